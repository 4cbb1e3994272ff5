/*
 * Carries a list of site ID strings between Android components as a Parcelable. The list is
 * written as a single string list, and the nested Creator, published through CREATOR, builds a new
 * instance from that same field.
 */
package com.telteno.ucf.privacy

import android.os.Parcel
import android.os.Parcelable

data class SitesHistoryData(var siteIds: List<String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(siteIds)
    }

    class Creator : Parcelable.Creator<SitesHistoryData> {
        override fun newArray(size: Int): Array<SitesHistoryData?> {
            return newHistoryArray(size)
        }

        /**
         * A null source throws at the non-null assertion instead of producing an empty history.
         */
        override fun createFromParcel(source: Parcel?): SitesHistoryData {
            return read(source!!)
        }

        fun newHistoryArray(size: Int): Array<SitesHistoryData?> {
            return arrayOfNulls(size)
        }

        fun read(source: Parcel): SitesHistoryData {
            return SitesHistoryData(
                source.createStringArrayList()!!
            )
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SitesHistoryData> = Creator()
    }
}
