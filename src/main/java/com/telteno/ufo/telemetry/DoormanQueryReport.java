/*
 * Gathers the results of Doorman queries into one report that DoormanTelemetry later folds in
 * through addQueryData, reading its package-private fields directly. The constructor and add share
 * one path: counters start at zero and each add sums its arguments into them, while the
 * latest-response fields are replaced rather than summed. The transaction ID is taken from the
 * services text when that text has a " :: " separator and otherwise falls back to the transID
 * argument.
 */
package com.telteno.ufo.telemetry;

import java.util.ArrayList;
import java.util.List;

public class DoormanQueryReport {
    long mQueries;
    long mTimeouts;
    long mErrors;
    /**
     * Raw status codes in the order they were added, duplicates included; DoormanTelemetry
     * classifies each one separately.
     */
    final List<Integer> mReturnCodes = new ArrayList<>();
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
     * These latest-response fields keep the defaults 0, "", -1 and "" until add assigns them.
     */
    long mLatestResponseSize = 0;
    String mLatestTransactionID = "";
    long mLatestAuthType = -1;
    String mLatestServices = "";

    /**
     * Delegates to add, so a new report equals a zeroed report plus one add call with the same
     * arguments.
     */
    public DoormanQueryReport(final List<Integer> returnCodes,
                              final long queries,
                              final long timeouts,
                              final long errors,
                              final long socketTOExceps,
                              final long socketExceps,
                              final long eofExceps,
                              final long keyMngtExceps,
                              final long noSuchAlgoExceps,
                              final long certExceps,
                              final long nullPtreExceps,
                              final long otherExceps,
                              final long oobExceps,
                              final long doormConfMismatch,
                              final long respSize,
                              final String transID,
                              final long authType,
                              final String services) {
        add(returnCodes, queries, timeouts, errors, socketTOExceps, socketExceps, eofExceps,
                keyMngtExceps, noSuchAlgoExceps, certExceps, nullPtreExceps, otherExceps,
                oobExceps,
                doormConfMismatch, respSize, transID, authType, services);
    }

    public void add(final List<Integer> returnCodes, final long queries, final long timeouts, final long errors,
                    final long socketTOExceps, final long socketExceps, final long eofExceps, final long keyMngtExceps,
                    final long noSuchAlgoExceps, final long certExceps, final long nullPtreExceps, final long otherExceps,
                    final long oobExceps,
                    final long doormConfMismatch,
                    final long respSize,
                    final String transID,
                    final long authType, final String services) {
        // A null list is skipped, and an empty list adds nothing.
        if (returnCodes != null) {
            this.mReturnCodes.addAll(returnCodes);
        }
        // Counters are summed, so repeated add calls accumulate across queries.
        this.mQueries += queries;
        this.mTimeouts += timeouts;
        this.mErrors += errors;

        this.mSocketTimeoutExceptions += socketTOExceps;
        this.mSocketExceptions += socketExceps;
        this.mEOFExceptions += eofExceps;
        this.mKeyManagementExceptions += keyMngtExceps;
        this.mNoSuchAlgorithmExceptions += noSuchAlgoExceps;
        this.mCertificateExceptions += certExceps;
        this.mNullPointerExceptions += nullPtreExceps;
        this.mOtherExceptions += otherExceps;
        this.mIndexOutOfBoundsExceptions += oobExceps;
        this.mDoormanConfigMismatch += doormConfMismatch;

        // Response size, auth type and services are overwritten on every call, so the last call
        // wins even when it passes null or an empty services string.
        this.mLatestResponseSize = respSize;
        this.mLatestAuthType = authType;
        this.mLatestServices = services;
        if ((this.mLatestServices != null) && (!mLatestServices.isEmpty())) {
            // The text after the last " :: " becomes the transaction ID; for "x :: y :: T7", pos
            // points at the second separator and pos + 4 skips its four characters, giving "T7".
            // Without a separator the previous ID is kept.
            int pos = this.mLatestServices.lastIndexOf(" :: ");
            if(pos != -1) {
                this.mLatestTransactionID = this.mLatestServices.substring(pos + 4);
            }
        }
        // transID is used only when no ID is held yet, so once an ID is set, later transID
        // arguments are ignored unless the services text supplies a new one.
        if((this.mLatestTransactionID == null) || (this.mLatestTransactionID.isEmpty())) {
            this.mLatestTransactionID = transID;
        }
    }

}
