/*
 * Holds a list of scan job records and lets each ScanHistoryJob travel through an Android Parcel.
 * writeToParcel writes a job field by field. CREATOR.createFromParcel rebuilds it by reading the
 * same values back in the same order, so the two must change together. The nullable scanState goes
 * as a presence flag followed by its enum name. Infections go as a count followed by each
 * InfectedFile's own parcel form.
 */
package com.telteno.ucf.interfaces.antivirus

import android.os.Parcel
import android.os.Parcelable
import app.core.ScanState2
import app.core.ScanType2
import java.util.ArrayList
import java.util.Date

data class ScanHistoryData(val scanHistoryData: List<ScanHistoryJob>) {
    data class ScanHistoryJob(
        val jobType: ScanType2,
        val fileCount: Int,
        val scannedFilesCount: Int,
        val scannedFileName: String?,
        val scannedAppsCount: Int,
        val scanStatus: Int = 0,
        val scanState: ScanState2? = null,
        val scanType: String? = null,
        val date: Date,
        val startDate: Date? = null,
        val infections: List<InfectedFile>,
        val infectionCount: Int,
        val puaCount: Int
    ): Parcelable {

        fun getHasInfection(): Boolean {
            return infectionCount > 0
        }

        fun getHasPua(): Boolean {
            return puaCount > 0
        }

        /**
         * Stops at the first InfectedFile whose exists() is true. An empty infections list gives
         * false whatever infectionCount says.
         */
        fun getHasExistingInfections(): Boolean {
            infections.forEach {
                if(it.exists())
                    return true
            }
            return false
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ScanHistoryJob> = object : Parcelable.Creator<ScanHistoryJob> {
                // Reads fields in exactly the order writeToParcel writes them. Enums come back
                // through valueOf on the stored name, so a name with no matching constant throws.
                override fun createFromParcel(source: Parcel): ScanHistoryJob = ScanHistoryJob(
                        ScanType2.valueOf(source.readString()!!),
                        source.readInt(),
                        source.readInt(),
                        source.readString(),
                        source.readInt(),
                        source.readInt(),
                        if(source.readInt() == 0) null else ScanState2.valueOf(source.readString()!!),
                        source.readString(),
                        source.readSerializable() as Date,
                        source.readSerializable() as Date?,
                        ArrayList<InfectedFile>().apply {
                            // The stored size drives the loop. Size 2 reads indices 0 and 1, and
                            // size 0 gives the empty range 0..-1, so nothing is read.
                            for(i in 0..source.readInt() - 1) {
                                add(InfectedFile.CREATOR.createFromParcel(source))
                            }
                        },
                        source.readInt(),
                        source.readInt()
                )

                override fun newArray(size: Int): Array<ScanHistoryJob?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Any write moved or added here without the same change in createFromParcel shifts every
         * later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(jobType.name)
            dest.writeInt(fileCount)
            dest.writeInt(scannedFilesCount)
            dest.writeString(scannedFileName)
            dest.writeInt(scannedAppsCount)
            dest.writeInt(scanStatus)
            if(scanState == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(scanState.name)
            }

            dest.writeString(scanType)
            dest.writeSerializable(date)
            dest.writeSerializable(startDate)
            dest.writeInt(infections.size)
            infections.forEach {
                it.writeToParcel(dest, flags)
            }
            dest.writeInt(infectionCount)
            dest.writeInt(puaCount)
        }
    }
}
