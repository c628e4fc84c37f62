/*
 * Request payload holding a demand id, a reason text and a user id; Lombok generates the
 * no-argument and all-field constructors plus getters and setters.
 */
package com.dortavik.fleet.common.dto.truck;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
public class TruckCancellationRequestDto extends BaseRequestDTO{

	private static final long serialVersionUID = -2931385474737006944L;

	/**
	 * Wrapper types mean a field the caller leaves unset stays null.
	 */
	private Long demandId;

    private String reason;
    
    private Integer userId;

}
