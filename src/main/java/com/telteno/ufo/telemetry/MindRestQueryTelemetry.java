/*
 * Keeps running totals of Mind REST query counters. It sums MindRestQueryReport values in, writes
 * them as one flat JSON object, restores them from such an object and merges another instance's
 * totals. getAsJSON and readJsonData share one key per counter, so a key renamed on one side
 * breaks reading data saved by the other.
 */
package com.telteno.ufo.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public class MindRestQueryTelemetry {

	long mQueries = 0;
	long mTxBytes = 0;
	long mRxBytes = 0;
	long mErrors = 0;
	long mTimeouts = 0;
	long mSuccessfulSkeletonQueries = 0;
	// Upload stats
	long mUploads = 0;
	long mPreviewsOnly = 0;
	// Failed upload/pre-scan
	long mFailedUploads = 0;
	long mFailedPreviews = 0;
	// URL stats
	long mURLQueries = 0;
	long mFailedURLQueries = 0;
	
	/**
	 * Adds to each counter rather than replacing it; the report's mFailedFileUploads feeds
	 * mFailedUploads.
	 */
	void addQueryData(MindRestQueryReport report) {
		mQueries += report.mQueries;
		mTxBytes += report.mTxBytes;
		mRxBytes += report.mRxBytes;
		mErrors += report.mErrors;
		mTimeouts += report.mTimeouts;
		mSuccessfulSkeletonQueries += report.mSuccessfulSkeletonQueries;
		mFailedUploads += report.mFailedFileUploads;
		mUploads += report.mUploads;
		mPreviewsOnly += report.mPreviewsOnly;
		mFailedPreviews += report.mFailedPreviews;
		mURLQueries += report.mURLQueries;
		mFailedURLQueries += report.mFailedURLQueries;
	}
	
	/**
	 * Some key names differ from field names, e.g. mUploads is written as success_uploads.
	 */
	JSONObject getAsJSON() throws JSONException {
		JSONObject stats = new JSONObject();
		stats.put("total_queries", mQueries);
		stats.put("tx_bytes", mTxBytes);
		stats.put("rx_bytes", mRxBytes);
		stats.put("total_errors", mErrors);
		stats.put("timeouts", mTimeouts);
		stats.put("skeleton_queries", mSuccessfulSkeletonQueries);
		stats.put("failed_uploads", mFailedUploads);
		stats.put("previews_only", mPreviewsOnly);
		stats.put("success_uploads", mUploads);
		stats.put("failed_previews", mFailedPreviews);
		stats.put("url_queries", mURLQueries);
		stats.put("failed_url_queries", mFailedURLQueries);
		return stats;
	}
	
	/**
	 * Overwrites every counter. org.json getLong throws JSONException on a missing or non-numeric
	 * key, and counters read before that key stay overwritten.
	 */
	void readJsonData(JSONObject jdata) throws JSONException {
		mQueries = jdata.getLong("total_queries");
		mTxBytes = jdata.getLong("tx_bytes");
		mRxBytes = jdata.getLong("rx_bytes");
		mErrors = jdata.getLong("total_errors");
		mTimeouts = jdata.getLong("timeouts");
		mSuccessfulSkeletonQueries = jdata.getLong("skeleton_queries");
		mFailedUploads = jdata.getLong("failed_uploads");
		mUploads = jdata.getLong("success_uploads");
		mPreviewsOnly = jdata.getLong("previews_only");
		mFailedPreviews = jdata.getLong("failed_previews");
		mURLQueries = jdata.getLong("url_queries");
		mFailedURLQueries = jdata.getLong("failed_url_queries");
	}

	/**
	 * Sums field by field; for example, 7 queries here plus 5 in old gives 12.
	 */
	void addOldData(MindRestQueryTelemetry old) {
		mQueries += old.mQueries;
		mTxBytes += old.mTxBytes;
		mRxBytes += old.mRxBytes;
		mErrors += old.mErrors;
		mTimeouts += old.mTimeouts;
		mSuccessfulSkeletonQueries += old.mSuccessfulSkeletonQueries;
		mUploads += old.mUploads;
		mPreviewsOnly += old.mPreviewsOnly;
		mFailedUploads += old.mFailedUploads;
		mFailedPreviews += old.mFailedPreviews;
		mURLQueries += old.mURLQueries; 
		mFailedURLQueries += old.mFailedURLQueries; 
	}
}
