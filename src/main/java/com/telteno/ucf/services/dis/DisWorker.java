/*
 * Runs one background upload per WorkManager request, chosen by the key_action_name input: package
 * snapshots, status messages, and remote-action status or diagnosis uploads. doWork hands off to a
 * handler that reads the URL, headers, params, user agent and payload from the same input Data.
 * The handler builds an HttpUploader and maps the HTTP code or an IOException to a WorkManager
 * Result, often with key_http_result as output. Remote-action handlers usually also record 1 or -1
 * for the action id in a TimeoutScheduler taken from Koin. The static block sets the seed before
 * decoding the log tag, because the per-character decode depends on it.
 */
package com.telteno.ucf.services.dis;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telteno.ucf.interfaces.ccr.CcrPausedException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

import app.core.AppInfo;
import app.core.AccountSettings;
import app.core.ConnectionHelper;
import app.core.DecodeState4;
import app.core.DiagnosticLogger;
import app.core.HttpUploader;
import app.core.PolicySnapshot;
import app.core.PreconditionsKt;
import app.core.ReflectionCache;
import app.core.RetryPolicyFactory;
import app.core.TimeoutScheduler;

public final class DisWorker extends Worker implements KoinComponent {

    /**
     * Byte table read by decodeBytes: after the first output byte, each entry is subtracted from
     * the running value.
     */
    public static final byte[] encodedData = {};

    public static final int encodedLength = 183;

    /**
     * Set once by initSeed in the static block and passed as the second argument to every
     * per-character transform in decodeString, so initSeed must run before any decode.
     */
    private static int seed;

    /**
     * Log tag for every DiagnosticLogger call in this class; assigned in the static block from
     * decodeString's output and interned.
     */
    private static final String TAG;

    public static final Holder INSTANCE;

