/*
 * Fetches per-API service configuration (service URL, headers and params for each named service)
 * from a token endpoint, keeps it in memory and in persistent storage, and refreshes it once a
 * service's half-life has passed. Public lookups such as getServiceAddress, getHeaders and
 * getParams call updateDataIfNeeded, which may run updateDataFromDoorman. That method builds an
 * authenticated POST with generateJSON and the headers from getAuthenticationHeader, then hands
 * the body to parseAndSaveResponse. parseAndSaveResponse accepts the new configuration only if
 * validateNewResponse finds every API and service of the previous one still present.
 * mLatestResponse, mPreviousResponse and the stored "ULSETT_z18" setting hold the shared state.
 * Per-query telemetry counters build up until fillQueryReport hands them over and resets them, and
 * cancel() aborts an in-flight query or retry wait.
 */
package com.telteno.ufo.doorman;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.SettingException;
import com.telteno.ufo.http.HttpPostQuery;
import com.telteno.ufo.http.HttpPostQueryFactory;
import com.telteno.ufo.scanner.RetryHelper;
import com.telteno.ufo.telemetry.FileScanReport;
import com.telteno.ufo.util.ReleaseLogger;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import app.core.DecodeCursor;
import app.core.ReflectionCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the inherited address, header and param lookups from a cached configuration document
 * whose shape is api name, then service name, then service fields; mStorage comes from the
 * superclass.
 */
public class Doorman extends ServiceConnectionParameters {

    private static final String HEADER_AUTHORIZATION = "Authorization";
    private static final String HEADER_AUTHORIZATION_BASIC_CCR = "Basic ";
    private static final String HEADER_AUTHORIZATION_BEARER_PREFIX = "Bearer ";
    /**
     * Absolute epoch milliseconds at which a service's data stops being usable;
     * parseAndSaveResponse derives it from the response's "ttl" seconds and removes "ttl".
     */
    private static final String JSON_TEXT_EXPIRES = "expires";
    /**
     * Absolute epoch milliseconds after which a refresh is attempted while the data is still
     * usable.
     */
    private static final String JSON_TEXT_HALFEXPIRES = "halfexpires";
    /**
     * Optional per-service value in seconds; when present it replaces half the ttl as the refresh
     * point.
     */
    private static final String JSON_TEXT_RENEW_AFTER = "renew_after";
    private static final String JSON_TEXT_TTL = "ttl";
    /**
     * Key characters assigned by initCipherKeys and read in every round of decodeString.
     */
    private static char charKeyC;
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyD;
    public static final byte[] cipherTable = {};
    public static final int cipherSeed;
    /**
     * Rewritten mod 128 on each decode step; nothing in this class branches on them.
     */
    private static int cipherStateA;
    private static int cipherStateB;
    // Every update adds an odd step to the other counter, so counterA stays even and
    // counterB stays odd; the parity traps guarded by them never fire.
    private static int counterA;
    private static int counterB;
    private static final String LOG_TAG;
    private final HttpPostQueryFactory mHttpPostQueryFactory;
    /**
     * Guards mCancelled between cancel() and the cancellation check at the start of
     * updateDataFromDoorman.
     */
    private final Object mCancelLock = new Object();
    /**
     * When true the retry helper is never reset around a refresh, so its retry state carries over
     * from one refresh to the next.
     */
    private final boolean mFailFast;
    /**
     * Each entry adds its API name and version to the "request_apis" object of the request body.
     */
    private final List<DoormanServiceRequestValues> mDoormanServices;
    /**
     * One HTTP status per query since the last report; drained by fillQueryReport.
     */
    private final List<Integer> mReceivedResponseCodes = new ArrayList<>();
    private String mAllowedAPIs;
    private boolean mCancelled = false;
    private long mCertificateExceptions;
    private String mDeniedAPIs;
    private long mDoormanConfigMismatch;
    private long mEOFExceptions;
    private long mErrors;
    private long mIndexOutOfBoundsExceptions;
    private long mKeyManagementExceptions;
    private long mKeyStoreExceptions;
    private long mLatestAuthType;
    /**
     * Names-only outline of the last rejected response, followed by " :: " and its transaction id.
     */
    private String mLatestResponseSkeleton;
    private String mLatestTransactionID;
    private long mNoSuchAlgorithmExceptions;
    /**
     * Set when the last refresh failed at network or HTTP level; getServiceAddress uses it to
     * choose which exception to throw.
     */
    private boolean mNetworkError = false;
    private long mNullPointerExceptions;
    private long mOtherExceptions;
    private HttpPostQuery mQuery;
    private long mQueries;
    private long mSocketExceptions;
    private long mSocketTimeoutExceptions;
    private long mTimeouts;
    private long mLatestResponseSize;
    private RetryHelper mRetryHelper;
    /**
     * Configuration currently served: api name to service name to fields, including computed
     * expires and halfexpires, plus a top-level url-analysis boolean.
     */
    private JSONObject mLatestResponse;
    /**
     * Last accepted configuration and the baseline for validateNewResponse; null means the next
     * parsed response is accepted without comparison.
     */
    private JSONObject mPreviousResponse;

