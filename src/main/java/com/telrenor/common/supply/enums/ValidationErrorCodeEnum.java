/*
 * Each constant pairs a numeric code from 3001 to 3004 with a message. getValidationError builds a
 * new ValidationError from that pair on every call, and getValidationException wraps a fresh one
 * in a new ValidationException for the caller to throw, so no error object is shared between
 * callers.
 */
package com.telrenor.common.supply.enums;

import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.athena.base.exception.ValidationException;

/**
 * Validation failures of the supply enums, each with its code and message.
 */
public enum ValidationErrorCodeEnum {
    KYC_ERROR_CODE_ENUM(3001, "Invalid KYC error code"),
    KYC_ERROR_CODE_BACKEND_ONLY(3002, "KYC error code can only be set by the backend"),
    KYC_ERROR_CODE_IS_NOT_APPLICABLE(3003, "KYC error code is not applicable for this KYC type"),
    INVALID_DOCUMENT_TYPE(3004, "Invalid document type");

    /**
     * Assigned only in the constructor; no other code in the enum changes them.
     */
    private int code;
    private String message;

    public ValidationError getValidationError() {
        return new ValidationError(code, message);
    }

    public ValidationException getValidationException() {
        return new ValidationException(getValidationError());
    }

    ValidationErrorCodeEnum(final int code, final String message) {
        this.code = code;
        this.message = message;
    }
}
