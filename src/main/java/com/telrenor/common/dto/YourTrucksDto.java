/*
 * Serializable summary of one truck for a listing, combining identity, driver contact, route, ETA,
 * type, tracking, FASTag balance, KYC and GPS state; bean validation annotations constrain the
 * required fields.
 */
package com.telrenor.common.dto;

import com.telrenor.athena.base.enums.TrackingStatus;
import com.telrenor.common.dto.enums.TruckAccessoryTransactionStatus;
import com.telrenor.common.dto.response.CurrentTruckLocation;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class YourTrucksDto  implements Serializable {

  /**
   * Fixed version identifier so serialized instances stay compatible with this class shape under
   * Java serialization.
   */
  private static final long serialVersionUID = -526425364326351463L;

  @NotNull
  @ApiModelProperty(example = "123", required = true)
  private Integer truckId;

  @NotNull
  @ApiModelProperty(example = "HR1BC2234", required = true)
  @Pattern(regexp = "^[A-Z]{2}[0-9]{1,2}[A-Z]{0,3}[0-9]{4}$", message = "Truck number invalid")
  private String truckNumber;

  @ApiModelProperty(example = "Dummy Name", required = true)
  private String driverName;

  @ApiModelProperty(example = "12345", required = true)
  @Pattern(regexp = "^[6-9]\\d{9}$", message = "PHONE_NUMBER_INVALID")
  private String driverPhoneNumber;

  private CurrentTruckLocation currentTruckLocation;

  @ApiModelProperty(example = "Patna, Bihar")
  private String startAddress;

  @ApiModelProperty(example = "Gurgaon, Haryana")
  private String endAddress;

  @ApiModelProperty(example = "12 Feb, 6 PM")
  private String eta;

  private TruckTypeLengthDto truckTypeLengthDto;

  /**
   * Required under validation, so the wrapper type cannot be left null.
   */
  @NotNull
  @ApiModelProperty(example = "true")
  private Boolean loadRequested;
  
  @ApiModelProperty(example = "DELAYED")
  private TrackingStatus trackingStatus;
  
  @ApiModelProperty(example = "10000")
  private Float fastagTruckBalance;
  private TruckKycInfoDto truckKycInfoDto;
  /**
   * The no-args constructor keeps this default, while the all-args constructor overwrites it with
   * whatever value is passed, including null.
   */
  private TruckAccessoryTransactionStatus gpsTrackingStatus = TruckAccessoryTransactionStatus.NOT_INITIATED;
  
  
}
