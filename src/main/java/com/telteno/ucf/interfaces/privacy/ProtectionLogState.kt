/*
 * Holds whether protection logging is on plus three timestamps, each defaulting to -1 when not
 * supplied. The flag travels as a 1-or-0 int and the times as longs, read back in the same fixed
 * order they are written.
 */
package com.telteno.ucf.interfaces.privacy

import android.os.Parcel
import android.os.Parcelable

data class ProtectionLogState (
    val isEnabled: Boolean = false,
    val startTime: Long = -1L,
    val endTime: Long = -1L,
    val expiryTime: Long = -1L
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ProtectionLogState> {
        override fun createFromParcel(parcel: Parcel): ProtectionLogState {
            // Kotlin evaluates arguments left to right, so the three readLong calls fill
            // startTime, endTime and expiryTime in that order.
            return ProtectionLogState(parcel.readInt() != 0, parcel.readLong(),
                parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<ProtectionLogState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeLong(expiryTime)
    }
}
