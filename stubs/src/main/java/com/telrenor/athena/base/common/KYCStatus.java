/*
 * Stand-in for the Athena base library's KYCStatus; the project names no constant of it.
 */
package com.telrenor.athena.base.common;

public enum KYCStatus {
}
