/*
 * Counts failed Mind REST queries by kind of failure, plus server replies with error status codes,
 * and passes malformed-reply details to a nested MindRestMalformedReplyDetailStatistics.
 * addQueryReport folds in one MindRestQueryReport, and addOldData merges saved totals field by
 * field. The JSON methods write and read every counter and the nested details under one shared set
 * of keys.
 */
package com.telteno.ufo.telemetry;

import com.telteno.ufo.mind.MindRestQuery;

import org.json.JSONException;
import org.json.JSONObject;

public class MindRestQueryErrorStatistics {
    long mCancelled;
    long mCantConnect;
    long mServerNotTrusted;
    long mNoContent;
    long mExpired;
    long mUnexpectedClose;
    long mMalformedReply;
    long mReadTimeout;
    /**
     * This is set only from return codes in addQueryReport, never by addError.
     */
    long mScanReturnedError;
    MindRestMalformedReplyDetailStatistics mMalformedReplyDetails = new MindRestMalformedReplyDetailStatistics();

    void addError(MindRestQuery.QueryResult result) {
        // A result that matches none of the cases is not counted.
        switch(result) {
            case CANCELLED:
                ++mCancelled;
                break;
            case CANT_CONNECT:
                ++mCantConnect;
                break;
            case SERVER_NOT_TRUSTED:
                ++mServerNotTrusted;
                break;
            case NO_CONTENT:
                ++mNoContent;
                break;
            case EXPIRED:
                ++mExpired;
                break;
            case UNEXPECTED_CLOSE:
                ++mUnexpectedClose;
                break;
            case MALFORMED_REPLY:
                ++mMalformedReply;
                break;
            case READ_TIMEOUT:
                ++mReadTimeout;
                break;
        }
    }
    void addOldData(MindRestQueryErrorStatistics oldData) {
        mCancelled += oldData.mCancelled;
        mCantConnect += oldData.mCantConnect;
        mServerNotTrusted += oldData.mServerNotTrusted;
        mNoContent += oldData.mNoContent;
        mExpired += oldData.mExpired;
        mUnexpectedClose += oldData.mUnexpectedClose;
        mMalformedReply += oldData.mMalformedReply;
        mReadTimeout += oldData.mReadTimeout;
        mScanReturnedError += oldData.mScanReturnedError;
        // The nested details merge with the same per-field sums.
        mMalformedReplyDetails.addOldData(oldData.mMalformedReplyDetails);
    }

    void addQueryReport(MindRestQueryReport queryReport) {
        // Each listed error counts once, so a report holding several failures raises several
        // counters.
        for (MindRestQuery.QueryResult result: queryReport.mQueryErrors) {
            addError(result);
        }
        // A status of 400 or above counts, except 401, 413 and 429: 500 and 404 count, while 429
        // and 302 do not.
        for (Integer code: queryReport.mReturnCodes) {
            if (code >= 400 && code != 401 && code != 413
                    && code != 429) {
                ++mScanReturnedError;
            }
        }
        // Malformed details are counted from the same report, separately from the MALFORMED_REPLY
        // total above.
        mMalformedReplyDetails.addQueryReport(queryReport);
    }

    JSONObject getAsJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cancelled", mCancelled);
        jsonObject.put("cant_connect", mCantConnect);
        jsonObject.put("server_not_trusted", mServerNotTrusted);
        jsonObject.put("no_content", mNoContent);
        jsonObject.put("expired", mExpired);
        jsonObject.put("unexpected_close", mUnexpectedClose);
        jsonObject.put("malformed_reply", mMalformedReply);
        jsonObject.put("read_timeout", mReadTimeout);
        jsonObject.put("scan_returned_error", mScanReturnedError);
        jsonObject.put("malformed_reply_details", mMalformedReplyDetails.getAsJSON());
        return jsonObject;
    }

    /**
     * Every key, including the nested details object, must be present; a missing one throws
     * JSONException after the earlier fields have already been replaced.
     */
    void readJsonData(JSONObject jsonObject) throws JSONException {
        mCancelled = jsonObject.getLong("cancelled");
        mCantConnect = jsonObject.getLong("cant_connect");
        mServerNotTrusted = jsonObject.getLong("server_not_trusted");
        mNoContent = jsonObject.getLong("no_content");
        mExpired = jsonObject.getLong("expired");
        mUnexpectedClose = jsonObject.getLong("unexpected_close");
        mMalformedReply = jsonObject.getLong("malformed_reply");
        mReadTimeout = jsonObject.getLong("read_timeout");
        mScanReturnedError = jsonObject.getLong("scan_returned_error");
        mMalformedReplyDetails.readJsonData(jsonObject.getJSONObject("malformed_reply_details"));
    }
}
