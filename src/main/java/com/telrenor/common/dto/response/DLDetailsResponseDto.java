/*
 * Reply to a DL image upload: the ImageResponseDto fields plus the driver phone number the upload
 * was made for.
 */
package com.telrenor.common.dto.response;

import com.telrenor.athena.base.dto.response.ImageResponseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DLDetailsResponseDto extends ImageResponseDto {

  private static final long serialVersionUID = 1L;

  private String driverPhoneNumber;
}
