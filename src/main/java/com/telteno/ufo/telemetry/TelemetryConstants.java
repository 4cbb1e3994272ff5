/*
 * Holds public static final String constants for telemetry: two date-time pattern strings and a
 * long set of fixed lowercase or uppercase name literals grouped by topic, such as scan verdicts,
 * histograms, failover counters, return codes, exception counters, query and preview outcomes,
 * file types, scan triggers and doorman settings. There are no methods and no mutable state, so
 * callers simply reference the fields by name.
 */
package com.telteno.ufo.telemetry;

/**
 * Every field is a compile-time constant String, so javac copies each value into the classes that
 * reference it; editing a value here only takes effect in those classes once they are recompiled
 * as well.
 */
public class TelemetryConstants {

    /**
     * Uses the letter syntax shared by SimpleDateFormat and DateTimeFormatter: 24-hour clock,
     * seconds precision, no zone, so formatted text is 19 characters for a four-digit year.
     */
    public static final String UPSTREAM_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Extends the upstream pattern with milliseconds placed after a colon rather than a dot,
     * giving 23 characters; reading such text with the shorter pattern either drops the
     * milliseconds or fails, depending on the parser used.
     */
    public static final String STORED_REPORT_TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss:SSS";

    /**
     * The version number is part of the literal, so any exact match against it treats a different
     * version suffix as a different string.
     */
    public static final String UL_TELEMETRY_V5 = "ul-telemetry-v5";

    public static final String UUID = "uuid";
    public static final String CLIENT_OS = "client_os";
    public static final String FS_PRODUCT = "fs_product";

    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";

    public static final String SCAN_VERDICTS = "scan_verdicts";
    public static final String MALWARE = "malware";
    public static final String INFECTIONS = "infections";
    public static final String PUA = "pua";

    public static final String INTERVAL_HIST = "interval_hist";
    public static final String RTT_HIST = "rtt_hist";
    public static final String WAIT_HIST = "wait_hist";

    public static final String FAILOVER_STATS = "failover_stats";
    public static final String UNEXPECTED_CLOSE = "unexpected_close";
    public static final String TIMEOUTS = "timeouts";
    public static final String NO_CONTENT = "no_content";
    public static final String SCAN_RETURNED_ERROR = "scan_returned_error";

    public static final String TEST_CALL = "test_call";

    /**
     * The value is only "username", without the doorman prefix that the constant name carries, so
     * code matching raw text must use the value, not the name.
     */
    public static final String DOORMAN_USERNAME = "username";
    public static final String KARMA_SDK = "karma_sdk";
    /**
     * The sdk part of the name is dropped from these values: "karma_detection", "karma_clean" and
     * "karma_101".
     */
    public static final String KARMA_SDK_DETECTION = "karma_detection";
    public static final String KARMA_SDK_CLEAN = "karma_clean";
    public static final String KARMA_SDK_101 = "karma_101";
    public static final String MIND_DETECTION = "mind_detection";
    public static final String MIND_NO_DETECTION = "mind_no_detection";
    public static final String CACHE_DETECTION = "cache_detection";
    public static final String CACHE_NO_DETECTION = "cache_no_detection";
    public static final String CACHE_CLEAN = "cache_clean";
    public static final String CACHE_101 = "cache_101";

    /**
     * Return codes are stored as strings, not integers, so a status must be turned into text
     * before comparing: "200".equals(RETURN_CODE_200) is true, while the int 200 never equals it.
     */
    public static final String RETURN_CODE_200 = "200";
    public static final String RETURN_CODE_400 = "400";
    public static final String RETURN_CODE_401 = "401";
    public static final String RETURN_CODE_403 = "403";
    public static final String RETURN_CODE_429 = "429";
    /**
     * Unlike the numeric codes above, this one is a bucket label whose literal contains letters,
     * so Integer.parseInt on it throws NumberFormatException.
     */
    public static final String RETURN_CODE_5XX = "5xx";

