/*
 * Counts how often each integer code occurs, keyed by code in a SparseArray. Live counts come in
 * through addQueryData, saved totals are merged in with addOldData, and the table goes to and from
 * JSON through getAsJSON and readJsonData.
 */
package com.telteno.ufo.telemetry;

import android.util.SparseArray;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegerCodeStatistics {
    /**
     * Maps each code to its occurrence count; it is package-visible so that addOldData can read
     * the table of another instance.
     */
    SparseArray<Long> mCodes = new SparseArray<>();

    private void addCode(int code) {
        // A code not seen before starts at 0, so its first occurrence stores 1.
        Long oldVal = mCodes.get(code, 0L);
        Long newVal = oldVal + 1;
        mCodes.put(code, newVal);
    }


    void addOldData(IntegerCodeStatistics oldData) {
        int count = oldData.mCodes.size();
        for (int i = 0 ; i < count ; ++i) {
            int key = oldData.mCodes.keyAt(i);
            long oldKeyVal = oldData.mCodes.valueAt(i);
            Long thisKeyVal = mCodes.get(key, 0L);
            // Counts are summed per code: with 404→3 here and 404→2 in oldData the result is
            // 404→5, and codes found only in oldData are copied in.
            thisKeyVal += oldKeyVal;
            mCodes.put(key, thisKeyVal);
        }
    }

    // Codes of -1 are not counted.
    void addQueryData(List<Integer> codes) {
        for (int code: codes) {
            if (code != -1) {
                addCode(code);
            }
        }
    }

    JSONObject getAsJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        int count = mCodes.size();
        for (int i = 0 ; i < count ; ++i) {
            // Keys become decimal strings, so code 503 counted twice is written as "503": 2.
            String key = String.valueOf(mCodes.keyAt(i));
            Long val = mCodes.valueAt(i);
            jsonObject.put(key, val);
        }
        return jsonObject;
    }

    void readJsonData(JSONObject jsonObject) {
        // The table is cleared first, so the JSON replaces any counts held rather than adding to
        // them.
        mCodes.clear();
        for (Iterator<String> it = jsonObject.keys() ; it.hasNext() ;) {
            try {
                String key = it.next();
                long value = jsonObject.getLong(key);
                int iKey = Integer.parseInt(key);
                mCodes.put(iKey, value);
            } catch (Exception ignored) {
                // Entries that can't be parsed are skipped.
            }
        }
    }



}
