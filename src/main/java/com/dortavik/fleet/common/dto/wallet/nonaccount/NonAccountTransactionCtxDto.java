/*
 * Context of a wallet transaction paid out of the account, such as a FASTag recharge or a fuel
 * credit: it adds the coupon and the amount to the base context.
 */
package com.dortavik.fleet.common.dto.wallet.nonaccount;

import com.dortavik.fleet.common.dto.transaction.BaseTransactionCtxDto;
import com.dortavik.fleet.common.enums.TransactionType;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@NoArgsConstructor
@Getter
@Setter
public class NonAccountTransactionCtxDto extends BaseTransactionCtxDto {

  private static final long serialVersionUID = 1L;

  private String couponCode;

  private BigDecimal amount;

  public NonAccountTransactionCtxDto(String transactionId, Integer userId, TransactionType type,
      boolean otpRequired) {
    super(transactionId, userId, type, otpRequired);
  }
}
