/*
 * Stand-in for the Athena base library's ImageResponseDto: the reply to an image upload, holding
 * the url where the image is stored.
 */
package com.telrenor.athena.base.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ImageResponseDto extends BaseResponseDTO {

  private static final long serialVersionUID = 1L;

  private String url;
}
