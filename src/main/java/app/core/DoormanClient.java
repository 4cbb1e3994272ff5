/*
 * Asks a remote service over HTTP POST for information about a set of named APIs and versions, and
 * returns the HTTP status with the parsed JSON reply. getServiceInformation builds the request
 * body, makes sure an access token exists, then loops over doConnection. Inside the loop it renews
 * the token on 401, waits out a 429 penalty through waitTooManyRequestsPenalty, or asks a
 * RetryPolicy to back off. doConnection stores the Retry-After value in the instance field
 * retryAfterSeconds, and waitTooManyRequestsPenalty reads it and resets it, so doConnection must
 * run first. The static part builds the log tag with decode and createData.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

final public class DoormanClient {
    /**
     * Source table that decode copies its slice from; initCharTable sets it, so it must run before
     * any decode call.
     */
    private static char[] charTable;
    /**
     * Bytes that createData adds up, one by one, to build each byte of its output after the first.
     */
    public static final byte[] dataBytes = {};
    /**
     * Also feeds decode's createData call: 51 & 5 gives 1, so that call gets base 1, start -1 and
     * count 0.
     */
    public static final int keyOffset;
    private static int rotationA;
    private static int rotationB;
    private static int stateA;
    private static int stateB;
    private static final String logTag;
    public static final Companion Companion;
    /**
     * Written by doConnection from a 429 Retry-After header and read and cleared by
     * waitTooManyRequestsPenalty; it is shared by all calls on the same instance.
     */
    private int retryAfterSeconds;
    private final String baseUrl;
    /**
     * May be null; when present, requests use bearer-token auth and a 401 triggers one token
     * renewal, otherwise basic or simple credentials are used.
     */
    private final VpnServiceListener vpnListener;
    private final ConnectionHelper connectionHelper;
    private final String userAgent;
    /**
     * Asked for a fresh RetryPolicy at the start of each getServiceInformation call.
     */
    private final RetryPolicyFactory retryPolicyFactory;
    private final String username;
    /**
     * Sent exactly as given under "password_sha1" in simple auth; no hashing happens in this
     * class.
     */
    private final String passwordSha1;
    /**
     * Basic auth is chosen only when this and basicPassword are both non-null and non-empty.
     */
    private final String basicUsername;
    private final String basicPassword;
    /**
     * Sent in the body only in the Basic auth branch.
     */
    private final String region;

    static {
        keyOffset = 51;
        rotationA = 0;
        rotationB = 1;
        stateA = 0;
        stateB = 1;
        // Must come before decode, which reads charTable.
        initCharTable();
        byte[] flags = {};
        int[] params = {};
        Object[] result = new Object[1];
        decode(flags, true, params, result);
        // The decoded text is interned and used as the tag on every log call in this class.
        logTag = ((String) result[0]).intern();
        Companion = new Companion(null);
        int i = stateA + 59;
        stateB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Six arguments are checked for null; vpnListener, basicUsername, basicPassword and region may
     * be null and choose the auth mode later.
     */
    public DoormanClient(String baseUrl, VpnServiceListener vpnListener, ConnectionHelper connectionHelper, String userAgent, RetryPolicyFactory retryPolicyFactory, String username, String passwordSha1, String basicUsername, String basicPassword, String region) {
        Intrinsics.checkNotNullParameter(baseUrl, "");
        Intrinsics.checkNotNullParameter(connectionHelper, "");
        Intrinsics.checkNotNullParameter(userAgent, "");
        Intrinsics.checkNotNullParameter(retryPolicyFactory, "");
        Intrinsics.checkNotNullParameter(username, "");
        Intrinsics.checkNotNullParameter(passwordSha1, "");
        this.baseUrl = baseUrl;
        this.vpnListener = vpnListener;
        this.connectionHelper = connectionHelper;
        this.userAgent = userAgent;
        this.retryPolicyFactory = retryPolicyFactory;
        this.username = username;
        this.passwordSha1 = passwordSha1;
        this.basicUsername = basicUsername;
        this.basicPassword = basicPassword;
        this.region = region;
    }

    /**
     * Returns a 200 result carrying the reply JSON, or the last non-200 status once token renewal
     * fails or the retry policy gives up. An IOException that escapes doConnection yields 400.
     */
    public final ServiceInformationResult getServiceInformation(HashMap<String, Integer> serviceInfoMap) {
        try {
            Intrinsics.checkNotNullParameter(serviceInfoMap, "");
            JSONObject jSONObject = new JSONObject();
            // Each map entry becomes a nested object: {"a": 3} turns into {"request_apis": {"a":
            // {"version": 3}}}. A null Integer value fails at intValue.
            for (Map.Entry<String, Integer> entry : serviceInfoMap.entrySet()) {
                String key = entry.getKey();
                int intValue = entry.getValue().intValue();
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("version", intValue);
                jSONObject.put(key, jSONObject2);
            }
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("request_apis", jSONObject);
            // Starts at 200 so that, when no token renewal is needed, the check below lets the
            // request go ahead.
            ServiceInformationResult doConnection = new ServiceInformationResult(200, null, 2, null);
            if (vpnListener != null) {
                CharSequence textOfNotificationAction = vpnListener.getAccessToken();
                // A null or blank token is renewed before the first request; the renewal's status
                // code becomes the result, and anything but 200 returns at once with no request
                // made.
                if (textOfNotificationAction == null || StringsKt.isBlank(textOfNotificationAction)) {
                    DiagnosticLogger.info(logTag, "getServiceInformation(), Renewing CCR access token");
                    doConnection = new ServiceInformationResult(vpnListener.renewAccessToken(), null, 2, null);
                }
            }
            if (doConnection.getHttpResult() != 200) {
                return doConnection;
            }
            // Obtained once per call, so every backoff in the loop below counts against the same
            // policy.
            RetryPolicy retryPolicy = retryPolicyFactory.create();
            while (true) {
                try {
                    doConnection = doConnection(jSONObject3);
                    // A 401 with a listener gets exactly one renewal and an immediate resend. If
                    // renewal does not return 200, the 401 result is returned. Without a listener,
                    // a 401 falls through to the penalty and backoff checks.
                    if (doConnection.getHttpResult() == 401) {
                        VpnServiceListener vPNProfileManager = vpnListener;
                        if (vPNProfileManager != null) {
                            if (vPNProfileManager.renewAccessToken() != 200) {
                                int i = stateB + 77;
                                stateA = i % 128;
                                int i1 = i % 2;
                                return doConnection;
                            }
                            doConnection = doConnection(jSONObject3);
                        }
                    }
                } catch (IOException exception) {
                    // doConnection turns most failures into a result itself; what reaches here,
                    // such as a MalformedURLException from an invalid baseUrl, is also reported as
                    // 400.
                    DiagnosticLogger.error(logTag, "Doorman connection exception", exception);
                    return new ServiceInformationResult(400, null, 2, null);
                }
                if (doConnection.getHttpResult() == 200) {
                    return doConnection;
                }
                // A 429 with a positive Retry-After is retried right after the wait and does not
                // use up a backoff attempt.
                if (waitTooManyRequestsPenalty(doConnection.getHttpResult())) {
                    continue;
                }
                int i = stateA + 109;
                stateB = i % 128;
                int i1 = i % 2;
                // When the policy refuses another attempt, the loop ends and the last non-200
                // result is returned.
                if (!retryPolicy.tryBackoff()) {
                    break;
                }
            }
            return doConnection;
        } catch (JSONException e) {
            // JSONException from the put calls is rethrown unchecked, so callers are not forced to
            // catch it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends one POST and maps the outcome to a result. It adds auth fields to the JSONObject
     * passed in, so later calls with the same object overwrite those keys rather than duplicating
     * them. Any Exception after the URL is built becomes a 400 result, or the server's status if
     * it can still be read.
     */
    private ServiceInformationResult doConnection(JSONObject jSONObject) throws IOException {
        URL url = new URL(baseUrl);
        HttpURLConnection connection = null;
        OutputStreamWriter outputStreamWriter = null;
        ServiceInformationResult doConnection;
        try {
            try {
                connection = this.connectionHelper.openConnection(url, userAgent);
                if (vpnListener != null) {
                    DiagnosticLogger.debug(logTag, "doConnection(), Using CCR Auth for Doorman");
                    // The token is read again on every call, so the resend after a 401 renewal
                    // carries the new token.
                    connection.setRequestProperty("Authorization", "Bearer " + vpnListener.getAccessToken());
                } else {
                    CharSequence var14 = (CharSequence) this.basicUsername;
                    boolean kill;
                    // kill is true when either basic credential is null or empty, which selects
                    // simple auth with credentials in the body.
                    if (var14 == null || var14.length() == 0) {
                        kill = true;
                    } else {
                        var14 = (CharSequence) this.basicPassword;
                        if (var14 == null || var14.length() == 0) {
                            kill = true;
                        } else {
                            kill = false;
                        }
                    }

                    if (kill) {
                        DiagnosticLogger.debug(logTag, "doConnection(), Using Simple Auth for Doorman");
                        jSONObject.put("auth_type", "simple");
                        JSONObject userObject = new JSONObject();
                        userObject.put("username", this.username);
                        userObject.put("password_sha1", this.passwordSha1);
                        jSONObject.put("credentials", userObject);
                    } else {
                        DiagnosticLogger.debug(logTag, "doConnection(), Using Basic Auth for Doorman");
                        // For basicUsername "u" and basicPassword "p", the header value is "Basic
                        // dTpw".
                        String credentials = this.basicUsername + ":" + this.basicPassword;
                        Charset charset = StandardCharsets.UTF_8;
                        byte[] bytes = credentials.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "");
                        // Flag 2 is Base64.NO_WRAP, which leaves out line breaks so the header
                        // value stays on one line.
                        String encode = Base64.encodeToString(bytes, 2);
                        connection.setRequestProperty("Authorization", "Basic " + encode);
                        jSONObject.put("region", this.region);
                    }
                }

                // Headers and method must be set before getOutputStream, which starts the request.
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                outputStreamWriter = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                outputStreamWriter.write(jSONObject.toString());
                outputStreamWriter.flush();
                // getResponseCode waits for the server's reply to the body written above.
                doConnection = new ServiceInformationResult(connection.getResponseCode(), null, 2, null);
                if (doConnection.getHttpResult() == 200) {
                    // Only a 200 body is read and parsed; a read or parse failure goes to the
                    // catch below.
                    String response = StreamUtils.readFully(connection.getInputStream());
                    doConnection.setJsonObject(new JSONObject(response));
                } else if (doConnection.getHttpResult() == 429) {
                    int i2 = stateA + 87;
                    stateB = i2 % 128;
                    int i3 = i2 % 2;
                    // The header value is taken as a whole number of seconds and kept for
                    // waitTooManyRequestsPenalty.
                    String retryAfter = connection.getHeaderField("Retry-After");
                    if (retryAfter.length() > 0) {
                        int i4 = stateB + 73;
                        stateA = i4 % 128;
                        int i5 = i4 % 2;
                        this.retryAfterSeconds = Integer.valueOf(retryAfter).intValue();
                    }
                } else if (doConnection.getHttpResult() >= 400) {
                    // Any other status of 400 or more only logs the error body; the result still
                    // carries the status.
                    DiagnosticLogger.info(logTag, "Doorman connection received error:" + StreamUtils.readFully(connection.getErrorStream()));
                }
            } catch (Exception exception) {
                DiagnosticLogger.error(logTag, "Doorman connection exception", exception);
                // Starts from 400, then the code below tries to keep the server's real status,
                // e.g. a 500 whose error stream failed to read is still reported as 500.
                doConnection = new ServiceInformationResult(400, null, 2, null);
                if (connection != null) {
                    try {
                        // A 200 whose body can't be read or parsed stays a failure (400).
                        int responseCode = connection.getResponseCode();
                        if (responseCode != 200) {
                            doConnection = new ServiceInformationResult(responseCode, null, 2, null);
                        }
                    } catch (Exception retryException) {
                        DiagnosticLogger.info(logTag, "Doorman connection exception, retry return code:" + retryException);
                    }
                    // The connection is released here because this path returns early and skips
                    // the cleanup at the end.
                    connection.disconnect();
                }
                StreamUtils.closeQuietly(outputStreamWriter);
                return doConnection;
            }
        } catch (Throwable throwable) {
            // Reached by Throwables that are not Exceptions, or that escape the catch above;
            // cleans up and rethrows them unchanged.
            if (connection != null) {
                int i2 = stateA + 67;
                stateB = i2 % 128;
                int i3 = i2 % 2;
                connection.disconnect();
            }
            StreamUtils.closeQuietly(outputStreamWriter);
            throw throwable;
        }
        if (connection != null) {
            int i2 = stateB + 47;
            stateA = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 57 / 0;
            }
            // Normal path: releases the connection and closes the writer before returning.
            connection.disconnect();
        }
        StreamUtils.closeQuietly(outputStreamWriter);
        return doConnection;
    }

    /**
     * Returns true only for a 429 with a positive stored Retry-After, after sleeping that many
     * seconds (30 gives 30000 ms). It returns false for every other status. An interrupted sleep
     * is logged, and the method still returns true.
     */
    private boolean waitTooManyRequestsPenalty(int httpResult) {
        int i1 = stateB + 107;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        boolean waited = true;
        if (httpResult == 429) {
            int retryAfter = this.retryAfterSeconds;
            if (retryAfter > 0) {
                try {
                    Thread.sleep(retryAfter * 1000);
                } catch (InterruptedException it) {
                    DiagnosticLogger.info(logTag, "waitTooManyRequestsPenalty() exception:" + it);
                    it.printStackTrace();
                }
                int i3 = stateA + 57;
                stateB = i3 % 128;
                int i4 = i3 % 2;
            } else {
                waited = false;
            }
        } else {
            waited = false;
        }
        // Cleared on every call, so a Retry-After from one response never affects a later 429 that
        // lacks the header.
        this.retryAfterSeconds = 0;
        int i3 = stateA + 47;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
            return waited;
        }
        return waited;
    }

    // Decodes an obfuscated string from the character table into result[0].
    private static void decode(byte[] flags, boolean reverse, int[] params, Object[] result) {
        // params needs at least four entries, read as offset, length, delta and rotation; the
        // result is built in that order of steps.
        if (params.length == 0 || flags == null || flags.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] charTable = DoormanClient.charTable;
            // Each table char is passed through a single-int method found by reflection and kept
            // in ReflectionCache.methods under a fixed key, so the lookup happens once. The mapped
            // copy is kept only in the local variable, so the static table stays unchanged and
            // this runs on every decode.
            if (charTable != null) {
                int i4 = rotationB + 85;
                rotationA = i4 % 128;
                int i5 = i4 % 2;
                int tableLength = charTable.length;
                char[] updatedChar = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char c = charTable[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(1158632809);
                        if (method == null) {
                            int classKey = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(classKey,
                                    11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            createData(b, b1, (byte) (b1 + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158632809, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    updatedChar[index] = charValue;
                }
                charTable = updatedChar;
            }
            char[] targetBytes = new char[length];
            // Takes length chars starting at offset; offset plus length must lie within the table,
            // or arraycopy throws and the error is rethrown unchecked.
            System.arraycopy(charTable, offset, targetBytes, 0, length);
            if (flags != null) {
                int i4 = rotationB + 83;
                rotationA = i4 % 128;
                int i5 = i4 % 2;
                char[] buffer2 = new char[length];
                cursor.position = 0;
                char previous = '\0';
                // Each position is passed, with the previous output char, to one of two reflective
                // two-int methods, chosen by whether flags at that position is 1, so each output
                // depends on the one before. The loop never increments cursor.position itself; the
                // third reflective call, given the cursor, must advance it.
                while (cursor.position < length) {
                    if (flags[cursor.position] == 1) {
                        int i7 = rotationB + 63;
                        rotationA = i7 % 128;
                        int i8 = i7 % 2;
                        int index = cursor.position;
                        char current = targetBytes[cursor.position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(929108897);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(4 - MotionEvent.axisFromString(""),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 20,
                                        (char) (TextUtils.getOffsetBefore("", 0) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(929108897, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        buffer2[index] = charValue;
                    } else {
                        int index = cursor.position;
                        char current = targetBytes[cursor.position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1816612578);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class<?>) ReflectionCache.loadClass(5
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        ExpandableListView.getPackedPositionType(0L) + 20,
                                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(1816612578, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        buffer2[index] = charValue;
                    }
                    previous = buffer2[cursor.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(1538840031);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 5,
                                    15 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte b = (byte) (keyOffset & 5);
                            byte b1 = (byte) -b;
                            Object[] name = new Object[1];
                            createData(b, b1, (byte) (b1 + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1538840031, method);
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
                targetBytes = buffer2;
            }
            // Rotates left by rotation places: length 5, rotation 2 turns "abcde" into "cdeab".
            // rotation must not exceed length.
            if (rotation > 0) {
                int i4 = rotationB + 17;
                rotationA = i4 % 128;
                int i5 = i4 % 2;
                char[] shiftBuffer = new char[length];
                System.arraycopy(targetBytes, 0, shiftBuffer, 0, length);
                int tail = length - rotation;
                System.arraycopy(shiftBuffer, 0, targetBytes, tail, rotation);
                System.arraycopy(shiftBuffer, rotation, targetBytes, 0, tail);
            }
            // Reverses the chars, so "abc" becomes "cba".
            if (reverse) {
                char[] buffer3 = new char[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    buffer3[cursor.position] = targetBytes[length - cursor.position - 1];
                    cursor.position++;
                }
                targetBytes = buffer3;
            }
            // Subtracts delta from every char: 'e' (101) with delta 3 becomes 'b' (98).
            if (delta > 0) {
                for (cursor.position = 0; cursor.position < length; cursor.position++) {
                    targetBytes[cursor.position] = (char) (targetBytes[cursor.position] - params[2]);
                }
            }
            result[0] = new String(targetBytes);
        } catch (Throwable thrown) {
            // Any failure, including causes unwrapped from reflective calls, leaves decode
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }

    static void initCharTable() {
        // Replaces any earlier table, which changes what decode produces.
        charTable = new char[]{};
    }

    // Builds a reflective method name from dataBytes into result[0].
    private static void createData(int base, int start, int count, Object[] result) {
        // Output byte 0 is 2*base+116, and each later byte adds the next dataBytes entry from
        // index start+5 onward. The size is 1 - 3*count, so count must be 0 or negative; count 0
        // gives a single byte. new String(out, 0) maps each byte to a char from 0 to 255.
        int value = base * 2 + 116;
        int position = start + 4;
        int size = 1 - count * 3;
        byte[] data = dataBytes;
        byte[] out = new byte[size];
        int outIndex = -1;
        int last = size - 1;
        if (data == null) {
            value = position + last;
            outIndex = -1;
        }
        while (true) {
            position++;
            outIndex++;
            out[outIndex] = (byte) value;
            if (outIndex == last) {
                result[0] = new String(out, 0);
                return;
            }
            value += data[position];
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    /**
     * Has no state or behavior; the static block creates one instance.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Mutable pair of HTTP status and optional reply JSON; equals and hashCode use both, so
     * setJsonObject changes the hash of a stored result.
     */
    public static final class ServiceInformationResult {
        private int httpResult;
        private JSONObject jsonObject;

        public ServiceInformationResult(int httpResult, JSONObject jsonObject) {
            this.httpResult = httpResult;
            this.jsonObject = jsonObject;
        }

        /**
         * Bit 2 of mask forces jsonObject to null; every call in this class passes mask 2 with a
         * null object.
         */
        public ServiceInformationResult(int httpResult, JSONObject jsonObject, int mask, DefaultConstructorMarker marker) {
            this(httpResult, (mask & 2) != 0 ? null : jsonObject);
        }

        public final int getHttpResult() {
            return this.httpResult;
        }

        public final void setJsonObject(JSONObject jsonObject) {
            this.jsonObject = jsonObject;
        }

        public final JSONObject getJsonObject() {
            return this.jsonObject;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ServiceInformationResult)) {
                return false;
            }
            ServiceInformationResult result = (ServiceInformationResult) other;
            if (httpResult != result.httpResult) {
                return false;
            }
            if (!Intrinsics.areEqual(jsonObject, result.jsonObject)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = Integer.hashCode(httpResult);
            JSONObject jsonObject = this.jsonObject;
            // Status hash times 31 plus the JSON hash, with 0 for a missing body.
            return hashCode * 31 + (jsonObject == null ? 0 : jsonObject.hashCode());
        }

        @Override
        public String toString() {
            return "ServiceInformationResult(httpResult=" + httpResult + ", jsonObject=" + jsonObject + ")";
        }

        /**
         * Returns the same value as getHttpResult.
         */
        public final int getResponseCode() {
            return this.httpResult;
        }
    }
}
