/*
 * Serializes a read-only flag plus two optional sets: portal-trusted apps, each with its own
 * enabled flag, and excluded package names. Each set is written as a presence marker (0 for null,
 * 1 otherwise), then, if present, a count and the entries. createFromParcel mirrors this layout
 * exactly, so a null set and an empty set stay distinct after a round trip.
 */
package com.telteno.ucf.interfaces.privacy

import android.os.Parcel
import android.os.Parcelable

data class PrivacyAppBypassingVpnSettings(val isReadOnly: Boolean,
                                          val portalTrustedAppsSet: Set<PrivacyAppBypassingVpn>?,
                                          val excludedApps: Set<String>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PrivacyAppBypassingVpnSettings> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PrivacyAppBypassingVpnSettings {
            val readOnly = parcel.readInt() != 0
            var portalTrustedAppsSet: Set<PrivacyAppBypassingVpn>? = null
            if (parcel.readInt() != 0) {
                val portalSize = parcel.readInt()
                // LinkedHashSet keeps entries in parcel order. With a count of 0, the range 0..-1
                // is empty and the result is an empty set, not null.
                portalTrustedAppsSet = LinkedHashSet<PrivacyAppBypassingVpn>(portalSize)
                for (i in 0..(portalSize - 1)) {
                    // Entries are read inline through the nested creator with no class name before
                    // them. This matches writeToParcel, which calls each entry's writeToParcel
                    // directly.
                    portalTrustedAppsSet.add(PrivacyAppBypassingVpn.createFromParcel(parcel))
                }
            }
            // Strings are read as they are, a null entry included
            var excludedApps: Set<String?>? = null
            if (parcel.readInt() != 0) {
                val excludedAppsSize = parcel.readInt()
                excludedApps = LinkedHashSet<String?>(excludedAppsSize)
                for (i in 0..(excludedAppsSize - 1)) {
                    excludedApps.add(parcel.readString())
                }
            }
            return PrivacyAppBypassingVpnSettings(
                readOnly, portalTrustedAppsSet, excludedApps as Set<String>?)
        }

        override fun newArray(size: Int): Array<PrivacyAppBypassingVpnSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isReadOnly) 1 else 0)
        if (portalTrustedAppsSet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(portalTrustedAppsSet.size)
            // Entries are written one after another, the string first and then the flag, so the
            // reader must know the count in advance.
            portalTrustedAppsSet.forEach { it.writeToParcel(parcel, flags) }
        }
        if (excludedApps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(excludedApps.size)
            excludedApps.forEach { parcel.writeString(it) }
        }
    }
}
