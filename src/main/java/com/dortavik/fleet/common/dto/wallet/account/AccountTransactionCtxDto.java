/*
 * Context of a transaction between wallet accounts: it adds the amount, taken from the transfer
 * request, to the base context.
 */
package com.dortavik.fleet.common.dto.wallet.account;

import com.dortavik.fleet.common.dto.transaction.BaseTransactionCtxDto;
import com.dortavik.fleet.common.enums.TransactionType;
import com.telrenor.common.dto.request.WalletToWalletTransferRequestDto;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@NoArgsConstructor
@Getter
@Setter
public class AccountTransactionCtxDto extends BaseTransactionCtxDto {

  private static final long serialVersionUID = 1L;

  private BigDecimal amount;

  public AccountTransactionCtxDto(String transactionId, Integer userId, TransactionType type,
      boolean otpRequired, WalletToWalletTransferRequestDto walletToWalletTransferRequestDto) {
    super(transactionId, userId, type, otpRequired);
    this.amount = walletToWalletTransferRequestDto.getAmount();
  }
}
