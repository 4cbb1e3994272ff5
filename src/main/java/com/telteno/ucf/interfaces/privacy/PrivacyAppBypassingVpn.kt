/*
 * Pairs an app package name with an enabled flag and flattens it into a Parcel as a string
 * followed by a 1-or-0 int.
 */
package com.telteno.ucf.interfaces.privacy

import android.os.Parcel
import android.os.Parcelable

data class PrivacyAppBypassingVpn(val packageName: String, val enabled: Boolean): Parcelable {
    companion object CREATOR : Parcelable.Creator<PrivacyAppBypassingVpn> {
        override fun createFromParcel(parcel: Parcel): PrivacyAppBypassingVpn {
            return PrivacyAppBypassingVpn(
                parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PrivacyAppBypassingVpn?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeInt(if (enabled) 1 else 0)
    }
}
