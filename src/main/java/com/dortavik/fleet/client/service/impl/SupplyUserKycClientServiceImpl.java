/*
 * Builds and sends the HTTP requests behind each KYC operation through the inherited
 * transportService, always with headers from getAdminHeader and webUrl as the final argument.
 * Every URL is formed by getUrl from the user id and a per-operation suffix. Document uploads put
 * the image under the multipart key "file", put text fields in query parameters and add
 * coordinates through addLatLngInQueryParam. Delete, fetch and verify calls go instead through
 * executePostGeneric with a JSON body, and the two verify calls always send a lastUpdate value,
 * defaulting to zero. No state is kept between calls, so the methods can be called in any order.
 */
package com.dortavik.fleet.client.service.impl;

import com.dortavik.fleet.client.service.SupplyUserKycClientService;
import com.dortavik.fleet.common.utility.GeoUtility;
import com.telrenor.athena.base.common.Protocol;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.client.service.impl.SupplyClientBaseServiceImpl;
import com.telrenor.common.dto.BaseDto;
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
import com.telrenor.common.dto.response.DriverDetailsResponseDto;
import com.telrenor.common.dto.response.PanCardDetailsResponseDto;
import com.telrenor.common.dto.response.RcDetailsResponseDto;
import com.telrenor.common.dto.response.TdsDetailsResponseDto;
import com.telrenor.common.dto.response.TruckDetailsResponseDTO;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.multipart.MultipartFile;

