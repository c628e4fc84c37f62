package com.dortavik.fleet.common.enums;

/**
 * SMS templates for the OTP sent before a transaction.
 */
public enum SmsTemplateEnum {
  RESET_SECURE_PIN_OTP,
  WALLET_SELF_ACCOUNT_OTP,
  WALLET_OTHERS_ACCOUNT_OTP,
  WALLET_FASTAG_ACCOUNT_OTP,
  WALLET_FASTAG_TRUCK_OTP,
  WALLET_TO_WALLET_TRANSFER_OTP,
  WALLET_FUEL_OTP
}
