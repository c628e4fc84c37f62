/*
 * A driver's record: phone number, the reply of the DL image upload, the verified DL detail, and
 * lastUpdate, the stamp that a verification call is compared against.
 */
package com.telrenor.common.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.common.dto.request.DLDetailDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DriverDetailsResponseDto extends BaseResponseDTO {

  private static final long serialVersionUID = 1L;

  private String driverPhoneNumber;

  private DLDetailsResponseDto dlDetailsResponseDto;

  private DLDetailDto dlDetailDto;

  private Long lastUpdate;
}
