/*
 * Parcelable record of a ttl, flags, a key and a data byte array. writeToParcel and the private
 * Parcel constructor both use the order ttl, flags, key, data, so the two int fields and the two
 * array fields only line up while both sides keep it.
 */
package com.telteno.spapi;

import android.os.Parcel;
import android.os.Parcelable;

public class OrspTuple implements Parcelable {
    public static final Parcelable.Creator<OrspTuple> CREATOR = new Parcelable.Creator<OrspTuple>() {
        @Override // android.os.Parcelable.Creator
        public OrspTuple createFromParcel(Parcel parcel) {
            return new OrspTuple(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public OrspTuple[] newArray(int i) {
            return new OrspTuple[i];
        }
    };
    public byte[] data;
    public int flags;
    public byte[] key;
    public int ttl;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.ttl);
        parcel.writeInt(this.flags);
        // writeByteArray prefixes each array with its length, which lets createByteArray read key
        // and data back without a separate count.
        parcel.writeByteArray(this.key);
        parcel.writeByteArray(this.data);
    }

    public OrspTuple() {
    }

    private OrspTuple(Parcel parcel) {
        this.ttl = parcel.readInt();
        this.flags = parcel.readInt();
        this.key = parcel.createByteArray();
        this.data = parcel.createByteArray();
    }
}
