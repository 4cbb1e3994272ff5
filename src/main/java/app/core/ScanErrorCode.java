/*
 * Scan result codes, each carrying an int. Gson's SerializedName makes each constant read and
 * write as that number in string form, for example CANCELLED as "103".
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public enum ScanErrorCode {
    @SerializedName(value = "0")
    SUCCESS(0),
    @SerializedName(value = "100")
    ERR_GENERIC(100),
    @SerializedName(value = "101")
    ERR_NOT_FOUND(101),
    @SerializedName(value = "102")
    ERR_EXPIRED(102),
    @SerializedName(value = "103")
    CANCELLED(103),
    @SerializedName(value = "104")
    ERR_NETWORK(104);

    private final int value;

    ScanErrorCode(int value){
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
