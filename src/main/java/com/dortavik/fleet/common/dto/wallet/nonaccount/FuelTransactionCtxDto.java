/*
 * Holds the context of a fuel-credit redemption on top of the shared non-account transaction
 * context, and converts to and from RedeemFuelCreditRequest. The request-based constructor runs
 * the base constructor and then copies the beneficiary, vendor, coupon, user and amount from the
 * request, while the transaction id comes only from the constructor argument.
 * fetchRedeemFuelCreditRequest rebuilds the outgoing request, always with transfer type FUEL and
 * client SUPPLY.
 */
package com.dortavik.fleet.common.dto.wallet.nonaccount;

import com.dortavik.fleet.common.enums.TransactionType;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.RedeemFuelCreditRequest;
import com.telrenor.athena.base.enums.SupplyWalletTransferType;

import java.beans.ConstructorProperties;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class FuelTransactionCtxDto extends NonAccountTransactionCtxDto {

  /**
   * Bean Validation requires exactly 10 characters, such as a 10-digit phone number.
   */
  @NotNull
  @Size(min = 10, max = 10)
  private String beneficiaryPhoneNumber;

  @NotNull
  private String vendor;

  private String beneficiaryName;

  /**
   * Returns an empty string instead of null so the outgoing request always carries a non-null
   * name.
   */
  public String fetchBeneficiaryName(){
    return this.beneficiaryName == null ? "" : this.beneficiaryName;
  }

  public RedeemFuelCreditRequest fetchRedeemFuelCreditRequest(){
    RedeemFuelCreditRequest redeemFuelCreditRequest = new RedeemFuelCreditRequest();
    redeemFuelCreditRequest.setBeneficiaryPhoneNumber(getBeneficiaryPhoneNumber());
    redeemFuelCreditRequest.setVendor(getVendor());
    redeemFuelCreditRequest.setBeneficiaryName(fetchBeneficiaryName());
    redeemFuelCreditRequest.setCouponCode(getCouponCode());
    redeemFuelCreditRequest.setTransactionNumber(getTransactionId());
    redeemFuelCreditRequest.setUserId(getUserId());
    redeemFuelCreditRequest.setTransferType(SupplyWalletTransferType.FUEL);
    // intValue truncates, so 99.9 is sent as 99, and a null amount throws NullPointerException.
    redeemFuelCreditRequest.setAmount(getAmount().intValue());
    redeemFuelCreditRequest.setClientId(ClientEnum.SUPPLY);
    return redeemFuelCreditRequest;
  }

  /**
   * The request's transaction number is not copied, so the id given to the constructor is kept.
   */
  private void setRedeemFuelCreditRequestDetails(RedeemFuelCreditRequest redeemFuelCreditRequest){
    setBeneficiaryPhoneNumber(redeemFuelCreditRequest.getBeneficiaryPhoneNumber());
    setBeneficiaryName(redeemFuelCreditRequest.getBeneficiaryName());
    setVendor(redeemFuelCreditRequest.getVendor());
    setCouponCode(redeemFuelCreditRequest.getCouponCode());
    setUserId(redeemFuelCreditRequest.getUserId());
    setAmount(new BigDecimal(redeemFuelCreditRequest.getAmount().intValue()));
  }

  public FuelTransactionCtxDto(String transactionId, Integer userId, TransactionType type, boolean otpRequired,
                               RedeemFuelCreditRequest redeemFuelCreditRequest) {
    super(transactionId, userId, type, otpRequired);
    setRedeemFuelCreditRequestDetails(redeemFuelCreditRequest);
  }

  @ConstructorProperties({"beneficiaryPhoneNumber", "vendor", "beneficiaryName"})
  public FuelTransactionCtxDto(final String beneficiaryPhoneNumber, final String vendor,
                               final String beneficiaryName) {
    this.beneficiaryPhoneNumber = beneficiaryPhoneNumber;
    this.vendor = vendor;
    this.beneficiaryName = beneficiaryName;
  }
}
