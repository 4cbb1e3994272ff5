/*
 * Holds one process-wide ScanManagerImpl in a static field. init stores it, destroy clears it, and
 * getScanManager returns whatever is stored, which is null before init or after destroy.
 */
package com.telteno.ufo.scanner.workers;

import com.telteno.ufo.ScanManagerImpl;

public class ScanManagerProvider {

    private static ScanManagerProvider sInstance = null;
    private static ScanManagerImpl sScanManager = null;

    public static ScanManagerProvider getInstance() {

        if (sInstance == null)
            sInstance = new ScanManagerProvider();
        return sInstance;
    }

    protected static ScanManagerImpl getScanManager() {
        // Other classes in this package read the manager through this method, so they must
        // tolerate null.
        return sScanManager;
    }

    public void destroy() { sScanManager = null; }

    public void init(ScanManagerImpl scanManager) {

        sScanManager = scanManager;
    }
}
