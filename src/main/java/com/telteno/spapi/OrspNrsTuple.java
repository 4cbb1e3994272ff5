/*
 * Parcelable record whose write and read orders match field by field: lookups, key count, keys,
 * ttl, flags, action, the OrspNrsCategory array, then domain.
 */
package com.telteno.spapi;

import android.os.Parcel;
import android.os.Parcelable;

public class OrspNrsTuple implements Parcelable {
    public static final Parcelable.Creator<OrspNrsTuple> CREATOR = new Parcelable.Creator<OrspNrsTuple>() {
        @Override // android.os.Parcelable.Creator
        public OrspNrsTuple createFromParcel(Parcel parcel) {
            return new OrspNrsTuple(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public OrspNrsTuple[] newArray(int i) {
            return new OrspNrsTuple[i];
        }
    };
    public int action;
    public OrspNrsCategory[] cats;
    public String domain;
    public int flags;
    public byte[][] keys;
    public int lookups;
    public int ttl;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.lookups);
        // The count goes first so the reader can size the array; for two keys this writes 2
        // followed by two length-prefixed byte arrays. keys must be non-null here.
        parcel.writeInt(this.keys.length);
        int index = 0;
        while (true) {
            byte[][] keys = this.keys;
            if (index >= keys.length) {
                break;
            }
            parcel.writeByteArray(keys[index]);
            index++;
        }
        parcel.writeInt(this.ttl);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.action);
        // Pairs with createTypedArray and OrspNrsCategory.CREATOR on the read side; each element
        // is written through its own writeToParcel.
        parcel.writeTypedArray(this.cats, 0);
        parcel.writeString(this.domain);
    }

    public OrspNrsTuple() {
    }

    private OrspNrsTuple(Parcel parcel) {
        this.lookups = parcel.readInt();
        int readInt = parcel.readInt();
        // Sized from the count written before the keys, so the loop reads exactly as many arrays
        // as were written.
        this.keys = new byte[readInt][];
        for (int i = 0; i < readInt; i++) {
            this.keys[i] = parcel.createByteArray();
        }
        this.ttl = parcel.readInt();
        this.flags = parcel.readInt();
        this.action = parcel.readInt();
        this.cats = parcel.createTypedArray(OrspNrsCategory.CREATOR);
        this.domain = parcel.readString();
    }
}
