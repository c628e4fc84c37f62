/*
 * Stand-in for the Athena base library's SupplyWalletTransferType: the kinds of supply wallet
 * transfer that the project maps to transaction types.
 */
package com.telrenor.athena.base.enums;

public enum SupplyWalletTransferType {
  SELF,
  OTHER,
  FASTAG,
  FUEL,
  PILOT_TRANSFER
}
