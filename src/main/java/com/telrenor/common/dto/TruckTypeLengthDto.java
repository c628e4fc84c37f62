package com.telrenor.common.dto;

import java.io.Serializable;

/**
 * A truck's type and length.
 */
public class TruckTypeLengthDto implements Serializable {

  private static final long serialVersionUID = 1L;
}
