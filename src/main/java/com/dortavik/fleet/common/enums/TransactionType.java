package com.dortavik.fleet.common.enums;

import com.telrenor.athena.base.enums.SupplyWalletTransferType;
import com.telrenor.athena.base.exception.ProcessingException;
import com.telrenor.common.supply.enums.FastagTransactionTypeEnum;

import lombok.Getter;

/**
 * The code and SMS template choose the OTP message per transaction kind; PILOT reuses the
 * wallet-to-wallet template.
 */
@Getter
public enum TransactionType {
  RESET_SECURE_PIN(0, SmsTemplateEnum.RESET_SECURE_PIN_OTP),
  SELF_ACCOUNT(1, SmsTemplateEnum.WALLET_SELF_ACCOUNT_OTP),
  OTHER_ACCOUNT(2, SmsTemplateEnum.WALLET_OTHERS_ACCOUNT_OTP),
  FASTAG_ACCOUNT(3, SmsTemplateEnum.WALLET_FASTAG_ACCOUNT_OTP),
  FASTAG_TRUCK(4, SmsTemplateEnum.WALLET_FASTAG_TRUCK_OTP),
  WALLET_TO_WALLET(5, SmsTemplateEnum.WALLET_TO_WALLET_TRANSFER_OTP),
  FUEL(6, SmsTemplateEnum.WALLET_FUEL_OTP),
  PILOT(7, SmsTemplateEnum.WALLET_TO_WALLET_TRANSFER_OTP);

  int code;
  SmsTemplateEnum smsTemplate;

  /**
   * SELF maps to SELF_ACCOUNT and OTHER to OTHER_ACCOUNT. For FASTAG, TRUCK gives FASTAG_TRUCK,
   * CID gives FASTAG_ACCOUNT, and any other type or null falls through to FUEL. Unlisted transfer
   * types throw ProcessingException, and a null transfer type throws NullPointerException at the
   * switch.
   */
  public static TransactionType fromSupplyWalletTransferType(SupplyWalletTransferType supplyWalletTransferType,
                                                             FastagTransactionTypeEnum fastagTransactionType)
      throws ProcessingException {
    switch (supplyWalletTransferType) {
      case SELF:
        return SELF_ACCOUNT;
      case OTHER:
        return OTHER_ACCOUNT;
      case FASTAG:
        if (fastagTransactionType == FastagTransactionTypeEnum.TRUCK) {
          return FASTAG_TRUCK;
        }
        else if (fastagTransactionType == FastagTransactionTypeEnum.CID) {
          return FASTAG_ACCOUNT;
        }
        // any other fastag type falls through to FUEL
      case FUEL: return FUEL;
      case PILOT_TRANSFER: return WALLET_TO_WALLET;
    }
    throw new ProcessingException("Problem with mapping of supplyWalletTransferType:" +
        supplyWalletTransferType.name() + " and TransactionType");
  }

  /**
   * Assumes a TRUCK FASTag when no type is given, so FASTAG always maps to FASTAG_TRUCK here.
   */
  public static TransactionType fromSupplyWalletTransferType(SupplyWalletTransferType supplyWalletTransferType)
      throws ProcessingException {
    return fromSupplyWalletTransferType(supplyWalletTransferType, FastagTransactionTypeEnum.TRUCK);
  }

  TransactionType(final int code, final SmsTemplateEnum smsTemplate) {
    this.code = code;
    this.smsTemplate = smsTemplate;
  }
}
