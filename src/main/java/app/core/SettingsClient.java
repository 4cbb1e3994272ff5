/*
 * Fetches and updates a remote settings document over HTTP, keeping an ETag in a SettingsStore so
 * that reads can be conditional and writes are rejected when the stored copy is stale.
 * retrieveSettings and writeSettings first make sure an access token exists, then loop over
 * doRetrieve or doWrite, renewing the token once on a 401 and asking a RetryPolicy about other
 * failures. Both requests build the same URL and apply the same headers: the bearer token, then
 * headers, then extraHeaders, each parsed from JSON. On a successful read, the data object goes to
 * the callback, and selected merged values are flattened into integer analytics properties. Log
 * tags come from decode, which calls methods loaded reflectively through DynamicLoader.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.GsonBuilder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from what it writes to the store, the only state that changes between calls is retryAfter.
 */
class SettingsClient {

    /**
     * Subtracting 2 from this gives the zero byte that decode passes to decodeName three times.
     */
    public static final int decodeShift = 2;

    /**
     * Keys of the values this client persists in the SettingsStore, each with the fixed id
     * returned by getId.
     */
    enum SettingsKey implements Identifiable {
        PNS_ID(0),
        ETAG(1),
        CLIENT_UUID(2);

        private final int id;

        SettingsKey(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    private final ConnectionHelper connectionHelper;
    private final String userAgent;
    private final String baseUrl;
    private final String settingsPath;
    /**
     * Optional. When null, no Authorization header is sent, and a 401 or 403 ends a call at once.
     */
    private final VpnServiceListener auth;
    /**
     * JSON object text of header name/value pairs applied to every request before extraHeaders, so
     * a name repeated in extraHeaders wins.
     */
    private final String headers;
    private final String extraHeaders;
    /**
     * Chooses the view query value in doRetrieve: "+merged" when true, "merged" when false.
     */
    private final boolean merged;
    /**
     * Holds the current ETag, the push id and the client UUID across instances.
     */
    private final SettingsStore<SettingsKey> store;
    private final RetryPolicyFactory retryPolicyFactory;
    /**
     * Optional. When null, merged values from a successful read are not sent anywhere.
     */
    private final AnalyticsTracker analytics;
    /**
     * Written by doRetrieve when a 429 carries a numeric Retry-After, and read by retrieveSettings
     * after each attempt.
     */
    private int retryAfter = 0;

    /**
     * Byte source for decodeName. With the zero count that decode passes, no entry is read.
     */
    public static final byte[] decodeTable = new byte[]{};

    private static final String logTag;
    /**
     * Mixed into every character value in decode. It has no initializer of its own.
     */
    private static long decodeKey;

    static {
        // Must run before the first decode, because decode XORs each value with decodeKey.
        initDecodeKey();
        int i = (ViewConfiguration.getTapTimeout() >> 16) + 23473;
        char[] cArr = new char[0];
        Object[] objArr = new Object[1];
        decode(i, cArr, objArr);
        // Computed once, when the class is initialized, and interned.
        logTag = ((String) objArr[0]).intern();
    }

    public SettingsClient(String baseUrl, String settingsPath, VpnServiceListener auth,
                          String headers, String extraHeaders, boolean merged,
                          SettingsStore<SettingsKey> store, ConnectionHelper connectionHelper,
                          String userAgent, RetryPolicyFactory retryPolicyFactory,
                          AnalyticsTracker analytics) {
        this.baseUrl = baseUrl;
        this.settingsPath = settingsPath;
        this.auth = auth;
        this.headers = headers;
        this.extraHeaders = extraHeaders;
        this.merged = merged;
        this.connectionHelper = connectionHelper;
        this.userAgent = userAgent;
        this.retryPolicyFactory = retryPolicyFactory;
        this.store = store;
        this.analytics = analytics;

        // Runs only for an authenticated client. For example, a stored UUID "a" with a current "b"
        // clears ETAG and PNS_ID, while an empty stored value, as on first use, clears nothing.
        if (auth != null) {
            String uuid = store.getStringValue(SettingsKey.CLIENT_UUID);
            String clientUuid = auth.getClientUuid();
            // A different client invalidates the cached ETag and push id
            if (!TextUtils.isEmpty(uuid) && !uuid.equals(clientUuid)) {
                store.setValue(SettingsKey.ETAG, null, String.class);
                store.setValue(SettingsKey.PNS_ID, null, String.class);
            }
            // Saved on every construction, so the next instance compares against this client.
            store.setValue(SettingsKey.CLIENT_UUID, clientUuid);
        }
    }

    /**
     * Returns an HTTP status: 200 after fresh data reached settingsListener, 304 when the stored
     * ETag still matches, or the failing code. useCache adds the view query, and isHttpCheckNeeded
     * suppresses If-None-Match so the server sends a full body.
     */
    public int retrieveSettings(ValueCallback settingsListener, boolean useCache,
                                boolean isHttpCheckNeeded) {
        int statusCode;
        // A missing token is renewed before any request. A renewal status other than 200 is
        // returned unchanged, and nothing is fetched.
        if (auth != null && TextUtils.isEmpty(auth.getAccessToken())) {
            statusCode = auth.renewAccessToken();
        } else {
            statusCode = 200;
        }
        if (200 != statusCode) {
            return statusCode;
        }

        // A new policy per call, so retry counting starts fresh each time.
        RetryPolicy retryPolicy = retryPolicyFactory.createRetryPolicy();
        for (; ; ) {
            // Cleared each attempt so that a Retry-After from an earlier 429 is not reused.
            retryAfter = 0;
            try {
                statusCode = doRetrieve(settingsListener, useCache, isHttpCheckNeeded);
                // Without auth, 401 and 403 cannot be cured by renewal and end the call. With
                // auth, only a 401 triggers one renewal and one immediate second attempt; a 403
                // falls through to the retry policy.
                if (this.auth == null) {
                    if (401 == statusCode || 403 == statusCode) {
                        return statusCode;
                    }
                } else if (401 == statusCode) {
                    if (200 != this.auth.renewAccessToken()) {
                        return statusCode;
                    }
                    statusCode = doRetrieve(settingsListener, useCache, isHttpCheckNeeded);
                }
            } catch (IOException e) {
                int i = View.getDefaultSize(0, 0) + 23473;
                char[] cArr = new char[0];
                Object[] objArr = new Object[1];
                decode(i, cArr, objArr);
                Trace.logError(((String) objArr[0]).intern(), "Retrieve settings exception:" + e.toString());
                return 400;
            }

            // Success and not-modified end the loop. Any other status, for example a 429 with
            // Retry-After: 30, leaves retryAfter at 30 and asks the policy whether to try again.
            if (statusCode == 200 || statusCode == 304 || !retryPolicy.shouldRetryAfter(retryAfter)) {
                return statusCode;
            }
        }
    }

    /**
     * Sends data as a JSON PATCH guarded by the stored ETag and returns the final HTTP status.
     */
    public int writeSettings(final String data) {
        // Without an ETag there is nothing to put in If-Match, so 412 is returned with no network
        // call. A retrieveSettings that gets a 200 stores one.
        if (TextUtils.isEmpty(store.getStringValue(SettingsKey.ETAG))) {
            return 412;
        }

        int statusCode;
        if (this.auth != null && TextUtils.isEmpty(this.auth.getAccessToken())) {
            statusCode = this.auth.renewAccessToken();
        } else {
            statusCode = 200;
        }

        if (200 == statusCode) {
            RetryPolicy retryPolicy = retryPolicyFactory.createRetryPolicy();
            for (; ; ) {
                try {
                    statusCode = doWrite(data);
                    // With auth, a 401 gets one renewal and one immediate rewrite, and a 403 goes
                    // on to the retry check. Without auth, both end the call.
                    if (this.auth != null) {
                        if (401 == statusCode) {
                            if (200 == this.auth.renewAccessToken()) {
                                statusCode = doWrite(data);
                            } else {
                                return statusCode;
                            }
                        }
                    } else if (401 == statusCode || 403 == statusCode) {
                        return statusCode;
                    }
                } catch (IOException e) {
                    int i2 = 23473 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    char[] cArr2 = new char[0];
                    Object[] objArr2 = new Object[1];
                    decode(i2, cArr2, objArr2);
                    Trace.logError(((String) objArr2[0]).intern(), "Write settings exception:" + e.toString());
                    // A URL-building failure from doWrite is reported as 400 and never retried.
                    return 400;
                }

                // 200 and 204 mean success. 412 (stale ETag) and 422 are returned at once, since
                // resending the same body cannot change them. Other codes are retried while
                // shouldRetry allows, with no Retry-After hint.
                if (statusCode != 200 && statusCode != 204 && statusCode != 412 && statusCode != 422) {
                    if (retryPolicy.shouldRetry()) {
                        continue;
                    }
                }
                return statusCode;
            }
        } else {
            return statusCode;
        }
    }

    /**
     * Performs one GET and returns its status code. An exception inside the request is logged and
     * replaced by the connection's status when one is known, or by 400.
     */
    private int doRetrieve(ValueCallback settingsListener, boolean useCache,
                           boolean isHttpCheckNeeded) throws UnsupportedEncodingException,
            MalformedURLException {
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon().appendPath(settingsPath);
        // For example, merged true appends view=+merged, encoded twice along the way, while merged
        // false appends view=merged as is.
        if (useCache) {
            if (merged) {
                uriBuilder = uriBuilder.appendQueryParameter("view", Uri.encode("+merged"));
            } else {
                uriBuilder = uriBuilder.appendQueryParameter("view", "merged");
            }
        }
        // Decoding the built URL once undoes one level of encoding: appendQueryParameter turns
        // "%2Bmerged" into "%252Bmerged", and decoding leaves "%2Bmerged" in the final URL.
        URL url = new URL(URLDecoder.decode(uriBuilder.build().toString(), "UTF-8"));
        HttpURLConnection httpURLConnection = null;
        int responseCode;
        try {
            httpURLConnection = connectionHelper.openConnection(url, userAgent);
            // The bearer token is set first, so an Authorization entry in headers or extraHeaders
            // replaces it, because setRequestProperty overwrites.
            if (auth != null && !TextUtils.isEmpty(auth.getAccessToken())) {
                httpURLConnection.setRequestProperty("Authorization",
                        "Bearer " + auth.getAccessToken());
            }

            if (!TextUtils.isEmpty(headers)) {
                Map<String, String> hs = parseHeaders(headers);
                if (hs != null) {
                    for (Map.Entry<String, String> entry : hs.entrySet()) {
                        httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
            }

            if (!TextUtils.isEmpty(extraHeaders)) {
                Map<String, String> hs = parseHeaders(extraHeaders);
                if (hs != null) {
                    for (Map.Entry<String, String> entry : hs.entrySet()) {
                        httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
            }

            String lastETag = store.getStringValue(SettingsKey.ETAG);
            // A stored ETag makes the GET conditional, so an unchanged document comes back as 304
            // with no body.
            if (!isHttpCheckNeeded && !TextUtils.isEmpty(lastETag)) {
                httpURLConnection.setRequestProperty("If-None-Match", lastETag);
            }

            responseCode = httpURLConnection.getResponseCode();

            if (responseCode == 200) {
                String result = StreamUtils.readFully(httpURLConnection.getInputStream());
                // Only the data member of the body is handed on. A body without it throws
                // JSONException into the catch below, and the callback is not called.
                JSONObject data = new JSONObject(result).getJSONObject("data");
                settingsListener.onSettingsReceived(data.toString());
                // Read after the callback returns. The header value is stored as is, and may be
                // null when the response has none.
                lastETag = httpURLConnection.getHeaderField("ETag");
                store.setValue(SettingsKey.ETAG, lastETag);
                // A failure in applyMergedValues happens after the callback has already received
                // the data.
                if (analytics != null) {
                    applyMergedValues(data);
                }
            } else if (responseCode == 429) {
                try {
                    // lastETag is reused here to hold the Retry-After text.
                    lastETag = httpURLConnection.getHeaderField("Retry-After");
                    if (!TextUtils.isEmpty(lastETag)) {
                        // Only an integer such as "30" parses. An HTTP-date form throws, is
                        // logged, and leaves retryAfter at 0.
                        retryAfter = Integer.valueOf(lastETag);
                    }
                } catch (Exception e) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23472;
                    char[] cArr2 = new char[0];
                    Object[] objArr2 = new Object[1];
                    decode(i1, cArr2, objArr2);
                    Trace.logException(((String) objArr2[0]).intern(),
                            "Received 429 but reading Retry-After header failed", e, true);
                }
            } else if (responseCode >= 400) {
                // The error body is read from getErrorStream and logged, and the status itself is
                // still returned for the retry logic.
                String error = StreamUtils.readFully(httpURLConnection.getErrorStream());
                int i2 = 23473 - Drawable.resolveOpacity(0, 0);
                char[] cArr3 = new char[0];
                Object[] objArr3 = new Object[1];
                decode(i2, cArr3, objArr3);
                Trace.logErrorFlagged(((String) objArr3[0]).intern(), "doRetrieveSettings received error:" + error, true);
            }
        } catch (Exception e) {
            int i2 = 23473 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char[] cArr4 = new char[0];
            Object[] objArr4 = new Object[1];
            decode(i2, cArr4, objArr4);
            Trace.logErrorFlagged(((String) objArr4[0]).intern(), "do retrieve settings exception:" + e.toString(), true);
            // getResponseCode returns the status already received, so a failure while handling a
            // 200 body still reports 200. If openConnection failed, the connection is null, this
            // call throws, and 400 is used.
            try {
                responseCode = httpURLConnection.getResponseCode();
            } catch (Exception e2) {
                int i1 = TextUtils.getOffsetAfter("", 0) + 23473;
                char[] cArr5 = new char[0];
                Object[] objArr5 = new Object[1];
                decode(i1, cArr5, objArr5);
                Trace.logError(((String) objArr5[0]).intern(), "do retrieve settings exception, retry return code:" + e2.toString());
                responseCode = 400;
            }
        } finally {
            // Disconnecting in finally runs on every path, including the early exception paths.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return responseCode;
    }

    /**
     * Performs one PATCH of data and returns its status code. It uses the same headers and
     * exception handling as doRetrieve, with no query parameters and no If-None-Match.
     */
    private int doWrite(String data) throws UnsupportedEncodingException, MalformedURLException {
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon().appendPath(settingsPath);
        URL url = new URL(URLDecoder.decode(uriBuilder.build().toString(), "UTF-8"));
        OutputStreamWriter outputStreamWriter = null;
        HttpURLConnection httpURLConnection = null;
        int responseCode;
        try {
            httpURLConnection = connectionHelper.openConnection(url, userAgent);
            if (auth != null && !TextUtils.isEmpty(auth.getAccessToken())) {
                httpURLConnection.setRequestProperty("Authorization", "Bearer " + auth.getAccessToken());
            }

            if (!TextUtils.isEmpty(headers)) {
                Map<String, String> hs = parseHeaders(headers);

                if (!(hs == null)) {
                    for (Map.Entry<String, String> entry : hs.entrySet()) {
                        httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
            }

            if (!TextUtils.isEmpty(extraHeaders)) {
                Map<String, String> hs = parseHeaders(extraHeaders);

                if (!(hs == null)) {
                    for (Map.Entry<String, String> entry : hs.entrySet()) {
                        httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
            }

            // The server applies the patch only when its current ETag equals this one, and answers
            // 412 otherwise.
            httpURLConnection.setRequestProperty("If-Match", store.getStringValue(SettingsKey.ETAG));
            httpURLConnection.setDoOutput(true);
            // A chunk length of 0 selects the default chunk size, so the body streams without a
            // known length.
            httpURLConnection.setChunkedStreamingMode(0);
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            // Method and headers must be set before getOutputStream, which opens the connection
            // and fixes them.
            httpURLConnection.setRequestMethod("PATCH");
            outputStreamWriter = new OutputStreamWriter(httpURLConnection.getOutputStream(), "UTF-8");
            outputStreamWriter.write(data);
            // Flushing pushes the body out before getResponseCode waits for the reply.
            outputStreamWriter.flush();

            responseCode = httpURLConnection.getResponseCode();
            if (responseCode >= 400) {
                String error = StreamUtils.readFully(httpURLConnection.getErrorStream());
                int i1 = 23473 - ExpandableListView.getPackedPositionGroup(0L);
                char[] cArr2 = new char[0];
                Object[] objArr2 = new Object[1];
                decode(i1, cArr2, objArr2);
                Trace.logError(((String) objArr2[0]).intern(), "doWriteSettings received error:" + error + " response code: " + responseCode);
            }

            // Only success replaces the ETag. A 412 keeps the old value, so later writes keep
            // getting 412 until a retrieveSettings stores a current one.
            if (responseCode == 200 || responseCode == 204) {
                String lastETag = httpURLConnection.getHeaderField("ETag");
                store.setValue(SettingsKey.ETAG, lastETag);
            }
        } catch (Exception e) {
            int i = 23473 - View.resolveSizeAndState(0, 0, 0);
            char[] cArr1 = new char[0];
            Object[] objArr1 = new Object[1];
            decode(i, cArr1, objArr1);
            Trace.logError(((String) objArr1[0]).intern(), "do write settings exception:" + e.toString());
            // As in doRetrieve, this yields the received status, or 400 when no connection was
            // opened.
            try {
                responseCode = httpURLConnection.getResponseCode();
            } catch (Exception newException) {
                float maxVolume = AudioTrack.getMaxVolume();
                int i1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23472;
                char[] cArr3 = new char[0];
                Object[] objArr3 = new Object[1];
                decode(i1, cArr3, objArr3);
                Trace.logError(((String) objArr3[0]).intern(), "do write settings exception, retry return code:" + newException.toString());
                responseCode = 400;
            }
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // The writer is still null here if the request failed before getOutputStream.
            StreamUtils.closeQuietly(outputStreamWriter);
        }
        return responseCode;
    }

    /**
     * Turns a JSON object such as {"X-Client":"app"} into a map with Gson. Malformed JSON is
     * logged and gives an empty map, so no headers are added. Gson returns null for the JSON
     * literal null, which is why callers also check for null.
     */
    private Map<String, String> parseHeaders(String jsonHeaders) {
        Map<String, String> headers = new HashMap<>();
        try {
            headers = new GsonBuilder().create().fromJson(jsonHeaders, Map.class);
        } catch (Exception e) {
            int i = 23473 - ExpandableListView.getPackedPositionType(0L);
            char[] cArr1 = new char[0];
            Object[] objArr1 = new Object[1];
            decode(i, cArr1, objArr1);
            Trace.logError(((String) objArr1[0]).intern(), "JSON parsing error:" + e.toString());
        }
        return headers;
    }

    /**
     * Reads data.merged_values.common and keeps only its time and content objects, under the keys
     * "common.time" and "common.content". These are converted, flattened, mapped to integers and
     * sent as one JSON object to analytics. A missing member throws JSONException, which
     * doRetrieve catches after the callback has run.
     */
    private void applyMergedValues(JSONObject data) throws JSONException {
        JSONObject mergedValues = data.getJSONObject("merged_values");
        JSONObject common = mergedValues.getJSONObject("common");
        JSONObject commonTime = common.getJSONObject("time");
        JSONObject commonContent = common.getJSONObject("content");
        JSONObject limitedCommons = new JSONObject("{}");
        limitedCommons.put("common.time", commonTime);
        limitedCommons.put("common.content", commonContent);
        Map<String, Integer> map = toIntegerMap(MapFlattener.flatten(SettingsJsonReader.fromJson(limitedCommons)));
        JSONObject flattenedValues = new JSONObject(new JsonEncoder().encode(map));
        analytics.updateProperties("settings.cosmos.user", flattenedValues, null, true);
    }

    // Booleans become 1 or 0, all other values are expected to be integers
    private Map<String, Integer> toIntegerMap(Map<String, Object> objectMap) {
        Map<String, Integer> integerMap = new HashMap<>();

        objectMap.forEach((key, value) -> {
            if (!(value instanceof Boolean)) {
                // Any other value type fails this cast with ClassCastException, which ends the
                // whole conversion and reaches doRetrieve's catch.
                integerMap.put(key, (Integer) value);
                return;
            }
            if ((Boolean) value) {
                integerMap.put(key, 1);
            } else {
                integerMap.put(key, 0);
            }
        });

        return integerMap;
    }

    // Decodes an encoded string; each character is transformed by reflectively loaded methods.
    private static void decode(int key, char[] chars, Object[] result) {
        try {
            // DecodeState carries the key and the index shared with the reflective methods. The
            // loops never increment index themselves.
            DecodeState decodeState = new DecodeState();
            decodeState.key = key;
            int length = chars.length;
            long[] values = new long[length];
            decodeState.index = 0;
            while (decodeState.index < chars.length) {
                int i = decodeState.index;
                char c = chars[decodeState.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = (int) c;
                    // The method is looked up once and cached in DynamicLoader.methodCache under a
                    // fixed key, so the class loads only on the first call.
                    Object method = DynamicLoader.methodCache.get(-1875933850);
                    if (method == null) {
                        Class loadedClass = (Class) DynamicLoader.loadClass(4 - TextUtils.indexOf("", '0', 0, 0),
                                (android.os.Process.myPid() >> 22) + 10, (char) View.combineMeasuredStates(0, 0));
                        // decodeShift is 2, so all three decodeName arguments are 0 and the name
                        // has one byte.
                        byte b = (byte) (decodeShift - 2);
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = loadedClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        DynamicLoader.methodCache.put(-1875933850, method);
                    }
                    // Called statically with the character code and the state object twice; it
                    // returns a Long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each raw value is XORed with decodeKey combined with a fixed mask, which is why
                // initDecodeKey has to run first.
                values[i] = value ^ (decodeKey ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    // The loop depends on this call to move index forward, since nothing else here
                    // changes it.
                    Object method = DynamicLoader.methodCache.get(-537693987);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass(5 - TextUtils.getOffsetAfter("", 0), Color.argb(0, 0, 0, 0),
                                (char) (627 - android.os.Process.getGidForName(""))))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.methodCache.put(-537693987, method);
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
            char[] decoded = new char[length];
            // Second pass: index is reset, and each stored long is narrowed to its low 16 bits as
            // a char.
            decodeState.index = 0;
            while (decodeState.index < chars.length) {
                decoded[decodeState.index] = (char) (int) values[decodeState.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    // Same cache key as in the first loop, so the lookup normally finds the method
                    // already stored.
                    Object method = DynamicLoader.methodCache.get(-537693987);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass(53 - AndroidCharacter.getMirror('0'),
                                TextUtils.lastIndexOf("", '0') + 1,
                                (char) (628 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.methodCache.put(-537693987, method);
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
            // Callers read the string from result[0] and intern it.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // A checked or unchecked failure is rethrown with its type intact through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static block before the first decode.
     */
    static void initDecodeKey() {
        decodeKey = 5670479849531359193L;
    }

    // Builds a method name from the bytes of decodeTable.
    private static void decodeName(int offset, short start, byte count, Object[] result) {
        // The three byte arguments scale into a start index in decodeTable, a first byte value and
        // an output length of count*2+1.
        int index = offset * 2 + 4;
        int value = start * 3 + 119;
        int length = count * 2 + 1;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            index++;
            value += -last;
            position = 0;
        } else {
            position = 0;
        }
        // The first byte is the start value, and each later byte subtracts the next table entry
        // from the previous byte. With count 0, the output has one byte, and the loop returns
        // before reading the table.
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor makes each char from a byte with a zero high byte, with
                // no charset decoding.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte next = table[index];
            index++;
            value += -next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged while the compiler
        // treats T as unchecked. The RuntimeException return type lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
