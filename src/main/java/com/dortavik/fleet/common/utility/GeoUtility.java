package com.dortavik.fleet.common.utility;

/**
 * Checks on geographic coordinates. The class cannot be instantiated.
 */
public final class GeoUtility {

  /**
   * True when both values are present, the latitude within -90..90 and the longitude within
   * -180..180 degrees.
   */
  public static boolean isLatLngValid(Double lat, Double lon) {
    return lat != null && lon != null && lat >= -90 && lat <= 90 && lon >= -180 && lon <= 180;
  }

  private GeoUtility() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
