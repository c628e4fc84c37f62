/*
 * Holds the context of a Fastag recharge on top of the shared non-account transaction context, and
 * converts to and from FastagRechargeRequest. The request-based constructor runs the base
 * constructor first and then copies the request's fields in, so the request's transaction number
 * replaces the transaction id passed to it. fetchFastagRechargeDetails rebuilds the outgoing
 * request from these fields, always tagged with ClientEnum.SUPPLY.
 */
package com.dortavik.fleet.common.dto.wallet.nonaccount;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.fleet.common.enums.TransactionType;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.FastagRechargeRequest;
import com.telrenor.athena.base.enums.FastagProviderEnum;
import com.telrenor.athena.base.exception.ProcessingException;

import java.beans.ConstructorProperties;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

/**
 * With NON_NULL, null fields such as an unset vehicleNumber are left out of the JSON.
 */
@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FastagTransactionCtxDto extends NonAccountTransactionCtxDto {

  @NonNull
  private Long customerId;

  private String vehicleNumber;

  private String userPhoneNumber;

  /**
   * Neither conversion method reads or writes this field.
   */
  private String otpConfirmedTransactionId;

  @NotNull
  private FastagProviderEnum vendor;

  /**
   * Amount is rebuilt from the request's integer value, so it is always a whole number here;
   * userPhoneNumber and otpConfirmedTransactionId are left unset.
   */
  private void updateFastagRechargeDetails(FastagRechargeRequest fastagRechargeDetails) throws ProcessingException {
    setCustomerId(fastagRechargeDetails.getCustomerId());
    setVehicleNumber(fastagRechargeDetails.getVehicleNumber());
    setVendor(fastagRechargeDetails.getVendor());
    setCouponCode(fastagRechargeDetails.getCouponCode());
    setTransactionId(fastagRechargeDetails.getTransactionNumber());
    setUserId(fastagRechargeDetails.getUserId());
    setAmount(new BigDecimal(fastagRechargeDetails.getAmount().intValue()));
  }

  public FastagRechargeRequest fetchFastagRechargeDetails() {
    FastagRechargeRequest fastagRechargeRequest = new FastagRechargeRequest();
    fastagRechargeRequest.setCustomerId(getCustomerId());
    fastagRechargeRequest.setVehicleNumber(getVehicleNumber());
    fastagRechargeRequest.setVendor(getVendor());
    // intValue drops any fraction, for example 150.75 is sent as 150, and a null amount throws
    // NullPointerException.
    fastagRechargeRequest.setAmount(getAmount().intValue());
    fastagRechargeRequest.setCouponCode(getCouponCode());
    fastagRechargeRequest.setTransactionNumber(getTransactionId());
    fastagRechargeRequest.setUserId(getUserId());
    fastagRechargeRequest.setClientId(ClientEnum.SUPPLY);
    fastagRechargeRequest.setUserPhoneNumber(getUserPhoneNumber());
    return fastagRechargeRequest;
  }

  public FastagTransactionCtxDto(String transactionId, Integer userId, TransactionType type, boolean otpRequired,
                                 FastagRechargeRequest fastagRechargeRequest) throws ProcessingException {
    super(transactionId, userId, type, otpRequired);
    updateFastagRechargeDetails(fastagRechargeRequest);
  }

  /**
   * Parameter names let JSON binding create the object through this constructor; inherited fields
   * are not set here, and a null customerId fails fast with the message customerId.
   */
  @ConstructorProperties({"customerId", "vehicleNumber", "userPhoneNumber","otpConfirmedTransactionId", "vendor"})
  public FastagTransactionCtxDto(@NonNull final Long customerId, final String vehicleNumber,
                                 final String userPhoneNumber,
                                 final String otpConfirmedTransactionId,
                                 final FastagProviderEnum vendor) {
    if (customerId == null)
      throw new NullPointerException("customerId");
    this.customerId = customerId;
    this.vehicleNumber = vehicleNumber;
    this.userPhoneNumber = userPhoneNumber;
    this.otpConfirmedTransactionId=otpConfirmedTransactionId;
    this.vendor = vendor;
  }
}
