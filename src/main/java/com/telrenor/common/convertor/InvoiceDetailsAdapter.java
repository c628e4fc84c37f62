/*
 * Copies a DocumentDto's number, type and URL into a new InvoiceDetailsDto built with a
 * caller-supplied title; the class holds only this static mapper.
 */
package com.telrenor.common.convertor;

import com.dortavik.fleet.common.dto.trip.InvoiceDetailsDto;
import com.telrenor.demand.client.dto.DocumentDto;

public final class InvoiceDetailsAdapter {

  public static InvoiceDetailsDto convertToInvoiceDetailsDto(
      DocumentDto documentDto, String title) {

    return InvoiceDetailsDto.builder()
        .invoiceNumber(documentDto.getDocumentNumber())
        .invoiceType(documentDto.getType())
        .title(title)
        .url(documentDto.getUrl())
        .build();
  }

  /**
   * Throwing here also blocks instantiation through reflection.
   */
  private InvoiceDetailsAdapter() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