    static {
        cipherSeed = 198;
        cipherStateA = 0;
        cipherStateB = 1;
        counterA = 0;
        counterB = 1;
        // The keys must be in place before decodeString runs, because every decode round reads
        // them.
        initCipherKeys();
        char[] encodedTag = {};
        int tagLength = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
        Object[] decodedTag = new Object[1];
        decodeString(encodedTag, tagLength, decodedTag);
        // decodeString leaves its result in slot 0 of the holder array; interning shares one
        // instance of the tag.
        LOG_TAG = ((String) decodedTag[0]).intern();
        int n = counterA + 75;
        counterB = n % 128;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Uses the shared storage instance and a new query factory; the retry helper starts as null
     * and is created lazily in updateDataIfNeeded, and fail-fast is off.
     */
    protected Doorman(ArrayList<DoormanServiceRequestValues> doormanServices) {
        this(PersistentStorage.getInstance(), null, new HttpPostQueryFactory(), doormanServices, false);
    }

    static void initCipherKeys() {
        charKeyA = '\u707e';
        charKeyB = '\u6f88';
        charKeyC = '\ude2e';
        charKeyD = '\u8e36';
    }

    /**
     * Decodes encoded two characters at a time, running 16 rounds over each pair, and stores the
     * first length characters in out[0]. Each round step is computed by a static method found by
     * reflection and cached in ReflectionCache, so only the first call pays for the lookup. Any
     * failure is rethrown unchecked.
     */
    private static void decodeString(char[] encoded, int length, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] block = new char[2];
            // Nothing in this loop body moves cursor.position except the reflective advance call
            // near the end, so the loop can only finish through that call; the pair read also
            // needs position + 1 to be in range.
            while (cursor.position < encoded.length) {
                int n = cipherStateA + 57;
                cipherStateB = n % 128;
                block[0] = encoded[cursor.position];
                block[1] = encoded[cursor.position + 1];
                // The round constant starts at 58224 and drops by 40503 each round in int
                // arithmetic, ending at 58224 − 16 × 40503 = −589824 after the 16th round.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    // Addition binds tighter than XOR, so this is (left + sum) XOR ((left << 4) +
                    // key), where the key is the low 16 bits of charKeyB XOR the long constant.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (charKeyB ^ 0xabd7f25980cd483eL);
                    int shifted = block[0] >>> 5;
                    char keyD = charKeyD;
                    char newRight;
                    try {
                        // The right-half and left-half steps share this cache key, so whichever
                        // runs first loads the method for both.
                        Object roundMethod = ReflectionCache.methods.get(1337468733);
                        if (roundMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long uptimeMillis1 = SystemClock.uptimeMillis();
                            // For positive clock and CPU-time readings each signum is 1, so the
                            // arguments come to 0, 5 and 15.
                            Class<?> roundClass = (Class<?>) ReflectionCache.loadClass(
                                    (char) (Long.signum(uptimeMillis) - 1),
                                    Long.signum(elapsedCpuTime) + 4,
                                    Long.signum(uptimeMillis1) + 14);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeMethodName(zero, zero, zero, methodName);
                            roundMethod = roundClass.getMethod((String) methodName[0], int.class, int.class, int.class,
                                    int.class);
                            ReflectionCache.methods.put(1337468733, roundMethod);
                        }
                        // The round method receives the old right half, the mixed value, the
                        // shifted left half and a key character, and returns the new right half as
                        // a Character.
                        newRight = (Character) ((Method) roundMethod).invoke(null, (int) right, mixed, shifted,
                                (int) keyD);
                    } catch (Throwable e) {
                        // Reflection wraps the invoked method's exception; rethrowing the cause
                        // lets callers see the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char left = block[0];
                    int mixed2 = block[1] + sum ^ (block[1] << 4) + (char) (int) (charKeyC ^ 0xabd7f25980cd483eL);
                    int shifted2 = block[1] >>> 5;
                    char keyA = charKeyA;
                    char newLeft;
                    try {
                        Object roundMethod = ReflectionCache.methods.get(1337468733);
                        if (roundMethod == null) {
                            // For thread ids below 2^22 and fling velocities below 65536 both
                            // shifts give 0, and getDefaultSize with a zero (UNSPECIFIED) spec
                            // returns the size 0, so these arguments are also 0, 5 and 15 and name
                            // the same class as the right-half step.
                            Class<?> roundClass = (Class<?>) ReflectionCache.loadClass(
                                    (char) (android.os.Process.myTid() >> 22),
                                    5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    View.getDefaultSize(0, 0) + 15);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeMethodName(zero, zero, zero, methodName);
                            roundMethod = roundClass.getMethod((String) methodName[0], int.class, int.class, int.class,
                                    int.class);
                            ReflectionCache.methods.put(1337468733, roundMethod);
                        }
                        newLeft = (Character) ((Method) roundMethod).invoke(null, (int) left, mixed2, shifted2,
                                (int) keyA);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is updated first and the left half is computed from that new
                    // value, so swapping the two steps changes the output.
                    block[0] = newLeft;
                    // Moves the round constant down for the next round; the decrement must follow
                    // both half-steps.
                    sum -= 40503;
                    n = cipherStateA + 113;
                    cipherStateB = n % 128;
                }
                decoded[cursor.position] = block[0];
                decoded[cursor.position + 1] = block[1];
                try {
                    // The advance method has its own cache key and receives the cursor as both
                    // arguments.
                    Object advanceMethod = ReflectionCache.methods.get(-2000633247);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class<?>) ReflectionCache.loadClass(
                                (char) (33690 - TextUtils.indexOf("", '0')),
                                TextUtils.indexOf("", "", 0, 0) + 5,
                                20 - TextUtils.indexOf("", "")))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-2000633247, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, cursor, cursor);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed the decoded length, or the String constructor throws.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Lets checked exceptions from reflection escape this static method without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a byte string as a running sum: the first byte is seed * 2 + 112 truncated to a byte,
     * and each further byte adds cipherTable[index] with index starting at offset * 2 + 4. The
     * length is 1 − lengthFactor × 4, so a factor of 0 yields one byte and the table is never
     * read. A null table skips one entry first. new String(bytes, 0) turns each byte into a char
     * whose high byte is 0.
     */
    private static void decodeMethodName(short seed, byte offset, int lengthFactor, Object[] out) {
        int value = seed * 2 + 112;
        byte[] table = cipherTable;
        int length = 1 - lengthFactor * 4;
        int index = offset * 2 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            value += index;
            index++;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[index];
            index++;
        }
    }

