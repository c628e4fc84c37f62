/*
 * Key names for Elasticsearch query bodies and index fields, kept as constants so query builders
 * and readers spell them the same way. The class cannot be instantiated.
 */
package com.telrenor.common.constants;

public final class ElasticSearchConstants {

  /**
   * QUERY and QUERY_STRING use the Elasticsearch query DSL keywords "query" and "query_string".
   */
  public static final String FIELDS = "fields";
  public static final String QUERY = "query";
  public static final String QUERY_STRING = "query_string";

  public static final String TRIPS_SEARCH_INDEX_TYPE = "closed-trips-details";
  public static final String DEMAND_SEARCH_INDEX_TYPE = "";

  /**
   * Document field names in the index. A query using them matches only if the spelling is exact.
   */
  public static final String SOURCE_LAT_LON = "startLatLon";
  public static final String DESTINATION_LAT_LON = "endLatLon";
  public static final String VEHICLE_TYPE = "vehicleType";
  public static final String VEHICLE_LENGTH = "vehicleLength";
  public static final String VEHICLE_WEIGHT = "vehicleWeight";
  public static final String DEMAND_STATUS = "demandStatus";
  public static final String LAST_UPDATED_TIME = "lastUpdatedTime";
  public static final String LOADING_TIME = "loadingTime";

  private ElasticSearchConstants() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
