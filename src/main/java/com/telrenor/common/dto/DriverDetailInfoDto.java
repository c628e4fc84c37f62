/*
 * Holds a driver's identity, contact and city plus ID document numbers with card image and
 * thumbnail URLs.
 */
package com.telrenor.common.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.telrenor.athena.base.dto.SubResponseDTO;

import javax.validation.constraints.Pattern;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DriverDetailInfoDto extends SubResponseDTO {

    private static final long serialVersionUID = 5609832202806482208L;

    private Integer id;

    private String name;

    @Pattern(regexp = "^[6-9]\\d{9}$", message = "PHONE_NUMBER_INVALID")
    private String phoneNumber;

    private String city;

    private String aadharNumber;

    private String panNumber;

    private String aadharCardUrl;

    private String aadharCardThumbnailUrl;

    private String panCardThumbnailUrl;

    private String panCardUrl;


}
