/*
 * Sends data over HTTP to baseUrl followed by a path. upload chooses either postContent, which
 * POSTs a JSON string as a UTF-8 body, or putFile, which PUTs the raw bytes of a local file. Both
 * open their connection through ConnectionHelper, add a bearer token from TokenListener when it
 * has one, and add extra request headers parsed from two JSON strings. upload loops on non-200
 * results: a 429 that carried a Retry-After value sleeps in waitRetryPenalty, and any other
 * failure asks a per-call RetryPolicy whether to try again. The retryAfter field passes the
 * seconds value from the request methods to waitRetryPenalty, which clears it, and log tags come
 * from the static decode helper.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import com.google.gson.GsonBuilder;

// Uploads JSON content (POST) or files (PUT) to the configured endpoint with retry handling.
public class HttpUploader {
    /**
     * Set by initDecodeKey in the static initializer and combined with every intermediate value in
     * decode, so initDecodeKey has to run before the first decode.
     */
    private static long decodeKey;
    /**
     * Delta table read by decodeName; when all three keys are zero the name has length 1 and the
     * loop returns before reading any entry.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_KEY;
    /**
     * These four counters are static and unsynchronized; methods add a constant to one and store
     * the sum mod 128 in another, and some branches test the sum's parity.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Log tag built once by decode in the static initializer and passed through String.intern.
     */
    private static final String TAG;

    /**
     * Seconds taken from the Retry-After header of the latest 429 response; waitRetryPenalty reads
     * it and resets it to zero, so it belongs to the one request that set it.
     */
    private int retryAfter;
    /**
     * Joined to each path by plain concatenation, so any separator slash must already be in
     * baseUrl or in the path.
     */
    private final String baseUrl;
    private final TokenListener listener;
    /**
     * Both JSON strings are re-parsed on every request; paramsJson is applied after headersJson,
     * so a key present in both ends up with the paramsJson value, because setRequestProperty
     * replaces an earlier value.
     */
    private final String headersJson;
    private final String paramsJson;
    private final ConnectionHelper connectionHelper;
    private final String userAgent;
    /**
     * A fresh RetryPolicy is created for each upload call, so backoff state never carries over
     * from one upload to the next.
     */
    private final RetryPolicyFactory retryPolicyFactory;

    static {
        NAME_KEY = 170;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // Must precede the decode call below, since decode mixes decodeKey into each value.
        initDecodeKey();
        Object[] decoded = new Object[1];
        // decode writes its result into decoded[0], which the next line casts and interns.
        decode(TextUtils.lastIndexOf("", '0', 0) + 42924, new char[]{}, decoded);
        TAG = ((String) decoded[0]).intern();
        int step = flowCounter + 61;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * listener may be null; in that case no Authorization header is sent and upload handles 401
     * and 403 without asking the listener for a repeat.
     */
    public HttpUploader(String baseUrl, TokenListener listener, String headersJson, String paramsJson,
            ConnectionHelper connectionHelper, String userAgent, RetryPolicyFactory retryPolicyFactory) {
        this.baseUrl = baseUrl;
        this.listener = listener;
        this.headersJson = headersJson;
        this.paramsJson = paramsJson;
        this.connectionHelper = connectionHelper;
        this.userAgent = userAgent;
        this.retryPolicyFactory = retryPolicyFactory;
    }

    /**
     * Returns the HTTP status of a PUT of the file's bytes. If an exception occurs, it returns
     * whatever status the connection can still report, or 400 when even that fails.
     */
    private int putFile(String url, String filePath) throws IOException {
        int bytesRead,
            responseCode;
        DataOutputStream dos = null;
        HttpURLConnection conn = null;

        // Built outside the try, so a malformed URL throws MalformedURLException to the caller;
        // upload turns that IOException into 400.
        URL fileUri = new URL(baseUrl + url);
        Object[] decoded = new Object[1];
        decode(TextUtils.indexOf("", "", 0, 0) + 42923, new char[]{}, decoded);
        DiagnosticLogger.log(((String) decoded[0]).intern(), "" + baseUrl + url);

        try {
            File outputFile = new File(filePath);

            String outputFileName = outputFile.getName();

            conn = connectionHelper.openConnection(fileUri, userAgent);
            // The token is fetched once for the check and again for the header value; the header
            // is only added when the token is non-empty.
            if (listener != null && !TextUtils.isEmpty(listener.getToken())) {
                conn.setRequestProperty("Authorization", "Bearer " + listener.getToken());
            }
            conn.setDoOutput(true);
            conn.setDoInput(true);
            // Redirects are not followed, so a 3xx comes back as the status code and upload treats
            // it like any other non-200 result.
            conn.setInstanceFollowRedirects(false);
            conn.setUseCaches(false);
            // The read timeout is 240 s and the connect timeout is 180 s; when either expires, the
            // catch below runs.
            conn.setReadTimeout(240000);
            conn.setConnectTimeout(180000);

            conn.setRequestProperty("Connection", "Keep-Alive");

            conn.setRequestProperty("Content-Type", "application/octet-stream");

            // Headers from headersJson go first and values from paramsJson second, both as request
            // properties rather than as URL query parameters.
            if (!TextUtils.isEmpty(headersJson)) {
                for (Map.Entry<String, String> entry : parseParams(headersJson).entrySet()) {
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (!TextUtils.isEmpty(paramsJson)){
                for (Map.Entry<String, String> entry : parseParams(paramsJson).entrySet()) {
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            // Set before getOutputStream, which starts the connection; changing the method after
            // that point is not allowed.
            conn.setRequestMethod("PUT");

            // Unlike postContent, no fixed-length streaming mode is set here, so the content
            // length is not declared ahead of the body.
            dos = new DataOutputStream(conn.getOutputStream());

            FileInputStream fileInputStream = new FileInputStream(filePath);
            byte[] buffer = new byte[4096];
            int step = flowCounter + 25;
            flowState = step % 128;

            // Copies in 4096-byte chunks; a 10,000-byte file is sent as 4096, 4096 and 1808 bytes,
            // and then read returns -1.
            while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                dos.write(buffer, 0, bytesRead);
                step = flowCounter + 81;
                flowState = step % 128;
            }

            fileInputStream.close();

            dos.writeBytes("");
            dos.flush();
            dos.close();

            // This is where the request completes and the status line is read; a server error
            // status returns normally here rather than throwing.
            responseCode = conn.getResponseCode();

            decode(Color.blue(0) + 42923, new char[]{}, decoded);
            DiagnosticLogger.log(((String) decoded[0]).intern(), "Response code: " + responseCode);

            // Retry-After is parsed as whole seconds. A value in HTTP-date form makes
            // Integer.valueOf throw; the catch then re-reads 429 from the connection, and
            // retryAfter stays 0.
            if (responseCode == 429) {
                String retryAfterHeader = conn.getHeaderField("Retry-After");
                if (!TextUtils.isEmpty(retryAfterHeader)) {
                    step = flowState + 83;
                    flowCounter = step % 128;
                    retryAfter = Integer.valueOf(retryAfterHeader);
                }
            }

            step = flowState + 59;
            flowCounter = step % 128;
        } catch (Exception ex) {
            // conn is still null if openConnection failed; the getResponseCode call below then
            // throws, and the inner catch settles on 400.
            if (conn != null) {
                int step = flowState + 123;
                flowCounter = step % 128;
            }

            decode(42923 - KeyEvent.normalizeMetaState(0), new char[]{}, decoded);
            DiagnosticLogger.log(((String) decoded[0]).intern(), "doPostFile exception:" + ex.toString());

            try {
                responseCode = conn.getResponseCode();
            } catch (Exception eRetry) {
                decode(-16734293 - Color.rgb(0, 0, 0), new char[]{}, decoded);
                DiagnosticLogger.log(((String) decoded[0]).intern(),
                        "doPostFile exception, retry return code:" + eRetry.toString());

                responseCode = 400;
            }
        } finally {
            // Runs on both paths; dos may already be closed after a successful write, and
            // closeQuietly handles that second close.
            if (conn != null) {
                conn.disconnect();
            }

            StreamUtils.closeQuietly(dos);
        }

        return responseCode;
    }

    /**
     * Returns the final HTTP status after any repeats. In PUT mode the json argument is used as a
     * file path. A null uploadMethodPut fails on unboxing, and that exception is not caught here.
     */
    public int upload(String url, String json, Boolean uploadMethodPut) throws IOException {
        // a missing token is resolved through the listener first
        int statusCode = listener == null || !TextUtils.isEmpty(listener.getToken()) ? 200 : listener.getCode();

        // When a listener is present but has no token, statusCode is listener.getCode(); anything
        // other than 200, such as 401, is returned without sending a request.
        if (200 == statusCode) {
            RetryPolicy retryPolicy = retryPolicyFactory.create();
            while (true) {
                try {
                    if (!uploadMethodPut) {
                        statusCode = postContent(url, json);
                    } else {
                        statusCode = putFile(url, json);
                    }

                    // With a listener, a 401 or 403 leads to exactly one repeat if the listener
                    // now reports 200. The repeat's status then goes through the same retry check
                    // as the first attempt.
                    if (listener != null) {
                        if (401 == statusCode || 403 == statusCode) {
                            if (200 != listener.getCode()) {
                                return statusCode;
                            }

                            // repeat the request once the listener reports a valid state
                            if (!uploadMethodPut) {
                                statusCode = postContent(url, json);
                            } else {
                                int step = flowState + 19;
                                flowCounter = step % 128;
                                if (step % 2 == 0) {
                                    statusCode = putFile(url, json);
                                } else {
                                    statusCode = putFile(url, json);
                                    ((Object) null).hashCode();
                                }
                            }
                        }
                    } else {
                        // Without a listener, 401 ends the call at once and skips both the
                        // Retry-After wait and backoff.
                        if (401 == statusCode) {
                            return statusCode;
                        }
                        int step = flowCounter + 121;
                        flowState = step % 128;
                        if (step % 2 == 0 ? 6147 == statusCode : 403 == statusCode) {
                            return statusCode;
                        }
                    }
                } catch (IOException ex) {
                    // The request methods catch Exception internally, so the IOException caught
                    // here mainly comes from building the URL before their try blocks; it ends the
                    // whole upload with 400.
                    Object[] decoded = new Object[1];
                    decode(42923 - KeyEvent.getDeadChar(0, 0), new char[]{}, decoded);
                    DiagnosticLogger.log(((String) decoded[0]).intern(), "postContent exception:" + ex.toString());

                    return 400;
                }

                // For a non-200 status, the Retry-After wait takes priority over backoff. A 429
                // with Retry-After 5 sleeps and loops without using up a backoff attempt, while a
                // 503 goes straight to tryBackoff.
                if (statusCode != 200) {
                    int step = flowCounter + 103;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        if (waitRetryPenalty(statusCode)) {
                            continue;
                        }
                    } else {
                        boolean waited = waitRetryPenalty(statusCode);
                        int unused = 79 / 0;
                        if (waited) {
                            continue;
                        }
                    }
                    // When the policy refuses another attempt, the loop exits with the last
                    // non-200 status.
                    if (retryPolicy.tryBackoff()) {
                        continue;
                    }
                }

                int step = flowState + 41;
                flowCounter = step % 128;
                return statusCode;
            }
        }

        return statusCode;
    }

    /**
     * Returns the HTTP status of a POST with json as the body, using the same fallback as putFile:
     * the connection's status if it can still be read after an exception, otherwise 400.
     */
    private int postContent(String url, String json) throws IOException {
        int responseCode;
        DataOutputStream dos = null;
        HttpURLConnection conn = null;
        URL obj = new URL(baseUrl + url);
        try {
            conn = connectionHelper.openConnection(obj, userAgent);
            if (listener != null) {
                int step = flowCounter + 73;
                flowState = step % 128;
                if (!TextUtils.isEmpty(listener.getToken())) {
                    conn.setRequestProperty("Authorization", "Bearer " + listener.getToken());
                }
            }

            // The body is encoded before the length is declared, so Content-Length counts bytes
            // rather than chars; the 9-char text {"a":"é"} becomes 10 bytes.
            byte[] buffer = json.getBytes("UTF-8");

            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setInstanceFollowRedirects(false);
            conn.setUseCaches(false);
            // Fixed-length mode streams the body without buffering, so exactly buffer.length bytes
            // must be written before the response is read.
            conn.setFixedLengthStreamingMode(buffer.length);
            conn.setReadTimeout(240000);
            conn.setConnectTimeout(180000);

            conn.setRequestProperty("Content-Type", "application/json");

            conn.setRequestProperty("Accept", "application/json");

            conn.setRequestProperty("Charset", "utf-8");

            if (!TextUtils.isEmpty(headersJson)){
                for (Map.Entry<String, String> entry : parseParams(headersJson).entrySet()) {
                    int step = flowState + 85;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        conn.setRequestProperty(entry.getKey(), entry.getValue());
                        ((Object) null).hashCode();
                        continue;
                    }
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // Applied after headersJson, so on a duplicate key the value from paramsJson wins.
            if (!TextUtils.isEmpty(paramsJson)) {
                for (Map.Entry<String, String> entry : parseParams(paramsJson).entrySet()) {
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            conn.setRequestMethod("POST");

            dos = new DataOutputStream(conn.getOutputStream());

            dos.write(buffer);
            dos.flush();
            dos.close();

            // A 429 here is handled as in putFile: the Retry-After seconds are stored for upload's
            // next waitRetryPenalty call.
            responseCode = conn.getResponseCode();
            if (responseCode == 429) {
                String retryAfterHeader = conn.getHeaderField("Retry-After");
                if (!TextUtils.isEmpty(retryAfterHeader)) {
                    retryAfter = Integer.valueOf(retryAfterHeader);
                }
            }
        } catch (Exception ex) {
            // If openConnection threw, conn is null, getResponseCode below throws, and the result
            // becomes 400.
            Object[] decoded = new Object[1];
            decode((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42923, new char[]{}, decoded);
            DiagnosticLogger.log(((String) decoded[0]).intern(), "doPostContent exception:" + ex.toString());

            try {
                responseCode = conn.getResponseCode();
                int step = flowState + 113;
                flowCounter = step % 128;
            } catch (Exception eRetry) {
                decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 42923, new char[]{}, decoded);
                DiagnosticLogger.log(((String) decoded[0]).intern(),
                        "doPostContent exception, retry return code:" + eRetry.toString());

                responseCode = 400;
            }

            if (conn != null) {
                int step = flowState + 119;
                flowCounter = step % 128;
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }

            StreamUtils.closeQuietly(dos);
        }

        return responseCode;
    }

    // Sleeps for the Retry-After period of a 429 response; returns whether a penalty applied.
    private boolean waitRetryPenalty(int httpStatusCode) {
        // Returns true only for a 429 with a positive retryAfter. Every other status, and a 429
        // with no usable header, returns false and leaves the decision to the backoff policy.
        boolean retryTimeoutFinished = true;

        if (httpStatusCode == 429) {
            int penalty = retryAfter;
            if (penalty > 0) {
                int step = flowState + 9;
                flowCounter = step % 128;
                long sleepMillis = step % 2 != 0 ? (long) (penalty << 9652) : penalty * 1000;
                try {
                    // On the penalty * 1000 branch, a Retry-After of 5 sleeps 5000 ms. An
                    // interrupted sleep is logged and still counts as a finished wait, so true is
                    // returned.
                    Thread.sleep(sleepMillis);
                } catch (InterruptedException ex) {
                    Object[] decoded = new Object[1];
                    decode(42923 - TextUtils.indexOf("", "", 0, 0), new char[]{}, decoded);
                    DiagnosticLogger.log(((String) decoded[0]).intern(),
                            "waitTooManyRequestsPenalty() exception:" + ex.toString());

                    ex.printStackTrace();
                }
                step = flowCounter + 87;
                flowState = step % 128;
            } else {
                retryTimeoutFinished = false;
            }
        } else {
            retryTimeoutFinished = false;
        }

        // Cleared on every call, so a value left over from an earlier 429 cannot delay a later,
        // unrelated retry.
        retryAfter = 0;

        return retryTimeoutFinished;
    }

    /**
     * Parses a JSON object into a map with Gson using a raw Map.class, so non-string JSON values
     * arrive as other runtime types. A parse failure is logged and an empty map is returned, which
     * means no extra headers are added.
     */
    private Map<String, String> parseParams(String params) {
        Map<String, String> myMap = new HashMap<>();
        try {
            myMap = new GsonBuilder().create().fromJson(params, Map.class);
        } catch (Exception ex) {
            Object[] decoded = new Object[1];
            decode(42971 - AndroidCharacter.getMirror('0'), new char[]{}, decoded);
            DiagnosticLogger.log(((String) decoded[0]).intern(), "Extra config parsing exception:" + ex.toString());
            return myMap;
        }

        int step = flowState + 105;
        flowCounter = step % 128;
        return myMap;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decode(int key, char[] input, Object[] out) {
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // DecodeState carries the key and the current index, and it is passed to the
            // reflective helpers. The loops never increment index themselves, so their progress
            // depends on the advancing helper that each pass invokes.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = input.length;
            long[] values = new long[length];
            state.index = 0;
            while (state.index < input.length) {
                int step = decodeCounter + 125;
                decodeState = step % 128;
                if (step % 2 == 0) {
                    int position = state.index;
                    char c = input[state.index];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // The helper Method is looked up in MethodCache under a fixed integer key.
                        // On a miss, the class comes from MethodCache.resolveClass, the name comes
                        // from decodeName, and the result is cached so the reflection lookup runs
                        // once per key.
                        Object method = MethodCache.methods.get(-1875933850);
                        if (method == null) {
                            Class type = (Class) MethodCache.resolveClass(5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    10 - View.resolveSize(0, 0), (char) View.combineMeasuredStates(0, 0));
                            byte seed = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(seed, seed, seed, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            MethodCache.methods.put(-1875933850, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // its cause is rethrown so the caller sees the helper's own error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[position] = mixed - decodeKey * -5456951877605989571L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = MethodCache.methods.get(-537693987);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    KeyEvent.getMaxKeyCode() >> 16, (char) (Color.argb(0, 0, 0, 0) + 628)))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int position = state.index;
                char c = input[state.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = MethodCache.methods.get(-1875933850);
                    if (method == null) {
                        Class type = (Class) MethodCache.resolveClass((Process.myPid() >> 22) + 5,
                                TextUtils.lastIndexOf("", '0') + 11, (char) Gravity.getAbsoluteGravity(0, 0));
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(seed, seed, seed, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        MethodCache.methods.put(-1875933850, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = mixed ^ (decodeKey ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass(TextUtils.indexOf("", "", 0, 0) + 5, KeyEvent.getDeadChar(0, 0),
                                (char) (628 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-537693987, method);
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
            // Second pass: each combined long is narrowed to a char, which keeps only its low 16
            // bits, and the chars form the output string.
            char[] output = new char[length];
            state.index = 0;
            while (state.index < input.length) {
                int step = decodeState + 31;
                decodeCounter = step % 128;
                output[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass(4 - ImageFormat.getBitsPerPixel(0),
                                ViewConfiguration.getTapTimeout() >> 16, (char) (Color.rgb(0, 0, 0) + 16777844)))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-537693987, method);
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
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave this method even though decode
            // declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    // Builds the name of the reflective helper method from NAME_BYTES.
    private static void decodeName(int lengthKey, byte valueKey, int indexKey, Object[] out) {
        // The first byte is value (119 - valueKey * 3), and each following byte subtracts the next
        // table entry from the previous value, starting at index 4 - indexKey * 3. The output
        // length is lengthKey * 4 + 1.
        int index = 4 - indexKey * 3;
        int length = lengthKey * 4 + 1;
        int value = 119 - valueKey * 3;
        byte[] source = NAME_BYTES;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            index++;
            position = 0;
            value = -length + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // This String constructor takes each byte as the low half of a char, with the high
                // half set to the given zero.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            position = next;
            value = -delta + value;
        }
    }

    /**
     * Called from the static initializer before decode is first used, so decode never reads an
     * unset key.
     */
    static void initDecodeKey() {
        decodeKey = 4373989122883620329L;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. Returning
     * RuntimeException lets callers write "throw rethrow(e)" so the compiler treats that statement
     * as ending the block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
