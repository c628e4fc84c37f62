/*
 * Tests the lookups of KycErrorCode and InvoiceTypeEnum. getByCode returns null for an unknown
 * code or a null code. getValidationError returns null when the code is allowed for the KYC type;
 * otherwise it returns a ValidationErrorCodeEnum error that gives the reason. InvoiceTypeEnum
 * throws a ValidationException with INVALID_DOCUMENT_TYPE for a document type it does not map.
 */
package com.telrenor.common.supply.enums;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telrenor.athena.base.exception.ValidationException;

import org.junit.jupiter.api.Test;

/**
 * KYC error codes and invoice types, and the validation errors they give.
 */
class SupplyEnumsTest {

  @Test
  void kycErrorCodeLookupAndApplicability() {
    assertThat(KycErrorCode.getByCode(2007)).isEqualTo(KycErrorCode.DUPLICATE_PAN_NUMBER);
    assertThat(KycErrorCode.getByCode(9999)).isNull();
    assertThat(KycErrorCode.getByCode(null)).isNull();

    // A null result means the code is allowed for that KYC type.
    assertThat(KycErrorCode.getValidationError(KycType.PAN_CARD,
        KycErrorCode.DUPLICATE_PAN_NUMBER)).isNull();
    assertThat(KycErrorCode.getValidationError(KycType.DL, KycErrorCode.DUPLICATE_PAN_NUMBER))
        .isEqualTo(ValidationErrorCodeEnum.KYC_ERROR_CODE_IS_NOT_APPLICABLE.getValidationError());
  }

  @Test
  void kycErrorCodeRefusesBackendOnlyAndMissingCodes() {
    // BANK_ACCOUNT is listed for AUTO_VERIFICATION_FAILED, yet only the backend may set it.
    assertThat(KycErrorCode.getValidationError(KycType.BANK_ACCOUNT,
        KycErrorCode.AUTO_VERIFICATION_FAILED))
        .isEqualTo(ValidationErrorCodeEnum.KYC_ERROR_CODE_BACKEND_ONLY.getValidationError());
    // A missing code gives KYC_ERROR_CODE_ENUM, not a NullPointerException.
    assertThat(KycErrorCode.getValidationError(KycType.PAN_CARD, null))
        .isEqualTo(ValidationErrorCodeEnum.KYC_ERROR_CODE_ENUM.getValidationError());
  }

  @Test
  void invoiceTypeFromDemandDocumentType() throws Exception {
    assertThat(InvoiceTypeEnum.getInvoiceTypeEnumFromDemandDocumentType("PROFORMA_INVOICE"))
        .isEqualTo(InvoiceTypeEnum.PROFORMA);
    assertThat(InvoiceTypeEnum.getInvoiceTypeEnumFromDemandDocumentType("FINAL_INVOICE"))
        .isEqualTo(InvoiceTypeEnum.FINAL);

    // The thrown exception carries the ValidationError itself, so callers can read its code.
    ValidationException e = assertThrows(ValidationException.class,
        () -> InvoiceTypeEnum.getInvoiceTypeEnumFromDemandDocumentType("SERVICE_FEE"));
    assertThat(e.getValidationError())
        .isEqualTo(ValidationErrorCodeEnum.INVALID_DOCUMENT_TYPE.getValidationError());
  }
}
