/*
 * Stand-in for the Athena base library's ValidationError: an error code with its message.
 */
package com.telrenor.athena.base.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ValidationError implements Serializable {

  private static final long serialVersionUID = 1L;

  private int code;

  private String message;
}
