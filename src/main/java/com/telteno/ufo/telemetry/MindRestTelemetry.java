/*
 * Combines all Mind REST telemetry. Each query report is passed to five collectors: counters,
 * round-trip histogram, error summary, response codes and failover figures. The same five are
 * saved, restored and merged together. The JSON is the flat counter object with the other four
 * nested under their own keys.
 */
package com.telteno.ufo.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public class MindRestTelemetry {

	MindRestQueryTelemetry mMindRestQueryTelemetry = new MindRestQueryTelemetry();
	RttHistogram mRtt = new RttHistogram();
	MindRestQueryErrorStatistics mMindRestQueryErrorStatistics = new MindRestQueryErrorStatistics();
	IntegerCodeStatistics mMindReturnCodes = new IntegerCodeStatistics();
	MindFailOverStats mMindFailOvers = new MindFailOverStats();
		
	void addQueryData(MindRestQueryReport report) {
		mMindRestQueryTelemetry.addQueryData(report);
		// Only successful queries contribute round-trip times, because the report keeps them for
		// SUCCESS alone.
		mRtt.addRtt(report.mRTTs);
		mMindRestQueryErrorStatistics.addQueryReport(report);
		mMindReturnCodes.addQueryData(report.mReturnCodes);
		mMindFailOvers.update(report.mFailOverStats);
	}
	
	JSONObject getAsJSON() throws JSONException {
		JSONObject stats = mMindRestQueryTelemetry.getAsJSON();
		stats.put("rtt_hist", mRtt.getAsJSON());
		stats.put("error_summary", mMindRestQueryErrorStatistics.getAsJSON());
		stats.put("return_codes", mMindReturnCodes.getAsJSON());
		stats.put("failover_stats", mMindFailOvers.getAsJSON());
		return stats;
	}
	
	void readJsonData(JSONObject jdata)  {
		try {
			mMindRestQueryTelemetry.readJsonData(jdata);
			// Counters come from the top level of jdata and the rest from nested objects. If a
			// nested key is missing, the parts read before it are already replaced.
			mRtt.readJsonData(jdata.getJSONObject("rtt_hist"));
			mMindRestQueryErrorStatistics.readJsonData(jdata.getJSONObject("error_summary"));
			mMindReturnCodes.readJsonData(jdata.getJSONObject("return_codes"));
			mMindFailOvers.readJsonData(jdata.getJSONObject("failover_stats"));
		} 
		catch (Throwable e) {
			// The caught exception, such as JSONException, leaves unwrapped; throwing the result
			// tells the compiler this line never completes.
			throw rethrowUnchecked(e);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	void addOldData(MindRestTelemetry old) {
		mMindRestQueryTelemetry.addOldData(old.mMindRestQueryTelemetry);
		mRtt.addOldData(old.mRtt);
		mMindRestQueryErrorStatistics.addOldData(old.mMindRestQueryErrorStatistics);
		mMindReturnCodes.addOldData(old.mMindReturnCodes);
		mMindFailOvers.addOldData(old.mMindFailOvers);
	}
}
