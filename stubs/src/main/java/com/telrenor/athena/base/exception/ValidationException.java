/*
 * Stand-in for the Athena base library's ValidationException: a checked failure carrying the
 * ValidationError that caused it.
 */
package com.telrenor.athena.base.exception;

import com.telrenor.athena.base.dto.ValidationError;

public class ValidationException extends Exception {

  private static final long serialVersionUID = 1L;

  private final ValidationError validationError;

  public ValidationException(ValidationError validationError) {
    super(validationError.getMessage());
    this.validationError = validationError;
  }

  public ValidationError getValidationError() {
    return validationError;
  }
}
