/*
 * Account transaction context for moving money from one wallet to another for a demand. It records
 * the pilot user and the demand, and it takes the amount from the transfer request.
 */
package com.dortavik.fleet.common.dto.wallet.account;

import com.dortavik.fleet.common.enums.TransactionType;
import com.telrenor.common.dto.request.WalletToWalletTransferRequestDto;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"pilotUserId","demandId"})))
public class WalletToWalletTransactionCtxDto extends AccountTransactionCtxDto {

  private static final long serialVersionUID = -204968700445250907L;

  @NotNull
  private Integer pilotUserId;

  @NotNull
  private Long demandId;

  // Copies demandId, pilotUserId and amount from the request. A null request throws
  // NullPointerException here, if the parent constructor has not already thrown.
  private void setWalletToWalletTransactionDetails(WalletToWalletTransferRequestDto walletToWalletTransferRequestDto) {
    this.demandId = walletToWalletTransferRequestDto.getDemandId();
    this.pilotUserId = walletToWalletTransferRequestDto.getPilotUserId();
    setAmount(walletToWalletTransferRequestDto.getAmount());
  }

  public WalletToWalletTransactionCtxDto(String transactionId, Integer userId,
      TransactionType type, boolean otpRequired, WalletToWalletTransferRequestDto walletToWalletTransferRequestDto) {

    super(transactionId, userId, type, otpRequired, walletToWalletTransferRequestDto);

    // Runs after the parent constructor, so the amount set here from the request is the final
    // value, whatever the parent did with that request.
    setWalletToWalletTransactionDetails(walletToWalletTransferRequestDto);
  }
}
