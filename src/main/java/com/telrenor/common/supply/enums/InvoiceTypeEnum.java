/*
 * Lists invoice kinds with numeric codes and maps demand-document type strings to them; every
 * constant reports the same entity id, with its code as the row id.
 */
package com.telrenor.common.supply.enums;

import com.telrenor.athena.base.exception.ValidationException;

public enum InvoiceTypeEnum {
    PROFORMA(1),
    FINAL(2),
    SERVICE_FEE(3);

    private int code;


    public static InvoiceTypeEnum getInvoiceTypeEnumFromDemandDocumentType(String type)
            throws ValidationException {
        // Only two strings map, so SERVICE_FEE is never returned here; other values throw the
        // validation exception, and a null type throws NullPointerException.
        switch (type) {
            case "PROFORMA_INVOICE":
                return InvoiceTypeEnum.PROFORMA;
            case "FINAL_INVOICE":
                return InvoiceTypeEnum.FINAL;
            default:
                throw ValidationErrorCodeEnum.INVALID_DOCUMENT_TYPE.getValidationException();

        }
    }

    public String getEntityId() {
        return "INVOICE_TITLE";
    }

    /**
     * Boxes the code, e.g. FINAL gives 2.
     */
    public Integer getEntityRowId() {
        return code;
    }

    public int getCode() {
        return code;
    }

    InvoiceTypeEnum(final int code) {
        this.code = code;
    }
}
