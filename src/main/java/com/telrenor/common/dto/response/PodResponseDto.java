package com.telrenor.common.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

/**
 * Base of the proof of delivery responses.
 */
public class PodResponseDto extends BaseResponseDTO {

  private static final long serialVersionUID = 1L;
}
