/*
 * Stand-in for the demand client's DocumentDto: a document attached to a demand.
 */
package com.telrenor.demand.client.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocumentDto {

  private String documentNumber;

  private String type;

  private String url;
}
