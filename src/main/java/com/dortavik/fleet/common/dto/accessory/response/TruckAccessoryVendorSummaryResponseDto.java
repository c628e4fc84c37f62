/*
 * Wraps one page of truck accessory vendor summaries with a purchase flag, relying on the
 * inherited paginated response to record the last-update value and item count.
 */
package com.dortavik.fleet.common.dto.accessory.response;

import com.dortavik.fleet.common.dto.accessory.TruckAccessoryVendorSummaryDto;
import com.telrenor.common.dto.response.PaginatedResponseDto;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class TruckAccessoryVendorSummaryResponseDto extends PaginatedResponseDto {
	private static final long serialVersionUID = 3902127492433850683L;
	private List<TruckAccessoryVendorSummaryDto> truckAccessoryVendorSummaries;
	private Boolean allowPurchase;

	/**
	 * Stores the list, then passes its size with lastUpdate to the parent, so a list of 5
	 * summaries records a count of 5. A null list fails on size() after the field is assigned.
	 * allowPurchase is left untouched. The instance itself is returned so the call can be chained
	 * after construction.
	 */
	public TruckAccessoryVendorSummaryResponseDto init(
			final List<TruckAccessoryVendorSummaryDto> truckAccessoryVendorSummaries,
			final Long lastUpdate) {
		this.truckAccessoryVendorSummaries = truckAccessoryVendorSummaries;
		super.setLastUpdate(lastUpdate, truckAccessoryVendorSummaries.size());
		return this;
	}

}
