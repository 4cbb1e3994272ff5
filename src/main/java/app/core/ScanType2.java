/*
 * Scan kinds, each paired with a fixed string returned by getTrackingName.
 */
package app.core;

public enum ScanType2 {
    NONE("unknown"),
    ALL_FILES_SCAN("all_files_scan"),
    /**
     * The strings do not always follow the constant names: this one gives all_apps_scan, and
     * INSTALLED_PACKAGE_SCAN gives new_app_scan. Match on the constant, not on the text.
     */
    ALL_INSTALLED_FILES_SCAN("all_apps_scan"),
    BOOT_SCAN("boot_scan"),
    FILE_PATH_SCAN("file_path_scan"),
    FULL_SYSTEM_SCAN("full_system_scan"),
    IDLE_ALL_INSTALLED_PACKAGES_SCAN("idle_scan_packages"),
    IDLE_FULL_SYSTEM_SCAN("idle_scan"),
    INSTALLED_PACKAGE_SCAN("new_app_scan"),
    URL_SCAN("url_scan");

    private final String trackingName;

    ScanType2(String str) {
        this.trackingName = str;
    }

    public final String getTrackingName() {
        return this.trackingName;
    }
}
