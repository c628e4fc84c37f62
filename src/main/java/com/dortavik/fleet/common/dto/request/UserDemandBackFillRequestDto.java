/*
 * Request payload for back-filling a user demand: the demand's id and price are required under
 * bean validation, and the generation date may be left null.
 */
package com.dortavik.fleet.common.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString(callSuper = true)
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"demandId","demandPrice","generationDate"})))
public class UserDemandBackFillRequestDto extends BaseRequestDTO {

  private static final long serialVersionUID = -8015971371031649610L;

  @NotNull
  private Long demandId;
  @NotNull
  private Integer demandPrice;
  private Long generationDate;

}
