/*
 * Stand-in for the Athena base library's Protocol: the wire format of a transport call.
 */
package com.telrenor.athena.base.common;

public enum Protocol {
  PROTOCOL_JSON
}
