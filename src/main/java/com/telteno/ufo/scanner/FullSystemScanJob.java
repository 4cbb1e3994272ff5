/*
 * Combines an installed-packages job and an all-files job into one scan. Both children are built
 * with the negated parent id, so id 12 gives them -12. enumerateFiles enumerates the apps first
 * and sums both totals, and getNextItemToScan hands out every app item before any file item.
 * cancel reaches both children.
 */
package com.telteno.ufo.scanner;

import com.telteno.ufo.precognition.PrecognitionRule;

import java.util.List;

/**
 * Scans all Applications initially then scans all files.
 */
public class FullSystemScanJob extends ScanJob {

    private final InstalledPackagesScanJob mAppsJob;
    private final AllFilesScanJob mFilesJob;

    public FullSystemScanJob(long id, boolean autoScan, List<PrecognitionRule> rules) {
        this(id, autoScan, new InstalledPackagesScanJob(id*-1, false), new AllFilesScanJob(id*-1, autoScan, rules), rules);
    }
    public FullSystemScanJob(long id, boolean silentScan, boolean autoScan, List<PrecognitionRule> rules) {
        this(id, silentScan, new InstalledPackagesScanJob(id*-1, autoScan), new AllFilesScanJob(id*-1, silentScan, null), autoScan, rules);
    }
    /**
     * Forwards its second argument into the silentScan slot of the full constructor and passes
     * false as autoScan.
     */
    protected FullSystemScanJob(long id, boolean autoScan, InstalledPackagesScanJob ip, AllFilesScanJob af, List<PrecognitionRule> rules) {
        this(id, autoScan, ip, af, false, rules);
    }
    protected FullSystemScanJob(long id, boolean silentScan, InstalledPackagesScanJob ip, AllFilesScanJob af, boolean autoScan, List<PrecognitionRule> rules) {
        super(id, null, silentScan, autoScan, rules);
        mAppsJob = ip;
        mFilesJob = af;
    }


    @Override
    public void cancel() {
        mAppsJob.cancel();
        mFilesJob.cancel();
        setCancelled();
    }

    @Override
    public boolean enumerateFiles() {
        // && short-circuits: if the apps job finds nothing, the files job is never enumerated, and
        // its total is added as it stands.
        boolean found = mAppsJob.enumerateFiles() && mFilesJob.enumerateFiles();

        long totalNumberOfFiles = mAppsJob.getTotalNumberOfFiles();
        totalNumberOfFiles += mFilesJob.getTotalNumberOfFiles();
        setTotalNumberOfFiles((int)totalNumberOfFiles);

        return found;
    }

    @Override
    public ScanJobItem getNextItemToScan() {
        ScanJobItem item = mAppsJob.getNextItemToScan();
        // Switches to files only once the apps job returns null.
        if (null == item) {
            item = mFilesJob.getNextItemToScan();
        }
        return item;
    }

    @Override
    public int getJobType() {
        return 5;
    }

    public List<String> getPackageList() {
        return mAppsJob.getPackageList();
    }

}
