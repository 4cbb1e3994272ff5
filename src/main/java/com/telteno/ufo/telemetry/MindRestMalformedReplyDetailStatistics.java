/*
 * Counts malformed replies from the Mind REST service by kind, split between preview and final
 * responses. addQueryReport tallies the details of one MindRestQueryReport, and addOldData adds in
 * the counters of a saved instance. getAsJSON and readJsonData write and read the eight counters
 * under the same keys, so a key renamed in one must be renamed in the other.
 * MindRestQueryErrorStatistics holds an instance and calls these methods.
 */
package com.telteno.ufo.telemetry;

import com.telteno.ufo.mind.MindRestQuery;

import org.json.JSONException;
import org.json.JSONObject;

public class MindRestMalformedReplyDetailStatistics {
    /**
     * Counters start at 0 and grow only through addQueryReport and addOldData, or are replaced by
     * readJsonData.
     */
    long mPreviewEmpty;
    long mPreviewNoActionNoResult;
    long mPreviewNotJson;
    long mFinalEmpty;
    long mFinalNoResult;
    long mFinalHasActionNoResult;
    long mFinalHasActionHasResult;
    long mFinalNotJson;

    /**
     * These are plain sums per field, so merging gives the same totals in either order.
     */
    void addOldData(MindRestMalformedReplyDetailStatistics oldData) {
        mPreviewEmpty += oldData.mPreviewEmpty;
        mPreviewNoActionNoResult += oldData.mPreviewNoActionNoResult;
        mPreviewNotJson += oldData.mPreviewNotJson;
        mFinalEmpty += oldData.mFinalEmpty;
        mFinalNoResult += oldData.mFinalNoResult;
        mFinalHasActionNoResult += oldData.mFinalHasActionNoResult;
        mFinalHasActionHasResult += oldData.mFinalHasActionHasResult;
        mFinalNotJson += oldData.mFinalNotJson;
    }

    void addQueryReport(MindRestQueryReport queryReport) {
        // Each detail in the list adds one, so a kind listed twice counts twice; a detail that
        // matches none of the cases changes nothing.
        for (MindRestQuery.MalformedResponseDetail detail: queryReport.mMalformedResponseDetails) {
            switch(detail) {
                case PREVIEW_RESPONSE_EMPTY:
                    ++mPreviewEmpty;
                    break;
                case PREVIEW_NO_ACTION_OR_RESULT:
                    ++mPreviewNoActionNoResult;
                    break;
                case PREVIEW_RESPONSE_NOT_JSON:
                    ++mPreviewNotJson;
                    break;
                case FINAL_NO_RESULT:
                    ++mFinalNoResult;
                    break;
                case FINAL_HAS_ACTION_NO_RESULT:
                    ++mFinalHasActionNoResult;
                    break;
                case FINAL_HAS_ACTION_WITH_RESULT:
                    ++mFinalHasActionHasResult;
                    break;
                case FINAL_RESPONSE_EMPTY:
                    ++mFinalEmpty;
                    break;
                case FINAL_RESPONSE_NOT_JSON:
                    ++mFinalNotJson;
                    break;
            }
        }
    }

    JSONObject getAsJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("preview_empty", mPreviewEmpty);
        jsonObject.put("preview_no_action_no_result", mPreviewNoActionNoResult);
        jsonObject.put("preview_not_json", mPreviewNotJson);
        jsonObject.put("final_empty", mFinalEmpty);
        jsonObject.put("final_no_result", mFinalNoResult);
        jsonObject.put("final_has_action_no_result", mFinalHasActionNoResult);
        jsonObject.put("final_has_action_has_result", mFinalHasActionHasResult);
        jsonObject.put("final_not_json", mFinalNotJson);
        return jsonObject;
    }

    /**
     * Every key is required: a missing key throws JSONException, and the counters read before it
     * keep their new values.
     */
    void readJsonData(JSONObject jsonObject) throws JSONException {
        mPreviewEmpty = jsonObject.getLong("preview_empty");
        mPreviewNoActionNoResult = jsonObject.getLong("preview_no_action_no_result");
        mPreviewNotJson = jsonObject.getLong("preview_not_json");
        mFinalEmpty = jsonObject.getLong("final_empty");
        mFinalNoResult = jsonObject.getLong("final_no_result");
        mFinalHasActionNoResult = jsonObject.getLong("final_has_action_no_result");
        mFinalHasActionHasResult = jsonObject.getLong("final_has_action_has_result");
        mFinalNotJson = jsonObject.getLong("final_not_json");
    }
}
