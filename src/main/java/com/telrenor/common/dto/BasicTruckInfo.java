/*
 * Carries a truck's registration number and its driver's name and phone, with Bean Validation
 * rules on them.
 */
package com.telrenor.common.dto;

import com.telrenor.athena.base.dto.SubResponseDTO;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

@Data
@AllArgsConstructor
@ToString
public class BasicTruckInfo extends SubResponseDTO {

    /**
     * Two capitals, one or two digits, up to three capitals, four digits, as in DL12ASX1234.
     */
    @NotNull
    @ApiModelProperty(example = "DL12ASX1234", required = true)
    @Pattern(regexp = "^[A-Z]{2}[0-9]{1,2}[A-Z]{0,3}[0-9]{4}$", message = "Truck number invalid")
    private String truckNumber;

    @ApiModelProperty(example = "Sample Driver", required = true)
    private String driverName;

    @ApiModelProperty(example = "1234567890", required = true)
    @Pattern(regexp = "^[6-9]\\d{9}$", message = "PHONE_NUMBER_INVALID")
    private String driverPhoneNumber;

    public BasicTruckInfo() {

    }
}
