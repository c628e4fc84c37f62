/*
 * Holds the string names shared across the code for request parameters, keeping each literal in a
 * single place. Every member is a public static final String. The class cannot be instantiated, so
 * callers only read the fields directly. Most values are kebab-case, but some use snake_case,
 * camelCase or no separator at all. Each value is the exact literal callers receive, so editing
 * one changes that string everywhere the constant is used, while renaming only the field does not.
 */
package com.telrenor.common.constants;

/**
 * Declared final and given a throwing private constructor, so it can neither be subclassed nor
 * turned into an instance.
 */
public final class RequestParamConstants {

	/**
	 * The value ends in -id even though the constant name does not, so the two spellings cannot be
	 * derived from each other.
	 */
	public static final String VEHICLE_TYPE = "vehicle-type-id";
	public static final String VEHICLE_WEIGHT = "vehicle-weight-id";
	public static final String VEHICLE_LENGTH = "vehicle-length-id";
	public static final String DESTINATION = "destination";
	public static final String DEMAND_META_DATA_ID = "demand-meta-data-id";
	public static final String USER_DEMAND_WITH_STATUS_ID = "user-demand-status-id";
	public static final String INCLUDE_RECOMMENDED_SUPPLIER = "include-recommended-supplier";
	/**
	 * The four coordinate keys use short forms, s- for source and d- for destination, rather than
	 * the longer kebab-case words used elsewhere.
	 */
	public static final String SOURCE_LATITUDE = "s-lat";
	public static final String SOURCE_LONGITUDE = "s-lng";
	public static final String DESTINATION_LATITUDE = "d-lat";
	public static final String DESTINATION_LONGITUDE = "d-lng";
	public static final String TXN_NO = "transaction-number";
	public static final String TRANSFER_TYPE = "transfer-type";
	public static final String TRANSACTION_TYPE = "transaction-type";
	public static final String WALLET_STATEMENT_FILTER = "wallet-statement-filter";
	public static final String STATEMENT_TYPE = "statement-type";
	public static final String FILE_FORMAT = "file-format";
	public static final String TIME_DURATION_ENUM = "time-duration-type";
	public static final String START_DATE = "start-date";
	public static final String END_DATE = "end-date";
	public static final String DOCUMENT_TYPE = "doc-type";
	public static final String DOCUMENT_PAGE_NUM = "doc-page-number";
	public static final String OTP = "otp";
	public static final String VALUE = "value";
	public static final String DOCUMENT_NUMBER = "doc-number";
	public static final String EXTENSION = "extension";
	public static final String CAUSE_ID = "cause-id";
	public static final String TIME = "time";
	public static final String HAS_USER_HANG_UP = "has-user-hang-up";
	public static final String PHONE_NUMBER = "phone-number";
	public static final String TRUCK_NUMBER = "truck-number";
	public static final String FASTAG_IDS = "fastag-ids";
	public static final String TRIP_STATUS_CODE = "trip-status-code";
	public static final String USER_CONFIRMATION = "user-confirmation";
	public static final String PAN_NUMBER = "pan-number";
	public static final String PAN_NAME = "pan-name";
	/**
	 * The value uses an underscore rather than the hyphens of its neighbours. The same holds for
	 * IS_OCR_DETECTED, whose value also drops the is prefix.
	 */
	public static final String AADHAR_NUMBER = "aadhar_number";
	public static final String IS_OCR_DETECTED = "ocr_detected";
	/**
	 * The value is camelCase and shortened, unlike the constant name. PROVIDER_BANK, TRUCK_NO,
	 * FASTAG_ID and TRIP_ID follow the same camelCase form.
	 */
	public static final String BANK_ACCOUNT_NUMBER = "bankAccNumber";
	public static final String PROVIDER = "provider";
	public static final String SEARCH_STR = "search-str";
	public static final String TRANSACTION_ID = "transaction-id";
	public static final String ACTIVATE_ALL = "activate-all";
	public static final String NEW_ID = "new-id";
	public static final String PROVIDER_BANK = "providerBank";
	public static final String NAME = "name";
	public static final String AMOUNT = "amount";
	public static final String COUPON = "coupon";
	public static final String TRUCK_NO = "truckNo";
	public static final String FASTAG_ID = "fastagId";
	/**
	 * Unlike its neighbours this holds a provider value, not a parameter name.
	 */
	public static final String DEFAULT_PROVIDER = "ICICI";
	public static final String COUPON_ID = "coupon-id";
	/**
	 * The value has no separator between its two words.
	 */
	public static final String DEMAND_ID = "demandid";
	public static final String TRIP_ID = "tripId";
	public static final String APP_DIALOG_TYPE = "dialog-type-id";
	public static final String INCENTIVE_HISTORY_ID = "incentive-history-id";
	public static final String DRIVER_PHONE_NUMBER = "driver-phone-number";
	public static final String PILOT_USER_ID = "pilot_uid";
	public static final String SUPPLY_USER_ID = "supplier-user-id";
	public static final String TRUCK_ACCESSORY_TYPES = "truck-accessory-types";
	public static final String VENDOR_ID = "vendor-id";
	public static final String TRUCK_ACCESSORY_TYPE = "truck-accessory-type";
	public static final String CREATION_SOURCE = "creation-source";
	public static final String VOUCHER_CODE = "voucher-code";
	public static final String FILE = "file";
	public static final String FOS_ID = "fos-id";
	public static final String TRUCK_IDS = "truck-ids";

	/**
	 * Throwing here also blocks instantiation through reflection that bypasses the private access
	 * modifier.
	 */
	private RequestParamConstants() {
		throw new UnsupportedOperationException(
				"This is a utility class and cannot be instantiated");
	}
}
