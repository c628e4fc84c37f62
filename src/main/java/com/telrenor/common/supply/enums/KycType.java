package com.telrenor.common.supply.enums;

/**
 * The KYC documents a supply user can submit.
 */
public enum KycType {
    PAN_CARD,
    BANK_ACCOUNT,
    AADHAAR_CARD,
    ADDRESS,
    TDS,
    DL,
    RC
}
