/*
 * Builds the wallet transaction contexts directly, without Spring, and checks what each
 * constructor derives from its arguments. The base, PIN reset, wallet-to-wallet and fuel contexts
 * compose their transaction id from user id, type name and uuid joined by hyphens, while the
 * FASTag context instead adopts the recharge request's own transaction number and user id. Both
 * fetch methods turn a context back into the request a payment call needs and fill the SUPPLY
 * client id themselves. The last tests map a SupplyWalletTransferType to a TransactionType,
 * including the FASTag case that also takes a FastagTransactionTypeEnum.
 */
package com.dortavik.fleet.common.dto;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dortavik.fleet.common.dto.security.SecurePinResetTransactionCtxDto;
import com.dortavik.fleet.common.dto.transaction.BaseTransactionCtxDto;
import com.dortavik.fleet.common.dto.wallet.account.WalletToWalletTransactionCtxDto;
import com.dortavik.fleet.common.dto.wallet.nonaccount.FastagTransactionCtxDto;
import com.dortavik.fleet.common.dto.wallet.nonaccount.FuelTransactionCtxDto;
import com.dortavik.fleet.common.enums.TransactionType;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.RedeemFuelCreditRequest;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telrenor.athena.base.enums.FastagProviderEnum;
import com.telrenor.athena.base.enums.SupplyWalletTransferType;
import com.telrenor.common.dto.request.WalletToWalletTransferRequestDto;
import com.telrenor.common.supply.enums.FastagTransactionTypeEnum;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

/**
 * The wallet transaction contexts and the transaction types they are made for.
 */
class TransactionContextTest {

  @Test
  void composesTransactionIdFromUserTypeAndUuid() {
    // The parts go in the order user id, type name, uuid, so "abc", 42 and FUEL give
    // "42-FUEL-abc".
    assertThat(new BaseTransactionCtxDto("abc", 42, TransactionType.FUEL, true).getTransactionId())
        .isEqualTo("42-FUEL-abc");

    SecurePinResetTransactionCtxDto reset = new SecurePinResetTransactionCtxDto("u-1", 7,
        TransactionType.RESET_SECURE_PIN, false, "1234");
    // The uuid's own hyphen is kept, so the composed id "7-RESET_SECURE_PIN-u-1" has more than
    // three hyphen-separated parts.
    assertThat(reset.getTransactionId()).isEqualTo("7-RESET_SECURE_PIN-u-1");
    assertThat(reset.getNewPin()).isEqualTo("1234");

    // A null user id makes construction fail at once with NullPointerException, so the user id is
    // required.
    assertThrows(NullPointerException.class,
        () -> new BaseTransactionCtxDto("abc", null, TransactionType.FUEL, true));
  }

  @Test
  void walletToWalletContextTakesTheTransfer() {
    // The request's constructor arguments are demandId, pilotUserId and amount, in the order the
    // fields are declared; the context copies all three from it.
    WalletToWalletTransactionCtxDto ctx = new WalletToWalletTransactionCtxDto("t1", 5,
        TransactionType.WALLET_TO_WALLET, true,
        new WalletToWalletTransferRequestDto(900L, 77, new BigDecimal("250.50")));

    assertThat(ctx.getTransactionId()).isEqualTo("5-WALLET_TO_WALLET-t1");
    assertThat(ctx.getDemandId()).isEqualTo(900L);
    assertThat(ctx.getPilotUserId()).isEqualTo(77);
    // isEqualByComparingTo ignores BigDecimal scale, so "250.50" would also match 250.5.
    assertThat(ctx.getAmount()).isEqualByComparingTo("250.50");
  }

  /**
   * Every field is set to a distinct value, so the round trip can tell each one apart.
   */
  private static FastagRechargeRequest recharge() {
    FastagRechargeRequest request = new FastagRechargeRequest();
    request.setCustomerId(3001L);
    request.setVehicleNumber("DL12ASX1234");
    request.setVendor(FastagProviderEnum.ICICI);
    request.setCouponCode("FASTAG10");
    request.setTransactionNumber("TXN-9");
    request.setUserId(11);
    request.setAmount(500);
    request.setUserPhoneNumber("9876543210");
    return request;
  }

  @Test
  void fastagContextRoundTripsTheRecharge() throws Exception {
    // The uuid "ignored" and user id 99 both give way to the request's transaction number and user
    // id.
    FastagTransactionCtxDto ctx = new FastagTransactionCtxDto("ignored", 99,
        TransactionType.FASTAG_TRUCK, true, recharge());

    // The request's transaction number and user id replace the composed ones.
    assertThat(ctx.getTransactionId()).isEqualTo("TXN-9");
    assertThat(ctx.getUserId()).isEqualTo(11);

    FastagRechargeRequest back = ctx.fetchFastagRechargeDetails();
    assertThat(back.getCustomerId()).isEqualTo(3001L);
    assertThat(back.getVehicleNumber()).isEqualTo("DL12ASX1234");
    assertThat(back.getVendor()).isEqualTo(FastagProviderEnum.ICICI);
    assertThat(back.getCouponCode()).isEqualTo("FASTAG10");
    assertThat(back.getTransactionNumber()).isEqualTo("TXN-9");
    assertThat(back.getUserId()).isEqualTo(11);
    assertThat(back.getAmount()).isEqualTo(500);
    // recharge never sets a client id, so SUPPLY comes from the context itself.
    assertThat(back.getClientId()).isEqualTo(ClientEnum.SUPPLY);
  }

