package com.telteno.ufo.config;

/**
 * Build-time configuration. The null LORSP address means any reader has to handle a missing endpoint; the scan
 * address points at this machine, as the resources' server addresses do.
 */
public final class UltralightConfig {
    public static final String VERSION = "1.6.303701";
    public static final String CUSTOMIZATION_NAME = "Standard";
    public static final String LORSP_ADDRESS = null;
    public static final String SCANBOX_ADDRESS = "https://localhost:8082/scan";
    public static final String DOORMAN_ADDRESS = "https://api.service.example/doorman/v1/tokens";
    public static final int ORSP_MAX_HASHES_PER_QUERY = 50;
    public static final int ORSP_TIMEOUT = 10000;
}
