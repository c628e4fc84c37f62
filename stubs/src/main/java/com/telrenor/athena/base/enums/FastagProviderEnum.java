/*
 * Stand-in for the Athena base library's FastagProviderEnum: the FASTag providers, ICICI being the
 * default one.
 */
package com.telrenor.athena.base.enums;

public enum FastagProviderEnum {
  ICICI
}