    /**
     * WorkManager creates the worker with these two arguments; the Kotlin checks throw
     * NullPointerException on a null context or parameters before any work runs.
     */
    public DisWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(workerParams, "");
    }

    @Override
    public Koin getKoin() {
        // Delegates to the default KoinComponent implementation, which supplies the Koin instance
        // that the scope lookups below resolve TimeoutScheduler and AccountSettings from.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public Result doWork() {
        DiagnosticLogger.log(TAG, "doWork()", true);
        String str = getInputData().getString("key_action_name");
        actionCheck:
        if (str != null) {
            // The hash only narrows the candidates; each case still compares with equals, and a
            // name whose hash matches but whose text differs breaks out to the unknown-action
            // branch.
            switch (str.hashCode()) {
                case -1518835824:
                    if (str.equals("remote_action_send_psb_diagnosis_upstream")) {
                        // The remote action id may be absent; sendDiagnosis then records the
                        // outcome under a placeholder name.
                        return sendDiagnosis(getInputData().getString("remote_action_id"));
                    }
                    break;
                case -1429798966:
                    if (str.equals("action_send_remote_action_status_upstream")) {
                        return sendRemoteActionStatus();
                    }
                    break;
                case 0:
                    // An empty name hashes to 0; breaking the labelled block skips the
                    // unknown-action branch so the empty name is reported with the null case
                    // instead.
                    if (str.equals("")) {
                        break actionCheck;
                    }
                    break;
                case 41858194:
                    if (str.equals("action_install")) {
                        // Plain install goes through sendSnapshot with false, which selects
                        // sendPolicyAuth.
                        return installPackage(false);
                    }
                    break;
                case 834224314:
                    if (str.equals("action_send_psb_status_upstream")) {
                        return sendPsbStatus();
                    }
                    break;
                case 916379161:
                    if (str.equals("action_uninstall")) {
                        // Both removal names go through uploadPackage; the flag chooses between
                        // the two endpoints in sendSnapshot.
                        return uploadPackage(false);
                    }
                    break;
                case 1124684993:
                    if (str.equals("remote_action_send_psb_status_upstream")) {
                        return sendRemoteStatus(getInputData().getString("remote_action_id"));
                    }
                    break;
                case 1228669352:
                    if (str.equals("action_install_doorman_auth")) {
                        // The doorman variants pass true, which selects doSendDoorman.
                        return installPackage(true);
                    }
                    break;
                case 2081346433:
                    if (str.equals("action_uninstall_doorman_auth")) {
                        return uploadPackage(true);
                    }
                    break;
            }
            // Reached after a hash match whose text differed, or after a hash outside the table.
            DiagnosticLogger.logError(TAG, "doWork, Unknown Action");
            PreconditionsKt.fail("doWork, Unknown Action");
            Result resultFailure = Result.failure();
            Intrinsics.checkNotNullExpressionValue(resultFailure, "");
            return resultFailure;
        }
        // Reached when the action name is null or empty.
        DiagnosticLogger.logError(TAG, "doWork(), action null or empty");
        PreconditionsKt.fail("doWork(), action null or empty");
        Result resultFailure2 = Result.failure();
        Intrinsics.checkNotNullExpressionValue(resultFailure2, "");
        return resultFailure2;
    }

    /**
     * Sends a snapshot whose second list holds only the hash of the key_packagename input, with
     * the first and third lists null. The flag passes through to sendSnapshot to pick the
     * endpoint.
     */
    private final Result uploadPackage(boolean z) {
        String string = getInputData().getString("key_packagename");
        // The expression is true exactly when the package name is missing or only whitespace.
        PreconditionsKt.checkFalse(string == null || StringsKt.isBlank(string));
        ArrayList arrayList = new ArrayList();
        arrayList.add(AppInfo.hash(string));
        return sendSnapshot(new PolicySnapshot(null, arrayList, null), z);
    }

    /**
     * Builds AppInfo from the installed package, so the name must resolve through the application
     * context. The snapshot carries it in the first list and, when key_auto_block is true, its
     * package hash in the third list. Example: with auto block false, the lists are [appInfo],
     * null and an empty list.
     */
    private final Result installPackage(boolean z) {
        String string = getInputData().getString("key_packagename");
        // Defaults to false when the key is absent, which leaves the third list empty rather than
        // null.
        boolean z2 = getInputData().getBoolean("key_auto_block", false);
        PreconditionsKt.checkFalse(string == null || StringsKt.isBlank(string));
        // AppInfo's constructor declares PackageManager.NameNotFoundException; it goes on up unchecked
        try {
        AppInfo appInfo = new AppInfo(string, getApplicationContext());
        ArrayList arrayList = new ArrayList();
        arrayList.add(appInfo);
        ArrayList arrayList2 = new ArrayList();
        if (z2) {
            arrayList2.add(appInfo.getPackageHash());
        }
        return sendSnapshot(new PolicySnapshot(arrayList, null, arrayList2), z);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Posts the key_psb_status_message text to the fixed status topic under key_dis_url, with the
     * input's headers, params and user agent. A 200 gives success and any other code gives
     * failure, both carrying key_http_result. An IOException gives retry, so WorkManager
     * reschedules with backoff.
     */
    private final Result sendPsbStatus() {
        String string = getInputData().getString("key_dis_url");
        String string2 = getInputData().getString("key_headers");
        String string3 = getInputData().getString("key_params");
        String string4 = getInputData().getString("key_psb_status_message");
        String string5 = getInputData().getString("key_user_agent");
        // A missing or empty base URL ends the work before any uploader is built.
        if (string == null || string.length() == 0) {
            PreconditionsKt.fail("sendPsbStatusUpstream(), Dis Url is missing");
            Result resultFailure = Result.failure();
            Intrinsics.checkNotNullExpressionValue(resultFailure, "");
            return resultFailure;
        }
        HttpUploader httpUploader = new HttpUploader(string, null, string2, string3, ConnectionHelper.getInstance(), string5, new RetryPolicyFactory());
        // Throws NullPointerException when the message key is absent, so only an empty message
        // reaches the next check.
        Intrinsics.checkNotNull(string4);
        PreconditionsKt.checkFalse(string4.length() == 0, "Status message is missing");
        try {
            int iUpload = httpUploader.upload("/topic/status/contentformat/psb-mobile-status-message-v1", string4, false);
            Data outputData = new Data.Builder().putInt("key_http_result", iUpload).build();
            Intrinsics.checkNotNullExpressionValue(outputData, "");
            Result resultSuccess = 200 == iUpload ? Result.success(outputData) : Result.failure(outputData);
            Intrinsics.checkNotNullExpressionValue(resultSuccess, "");
            return resultSuccess;
        } catch (IOException e) {
            DiagnosticLogger.logError(TAG, "IOException " + e);
            Result resultRetry = Result.retry();
            Intrinsics.checkNotNullExpressionValue(resultRetry, "");
            return resultRetry;
        }
    }

    /**
     * Same upload as sendPsbStatus, but the outcome is also written to TimeoutScheduler under the
     * remote action id. A 200 stores 1; other codes, a missing URL or an IOException store -1.
     * Unlike sendPsbStatus, an IOException fails instead of retrying.
     */
    private final Result sendRemoteStatus(String str) {
        DiagnosticLogger.logInfo(TAG, "Remote sendPsbStatusUpstream() for action = " + str);
        KoinComponent koinComponent = this;
        Scope scope;
        // DisWorker doesn't implement KoinScopeComponent, so the root scope is the one used.
        if (koinComponent instanceof KoinScopeComponent) {
            scope = ((KoinScopeComponent) koinComponent).getScope();
        } else {
            scope = koinComponent.getKoin().getScopeRegistry().getRootScope();
        }
        TimeoutScheduler timeoutScheduler = (TimeoutScheduler) scope.get(Reflection.getOrCreateKotlinClass(TimeoutScheduler.class), null, null);
        // With no id there is nothing to key the status on, so the placeholder name is recorded as
        // failed.
        if (str == null) {
            return remoteFailure(timeoutScheduler, "!BAD_ACTION_NAME!");
        }
        String string = getInputData().getString("key_dis_url");
        String string2 = getInputData().getString("key_headers");
        String string3 = getInputData().getString("key_params");
        String string4 = getInputData().getString("key_psb_status_message");
        String string5 = getInputData().getString("key_user_agent");
        if (string == null || string.length() == 0) {
            PreconditionsKt.fail("remote action sendPsbStatusUpstream(), Dis Url is missing");
            return remoteFailure(timeoutScheduler, str);
        }
        HttpUploader httpUploader = new HttpUploader(string, null, string2, string3, ConnectionHelper.getInstance(), string5, new RetryPolicyFactory());
        Intrinsics.checkNotNull(string4);
        PreconditionsKt.checkFalse(string4.length() == 0, "Status message is missing");
        try {
            int iUpload = httpUploader.upload("/topic/status/contentformat/psb-mobile-status-message-v1", string4, false);
            // Built before the branches but returned only in the 401/403 case; the other paths
            // return results without output data.
            Data outputData = new Data.Builder().putInt("key_http_result", iUpload).build();
            Intrinsics.checkNotNullExpressionValue(outputData, "");
            if (200 == iUpload) {
                return remoteSuccess(timeoutScheduler, str);
            }
            // Example: 403 returns failure carrying key_http_result 403 and leaves the stored
            // status unchanged, while 500 goes to remoteFailure and stores -1.
            if (iUpload == 401 || iUpload == 403) {
                Result resultFailure = Result.failure(outputData);
                Intrinsics.checkNotNullExpressionValue(resultFailure, "");
                return resultFailure;
            }
            return remoteFailure(timeoutScheduler, str);
        } catch (IOException e) {
            DiagnosticLogger.logError(TAG, "IOException " + e);
            return remoteFailure(timeoutScheduler, str);
        }
    }

    /**
     * Records 1 for the action in TimeoutScheduler and returns success without output data.
     */
    private static final Result remoteSuccess(TimeoutScheduler timeoutScheduler, String str) {
        DiagnosticLogger.logInfo(TAG, "successfully completed remote action: " + str);
        timeoutScheduler.updateRemoteActionStatus(str, 1);
        Result resultSuccess = Result.success();
        Intrinsics.checkNotNullExpressionValue(resultSuccess, "");
        return resultSuccess;
    }

    /**
     * Records -1 for the action and returns failure without output data, so the HTTP code isn't
     * visible in the result.
     */
    private static final Result remoteFailure(TimeoutScheduler timeoutScheduler, String str) {
        DiagnosticLogger.logInfo(TAG, "remote action: " + str + " failed");
        timeoutScheduler.updateRemoteActionStatus(str, -1);
        Result resultFailure = Result.failure();
        Intrinsics.checkNotNullExpressionValue(resultFailure, "");
        return resultFailure;
    }

    private final Result sendDiagnosis(String str) {
        DiagnosticLogger.logInfo(TAG, "Remote sendPsbDiagnosisUpstream() for action = " + str);
        KoinComponent koinComponent = this;
        Scope scope = koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope();
        TimeoutScheduler timeoutScheduler = (TimeoutScheduler) scope.get(Reflection.getOrCreateKotlinClass(TimeoutScheduler.class), null, null);
        if (str == null) {
            return remoteFailureAlt(timeoutScheduler, "!BAD_ACTION_NAME!");
        }
        String string = getInputData().getString("key_psb_diagnosis_file_path");
        String uploadUrl = "https://" + getInputData().getString("key_psb_diagnosis_upload_host");
        String string2 = getInputData().getString("key_psb_diagnosis_upload_path");
        String string3 = getInputData().getString("key_headers");
        String string4 = getInputData().getString("key_params");
        String string5 = getInputData().getString("key_user_agent");
        if (uploadUrl == null || uploadUrl.length() == 0) {
            PreconditionsKt.fail("remote action sendPsbStatusUpstream(), Dis Url is missing");
            return remoteFailureAlt(timeoutScheduler, str);
        }
        HttpUploader httpUploader = new HttpUploader(uploadUrl, null, string3, string4, ConnectionHelper.getInstance(), string5, new RetryPolicyFactory());
        // Throws NullPointerException when key_psb_diagnosis_file_path is absent.
        Intrinsics.checkNotNull(string);
        PreconditionsKt.checkFalse(string.length() == 0, "file is missing");
        try {
            // The path argument is the raw upload path from the input, not a fixed topic.
            int iUpload = httpUploader.upload(string2, string, true);
            Data outputData = new Data.Builder().putInt("key_http_result", iUpload).build();
            Intrinsics.checkNotNullExpressionValue(outputData, "");
            if (200 == iUpload) {
                return remoteSuccessAlt(timeoutScheduler, str);
            }
            if (iUpload != 401 && iUpload != 403) {
                return remoteFailureAlt(timeoutScheduler, str);
            }
            Result resultFailure = Result.failure(outputData);
            Intrinsics.checkNotNullExpressionValue(resultFailure, "");
            return resultFailure;
        } catch (IOException e) {
            DiagnosticLogger.logError(TAG, "IOException " + e);
            return remoteFailureAlt(timeoutScheduler, str);
        }
    }

    /**
     * Same effect as remoteSuccess; only sendDiagnosis calls it.
     */
    private static final Result remoteSuccessAlt(TimeoutScheduler timeoutScheduler, String str) {
        DiagnosticLogger.logInfo(TAG, "successfully completed remote action: " + str);
        timeoutScheduler.updateRemoteActionStatus(str, 1);
        Result resultSuccess = Result.success();
        Intrinsics.checkNotNullExpressionValue(resultSuccess, "");
        return resultSuccess;
    }

    /**
     * Same effect as remoteFailure; only sendDiagnosis calls it.
     */
    private static final Result remoteFailureAlt(TimeoutScheduler timeoutScheduler, String str) {
        DiagnosticLogger.logInfo(TAG, "remote action: " + str + " failed");
        timeoutScheduler.updateRemoteActionStatus(str, -1);
        Result resultFailure = Result.failure();
        Intrinsics.checkNotNullExpressionValue(resultFailure, "");
        return resultFailure;
    }

    /**
     * Same upload and outcome mapping as sendPsbStatus: 200 gives success and other codes give
     * failure, both with key_http_result, and an IOException gives retry. TimeoutScheduler is not
     * updated.
     */
    private final Result sendRemoteActionStatus() {
        DiagnosticLogger.logInfo(TAG, "sendPsbRemoteActionStatusUpstream()");
        String string = getInputData().getString("key_dis_url");
        String string2 = getInputData().getString("key_headers");
        String string3 = getInputData().getString("key_params");
        String string4 = getInputData().getString("key_psb_status_message");
        String string5 = getInputData().getString("key_user_agent");
        if (string == null || string.length() == 0) {
            PreconditionsKt.fail("sendPsbRemoteActionStatusUpstream(), Dis Url is missing");
        }
        HttpUploader httpUploader = new HttpUploader(string, null, string2, string3, ConnectionHelper.getInstance(), string5, new RetryPolicyFactory());
        // Throws NullPointerException when the status message key is absent.
        Intrinsics.checkNotNull(string4);
        PreconditionsKt.checkFalse(string4.length() == 0, "Status message is missing");
        try {
            int iUpload = httpUploader.upload("/topic/status/contentformat/psb-mobile-status-message-v1", string4, false);
            Data outputData = new Data.Builder().putInt("key_http_result", iUpload).build();
            Intrinsics.checkNotNullExpressionValue(outputData, "");
            Result resultSuccess = 200 == iUpload ? Result.success(outputData) : Result.failure(outputData);
            Intrinsics.checkNotNullExpressionValue(resultSuccess, "");
            return resultSuccess;
        } catch (IOException e) {
            DiagnosticLogger.logError(TAG, "IOException " + e);
            Result resultRetry = Result.retry();
            Intrinsics.checkNotNullExpressionValue(resultRetry, "");
            return resultRetry;
        }
    }

    /**
     * True, set only by the two doorman actions, goes to doSendDoorman; false goes to
     * sendPolicyAuth.
     */
    private final Result sendSnapshot(PolicySnapshot policySnapshot, boolean z) {
        return z ? doSendDoorman(policySnapshot) : sendPolicyAuth(policySnapshot);
    }

    /**
     * Posts the snapshot JSON, built with key_safe_operator, to the /dis/v1 app-list topic. No
     * headers or params are sent. The only failure return is a missing URL. A 200 gives success
     * without output data, and any other code, a paused CCR or an IOException gives retry.
     */
    private final Result sendPolicyAuth(PolicySnapshot policySnapshot) {
        DiagnosticLogger.logInfo(TAG, "");
        String string = getInputData().getString("key_dis_url");
        String string2 = getInputData().getString("key_user_agent");
        if (string == null || string.length() == 0) {
            PreconditionsKt.fail("doSend(), Dis Url is missing");
            Result resultFailure = Result.failure();
            Intrinsics.checkNotNullExpressionValue(resultFailure, "");
            return resultFailure;
        }
        KoinComponent koinComponent = this;
        // AccountSettings comes from the Koin root scope, and its listener fills the uploader's
        // second argument, which every other upload path leaves null.
        HttpUploader httpUploader = new HttpUploader(string, ((AccountSettings) (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null)).getListener(), null, null, ConnectionHelper.getInstance(), string2, new RetryPolicyFactory());
        String string3 = getInputData().getString("key_safe_operator");
        Intrinsics.checkNotNull(string3);
        // The operator text is required because toJson takes it as input to the snapshot JSON.
        PreconditionsKt.checkFalse(string3.length() == 0, "Safe operator is missing");
        try {
            // lets the checked CcrPausedException (the CCR client throws it undeclared) be caught
            if (false) {
                throw (CcrPausedException) null;
            }
            // The comparison with 200 sends every other status code to retry rather than failure.
            Result resultSuccess = 200 == httpUploader.upload("/dis/v1/topic/app-list-update/contentformat/client-v1", policySnapshot.toJson(string3), Boolean.valueOf(false)) ? Result.success() : Result.retry();
            Intrinsics.checkNotNullExpressionValue(resultSuccess, "");
            return resultSuccess;
        } catch (CcrPausedException e) {
            DiagnosticLogger.logWithFlag(TAG, "Ccr is paused", true);
            Result resultRetry = Result.retry();
            Intrinsics.checkNotNullExpressionValue(resultRetry, "");
            return resultRetry;
        } catch (IOException e2) {
            DiagnosticLogger.logError(TAG, "IOException " + e2);
            Result resultRetry2 = Result.retry();
            Intrinsics.checkNotNullExpressionValue(resultRetry2, "");
            return resultRetry2;
        }
    }

    /**
     * Posts the same snapshot JSON to the topic path without the /dis/v1 prefix, using the input
     * headers and params instead of the account listener. Unlike sendPolicyAuth, a non-200 code is
     * a failure carrying key_http_result, and only an IOException retries.
     */
    private final Result doSendDoorman(PolicySnapshot policySnapshot) {
        DiagnosticLogger.logInfo(TAG, "doSendDoorman()");
        String string = getInputData().getString("key_dis_url");
        String string2 = getInputData().getString("key_headers");
        String string3 = getInputData().getString("key_params");
        String string4 = getInputData().getString("key_user_agent");
        if (string == null || string.length() == 0) {
            PreconditionsKt.fail("doSend(), Dis Url is missing");
            Result resultFailure = Result.failure();
            Intrinsics.checkNotNullExpressionValue(resultFailure, "");
            return resultFailure;
        }
        HttpUploader httpUploader = new HttpUploader(string, null, string2, string3, ConnectionHelper.getInstance(), string4, new RetryPolicyFactory());
        String string5 = getInputData().getString("key_safe_operator");
        Intrinsics.checkNotNull(string5);
        PreconditionsKt.checkFalse(string5.length() == 0, "Safe operator is missing");
        try {
            int iUpload = httpUploader.upload("/topic/app-list-update/contentformat/client-v1", policySnapshot.toJson(string5), false);
            Data outputData = new Data.Builder().putInt("key_http_result", iUpload).build();
            Intrinsics.checkNotNullExpressionValue(outputData, "");
            Result resultSuccess = 200 == iUpload ? Result.success(outputData) : Result.failure(outputData);
            Intrinsics.checkNotNullExpressionValue(resultSuccess, "");
            return resultSuccess;
        } catch (IOException e) {
            DiagnosticLogger.logError(TAG, "IOException " + e);
            Result resultRetry = Result.retry();
            Intrinsics.checkNotNullExpressionValue(resultRetry, "");
            return resultRetry;
        }
    }

    /**
     * Has no state; the marker constructor only calls the private one, which lets the static block
     * create INSTANCE.
     */
    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // initSeed has to come first because decodeString passes seed to its transform; TAG is
        // then taken from the decoded text.
        initSeed();
        Object[] objArr = new Object[1];
        decodeString(new char[]{}, 6, 179, 9, true, objArr);
        TAG = ((String) objArr[0]).intern();
        INSTANCE = new Holder(null);
    }

    /**
     * Sets the value that decodeString hands to the transform method with every character.
     */
    static void initSeed() {
        seed = -782347663;
    }

    // Builds a short string from the byte table; used for the names of reflectively called methods.
    private static void decodeBytes(int indexSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        int ki = indexSeed * 2 + 4;
        int si = valueSeed * 2 + 106;
        // The output length is lengthSeed*4+1. With lengthSeed 0, as in both calls here, n is 1,
        // so the loop stores only the start value and stops before reading the table.
        int n = lengthSeed * 4 + 1;
        byte[] table = encodedData;
        byte[] result = new byte[n];
        int ctr = 0;
        if (table == null) {
            si -= n;
            ki++;
            ctr = 0;
        }
        while (true) {
            int next = ctr + 1;
            // Each output byte is the running value; after it is stored, the next table entry,
            // starting at index indexSeed*2+4, is subtracted.
            result[ctr] = (byte) si;
            if (next == n) {
                break;
            }
            si -= table[ki];
            ki++;
            ctr = next;
        }
        // This String constructor uses 0 as the high byte of every char, so each byte becomes a
        // char in the range 0 to 255.
        out[0] = new String(result, 0);
    }

    // Decodes an obfuscated string: offsets each char, maps it through a reflectively resolved
    // transform, then optionally rotates and reverses the result.
    private static void decodeString(char[] chars, int shift, int offset, int length, boolean reverse, Object[] out) {
        if (chars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState4 decodeState = new DecodeState4();
            // chars must hold at least length entries, or the read below throws
            // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
            char[] data = new char[length];
            decodeState.pos = 0;
            while (decodeState.pos < length) {
                decodeState.value = chars[decodeState.pos];
                // The offset is added before the transform, and the char cast keeps only the low
                // 16 bits.
                data[decodeState.pos] = (char) (offset + decodeState.value);
                int index = decodeState.pos;
                char current = data[index];
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // The Method is looked up once and cached under a fixed key, so later
                    // characters and later calls skip class loading and name building.
                    Object transform = ReflectionCache.methodCache.get(378838931);
                    if (transform == null) {
                        Class<?> holderClass = (Class<?>) ReflectionCache.loadClass(5, 15, (char) 0);
                        Object[] name = new Object[1];
                        decodeBytes(0, (byte) 0, (byte) 0, name);
                        transform = holderClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(378838931, transform);
                    }
                    // The transform takes the char code and the seed and must return a Character;
                    // unboxing a null result throws NullPointerException.
                    transformed = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                data[index] = transformed;
                // The loop ends only because advance changes decodeState.pos; nothing else inside
                // the loop updates it.
                advance(decodeState);
            }
            // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab. A shift
            // larger than length makes arraycopy throw.
            if (shift > 0) {
                decodeState.shift = shift;
                char[] newData = new char[length];
                System.arraycopy(data, 0, newData, 0, length);
                System.arraycopy(newData, 0, data, length - decodeState.shift, decodeState.shift);
                System.arraycopy(newData, decodeState.shift, data, 0, length - decodeState.shift);
            }
            // Reversal runs after the rotation and also relies on advance to move pos.
            if (reverse) {
                char[] newData = new char[length];
                decodeState.pos = 0;
                while (true) {
                    if (decodeState.pos >= length) {
                        data = newData;
                        break;
                    }
                    newData[decodeState.pos] = data[length - decodeState.pos - 1];
                    advance(decodeState);
                }
            }
            out[0] = new String(data);
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked or not, without it being declared.
            throw sneakyThrow(throwable);
        }
    }

    // Moves the decoder to the next position through a reflectively resolved method.
    private static void advance(DecodeState4 decodeState) throws Throwable {
        // Resolves and caches the step method in the same way as the transform, under its own key,
        // and passes the state object as both arguments.
        try {
            Object[] args = new Object[2];
            args[1] = decodeState;
            args[0] = decodeState;
            Object step = ReflectionCache.methodCache.get(-579393579);
            if (step == null) {
                Class<?> holderClass = (Class<?>) ReflectionCache.loadClass(5, 15, (char) 0);
                Object[] name = new Object[1];
                decodeBytes(0, (byte) 1, (byte) 0, name);
                step = holderClass.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-579393579, step);
            }
            ((Method) step).invoke(null, args);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw cause;
            }
            throw throwable;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
