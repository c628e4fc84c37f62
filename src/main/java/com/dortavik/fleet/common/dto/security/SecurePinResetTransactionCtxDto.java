/*
 * Transaction context for resetting a secure PIN. It carries the new PIN alongside the identifiers
 * that the parent context builds into a composite transaction id.
 */
package com.dortavik.fleet.common.dto.security;

import com.dortavik.fleet.common.dto.transaction.BaseTransactionCtxDto;
import com.dortavik.fleet.common.enums.TransactionType;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString(callSuper = true)
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class SecurePinResetTransactionCtxDto extends BaseTransactionCtxDto {

  private static final long serialVersionUID = 4744886185706624665L;

  private static int txnIdLength = 6;

  @NotNull
  private String newPin;

  /**
   * The transactionId passed in is not stored as given: the parent constructor prefixes it with
   * the user id and type name, so userId and type must be non-null.
   */
  public SecurePinResetTransactionCtxDto(
      String transactionId, Integer userId, TransactionType type, boolean otpRequired, String newPin) {
    super(transactionId, userId, type, otpRequired);
    this.newPin = newPin;
  }

}
