/*
 * Per-volume file source used by AllFilesScanJob: init with a root, then countFiles before
 * getFileCount, then getNextFile until it returns null, and cancel to stop.
 */
package com.telteno.ufo.scanner;

import java.io.File;

public interface IPrecognitionScanner {

    /**
     * A false return leaves this scanner out of the job.
     */
    boolean init(File rootDirectory);

    void cancel();

    File getNextFile();

    void countFiles();

    long getFileCount();

    long getScanFileCount();
}
