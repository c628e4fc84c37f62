/*
 * Extends the driver-details request with a DL detail object that bean validation treats as
 * required.
 */
package com.telrenor.common.dto.request;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
public class CrmDriverVerificationRequestDto extends DriverDetailsRequestDto {

    private static final long serialVersionUID = -7949306876351643982L;

    @NotNull
    private DLDetailDto dlDetailDto;

}
