/*
 * Describes one file flagged by a scan: its infection name, size, install state and optional icon.
 * As a Parcelable, it can be passed through Android parcels. writeToParcel and
 * Creator.createFromParcel must write and read the fields in the same order. exists and delete act
 * on the file on disk at absolutePath.
 */
package com.telteno.ucf.interfaces.antivirus

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class InfectedFile(
        val absolutePath: String,
        val packageName: String?,
        val infectionName: String,
        val isPua: Boolean,
        val isInstalled: Boolean,
        val size: Long,
        @Transient val icon: Bitmap?,
        val fileName: String?
) : Parcelable {

    fun exists(): Boolean = File(absolutePath).exists()


    fun delete(): Boolean = File(absolutePath).delete()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(absolutePath)
        parcel.writeString(packageName)
        parcel.writeString(infectionName)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isPua) 1 else 0)
        parcel.writeInt(if (isInstalled) 1 else 0)
        parcel.writeLong(size)
        parcel.writeParcelable(icon, flags)
        parcel.writeString(fileName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InfectedFile> {
        override fun createFromParcel(parcel: Parcel): InfectedFile {
            // Reads follow the write order exactly, and the !! makes absolutePath or infectionName
            // throw if its string comes back null.
            return InfectedFile(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readParcelable(InfectedFile::class.java.classLoader),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<InfectedFile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfectedFile> = Creator()
    }
}
