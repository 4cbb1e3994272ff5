/*
 * Supplies fixed connection data: empty headers, empty query parameters, and an address only for
 * the "scan" service, taken from a configuration constant. cancel and clearStoredValues do
 * nothing, so no state changes after construction beyond the storage kept by the base class.
 */
package com.telteno.ufo.doorman;

import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.config.UltralightConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Very simple implementation of doorman that knows the urls of services.
 *
 */
public class ConfigurationServiceConnectionParameters extends ServiceConnectionParameters {

	protected ConfigurationServiceConnectionParameters(PersistentStorage storage) {
		super(storage);
	}

	/**
	 * Uses the shared PersistentStorage instance.
	 */
	protected ConfigurationServiceConnectionParameters() {
		super(PersistentStorage.getInstance());
	}

	@Override
	public void cancel() {
	}

	@Override
	public void clearStoredValues() {
	}

	@Override
	public Map<String, String> getHeaders(String serviceName, String apiName) {
		// Returns a new empty map on each call, so entries a caller adds never reach later calls.
		final Map<String, String> headers = new HashMap<String, String>();
		return headers;
	}

	@Override
	public Map<String, String> getParams(String serviceName, String apiName) {
		final Map<String, String> params = new HashMap<String, String>();
		return params;
	}

	@Override
	public String getServiceAddress(String service, String apiName) {
		if ("scan".equals(service)) {
			return UltralightConfig.SCANBOX_ADDRESS;
		}
		// Any other service name gives null, including null itself, since "scan".equals(null) is
		// false.
		return null;
	}

}
