/*
 * Scan job that covers exactly one file: enumerateFiles reports whether the path given to the
 * constructor exists, and getNextItemToScan hands out that file's absolute path once, then returns
 * null.
 */
package com.telteno.ufo.scanner.jobs;

import com.telteno.ufo.precognition.PrecognitionRule;
import com.telteno.ufo.scanner.ScanJob;

import java.io.File;
import java.util.List;

public class FileScanJob extends ScanJob {

    private File mFileToScan;

    /**
     * Set when the single item is handed out and never reset, so one job yields at most one item.
     */
    private boolean mScaned = false;

    public FileScanJob(long id, String path, boolean recurse, boolean canUnscan, List<PrecognitionRule> rules) {
        super(id, path, recurse, canUnscan, rules);
        // new File throws on a null path, so path must be non-null here.
        mFileToScan = new File(path);
    }

    @Override
    public void cancel() {
        setCancelled();
    }

    @Override
    public boolean enumerateFiles() {
        return mFileToScan != null && mFileToScan.exists();
    }

    @Override
    public ScanJobItem getNextItemToScan() {
        if (mFileToScan != null && mFileToScan.exists() && !mScaned) {
            ScanJobItem item = new ScanJobItem();
            item.setPath(mFileToScan.getAbsolutePath());
            mScaned = true;

            return item;
        }
        return null;
    }

    @Override
    public long getTotalNumberOfFiles() {
        synchronized (this) {
            // mFileToScan is only assigned in the constructor, so this returns 1 even when the
            // file does not exist.
            if (mFileToScan == null) return 0;
            return 1;
        }
    }

    @Override
    public int getJobType() {
        return 9;
    }
}
