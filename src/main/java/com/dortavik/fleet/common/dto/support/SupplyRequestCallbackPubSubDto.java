/*
 * Describes one supply request callback sent over pub/sub: the issue, the user, the reason, an
 * optional demand and remarks, and a creation time. The @NotNull rules are enforced only when a
 * Bean Validation validator checks the object, not by Jackson alone.
 */
package com.dortavik.fleet.common.dto.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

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
public class SupplyRequestCallbackPubSubDto extends BasePubSubDto {

  @JsonProperty(value = "issueId")
  @NotNull
  private String issueId;

  @JsonProperty(value = "userId")
  @NotNull
  private Integer userId;

  @JsonProperty(value = "demandId")
  private Long demandId;

  /**
   * Jackson matches enum constant names by default, so an unrecognised reason value fails to
   * deserialize even though unknown fields are ignored.
   */
  @JsonProperty(value = "reason")
  @NotNull
  private IssueType reason;

  @JsonProperty(value = "remarks")
  private String remarks;

  @JsonProperty(value = "createdDate")
  @NotNull
  private Long createdDate;
}