    public static final String CRASH_DUMP = "crash_dump";
    public static final String CRASH_TRACE = "crash_trace";

    public static final String CERTIFICATE_EXCEPTIONS = "certificate_exceptions";
    public static final String CANT_CONNECT = "cant_connect";
    public static final String UNEXPECTED_100 = "unexpected_100";
    public static final String SERVER_NOT_TRUSTED = "server_not_trusted";
    public static final String KEY_MANAGEMENT_EXCEPTIONS = "key_management_exceptions";
    public static final String NO_SUCH_ALGORITHM_EXCEPTIONS = "no_such_algorithm_exceptions";
    public static final String MALFORMED_REPLY = "malformed_reply";
    public static final String MALFORMED_REPLY_DETAILS = "malformed_reply_details";
    public static final String END_OF_FILE_EXCEPTIONS = "end_of_file_exceptions";
    public static final String INDEX_OUT_OF_BOUNDS_EXCEPTIONS = "index_out_of_bounds_exceptions";
    public static final String NULLPOINTER_EXCEPTIONS = "nullpointer_exceptions";
    public static final String SOCKET_TIMEOUT_EXCEPTIONS = "socket_timeout_exceptions";
    public static final String SOCKET_EXCEPTIONS = "socket_exceptions";
    public static final String OTHER_EXCEPTIONS = "other_exceptions";
    public static final String MIND_TOO_LARGE = "mind_too_large";
    public static final String MIND_IDLE_SIZE_EXCEEDED = "mind_idle_size_exceeded";
    public static final String MIND = "mind";
    public static final String ONLINE_PRECOGNITION = "online_precognition";
    public static final String CANCELLED = "cancelled";
    public static final String READ_TIMEOUT = "read_timeout";
    public static final String IDLE_SCAN = "idle_scan";
    public static final String ON_INSTALL_SCAN = "on_install_scan";
    public static final String EXPIRED = "expired";

    public static final String INITIALIZATION_ERRORS = "initialization_errors";
    public static final String TOTAL_QUERIES = "total_queries";
    public static final String TOTAL_ERRORS = "total_errors";
    public static final String ERROR_CODES = "error_codes";
    public static final String QUERIES = "queries";
    public static final String SKELETON_QUERIES = "skeleton_queries";
    public static final String ERRORS = "errors";
    public static final String RETURN_CODES = "return_codes";
    public static final String METADATA = "metadata";
    public static final String ERROR_SUMMARY = "error_summary";
    public static final String LATEST_RESPONSE = "latest_response";

    public static final String QUERY_EXCEPTIONS = "query_exceptions";

    public static final String TYPE = "type";
    public static final String QOS_COMPONENT_TELEMETRY = "qos_component_telemetry";
    public static final String QOS_SERVICE_TELEMETRY = "qos_service_telemetry";
    public static final String COMPONENT = "component";

    /**
     * Names and values differ here: SUCCESSFUL_UPLOADS holds "success_uploads" and
     * SUCCESSFUL_URL_QUERIES holds "url_queries" with no success word, while each failure constant
     * keeps the failed_ prefix in its value.
     */
    public static final String SUCCESSFUL_UPLOADS = "success_uploads";
    public static final String FAILED_UPLOADS = "failed_uploads";
    public static final String SUCCESSFUL_URL_QUERIES = "url_queries";
    public static final String FAILED_URL_QUERIES = "failed_url_queries";
    /**
     * Holds "previews_only", not a successful_ form, so searches by the name's wording will not
     * find the literal.
     */
    public static final String SUCCESSFUL_PREVIEWS = "previews_only";
    public static final String FAILED_PREVIEWS = "failed_previews";

    public static final String PREVIEW_EMPTY = "preview_empty";
    public static final String PREVIEW_NO_ACTION_NO_RESULT = "preview_no_action_no_result";
    public static final String PREVIEW_NOT_JSON = "preview_not_json";

