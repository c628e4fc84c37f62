/*
 * Stand-in for the Athena base library's TransportService: makes the project's HTTP calls over
 * Spring's RestTemplate. Query parameters go on the URL, encoded; a failed call, whether the
 * server answers outside 2xx or the connection fails, throws TransportException.
 */
package com.telrenor.athena.base.service;

import com.fasterxml.jackson.databind.SerializationFeature;
import com.telrenor.athena.base.common.Protocol;
import com.telrenor.athena.base.exception.TransportException;

import java.net.URI;
import java.util.Collections;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.util.UriComponentsBuilder;

@Service
public class TransportService {

  private final RestTemplate restTemplate = new RestTemplate();

  /**
   * JSON bodies may be empty beans, such as the BaseDto of a delete.
   */
  public TransportService() {
    restTemplate.getMessageConverters().add(0, new MappingJackson2HttpMessageConverter(
        Jackson2ObjectMapperBuilder.json()
            .featuresToDisable(SerializationFeature.FAIL_ON_EMPTY_BEANS).build()));
  }

  /**
   * Posts the body as multipart/form-data; a MultipartFile value goes as a file part under its
   * original file name.
   */
  public <T> T executePost(String url, Map<String, String> queryParams, Map<String, String> headers,
      MultiValueMap<String, Object> body, ParameterizedTypeReference<T> responseType,
      String serviceUrl) throws TransportException {
    MultiValueMap<String, Object> parts = new LinkedMultiValueMap<>();
    body.forEach((name, values) -> values.forEach(value -> parts.add(name,
        value instanceof MultipartFile ? ((MultipartFile) value).getResource() : value)));
    return exchange(url, queryParams, headers, MediaType.MULTIPART_FORM_DATA, parts, responseType);
  }

  /**
   * Posts the body as JSON; queryParams may be null.
   */
  public <T> T executePostGeneric(String url, Object body, Map<String, String> queryParams,
      Map<String, String> headers, ParameterizedTypeReference<T> responseType, Protocol protocol,
      String serviceUrl) throws TransportException {
    return exchange(url, queryParams, headers, MediaType.APPLICATION_JSON, body, responseType);
  }

  private <T> T exchange(String url, Map<String, String> queryParams, Map<String, String> headers,
      MediaType contentType, Object body, ParameterizedTypeReference<T> responseType)
      throws TransportException {
    UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(url);
    Map<String, String> values = queryParams == null ? Collections.emptyMap() : queryParams;
    values.keySet().forEach(name -> builder.queryParam(name, "{" + name + "}"));
    URI uri = builder.encode().buildAndExpand(values).toUri();
    HttpHeaders httpHeaders = new HttpHeaders();
    headers.forEach(httpHeaders::add);
    httpHeaders.setContentType(contentType);
    try {
      return restTemplate.exchange(uri, HttpMethod.POST, new HttpEntity<>(body, httpHeaders),
          responseType).getBody();
    } catch (RestClientException e) {
      throw new TransportException("POST " + url + " failed: " + e.getMessage(), e);
    }
  }
}
