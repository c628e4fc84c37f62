/*
 * Defines the KYC verification error codes, each with a numeric code, a description, the KYC types
 * it may be set for, and a flag for codes reserved to the backend. getByCode turns a stored number
 * back into a constant. getValidationError uses the type list and the flag to decide whether a
 * code may be applied to a given KYC type.
 */
package com.telrenor.common.supply.enums;

import com.google.common.collect.Lists;
import com.telrenor.athena.base.dto.ValidationError;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public enum KycErrorCode {
    /**
     * The third argument lists the KYC types this code may be set for. The fourth marks codes that
     * only the backend may set, which getValidationError rejects.
     */
    SUCCESS(0, "Verified", Arrays.asList(KycType.PAN_CARD, KycType.BANK_ACCOUNT, KycType.AADHAAR_CARD, KycType.ADDRESS, KycType.TDS, KycType.DL, KycType.RC), false),
    PIC_NOT_CLEAR(20001, "Picture not clear", Lists.newArrayList(KycType.PAN_CARD, KycType.BANK_ACCOUNT, KycType.AADHAAR_CARD, KycType.ADDRESS, KycType.TDS, KycType.DL, KycType.RC), false),
    NAME_NOT_MATCHING(20004, "Name not matching", Lists.newArrayList(KycType.BANK_ACCOUNT, KycType.AADHAAR_CARD, KycType.ADDRESS, KycType.TDS, KycType.DL, KycType.RC), false),
    AUTO_VERIFICATION_FAILED(2005, "Auto verification failed", Lists.newArrayList(KycType.BANK_ACCOUNT), true),
    REJECTED(2006, "Rejected", Lists.newArrayList(KycType.PAN_CARD, KycType.BANK_ACCOUNT, KycType.AADHAAR_CARD, KycType.ADDRESS, KycType.TDS, KycType.DL, KycType.RC), false),
    DUPLICATE_PAN_NUMBER(2007, "Duplicate pan number", Lists.newArrayList(KycType.PAN_CARD), false),
    DUPLICATE_ADDRESS_PROOF(2008, "Duplicate address proof", Lists.newArrayList(KycType.AADHAAR_CARD, KycType.ADDRESS), false),
    NAME_MATCH_PENDING(2009, "Name match pending", Lists.newArrayList(KycType.AADHAAR_CARD, KycType.ADDRESS, KycType.BANK_ACCOUNT, KycType.TDS), true),
    AUTO_VERIFICATION_IN_PROGRESS(2010, "Auto verification is in progress", Lists.newArrayList(KycType.BANK_ACCOUNT), true),
    DUPLICATE_BA_PAN(2011, "Duplicate bank account number", Lists.newArrayList(KycType.BANK_ACCOUNT), false),
    INVALID_PAN_AS_PER_NSDL(2012, "Invalid pan number as per Nsdl", Lists.newArrayList(KycType.PAN_CARD), true),
    INVALID_DL_AS_PER_TRUTHSCREEN(2013, "Invalid DL as per Truthscreen", Lists.newArrayList(KycType.DL), true),
    INVALID_RC_AS_PER_TRUTHSCREEN(2014, "Invalid RC as per Truthscreen", Lists.newArrayList(KycType.RC), true),
    WRONG_STATUS(2015, "Wrong Status received", Lists.newArrayList(KycType.RC, KycType.DL), true);

    private int code;
    private String description;
    private List<KycType> applicableFor;
    private boolean backendOnly;

    /**
     * Kept as an alias: it only delegates to getByCode, so the two always agree.
     */
    @Deprecated
    public static KycErrorCode findByCode(Integer code) {
        return getByCode(code);
    }

    public static KycErrorCode getByCode(Integer code) {
        if (Objects.isNull(code)) {
            return null;
        }

        for (KycErrorCode errorCode : KycErrorCode.values()) {
            // The Integer is unboxed here, so values compare as numbers rather than by reference.
            if (errorCode.getCode() == code) {
                return errorCode;
            }
        }

        // Unknown codes yield null, the same as a null input, so callers cannot tell the two cases
        // apart.
        return null;
    }

    /**
     * A null result means the code is acceptable for the type; any other result is the error to
     * report.
     */
    public static ValidationError getValidationError(KycType kycType, KycErrorCode errorCode) {
        if (Objects.isNull(errorCode)) {
            return ValidationErrorCodeEnum.KYC_ERROR_CODE_ENUM.getValidationError();
        }
        // This check runs before applicability, so a backend-only code is refused even for a type
        // in its list.
        if(errorCode.backendOnly) {
            return ValidationErrorCodeEnum.KYC_ERROR_CODE_BACKEND_ONLY.getValidationError();
        }
        // For example, NAME_NOT_MATCHING with PAN_CARD falls through to "not applicable", because
        // PAN_CARD is not in its list. A null kycType is not in any list either.
        if(errorCode.applicableFor.contains(kycType)) {
            return null;
        }
        return ValidationErrorCodeEnum.KYC_ERROR_CODE_IS_NOT_APPLICABLE.getValidationError();
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list itself, so every caller shares the same instance.
     */
    public List<KycType> getApplicableFor() {
        return applicableFor;
    }

    public boolean isBackendOnly() {
        return backendOnly;
    }

    KycErrorCode(final int code, final String description, final List<KycType> applicableFor, final boolean backendOnly) {
        this.code = code;
        this.description = description;
        this.applicableFor = applicableFor;
        this.backendOnly = backendOnly;
    }
}
