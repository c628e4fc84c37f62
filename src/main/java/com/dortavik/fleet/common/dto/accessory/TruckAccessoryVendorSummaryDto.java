package com.dortavik.fleet.common.dto.accessory;

/**
 * One vendor's offer of a truck accessory.
 */
public class TruckAccessoryVendorSummaryDto {
}
