package com.telrenor.common.dto.response;

import com.telrenor.common.dto.BasicTruckInfo;

/**
 * A truck's number and driver, as BasicTruckInfo holds them.
 */
public class TruckDetailDto extends BasicTruckInfo {
}
