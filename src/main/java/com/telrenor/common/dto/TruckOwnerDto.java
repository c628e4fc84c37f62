/*
 * Lombok-generated data class carrying a truck owner's name, phone, city and PAN/Aadhaar
 * identifiers with their image links; the builder assembles it and JSON output drops null fields.
 */
package com.telrenor.common.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import javax.validation.constraints.Pattern;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TruckOwnerDto {

  private String name;
  /**
   * Accepts exactly ten digits whose first is 6 through 9, so "9876543210" passes and "5876543210"
   * fails; a null value passes, and the check runs only when bean validation is invoked.
   */
  @Pattern(regexp = "^[6-9]\\d{9}$", message = "PHONE_NUMBER_INVALID")
  private String phoneNumber;
  private String city;
  private String panCard;
  private String aadharCard;
  private String panCardUrl;
  private String panCardThumbnailUrl;
  private String aadharCardUrl;
  private String aadharCardThumbnailUrl;
}
