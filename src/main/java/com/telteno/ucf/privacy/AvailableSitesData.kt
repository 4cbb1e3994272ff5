/*
 * Lets a list of site strings travel between Android components as a Parcelable. writeToParcel
 * writes the list as one string list, and the nested Creator reads it back with
 * createStringArrayList, so both sides must keep that single-field layout.
 */
package com.telteno.ucf.privacy

import android.os.Parcel
import android.os.Parcelable

data class AvailableSitesData(var sitesList: List<String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(sitesList)
    }

    class Creator : Parcelable.Creator<AvailableSitesData> {
        override fun newArray(size: Int): Array<AvailableSitesData?> {
            return newSitesArray(size)
        }

        override fun createFromParcel(source: Parcel?): AvailableSitesData {
            return read(source!!)
        }

        fun newSitesArray(size: Int): Array<AvailableSitesData?> {
            return arrayOfNulls(size)
        }

        fun read(source: Parcel): AvailableSitesData {
            return AvailableSitesData(
                source.createStringArrayList()!!
            )
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableSitesData> = Creator()
    }
}
