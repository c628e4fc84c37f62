/*
 * Reply for an address proof: the document type, its id, and pageUrls, which maps each page number
 * to that page's stored file, so after pages 1 and 2 are uploaded the keys are 1 and 2.
 */
package com.telrenor.common.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.common.dto.request.AddressDocumentType;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AddressDetailResponseDto extends BaseResponseDTO {

  private static final long serialVersionUID = 1L;

  private AddressDocumentType docType;

  private String documentId;

  private Map<Integer, String> pageUrls;
}
