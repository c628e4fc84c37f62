/*
 * Combines a truck's RC and DL detail responses with an overall KYC status, a display title and a
 * display message in one mutable bean. Lombok generates accessors, both constructors, toString and
 * value-based equals/hashCode over all five fields.
 */
package com.telrenor.common.dto;

import com.telrenor.athena.base.common.KYCStatus;
import com.telrenor.common.dto.response.DLDetailsResponseDto;
import com.telrenor.common.dto.response.RcDetailsResponseDto;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class TruckKycInfoDto {

    private RcDetailsResponseDto rcDetailsResponseDto;

    private DLDetailsResponseDto dlDetailsResponseDto;

    private KYCStatus overallKycStatus;

    private String displayTitle;

    private String displayMessage;

}
