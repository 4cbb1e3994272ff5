/*
 * Holds a URL scan outcome and moves it across a Parcel. The outcome is an int result code, a
 * time-to-live and a list of category strings. The parcel layout is int, then list, then long.
 * writeToParcel and the Parcel constructor must keep that order, or the fields would be read into
 * the wrong slots.
 */
package com.telteno.ufo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SyncURLScanResult implements Parcelable {
    private final int mScanResult;
    /**
     * Stays 0 unless a constructor that takes ttl sets it, or the Parcel constructor reads it.
     */
    private long mTTL = 0;
    private final List<String> mCategoriesList;

    public SyncURLScanResult(int scanResult) {
        mScanResult = scanResult;
        mCategoriesList = new ArrayList<>();
    }

    public SyncURLScanResult(int scanResult, long ttl) {
        mScanResult = scanResult;
        mTTL = ttl;
        mCategoriesList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes show through
     * getCategories. A null list is stored as null.
     */
    public SyncURLScanResult(int scanResult, long ttl, List<String> categories) {
        mScanResult = scanResult;
        mTTL = ttl;
        mCategoriesList = categories;
    }

    public SyncURLScanResult(int scanResult, List<String> categories) {
        mScanResult = scanResult;
        mCategoriesList = categories;
    }

    public List<String> getCategories() {
        return mCategoriesList;
    }

    public int getScanResult() {
        return mScanResult;
    }

    public long getTTL() {
        return mTTL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mScanResult);
        dest.writeList(mCategoriesList);
        dest.writeLong(mTTL);
    }

    protected SyncURLScanResult(Parcel in) {
        mTTL = 0;
        mScanResult = in.readInt();
        mCategoriesList = new ArrayList<>();
        // readList appends into the fresh list, using the String class loader to resolve elements.
        in.readList(mCategoriesList, String.class.getClassLoader());
        mTTL = in.readLong();
    }

    public static final Creator<SyncURLScanResult> CREATOR = new Creator<SyncURLScanResult>() {
        @Override
        public SyncURLScanResult createFromParcel(Parcel in) {
            return new SyncURLScanResult(in);
        }

        @Override
        public SyncURLScanResult[] newArray(int size) {
            return new SyncURLScanResult[size];
        }
    };
}
