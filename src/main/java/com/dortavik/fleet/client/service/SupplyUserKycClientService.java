/*
 * Declares the client-side operations for a user's KYC records, each keyed by an Integer userId
 * and each able to fail with TransportException. Four operations upload one document image (PAN
 * card, cancelled cheque, TDS, address proof) together with its text fields and optional
 * coordinates, and one removes a single address-document page. Driver and truck details are
 * fetched or verified by passing a request DTO, and RC and DL images are uploaded with a language
 * code.
 */
package com.dortavik.fleet.client.service;

import com.telrenor.athena.base.dto.response.ImageResponseDto;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.client.service.SupplyClientBaseService;
import com.telrenor.common.dto.request.AddressDocumentType;
import com.telrenor.common.dto.request.CrmDriverVerificationRequestDto;
import com.telrenor.common.dto.request.CrmTruckVerificationRequestDto;
import com.telrenor.common.dto.request.DriverDetailsRequestDto;
import com.telrenor.common.dto.request.TruckDetailsRequestDto;
import com.telrenor.common.dto.response.AddressDetailResponseDto;
import com.telrenor.common.dto.response.BankAccountDetailsResponseDto;
import com.telrenor.common.dto.response.CrmDriverVerificationResponseDto;
import com.telrenor.common.dto.response.CrmTruckVerificationResponseDto;
import com.telrenor.common.dto.response.DriverDetailsResponseDto;
import com.telrenor.common.dto.response.PanCardDetailsResponseDto;
import com.telrenor.common.dto.response.TdsDetailsResponseDto;
import com.telrenor.common.dto.response.TruckDetailsResponseDTO;

import org.springframework.web.multipart.MultipartFile;

public interface SupplyUserKycClientService extends SupplyClientBaseService {

  /**
   * Sends the PAN number, name and image; latitude and longitude are optional and may be left out
   * of the request.
   */
  PanCardDetailsResponseDto updatePanCardInfo(Integer userId, String panNumber, String nameInPanCard,
      Double latitude, Double longitude, MultipartFile panImage) throws TransportException;

  /**
   * Records bank account number, IFSC and beneficiary name, with the cancelled cheque image as the
   * proof.
   */
  BankAccountDetailsResponseDto updateBankAccountDetail(Integer userId,
      String bankAccountNumber, String ifsc, String beneficiaryName,
      Double latitude, Double longitude, MultipartFile cancelledChequeImage)
      throws TransportException;

  /**
   * Only the image and optional coordinates are sent; no text fields accompany the TDS upload.
   */
  TdsDetailsResponseDto updateTdsInfo(Integer userId, Double latitude,
      Double longitude, MultipartFile tdsImage) throws TransportException;

  /**
   * One page of an address document is identified by docType plus docPageNum, so uploading again
   * to the same pair targets the same page.
   */
  AddressDetailResponseDto updateAddressDocument(Integer userId, AddressDocumentType docType,
      Integer docPageNum, String documentId, Double latitude,
      Double longitude, MultipartFile addressProofImage) throws TransportException;

  /**
   * Uses the same docType and docPageNum pair as updateAddressDocument to choose the page to
   * remove.
   */
  AddressDetailResponseDto deleteAddressDocument(Integer userId, AddressDocumentType docType,
      Integer docPageNum) throws TransportException;

  DriverDetailsResponseDto fetchDriverDetails(
      Integer userId, DriverDetailsRequestDto driverDetailsRequestDto)
      throws TransportException;

  TruckDetailsResponseDTO fetchTruckDetails(
      Integer userId, TruckDetailsRequestDto truckDetailsRequestDto)
      throws TransportException;

  /**
   * lastUpdate is optional; implementations may treat null as zero.
   */
  CrmDriverVerificationResponseDto verifyDriverDetails(
      Integer userId, CrmDriverVerificationRequestDto driverVerificationRequestDto,
      Long lastUpdate) throws TransportException;

  CrmTruckVerificationResponseDto verifyTruckDetails(
      Integer userId, CrmTruckVerificationRequestDto truckVerificationRequestDto,
      Long lastUpdate) throws TransportException;

  /**
   * languageCode goes with the image upload; the returned ImageResponseDto may be a narrower
   * subtype in an implementation.
   */
  ImageResponseDto uploadRc(Integer userId, String truckNumber, MultipartFile rcImage,
      String languageCode) throws TransportException;

  ImageResponseDto uploadDl(Integer userId, String driverPhoneNumber, MultipartFile dlImage,
      String languageCode) throws TransportException;

}
