/*
 * Carries one version string across Android Parcels. writeToParcel and the private Parcel
 * constructor must write and read that same single string, and a null version round-trips as null.
 */
package com.telteno.ufo;

import android.os.Parcel;
import android.os.Parcelable;

public class ScannerModuleInfo implements Parcelable {
    public String getVersion() {
        return mVersion;
    }

    private String mVersion;

    protected ScannerModuleInfo(String version) {
        mVersion = version;
    }

    protected ScannerModuleInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mVersion);
    }

    public static final Parcelable.Creator<ScannerModuleInfo> CREATOR
            = new Parcelable.Creator<ScannerModuleInfo>() {
        public ScannerModuleInfo createFromParcel(Parcel in) {
            return new ScannerModuleInfo(in);
        }

        public ScannerModuleInfo[] newArray(int size) {
            return new ScannerModuleInfo[size];
        }
    };

    /**
     * Used only by CREATOR. It reads back exactly what writeToParcel wrote.
     */
    private ScannerModuleInfo(Parcel in) {
        mVersion = in.readString();
    }
}
