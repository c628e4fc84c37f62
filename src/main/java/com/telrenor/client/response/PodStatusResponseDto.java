/*
 * Status response for a proof of delivery, adding status, verification, charges, supplier and
 * timeline data to PodResponseDto. Lombok generates accessors, a no-argument constructor and a
 * required-arguments constructor.
 */
package com.telrenor.client.response;

import com.telrenor.common.dto.TruckOwnerDto;
import com.telrenor.common.dto.load.card.TimelineItem;
import com.telrenor.common.dto.response.PodResponseDto;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"status", "isVerified",
    "statusInfo", "totalCharges"})))
@NoArgsConstructor
public class PodStatusResponseDto extends PodResponseDto {
  @NonNull
  private String status;
  private Map<String, String> podCharges;
  @NonNull
  private Boolean isVerified;
  @NonNull
  private String statusInfo;
  // Left out of the required constructor because it has an initializer. Its Lombok setter still
  // rejects null.
  @NonNull
  private Boolean showPODCenters = true;
  @NonNull
  private String totalCharges;
  private String balanceCredited;
  private TruckOwnerDto supplierDetails;
  private String submittedAtLocation;
  private List<TimelineItem> timeline;

}
