package com.dortavik.fleet.common.enums;

/**
 * What the app shows during a digital PAN KYC.
 */
public enum PanDigitalKycUiState {
}
