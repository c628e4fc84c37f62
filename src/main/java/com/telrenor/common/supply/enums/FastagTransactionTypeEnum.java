package com.telrenor.common.supply.enums;

/**
 * What a FASTag recharge is keyed by: a truck, or the customer id of the account.
 */
public enum FastagTransactionTypeEnum {
    TRUCK,
    CID
}
