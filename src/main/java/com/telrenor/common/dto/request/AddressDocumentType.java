package com.telrenor.common.dto.request;

/**
 * Documents accepted as address proof; the constant name is sent as the doc_type parameter.
 */
public enum AddressDocumentType {
  AADHAAR_CARD
}
