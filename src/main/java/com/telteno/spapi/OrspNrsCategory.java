/*
 * Carries a named category with an int value and min and max ints across a Parcel. writeToParcel
 * and the private Parcel constructor use the same order, name, value, min, max; changing one side
 * alone would read ints into the wrong fields.
 */
package com.telteno.spapi;

import android.os.Parcel;
import android.os.Parcelable;

public class OrspNrsCategory implements Parcelable {
    public static final Parcelable.Creator<OrspNrsCategory> CREATOR = new Parcelable.Creator<OrspNrsCategory>() {
        @Override // android.os.Parcelable.Creator
        public OrspNrsCategory createFromParcel(Parcel parcel) {
            return new OrspNrsCategory(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public OrspNrsCategory[] newArray(int i) {
            return new OrspNrsCategory[i];
        }
    };
    public int max;
    public int min;
    public String name;
    public int value;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeInt(this.value);
        parcel.writeInt(this.min);
        parcel.writeInt(this.max);
    }

    /**
     * Leaves name null and the three ints zero for callers to fill in before writing.
     */
    public OrspNrsCategory() {
    }

    private OrspNrsCategory(Parcel parcel) {
        this.name = parcel.readString();
        this.value = parcel.readInt();
        this.min = parcel.readInt();
        this.max = parcel.readInt();
    }
}
