/*
 * Picks a time-to-live in milliseconds for a scan result: short for infections, and a day or more
 * otherwise.
 */
package com.telteno.ufo.constants;

import com.telteno.ufo.ScanManagerImpl;

public class DefaultTimeToLive {

    /**
     * valueOf throws on a null or unknown name. INFECTED and INFECTED_PUA give 300,000 ms, and
     * every other name gives 86,400,000 ms.
     */
    public static long getDefaultTimeoutForResult(String scanResult) {
        ScanManagerImpl.ScanResultInternal result = ScanManagerImpl.ScanResultInternal.valueOf(scanResult);
        return ScanManagerImpl.ScanResultInternal.INFECTED == result ||
               ScanManagerImpl.ScanResultInternal.INFECTED_PUA == result ? TimeConstants.MINUTE_IN_MILLIS * 5 :
                                                                           TimeConstants.DAY_IN_MILLIS * 1 ;
    }

    /**
     * CLEAN_SYSTEM gets 60 days, which is 5,184,000,000 ms. Other non-infected values, null
     * included, get one day.
     */
    public static long getDefaultTimeoutForResult(ScanManagerImpl.ScanResultInternal scanResult) {
        return ScanManagerImpl.ScanResultInternal.INFECTED == scanResult ||
               ScanManagerImpl.ScanResultInternal.INFECTED_PUA == scanResult ? TimeConstants.MINUTE_IN_MILLIS * 5 :
               ScanManagerImpl.ScanResultInternal.CLEAN_SYSTEM == scanResult ? TimeConstants.DAY_IN_MILLIS * 60 :
                                                                               TimeConstants.DAY_IN_MILLIS * 1 ;
    }
}
