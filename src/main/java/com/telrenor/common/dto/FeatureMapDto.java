/*
 * Describes one feature entry with its name, icon and link URLs, system, mandatory field names,
 * highlight text and separator flag.
 */
package com.telrenor.common.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class FeatureMapDto {

  private Integer id;

  private String name;

  private String iconUrl;

  private String linkUrl;

  private String system;

  private List<String> mandatoryFields;

  private String highlightText;

  /**
   * Boxed, so it may be null when unset.
   */
  private Boolean showSeparator;
}
