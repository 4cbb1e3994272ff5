/*
 * Carries an optional string-to-boolean map across a Parcel using the same layout as the other
 * privacy types: a presence flag, a count, then each key with a 1 or 0 value. Reading builds a
 * LinkedHashMap, so entries come back in the order the writer's map iterated them.
 */
package com.telteno.ucf.interfaces.privacy

import android.os.Parcel
import android.os.Parcelable

data class WebContentCategories(
    val items: Map<String, Boolean>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            items.entries.forEach {
                dest.writeString(it.key)
                dest.writeInt(if (it.value) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<WebContentCategories> {
        // Keys are stored as read from the parcel, null included.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): WebContentCategories {
            var tmp: LinkedHashMap<String?, Boolean>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // LinkedHashMap keeps the parcel order; a duplicate key keeps its first position
                // but takes the later value.
                tmp = LinkedHashMap(size)
                for (i in 0 until size) {
                    tmp[parcel.readString()] = parcel.readInt() != 0
                }
            }

            return WebContentCategories(tmp as Map<String, Boolean>?)
        }

        override fun newArray(size: Int): Array<WebContentCategories?> {
            return arrayOfNulls(size)
        }
    }

}
