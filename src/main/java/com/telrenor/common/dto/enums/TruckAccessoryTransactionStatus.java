package com.telrenor.common.dto.enums;

/**
 * Where the purchase of a truck accessory, such as GPS tracking, stands.
 */
public enum TruckAccessoryTransactionStatus {
  NOT_INITIATED
}
