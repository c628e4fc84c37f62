/*
 * Wraps a list of single supply request callback messages in one pub/sub message of the shared
 * base type, for Jackson to serialize; unknown JSON fields are skipped.
 */
package com.dortavik.fleet.common.dto.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.athena.queue.dto.BasePubSubDto;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.beans.ConstructorProperties;
import java.util.List;

@Getter
@Setter
@NoArgsConstructor
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyRequestCallbackBulkPubSubDto extends BasePubSubDto {

  @JsonProperty("requestCallbackPubSubDtos")
  List<SupplyRequestCallbackPubSubDto> requestCallbackPubSubDtos;

  /**
   * Names the constructor argument so a JSON mapper can bind it through this constructor.
   */
  @ConstructorProperties("requestCallbackPubSubDtos")
  public SupplyRequestCallbackBulkPubSubDto(final List<SupplyRequestCallbackPubSubDto> requestCallbackPubSubDtos) {
    // Keeps the caller's list reference without copying it, and accepts null.
    this.requestCallbackPubSubDtos = requestCallbackPubSubDtos;
  }
}
