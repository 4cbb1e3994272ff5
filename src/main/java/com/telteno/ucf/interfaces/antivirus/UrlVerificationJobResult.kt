/*
 * Carries a URL verification job id and its integer result as a Parcelable, written and read as a
 * long followed by an int.
 */
package com.telteno.ucf.interfaces.antivirus

import android.os.Parcel
import android.os.Parcelable

data class UrlVerificationJobResult(val jobId: Long, val jobResult: Int): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UrlVerificationJobResult> = object : Parcelable.Creator<UrlVerificationJobResult> {
            // Reads the long before the int to match writeToParcel. A change to the order on only
            // one side corrupts both values.
            override fun createFromParcel(source: Parcel): UrlVerificationJobResult = UrlVerificationJobResult(
                source.readLong(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<UrlVerificationJobResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(jobId)
        dest.writeInt(jobResult)
    }
}
