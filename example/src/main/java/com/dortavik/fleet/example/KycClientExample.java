/*
 * Example: builds the library's Spring context and, against a running supply user service (or
 * its stand-in), uploads a PAN card and a truck's RC, verifies that truck and fetches its
 * details, printing each reply. Settings, as system properties: supply.web.url,
 * supply.admin.user, supply.admin.password.
 */
package com.dortavik.fleet.example;

import com.dortavik.fleet.client.service.SupplyUserKycClientService;
import com.telrenor.common.dto.request.CrmTruckVerificationRequestDto;
import com.telrenor.common.dto.request.RCDetailDto;
import com.telrenor.common.dto.request.TruckDetailsRequestDto;
import com.telrenor.common.dto.response.TruckDetailsResponseDTO;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.web.multipart.MultipartFile;

/**
 * Runs its steps in a fixed order: the RC upload comes before the first fetch, and that fetch
 * supplies the lastUpdate the verification is checked against.
 */
public final class KycClientExample {

  private static final int USER_ID = 42;

  private static final String TRUCK_NUMBER = "DL12ASX1234";

  /**
   * The library's context: the KYC client and the transport it calls through, with the settings
   * read from system properties.
   */
  public static AnnotationConfigApplicationContext libraryContext() {
    // Scanning and refresh happen inside this constructor, so the three system properties must
    // already be set; the caller owns the returned context and has to close it.
    return new AnnotationConfigApplicationContext("com.dortavik.fleet.client.service",
        "com.telrenor.athena.base.service");
  }

  public static void main(String[] args) throws Exception {
    // createTempDirectory makes a new directory with a unique name on each run, so sample files
    // from earlier runs are never overwritten.
    Path folder = Files.createTempDirectory("kyc-example");
    try (AnnotationConfigApplicationContext context = libraryContext()) {
      SupplyUserKycClientService client = context.getBean(SupplyUserKycClientService.class);

      System.out.println("PAN card: " + client.updatePanCardInfo(USER_ID, "ABCDE1234F",
          "Sample Owner", 28.61, 77.21, file(folder, "pan.jpg")));
      System.out.println("RC: " + client.uploadRc(USER_ID, TRUCK_NUMBER, file(folder, "rc.jpg"),
          "en"));

      TruckDetailsRequestDto truck = new TruckDetailsRequestDto(TRUCK_NUMBER);
      // Read before verifying so its lastUpdate is the current stamp;
      // verifiesTruckAgainstLastUpdate in the tests shows a stamp one below the stored one being
      // refused with TransportException.
      TruckDetailsResponseDTO before = client.fetchTruckDetails(USER_ID, truck);
      CrmTruckVerificationRequestDto verification =
          new CrmTruckVerificationRequestDto(new RCDetailDto("RC-" + TRUCK_NUMBER));
      // The constructor takes only the RC detail, so the truck number has to be set afterwards.
      verification.setTruckNumber(TRUCK_NUMBER);
      System.out.println("Verified: "
          + client.verifyTruckDetails(USER_ID, verification, before.getLastUpdate()));
      System.out.println("Truck details: " + client.fetchTruckDetails(USER_ID, truck));
    }
  }

  /**
   * Writes the text "sample image <name>", so each file is non-empty and its content shows which
   * upload it came from.
   */
  private static MultipartFile file(Path folder, String name) throws IOException {
    Path path = folder.resolve(name);
    Files.write(path, ("sample image " + name).getBytes(StandardCharsets.UTF_8));
    return new FileMultipartFile(path);
  }

  /**
   * A file on disk handed to the client as an uploaded file.
   */
  private static final class FileMultipartFile implements MultipartFile {

    private final Path path;

    private FileMultipartFile(Path path) {
      this.path = path;
    }

    @Override
    public String getName() {
      return "file";
    }

    @Override
    public String getOriginalFilename() {
      return path.getFileName().toString();
    }

    @Override
    public String getContentType() {
      return "image/jpeg";
    }

    @Override
    public boolean isEmpty() {
      // The size is read from disk on each call, so a file removed after it was created makes this
      // throw UncheckedIOException.
      return getSize() == 0;
    }

    @Override
    public long getSize() {
      // MultipartFile.getSize declares no checked exception, so an IOException from Files.size is
      // rethrown unchecked.
      try {
        return Files.size(path);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }

    @Override
    public byte[] getBytes() throws IOException {
      return Files.readAllBytes(path);
    }

    @Override
    public InputStream getInputStream() throws IOException {
      return Files.newInputStream(path);
    }

    @Override
    public void transferTo(File dest) throws IOException {
      // Files.copy without options throws FileAlreadyExistsException when dest already exists.
      Files.copy(path, dest.toPath());
    }
  }

  private KycClientExample() {
  }
}
