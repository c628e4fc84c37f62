package com.telrenor.client.service.impl;

import com.telrenor.athena.base.service.TransportService;
import com.telrenor.client.service.SupplyClientBaseService;
import com.telrenor.common.constants.HeaderConstants;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * Base of the supply user service clients: the transport, the service's base url from the setting
 * supply.web.url, and the admin credentials sent as headers.
 */
public class SupplyClientBaseServiceImpl implements SupplyClientBaseService {

  @Autowired
  protected TransportService transportService;

  @Value("${supply.web.url}")
  protected String webUrl;

  @Value("${supply.admin.user}")
  private String adminUser;

  @Value("${supply.admin.password}")
  private String adminPassword;

  /**
   * A new modifiable map on every call, so a caller may add its own headers to it.
   */
  protected Map<String, String> getAdminHeader() {
    Map<String, String> headers = new HashMap<>();
    headers.put(HeaderConstants.ADMIN_USER_HEADER, adminUser);
    headers.put(HeaderConstants.ADMIN_PASS_HEADER, adminPassword);
    return headers;
  }
}
