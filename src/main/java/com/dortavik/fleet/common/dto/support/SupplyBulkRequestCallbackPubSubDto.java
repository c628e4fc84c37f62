/*
 * Wraps a list of supply request callbacks in one pub/sub message, and unknown JSON fields are
 * skipped when it is read.
 */
package com.dortavik.fleet.common.dto.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.athena.queue.dto.BasePubSubDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyBulkRequestCallbackPubSubDto extends BasePubSubDto {

  /**
   * Jackson leaves this list null when the key is absent from the JSON.
   */
  @JsonProperty(value = "requestCallbackPubSubDtos")
  List<SupplyRequestCallbackPubSubDto> requestCallbackPubSubDtos;
}
