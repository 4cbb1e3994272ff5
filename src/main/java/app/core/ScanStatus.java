/*
 * Scan lifecycle states numbered 0 to 4. Gson writes and reads each as its number string, and
 * getValue returns it as an int.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public enum ScanStatus {
    @SerializedName(value = "0")
    NOT_STARTED(0),
    @SerializedName(value = "1")
    IN_PROGRESS(1),
    @SerializedName(value = "2")
    COMPLETED(2),
    @SerializedName(value = "3")
    ERROR(3),
    @SerializedName(value = "4")
    CANCELLED(4);

    private final int value;

    ScanStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
