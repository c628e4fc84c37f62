/*
 * Stand-in for the supply user service's admin KYC endpoints. Each user's documents, drivers and
 * trucks are kept in memory; an uploaded file is written to a temporary folder and its file URI is
 * the url in the reply.
 */
package standin.supplyuser;

import com.telrenor.common.dto.request.AddressDocumentType;
import com.telrenor.common.dto.request.CrmDriverVerificationRequestDto;
import com.telrenor.common.dto.request.CrmTruckVerificationRequestDto;
import com.telrenor.common.dto.request.DriverDetailsRequestDto;
import com.telrenor.common.dto.request.TruckDetailsRequestDto;
import com.telrenor.common.dto.response.AddressDetailResponseDto;
import com.telrenor.common.dto.response.BankAccountDetailsResponseDto;
import com.telrenor.common.dto.response.CrmDriverVerificationResponseDto;
import com.telrenor.common.dto.response.CrmTruckVerificationResponseDto;
import com.telrenor.common.dto.response.DLDetailsResponseDto;
import com.telrenor.common.dto.response.PanCardDetailsResponseDto;
import com.telrenor.common.dto.response.RcDetailsResponseDto;
import com.telrenor.common.dto.response.TdsDetailsResponseDto;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.server.ResponseStatusException;

@RestController
@RequestMapping("/v1/admin/user/{userId}/kyc")
public class KycController {

  /**
   * What one user has sent.
   */
  private static class UserRecord {
    private PanCardDetailsResponseDto panCard;
    private BankAccountDetailsResponseDto bankAccount;
    private TdsDetailsResponseDto tds;
    private final Map<AddressDocumentType, AddressDetailResponseDto> addresses =
        new EnumMap<>(AddressDocumentType.class);
    private final Map<String, CrmDriverVerificationResponseDto> drivers = new HashMap<>();
    private final Map<String, CrmTruckVerificationResponseDto> trucks = new HashMap<>();
  }

  private final Map<Integer, UserRecord> users = new HashMap<>();

  private final Path uploadFolder;

  public KycController() throws IOException {
    uploadFolder = Files.createTempDirectory("supply-user-uploads");
  }

  private UserRecord user(Integer userId) {
    return users.computeIfAbsent(userId, id -> new UserRecord());
  }

  private String store(MultipartFile file) throws IOException {
    Path path = uploadFolder.resolve(UUID.randomUUID() + "-" + file.getOriginalFilename());
    file.transferTo(path);
    return path.toUri().toString();
  }

  @PostMapping("/pan-card")
  public synchronized PanCardDetailsResponseDto panCard(@PathVariable Integer userId,
      @RequestParam("pan-number") String panNumber, @RequestParam("pan-name") String panName,
      @RequestParam("file") MultipartFile file) throws IOException {
    PanCardDetailsResponseDto panCard = new PanCardDetailsResponseDto();
    panCard.setPanNumber(panNumber);
    panCard.setNameInPanCard(panName);
    panCard.setUrl(store(file));
    user(userId).panCard = panCard;
    return panCard;
  }

  @PostMapping("/bank-account")
  public synchronized BankAccountDetailsResponseDto bankAccount(@PathVariable Integer userId,
      @RequestParam("bankAccNumber") String bankAccountNumber, @RequestParam("ifsc") String ifsc,
      @RequestParam("name") String name, @RequestParam("file") MultipartFile file)
      throws IOException {
    BankAccountDetailsResponseDto bankAccount = new BankAccountDetailsResponseDto();
    bankAccount.setBankAccountNumber(bankAccountNumber);
    bankAccount.setIfsc(ifsc);
    bankAccount.setBeneficiaryName(name);
    bankAccount.setUrl(store(file));
    user(userId).bankAccount = bankAccount;
    return bankAccount;
  }

  @PostMapping("/tds")
  public synchronized TdsDetailsResponseDto tds(@PathVariable Integer userId,
      @RequestParam("file") MultipartFile file) throws IOException {
    TdsDetailsResponseDto tds = new TdsDetailsResponseDto();
    tds.setUrl(store(file));
    user(userId).tds = tds;
    return tds;
  }

  @PostMapping("/address")
  public synchronized AddressDetailResponseDto address(@PathVariable Integer userId,
      @RequestParam("doc_type") AddressDocumentType docType,
      @RequestParam("doc_page_num") Integer docPageNum,
      @RequestParam(value = "document-id", required = false) String documentId,
      @RequestParam("file") MultipartFile file) throws IOException {
    AddressDetailResponseDto address = user(userId).addresses.computeIfAbsent(docType, type -> {
      AddressDetailResponseDto record = new AddressDetailResponseDto();
      record.setDocType(type);
      record.setPageUrls(new TreeMap<>());
      return record;
    });
    address.setDocumentId(documentId);
    address.getPageUrls().put(docPageNum, store(file));
    return address;
  }

