/*
 * Starts SupplyUserStandIn once on a free port, points the library at it through system
 * properties, and shares one client across every test. The properties have to be set before
 * KycClientExample.libraryContext is called, because the context reads them while it is built.
 * Each test works under its own user id, so records one test leaves in the shared service stay
 * apart from another test's. Several tests check stdout, where OutputCaptureExtension collects the
 * request lines printed during each call.
 */
package com.dortavik.fleet.client.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dortavik.fleet.example.KycClientExample;
import com.telrenor.athena.base.dto.response.ImageResponseDto;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.common.dto.request.AddressDocumentType;
import com.telrenor.common.dto.request.CrmDriverVerificationRequestDto;
import com.telrenor.common.dto.request.CrmTruckVerificationRequestDto;
import com.telrenor.common.dto.request.DLDetailDto;
import com.telrenor.common.dto.request.DriverDetailsRequestDto;
import com.telrenor.common.dto.request.RCDetailDto;
import com.telrenor.common.dto.request.TruckDetailsRequestDto;
import com.telrenor.common.dto.response.AddressDetailResponseDto;
import com.telrenor.common.dto.response.BankAccountDetailsResponseDto;
import com.telrenor.common.dto.response.CrmDriverVerificationResponseDto;
import com.telrenor.common.dto.response.CrmTruckVerificationResponseDto;
import com.telrenor.common.dto.response.DriverDetailsResponseDto;
import com.telrenor.common.dto.response.PanCardDetailsResponseDto;
import com.telrenor.common.dto.response.TruckDetailsResponseDTO;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.mock.web.MockMultipartFile;

import standin.supplyuser.SupplyUserStandIn;

/**
 * The KYC admin client, taken from the library's Spring context, against the stand-in supply user
 * service.
 */
@ExtendWith(OutputCaptureExtension.class)
class SupplyUserKycClientServiceTest {

  /**
   * Static because one instance serves all tests; set in start and closed in stop.
   */
  private static ConfigurableApplicationContext standIn;

  private static ConfigurableApplicationContext library;

  /**
   * Taken from library once, so every test shares the same admin credentials and base url.
   */
  private static SupplyUserKycClientService client;

  @BeforeAll
  static void start() {
    // Port 0 lets the server pick a free port, read back from local.server.port below; the admin
    // user and password given here must match the system properties set for the library, or calls
    // fail with 401 as wrongAdminCredentialsAreRefused shows.
    standIn = SpringApplication.run(SupplyUserStandIn.class, "--server.port=0",
        "--supply.admin.user=admin", "--supply.admin.password=secret");
    System.setProperty("supply.web.url",
        "http://localhost:" + standIn.getEnvironment().getProperty("local.server.port"));
    System.setProperty("supply.admin.user", "admin");
    System.setProperty("supply.admin.password", "secret");
    // Must come after the three setProperty calls, because the context picks up the settings while
    // it is being built.
    library = KycClientExample.libraryContext();
    client = library.getBean(SupplyUserKycClientService.class);
  }

  @AfterAll
  static void stop() {
    // The library is closed before the server it calls.
    library.close();
    standIn.close();
  }

  private static MockMultipartFile image(String name) {
    // The content "image <name>" is what stored later compares against, which shows the server
    // kept exactly the uploaded bytes.
    return new MockMultipartFile("image", name, "image/jpeg", ("image " + name).getBytes());
  }

  /** The file that the stand-in stored at the url of a reply. */
  private static String stored(ImageResponseDto reply) throws Exception {
    // The reply url must be a file URI that Paths.get can open; the read bytes are decoded with
    // the platform charset, the same one getBytes used when the image was made.
    return new String(Files.readAllBytes(Paths.get(URI.create(reply.getUrl()))));
  }

  @Test
  void uploadsPanCardWithLocation(CapturedOutput output) throws Exception {
    PanCardDetailsResponseDto reply = client.updatePanCardInfo(1, "ABCDE1234F", "Ravi Kumar",
        28.6, 77.2, image("pan.jpg"));

    assertThat(reply.getPanNumber()).isEqualTo("ABCDE1234F");
    assertThat(reply.getNameInPanCard()).isEqualTo("Ravi Kumar");
    assertThat(reply.getUrl()).endsWith("-pan.jpg");
    assertThat(stored(reply)).isEqualTo("image pan.jpg");
    // The printed request line carries the location only when it was sent, so finding lat=28.6 and
    // lon=77.2 shows a valid pair is passed on.
    assertThat(output).contains("lat=28.6").contains("lon=77.2");
  }

