package com.telteno.ufo.util;

import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.scanner.ScanJob;

/**
 * Maps ScanJob data (status/results) to external status used by the app.
 */
public class ScanResultMapper {

    /**
     * Returns external status given a scanjob.
     * @param scanJob The scan job to get result from
     * @return The external status given the local api
     * <ul>
     *     <li>0: Not started.</li>
     *     <li>1: Started - When a scan job is running.</li>
     *     <li>2: Complete - When a scan job is completed.</li>
     *     <li>3: Error - When a completed scan job had an error.</li>
     *     <li>4: Cancelled - When a scan job was cancelled.</li>
     * </ul>
     * Valid return values: 0-4.
     */
    public static int getExternalStatus(ScanJob scanJob) {
        if (scanJob.isRunning()) {
            return 1;
        } else if (scanJob.isCompleted() && scanJob.getLatestError() != 0) {
            if (scanJob.getLatestError() == 103) {
                return 4;
            }

            return 3;
        } else if (scanJob.isCompleted()) {
            return 2;
        }

        return 0;
    }

    /**
     * Returns a scan result value as integer value.
     * @param scanJobResult The enum to map.
     * @return The mapped enum as integer. Valid values: 0 - 7.
     */
    public static int getScanResultAsInt(ScanManagerImpl.ScanResultInternal scanJobResult) {
        int result = 0;

        switch(scanJobResult) {
            case CLEAN:                 result = 1; break;
            case INFECTED:              result = 2; break;
            case INFECTED_PUA:          result = 3; break;
            case CANCELLED:             result = 4; break;
            case ERROR:                 result = 5; break;
            case WHITELISTED:           result = 7; break;
            case AUTHENTICATION_ERROR:  result = 5; break;
            case EXPIRED:               result = 5; break;
            case UNKNOWN_SKIPPED:       result = 6; break;
            default:
                break;
        }
        return result;
    }

    public static String getLoggableScanError(int scanJobError) {
        String result = "(unknown)";

        switch (scanJobError) {
            case 0:                      result = "(no error)"; break;
            case 100:                    result = "Generic error"; break;
            case 101:                    result = "File not found"; break;
            case 102:                    result = "Subscription expired"; break;
            case 103:                    result = "Cancelled"; break;
            case 104:                    result = "Network error"; break;
            default:
                break;
        }

        return result;
    }

    public static String getLoggableScanResult(int scanResult) {
        String result = "(unknown)";

        switch (scanResult) {
            case 0:                     result = "Unknown"; break;
            case 1:                     result = "Clean"; break;
            case 2:                     result = "Infected - Malware"; break;
            case 3:                     result = "Infected - PUA"; break;
            case 4:                     result = "Cancelled"; break;
            case 5:                     result = "Error"; break;
            case 7:                     result = "Whitelisted"; break;
            case 6:                     result = "Unknown"; break;
            default:
                break;
        }

        return result;
    }
}
