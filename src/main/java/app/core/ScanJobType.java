/*
 * Kinds of scan job, numbered 0 to 10 in declaration order. Gson serializes each constant as the
 * string of its number, such as "5" for FULL_SYSTEM_SCAN, and getValue returns the same number as
 * an int.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public enum ScanJobType {
    @SerializedName(value = "0")
    NONE(0),
    @SerializedName(value = "1")
    INSTALLED_PACKAGE_SCAN(1),
    @SerializedName(value = "2")
    FILE_PATH_SCAN(2),
    @SerializedName(value = "3")
    ALL_INSTALLED_PACKAGES_SCAN(3),
    @SerializedName(value = "4")
    ALL_FILES_SCAN(4),
    @SerializedName(value = "5")
    FULL_SYSTEM_SCAN(5),
    @SerializedName(value = "6")
    IDLE_ALL_INSTALLED_PACKAGES_SCAN(6),
    @SerializedName(value = "7")
    BOOT_SCAN(7),
    @SerializedName(value = "8")
    IDLE_FULL_SYSTEM_SCAN(8),
    @SerializedName(value = "9")
    FILE_SCAN_JOB(9),
    @SerializedName(value = "10")
    RETRY_SCAN(10);

    /**
     * Kept equal to each constant's SerializedName, so the int form and the JSON form match.
     */
    private final int value;

    ScanJobType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