  @Test
  void leavesOutAnInvalidLocation(CapturedOutput output) throws Exception {
    // Latitude 91.0 is above 90, so the pair is invalid and neither value is sent, even though
    // longitude 77.2 is within range.
    client.updatePanCardInfo(2, "ABCDE1234F", "Ravi", 91.0, 77.2, image("pan.jpg"));

    // Only user 2's pan-card line is kept, so lines printed by other calls in the same output are
    // ignored; singleElement also fails if the request were printed more than once.
    assertThat(output.getOut().lines().filter(line -> line.contains("/user/2/kyc/pan-card")))
        .singleElement().asString().doesNotContain("lat=").doesNotContain("lon=");
  }

  @Test
  void uploadsBankAccountWithCancelledCheque() throws Exception {
    // Null latitude and longitude are accepted, so the location is optional for this upload.
    BankAccountDetailsResponseDto reply = client.updateBankAccountDetail(3, "0012345678",
        "HDFC0000123", "Ravi Kumar", null, null, image("cheque.jpg"));

    assertThat(reply.getBankAccountNumber()).isEqualTo("0012345678");
    assertThat(reply.getIfsc()).isEqualTo("HDFC0000123");
    assertThat(reply.getBeneficiaryName()).isEqualTo("Ravi Kumar");
    assertThat(stored(reply)).isEqualTo("image cheque.jpg");
  }

  @Test
  void uploadsTdsDocument() throws Exception {
    assertThat(stored(client.updateTdsInfo(4, null, null, image("tds.pdf"))))
        .isEqualTo("image tds.pdf");
  }

  @Test
  void uploadsAddressProofPages() throws Exception {
    // Pages 1 and 2 of the same document are uploaded in two calls; the second reply lists both,
    // so pages add up instead of replacing each other.
    client.updateAddressDocument(5, AddressDocumentType.AADHAAR_CARD, 1, "1234-5678", null, null,
        image("front.jpg"));
    AddressDetailResponseDto reply = client.updateAddressDocument(5,
        AddressDocumentType.AADHAAR_CARD, 2, "1234-5678", null, null, image("back.jpg"));

    assertThat(reply.getDocType()).isEqualTo(AddressDocumentType.AADHAAR_CARD);
    assertThat(reply.getDocumentId()).isEqualTo("1234-5678");
    assertThat(reply.getPageUrls()).containsOnlyKeys(1, 2);
    assertThat(reply.getPageUrls().get(2)).endsWith("-back.jpg");
  }

  @Test
  void deletesAddressProofPage() throws Exception {
    client.updateAddressDocument(6, AddressDocumentType.AADHAAR_CARD, 1, null, null, null,
        image("front.jpg"));
    client.updateAddressDocument(6, AddressDocumentType.AADHAAR_CARD, 2, null, null, null,
        image("back.jpg"));

    // Deleting page 1 leaves only page 2, and deleting the same page again is an error rather than
    // a silent no-op.
    AddressDetailResponseDto reply =
        client.deleteAddressDocument(6, AddressDocumentType.AADHAAR_CARD, 1);

    assertThat(reply.getPageUrls()).containsOnlyKeys(2);
    assertThrows(TransportException.class,
        () -> client.deleteAddressDocument(6, AddressDocumentType.AADHAAR_CARD, 1));
  }

  @Test
  void fetchesDriverDetails() throws Exception {
    // The DL upload creates the driver record that the fetch below finds; a phone number with no
    // record, 9000000000, makes the fetch throw TransportException.
    client.uploadDl(7, "9876543210", image("dl.jpg"), "en");

    DriverDetailsResponseDto reply =
        client.fetchDriverDetails(7, new DriverDetailsRequestDto("9876543210"));

    assertThat(reply.getDriverPhoneNumber()).isEqualTo("9876543210");
    assertThat(reply.getDlDetailsResponseDto().getUrl()).endsWith("-dl.jpg");
    assertThrows(TransportException.class,
        () -> client.fetchDriverDetails(7, new DriverDetailsRequestDto("9000000000")));
  }

