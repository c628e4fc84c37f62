/*
 * Stand-in for the payment client's ClientEnum: the client a wallet request comes from.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum ClientEnum {
  SUPPLY
}
