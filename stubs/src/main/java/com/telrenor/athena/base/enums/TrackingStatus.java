/*
 * Stand-in for the Athena base library's TrackingStatus: a truck's tracking state.
 */
package com.telrenor.athena.base.enums;

public enum TrackingStatus {
  DELAYED
}
