/*
 * Stand-in for the Athena base library's BaseResponseDTO: an empty serializable base for the project's DTOs.
 */
package com.telrenor.athena.base.dto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class BaseResponseDTO implements Serializable {

  private static final long serialVersionUID = 1L;
}
