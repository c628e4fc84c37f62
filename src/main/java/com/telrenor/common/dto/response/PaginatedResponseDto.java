package com.telrenor.common.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A page of results: lastUpdate marks where the page ends, and pageSize how many items it holds.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PaginatedResponseDto extends BaseResponseDTO {

	private static final long serialVersionUID = 1L;

	private Long lastUpdate;

	private Integer pageSize;

	public void setLastUpdate(final Long lastUpdate, final int pageSize) {
		this.lastUpdate = lastUpdate;
		this.pageSize = pageSize;
	}
}
