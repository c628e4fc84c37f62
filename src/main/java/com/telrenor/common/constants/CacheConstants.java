/*
 * Cache names held as string constants, so every piece of code that fills, reads or evicts a cache
 * uses the same name. The values themselves are the cache identifiers, so changing one renames
 * that cache.
 */
package com.telrenor.common.constants;

public final class CacheConstants {

  /**
   * Throws IllegalStateException so the class is never instantiated, even through reflection.
   */
  private CacheConstants() {
    throw new IllegalStateException("Utility class");
  }

  public static final String CONFIGURATION_CACHE = "configurationCache";
  public static final String ADMIN_CACHE = "adminCache";
  public static final String ERROR_STRING_CACHE = "errorStringCache";
  public static final String LANGUAGE_CACHE = "languageCache";
  public static final String CONSTANTS_CACHE = "constantsCache";
  public static final String REFER_AND_EARN_USER_BASE_CACHE = "rneUserBaseCache";
  public static final String TRANSLATION_CACHE = "translationCache";

  public static final String DEMAND_CACHE = "demandCache";
  public static final String DEMAND_EXPIRE_CACHE = "demandExpireCache";
  public static final String ADDRESS_SERVICE_STATE_CACHE = "addressServiceStateCache";
  public static final String ANDROID_LANGUAGE_MAP_CACHE = "androidLanguageMapCache";
  public static final String EXIT_LIST_CACHE = "exitListCache";
  public static final String EXTERNAL_PLACE_LIST_CACHE = "externalPlaceListCache";
  public static final String AUTO_COMPLETE_CACHE = "autoCompleteCache";
  public static final String LOADING_UNLOADING_POINTS_CACHE = "loadingUnloadingPointsCache";
  public static final String USER_THROTTLER_CACHE = "userThrottlerCache";
  public static final String NOTIFICATION_COMPATIBILITY_CACHE = "notificationCompatibilityCache";
  public static final String PHONE_NUMBER_TO_OPERATOR_CACHE = "phoneNumberToOperatorCache";
  public static final String IFSC_CACHE = "ifscCache";
  public static final String CLIENT_CACHE = "clientCache";

  /**
   * These demand meta-data names use short values without the "Cache" suffix used by the names
   * above. Any code relying on the existing values must change along with them.
   */
  public static final String DEMAND_META_DATA_STATUS_CACHE = "metaStatus";
  public static final String DEMAND_META_DATA_STATUS_ACTIONABLE_CACHE = "demandMetaStatusActionable";
  public static final String DEMAND_META_DATA_TRUCK_COUNT_CACHE = "metaTruckCount";
  public static final String DEMAND_META_DATA_ACCEPTED_COUNT_CACHE =
      "metaAcceptedCount";

  public static final String DOCUMENT_PROPERTIES_CACHE = "documentPropertiesCache";

  public static final String VEHICLE_TYPE_LENGTH_WEIGHT_CACHE = "vehicleTypeLengthWeightCache";

  /**
   * Plain word values, unlike the suffixed cache names; they are kept here as shared string keys.
   */
  public final static String TRUCK_NUMBER =
      "truckNumber";
  public final static String TRUCK_INFO =
      "truckInfo";

  public static final String VERSION_KEY_CONFIG = "config";
}