  @Test
  void fastagContextJsonLeavesOutNullsAndReadsBack() throws Exception {
    ObjectMapper mapper = new ObjectMapper();
    FastagTransactionCtxDto ctx = new FastagTransactionCtxDto("x", 1,
        TransactionType.FASTAG_TRUCK, true, recharge());

    String json = mapper.writeValueAsString(ctx);
    // otpConfirmedTransactionId is never set, so it is left out, and no other field appears with a
    // null value.
    assertThat(json).doesNotContain("otpConfirmedTransactionId").doesNotContain("null");

    FastagTransactionCtxDto read = mapper.readValue(json, FastagTransactionCtxDto.class);
    assertThat(read.getCustomerId()).isEqualTo(3001L);
    assertThat(read.getVendor()).isEqualTo(FastagProviderEnum.ICICI);
    assertThat(read.getTransactionId()).isEqualTo("TXN-9");
    assertThat(read.getType()).isEqualTo(TransactionType.FASTAG_TRUCK);
    // The int amount 500 comes back as a BigDecimal, compared by value.
    assertThat(read.getAmount()).isEqualByComparingTo("500");

    // JSON holding only vehicleNumber cannot be mapped to a context, so reading needs more fields
    // than that one.
    assertThrows(JsonMappingException.class,
        () -> mapper.readValue("{\"vehicleNumber\":\"DL12ASX1234\"}", FastagTransactionCtxDto.class));
  }

  @Test
  void fuelContextMakesTheRedeemRequest() {
    RedeemFuelCreditRequest request = new RedeemFuelCreditRequest();
    request.setBeneficiaryPhoneNumber("9876543210");
    request.setVendor("IOCL");
    request.setCouponCode("FUEL5");
    // This number is not carried over; the redeem request gets the composed id "8-FUEL-f1"
    // instead.
    request.setTransactionNumber("not-copied");
    request.setUserId(8);
    request.setAmount(300);

    FuelTransactionCtxDto ctx =
        new FuelTransactionCtxDto("f1", 8, TransactionType.FUEL, true, request);
    RedeemFuelCreditRequest redeem = ctx.fetchRedeemFuelCreditRequest();

    assertThat(redeem.getTransactionNumber()).isEqualTo("8-FUEL-f1");
    assertThat(redeem.getBeneficiaryPhoneNumber()).isEqualTo("9876543210");
    // beneficiaryName is never set on the request, yet the redeem request holds an empty string
    // rather than null.
    assertThat(redeem.getBeneficiaryName()).isEmpty();
    assertThat(redeem.getVendor()).isEqualTo("IOCL");
    assertThat(redeem.getCouponCode()).isEqualTo("FUEL5");
    assertThat(redeem.getUserId()).isEqualTo(8);
    assertThat(redeem.getAmount()).isEqualTo(300);
    // Transfer type FUEL and client id SUPPLY are filled by the context, not copied from the
    // request.
    assertThat(redeem.getTransferType()).isEqualTo(SupplyWalletTransferType.FUEL);
    assertThat(redeem.getClientId()).isEqualTo(ClientEnum.SUPPLY);
  }

  @Test
  void transactionTypeFromTransferType() throws Exception {
    assertThat(TransactionType.fromSupplyWalletTransferType(SupplyWalletTransferType.SELF))
        .isEqualTo(TransactionType.SELF_ACCOUNT);
    assertThat(TransactionType.fromSupplyWalletTransferType(SupplyWalletTransferType.OTHER))
        .isEqualTo(TransactionType.OTHER_ACCOUNT);
    // FASTAG alone maps to FASTAG_TRUCK, while the two-argument form with CID gives
    // FASTAG_ACCOUNT.
    assertThat(TransactionType.fromSupplyWalletTransferType(SupplyWalletTransferType.FASTAG))
        .isEqualTo(TransactionType.FASTAG_TRUCK);
    assertThat(TransactionType.fromSupplyWalletTransferType(SupplyWalletTransferType.FASTAG,
        FastagTransactionTypeEnum.CID)).isEqualTo(TransactionType.FASTAG_ACCOUNT);
    assertThat(TransactionType.fromSupplyWalletTransferType(SupplyWalletTransferType.FUEL))
        .isEqualTo(TransactionType.FUEL);
    assertThat(TransactionType.fromSupplyWalletTransferType(
        SupplyWalletTransferType.PILOT_TRANSFER)).isEqualTo(TransactionType.WALLET_TO_WALLET);
  }

  @Test
  void fastagWithoutKnownTypeFallsThroughToFuel() throws Exception {
    assertThat(TransactionType.fromSupplyWalletTransferType(SupplyWalletTransferType.FASTAG, null))
        .isEqualTo(TransactionType.FUEL);
  }
}
