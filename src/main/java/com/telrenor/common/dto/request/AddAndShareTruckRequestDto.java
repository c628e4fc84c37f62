/*
 * Request to add a truck and share it: the truck's id, with its number and driver in a truck
 * detail.
 */
package com.telrenor.common.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.common.dto.response.TruckDetailDto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString(callSuper = true)
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class AddAndShareTruckRequestDto extends BaseRequestDTO {

  private static final long serialVersionUID = 1L;

  private Integer truckId;

  private TruckDetailDto truckDetailDto;
}
