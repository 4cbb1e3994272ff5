/*
 * Holds the API name, service name and version values used to build Doorman service requests,
 * along with feature and license-data key strings. getDefaultDoormanServices combines these
 * constants into request values, passing each set in the order API name, service name, version.
 */
package com.telteno.ufo.util;

import com.telteno.ufo.doorman.DoormanServiceRequestValues;

import java.util.ArrayList;

public class DoormanUtil {
    public static final String OBUS_SAMPLE_SERVICE_NAME = "android_ultralight_sample";
    public static final String OBUS_TELEMETRY_SERVICE_NAME = "telemetry_ultralight_android";
    public static final String OBUS_API_NAME = "obus";
    public static final int OBUS_API_VERSION = 1;

    public static final int MIND_REST_API_VERSION = 2;
    public static final String MIND_REST_SERVICE_NAME = "";
    public static final String MIND_REST_API_NAME = "scan";

    public static final String KARMA_SERVICE_NAME = "default";
    public static final String KARMA_API_NAME = "karma";
    public static final int KARMA_API_VERSION = 1;

    /**
     * These entries share the API name "scan" with the MIND REST entries, so only the service name
     * and version tell the two requests apart.
     */
    public static final String MIND2_REST_SERVICE_NAME = "fsmind_failover";
    public static final String MIND2_REST_API_NAME = "scan";
    public static final int MIND2_REST_API_VERSION = 1;

    public static final String SCANBOX_SERVICE_NAME_FSO_REST = "";
    public static final String SCANBOX_SERVICE_NAME_FSO = "";
    public static final String SCANBOX_API_NAME = "scan";

    public static final String MIND_URLSCAN_FEATURE_NAME = "android_ul_mind_url_analysis";
    public static final String LICENSE_CLIENT_DATA_FEATURES = "features";

    public static final String LICENSE_CLIENT_DATA ="license_client_data";

    /**
     * Builds a fresh list on each call, so a caller can change it without affecting others. It
     * holds five entries in a fixed order: OBUS telemetry, OBUS sample, MIND scan, karma, then the
     * failover scan.
     */
    public static ArrayList<DoormanServiceRequestValues> getDefaultDoormanServices() {
        ArrayList<DoormanServiceRequestValues> list = new ArrayList<>();
        list.add(new DoormanServiceRequestValues(OBUS_API_NAME, OBUS_TELEMETRY_SERVICE_NAME, OBUS_API_VERSION));
        list.add(new DoormanServiceRequestValues(OBUS_API_NAME, OBUS_SAMPLE_SERVICE_NAME, OBUS_API_VERSION));
        list.add(new DoormanServiceRequestValues(MIND_REST_API_NAME, MIND_REST_SERVICE_NAME, MIND_REST_API_VERSION));
        list.add(new DoormanServiceRequestValues(KARMA_API_NAME, KARMA_SERVICE_NAME, KARMA_API_VERSION));
        list.add(new DoormanServiceRequestValues(MIND2_REST_API_NAME, MIND2_REST_SERVICE_NAME, MIND2_REST_API_VERSION));
        return list;
    }
}
