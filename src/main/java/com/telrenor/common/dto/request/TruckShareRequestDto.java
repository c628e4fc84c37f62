/*
 * Carries a truck-share request with format checks on the truck number and driver phone. It can
 * repack itself into the nested add-and-share request, where the id stays on the outer object and
 * the other fields move into a truck detail.
 */
package com.telrenor.common.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.common.dto.response.TruckDetailDto;

import java.beans.ConstructorProperties;

import javax.validation.constraints.Pattern;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class TruckShareRequestDto extends BaseRequestDTO {

  private static final long serialVersionUID = -4155869918123784216L;

  private Integer truckId;

  /**
   * Two uppercase letters, one or two digits, up to three letters, then four digits with no
   * spaces, e.g. AB12CD3456 or AB11234; a null value passes.
   */
  @Pattern(regexp = "^[A-Z]{2}[0-9]{1,2}[A-Z]{0,3}[0-9]{4}$", message = "Truck number invalid")
  private String truckNumber;

  private String driverName;

  /**
   * Exactly ten digits whose first digit is 6 to 9.
   */
  @Pattern(regexp = "^[6-9]\\d{9}$", message = "PHONE_NUMBER_INVALID")
  private String driverPhoneNumber;

  /**
   * The names let bean-aware tools bind properties to these constructor arguments by position.
   */
  @ConstructorProperties({"truckId", "truckNumber", "driverName", "driverPhoneNumber"})
  public TruckShareRequestDto(final Integer truckId, final String truckNumber, final String driverName,
      final String driverPhoneNumber) {
    this.truckId = truckId;
    this.truckNumber = truckNumber;
    this.driverName = driverName;
    this.driverPhoneNumber = driverPhoneNumber;
  }

  /**
   * Builds new objects on every call and copies values without rechecking the patterns.
   */
  public AddAndShareTruckRequestDto fetchAddAndShareTruckRequestDto() {
    AddAndShareTruckRequestDto requestDto = new AddAndShareTruckRequestDto();
    TruckDetailDto truckDetailDto = new TruckDetailDto();
    truckDetailDto.setTruckNumber(this.truckNumber);
    truckDetailDto.setDriverName(this.driverName);
    truckDetailDto.setDriverPhoneNumber(this.driverPhoneNumber);
    requestDto.setTruckId(this.truckId);
    requestDto.setTruckDetailDto(truckDetailDto);
    return requestDto;
  }
}
