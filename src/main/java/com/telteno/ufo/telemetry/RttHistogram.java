/*
 * Counts round-trip times into fifteen buckets whose bounds double from 20 to 163840, with
 * open-ended buckets at both ends. Values come in singly or as a list. The counts are written to
 * JSON keyed by each bucket's lower bound (0 for the lowest), read back from the same keys and
 * merged with another histogram.
 */
package com.telteno.ufo.telemetry;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class RttHistogram {

	/**
	 * Each field counts values from its lower bound up to, but not including, its upper bound; the
	 * first also takes negative values.
	 */
	long bucketBelow20 = 0;
	long bucket20To40 = 0;
	long bucket40To80 = 0;
	long bucket80To160 = 0;
	long bucket160To320 = 0;
	long bucket320To640 = 0;
	long bucket640To1280 = 0;
	long bucket1280To2560 = 0;
	long bucket2560To5120 = 0;
	long bucket5120To10240 = 0;
	long bucket10240To20480 = 0;
	long bucket20480To40960 = 0;
	long bucket40960To81920 = 0;
	long bucket81920To163840 = 0;
	long bucketAtLeast163840 = 0;

	/**
	 * Each value goes through the single-value overload, so a list of three values raises the
	 * total count by three.
	 */
	void addRtt(List<Long> rtts) {
		for (long rtt : rtts) {
			addRtt(rtt);
		}
	}
	
	JSONObject getAsJSON() throws JSONException {
		JSONObject stats = new JSONObject();
		// Keys are lower bounds as strings, and readJsonData relies on the same keys.
		stats.put("0", bucketBelow20);
		stats.put("20", bucket20To40);
		stats.put("40", bucket40To80);
		stats.put("80", bucket80To160);
		stats.put("160", bucket160To320);
		stats.put("320", bucket320To640);
		stats.put("640", bucket640To1280);
		stats.put("1280", bucket1280To2560);
		stats.put("2560", bucket2560To5120);
		stats.put("5120", bucket5120To10240);
		stats.put("10240", bucket10240To20480);
		stats.put("20480", bucket20480To40960);
		stats.put("40960", bucket40960To81920);
		stats.put("81920", bucket81920To163840);
		stats.put("163840", bucketAtLeast163840);
		return stats;
	}
	
	/**
	 * Replaces all fifteen counts. A missing key makes getLong throw JSONException, leaving
	 * earlier buckets already replaced.
	 */
	void readJsonData(JSONObject jdata) throws JSONException {
		bucketBelow20 = jdata.getLong("0");
		bucket20To40 = jdata.getLong("20");
		bucket40To80 = jdata.getLong("40");
		bucket80To160 = jdata.getLong("80");
		bucket160To320 = jdata.getLong("160");
		bucket320To640 = jdata.getLong("320");
		bucket640To1280 = jdata.getLong("640");
		bucket1280To2560 = jdata.getLong("1280");
		bucket2560To5120 = jdata.getLong("2560");
		bucket5120To10240 = jdata.getLong("5120");
		bucket10240To20480 = jdata.getLong("10240");
		bucket20480To40960 = jdata.getLong("20480");
		bucket40960To81920 = jdata.getLong("40960");
		bucket81920To163840 = jdata.getLong("81920");
		bucketAtLeast163840 = jdata.getLong("163840");
	}
		
	/**
	 * Bounds are tested in ascending order, so the first limit the value is below picks the
	 * bucket. For example, 100 fails 20, 40 and 80 and passes 160, so it lands in bucket80To160.
	 * Exactly 160 goes one bucket higher, and 163840 or more lands in the last bucket.
	 */
	void addRtt(long rtt) {
		if (rtt < 20)
			++bucketBelow20;
		else if (rtt < 40)
			++bucket20To40;
		else if (rtt < 80)
			++bucket40To80;
		else if (rtt < 160)
			++bucket80To160;
		else if (rtt < 320)
			++bucket160To320;
		else if (rtt < 640)
			++bucket320To640;
		else if (rtt < 1280)
			++bucket640To1280;
		else if (rtt < 2560)
			++bucket1280To2560;
		else if (rtt < 5120)
			++bucket2560To5120;
		else if (rtt < 10240)
			++bucket5120To10240;
		else if (rtt < 20480)
			++bucket10240To20480;
		else if (rtt < 40960)
			++bucket20480To40960;
		else if (rtt < 81920)
			++bucket40960To81920;
		else if (rtt < 163840)
			++bucket81920To163840;
		else
			++bucketAtLeast163840;
	}

	/**
	 * Adds the other histogram bucket by bucket, so both must share this bucket layout.
	 */
	void addOldData(RttHistogram old) {
		bucketBelow20 += old.bucketBelow20;
		bucket20To40 += old.bucket20To40;
		bucket40To80 += old.bucket40To80;
		bucket80To160 += old.bucket80To160;
		bucket160To320 += old.bucket160To320;
		bucket320To640 += old.bucket320To640;
		bucket640To1280 += old.bucket640To1280;
		bucket1280To2560 += old.bucket1280To2560;
		bucket2560To5120 += old.bucket2560To5120;
		bucket5120To10240 += old.bucket5120To10240;
		bucket10240To20480 += old.bucket10240To20480;
		bucket20480To40960 += old.bucket20480To40960;
		bucket40960To81920 += old.bucket40960To81920;
		bucket81920To163840 += old.bucket81920To163840;
		bucketAtLeast163840 += old.bucketAtLeast163840;
	}
}
