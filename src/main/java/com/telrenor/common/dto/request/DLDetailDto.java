/*
 * Holds one DL number, with Lombok accessors, value equality and the one-argument constructor the
 * tests use.
 */
package com.telrenor.common.dto.request;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DLDetailDto implements Serializable {

  private static final long serialVersionUID = 1L;

  private String dlNumber;
}
