/*
 * Full system scan run at boot; it reports job type 7 and always sets the autoScan flag to true in
 * the parent.
 */
package com.telteno.ufo.scanner;

import com.telteno.ufo.precognition.PrecognitionRule;

import java.util.List;

public class BootScanJob extends FullSystemScanJob {
    public BootScanJob(long id, boolean autoScan, List<PrecognitionRule> rules) {
        super(id, autoScan, true, rules);
    }

    /**
     * Takes ready-made child jobs, so callers can inject the apps and files jobs.
     */
    protected BootScanJob(long id, boolean autoScan, InstalledPackagesScanJob ip, AllFilesScanJob af, List<PrecognitionRule> rules) {
        super(id, autoScan, ip, af, true, rules);
    }

    @Override
    public int getJobType() {
        return 7;
    }
}
