/*
 * Stand-in for the payment client's RedeemFuelCreditRequest: a fuel credit redemption sent to the
 * payment service.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.telrenor.athena.base.enums.SupplyWalletTransferType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RedeemFuelCreditRequest {

  private String beneficiaryPhoneNumber;

  private String vendor;

  private String beneficiaryName;

  private String couponCode;

  private String transactionNumber;

  private Integer userId;

  private SupplyWalletTransferType transferType;

  private Integer amount;

  private ClientEnum clientId;
}
