/*
 * Tracks fail-over use during scans: update takes one MindScan.MindStatus at a time and raises the
 * use counts and the per-string tallies of use reasons, query results and scan results. addOldData
 * merges in a saved instance, and getAsJSON and readJsonData store the three tallies as nested
 * JSON objects next to the four integer fields.
 */
package com.telteno.ufo.telemetry;

import com.telteno.ufo.mind.MindScan;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MindFailOverStats {

    HashMap<String, Integer> mFailOverUseReasons    = new HashMap<>();
    HashMap<String, Integer> mFailOverQueryResults  = new HashMap<>();
    HashMap<String, Integer> mFailOverScanResults   = new HashMap<>();

    /**
     * The available and used flags hold 0 or 1 from the latest status and are not totals.
     */
    int mFailOverAvailable  = 0;
    int mUseFailOver        = 0;
    int mFailOverRetries    = 0;
    int mFailOverUseCount   = 0;

    private void increaseValue(HashMap<String, Integer> map, String key) {
        // A new key starts at 1, and a key already mapped to null stays null.
        if (!map.containsKey(key)) {
            map.put(key, 1);
            return;
        }
        if (map.get(key) == null) {
            return;
        }
        map.put(key, map.get(key) + 1);
    }

    private void jsonToHashMap(HashMap<String, Integer> map, JSONObject jObject) {

        if (jObject == null) {
            return;
        }

        Iterator<?> keys = jObject.keys();
        while(keys.hasNext() ) {
            String key = (String)keys.next();
            Integer value = null;
            try {
                // A value that is not an int has its stack trace printed and is stored as null.
                value = jObject.getInt(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put(key, value);
        }
    }

    private void updateHashMap(HashMap<String, Integer> map1, HashMap<String, Integer> map2) {
        if (map1 == null || map2 == null) {
            return;
        }
        for (String key : map2.keySet()) {
            Integer value2 = map2.get(key);
            // Values for shared keys are summed, so "timeout"→2 plus "timeout"→3 gives 5, unless
            // either side is null; keys found only in map2 are copied with their value.
            if (map1.containsKey(key)) {
                Integer value1 = map1.get(key);
                if (value1 != null && value2 != null) {
                    map1.put(key, value1 + value2);
                }
            } else {
                map1.put(key, value2);
            }
        }
    }

    public void addOldData(MindFailOverStats oldData) {

        // The two flags take the saved values, while the use count and the retries are summed.
        mFailOverAvailable  = oldData.mFailOverAvailable;
        mUseFailOver        = oldData.mUseFailOver;
        mFailOverUseCount   += oldData.mFailOverUseCount;
        mFailOverRetries    += oldData.mFailOverRetries;

        updateHashMap(this.mFailOverQueryResults, oldData.mFailOverQueryResults);
        updateHashMap(this.mFailOverScanResults, oldData.mFailOverScanResults);
        updateHashMap(this.mFailOverUseReasons, oldData.mFailOverUseReasons);
    }

    public JSONObject getAsJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("available", mFailOverAvailable);
        jsonObject.put("usecount", mFailOverUseCount);
        jsonObject.put("used", mUseFailOver);
        jsonObject.put("retries", mFailOverRetries);
        // Each tally map becomes a nested object that maps string keys to counts.
        JSONObject subObj = new JSONObject(mFailOverUseReasons);
        jsonObject.put("usereasons", subObj);
        subObj = new JSONObject(mFailOverScanResults);
        jsonObject.put("scanresults", subObj);
        subObj = new JSONObject(mFailOverQueryResults);
        jsonObject.put("queryresults", subObj);

        return jsonObject;

    }

    public void readJsonData(JSONObject jsonObject) throws JSONException {

        mFailOverAvailable  = jsonObject.getInt("available");
        mFailOverUseCount   = jsonObject.getInt("usecount");
        mUseFailOver        = jsonObject.getInt("used");
        mFailOverRetries    = jsonObject.getInt("retries");

        // Each nested object is read as text and parsed into a fresh JSONObject; parsed keys
        // overwrite matching map entries, and other entries stay.
        String failOverResults = jsonObject.getString("queryresults");
        JSONObject subObj = new JSONObject(failOverResults);
        jsonToHashMap(this.mFailOverQueryResults, subObj);

        failOverResults = jsonObject.getString("scanresults");
        subObj = new JSONObject(failOverResults);
        jsonToHashMap(this.mFailOverScanResults, subObj);

        failOverResults = jsonObject.getString("usereasons");
        subObj = new JSONObject(failOverResults);
        jsonToHashMap(this.mFailOverUseReasons, subObj);
    }

    public void update(MindScan.MindStatus status) {

        this.mFailOverAvailable = status.mFailOverAvailable ? 1 : 0;

        this.mUseFailOver = status.mUseFailOver ? 1 : 0;

        // Retries and the use count grow only for a status that used fail-over, so two such
        // statuses with 1 and 2 retries give usecount 2 and retries 3.
        if (this.mUseFailOver == 1) {
            this.mFailOverUseCount++;
            this.mFailOverRetries += status.mFailOverRetries;
        }
        // Null reasons and null results are not tallied.
        if (status.mFailOverUseReason != null) {
            increaseValue(this.mFailOverUseReasons, status.mFailOverUseReason);
        }
        if (status.mFailOverQueryResult != null) {
            increaseValue(this.mFailOverQueryResults, status.mFailOverQueryResult);
        }
        if (status.mFailOverScanResult != null) {
            increaseValue(this.mFailOverScanResults, status.mFailOverScanResult);
        }

    }
}
