/*
 * Request naming a driver by phone number; Lombok equality and toString also cover the
 * BaseRequestDTO fields, and the one-argument constructor fills the number.
 */
package com.telrenor.common.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class DriverDetailsRequestDto extends BaseRequestDTO {

  private static final long serialVersionUID = 1L;

  private String driverPhoneNumber;
}