@Service
public class SupplyUserKycClientServiceImpl extends SupplyClientBaseServiceImpl implements
    SupplyUserKycClientService {

  /**
   * For userId 42 and suffix "pan-card" this yields webUrl + "/v1/admin/user/42/kyc/pan-card"; a
   * null userId would be concatenated as the text "null".
   */
  private String getUrl(Integer userId, String suffix) {
    return webUrl + "/v1/admin/user/" + userId + "/kyc/" + suffix;
  }

  /**
   * Mutates the caller's map in place, so it must be called before the map is handed to the
   * transport call.
   */
  private void addLatLngInQueryParam(Map<String, String> queryParam, Double latitude,
      Double longitude) {
    // Both keys are added together or neither, so the request never carries only one coordinate;
    // when the check fails the request still goes out without a location.
    if (GeoUtility.isLatLngValid(latitude, longitude)) {
      queryParam.put("lat", String.valueOf(latitude));
      queryParam.put("lon", String.valueOf(longitude));
    }
  }

  @Override
  public PanCardDetailsResponseDto updatePanCardInfo(@NotNull Integer userId, String panNumber,
      String nameInPanCard, Double latitude, Double longitude,
      @NotNull MultipartFile panImage) throws TransportException {
    // LinkedMultiValueMap keeps insertion order and allows several values per key; here it holds
    // exactly one part, the image under "file".
    MultiValueMap<String, Object> multiValueMap = new LinkedMultiValueMap<>();
    multiValueMap.add("file", panImage);

    // Query keys mix styles across methods ("pan-number", "bankAccNumber", "doc_type"), so each
    // key must match exactly what its endpoint expects and cannot be renamed to a common style.
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("pan-number", panNumber);
    queryParam.put("pan-name", nameInPanCard);
    addLatLngInQueryParam(queryParam, latitude, longitude);

    // executePost is the multipart variant: query map, headers, then form parts, with the response
    // deserialized through the anonymous ParameterizedTypeReference.
    return transportService.executePost(
        getUrl(userId, "pan-card"),
        queryParam,
        getAdminHeader(),
        multiValueMap,
        new ParameterizedTypeReference<PanCardDetailsResponseDto>() {},
        webUrl);
  }

  @Override
  public BankAccountDetailsResponseDto updateBankAccountDetail(@NotNull Integer userId, String bankAccountNumber,
      String ifsc, String beneficiaryName, Double latitude, Double longitude,
      @NotNull MultipartFile cancelledChequeImage) throws TransportException {
    MultiValueMap<String, Object> multiValueMap = new LinkedMultiValueMap<>();
    multiValueMap.add("file", cancelledChequeImage);

    // Account number, IFSC and beneficiary name travel as query parameters, not as multipart
    // fields; only the cheque image is in the body.
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("bankAccNumber", bankAccountNumber);
    queryParam.put("ifsc", ifsc);
    queryParam.put("name", beneficiaryName);

    addLatLngInQueryParam(queryParam, latitude, longitude);

    return transportService.executePost(
        getUrl(userId, "bank-account"),
        queryParam,
        getAdminHeader(),
        multiValueMap,
        new ParameterizedTypeReference<BankAccountDetailsResponseDto>() {},
        webUrl);
  }

  @Override
  public TdsDetailsResponseDto updateTdsInfo(@NotNull Integer userId,
      Double latitude, Double longitude, @NotNull MultipartFile tdsImage)
      throws TransportException {
    MultiValueMap<String, Object> multiValueMap = new LinkedMultiValueMap<>();
    multiValueMap.add("file", tdsImage);

    // The map starts empty, so when coordinates fail validation the TDS upload is sent with no
    // query parameters at all.
    Map<String, String> queryParam = new HashMap<>();
    addLatLngInQueryParam(queryParam, latitude, longitude);

    return transportService.executePost(
        getUrl(userId, "tds"),
        queryParam,
        getAdminHeader(),
        multiValueMap,
        new ParameterizedTypeReference<TdsDetailsResponseDto>() {},
        webUrl);
  }

  @Override
  public AddressDetailResponseDto updateAddressDocument(@NotNull Integer userId,
      @NotNull AddressDocumentType docType, @NotNull Integer docPageNum,
      String documentId, Double latitude, Double longitude,
      @NotNull MultipartFile addressProofImage) throws TransportException {
    MultiValueMap<String, Object> multiValueMap = new LinkedMultiValueMap<>();
    multiValueMap.add("file", addressProofImage);

    // Coordinates are added before the document fields; HashMap order does not matter here, since
    // each key is distinct.
    Map<String, String> queryParam = new HashMap<>();
    addLatLngInQueryParam(queryParam, latitude, longitude);
    // name() sends the enum constant's declared name, so renaming a constant changes the wire
    // value.
    queryParam.put("doc_type", docType.name());
    // For docPageNum 2 this puts the string "2"; the @NotNull annotations on docType and
    // docPageNum matter because a null docType would throw on name() here.
    queryParam.put("doc_page_num", String.valueOf(docPageNum));
    queryParam.put("document-id", documentId);

    return transportService.executePost(
        getUrl(userId, "address"),
        queryParam,
        getAdminHeader(),
        multiValueMap,
        new ParameterizedTypeReference<AddressDetailResponseDto>() {},
        webUrl);
  }

  @Override
  public AddressDetailResponseDto deleteAddressDocument(@NotNull Integer userId,
      @NotNull AddressDocumentType docType, @NotNull Integer docPageNum) throws TransportException {
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("doc_type", docType.name());
    queryParam.put("doc_page_num", String.valueOf(docPageNum));

    // Unlike the uploads, this goes through executePostGeneric with an empty BaseDto as the JSON
    // body, because the page to delete is fully identified by the query parameters.
    return transportService.executePostGeneric(
        getUrl(userId, "address/delete"),
        new BaseDto(),
        queryParam,
        getAdminHeader(),
        new ParameterizedTypeReference<AddressDetailResponseDto>() {},
        Protocol.PROTOCOL_JSON,
        webUrl);
  }

  @Override
  public DriverDetailsResponseDto fetchDriverDetails(Integer userId,
      DriverDetailsRequestDto driverDetailsRequestDto)
      throws TransportException {
    Map<String, String> headers = getAdminHeader();

    // null is passed as the query map, since the request DTO carries all of the lookup criteria in
    // the JSON body.
    return transportService
        .executePostGeneric(
            getUrl(userId, "get-driver-details"),
            driverDetailsRequestDto,
            null,
            headers,
            new ParameterizedTypeReference<DriverDetailsResponseDto>() {},
            Protocol.PROTOCOL_JSON,
            webUrl);
  }

  @Override
  public TruckDetailsResponseDTO fetchTruckDetails(Integer userId,
      TruckDetailsRequestDto truckDetailsRequestDto)
      throws TransportException {
    Map<String, String> headers = getAdminHeader();

    // Same shape as fetchDriverDetails, differing only in the URL suffix, the request DTO and the
    // response type.
    return transportService
        .executePostGeneric(
            getUrl(userId, "get-truck-details"),
            truckDetailsRequestDto,
            null,
            headers,
            new ParameterizedTypeReference<TruckDetailsResponseDTO>() {},
            Protocol.PROTOCOL_JSON,
            webUrl);
  }

  @Override
  public CrmDriverVerificationResponseDto verifyDriverDetails(Integer userId,
      CrmDriverVerificationRequestDto crmDriverVerificationRequestDto, Long lastUpdate)
      throws TransportException {
    // A missing lastUpdate is replaced with 0 so the query parameter is always present; null
    // becomes "0", and 1700 becomes "1700".
    if (lastUpdate == null) {
      lastUpdate = 0L;
    }

    Map<String, String> headers = getAdminHeader();
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("lastUpdate", String.valueOf(lastUpdate));

    return transportService.executePostGeneric(
        getUrl(userId, "verify-driver-details"),
        crmDriverVerificationRequestDto,
        queryParam,
        headers,
        new ParameterizedTypeReference<CrmDriverVerificationResponseDto>() {},
        Protocol.PROTOCOL_JSON,
        webUrl);
  }

  @Override
  public CrmTruckVerificationResponseDto verifyTruckDetails(Integer userId,
      CrmTruckVerificationRequestDto crmTruckVerificationRequestDto, Long lastUpdate)
      throws TransportException {
    // Mirrors verifyDriverDetails: null lastUpdate becomes 0 so the query string always carries
    // it.
    if (lastUpdate == null) {
      lastUpdate = 0L;
    }

    Map<String, String> headers = getAdminHeader();
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("lastUpdate", String.valueOf(lastUpdate));

    return transportService.executePostGeneric(
        getUrl(userId, "verify-truck-details"),
        crmTruckVerificationRequestDto,
        queryParam,
        headers,
        new ParameterizedTypeReference<CrmTruckVerificationResponseDto>() {},
        Protocol.PROTOCOL_JSON,
        webUrl);

  }

  /**
   * Returns RcDetailsResponseDto while the interface declares ImageResponseDto, which Java accepts
   * as an override only because it is a subtype.
   */
  @Override
  public RcDetailsResponseDto uploadRc(Integer userId, String truckNumber, MultipartFile rcImage,
      String languageCode) throws TransportException {
    Map<String, String> headers = getAdminHeader();
    // The language code is written into the header map returned by getAdminHeader under key "ln",
    // so that map must be mutable.
    headers.put("ln", languageCode);

    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("truckNumber", truckNumber);

    MultiValueMap<String, Object> multiValueMap = new LinkedMultiValueMap<>();
    multiValueMap.add("file", rcImage);

    return transportService.executePost(
        getUrl(userId, "upload-rc"),
        queryParam,
        headers,
        multiValueMap,
        new ParameterizedTypeReference<RcDetailsResponseDto>() {},
        webUrl);
  }

  /**
   * Mirrors uploadRc with the driver's phone number as the query parameter and
   * DLDetailsResponseDto as the narrower return type.
   */
  @Override
  public DLDetailsResponseDto uploadDl(Integer userId, String driverPhoneNumber,
      MultipartFile dlImage, String languageCode) throws TransportException {
    Map<String, String> headers = getAdminHeader();
    // The same "ln" header is added here as in uploadRc.
    headers.put("ln", languageCode);

    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("driverPhoneNumber", driverPhoneNumber);

    MultiValueMap<String, Object> multiValueMap = new LinkedMultiValueMap<>();
    multiValueMap.add("file", dlImage);

    return transportService.executePost(
        getUrl(userId, "upload-dl"),
        queryParam,
        headers,
        multiValueMap,
        new ParameterizedTypeReference<DLDetailsResponseDto>() {},
        webUrl);
  }

}
