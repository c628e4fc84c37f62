/*
 * Stand-in for the payment client's FastagRechargeRequest: a FASTag recharge sent to the payment
 * service.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.telrenor.athena.base.enums.FastagProviderEnum;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FastagRechargeRequest {

  private Long customerId;

  private String vehicleNumber;

  private FastagProviderEnum vendor;

  private String couponCode;

  private String transactionNumber;

  private Integer userId;

  private Integer amount;

  private ClientEnum clientId;

  private String userPhoneNumber;
}
