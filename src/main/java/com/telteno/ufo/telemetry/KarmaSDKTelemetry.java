/*
 * Keeps running totals for reputation queries: addQueryData folds in one KarmaQueryReport per
 * scan, and addOldData adds in a saved instance. getAsJSON and readJsonData move every counter,
 * plus the nested rtt histogram and error-code table, to and from JSON under matching keys.
 */
package com.telteno.ufo.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

class KarmaSDKTelemetry {
    long mFilesScanned;
    long mURLsScanned;
    long mRxBytes;
    long mQueries;
    long mErrors;
    long mInitErrors;
    RttHistogram mRtt = new RttHistogram();
    IntegerCodeStatistics mErrorCodes = new IntegerCodeStatistics();

    void addOldData(KarmaSDKTelemetry oldData) {
        mFilesScanned += oldData.mFilesScanned;
        mURLsScanned += oldData.mURLsScanned;
        mRxBytes += oldData.mRxBytes;
        mQueries += oldData.mQueries;
        mErrors += oldData.mErrors;
        mInitErrors += oldData.mInitErrors;
        mRtt.addOldData(oldData.mRtt);
        mErrorCodes.addOldData(oldData.mErrorCodes);
    }

    void addQueryData(KarmaQueryReport queryReport) {
        // One report adds one scan, however many queries it holds; any scan type other than
        // URLSCAN, including an unset null one, counts as a file scan.
        if (queryReport.mScanType == KarmaQueryReport.KarmaScanType.URLSCAN) {
            ++mURLsScanned;
        } else {
            ++mFilesScanned;
        }
        mRxBytes += queryReport.mRxBytes;
        mQueries += queryReport.mQueries;
        mErrors += queryReport.mErrors;
        mInitErrors += queryReport.mInitErrors;
        mRtt.addRtt(queryReport.mRtts);
        mErrorCodes.addQueryData(queryReport.mErrorCodes);
    }

    JSONObject getAsJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("files_scanned", mFilesScanned);
        jsonObject.put("urls_scanned", mURLsScanned);
        jsonObject.put("queries", mQueries);
        jsonObject.put("errors", mErrors);
        jsonObject.put("initialization_errors", mInitErrors);
        jsonObject.put("rtt_hist", mRtt.getAsJSON());
        jsonObject.put("error_codes", mErrorCodes.getAsJSON());
        jsonObject.put("rx_bytes", mRxBytes);
        return jsonObject;
    }

    void readJsonData(JSONObject jsonObject) {
        // A missing or non-numeric key throws partway through and leaves the fields already read
        // updated; rx_bytes is read last.
        try {
            mFilesScanned = jsonObject.getLong("files_scanned");
            mURLsScanned = jsonObject.getLong("urls_scanned");
            mQueries = jsonObject.getLong("queries");
            mErrors = jsonObject.getLong("errors");
            mInitErrors = jsonObject.getLong("initialization_errors");
            mRtt.readJsonData(jsonObject.getJSONObject("rtt_hist"));
            mErrorCodes.readJsonData(jsonObject.getJSONObject("error_codes"));
            mRxBytes = jsonObject.getLong("rx_bytes");
        } catch (Throwable thrown) {
            // Passed on to the caller without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
