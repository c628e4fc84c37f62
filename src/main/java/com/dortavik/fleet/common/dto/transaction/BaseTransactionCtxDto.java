/*
 * Base context shared by transaction flows such as PIN reset and wallet transfers. Its constructor
 * composes a transaction id from the user, the transaction type and a caller-supplied UUID, while
 * the no-arg constructor and setters leave the id exactly as set.
 */
package com.dortavik.fleet.common.dto.transaction;

import com.dortavik.fleet.common.enums.TransactionType;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@NoArgsConstructor
@Getter
@Setter
public class BaseTransactionCtxDto implements Serializable {

  private static final long serialVersionUID = -278403466372048992L;


  @NotNull
  private String transactionId;

  @NotNull
  private Integer userId;

  @NotNull
  private TransactionType type;

  @NotNull
  private boolean otpRequired;


  /**
   * The setters must run before generateTransactionId, because that method reads userId and type;
   * with the order reversed, or with either value null, it throws NullPointerException.
   */
  public BaseTransactionCtxDto(String transactionUUID, Integer userId, TransactionType type,
      boolean otpRequired) {
    setUserId(userId);
    setType(type);
    setOtpRequired(otpRequired);
    setTransactionId(generateTransactionId(transactionUUID));
  }


  /**
   * Joins the three parts with hyphens, so userId 42 and UUID abc give "42-", then the enum
   * constant name, then "-abc".
   */
  public String generateTransactionId(String transactionUUID) {
    return this.userId.toString() + "-" + this.type.name() + "-" + transactionUUID;
  }
}
