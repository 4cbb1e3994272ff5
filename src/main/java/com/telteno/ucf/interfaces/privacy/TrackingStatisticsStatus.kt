/*
 * Moves two maps keyed by site name with long values, tracking sites and unsafe sites, through a
 * Parcel. Each map is written as its size followed by alternating key strings and long values.
 * createFromParcel rebuilds both maps in the same order, tracking sites first.
 */
package com.telteno.ucf.interfaces.privacy

import android.os.Parcel
import android.os.Parcelable

data class TrackingStatisticsStatus(
    val trackingSites: HashMap<String, Long>,
    val unsafeSites: HashMap<String, Long>
): Parcelable {
    companion object CREATOR: Parcelable.Creator<TrackingStatisticsStatus> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TrackingStatisticsStatus {
            // Keys are read as they are, a null key included
            val tsItemCount = parcel.readInt()
            // The size read from the parcel only sets the initial capacity. If the stream repeats
            // a key, the later value overwrites the earlier one, so the map ends up smaller than
            // the stated count.
            val trackingSites = HashMap<String?, Long>(tsItemCount)
            for (i in 0 until tsItemCount) {
                trackingSites[parcel.readString()] = parcel.readLong()
            }

            val usItemCount = parcel.readInt()
            val unsafeSites = HashMap<String?, Long>(usItemCount)
            for (i in 0 until usItemCount) {
                unsafeSites[parcel.readString()] = parcel.readLong()
            }

            return TrackingStatisticsStatus(trackingSites as HashMap<String, Long>, unsafeSites as HashMap<String, Long>)
        }

        override fun newArray(size: Int): Array<TrackingStatisticsStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The written size must equal the number of pairs emitted next, because the reader loops
        // exactly that many times. For example, a size of 2 is followed by two string-long pairs.
        parcel.writeInt(trackingSites.size)
        trackingSites.forEach {
            parcel.writeString(it.key)
            parcel.writeLong(it.value)
        }
        parcel.writeInt(unsafeSites.size)
        unsafeSites.forEach {
            parcel.writeString(it.key)
            parcel.writeLong(it.value)
        }
    }

}