  @Test
  void fetchesTruckDetails() throws Exception {
    client.uploadRc(8, "DL12ASX1234", image("rc.jpg"), "en");

    TruckDetailsResponseDTO reply =
        client.fetchTruckDetails(8, new TruckDetailsRequestDto("DL12ASX1234"));

    assertThat(reply.getTruckNumber()).isEqualTo("DL12ASX1234");
    assertThat(reply.getRcDetailsResponseDto().getUrl()).endsWith("-rc.jpg");
  }

  @Test
  void verifiesDriverAgainstLastUpdate() throws Exception {
    CrmDriverVerificationRequestDto request =
        new CrmDriverVerificationRequestDto(new DLDetailDto("DL-0420110012345"));
    request.setDriverPhoneNumber("9876543210");

    // A new driver: the missing lastUpdate goes as 0, which the new record holds.
    CrmDriverVerificationResponseDto first = client.verifyDriverDetails(9, request, null);
    assertThat(first.getDlDetailDto().getDlNumber()).isEqualTo("DL-0420110012345");
    assertThat(first.getLastUpdate()).isPositive();

    // The record now holds a positive stamp, so repeating the call with null, sent as 0, no longer
    // matches and is refused.
    assertThrows(TransportException.class, () -> client.verifyDriverDetails(9, request, null));
    // Passing the stamp just returned is accepted, and the new stamp is never earlier than the old
    // one.
    assertThat(client.verifyDriverDetails(9, request, first.getLastUpdate()).getLastUpdate())
        .isGreaterThanOrEqualTo(first.getLastUpdate());
  }

  @Test
  void verifiesTruckAgainstLastUpdate() throws Exception {
    CrmTruckVerificationRequestDto request =
        new CrmTruckVerificationRequestDto(new RCDetailDto("RC-778"));
    request.setTruckNumber("HR26AB1234");

    // A truck not yet known is verified with 0L, the value the tests send when there is no earlier
    // record.
    CrmTruckVerificationResponseDto reply = client.verifyTruckDetails(10, request, 0L);

    assertThat(reply.getRcDetailDto().getRcNumber()).isEqualTo("RC-778");
    // The stamp returned by the verification is the one stored, so a fetch right afterwards reads
    // the same value.
    assertThat(client.fetchTruckDetails(10, new TruckDetailsRequestDto("HR26AB1234"))
        .getLastUpdate()).isEqualTo(reply.getLastUpdate());
    // An older stamp, one below the stored value, is refused with TransportException.
    assertThrows(TransportException.class,
        () -> client.verifyTruckDetails(10, request, reply.getLastUpdate() - 1));
  }

  @Test
  void uploadsRcWithLanguageHeader(CapturedOutput output) throws Exception {
    ImageResponseDto reply = client.uploadRc(11, "KA01AB1234", image("rc.jpg"), "hi");

    assertThat(stored(reply)).isEqualTo("image rc.jpg");
    // The printed line must show the truck number and the language "hi" that was passed to
    // uploadRc.
    assertThat(output).contains("upload-rc query=truckNumber=KA01AB1234 ln=hi");
  }

  @Test
  void uploadsDl() throws Exception {
    ImageResponseDto reply = client.uploadDl(12, "9123456780", image("dl.jpg"), "en");

    assertThat(stored(reply)).isEqualTo("image dl.jpg");
    // The DL reply held in the driver's record carries the phone number the upload was made for.
    assertThat(client.fetchDriverDetails(12, new DriverDetailsRequestDto("9123456780"))
        .getDlDetailsResponseDto().getDriverPhoneNumber()).isEqualTo("9123456780");
  }

  @Test
  void wrongAdminCredentialsAreRefused() {
    // System properties are global, so changing the password before building a second context
    // makes only that new context send the wrong one; the shared client was built earlier.
    System.setProperty("supply.admin.password", "wrong");
    try (ConfigurableApplicationContext wrong = KycClientExample.libraryContext()) {
      TransportException e = assertThrows(TransportException.class, () -> wrong
          .getBean(SupplyUserKycClientService.class).updateTdsInfo(13, null, null, image("t")));
      // The exception message names the admin path, /v1/admin/user/13/kyc/tds, and the 401 status.
      assertThat(e.getMessage()).contains("/v1/admin/user/13/kyc/tds").contains("401");
    } finally {
      // Restored in finally, so any context built after this test, even when an assertion failed,
      // gets the right password.
      System.setProperty("supply.admin.password", "secret");
    }
  }
}
