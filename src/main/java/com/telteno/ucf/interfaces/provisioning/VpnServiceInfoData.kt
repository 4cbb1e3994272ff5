/*
 * Holds VPN service settings (a ttl, a service URL and two string-to-string maps) and copies them
 * through a Parcel. writeToParcel writes ttl, then serviceUrl, then headers as a count followed by
 * key/value string pairs, then params the same way. createFromParcel reads in that exact order, so
 * reordering either side misaligns every later field. The defaults are a ttl of -1, an empty URL
 * and empty maps.
 */
package com.telteno.ucf.interfaces.provisioning

import android.os.Parcel
import android.os.Parcelable

data class VpnServiceInfoData(
    val ttl: Int = -1,
    val serviceUrl: String = "",
    val headers: HashMap<String, String> = hashMapOf(),
    val params: HashMap<String, String> = hashMapOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ttl)
        dest.writeString(serviceUrl)
        dest.writeInt(headers.size)
        headers.entries.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeInt(params.size)
        params.entries.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
    }

    companion object CREATOR : Parcelable.Creator<VpnServiceInfoData> {
        // Map entries are stored as read from the parcel, nulls included.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): VpnServiceInfoData {
            val ttl: Int = parcel.readInt()
            // The !! throws NullPointerException if the parcel holds a null string at this
            // position.
            val serviceUrl: String = parcel.readString()!!
            val headersSize = parcel.readInt()
            val headers = HashMap<String?, String?>(headersSize)
            for (i in 0 until headersSize) {
                headers[parcel.readString()] = parcel.readString()
            }
            // The params count is read only after all header pairs are consumed, so headersSize
            // must match the number of pairs actually written.
            val paramsSize = parcel.readInt()
            val params = HashMap<String?, String?>(paramsSize)
            for (i in 0 until paramsSize) {
                params[parcel.readString()] = parcel.readString()
            }

            return VpnServiceInfoData(
                ttl,
                serviceUrl,
                headers as HashMap<String, String>,
                params as HashMap<String, String>
            )
        }

        override fun newArray(size: Int): Array<VpnServiceInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
