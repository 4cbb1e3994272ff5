/*
 * Carries four yes/no flags about the finder feature through a Parcel, so the object can pass
 * across Android IPC or inside a Bundle. writeToParcel stores each flag as an int, 1 or 0.
 * CREATOR.createFromParcel reads the ints back in the same order and treats any nonzero value as
 * true.
 */
package com.telteno.ucf.interfaces.finder

import android.os.Parcel
import android.os.Parcelable

data class FinderStatus(val finderActive: Boolean,
                   val locateAvailable: Boolean,
                   val deviceAdminEnabled: Boolean,
                   val sufficientScreenLock: Boolean): Parcelable {


    companion object CREATOR : Parcelable.Creator<FinderStatus> {
        override fun createFromParcel(parcel: Parcel): FinderStatus {
            // The reads must follow the order used in writeToParcel. All four fields are plain
            // ints, so swapping two lines would silently exchange flag values instead of failing.
            val finderActive = parcel.readInt() != 0
            val locateAvailable = parcel.readInt() != 0
            val deviceAdminEnabled = parcel.readInt() != 0
            val sufficientScreenLock = parcel.readInt() != 0

            return FinderStatus(
                    finderActive = finderActive,
                    locateAvailable = locateAvailable,
                    deviceAdminEnabled = deviceAdminEnabled,
                    sufficientScreenLock = sufficientScreenLock)
        }

        override fun newArray(size: Int): Array<FinderStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (finderActive) 1 else 0)
        dest.writeInt(if (locateAvailable) 1 else 0)
        dest.writeInt(if (deviceAdminEnabled) 1 else 0)
        dest.writeInt(if (sufficientScreenLock) 1 else 0)
    }
}
