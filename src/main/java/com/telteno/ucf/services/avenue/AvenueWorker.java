/*
 * Runs a background WorkManager job that takes an action name and an avenue URL from its input
 * data, provisions a sublicense over the network, and reports the HTTP outcome back as output
 * data. doWork validates the inputs, resolves AccountSettings through Koin and requires a stored
 * token before it dispatches; it handles only the provision_sublicense action, and each early
 * failure carries a ResultCode ordinal under key_error. createRequest assembles the
 * SublicenseProvisioner from Koin-resolved and singleton collaborators, and provisionSublicense
 * maps its response to success, failure or retry. Log tags are produced at run time by
 * decodeString, which runs a sixteen-round block routine over an int table using methods looked up
 * reflectively and cached in ReflectionCache, with decodeName supplying the reflected method
 * names. The static counters are mutable state shared by all instances and touched by many of the
 * methods.
 */
package com.telteno.ucf.services.avenue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telteno.ucf.interfaces.ccr.CcrPausedException;

import java.io.IOException;
import java.lang.reflect.Method;

import app.core.AccountSettings;
import app.core.AppLog;
import app.core.CipherBlock;
import app.core.ConnectionHelper;
import app.core.ErrorReporter;
import app.core.ReflectionCache;
import app.core.RetryPolicyFactory;
import app.core.SublicenseProvisioner;
import app.core.UserAgentBuilder;
import app.core.VpnServiceListener;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

public final class AvenueWorker extends Worker implements KoinComponent {

    /**
     * Key table read by decodeString, where each entry passes through a reflected int-to-int
     * method before use; a decoded block reads round keys 0 to 17, so the table needs at least
     * eighteen entries whenever there is input to decode.
     */
    private static int[] keyTable;
    /**
     * Byte table from which decodeName takes its per-byte deltas; it is final and non-null, so
     * decodeName always takes its non-null branch.
     */
    public static final byte[] emptyTable = {};
    public static final int xorKey;
    /**
     * cursorA and cursorB are counters that decodeString rewrites modulo 128 as it loops; their
     * parity selects which branch a loop step takes.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * stateIndex and nextIndex are advanced modulo 128 by the instance methods too; being static,
     * they are written by every worker instance, including ones running at the same time.
     */
    private static int stateIndex;
    private static int nextIndex;
    /**
     * Log tag decoded once in the static initializer and interned.
     */
    private static final String workerTag;
    public static final Holder holder;