    /**
     * Resets the per-report counters after a report; the response size, transaction id, auth type
     * and skeleton are kept and reappear in the next report.
     */
    private void clearReportValues() {
        int n = counterB + 87;
        counterA = n % 128;
        mQueries = 0L;
        mTimeouts = 0L;
        mErrors = 0L;
        mReceivedResponseCodes.clear();
        mSocketTimeoutExceptions = 0L;
        mSocketExceptions = 0L;
        mEOFExceptions = 0L;
        mKeyManagementExceptions = 0L;
        mKeyStoreExceptions = 0L;
        mNoSuchAlgorithmExceptions = 0L;
        mCertificateExceptions = 0L;
        mNullPointerExceptions = 0L;
        mOtherExceptions = 0L;
        mIndexOutOfBoundsExceptions = 0L;
        mDoormanConfigMismatch = 0L;
        n = counterA + 51;
        counterB = n % 128;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Returns only the names of the APIs and services, for example {"a":{"x":{},"y":{}}}, with
     * every value dropped; without "allowed_apis" it returns the empty object's text.
     */
    private String collectServiceNames(JSONObject response) {
        JSONObject skeleton = new JSONObject();
        try {
            if (!response.has("allowed_apis")) {
                int n = counterA + 93;
                counterB = n % 128;
                return skeleton.toString();
            }
            JSONObject allowedApis = response.getJSONObject("allowed_apis");
            Iterator<String> apiNames = allowedApis.keys();
            while (apiNames.hasNext()) {
                String apiName = apiNames.next();
                // Putting an empty object first keeps the API name in the outline even if its
                // value is not an object and the next line throws.
                skeleton.put(apiName, new JSONObject());
                Iterator<String> serviceNames = allowedApis.getJSONObject(apiName).keys();
                JSONObject services = new JSONObject();
                int n = counterB + 95;
                counterA = n % 128;
                while (serviceNames.hasNext()) {
                    services.put(serviceNames.next(), new JSONObject());
                }
                skeleton.put(apiName, services);
            }
        } catch (JSONException e) {
            // Return whatever was collected before the failure.
        }
        return skeleton.toString();
    }

    /**
     * Returns Base64 of the formatted user and secret, or "" unless both are non-empty; flag 2 is
     * Base64.NO_WRAP, so the header value contains no line breaks.
     */
    private String createCCRHeader(String user, String secret) {
        int n = counterB + 17;
        counterA = n % 128;
        if (!user.isEmpty()) {
            n = counterB + 27;
            counterA = n % 128;
            if (!secret.isEmpty()) {
                return Base64.encodeToString(String.format("", user, secret).getBytes(StandardCharsets.UTF_8), 2);
            }
            n = counterB + 23;
            counterA = n % 128;
        }
        return "";
    }

    /**
     * Auth type 3 adds a Basic header from settings z13/z14, and type 2 adds a Bearer header from
     * z36 or throws if that token is empty. Other types add no Authorization header. Every call
     * records the auth type and a fresh transaction id for telemetry.
     */
    private Map<String, String> getAuthenticationHeader() {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            long authType = this.mStorage.getLongSetting("ULSETT_z27");
            if (authType == 3L) {
                hashMap.put(HEADER_AUTHORIZATION, HEADER_AUTHORIZATION_BASIC_CCR
                        + this.createCCRHeader(this.mStorage.getStringSetting("ULSETT_z13"),
                                this.mStorage.getStringSetting("ULSETT_z14")));
            }
            if (authType == 2L) {
                int n = counterB + 23;
                counterA = n % 128;
                String bearer = this.mStorage.getStringSetting("ULSETT_z36");
                if (TextUtils.isEmpty(bearer)) {
                    throw new UltralightAuthenticationException("OAUTH2 Bearer missing!");
                }
                hashMap.put(HEADER_AUTHORIZATION, HEADER_AUTHORIZATION_BEARER_PREFIX + bearer);
                n = counterB + 31;
                counterA = n % 128;
            }
            this.mLatestAuthType = authType;
            // A UUID's text is 8-4-4-4-12 hex digits, so its first 18 characters hold two dashes;
            // removing them leaves 16 hex digits, giving a 21-character id such as "0000-" plus 16
            // digits.
            this.mLatestTransactionID = "0000-" + UUID.randomUUID().toString().substring(0, 18).replace("-", "");
            hashMap.put("X-Transaction", this.mLatestTransactionID);
            ReleaseLogger.logInfo("[Doorman] TransactionID: " + this.mLatestTransactionID);
            return hashMap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type 0 sends "username" and "password_sha1" from settings z13/z14, and type 1 sends "domain"
     * and the secret from the same settings. A missing value throws an authentication exception.
     */
    private JSONObject getCredentialsJSON(long authType) {
        try {
            JSONObject credentials = new JSONObject();
            if (authType != 0L) {
                if (authType != 1L) {
                    // generateJSON catches this JSONException, so an unknown auth type produces a
                    // request body with "request_apis" only.
                    throw new JSONException("Could not specify a valid auth type.");
                }
                String domain = this.mStorage.getStringSetting("ULSETT_z13");
                String secret = this.mStorage.getStringSetting("ULSETT_z14");
                if (!TextUtils.isEmpty(domain)) {
                    int n = counterA + 77;
                    counterB = n % 128;
                    if (!TextUtils.isEmpty(secret)) {
                        n = counterB + 19;
                        counterA = n % 128;
                        credentials.put("domain", domain);
                        credentials.put("", secret);
                        n = counterB + 3;
                        counterA = n % 128;
                        return credentials;
                    }
                }
                throw new UltralightAuthenticationException("No license!");
            }
            String username = this.mStorage.getStringSetting("ULSETT_z13");
            String password = this.mStorage.getStringSetting("ULSETT_z14");
            if (!TextUtils.isEmpty(username)) {
                int n = counterA + 43;
                counterB = n % 128;
                if (n % 2 == 0) {
                    int trap = 5 / 0;
                }
                if (!TextUtils.isEmpty(password)) {
                    credentials.put("username", username);
                    credentials.put("password_sha1", password);
                    n = counterB + 3;
                    counterA = n % 128;
                    return credentials;
                }
            }
            throw new UltralightAuthenticationException("No credentials!");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Setting z37, when non-empty, replaces the built-in endpoint. An unparsable address surfaces
     * as MalformedURLException, which updateDataFromDoorman catches and logs.
     */
    private URL getDoormanUrl() {
        try {
            int n = counterA + 61;
            counterB = n % 128;
            if (n % 2 == 0) {
                int trap = 21 / 0;
            }
            String address;
            if (TextUtils.isEmpty(this.mStorage.getStringSetting("ULSETT_z37"))) {
                address = "https://doorman.api.example/doorman/v1/tokens";
            } else {
                address = this.mStorage.getStringSetting("ULSETT_z37");
            }
            URL url = new URL(address);
            n = counterB + 89;
            counterA = n % 128;
            if (n % 2 != 0) {
                ((Object) null).hashCode();
            }
            return url;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reloads from storage when the API is missing in memory. A missing value yields 0, which
     * makes any current time count as expired in updateDataIfNeeded.
     */
    private long getFullExpiredValue(String apiName, String serviceName) {
        int n = counterA + 9;
        counterB = n % 128;
        if (!this.mLatestResponse.has(apiName)) {
            this.updateLatestResponseFromStorage();
            n = counterA + 49;
            counterB = n % 128;
        }
        try {
            return this.mLatestResponse.getJSONObject(apiName).getJSONObject(serviceName).getLong(JSON_TEXT_EXPIRES);
        } catch (JSONException jsonException) {
            ReleaseLogger.logExceptionInfo(jsonException);
            ReleaseLogger.logInfo("[Doorman] getFullExpiredValue failed");
            return 0L;
        }
    }

    /**
     * Same lookup as getFullExpiredValue for the halfexpires field; 0 on failure means any current
     * time is past the refresh point.
     */
    private long getHalfExpiredValue(String apiName, String serviceName) {
        if (!this.mLatestResponse.has(apiName)) {
            int n = counterA + 77;
            counterB = n % 128;
            this.updateLatestResponseFromStorage();
            if (n % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        long halfExpires;
        try {
            halfExpires = this.mLatestResponse.getJSONObject(apiName).getJSONObject(serviceName)
                    .getLong(JSON_TEXT_HALFEXPIRES);
        } catch (JSONException jsonException) {
            ReleaseLogger.logExceptionInfo(jsonException);
            ReleaseLogger.logInfo("[Doorman] getHalfExpiredValue failed");
            return 0L;
        }
        int n = counterA + 125;
        counterB = n % 128;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
        }
        return halfExpires;
    }

    /**
     * May refresh first, then copies the string values of the given section ("headers" or
     * "params") of one service; a missing API, service or section gives an empty or partial map.
     */
    private Map<String, String> getKeyValuePairMap(String apiName, String serviceName, String section) {
        this.updateDataIfNeeded(apiName, serviceName);
        HashMap<String, String> hashMap = new HashMap<String, String>();
        try {
            JSONObject values = this.mLatestResponse.getJSONObject(apiName).getJSONObject(serviceName)
                    .getJSONObject(section);
            Iterator<String> keys = values.keys();
            while (keys.hasNext()) {
                int n = counterA + 3;
                counterB = n % 128;
                String key = keys.next();
                hashMap.put(key, values.getString(key));
                n = counterA + 107;
                counterB = n % 128;
            }
        } catch (JSONException jsonException) {
            // Return whatever was collected before the failure.
        }
        return hashMap;
    }

    /**
     * Reports whether a service can no longer be used: it is expired when its expires value is
     * missing or not after the current time.
     */
    private boolean isExpired(String apiName, String serviceName) {
        int n = counterB + 107;
        counterA = n % 128;
        try {
            long expires = this.mLatestResponse.getJSONObject(apiName).getJSONObject(serviceName)
                    .getLong(JSON_TEXT_EXPIRES);
            long now = System.currentTimeMillis();
            if (n % 2 != 0) {
                int trap = 83 / 0;
            }
            if (now < expires) {
                n = counterA + 123;
                counterB = n % 128;
                // Every update leaves counterA even, so n here is odd and this returns false,
                // meaning not expired.
                return n % 2 == 0;
            }
        } catch (JSONException jsonException) {
            ReleaseLogger.logExceptionInfo(jsonException);
            ReleaseLogger.logInfo("[Doorman] isExpired failed");
        }
        n = counterA + 53;
        counterB = n % 128;
        return true;
    }

    /**
     * Returns true as soon as any service sits between its halfexpires and expires times. Example:
     * ttl 100 s parsed at T gives halfexpires T+50 s and expires T+100 s, so the check is true at
     * T+70 s and false at T+30 s or T+120 s. An empty configuration gives false.
     */
    private boolean isHalfTTLOver() {
        JSONObject latestResponse = this.mLatestResponse;
        if (latestResponse != null && !latestResponse.keys().hasNext()) {
            return false;
        }
        long now = System.currentTimeMillis();
        Iterator<String> apiNames = this.mLatestResponse.keys();
        int n = counterB + 45;
        counterA = n % 128;
        while (apiNames.hasNext()) {
            n = counterB + 49;
            counterA = n % 128;
            String apiName = apiNames.next();
            try {
                JSONObject api = this.mLatestResponse.getJSONObject(apiName);
                Iterator<String> serviceNames = api.keys();
                // A JSONException while reading one API's services skips the rest of that API and
                // moves on to the next one.
                if (n % 2 != 0) {
                    int trap = 35 / 0;
                }
                while (serviceNames.hasNext()) {
                    n = counterA + 27;
                    counterB = n % 128;
                    JSONObject service = api.getJSONObject(serviceNames.next());
                    long halfExpires = service.getLong(JSON_TEXT_HALFEXPIRES);
                    long expires = service.getLong(JSON_TEXT_EXPIRES);
                    if (n % 2 == 0) {
                        int trap = 87 / 0;
                    }
                    if (now < halfExpires) {
                        continue;
                    }
                    if (now < expires) {
                        n = counterA + 37;
                        counterB = n % 128;
                        return true;
                    }
                }
            } catch (JSONException jsonException) {
                ReleaseLogger.logExceptionInfo(jsonException);
                ReleaseLogger.logInfo("[Doorman] failure in checking expired values");
            }
        }
        return false;
    }

    /**
     * Turns the raw body into the served configuration. It returns false only for a null or
     * unparsable body; a body rejected by validateNewResponse still returns true.
     */
    private boolean parseAndSaveResponse(String response) {
        if (response == null) {
            int n = counterA + 121;
            counterB = n % 128;
            return false;
        }
        ReleaseLogger.logInfo("[Doorman] Response length: " + response.length() + " bytes");
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject parsed = new JSONObject();
            JSONObject allowedApis = responseJson.getJSONObject("allowed_apis");
            // URL analysis stays on when the response has no "license_client_data", and turns off
            // when that object lacks the feature entry.
            boolean urlAnalysisEnabled = true;
            if (responseJson.has("license_client_data")) {
                JSONObject clientData = responseJson.getJSONObject("license_client_data");
                if (!clientData.has("features")) {
                    urlAnalysisEnabled = false;
                } else {
                    JSONObject features = clientData.getJSONObject("features");
                    if (!features.has("android_ul_mind_url_analysis")) {
                        urlAnalysisEnabled = false;
                    } else {
                        JSONObject rollout = features.getJSONObject("android_ul_mind_url_analysis");
                        int activation = rollout.getInt("activation");
                        int range = rollout.getInt("range");
                        // If activation equals range the feature stays on; otherwise a draw from 1
                        // to range turns it off at activation or above. Example: activation 3 and
                        // range 10 keep it on for draws 1 and 2, which is 20% of draws.
                        if (activation == range) {
                            int n = counterA + 75;
                            counterB = n % 128;
                        } else if (new Random().nextInt(range - 1 + 1) + 1 >= activation) {
                            urlAnalysisEnabled = false;
                        }
                    }
                }
            }
            JSONArray allowedNames = allowedApis.names();
            if (allowedNames != null) {
                this.mAllowedAPIs = allowedNames.join(", ");
            }
            if (responseJson.has("denied_apis")) {
                JSONArray deniedNames = responseJson.getJSONObject("denied_apis").names();
                if (deniedNames != null) {
                    this.mDeniedAPIs = deniedNames.join(", ");
                    ReleaseLogger.logInfo("[Doorman] Denied APIs: " + this.mDeniedAPIs);
                }
            }
            Iterator<String> apiNames = allowedApis.keys();
            while (apiNames.hasNext()) {
                String apiName = apiNames.next();
                JSONObject api = allowedApis.getJSONObject(apiName);
                JSONObject services = new JSONObject();
                Iterator<String> serviceNames = api.keys();
                while (serviceNames.hasNext()) {
                    String serviceName = serviceNames.next();
                    JSONObject service = api.getJSONObject(serviceName);
                    long ttl = service.getLong(JSON_TEXT_TTL);
                    long now = System.currentTimeMillis();
                    // Example: ttl 3600 at time T gives expires T + 3,600,000 ms and halfexpires T
                    // + 1,800,000 ms, or T + 600,000 ms when renew_after is 600.
                    long ttlMillis = ttl * 1000L;
                    long halfExpires = ttlMillis / 2L + now;
                    if (service.has(JSON_TEXT_RENEW_AFTER)) {
                        int n = counterB + 41;
                        counterA = n % 128;
                        halfExpires = service.getLong(JSON_TEXT_RENEW_AFTER) * 1000L + now;
                    }
                    // The service object is changed in place and is shared with allowedApis, so
                    // the string stored below also carries expires and halfexpires and no ttl.
                    service.remove(JSON_TEXT_TTL);
                    service.put(JSON_TEXT_EXPIRES, ttlMillis + now);
                    service.put(JSON_TEXT_HALFEXPIRES, halfExpires);
                    services.put(serviceName, service);
                }
                parsed.put(apiName, services);
            }
            // The flag is stored in both objects; the stored copy lets
            // updateLatestResponseFromStorage rebuild the same shape, and validateNewResponse
            // treats this key separately.
            parsed.put("android_ul_mind_url_analysis", urlAnalysisEnabled);
            allowedApis.put("android_ul_mind_url_analysis", urlAnalysisEnabled);
            // The size is recorded before validation, so telemetry also covers rejected responses.
            this.mLatestResponseSize = response.length();
            if (this.validateNewResponse(parsed)) {
                this.mStorage.setStringSetting("ULSETT_z18", allowedApis.toString());
                ReleaseLogger.logInfo("[Doorman] Allowed APIs: " + this.mAllowedAPIs);
                this.mLatestResponse = parsed;
                this.mPreviousResponse = parsed;
                this.mDoormanConfigMismatch = 0L;
            } else {
                // A rejected response leaves storage untouched and brings back the previous
                // configuration; only its outline is kept for the report.
                this.mLatestResponseSkeleton = this.collectServiceNames(new JSONObject(response));
                this.mLatestResponseSkeleton = this.mLatestResponseSkeleton + " :: " + this.mLatestTransactionID;
                this.mLatestResponse = this.mPreviousResponse;
                ReleaseLogger.logInfo("[Doorman] Config mismatch, using previous config, allowed APIs: "
                        + this.mAllowedAPIs);
                ReleaseLogger.logInfo("[Doorman] Response skeleton: " + this.mLatestResponseSkeleton);
                ++this.mDoormanConfigMismatch;
            }
            return true;
        } catch (JSONException jsonException) {
            ReleaseLogger.logInfo(String.format(Locale.ENGLISH, "[Doorman] failed to parse response, size: %d ",
                    response.length()));
            ReleaseLogger.logExceptionInfo(jsonException);
            jsonException.getMessage();
            return false;
        }
    }

    /**
     * Each retry is a nested call into updateDataFromDoorman with the same helper, so the helper's
     * shouldRetry decides when the chain stops.
     */
    private void retryUpdateIfAllowed(RetryHelper retryHelper) throws UltralightAuthenticationException {
        if (retryHelper.shouldRetry()) {
            int n = counterB + 111;
            counterA = n % 128;
            if (retryHelper.doRetryDelay()) {
                n = counterB + 117;
                counterA = n % 128;
                this.updateDataFromDoorman(retryHelper);
            }
        }
        int n = counterA + 39;
        counterB = n % 128;
        if (n % 2 == 0) {
            int trap = 95 / 0;
        }
    }

    /**
     * Runs one query and applies its result: 102 keeps the data if any service is in its second
     * half and otherwise clears the memory and stored configuration; 5xx statuses retry; 0 parses
     * the body. Authentication exceptions from the header or body builders propagate to the
     * caller.
     */
    private void updateDataFromDoorman(RetryHelper retryHelper) throws UltralightAuthenticationException {
        synchronized (this.mCancelLock) {
            if (this.mCancelled) {
                return;
            }
        }
        this.mNetworkError = false;
        try {
            URL url = this.getDoormanUrl();
            if (url != null) {
                url.getHost();
            }
            String userAgent = ScanManagerImpl.getUserAgent();
            ReleaseLogger.logInfo("[Doorman] User-Agent: " + userAgent);
            this.mQuery = this.mHttpPostQueryFactory.getHttpPostQuery(url, 10000, "application/json",
                    this.getAuthenticationHeader(), userAgent);
            String request = this.generateJSON(userAgent).toString();
            int result = this.mQuery.query(request);
            this.updateTelemetryStatsAfterQuery();
            if (result == 102) {
                if (this.isHalfTTLOver()) {
                    return;
                }
                this.mPreviousResponse = null;
                this.mLatestResponse = new JSONObject();
                this.mStorage.setStringSetting("ULSETT_z18", this.mLatestResponse.toString());
                return;
            }
            // A 104 result is retried here and then also passes through the non-zero branch below,
            // so it counts as an error after any retry.
            if (result == 104 && !this.mCancelled) {
                this.retryUpdateIfAllowed(retryHelper);
            }
            if (result != 0) {
                ++this.mErrors;
                int httpResponseCode = this.mQuery.getHttpResponseCode();
                // Only 5xx statuses are retried; any other failure just sets the network-error
                // flag.
                if (httpResponseCode >= 500 && httpResponseCode <= 599) {
                    this.mNetworkError = true;
                    this.retryUpdateIfAllowed(retryHelper);
                } else {
                    this.mNetworkError = true;
                }
            } else {
                this.parseAndSaveResponse(this.mQuery.getResponse());
            }
        } catch (MalformedURLException malformedURLException) {
            ReleaseLogger.logExceptionInfo(malformedURLException);
        } catch (UnknownHostException unknownHostException) {
            ReleaseLogger.logExceptionInfo(unknownHostException);
            this.mNetworkError = true;
        } catch (IOException iOException) {
            ReleaseLogger.logExceptionInfo(iOException);
        }
    }

    /**
     * A refresh is needed when the current time is at or past expires, or past halfexpires.
     * Example: expires T+100 s and halfexpires T+50 s refresh at T+60 s but not at T+40 s. Data
     * still valid is kept on authentication failure; expired data clears the stored configuration
     * and the exception is rethrown.
     */
    private void updateDataIfNeeded(String apiName, String serviceName) {
        try {
            int n = counterA + 125;
            counterB = n % 128;
            long now = System.currentTimeMillis();
            long expires = this.getFullExpiredValue(apiName, serviceName);
            boolean needsUpdate;
            if (now < expires) {
                needsUpdate = now > this.getHalfExpiredValue(apiName, serviceName);
            } else {
                n = counterA + 49;
                counterB = n % 128;
                // Dropping the baseline lets the fresh response be accepted even if its APIs or
                // services changed.
                this.mPreviousResponse = null;
                needsUpdate = true;
            }
            if (!needsUpdate) {
                return;
            }
            if (this.mRetryHelper == null) {
                this.mRetryHelper = new RetryHelper();
            }
            // Without fail-fast the helper starts each refresh with a fresh retry budget and is
            // reset again afterwards.
            if (!this.mFailFast) {
                n = counterA + 9;
                counterB = n % 128;
                this.mRetryHelper.reset();
            }
            try {
                this.updateDataFromDoorman(this.mRetryHelper);
            } catch (UltralightAuthenticationException ultralightAuthenticationException) {
                if (this.isExpired(apiName, serviceName)) {
                    // Only the stored copy is cleared here; mLatestResponse keeps its expired
                    // content.
                    this.mStorage.setStringSetting("ULSETT_z18", new JSONObject().toString());
                    throw ultralightAuthenticationException;
                }
            }
            if (!this.mFailFast) {
                n = counterB + 31;
                counterA = n % 128;
                this.mRetryHelper.reset();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On unreadable or missing storage the served configuration becomes empty, while
     * mPreviousResponse keeps its old value.
     */
    private void updateLatestResponseFromStorage() {
        try {
            this.mPreviousResponse = this.mLatestResponse = new JSONObject(this.mStorage.getStringSetting("ULSETT_z18"));
        } catch (JSONException | SettingException exception) {
            this.mLatestResponse = new JSONObject();
        }
        int n = counterB + 95;
        counterA = n % 128;
    }

    /**
     * Accepts the new configuration only if it contains every API and every service of the
     * previous one, plus the url-analysis key when the previous one had it. Extra APIs or services
     * are allowed, a parse error rejects, and a null baseline accepts.
     */
    private boolean validateNewResponse(JSONObject newResponse) {
        if (this.mPreviousResponse == null) {
            int n = counterA + 49;
            counterB = n % 128;
            return true;
        }
        Iterator<String> apiNames = this.mPreviousResponse.keys();
        while (apiNames.hasNext()) {
            try {
                String apiName = apiNames.next();
                if (!apiName.equals("android_ul_mind_url_analysis")) {
                    JSONObject previousApi = this.mPreviousResponse.getJSONObject(apiName);
                    if (!newResponse.has(apiName)) {
                        int n = counterA + 115;
                        counterB = n % 128;
                        // counterA is always even, so n is odd and this returns false.
                        return n % 2 == 0;
                    }
                    JSONObject newApi = newResponse.getJSONObject(apiName);
                    Iterator<String> serviceNames = previousApi.keys();
                    while (serviceNames.hasNext()) {
                        if (!newApi.has(serviceNames.next())) {
                            int n = counterB + 67;
                            counterA = n % 128;
                            return false;
                        }
                    }
                    continue;
                }
                if (newResponse.has(apiName)) {
                    continue;
                }
            } catch (JSONException jsonException) {
                ReleaseLogger.logExceptionInfo(jsonException);
                ReleaseLogger.logInfo(String.format(Locale.ENGLISH,
                        "[Doorman] failed to validate response, size: %d ",
                        newResponse.toString().length()));
                return false;
            }
            // Reached only for the url-analysis key when the new response lacks it.
            int n = counterA + 77;
            counterB = n % 128;
            return false;
        }
        int n = counterB + 57;
        counterA = n % 128;
        return true;
    }

    /**
     * Holds mCancelLock so a refresh that has not yet started sees the flag; an in-flight query
     * and any retry wait are also aborted.
     */
    @Override
    public void cancel() {
        synchronized (this.mCancelLock) {
            this.mCancelled = true;
            HttpPostQuery query = this.mQuery;
            if (query != null) {
                query.cancel();
            }
            RetryHelper retryHelper = this.mRetryHelper;
            if (retryHelper != null) {
                retryHelper.cancelCurrent();
            }
        }
    }

    /**
     * Empties both in-memory copies and the stored setting, so the next lookup finds no expires
     * value and refreshes.
     */
    @Override
    public void clearStoredValues() {
        JSONObject jsonObject;
        this.mPreviousResponse = null;
        this.mLatestResponse = jsonObject = new JSONObject();
        this.mStorage.setStringSetting("ULSETT_z18", jsonObject.toString());
        ReleaseLogger.logInfo("[Doorman] Cleared stored values");
        int n = counterB + 71;
        counterA = n % 128;
        if (n % 2 != 0) {
            int trap = 11 / 0;
        }
    }

    /**
     * Hands over the counters collected since the last report and then resets them.
     */
    public void fillQueryReport(FileScanReport fileScanReport) {
        int n = counterA + 71;
        counterB = n % 128;
        fileScanReport.addDoormanReport(this.mReceivedResponseCodes, this.mQueries, this.mTimeouts, this.mErrors,
                this.mSocketTimeoutExceptions, this.mSocketExceptions, this.mEOFExceptions,
                this.mKeyManagementExceptions, this.mNoSuchAlgorithmExceptions, this.mCertificateExceptions,
                this.mNullPointerExceptions, this.mOtherExceptions, this.mIndexOutOfBoundsExceptions,
                this.mDoormanConfigMismatch, this.mLatestResponseSize, this.mLatestTransactionID,
                this.mLatestAuthType, this.mLatestResponseSkeleton);
        this.clearReportValues();
        n = counterB + 125;
        counterA = n % 128;
        if (n % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Builds {"request_apis":{api:{"version":v}}} plus auth fields: type 0 or 1 adds credentials,
     * client_name and auth_type, type 2 adds client_name and "oauth2", and type 3 adds nothing
     * more. A missing credential throws out of this method.
     */
    protected JSONObject generateJSON(String clientName) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject requestApis = new JSONObject();
            Iterator<DoormanServiceRequestValues> iterator = this.mDoormanServices.iterator();
            int n = counterA + 61;
            counterB = n % 128;
            while (iterator.hasNext()) {
                DoormanServiceRequestValues doormanServiceRequestValues = iterator.next();
                JSONObject version = new JSONObject();
                version.put("version", doormanServiceRequestValues.getVersion());
                requestApis.put(doormanServiceRequestValues.getApiName(), version);
            }
            jsonObject.put("request_apis", requestApis);
            long authType = this.mStorage.getLongSetting("ULSETT_z27");
            if (authType != 2L) {
                n = counterB + 23;
                counterA = n % 128;
                if (n % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (authType != 3L) {
                    jsonObject.put("credentials", this.getCredentialsJSON(authType));
                }
            }
            if (authType != 3L) {
                jsonObject.put("client_name", clientName);
                jsonObject.put("auth_type", Doorman.getAuthTypeString(authType));
            }
        } catch (JSONException jsonException) {
            jsonException.getMessage();
        }
        return jsonObject;
    }

    @Override
    public Map<String, String> getHeaders(String apiName, String serviceName) {
        int n = counterB + 53;
        counterA = n % 128;
        Map<String, String> map = this.getKeyValuePairMap(apiName, serviceName, "headers");
        if (n % 2 != 0) {
            int trap = 60 / 0;
        }
        return map;
    }

    /**
     * Returns the cached object itself rather than a copy, so changes made by the caller affect
     * the served configuration.
     */
    public JSONObject getLatestResponse() {
        int n = counterB + 57;
        counterA = n % 128;
        JSONObject jsonObject = this.mLatestResponse;
        n = counterA + 35;
        counterB = n % 128;
        if (n % 2 == 0) {
            int trap = 99 / 0;
        }
        return jsonObject;
    }

    @Override
    public Map<String, String> getParams(String apiName, String serviceName) {
        int n = counterB + 3;
        counterA = n % 128;
        Map<String, String> map = this.getKeyValuePairMap(apiName, serviceName, "params");
        n = counterA + 55;
        counterB = n % 128;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
        }
        return map;
    }

    /**
     * Clears any earlier cancellation, refreshes if needed, and returns the service's
     * "service_url", or "" if it is absent. A still-expired service throws a network exception
     * when the last refresh hit a network or HTTP failure, and an authentication exception
     * otherwise.
     */
    @Override
    public String getServiceAddress(String apiName, String serviceName) {
        try {
            synchronized (this) {
                this.mCancelled = false;
                this.updateDataIfNeeded(apiName, serviceName);
                if (this.isExpired(apiName, serviceName)) {
                    if (this.mNetworkError) {
                        throw new UltralightAuthNetworkException("Network error");
                    }
                    throw new UltralightAuthenticationException("No service");
                }
                try {
                    return this.mLatestResponse.getJSONObject(apiName).getJSONObject(serviceName)
                            .getString("service_url");
                } catch (Exception exception) {
                    return "";
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads from mQuery, so it must run only after a query has been made; the exception counts add
     * to the totals since the last report.
     */
    public void updateTelemetryStatsAfterQuery() {
        int n = counterB + 91;
        counterA = n % 128;
        this.mReceivedResponseCodes.add(this.mQuery.getHttpResponseCode());
        ++this.mQueries;
        if (this.mQuery.wasTimeout()) {
            n = counterB + 45;
            counterA = n % 128;
            ++this.mTimeouts;
        }
        this.mSocketTimeoutExceptions += this.mQuery.getSocketTimeoutExceptions();
        this.mEOFExceptions += this.mQuery.getEOFExceptions();
        this.mNullPointerExceptions += this.mQuery.getNullPointerExceptions();
        this.mOtherExceptions += this.mQuery.getOtherExceptions();
        this.mKeyStoreExceptions += this.mQuery.getmKeyStoreExceptions();
        this.mNoSuchAlgorithmExceptions += this.mQuery.getmNoSuchAlgorithmExceptions();
        this.mKeyManagementExceptions += this.mQuery.getmKeyManagementExceptions();
        this.mIndexOutOfBoundsExceptions += this.mQuery.getmIndexOutOfBoundsExceptions();
        n = counterB + 71;
        counterA = n % 128;
        if (n % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    protected Doorman(PersistentStorage persistentStorage, ArrayList<DoormanServiceRequestValues> doormanServices)
            throws CertificateException {
        this(persistentStorage, null, new HttpPostQueryFactory(), doormanServices, false);
    }

    /**
     * The cached configuration is loaded from storage during construction, so lookups can use it
     * before any query is made.
     */
    protected Doorman(PersistentStorage persistentStorage, RetryHelper retryHelper,
            HttpPostQueryFactory httpPostQueryFactory, ArrayList<DoormanServiceRequestValues> doormanServices,
            boolean failFast) {
        super(persistentStorage);
        this.mFailFast = failFast;
        this.mRetryHelper = retryHelper;
        this.mHttpPostQueryFactory = httpPostQueryFactory;
        this.updateLatestResponseFromStorage();
        this.mDoormanServices = doormanServices;
    }

    /**
     * Maps 1 to "license" and 2 to "oauth2"; every other value, including 0, maps to "simple".
     */
    private static String getAuthTypeString(long authType) {
        if (authType != 1L) {
            if (authType == 2L) {
                return "oauth2";
            }
            return "simple";
        }
        int n = counterB + 11;
        counterA = n % 128;
        n = counterA + 7;
        counterB = n % 128;
        if (n % 2 == 0) {
            int trap = 14 / 0;
        }
        return "license";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
