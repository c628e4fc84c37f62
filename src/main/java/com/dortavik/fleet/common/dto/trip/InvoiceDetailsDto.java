/*
 * One invoice of a trip: its number, type, title and where the document is.
 */
package com.dortavik.fleet.common.dto.trip;

import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
@Builder
public class InvoiceDetailsDto implements Serializable {

  private static final long serialVersionUID = 1L;

  private String invoiceNumber;

  private String invoiceType;

  private String title;

  private String url;
}
