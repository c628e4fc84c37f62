/*
 * Stand-in for the Athena base library's ProcessingException: a checked failure to process.
 */
package com.telrenor.athena.base.exception;

public class ProcessingException extends Exception {

  private static final long serialVersionUID = 1L;

  public ProcessingException(String message) {
    super(message);
  }
}
