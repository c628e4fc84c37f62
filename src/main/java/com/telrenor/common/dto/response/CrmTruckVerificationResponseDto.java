/*
 * Reply to a truck verification, with exactly the fields of TruckDetailsResponseDTO, including the
 * lastUpdate that a later verification is checked against.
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
public class CrmTruckVerificationResponseDto extends TruckDetailsResponseDTO {

  private static final long serialVersionUID = 1L;
}
