/*
 * Response wrapper returning invoice details for several trips at once. It exposes getters only,
 * so the list is fixed at construction.
 */
package com.dortavik.fleet.common.dto.trip;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Getter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"invoiceDetails"})))
public class BulkInvoiceDetailsDto extends BaseResponseDTO {

	private static final long serialVersionUID = 8351098308973608355L;

	// Lombok's NonNull makes the all-args constructor throw NullPointerException on a null list.
	// The no-arg constructor still leaves the list null.
	@NonNull
	private List<InvoiceDetailsDto> invoiceDetails;

}
