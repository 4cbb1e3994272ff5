/*
 * Parcelable scan frequency setting whose parcel code the Parcelize plugin generates.
 */
package com.telteno.ucf.interfaces.antivirus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduledScanFrequency(val frequency: String, val frequencyData: List<Byte> = emptyList()): Parcelable
