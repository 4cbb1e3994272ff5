/*
 * Holds running Doorman query statistics, built up from two sources: addQueryData folds in a
 * DoormanQueryReport and addOldData merges another DoormanTelemetry. Counters are always summed,
 * while the latest-response fields are replaced only when the incoming services text is non-empty.
 * getAsJSON writes everything into a nested JSON object and readJsonData reads the same key layout
 * back, overwriting each field, so the two must keep their key names in step.
 */
package com.telteno.ufo.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

public class DoormanTelemetry {
    long mQueries;
    long mTimeouts;
    long mErrors;
    /**
     * Status-code buckets filled by addResponseCode; each code lands in at most one of them.
     */
    long m200;
    long m400;
    long m401;
    long m403;
    long m429;
    long m5xx;
    long mOther;

    long mSocketTimeoutExceptions;
    long mSocketExceptions;
    long mEOFExceptions;
    long mKeyManagementExceptions;
    long mNoSuchAlgorithmExceptions;
    long mCertificateExceptions;
    long mNullPointerExceptions;
    long mOtherExceptions;
    long mIndexOutOfBoundsExceptions;

    long mDoormanConfigMismatch;

    /**
     * Holds the services text copied from a report's mLatestServices.
     */
    String mLatestResponseSkeleton = "";
    String mLatestTransactionID = "";
    long mLatestResponseSize = 0;
    long mLatestAuthType = -1;

    /**
     * Sums the report's counters, then classifies each of its raw status codes one at a time.
     */
    void addQueryData(final DoormanQueryReport report) {
        this.mQueries += report.mQueries;
        this.mTimeouts += report.mTimeouts;
        this.mErrors += report.mErrors;

        this.mSocketTimeoutExceptions += report.mSocketTimeoutExceptions;
        this.mSocketExceptions += report.mSocketExceptions;
        this.mEOFExceptions += report.mEOFExceptions;
        this.mKeyManagementExceptions += report.mKeyManagementExceptions;
        this.mNoSuchAlgorithmExceptions += report.mNoSuchAlgorithmExceptions;
        this.mCertificateExceptions += report.mCertificateExceptions;
        this.mNullPointerExceptions += report.mNullPointerExceptions;
        this.mOtherExceptions += report.mOtherExceptions;
        this.mIndexOutOfBoundsExceptions += report.mIndexOutOfBoundsExceptions;
        this.mDoormanConfigMismatch += report.mDoormanConfigMismatch;

        // The four latest fields are copied together and only when the report carries services
        // text, so a report without it leaves the previous latest response intact.
        if ((report.mLatestServices != null) && (!report.mLatestServices.isEmpty())) {
            this.mLatestAuthType = report.mLatestAuthType;
            this.mLatestTransactionID = report.mLatestTransactionID;
            this.mLatestResponseSkeleton = report.mLatestServices;
            this.mLatestResponseSize = report.mLatestResponseSize;
        }

        for (final Integer hcode : report.mReturnCodes) {
            addResponseCode(hcode);
        }
    }

    /**
     * Codes 200, 400, 401, 403 and 429 have their own buckets, 500 to 599 go to m5xx, and any
     * other code except -1 goes to mOther; for example 404 and 302 both count as other. mQueries
     * is not touched here.
     */
    void addResponseCode(int hcode) {
        switch (hcode) {
            case 200:
                ++this.m200;
                return;
            case 400:
                ++this.m400;
                return;
            case 401:
                ++this.m401;
                return;
            case 403:
                ++this.m403;
                return;
            case 429:
                ++this.m429;
                return;
            // -1 is counted nowhere, so the bucket totals can be smaller than the number of codes
            // received.
            case -1:
                return;
            default:
                if (hcode >= 500 && hcode <= 599) {
                    ++this.m5xx;
                } else {
                    ++this.mOther;
                }
                return;
        }
    }

    /**
     * Merges a telemetry object of the same type, adding its status buckets directly because its
     * codes are already classified.
     */
    public void addOldData(final DoormanTelemetry data) {
        this.mQueries += data.mQueries;
        this.mTimeouts += data.mTimeouts;
        this.mErrors += data.mErrors;

        this.mSocketTimeoutExceptions += data.mSocketTimeoutExceptions;
        this.mSocketExceptions += data.mSocketExceptions;
        this.mEOFExceptions += data.mEOFExceptions;
        this.mKeyManagementExceptions += data.mKeyManagementExceptions;
        this.mNoSuchAlgorithmExceptions += data.mNoSuchAlgorithmExceptions;
        this.mCertificateExceptions += data.mCertificateExceptions;
        this.mNullPointerExceptions += data.mNullPointerExceptions;
        this.mOtherExceptions += data.mOtherExceptions;
        this.mIndexOutOfBoundsExceptions += data.mIndexOutOfBoundsExceptions;
        this.mDoormanConfigMismatch += data.mDoormanConfigMismatch;


        // Same guard as in addQueryData, tested on the skeleton field: the incoming latest fields
        // replace the current ones only when they are non-empty.
        if ((data.mLatestResponseSkeleton != null) && (!data.mLatestResponseSkeleton.isEmpty())) {
            this.mLatestAuthType = data.mLatestAuthType;
            this.mLatestResponseSize = data.mLatestResponseSize;
            this.mLatestResponseSkeleton = data.mLatestResponseSkeleton;
            this.mLatestTransactionID = data.mLatestTransactionID;
        }

        this.m200 += data.m200;
        this.m400 += data.m400;
        this.m401 += data.m401;
        this.m403 += data.m403;
        this.m429 += data.m429;
        this.m5xx += data.m5xx;
        this.mOther += data.mOther;

    }