    static {
        xorKey = 127;
        cursorA = 0;
        cursorB = 1;
        stateIndex = 0;
        nextIndex = 1;
        // initKeys has to run before the first decodeString call just below, because decodeString
        // reads keyTable.
        initKeys();
        int[] encoded = {};
        int tagLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12;
        Object[] decoded = new Object[1];
        decodeString(encoded, tagLength, decoded);
        // decodeString returns its text through decoded[0]; each of its normal exits stores a
        // String there, which is what this cast relies on.
        workerTag = ((String) decoded[0]).intern();
        holder = new Holder((DefaultConstructorMarker) null);
        int counter = nextIndex + 123;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            int trap = 24 / 0;
        }
    }

    /**
     * Delegates to the KoinComponent default implementation; doWork and createRequest reach the
     * root scope through it, because AvenueWorker is final and does not implement
     * KoinScopeComponent, so their instanceof checks fail.
     */
    @Override
    public Koin getKoin() {
        int counter = stateIndex + 53;
        nextIndex = counter % 128;
        Koin container = KoinComponent.DefaultImpls.getKoin(this);
        int next = nextIndex + 59;
        stateIndex = next % 128;
        return container;
    }

    /**
     * Failure codes that errorData writes into output data as the ordinal rather than as value, so
     * reordering or inserting constants changes the numbers receivers read; for example
     * UNKNOWN_ACTION is stored as 2.
     */
    public enum ResultCode {
        INVALID_PARAMETERS("invalid_parameters"),
        CCR_CREDENTIALS_MISSING("ccr_credentials_missing"),
        UNKNOWN_ACTION("unknown_action"),
        UNKNOWN_ERROR("unknown_error");

        private final String value;

        ResultCode(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * Stateless holder; the public constructor takes a marker argument and only delegates to the
     * private one, and the static holder field is the instance created at class load.
     */
    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Both arguments are checked for null after the superclass constructor has run; a null
     * argument makes Intrinsics throw, so no worker is returned.
     */
    public AvenueWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(workerParameters, "");
    }

    /**
     * Continues only when key_action_name and key_avenue_url are both non-null and non-blank;
     * otherwise it falls through to the INVALID_PARAMETERS failure at the end, which is also sent
     * to ErrorReporter. With valid inputs, a missing token fails with CCR_CREDENTIALS_MISSING,
     * provision_sublicense runs the request, and any other action fails with UNKNOWN_ACTION. For
     * example, action provision_sublicense with a URL of three spaces counts as blank and ends as
     * INVALID_PARAMETERS.
     */
    @Override
    public ListenableWorker.Result doWork() {
        int[] encoded = {};
        int tagLength = ImageFormat.getBitsPerPixel(0) + 13;
        Object[] decoded = new Object[1];
        decodeString(encoded, tagLength, decoded);
        AppLog.debug(((String) decoded[0]).intern(), "doWork");
        String actionName = getInputData().getString("key_action_name");
        String avenueUrl = getInputData().getString("key_avenue_url");
        KoinComponent component = (KoinComponent) this;
        // AccountSettings is resolved before the inputs are checked, so a Koin lookup failure
        // surfaces even for invalid input.
        AccountSettings credentialStore = (AccountSettings) (component instanceof KoinScopeComponent
                ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null);
        // Null counts as blank, so a missing key, an empty string and a whitespace-only value are
        // all treated alike.
        boolean actionBlank;
        if (actionName != null) {
            int counter = nextIndex + 31;
            stateIndex = counter % 128;
            actionBlank = StringsKt.isBlank(actionName);
            if (counter % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
        } else {
            actionBlank = true;
        }
        if (!actionBlank) {
            int counter = nextIndex + 77;
            stateIndex = counter % 128;
            boolean urlBlank;
            if (avenueUrl != null) {
                int urlCounter = stateIndex + 103;
                nextIndex = urlCounter % 128;
                urlBlank = StringsKt.isBlank(avenueUrl);
                if (urlCounter % 2 == 0) {
                    ((Object) null).hashCode();
                }
            } else {
                urlBlank = true;
            }
            if (!urlBlank) {
                // The token check comes after input validation, so bad inputs are reported as
                // INVALID_PARAMETERS even when no token is stored.
                if (!credentialStore.hasToken()) {
                    int[] encodedTag = {};
                    int missingTagLength = 12 - (android.os.Process.myTid() >> 22);
                    Object[] decodedTag = new Object[1];
                    decodeString(encodedTag, missingTagLength, decodedTag);
                    AppLog.error(((String) decodedTag[0]).intern(), "No ccr credentials, aborting work with failure.");
                    ListenableWorker.Result missingCredentials = ListenableWorker.Result.failure(errorData(ResultCode.CCR_CREDENTIALS_MISSING));
                    Intrinsics.checkNotNullExpressionValue(missingCredentials, "");
                    return missingCredentials;
                }
                ListenableWorker.Result outcome;
                // Action names must match exactly, case included; Provision_Sublicense would fail
                // as UNKNOWN_ACTION.
                if (Intrinsics.areEqual((Object) actionName, (Object) "provision_sublicense")) {
                    outcome = provisionSublicense(avenueUrl, credentialStore);
                } else {
                    outcome = ListenableWorker.Result.failure(errorData(ResultCode.UNKNOWN_ACTION));
                    Intrinsics.checkNotNullExpressionValue(outcome, "");
                }
                return outcome;
            }
        }
        // Reached only when the action or the URL is null or blank.
        int[] encodedTag = {};
        int invalidTagLength = Color.blue(0) + 12;
        Object[] decodedTag = new Object[1];
        decodeString(encodedTag, invalidTagLength, decodedTag);
        AppLog.error(((String) decodedTag[0]).intern(), "Some parameter or component is null or blank. Failing");
        ErrorReporter.report("Some parameter or component is null or blank. Failing");
        ListenableWorker.Result invalidParameters = ListenableWorker.Result.failure(errorData(ResultCode.INVALID_PARAMETERS));
        Intrinsics.checkNotNullExpressionValue(invalidParameters, "");
        return invalidParameters;
    }

    /**
     * Runs one provisioning request and maps the result: HTTP 200 succeeds with key_http_result
     * and key_json_object in the output, any other status fails with no output data, and a paused
     * CCR or an IOException asks WorkManager to retry. Other exceptions from the provisioner
     * propagate out of doWork. For example, a 404 response still builds the output Data, but the
     * plain failure drops it, so the status is not passed on.
     */
    private final ListenableWorker.Result provisionSublicense(String url, AccountSettings credentialStore) {
        ListenableWorker.Result outcome;
        // createRequest runs outside the try block, so an exception while building the request
        // propagates instead of becoming a retry.
        SublicenseProvisioner request = createRequest(url, credentialStore);
        try {
            // lets the checked exceptions the provisioner throws undeclared be caught
            if (false) {
                throw (CcrPausedException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            SublicenseProvisioner.HttpResult response = request.chooseProvider();
            int httpResult = response.getHttpStatus();
            String body = response.getBody();
            // The Data is built before the status check, so a body too large for WorkManager's
            // Data size limit throws here even when the status is not 200.
            Data outputData = new Data.Builder().putInt("key_http_result", httpResult).putString("key_json_object", body).build();
            Intrinsics.checkNotNullExpressionValue(outputData, "");
            if (httpResult == 200) {
                int counter = nextIndex + 5;
                stateIndex = counter % 128;
                outcome = ListenableWorker.Result.success(outputData);
                if (counter % 2 != 0) {
                    int trap = 12 / 0;
                }
            } else {
                outcome = ListenableWorker.Result.failure();
            }
            Intrinsics.checkNotNullExpressionValue(outcome, "");
        } catch (CcrPausedException e) {
            int[] encodedTag = {};
            int tagLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 12;
            Object[] decodedTag = new Object[1];
            decodeString(encodedTag, tagLength, decodedTag);
            AppLog.log(((String) decodedTag[0]).intern(), "Ccr is paused", true);
            // A paused CCR is logged and retried rather than failed, so when the next attempt runs
            // is left to WorkManager's backoff policy.
            outcome = ListenableWorker.Result.retry();
            Intrinsics.checkNotNullExpressionValue(outcome, "");
        } catch (IOException e) {
            int[] encodedTag = {};
            int tagLength = TextUtils.getCapsMode("", 0, 0) + 12;
            Object[] decodedTag = new Object[1];
            decodeString(encodedTag, tagLength, decodedTag);
            AppLog.error(((String) decodedTag[0]).intern(), "IOException " + e);
            // I/O errors are treated as transient and retried in the same way.
            outcome = ListenableWorker.Result.retry();
            Intrinsics.checkNotNullExpressionValue(outcome, "");
        }
        int counter = nextIndex + 31;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return outcome;
    }

    /**
     * Returns a single-entry Data; callers hand it to Result.failure, so receivers read the code
     * with getInt on key_error.
     */
    private final Data errorData(ResultCode resultCode) {
        Data errorData = new Data.Builder().putInt("key_error", resultCode.ordinal()).build();
        Intrinsics.checkNotNullExpressionValue(errorData, "");
        int counter = nextIndex + 25;
        stateIndex = counter % 128;
        if (!(counter % 2 != 0)) {
            return errorData;
        }
        int trap = 55 / 0;
        return errorData;
    }

    /**
     * Builds a new SublicenseProvisioner for url from a Koin-resolved UserAgentBuilder, the
     * credential store's listener, the ConnectionHelper singleton, a user agent built with the
     * AVENUE/na token, and a fresh RetryPolicyFactory. A null url or credentialStore is rejected
     * before any scope lookup.
     */
    public final SublicenseProvisioner createRequest(String url, AccountSettings credentialStore) {
        KoinComponent component;
        Scope scope;
        int counter = stateIndex + 17;
        nextIndex = counter % 128;
        if (!(counter % 2 == 0)) {
            Intrinsics.checkNotNullParameter(url, "");
            Intrinsics.checkNotNullParameter(credentialStore, "");
            component = (KoinComponent) this;
            if (component instanceof KoinScopeComponent) {
                scope = ((KoinScopeComponent) component).getScope();
                int scopeCounter = stateIndex + 93;
                nextIndex = scopeCounter % 128;
            } else {
                scope = component.getKoin().getScopeRegistry().getRootScope();
            }
        } else {
            Intrinsics.checkNotNullParameter(url, "");
            Intrinsics.checkNotNullParameter(credentialStore, "");
            component = (KoinComponent) this;
            boolean scoped = component instanceof KoinScopeComponent;
            ((Object) null).hashCode();
            if (scoped) {
                scope = ((KoinScopeComponent) component).getScope();
                int scopeCounter = stateIndex + 93;
                nextIndex = scopeCounter % 128;
            } else {
                scope = component.getKoin().getScopeRegistry().getRootScope();
            }
        }
        UserAgentBuilder clientIdentity = (UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), null, null);
        // The listener comes from the same AccountSettings whose token doWork checked, so the
        // token and the credentials come from one store.
        VpnServiceListener credentials = credentialStore.getListener();
        ConnectionHelper clientContext = ConnectionHelper.getInstance();
        Intrinsics.checkNotNullExpressionValue(clientContext, "");
        String identityValue = UserAgentBuilder.buildUserAgent(clientIdentity, "AVENUE/na", null, 2, null);
        RetryPolicyFactory requestConfig = new RetryPolicyFactory();
        SublicenseProvisioner request = new SublicenseProvisioner(url, credentials, clientContext, identityValue, requestConfig);
        int requestCounter = stateIndex + 79;
        nextIndex = requestCounter % 128;
        if (!(requestCounter % 2 == 0)) {
            return request;
        }
        int trap = 81 / 0;
        return request;
    }

    // Decodes an encoded string of the given length into result[0].
    private static void decodeString(int[] encoded, int length, Object[] result) {
        // Any throwable inside, including the cause unwrapped from a failed reflective call, is
        // rethrown unchanged through rethrowUnchecked, so callers can receive checked exceptions
        // they do not declare.
        try {
            if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
            // CipherBlock carries the block state: the index into encoded and the left and right
            // 32-bit halves.
            CipherBlock crypter = new CipherBlock();
            char[] keyChars = new char[4];
            // Each pair of ints yields four chars, so out holds twice as many chars as encoded has
            // ints; with 4 ints, out holds 8 chars.
            char[] out = new char[encoded.length * 2];
            // First pass: each keyTable entry goes through a reflected int-to-int method, and only
            // the length of the result is used afterwards, to size reversed.
            int[] sourceKeys = keyTable;
            if (sourceKeys != null) {
                int sourceLength = sourceKeys.length;
                int[] transformed = new int[sourceLength];
                for (int z = 0; z < sourceLength; z++) {
                    int counter = cursorA + 15;
                    cursorB = counter % 128;
                    int key = sourceKeys[z];
                    int value;
                    try {
                        Object[] args = {key};
                        // The Method is cached in ReflectionCache.methods under a fixed key, so
                        // the class load and getMethod run only on a cache miss and later calls
                        // reuse it.
                        Object method = ReflectionCache.methods.get(1358679374);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (33691 - View.MeasureSpec.getMode(0)),
                                    Color.red(0) + 5, Gravity.getAbsoluteGravity(0, 0) + 20)).getMethod("", int.class);
                            ReflectionCache.methods.put(1358679374, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exception; rethrowing its cause lets
                        // callers see the original exception instead of the reflective wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[z] = value;
                }
                sourceKeys = transformed;
            }
            int tableLength = sourceKeys.length;
            int[] reversed = new int[tableLength];
            // The second pass repeats the transformation on keyTable, and the values it produces,
            // not those from the first pass, are copied into reversed as round keys.
            int[] srcKeyTable = keyTable;
            if (srcKeyTable != null) {
                int copyLength = srcKeyTable.length;
                int[] transformedCopy = new int[copyLength];
                int z = 0;
                while (z < copyLength) {
                    int counter = cursorA + 117;
                    cursorB = counter % 128;
                    if (counter % 2 == 0) {
                        int key = srcKeyTable[z];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(1358679374);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 33692),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 5, 20 - Color.red(0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(1358679374, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformedCopy[z] = value;
                        z /= 0;
                        continue;
                    }
                    int key = srcKeyTable[z];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(1358679374);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTapTimeout() >> 16) + 33691),
                                    4 - TextUtils.indexOf("", '0', 0, 0), TextUtils.getOffsetAfter("", 0) + 20))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(1358679374, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformedCopy[z] = value;
                    z++;
                }
                srcKeyTable = transformedCopy;
            }
            // Copies tableLength entries; both passes read the same keyTable, so the two lengths
            // match.
            System.arraycopy(srcKeyTable, 0, reversed, 0, tableLength);
            crypter.index = 0;
            int startCounter = cursorA + 99;
            cursorB = startCounter % 128;
            // Each step reads encoded[index] and encoded[index + 1], so an odd-length input reads
            // past its end and throws. This method's own code never advances crypter.index; the
            // loop relies on the reflected calls, which receive crypter, to move it on.
            while (crypter.index < encoded.length) {
                keyChars[0] = (char) (encoded[crypter.index] >> 16);
                keyChars[1] = (char) encoded[crypter.index];
                keyChars[2] = (char) (encoded[crypter.index + 1] >> 16);
                keyChars[3] = (char) encoded[crypter.index + 1];
                // Each int is split into its high and low chars and rejoined, giving the left and
                // right halves of a 64-bit block; 0x00010002 becomes chars 0x0001 and 0x0002 and
                // rejoins as 0x00010002.
                crypter.left = (keyChars[0] << 16) + keyChars[1];
                crypter.right = (keyChars[2] << 16) + keyChars[3];
                CipherBlock.mixKeys(reversed);
                int round = 0;
                // Each round XORs left with the round key, passes it through roundFunction,
                // combines that with the block state through the reflected call, and then rotates
                // the halves so that this result becomes the new right half.
                while (round < 16) {
                    int roundCounter = cursorB + 43;
                    cursorA = roundCounter % 128;
                    if (roundCounter % 2 != 0) {
                        crypter.left ^= reversed[round];
                        int ox = CipherBlock.roundFunction(crypter.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = crypter;
                            args[2] = crypter;
                            args[1] = ox;
                            args[0] = crypter;
                            Object method = ReflectionCache.methods.get(686171644);
                            if (method == null) {
                                // On a cache miss, decodeName supplies the method name, and the
                                // Method is stored under its own cache key.
                                Class owner = (Class) ReflectionCache.loadClass((char) (49551 - TextUtils.getCapsMode("", 0, 0)),
                                        TextUtils.indexOf("", '0', 0, 0) + 6,
                                        10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, (byte) seedCopy, name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(686171644, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        crypter.left = crypter.right;
                        crypter.right = value;
                        round += 53;
                        continue;
                    }
                    crypter.left ^= reversed[round];
                    int ox = CipherBlock.roundFunction(crypter.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = crypter;
                        args[2] = crypter;
                        args[1] = ox;
                        args[0] = crypter;
                        Object method = ReflectionCache.methods.get(686171644);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                    + 49552), 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 11);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] name = new Object[1];
                            decodeName(seed, seedCopy, (byte) seedCopy, name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(686171644, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    crypter.left = crypter.right;
                    crypter.right = value;
                    round++;
                }

                // Undoing the last rotation and then XORing with keys 16 and 17 completes the
                // block.
                int temp = crypter.left;
                crypter.left = crypter.right;
                crypter.right = temp;
                crypter.right ^= reversed[16];
                crypter.left ^= reversed[17];
                // The unsigned shift takes the high char without sign extension, so a half of
                // 0xFFFF0001 yields the chars 0xFFFF and 0x0001.
                keyChars[0] = (char) (crypter.left >>> 16);
                keyChars[1] = (char) crypter.left;
                keyChars[2] = (char) (crypter.right >>> 16);
                keyChars[3] = (char) crypter.right;
                CipherBlock.mixKeys(reversed);

                // Chars are written starting at index * 2 because each int gives two chars, so the
                // pair at index 2 fills out[4] through out[7].
                out[crypter.index * 2] = keyChars[0];
                out[crypter.index * 2 + 1] = keyChars[1];
                out[crypter.index * 2 + 2] = keyChars[2];
                out[crypter.index * 2 + 3] = keyChars[3];

                try {
                    Object[] args = new Object[2];
                    args[1] = crypter;
                    args[0] = crypter;
                    Object method = ReflectionCache.methods.get(408773596);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5, 15 - View.MeasureSpec.getMode(0));
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seed, seedCopy, (byte) (seedCopy + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(408773596, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Only the first length chars are kept; a length larger than out throws, for example
            // length 9 when 8 chars were decoded.
            result[0] = new String(out, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Resets keyTable; the static initializer calls it before the first decode.
     */
    static void initKeys() {
        keyTable = new int[]{};
    }

    // Builds a method name from emptyTable and the seeds into result[0].
    private static void decodeName(byte lengthSeed, int offsetSeed, byte valueSeed, Object[] result) {
        // The result has 1 - 2 * lengthSeed bytes, so lengthSeed must be zero or negative. With
        // all seeds zero, one byte is written and the loop returns before the table is read, so
        // the empty emptyTable is never indexed. The two callers, passing valueSeed 0 and 1, get
        // one-byte names whose values differ by one.
        int length = 1 - lengthSeed * 2;
        int value = valueSeed + 110;
        byte[] table = emptyTable;
        int offset = 4 - offsetSeed * 3;
        byte[] bytes = new byte[length];
        int position;
        // emptyTable is final and non-null, so this branch is not taken.
        if (table == null) {
            offset++;
            position = 0;
            value = -length + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // This constructor takes each byte as the low eight bits of a char with a zero
                // high byte, so no charset is involved.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each further byte is the previous value minus the next table entry, read from offset
            // 4 - 3 * offsetSeed onward.
            byte delta = table[offset];
            offset++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(...), so the
        // compiler treats that path as ended.
        throw (T) thrown;
    }
}
