/*
 * Moves a nullable string-to-boolean map through an Android Parcel. writeToParcel writes a
 * presence flag, then the entry count and each key followed by its value as 1 or 0.
 * createFromParcel reads that exact sequence back, so both sides must change together.
 */
package com.telteno.ucf.interfaces.privacy

import android.os.Parcel
import android.os.Parcelable

data class TrustedApps(
    var trustedApps: HashMap<String, Boolean>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (trustedApps == null) {
            // A lone 0 flag encodes a null map, which reads back as null rather than as an empty
            // map.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(trustedApps!!.size)
            trustedApps!!.entries.forEach {
                dest.writeString(it.key)
                dest.writeInt(if (it.value) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TrustedApps> {
        // Keys are stored as read from the parcel, null included.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TrustedApps {
            var tmp: HashMap<String?, Boolean>? = null
            if (parcel.readInt() != 0) {
                val apps = parcel.readInt()
                // A count of 0 still yields an empty, non-null map.
                tmp = HashMap(apps)
                for (i in 0 until apps) {
                    tmp[parcel.readString()] = parcel.readInt() != 0
                }
            }

            return TrustedApps(tmp as HashMap<String, Boolean>?)
        }

        override fun newArray(size: Int): Array<TrustedApps?> {
            return arrayOfNulls(size)
        }
    }
}
