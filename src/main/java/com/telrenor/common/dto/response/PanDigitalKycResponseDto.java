/*
 * Response data that adds a required UI state to the inherited PAN card details, with
 * Lombok-generated equality and toString that also cover the parent's fields.
 */
package com.telrenor.common.dto.response;

import com.dortavik.fleet.common.enums.PanDigitalKycUiState;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class PanDigitalKycResponseDto extends PanCardDetailsResponseDto {

  private static final long serialVersionUID = 7934232744367391229L;

  @NotNull private PanDigitalKycUiState uiState;
}
