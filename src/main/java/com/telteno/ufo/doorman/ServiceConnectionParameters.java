/*
 * Base for objects that give each service's address, headers and query parameters, plus helpers
 * that append query parameters to a URL held in a StringBuilder. Each helper takes a
 * first-parameter flag: true writes '?' before the parameter and false writes '&', so callers pass
 * true only when the builder has no query string yet. Boolean privacy flags are read from the
 * persistent storage given to the constructor.
 */
package com.telteno.ufo.doorman;

import com.telteno.ufo.PersistentStorage;

import java.util.Map;

public abstract class ServiceConnectionParameters {

	/**
	 * Read by addBooleanParamFromSettings to turn stored settings into 1 or 0 values.
	 */
	protected PersistentStorage mStorage;

	protected ServiceConnectionParameters(PersistentStorage storage) {
		mStorage = storage;
	}

	public abstract void clearStoredValues();

	public abstract Map<String, String> getHeaders(String serviceName, String apiName);

	public abstract Map<String, String> getParams(String serviceName, String apiName);

	public abstract String getServiceAddress(String service, String apiName)
			throws UltralightAuthenticationException, UltralightAuthNetworkException;

	public abstract void cancel();

	/**
	 * param is appended exactly as given, with no URL encoding.
	 */
	public static final void addParam(StringBuilder builder, String param, boolean isFirst) {
		addParameterSeparator(builder, isFirst);
		builder.append(param);
	}

	private final static void addParameterSeparator(StringBuilder builder, boolean isFirst) {
		if (isFirst) {
			builder.append('?');
		} else {
			builder.append('&');
		}
	}

	/**
	 * Only the first entry uses the caller's flag; every later one is joined with '&'. Example:
	 * {a=1, b=2} with isFirst true appends "?a=1&b=2", in the map's iteration order. An empty map
	 * appends nothing.
	 */
	public static void addParams(StringBuilder b, final Map<String, String> params, boolean isFirst) {
		for (Map.Entry<String, String> param : params.entrySet()) {
			addParam(b, param.getKey(), param.getValue(), isFirst);
			isFirst = false;
		}
	}

	public final static void addTestCallParamToUrl(StringBuilder builder, boolean first) {
		addParam(builder, "test_call=1", first);
	}

	/**
	 * Writes privacyKey=1 when the stored boolean named by privacySet is true, otherwise
	 * privacyKey=0.
	 */
	protected final void addBooleanParamFromSettings(StringBuilder builder, String privacyKey, String privacySet, boolean first) {
		addParameterSeparator(builder, first);
		builder.append(privacyKey);
		boolean value = mStorage.getBooleanSetting(privacySet);
		if (value) {
			builder.append("=1");
		} else {
			builder.append("=0");
		}
	}

	/**
	 * The caller's flag applies only to the first of the nine flags; the other eight always begin
	 * with '&'.
	 */
	protected final void addPrivacyFlagsToUrl(StringBuilder builder, boolean first) {
		addBooleanParamFromSettings(builder, "allow_upstream_qos_component_telemetry", "ULSETT_a5", first);
		addBooleanParamFromSettings(builder, "allow_upstream_qos_service_telemetry", "ULSETT_a6", false);
		addBooleanParamFromSettings(builder, "allow_upstream_crash_trace", "ULSETT_a7", false);
		addBooleanParamFromSettings(builder, "allow_upstream_crash_dump", "ULSETT_a8", false);
		addBooleanParamFromSettings(builder, "allow_upstream_metadata", "ULSETT_a9", false);
		addBooleanParamFromSettings(builder, "allow_upstream_application_files", "ULSETT_a10", false);
		addBooleanParamFromSettings(builder, "allow_upstream_data_files", "ULSETT_a16", false);
		addBooleanParamFromSettings(builder, "allow_3rd_hash_lookup", "ULSETT_a17", false);
		addBooleanParamFromSettings(builder, "allow_3rd_cloud_upload", "ULSETT_a18", false);

	}

	/**
	 * Example with addTestCallParam true:
	 * "/respmod?scan_riskware=1&scan_archives=0&allow_upstream_qos_component_telemetry=0&...&test_call=1".
	 * The first parameter always gets '?', so requestUrl must not already carry a query string.
	 */
	public final void addScanboxUrlPathAndParameters(StringBuilder requestUrl, boolean addTestCallParam) {
		requestUrl.append("/respmod"); // common path with scanbox
		addParam(requestUrl, "scan_riskware=1", true);
		addParam(requestUrl, "scan_archives=0", false);
		addPrivacyFlagsToUrl(requestUrl, false);
		if (addTestCallParam) {
			addTestCallParamToUrl(requestUrl, false);
		}
	}

	/**
	 * Joins key and value with '='; neither part is encoded.
	 */
	private static void addParam(StringBuilder builder, String key, String value, boolean isFirst) {
		final String keyAndValue = key + "=" + value;
		addParam(builder, keyAndValue, isFirst);
	}

}
