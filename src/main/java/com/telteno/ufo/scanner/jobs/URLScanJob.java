/*
 * Scan job for one target string: the constructor argument is stored unchanged, and
 * getNextItemToScan returns it once as the item path if it is non-empty, then returns null. The
 * reported total is pinned to 1.
 */
package com.telteno.ufo.scanner.jobs;

import com.telteno.ufo.precognition.PrecognitionRule;
import com.telteno.ufo.scanner.ScanJob;

import java.util.List;

public class URLScanJob extends ScanJob {

    private  String mURLToScan;
    /**
     * Set to 1 in the constructor and in enumerateFiles and changed nowhere else, so
     * getTotalNumberOfFiles reports 1 whatever setTotalNumberOfFiles was given.
     */
    private long url_scan_count;
    private  boolean mScanned;

    public URLScanJob(long id, String packageName, boolean recurse, boolean canUnscan, List<PrecognitionRule> rules) {

        super(id, packageName, recurse, canUnscan, rules);
        mURLToScan = packageName;
        url_scan_count = 1;
        super.setTotalNumberOfFiles(1L);
    }

    @Override
    public void cancel() {
        setCancelled();
    }

    @Override
    public boolean enumerateFiles() {
        url_scan_count = 1;
        super.setTotalNumberOfFiles(1L);
        // A null or empty target makes this return false, and getNextItemToScan then returns null
        // at once.
        return mURLToScan != null && !mURLToScan.isEmpty();
    }

    @Override
    public ScanJobItem getNextItemToScan() {
        if (mURLToScan != null && !mURLToScan.isEmpty() && !mScanned) {
            ScanJobItem item = new ScanJobItem();
            item.setPath(mURLToScan);
            mScanned = true;

            return item;
        }
        return null;
    }

    @Override
    public long getTotalNumberOfFiles() {
        synchronized (this) {
            return url_scan_count;
        }
    }
    
    @Override
    public void setTotalNumberOfFiles(long totalNumberOfFiles) {
        synchronized (this) {
            // The value is narrowed to int before reaching the base class, and url_scan_count is
            // left unchanged.
            super.setTotalNumberOfFiles((int) totalNumberOfFiles);
        }
    }

    @Override
    public int getJobType() {
        return 11;
    }
}