    /**
     * The final outcome set has five labels against three for previews, adding the no_result and
     * has_action cases that the preview set lacks.
     */
    public static final String FINAL_EMPTY = "final_empty";
    public static final String FINAL_NO_RESULT = "final_no_result";
    public static final String FINAL_HAS_ACTION_NO_RESULT = "final_has_action_no_result";
    public static final String FINAL_HAS_ACTION_HAS_RESULT = "final_has_action_has_result";
    public static final String FINAL_NOT_JSON = "final_not_json";


    public static final String APPLICATION_FILES = "application_files";
    public static final String DATA_FILES = "data_files";
    /**
     * These values start with the digit 3, while the constant names spell out THIRD.
     */
    public static final String THIRD_PARTY_CLOUD_UPLOAD = "3rd_party_cloud_upload";
    public static final String THIRD_PARTY_HASH_LOOKUP = "3rd_party_hash_lookup";

    /**
     * File-type labels are uppercase except media_ftyp and other; String.equals is case-sensitive,
     * so "pdf" does not match PRECOGNIZED_PDF.
     */
    public static final String PRECOGNIZED_PDF = "PDF";
    public static final String PRECOGNIZED_PE = "PE";
    public static final String PRECOGNIZED_APK = "APK";
    public static final String PRECOGNIZED_ELF = "ELF";
    public static final String PRECOGNIZED_JAVA = "JAVA";
    public static final String PRECOGNIZED_JAR = "JAR";
    public static final String PRECOGNIZED_FLASH = "FLASH";
    public static final String PRECOGNIZED_JPEG = "JPEG";
    public static final String PRECOGNIZED_PNG = "PNG";
    public static final String PRECOGNIZED_GIF = "GIF";
    public static final String PRECOGNIZED_MEDIA_FTYP = "media_ftyp";
    public static final String PRECOGNIZED_EICAR = "EICAR";
    public static final String PRECOGNIZED_OTHER = "other";
    /**
     * Has the same value as PRECOGNIZED_OTHER, and as interned literals the two are equal under
     * both equals and ==, so anything keyed by the value cannot tell which constant produced it.
     */
    public static final String OTHER = "other";

    public static final String SCANBOX = "scanbox";

    /**
     * Each scan-trigger counter uses the scanned_files_on_ prefix in its value, while the two
     * overall totals use the urls_scanned and files_scanned forms instead.
     */
    public static final String URLS_SCANNED = "urls_scanned";
    public static final String FILES_SCANNED = "files_scanned";
    public static final String SCANNED_FILES_ON_INSTALL = "scanned_files_on_install";
    public static final String SCANNED_FILES_ON_MEMCARD_INSERT = "scanned_files_on_memcard_insert";
    public static final String SCANNED_FILES_ON_REBOOT = "scanned_files_on_reboot";
    public static final String SCANNED_FILES_ON_IDLE = "scanned_files_on_idle";
    public static final String SCANNED_FILES_ON_APICALL = "scanned_files_on_apicall";
    public static final String DOORMAN_CONFIG_MISMATCH = "doorman_config_mismatch";
    public static final String TX_BYTES = "tx_bytes";
    public static final String RX_BYTES = "rx_bytes";
    public static final String PREFERENCES = "preferences";

    public static final String ALLOW_MOBILE_DATA = "allow_mobile_data";
    public static final String PRIVACY_FLAGS = "privacy_flags";

    public static final String DOORMAN = "doorman";

    /**
     * As with the username constant, the doorman config values carry no doorman prefix:
     * "transaction_id", "response_size", "services" and "auth_type".
     */
    public static final String DOORMAN_CONFIG_TX_ID = "transaction_id";
    public static final String DOORMAN_CONFIG_SIZE = "response_size";

    public static final String DOORMAN_CONFIG_SERVICES = "services";

    public static final String DOORMAN_CONFIG_AUTHTYPE = "auth_type";
}
