package com.telrenor.common.dto.response;

import java.io.Serializable;

/**
 * Where a truck is now.
 */
public class CurrentTruckLocation implements Serializable {

  private static final long serialVersionUID = 1L;
}
