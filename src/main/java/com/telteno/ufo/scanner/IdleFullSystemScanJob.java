/*
 * Full system scan used when idle, reporting job type 8. Its all-files child gets true in the
 * four-argument constructor's autoScan slot, and its packages child is built with true.
 */
package com.telteno.ufo.scanner;

import com.telteno.ufo.precognition.PrecognitionRule;

import java.util.List;

public class IdleFullSystemScanJob extends FullSystemScanJob
{
    public IdleFullSystemScanJob( long scanId, boolean autoScan, List<PrecognitionRule> rules )
    {
        super( scanId, autoScan,
            new InstalledPackagesScanJob( scanId * -1, true ),
            new AllFilesScanJob( scanId * -1, autoScan, true, rules ), rules );
    }

    protected IdleFullSystemScanJob( long scanId, boolean autoScan, InstalledPackagesScanJob passedScanJobPackages,
        AllFilesScanJob allFilesScanJob, List<PrecognitionRule> rules )
    {
        // Passes true in the full parent constructor's autoScan slot, while the public constructor
        // goes through the five-argument parent form, which passes false there.
        super( scanId, autoScan, passedScanJobPackages, allFilesScanJob, true, rules );
    }

    @Override public int getJobType()
    {
        return 8;
    }
}