    /**
     * Produces top-level queries, timeouts and errors plus three nested objects, "return_codes",
     * "query_exceptions" and "latest_response"; readJsonData expects exactly these keys.
     */
    JSONObject getAsJSON() throws JSONException {
        final JSONObject json = new JSONObject();
        json.put("queries", this.mQueries);
        json.put("timeouts", this.mTimeouts);
        json.put("errors", this.mErrors);

        final JSONObject returnCodes = new JSONObject();
        returnCodes.put("200", this.m200);
        returnCodes.put("400", this.m400);
        returnCodes.put("401", this.m401);
        returnCodes.put("403", this.m403);
        returnCodes.put("429", this.m429);

        returnCodes.put("5xx", this.m5xx);
        returnCodes.put("other", this.mOther);
        json.put("return_codes", returnCodes);

        final JSONObject queryExceptions = new JSONObject();
        queryExceptions.put("socket_timeout_exceptions", this.mSocketTimeoutExceptions);
        queryExceptions.put("socket_exceptions", this.mSocketExceptions);
        queryExceptions.put("end_of_file_exceptions", this.mEOFExceptions);
        queryExceptions.put("key_management_exceptions", this.mKeyManagementExceptions);
        queryExceptions.put("no_such_algorithm_exceptions", this.mNoSuchAlgorithmExceptions);
        queryExceptions.put("certificate_exceptions", this.mCertificateExceptions);
        queryExceptions.put("nullpointer_exceptions", this.mNullPointerExceptions);
        queryExceptions.put("other_exceptions", this.mOtherExceptions);
        queryExceptions.put("index_out_of_bounds_exceptions", this.mIndexOutOfBoundsExceptions);
        queryExceptions.put("doorman_config_mismatch", this.mDoormanConfigMismatch);

        json.put("query_exceptions", queryExceptions);

        JSONObject latestResponse = new JSONObject();
        latestResponse.put("auth_type", this.mLatestAuthType);
        latestResponse.put("transaction_id", this.mLatestTransactionID);
        latestResponse.put("response_size", this.mLatestResponseSize);
        latestResponse.put("services", this.mLatestResponseSkeleton);
        json.put("latest_response", latestResponse);

        return json;
    }

    /**
     * Assigns fields rather than adding to them. Any missing key or wrong type makes an org.json
     * getter throw JSONException; fields assigned before that point keep their new values and
     * later ones keep their old values.
     */
    void readJsonData(JSONObject json) {
        try {
            this.mQueries = json.getLong("queries");
            this.mTimeouts = json.getLong("timeouts");
            this.mErrors = json.getLong("errors");

            JSONObject returnCodes = json.getJSONObject("return_codes");
            this.m200 = returnCodes.getLong("200");
            this.m400 = returnCodes.getLong("400");
            this.m401 = returnCodes.getLong("401");
            this.m403 = returnCodes.getLong("403");
            this.m429 = returnCodes.getLong("429");

            this.m5xx = returnCodes.getLong("5xx");
            this.mOther = returnCodes.getLong("other");

            JSONObject queryExceptions = json.getJSONObject("query_exceptions");
            this.mSocketTimeoutExceptions= queryExceptions.getLong("socket_timeout_exceptions");
            this.mSocketExceptions = queryExceptions.getLong("socket_exceptions");
            this.mEOFExceptions = queryExceptions.getLong("end_of_file_exceptions");
            this.mKeyManagementExceptions = queryExceptions.getLong("key_management_exceptions");
            this.mNoSuchAlgorithmExceptions = queryExceptions.getLong("no_such_algorithm_exceptions");
            this.mCertificateExceptions = queryExceptions.getLong("certificate_exceptions");
            this.mNullPointerExceptions = queryExceptions.getLong("nullpointer_exceptions");
            this.mOtherExceptions = queryExceptions.getLong("other_exceptions");

            this.mIndexOutOfBoundsExceptions = queryExceptions.getLong("index_out_of_bounds_exceptions");
            this.mDoormanConfigMismatch = queryExceptions.getLong("doorman_config_mismatch");

            final JSONObject latestResponse = json.getJSONObject("latest_response");
            this.mLatestResponseSkeleton = latestResponse.getString("services");
            this.mLatestTransactionID = latestResponse.getString("transaction_id");
            this.mLatestResponseSize = latestResponse.getLong("response_size");
            this.mLatestAuthType = latestResponse.getLong("auth_type");
        } catch (JSONException e) {
            // sneakyThrow throws by itself; the outer throw only tells the compiler this path
            // ends. With RuntimeException as T, no checked exception has to be declared, so
            // callers receive the original JSONException.
            throw DoormanTelemetry.<RuntimeException>sneakyThrow(e);
        }

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original exception is
        // thrown unchanged.
        throw (T) thrown;
    }
}
