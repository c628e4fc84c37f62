/*
 * Stand-in for the Athena base library's TransportException: a checked failure of a remote call.
 */
package com.telrenor.athena.base.exception;

public class TransportException extends Exception {

  private static final long serialVersionUID = 1L;

  public TransportException(String message, Throwable cause) {
    super(message, cause);
  }
}
