/*
 * Holds a summary of the latest scan: job type, status, errors, duration, file counts, infection
 * count and start time, with every field nullable.
 */
package com.telteno.ucf.interfaces.antivirus

import app.core.ScanErrorCode
import app.core.ScanJobType
import app.core.ScanStatus
data class LastScanInfo(
        val jobtype: ScanJobType?,
        val scanStatus: ScanStatus?,
        val stoppedOnError: ScanErrorCode?,
        val latestError: ScanErrorCode?,
        val scanDuration: Long?,
        val scannedFiles : Int?,
        val totalFiles : Int?,
        val infectionCount : Int?,
        val startTime : Long?
)
