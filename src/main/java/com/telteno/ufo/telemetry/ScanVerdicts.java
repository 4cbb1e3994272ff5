/*
 * Counts scan verdicts by source and kind: addVerdict maps each FileScanReport verdict to one
 * counter, and the counters are written to JSON, read back and merged with earlier totals.
 */
package com.telteno.ufo.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

class ScanVerdicts {
	
	long mCacheClean = 0;
	long mCache101 = 0;
	long mCacheNoDetection = 0;
	long mCacheDetection = 0;
	long mKarmaSDKClean = 0;
	long mKarmaSDK101 = 0;
	long mKarmaSDKDetection = 0;
	long mMindDetection = 0;
	long mMindClean = 0; 
	long mMindTooLarge = 0;
	long mMindIdleSizeExceeded = 0; 

	/**
	 * Verdicts without a case fall to default and are not counted; a null verdict makes the switch
	 * throw NullPointerException.
	 */
	public void addVerdict(FileScanReport.Verdict verdict) {
		switch (verdict) {
			case CACHE_101 : 
				++mCache101;
				break;
			case CACHE_CLEAN :
				++mCacheClean;
				break;
			case CACHE_DETECTION : 
				++mCacheDetection;
				break;
			case CACHE_NODETECTION : 
				++mCacheNoDetection;
				break;
			case KARMA_101 : 
				++mKarmaSDK101;
				break;
			case KARMA_CLEAN : 
				++mKarmaSDKClean;
				break;
			case KARMA_DETECTION : 
				++mKarmaSDKDetection;
				break;
			case MIND_DETECTION : 
				++mMindDetection;
				break;
			case MIND_CLEAN : 
				++mMindClean;
				break;
			case MIND_TOO_LARGE : 
				++mMindTooLarge;
				break;
			case MIND_IDLE_SIZE_EXCEEDED :
				++mMindIdleSizeExceeded;
				break;
			default:
				break;
		}
	}

	/**
	 * Keys do not always follow field names; for example, mMindClean is written as
	 * mind_no_detection, and readJSONData must match these keys.
	 */
	JSONObject getAsJSON() throws JSONException {
		JSONObject scanVerdicts = new JSONObject();
		scanVerdicts.put("cache_clean", mCacheClean);
		scanVerdicts.put("cache_101", mCache101);
		scanVerdicts.put("cache_no_detection", mCacheNoDetection);
		scanVerdicts.put("cache_detection", mCacheDetection);
		scanVerdicts.put("karma_clean", mKarmaSDKClean);
		scanVerdicts.put("karma_101", mKarmaSDK101);
		scanVerdicts.put("karma_detection", mKarmaSDKDetection);
		scanVerdicts.put("mind_detection", mMindDetection);
		scanVerdicts.put("mind_no_detection", mMindClean);
		scanVerdicts.put("mind_too_large", mMindTooLarge);
		scanVerdicts.put("mind_idle_size_exceeded", mMindIdleSizeExceeded);
		return scanVerdicts;
	}
	
	/**
	 * Overwrites all eleven counters. A missing key raises JSONException, which leaves unwrapped,
	 * and counters read before it stay replaced.
	 */
	void readJSONData(JSONObject jdata) {
		try {
			mCacheClean = jdata.getLong("cache_clean");
			mCache101 = jdata.getLong("cache_101");
			mCacheNoDetection = jdata.getLong("cache_no_detection");
			mCacheDetection = jdata.getLong("cache_detection");
			mKarmaSDKClean = jdata.getLong("karma_clean");
			mKarmaSDK101 = jdata.getLong("karma_101");
			mKarmaSDKDetection = jdata.getLong("karma_detection");
			mMindTooLarge = jdata.getLong("mind_too_large");
			mMindIdleSizeExceeded = jdata.getLong("mind_idle_size_exceeded");
			mMindDetection = jdata.getLong("mind_detection");
			mMindClean = jdata.getLong("mind_no_detection");
		} 
		catch (Throwable e) {
			// Throwing the return value tells the compiler the catch never falls through; the
			// unchecked cast lets the caught Throwable leave as it came.
			throw rethrowUnchecked(e);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Sums counters field by field; for example, 3 cached clean verdicts here and 2 in old give 5.
	 */
	void addOldData(ScanVerdicts old) {
		mCacheClean += old.mCacheClean;
		mCache101 += old.mCache101;
		mCacheNoDetection += old.mCacheNoDetection;
		mCacheDetection += old.mCacheDetection;
		mKarmaSDKClean += old.mKarmaSDKClean;
		mKarmaSDK101 += old.mKarmaSDK101;
		mKarmaSDKDetection += old.mKarmaSDKDetection;
		mMindDetection += old.mMindDetection;
		mMindClean += old.mMindClean; 
		mMindTooLarge += old.mMindTooLarge;
		mMindIdleSizeExceeded += old.mMindIdleSizeExceeded; 
	}
}