  @PostMapping("/address/delete")
  public synchronized AddressDetailResponseDto deleteAddress(@PathVariable Integer userId,
      @RequestParam("doc_type") AddressDocumentType docType,
      @RequestParam("doc_page_num") Integer docPageNum) {
    AddressDetailResponseDto address = user(userId).addresses.get(docType);
    if (address == null || address.getPageUrls().remove(docPageNum) == null) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND, "No such address page");
    }
    return address;
  }

  @PostMapping("/upload-dl")
  public synchronized DLDetailsResponseDto uploadDl(@PathVariable Integer userId,
      @RequestParam("driverPhoneNumber") String driverPhoneNumber,
      @RequestParam("file") MultipartFile file) throws IOException {
    DLDetailsResponseDto dl = new DLDetailsResponseDto();
    dl.setDriverPhoneNumber(driverPhoneNumber);
    dl.setUrl(store(file));
    user(userId).drivers.computeIfAbsent(driverPhoneNumber, KycController::newDriver)
        .setDlDetailsResponseDto(dl);
    return dl;
  }

  @PostMapping("/upload-rc")
  public synchronized RcDetailsResponseDto uploadRc(@PathVariable Integer userId,
      @RequestParam("truckNumber") String truckNumber, @RequestParam("file") MultipartFile file)
      throws IOException {
    RcDetailsResponseDto rc = new RcDetailsResponseDto();
    rc.setTruckNumber(truckNumber);
    rc.setUrl(store(file));
    user(userId).trucks.computeIfAbsent(truckNumber, KycController::newTruck)
        .setRcDetailsResponseDto(rc);
    return rc;
  }

  @PostMapping("/get-driver-details")
  public synchronized CrmDriverVerificationResponseDto driverDetails(@PathVariable Integer userId,
      @RequestBody DriverDetailsRequestDto request) {
    return found(user(userId).drivers.get(request.getDriverPhoneNumber()));
  }

  @PostMapping("/get-truck-details")
  public synchronized CrmTruckVerificationResponseDto truckDetails(@PathVariable Integer userId,
      @RequestBody TruckDetailsRequestDto request) {
    return found(user(userId).trucks.get(request.getTruckNumber()));
  }

  @PostMapping("/verify-driver-details")
  public synchronized CrmDriverVerificationResponseDto verifyDriver(@PathVariable Integer userId,
      @RequestParam("lastUpdate") Long lastUpdate,
      @RequestBody CrmDriverVerificationRequestDto request) {
    Map<String, CrmDriverVerificationResponseDto> drivers = user(userId).drivers;
    CrmDriverVerificationResponseDto driver = drivers.getOrDefault(
        request.getDriverPhoneNumber(), newDriver(request.getDriverPhoneNumber()));
    checkLastUpdate(driver.getLastUpdate(), lastUpdate);
    driver.setDlDetailDto(request.getDlDetailDto());
    driver.setLastUpdate(System.currentTimeMillis());
    drivers.put(driver.getDriverPhoneNumber(), driver);
    return driver;
  }

  @PostMapping("/verify-truck-details")
  public synchronized CrmTruckVerificationResponseDto verifyTruck(@PathVariable Integer userId,
      @RequestParam("lastUpdate") Long lastUpdate,
      @RequestBody CrmTruckVerificationRequestDto request) {
    Map<String, CrmTruckVerificationResponseDto> trucks = user(userId).trucks;
    CrmTruckVerificationResponseDto truck =
        trucks.getOrDefault(request.getTruckNumber(), newTruck(request.getTruckNumber()));
    checkLastUpdate(truck.getLastUpdate(), lastUpdate);
    truck.setRcDetailDto(request.getRcDetailDto());
    truck.setLastUpdate(System.currentTimeMillis());
    trucks.put(truck.getTruckNumber(), truck);
    return truck;
  }

  /**
   * A new driver's record: its lastUpdate is 0.
   */
  private static CrmDriverVerificationResponseDto newDriver(String driverPhoneNumber) {
    CrmDriverVerificationResponseDto driver = new CrmDriverVerificationResponseDto();
    driver.setDriverPhoneNumber(driverPhoneNumber);
    driver.setLastUpdate(0L);
    return driver;
  }

  /**
   * A new truck's record: its lastUpdate is 0.
   */
  private static CrmTruckVerificationResponseDto newTruck(String truckNumber) {
    CrmTruckVerificationResponseDto truck = new CrmTruckVerificationResponseDto();
    truck.setTruckNumber(truckNumber);
    truck.setLastUpdate(0L);
    return truck;
  }

  private static void checkLastUpdate(Long stored, Long sent) {
    if (!stored.equals(sent)) {
      throw new ResponseStatusException(HttpStatus.CONFLICT, "Record changed since " + sent);
    }
  }

  private static <T> T found(T record) {
    if (record == null) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND, "No such record");
    }
    return record;
  }
}
