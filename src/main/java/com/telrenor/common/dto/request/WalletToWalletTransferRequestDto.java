/*
 * Request to move an amount from the user's wallet to a pilot's wallet for a demand.
 */
package com.telrenor.common.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString(callSuper = true)
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class WalletToWalletTransferRequestDto extends BaseRequestDTO {

  private static final long serialVersionUID = 1L;

  private Long demandId;

  private Integer pilotUserId;

  private BigDecimal amount;
}
