/*
 * Reply to a driver verification, with exactly the fields of DriverDetailsResponseDto, including
 * the lastUpdate that a later verification is checked against.
 */
package com.telrenor.common.dto.response;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CrmDriverVerificationResponseDto extends DriverDetailsResponseDto {

  private static final long serialVersionUID = 1L;
}
