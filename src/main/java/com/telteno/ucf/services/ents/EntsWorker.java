/*
 * A WorkManager background job that, when its input data names the client-credentials action,
 * sends a request to a URL given in that input and returns the HTTP status and JSON body as output
 * data. doWork reads the action key and dispatches to getClientCredentials. That method checks
 * that the URL, user agent and subscription are non-empty before building a RequestClient. A 200
 * status gives success; any other status gives failure carrying an error code pulled out by
 * errorCode, and an IOException asks WorkManager to retry. Log tags come from decode, which
 * rebuilds a string from the static chars table using reflective helpers cached in
 * ReflectionCache. Static counters shared by every method are rewritten as sums modulo 128, and
 * their parity selects between branches.
 */
package com.telteno.ucf.services.ents;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.lang.reflect.Method;

import org.koin.core.component.KoinComponent;
import app.core.ConnectionHelper;
import app.core.DiagnosticLogger;
import app.core.ErrorReporter;
import app.core.IndexHolder;
import org.koin.core.Koin;
import app.core.ReflectionCache;
import app.core.RequestClient;
import app.core.RetryPolicyFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class EntsWorker extends Worker implements KoinComponent {
    /**
     * Character table that decode reads as its source; it is filled once by initChars from the
     * static initializer, so decode must not run before that call.
     */
    private static char[] chars;
    /**
     * Byte table walked by decodeString, which adds each entry it reads to a running value to
     * produce the next output byte.
     */
    public static final byte[] cipherBytes = {};
    /**
     * Set to 251 in the static initializer; decode masks it with 5 to derive the seeds it passes
     * to decodeString.
     */
    public static final int cipherKey;
    /**
     * seedA and seedB are touched only inside decode, where each is overwritten from the other
     * modulo 128 and their parity picks a branch.
     */
    private static int seedA;
    private static int seedB;
    /**
     * counterA and counterB are shared by the instance methods and the static initializer; each
     * update stores a sum modulo 128 into the other counter.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Interned log tag, produced once during class initialization by decode.
     */
    private static final String tag;

    /**
     * Single instance created in the static initializer through the constructor that takes a
     * DefaultConstructorMarker.
     */
    public static final Holder holder;

    static {
        cipherKey = 251;
        seedA = 0;
        seedB = 1;
        counterA = 0;
        counterB = 1;
        // Must run before the decode call below, because decode reads chars when it builds its
        // output.
        initChars();
        byte[] bs = new byte[]{};
        int[] is = new int[]{};
        Object[] os = new Object[1];
        // offsets is empty here, so decode takes its early return and never touches chars or the
        // reflective helpers.
        decode(bs, false, is, os);
        tag = ((String) os[0]).intern();
        holder = new Holder(null);
        int i = counterB + 55;
        counterA = i % 128;
        if (i % 2 != 0) {
            int ignored = 42 / 0;
        }
    }

    /**
     * Delegates to Koin's default KoinComponent implementation, which supplies the global Koin
     * instance; the counter updates around the call do not affect the returned value.
     */
    @Override
    public Koin getKoin() {
        int i = counterA + 85;
        counterB = i % 128;
        int i1 = i % 2;
        Koin lmp = KoinComponent.DefaultImpls.getKoin(this);
        int i2 = counterB + 39;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return lmp;
    }

    public EntsWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        // These Kotlin intrinsic checks throw a NullPointerException if either argument is null;
        // they run after super, so Worker has already received the values.
        Intrinsics.checkNotNullParameter(appContext, "");
        Intrinsics.checkNotNullParameter(workerParams, "");
    }

    @Override
    public Result doWork() {
        int i = counterA + 73;
        counterB = i % 128;
        int i1 = i % 2;
        byte[] bs = new byte[]{};
        int[] is = new int[]{};
        Object[] os = new Object[1];
        decode(bs, false, is, os);
        DiagnosticLogger.debug(((String) os[0]).intern(), "doWork()");
        // The action is the only input that doWork itself reads; every other key is read by the
        // method it dispatches to.
        String action = getInputData().getString("key_action_name");
        Result result;
        int i2 = action == null ? 0 : 1;
        // missing is true when the action is null or equal to the empty literal, so both cases end
        // in the "Action not set" failure.
        boolean missing = i2 != 1 ? true : Intrinsics.areEqual(action, "");
        byte[] bs1;
        int[] is1;
        Object[] os1;
        // The 5/70 test is true only when missing is false, so this branch handles a present
        // action.
        if ((missing ? 5 : 70) != 5) {
            String str = "action_get_client_credentials";
            // Only this one action name is recognized; any other present value falls through to
            // the warning and a failure with no output data.
            if (Intrinsics.areEqual(action, str)) {
                result = this.getClientCredentials();
            } else {
                bs1 = new byte[]{};
                is1 = new int[]{};
                os1 = new Object[1];
                decode(bs1, false, is1, os1);
                DiagnosticLogger.warn(((String) os1[0]).intern(), "doWork, action can't be found: " + action);
                ErrorReporter.report("doWork, action can't be found: " + action);
                result = Result.failure();
                Intrinsics.checkNotNullExpressionValue(result, "");
            }
        } else {
            // The counter's parity picks one of two branches, but both call decode with the same
            // empty arrays and yield the same tag.
            int i3 = counterA + 39;
            counterB = i3 % 128;
            Object o1;
            if ((i3 % 2 == 0 ? 88 : 48) != 88) {
                bs1 = new byte[]{};
                is1 = new int[]{};
                os1 = new Object[1];
                decode(bs1, false, is1, os1);
                o1 = os1[0];
            } else {
                bs1 = new byte[]{};
                is1 = new int[]{};
                os1 = new Object[1];
                decode(bs1, false, is1, os1);
                o1 = os1[0];
            }
            DiagnosticLogger.error(((String) o1).intern(), "doWork(), Action not set.");
            ErrorReporter.report("doWork(), Action not set.");
            result = Result.failure();
            Intrinsics.checkNotNullExpressionValue(result, "");
        }
        // Every path returns either the dispatched method's result or Result.failure(), so the job
        // never asks for a retry from here.
        return result;
    }

    /**
     * Reads five input keys; only the URL, user agent and subscription are validated, while
     * headers and params are passed to RequestClient as read, null included.
     */
    private Result getClientCredentials() {
        byte[] bs1 = new byte[]{};
        int[] is1 = new int[]{};
        Object[] os1 = new Object[1];
        decode(bs1, false, is1, os1);
        DiagnosticLogger.debug(((String) os1[0]).intern(), "doGetClientCredentials()");
        String entsUrl = this.getInputData().getString("key_ents_url");
        String headers = this.getInputData().getString("key_headers");
        String customData = this.getInputData().getString("key_params");
        String agent = this.getInputData().getString("key_user_agent");
        String subscription = this.getInputData().getString("key_subscription");
        // urlMissing becomes 1 when the URL is null or has length 0; only a non-empty URL goes on
        // to the agent check.
        CharSequence urlChars = (CharSequence) entsUrl;
        int urlMissing;
        if (urlChars != null) {
            if (urlChars.length() != 0) {
                urlMissing = 0;
            } else {
                int i = counterB + 107;
                counterA = i % 128;
                int i3 = i % 2;
                urlMissing = 1;
            }
        } else {
            urlMissing = 1;
        }

        if (urlMissing == 0) {
            int i = counterB + 95;
            counterA = i % 128;
            int i3 = i % 2;
            String returnStr = null;
            int agentMissing;
            checkAgent:
            {
                CharSequence agentChars;
                // Counter parity picks a branch; a null agent leaves the labelled block with
                // agentMissing set to 1 and skips the length test below.
                if (i3 != 0) {
                    agentChars = (CharSequence) agent;
                    int length = ((Object[]) null).length;
                    if (agentChars == null) {
                        agentMissing = 1;
                        break checkAgent;
                    }
                } else {
                    agentChars = (CharSequence) agent;
                    if (agentChars == null) {
                        agentMissing = 1;
                        break checkAgent;
                    }
                }

                // A non-null agent with length 0 counts as missing just like null.
                if (agentChars.length() != 0) {
                    int i4 = counterA + 119;
                    counterB = i4 % 128;
                    int i5 = i4 % 2;
                    agentMissing = 0;
                } else {
                    agentMissing = 1;
                }
            }

            if (agentMissing == 0) {
                int i4 = counterA + 13;
                counterB = i4 % 128;
                int subscriptionMissing;
                checkSubscription:
                {
                    CharSequence subscriptionChars;
                    // The subscription check uses the same labelled-block pattern as the agent:
                    // null or zero length sets subscriptionMissing to 1.
                    if (i4 % 2 == 0) {
                        subscriptionChars = (CharSequence) subscription;
                        int length = ((Object[]) null).length;
                        if (subscriptionChars == null) {
                            subscriptionMissing = 1;
                            break checkSubscription;
                        }
                    } else {
                        subscriptionChars = (CharSequence) subscription;
                        if (subscriptionChars == null) {
                            subscriptionMissing = 1;
                            break checkSubscription;
                        }
                    }

                    if (subscriptionChars.length() != 0) {
                        subscriptionMissing = 0;
                    } else {
                        subscriptionMissing = 1;
                    }
                }

                // Reached only when the URL, agent and subscription are all non-empty; any failure
                // of the three checks falls through to the shared "missing information" failure at
                // the end.
                if (subscriptionMissing == 0) {
                    ConnectionHelper connectionHelper = ConnectionHelper.getInstance();
                    Intrinsics.checkNotNullExpressionValue(connectionHelper, "");
                    // The singleton ConnectionHelper and a fresh RetryPolicyFactory are handed to
                    // the client together with the raw input strings.
                    RequestClient requestClient = new RequestClient(entsUrl, headers, customData, connectionHelper, agent, new RetryPolicyFactory());

                    try {
                        // The subscription is the only value passed at execution time; the other
                        // inputs were fixed when the client was built.
                        RequestClient.Response response = requestClient.execute(subscription);
                        int httpStatusCode = response.statusCode();
                        JSONObject jsonReturn = response.body();
                        Data.Builder builder = new Data.Builder();
                        // The status code is always written to the output, even when the body is
                        // absent.
                        builder.putInt("key_http_result", httpStatusCode);
                        // returnStr stays null when the response has no body, so key_json_object
                        // is stored as null and a later getString on it returns null.
                        if (jsonReturn != null) {
                            int i5 = counterB + 91;
                            counterA = i5 % 128;
                            int i6 = i5 % 2;
                            returnStr = jsonReturn.toString();
                            if ((i6 != 0 ? 25 : 45) != 45) {
                                int length = ((Object[]) null).length;
                            }
                        }

                        builder.putString("key_json_object", returnStr);
                        Data httpResult = builder.build();
                        Intrinsics.checkNotNullExpressionValue(httpResult, "");
                        Result result;
                        // Any status other than exactly 200 is a failure, including other 2xx
                        // codes such as 201; the failure output holds only key_error from
                        // errorCode, not the status or body.
                        if ((httpStatusCode == 200 ? 0 : 1) != 0) {
                            result = Result.failure(this.errorCode(jsonReturn));
                        } else {
                            result = Result.success(httpResult);
                        }
                        Intrinsics.checkNotNullExpressionValue(result, "");
                        return result;
                    } catch (IOException exception) {
                        byte[] bs = new byte[]{};
                        int[] is = new int[]{};
                        Object[] os = new Object[1];
                        decode(bs, false, is, os);
                        DiagnosticLogger.error(((String) os[0]).intern(), "IOException " + exception);
                        Result retry = Result.retry();
                        Intrinsics.checkNotNullExpressionValue(retry, "");
                        return retry;
                    }
                }
            }
        }

        // Shared exit for any missing or empty URL, agent or subscription: logged, reported and
        // failed with no output data.
        bs1 = new byte[]{};
        is1 = new int[]{};
        os1 = new Object[1];
        decode(bs1, false, is1, os1);
        DiagnosticLogger.error(((String) os1[0]).intern(), "doGetClientCredentials(), Input has missing information");
        ErrorReporter.report("doGetClientCredentials(), Input has missing information");
        Result resultFailure = Result.failure();
        Intrinsics.checkNotNullExpressionValue(resultFailure, "");
        return resultFailure;
    }

    /**
     * Builds failure output with a single int under key_error, taken from a response shaped like
     * {"error":{"code":"403"}}, which gives 403; any case without a usable code gives -1.
     */
    private Data errorCode(final JSONObject jsonObject) {
        try {
            int i = counterA + 53;
            counterB = i % 128;
            int errorCode;
            label38:
            {
                // Counter parity picks between two null checks; a null body in either skips
                // parsing with errorCode -1.
                if (i % 2 == 0) {
                    ((Object) null).hashCode();
                    int i6 = jsonObject != null ? 1 : 0;
                    if (i6 == 0) {
                        errorCode = -1;
                        break label38;
                    }
                } else if (jsonObject == null) {
                    errorCode = -1;
                    break label38;
                }

                // If the "error" object or its "code" key is absent, JSONObject throws
                // JSONException; the outer catch passes it through rethrow, so it escapes doWork
                // instead of becoming -1.
                String codeString = jsonObject.getJSONObject("error").getString("code");
                Intrinsics.checkNotNullExpressionValue((Object) codeString, "");
                int hasCode;
                // hasCode is 1 only for a non-empty code string; an empty code gives -1 without
                // trying to parse.
                if ((((CharSequence) codeString).length() > 0 ? 0 : 1) != 1) {
                    int i3 = counterA + 77;
                    counterB = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = counterB + 71;
                    counterA = i5 % 128;
                    int i6 = i5 % 2;
                    hasCode = 1;
                } else {
                    hasCode = 0;
                }

                if ((hasCode != 0 ? 43 : 4) != 4) {
                    try {
                        // A code such as "403" parses to 403; a non-numeric code such as "abc"
                        // throws NumberFormatException, which is logged and mapped to -1.
                        errorCode = Integer.parseInt(codeString);
                    } catch (NumberFormatException exception) {
                        byte[] bs = new byte[]{};
                        int[] is = new int[]{};
                        Object[] os = new Object[1];
                        decode(bs, false, is, os);
                        DiagnosticLogger.warn(((String) os[0]).intern(), "The parsed int is not valid");
                        errorCode = -1;
                    }
                } else {
                    errorCode = -1;
                }
            }

            Data.Builder errorKey = new Data.Builder();
            errorKey.putInt("key_error", errorCode);
            Data httpResult = errorKey.build();
            Intrinsics.checkNotNullExpressionValue(httpResult, "");
            return httpResult;
        } catch (Throwable throwable) {
            // Throws the original throwable unchanged, so a JSONException stays a JSONException
            // rather than being wrapped.
            throw rethrow(throwable);
        }
    }

    // Decodes an obfuscated string from the shared character table into result[0].
    private static void decode(byte[] value, boolean flag, int[] offsets, Object[] result) {
        if (offsets.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            IndexHolder indexHolder = new IndexHolder();
            // A non-empty offsets array must hold at least four entries: the start in chars, the
            // block length, a value subtracted from each char at the end, and a rotation amount.
            int offsetStart = offsets[0];
            int blockLength = offsets[1];
            int seedValue = offsets[2];
            int paramIndex = offsets[3];
            char[] arrayFromChars = chars;

            // When chars is present, every character goes through a static helper that takes an
            // int and returns a Character, found by reflection and cached under a fixed key so the
            // lookup happens once per process.
            if (arrayFromChars != null) {
                int len = arrayFromChars.length;
                char[] decoded = new char[len];

                for (int i = 0; i < len; ++i) {
                    char c = arrayFromChars[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object charVal = ReflectionCache.cache.get(1158632809);
                        if (charVal == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int classIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                            int nameLength = 9 - TextUtils.indexOf("", '0');
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class clazz = (Class) ReflectionCache.findClass(classIndex, nameLength,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameHolder = new Object[1];
                            decodeString(b, b1, (byte) b1, nameHolder);
                            charVal = clazz.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.cache.put(1158632809, charVal);
                        }
                        charValue = (Character) ((Method) charVal).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap the helper's exception in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // helper's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = charValue;
                }

                arrayFromChars = decoded;
            }

            char[] prev = new char[blockLength];
            // Copies the block from offsetStart to offsetStart plus blockLength; a range past the
            // end of the table throws ArrayIndexOutOfBoundsException, which the outer catch
            // rethrows.
            System.arraycopy(arrayFromChars, offsetStart, prev, 0, blockLength);
            // With a non-null value array, each position is combined with the previously decoded
            // char by one of two cached two-int helpers; value[index] equal to 1 selects one of
            // them, and value must be at least blockLength long.
            if (value != null) {
                char[] decodeBuffer = new char[blockLength];
                indexHolder.index = 0;
                char prevChar = '\0';

                while (indexHolder.index < blockLength) {
                    int i4 = seedB + 59;
                    seedA = i4 % 128;
                    int i5 = i4 % 2;
                    if ((value[indexHolder.index] == 1 ? 39 : 15) != 15) {
                        int i7 = seedB + 33;
                        seedA = i7 % 128;
                        if (i7 % 2 != 0) {
                            int target = indexHolder.index;
                            char current = prev[indexHolder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) current;
                                Object charVal = ReflectionCache.cache.get(929108897);
                                if (charVal == null) {
                                    charVal = ((Class) ReflectionCache.findClass(5 - TextUtils.getTrimmedLength(""),
                                            KeyEvent.getDeadChar(0, 0) + 20,
                                            (char) (45071 - android.os.Process.getGidForName(""))))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(929108897, charVal);
                                }
                                charValue = (Character) ((Method) charVal).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodeBuffer[target] = charValue;
                            int ignored = 28 / 0;
                        } else {
                            // Same combination as the branch above, using the same cache key; only
                            // the runtime calls that feed findClass on first use differ.
                            int target = indexHolder.index;
                            char current = prev[indexHolder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) current;
                                Object charVal = ReflectionCache.cache.get(929108897);
                                if (charVal == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    charVal = ((Class) ReflectionCache.findClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                            + 4, 20 - TextUtils.getTrimmedLength(""),
                                            (char) (45071 - ImageFormat.getBitsPerPixel(0))))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(929108897, charVal);
                                }
                                charValue = (Character) ((Method) charVal).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodeBuffer[target] = charValue;
                        }
                    } else {
                        // Any value entry other than 1 uses a different cached helper with the
                        // same argument order: current char first, previous output second.
                        int target = indexHolder.index;
                        char current = prev[indexHolder.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prevChar;
                            args[0] = (int) current;
                            Object charVal = ReflectionCache.cache.get(1816612578);
                            if (charVal == null) {
                                int classIndex = TextUtils.getOffsetBefore("", 0) + 5;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                charVal = ((Class) ReflectionCache.findClass(classIndex,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19,
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 45073)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(1816612578, charVal);
                            }
                            charValue = (Character) ((Method) charVal).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodeBuffer[target] = charValue;
                    }

                    // Chaining: each output depends on the output before it, so an error at one
                    // position changes every later one.
                    prevChar = decodeBuffer[indexHolder.index];
                    // The while loop never increments the index itself; it relies on this
                    // reflective helper, given the same IndexHolder twice, to advance
                    // indexHolder.index, or the loop would not end.
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object advance = ReflectionCache.cache.get(1538840031);
                        if (advance == null) {
                            int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class clazz = (Class) ReflectionCache.findClass(classIndex,
                                    16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                            byte b = (byte) (cipherKey & 5);
                            byte b1 = (byte) (b - 1);
                            Object[] nameHolder = new Object[1];
                            decodeString(b, b1, (byte) b1, nameHolder);
                            advance = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1538840031, advance);
                        }
                        ((Method) advance).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                prev = decodeBuffer;
            }

            // Rotates the block left by paramIndex: with blockLength 5, paramIndex 2 and "abcde",
            // split is 3, the copies give "cde" then "ab", and the result is "cdeab"; paramIndex
            // must not exceed blockLength.
            if (paramIndex > 0) {
                int i4 = seedB + 97;
                seedA = i4 % 128;
                int i5 = i4 % 2;
                char[] secondStart = new char[blockLength];
                System.arraycopy(prev, 0, secondStart, 0, blockLength);
                int split = blockLength - paramIndex;
                System.arraycopy(secondStart, 0, prev, split, paramIndex);
                System.arraycopy(secondStart, paramIndex, prev, 0, split);
            }

            if ((flag ? 20 : 2) == 20) {
                int i4 = seedB + 7;
                seedA = i4 % 128;
                char[] thirdBuffer;
                int next;
                if ((i4 % 2 != 0 ? 0 : 1) != 1) {
                    thirdBuffer = new char[blockLength];
                    next = 0;
                } else {
                    next = 0;
                    thirdBuffer = new char[blockLength];
                }

                while (true) {
                    indexHolder.index = next;
                    if ((indexHolder.index < blockLength ? 55 : 46) == 46) {
                        break;
                    }
                    int i7 = seedB + 59;
                    seedA = i7 % 128;
                    if ((i7 % 2 != 0 ? 93 : 14) != 93) {
                        // On this parity the block is reversed one char per step: with blockLength
                        // 3, "abc" becomes "cba".
                        thirdBuffer[indexHolder.index] = prev[blockLength - indexHolder.index - 1];
                        next = indexHolder.index + 1;
                        continue;
                    }
                    thirdBuffer[indexHolder.index] = prev[indexHolder.index * blockLength + 0];
                    next = indexHolder.index << 1;
                }

                prev = thirdBuffer;
            }

            // Subtracts offsets[2] from every char; for example a char with code 100 and a value
            // of 3 becomes code 97. A value of zero or less skips this step.
            if (seedValue > 0) {
                int i4 = seedA + 17;
                seedB = i4 % 128;
                int i5 = i4 % 2;
                indexHolder.index = 0;

                while (indexHolder.index < blockLength) {
                    prev[indexHolder.index] = (char) (prev[indexHolder.index] - offsets[2]);
                    ++indexHolder.index;
                    int i6 = seedA + 101;
                    seedB = i6 % 128;
                    int i7 = i6 % 2;
                }
            }

            // The result goes back through the caller's one-element array; callers cast it to
            // String and intern it.
            result[0] = new String(prev);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Builds a reflective method name from the byte table into dec[0].
    private static void decodeString(short valueSeed, byte lengthSeed, short indexSeed, Object[] dec) {
        // Start values come from the seeds: lengthSeed 0 gives length 1, so only the starting
        // value is written and the table is never read, while lengthSeed -1 gives length 4 and
        // reads three table entries.
        int tableIndex = indexSeed * 3 + 4;
        int current = valueSeed * 2 + 116;
        byte[] table = cipherBytes;
        int length = 1 - lengthSeed * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // With no table, the start value is shifted by last and the table index moves forward one
        // place.
        if (table == null) {
            current += last;
            index = 0;
            tableIndex++;
        } else {
            index = 0;
        }

        while (true) {
            // Writes the running value, then adds the next table entry for the following byte; a
            // loop of length n reads n - 1 entries starting at tableIndex.
            result[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor turns each byte into a char whose high byte is 0, one
                // char per byte.
                dec[0] = new String(result, 0);
                return;
            }

            ++index;
            current += table[tableIndex];
            ++tableIndex;
        }
    }

    /**
     * Assigns the character table decode reads; the static initializer calls it before its first
     * decode.
     */
    static void initChars() {
        char[] encodedCharArray = {};
        chars = encodedCharArray;
    }

    /**
     * The unchecked cast to a type inferred as RuntimeException lets checked exceptions be thrown
     * without declaring them; callers write "throw rethrow(t)" so the compiler treats the call as
     * ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Holds no state; the public constructor ignores its DefaultConstructorMarker and delegates to
     * the private no-argument constructor.
     */
    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker theDefault) {
            this();
        }
    }

}
