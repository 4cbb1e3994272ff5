/*
 * Gives the string key that identifies each setting. Every key is "ULSETT_a" plus a number. The 24
 * constants use the suffixes 1 through 24 exactly once each, though not in declaration order:
 * ID_ALLOW_METERED_DATA is a14, and ID_SCAN_USB_STORAGE_ON_MOUNT, fifth in the list, is a24. A new
 * setting therefore needs suffix 25 or above, and no two constants may share a string, or they
 * could not be told apart.
 */
package com.telteno.ufo.constants;

/**
 * Constants related to settings (configuration)
 */
public class UltralightSettings {

    public static final String ID_ALLOW_METERED_DATA = "ULSETT_a14";
    public static final String ID_ALLOW_MOBILEDATA = "ULSETT_a3";
    public static final String ID_SCAN_PACKAGES_ON_INSTALL = "ULSETT_a1";
    public static final String ID_SCAN_SDCARD_ON_MOUNT = "ULSETT_a2";
    public static final String ID_SCAN_USB_STORAGE_ON_MOUNT = "ULSETT_a24";
    public static final String ID_TESTMODE = "ULSETT_a4";
    public static final String ID_ALLOW_UPSTREAM_QOS_COMPONENT_TELEMETRY = "ULSETT_a5";
    public static final String ID_ALLOW_UPSTREAM_QOS_SERVICE_TELEMETRY = "ULSETT_a6";
    public static final String ID_ALLOW_UPSTREAM_CRASH_TRACE = "ULSETT_a7";
    public static final String ID_ALLOW_UPSTREAM_CRASH_DUMP = "ULSETT_a8";
    public static final String ID_ALLOW_UPSTREAM_METADATA = "ULSETT_a9";
    public static final String ID_ALLOW_UPSTREAM_APPLICATION_FILES = "ULSETT_a10";
    public static final String ID_ALLOW_UPSTREAM_DATA_FILES = "ULSETT_a16";
    public static final String ID_SCAN_DEVICE_AFTER_REBOOT = "ULSETT_a11";
    public static final String ID_SCAN_SYSTEM_AND_PRIVATE_APPS = "ULSETT_a12";
    public static final String ID_TRACK_INSTALLED_APPS = "ULSETT_a13";
    public static final String ID_FULL_SCAN_ON_IDLE_SCAN = "ULSETT_a15";
    public static final String ID_ALLOW_3RD_PARTY_HASH_LOOKUP = "ULSETT_a17";
    public static final String ID_ALLOW_3RD_PARTY_CLOUD_UPLOAD = "ULSETT_a18";
    public static final String ID_DIRECTORY_OBSERVER_ENABLED = "ULSETT_a19";
    public static final String ID_DEV_MODE = "ULSETT_a20";
    public static final String ID_ALLOW_RETRY_REQUESTS = "ULSETT_a21";
    public static final String ID_ALLOW_FILE_CACHE = "ULSETT_a22";
    public static final String ID_IDLE_SCAN_ENABLED = "ULSETT_a23";
}
