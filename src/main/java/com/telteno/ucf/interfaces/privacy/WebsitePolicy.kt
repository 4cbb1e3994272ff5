/*
 * Serializes a website policy, made of two boolean switches plus a map of string keys to booleans,
 * to and from a Parcel. The layout is enabled, allowUnknown, the entry count, then each key with
 * its value as 1 or 0. createFromParcel reads the fields in exactly that order.
 */
package com.telteno.ucf.interfaces.privacy

import android.os.Parcel
import android.os.Parcelable

data class WebsitePolicy(
    var enabled: Boolean,
    var allowUnknown: Boolean,
    var list: HashMap<String, Boolean>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (allowUnknown) 1 else 0)
        // Unlike the nullable map types, list has no presence flag, so an empty list is written as
        // just a count of 0.
        dest.writeInt(list.size)
        list.entries.forEach {
            dest.writeString(it.key)
            dest.writeInt(if (it.value) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<WebsitePolicy> {
        // Keys are stored as read from the parcel, null included.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): WebsitePolicy {
            val enabled = parcel.readInt() != 0
            val allowUnknown = parcel.readInt() != 0
            val listSize = parcel.readInt()
            val list = HashMap<String?, Boolean>(listSize)
            for (i in 0 until listSize) {
                list[parcel.readString()] = parcel.readInt() != 0
            }
            return WebsitePolicy(enabled, allowUnknown, list as HashMap<String, Boolean>)
        }

        override fun newArray(size: Int): Array<WebsitePolicy?> {
            return arrayOfNulls(size)
        }
    }
}
