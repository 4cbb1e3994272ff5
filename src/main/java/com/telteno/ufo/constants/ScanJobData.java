/*
 * String keys for scan job data. DATA1 to DATA3 hold the same strings as the custom data column
 * names c13 to c15 of ScanContentProvider.JOBS.
 */
package com.telteno.ufo.constants;

/**
 * Constants related to scan job data
 */
public class ScanJobData {
    public static final String DATA1 = "c13";
    public static final String DATA2 = "c14";
    public static final String DATA3 = "c15";

    public static final String EXTRA_SCAN_CONTENT_TYPE = "content_type";
    public static final String EXTRA_KARMA_URL_CATEGORIES = "categories";

    public ScanJobData() {
    }

}
