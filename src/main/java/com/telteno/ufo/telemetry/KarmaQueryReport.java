/*
 * Collects, for one scan, the query count, received bytes, round-trip times of successful queries
 * and error codes, which KarmaSDKTelemetry later folds into its totals.
 */
package com.telteno.ufo.telemetry;

import com.telteno.ufo.karma.KarmaReputationChecker;

import java.util.ArrayList;
import java.util.List;

/** Karma query statistics */
public class KarmaQueryReport {
    public enum KarmaScanType {
        FILESCAN,
        URLSCAN
    }

    public enum QueryResult {
        SUCCESS,
        ERROR,
        INITIALIZATION_FAILURE
    }

    public KarmaReputationChecker.KarmaQueryResult mKarmaQueryResult = new KarmaReputationChecker.KarmaQueryResult();

    public KarmaScanType mScanType;
    long mRxBytes;
    long mQueries;
    long mErrors;
    long mInitErrors;
    final List<Long> mRtts = new ArrayList<>();
    final List<Integer> mErrorCodes = new ArrayList<>();

    /**
     * Each report starts with one query already recorded.
     */
    public KarmaQueryReport(int returncode, long rtt, long bytes) {
        add(returncode, rtt, bytes);
    }

    public void add(int returnCode, long rtt, long bytes) {
        mQueries = mQueries + 1;
        mRxBytes += bytes;
        // Return code 0 is a success, and only then is the rtt kept; -1 counts as an
        // initialization error and is kept out of the code list, while bytes are added on every
        // call.
        if (returnCode == 0) {
            mRtts.add(rtt);
        } else {
            mErrors = mErrors + 1;
            if (returnCode == -1) {
                mInitErrors = mInitErrors + 1;
            } else {
                mErrorCodes.add(returnCode);
            }
        }
    }
}
