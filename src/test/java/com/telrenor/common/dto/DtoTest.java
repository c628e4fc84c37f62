/*
 * Tests the common DTOs in three ways: converting one DTO into another, reading pub/sub callback
 * messages with a default Jackson ObjectMapper, and checking bean-validation constraints. The
 * violations helper turns each ConstraintViolation into "path: message" text, so the tests compare
 * plain string sets. The expected strings therefore fix both the property names and the exact
 * messages of the constraints.
 */
package com.telrenor.common.dto;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.fleet.common.dto.accessory.TruckAccessoryVendorSummaryDto;
import com.dortavik.fleet.common.dto.accessory.response.TruckAccessoryVendorSummaryResponseDto;
import com.dortavik.fleet.common.dto.request.UserDemandBackFillRequestDto;
import com.dortavik.fleet.common.dto.support.IssueType;
import com.dortavik.fleet.common.dto.support.SupplyBulkRequestCallbackPubSubDto;
import com.dortavik.fleet.common.dto.support.SupplyRequestCallbackBulkPubSubDto;
import com.dortavik.fleet.common.dto.support.SupplyRequestCallbackPubSubDto;
import com.dortavik.fleet.common.dto.trip.InvoiceDetailsDto;
import com.dortavik.fleet.common.dto.wallet.nonaccount.FuelTransactionCtxDto;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telrenor.common.convertor.InvoiceDetailsAdapter;
import com.telrenor.common.dto.request.AddAndShareTruckRequestDto;
import com.telrenor.common.dto.request.TruckShareRequestDto;
import com.telrenor.demand.client.dto.DocumentDto;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

/**
 * The transfer objects: their conversions, their JSON and their bean-validation constraints.
 */
class DtoTest {

  /**
   * One Validator is shared by all tests; the Bean Validation standard allows a Validator to be
   * used at the same time by several threads.
   */
  private static final Validator VALIDATOR =
      Validation.buildDefaultValidatorFactory().getValidator();

  private static Set<String> violations(Object dto) {
    return VALIDATOR.validate(dto).stream()
        .map(v -> v.getPropertyPath() + ": " + v.getMessage()).collect(Collectors.toSet());
  }

  @Test
  void invoiceDetailsFromDemandDocument() {
    // Document number becomes the invoice number, type becomes the invoice type and the url is
    // copied; the title comes only from the second argument.
    InvoiceDetailsDto invoice = InvoiceDetailsAdapter.convertToInvoiceDetailsDto(
        new DocumentDto("INV-17", "FINAL_INVOICE", "https://docs/inv-17.pdf"), "Final invoice");

    assertThat(invoice.getInvoiceNumber()).isEqualTo("INV-17");
    assertThat(invoice.getInvoiceType()).isEqualTo("FINAL_INVOICE");
    assertThat(invoice.getTitle()).isEqualTo("Final invoice");
    assertThat(invoice.getUrl()).isEqualTo("https://docs/inv-17.pdf");
  }

  @Test
  void truckShareRequestBecomesAddAndShareRequest() {
    // The truck id stays on the outer request, while the truck number and driver fields move into
    // the nested truckDetailDto.
    AddAndShareTruckRequestDto request =
        new TruckShareRequestDto(12, "DL12ASX1234", "Sample Driver", "9876543210")
            .fetchAddAndShareTruckRequestDto();

    assertThat(request.getTruckId()).isEqualTo(12);
    assertThat(request.getTruckDetailDto().getTruckNumber()).isEqualTo("DL12ASX1234");
    assertThat(request.getTruckDetailDto().getDriverName()).isEqualTo("Sample Driver");
    assertThat(request.getTruckDetailDto().getDriverPhoneNumber()).isEqualTo("9876543210");
  }

  @Test
  void vendorSummaryPageInit() {
    TruckAccessoryVendorSummaryResponseDto page = new TruckAccessoryVendorSummaryResponseDto();

    // init returns the page itself, so calls can be chained; it also stores the list and the
    // timestamp and sets pageSize from the list, here 2.
    assertThat(page.init(Arrays.asList(new TruckAccessoryVendorSummaryDto(),
        new TruckAccessoryVendorSummaryDto()), 1700000000000L)).isSameAs(page);
    assertThat(page.getTruckAccessoryVendorSummaries()).hasSize(2);
    assertThat(page.getLastUpdate()).isEqualTo(1700000000000L);
    assertThat(page.getPageSize()).isEqualTo(2);
  }

