package com.telteno.ufo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a potentially installed infected application or file.
 */
public class Infection implements Parcelable {

    /** Path to the file */
    private final String mFilePath;

    /** Non-mutable Package name of this app */
    private final String mPackageName;

    /** Optional name for potentially installed application */
    private String mApplicationName = null;

    /** This infection's NAME */
    private String mInfection;

    /** This infection's TYPE */
    private int mInfectionType;

    /** ID of this item, -1 until one is set */
    private long mId = -1;

    /** Is this the installed application or just a file? */
    private boolean mIsInstalled = false;

    /** SHA1 checksum of this file */
    private String mSHA1 = null;

    /**
     * Returns the type of the detected infection.
     *
     * @return the infection type.
     */
    public int getInfectionType() {
        return mInfectionType;
    }

    /**
     * Returns the string representation of the detected infection.
     *
     * @return this infections name (if available).
     */
    public String getInfectionName() {
        return mInfection;
    }

    /**
     * Name and type are always set together, so a name never pairs with a type from an earlier
     * call.
     */
    public void setInfection(String name, int type) {
        mInfection = name;
        mInfectionType = type;
    }

    /**
     * Returns this file's path.
     *
     * @return The path to this file
     */
    public String getFilePath() {
        return mFilePath;
    }

    /**
     * Returns the package name of this application.
     *
     * @return This file's package name
     */
    public String getPackageName() {
        return mPackageName;
    }

    /**
     * Returns an optional name of this application.
     *
     * @return Name of this application or null
     */
    public String getApplicationName() {
        return mApplicationName;
    }

    /**
     * Returns the id of this result.
     *
     * @return -1 or the id that has been set.
     */
    public long getId() {
        return mId;
    }

    /**
     * @return True if this is an installed application, false if it's just a file.
     */
    public boolean isInstalled() {
        return mIsInstalled;
    }

    /**
     * Sets the ID of this item.
     */
    public void setId(long unique) {
        mId = unique;
    }

    public void setApplicationName(String applicationName) {
        mApplicationName = applicationName;
    }

    public void setSha1(String sha1) {
        mSHA1 = sha1;
    }

    /**
     * Returns the SHA1 checksum of the file.
     *
     * @return The checksum, or null when none is set.
     */
    public String getSha1() {
        return mSHA1;
    }

    /** Implement the Parcelable interface */
    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. The private Infection(Parcel) constructor must read the
        // same fields in the same order, and a new field must be added at the same position in
        // both.
        dest.writeString(mFilePath);
        dest.writeString(mPackageName);
        dest.writeString(mInfection);
        dest.writeInt(mInfectionType);
        dest.writeLong(mId);
        // The boolean is sent as 1 or 0. The reader treats only 1 as true.
        dest.writeInt(mIsInstalled ? 1 : 0);
        dest.writeString(mApplicationName);
        dest.writeString(mSHA1);
    }

    /**
     * Recreates an infection from a parcel; used by the Parcelable.Creator.
     */
    private Infection(Parcel incoming) {
        // Mirrors writeToParcel field by field. Any string may come back null.
        mFilePath = incoming.readString();
        mPackageName = incoming.readString();
        mInfection = incoming.readString();
        mInfectionType = incoming.readInt();
        mId = incoming.readLong();
        mIsInstalled = (incoming.readInt() == 1);
        mApplicationName = incoming.readString();
        mSHA1 = incoming.readString();
    }

    /** Generate an infection item */
    public Infection() {
        // The path and package are final, so they must be assigned here. An empty Infection keeps
        // both null, mId -1 and mIsInstalled false.
        mFilePath = null;
        mPackageName = null;
    }

    /** Generate an infection item with information */
    public Infection(String filePath, String packageName, boolean isInstalled) {
        // The infection name stays null and the type 0 until setInfection is called. mId stays -1
        // until setId.
        mFilePath = filePath;
        mPackageName = packageName;
        mIsInstalled = isInstalled;
    }

    /**
     * Parcel looks up this public static CREATOR field when unparceling. IScanStatusCallback.Stub
     * also calls it directly.
     */
    public static final Parcelable.Creator<Infection> CREATOR = new Parcelable.Creator<Infection>() {

        @Override
        public Infection createFromParcel(Parcel source) {
            return new Infection(source);
        }

        @Override
        public Infection[] newArray(int size) {
            // Used when unparceling arrays. Every slot starts null.
            return new Infection[size];
        }
    };

}
