package com.telrenor.common.dto;

import java.io.Serializable;

/**
 * Empty body for calls that carry all their data elsewhere, such as in the query.
 */
public class BaseDto implements Serializable {

  private static final long serialVersionUID = 1L;
}