  @Test
  void requestCallbackMessagesFromJson() throws Exception {
    // A default ObjectMapper fails on unknown properties, so the "channel" key here and the "sent"
    // key below must be accepted by the DTOs for these reads to pass.
    ObjectMapper mapper = new ObjectMapper();
    // "OTHER" is read as IssueType.OTHER by its constant name, and the numeric userId, demandId
    // and createdDate fill Integer and Long fields.
    String single = "{\"issueId\":\"I-1\",\"userId\":5,\"demandId\":9,\"reason\":\"OTHER\","
        + "\"remarks\":\"call me\",\"createdDate\":1700000000000,\"channel\":\"app\"}";

    SupplyRequestCallbackPubSubDto callback =
        mapper.readValue(single, SupplyRequestCallbackPubSubDto.class);
    assertThat(callback.getIssueId()).isEqualTo("I-1");
    assertThat(callback.getUserId()).isEqualTo(5);
    assertThat(callback.getDemandId()).isEqualTo(9L);
    assertThat(callback.getReason()).isEqualTo(IssueType.OTHER);
    assertThat(callback.getRemarks()).isEqualTo("call me");
    assertThat(callback.getCreatedDate()).isEqualTo(1700000000000L);

    // Both bulk message classes read the same JSON, with the list under the key
    // requestCallbackPubSubDtos.
    String bulk = "{\"requestCallbackPubSubDtos\":[" + single + "," + single + "],\"sent\":1}";
    assertThat(mapper.readValue(bulk, SupplyBulkRequestCallbackPubSubDto.class)
        .getRequestCallbackPubSubDtos()).hasSize(2);
    // Checks that the list elements are read as SupplyRequestCallbackPubSubDto, in the order they
    // were sent.
    assertThat(mapper.readValue(bulk, SupplyRequestCallbackBulkPubSubDto.class)
        .getRequestCallbackPubSubDtos()).extracting(SupplyRequestCallbackPubSubDto::getIssueId)
        .containsExactly("I-1", "I-1");
  }

  @Test
  void truckNumberAndPhoneNumberPatterns() {
    // Upper-case letters and digits with no spaces, and a ten-digit phone number starting with 9,
    // give no violations.
    assertThat(violations(new TruckShareRequestDto(1, "DL12ASX1234", "A", "9876543210"))).isEmpty();
    // Lower case with a space breaks the truck number pattern, and a phone number starting with 5
    // is refused.
    assertThat(violations(new TruckShareRequestDto(1, "dl12 asx1234", "A", "5876543210")))
        .containsExactlyInAnyOrder("truckNumber: Truck number invalid",
            "driverPhoneNumber: PHONE_NUMBER_INVALID");
    // A null truck number gives only the not-null message, and a five-digit phone number is
    // refused.
    assertThat(violations(new BasicTruckInfo(null, "A", "98765"))).containsExactlyInAnyOrder(
        "truckNumber: must not be null", "driverPhoneNumber: PHONE_NUMBER_INVALID");
  }

  @Test
  void requiredFieldsAndSizes() {
    // containsExactly makes sure the null demandId is the only violation: the null third argument
    // and the value 1500 are accepted.
    assertThat(violations(new UserDemandBackFillRequestDto(null, 1500, null)))
        .containsExactly("demandId: must not be null");

    Set<ConstraintViolation<FuelTransactionCtxDto>> fuel =
        VALIDATOR.validate(new FuelTransactionCtxDto("987654321", "IOCL", null));
    // contains allows other violations, so this checks only that the nine-digit phone number is
    // flagged and that "IOCL" is accepted as vendor.
    assertThat(fuel).extracting(v -> v.getPropertyPath().toString())
        .contains("beneficiaryPhoneNumber").doesNotContain("vendor");
  }
}
