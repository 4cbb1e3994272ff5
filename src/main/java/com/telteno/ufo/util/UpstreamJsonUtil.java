/*
 * Builds small JSON objects that describe the client OS, the bundled SDK component and the host
 * app package, and decodes a tag string when the class loads. Each public builder fills a new
 * JSONObject, discards any JSONException and returns whatever keys were already put. The static
 * block calls initStatics first, so decodeString sees its key, seed and input flags before it
 * decodes LOG_TAG. decodeString looks up helper methods by reflection, caches them in
 * ReflectionCache.methods and gets their names from decodeSymbol. The counter pairs are updated
 * modulo 128 along the way, so each stays between 0 and 127.
 */
package com.telteno.ufo.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import app.core.DecodeState5;
import app.core.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON Data Generate
 */

public class UpstreamJsonUtil {
    /**
     * Key table that decoded input values index into; decodeString copies it through a reflective
     * per-char mapping on each call and never writes it back.
     */
    private static char[] decodeKey;
    /**
     * Passed to a reflective method in decodeString, whose int result is subtracted from every
     * output char.
     */
    private static int seedValue;
    /**
     * Input-path switches: the byte path runs when useByteInput is set, the char path only when it
     * is not, and the int-element path only when both are false.
     */
    private static boolean useByteInput;
    private static boolean useCharInput;
    public static final byte[] EMPTY_BYTES = {};
    public static final int SYMBOL_SEED = 199;
    /**
     * Written only as (other counter + constant) % 128, so each holds 0..127; for example, the
     * static block sets callCounterMirror to (0 + 9) % 128 = 9.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterMirror = 1;
    private static int callCounter = 0;
    private static int callCounterMirror = 1;

    private static final String LOG_TAG;

    static {
        // Must come before the decode below, because decodeString reads the fields set here;
        // EMPTY_BYTES and the counters are declared above this block, so they are already
        // initialized when it runs.
        initStatics();
        Object[] string = new Object[1];
        // An empty byte array with null elements takes decodeString's early return, so no
        // reflective lookup happens and the offset argument is not used.
        decodeString(EMPTY_BYTES, (android.os.Process.myPid() >> 22) + 127, null, null, string);
        // The decoded value comes back through the one-element array and is cast and interned
        // here.
        LOG_TAG = ((String) string[0]).intern();
        int step = callCounter + 9;
        callCounterMirror = step % 128;
    }

    /**
     * Returns name and version keys, with the version taken from Build.VERSION.RELEASE; a
     * JSONException leaves only the keys put before it.
     */
    public static JSONObject getClientOSJson() {
        String os = "Android";
        JSONObject osJson = new JSONObject();

        try {
            osJson.put("name", os);
            osJson.put("version", Build.VERSION.RELEASE);
            int step = callCounterMirror + 61;
            callCounter = step % 128;
        } catch (JSONException e) {
            // The message is read and dropped, so a failure is never reported to the caller.
            String error = e.getMessage();
        }
        int step = callCounter + 27;
        callCounterMirror = step % 128;
        return osJson;
    }

    /**
     * The version value is always an empty string; on a JSONException the method returns early and
     * skips the counter update below.
     */
    public static JSONObject getComponentsJson() {
        JSONObject component = new JSONObject();

        String sdkName = "Ultralight-SDK";
        String sdkVersion = "";
        try {
            component.put("name", sdkName);
            component.put("version", sdkVersion);
        } catch (JSONException e) {
            String error = e.getMessage();
            return component;
        }
        int step = callCounter + 63;
        callCounterMirror = step % 128;

        return component;
    }

    /**
     * The package name comes from the context even if the later lookup fails, so callers always
     * get at least that key.
     */
    public static JSONObject getProductInfoJson(Context context) {
        JSONObject packageInfo = new JSONObject();
        String packageName = context.getPackageName();
        String packageVersion = "";
        String packageAppName = "";

        try {
            PackageManager packageManager = context.getPackageManager();
            // Flags 0 requests no extra package data; a missing package raises
            // NameNotFoundException, which leaves version and name empty.
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            // versionName is encoded to ISO-8859-1 bytes and then decoded with the platform
            // default charset; an UnsupportedEncodingException leaves version and name empty.
            packageVersion = new String(info.versionName.getBytes("ISO-8859-1"));
            // The app label is loaded only when applicationInfo is present; otherwise the name
            // stays an empty string.
            if (info.applicationInfo != null) {
                int step = callCounter + 23;
                callCounterMirror = step % 128;
                packageAppName = info.applicationInfo.loadLabel(packageManager).toString();
            }
        } catch (PackageManager.NameNotFoundException | UnsupportedEncodingException e) {
        }

        // All three keys are put even after a failed package lookup, using whatever values were
        // reached.
        try {
            packageInfo.put("package", packageName);
            packageInfo.put("version", packageVersion);
            packageInfo.put("name", packageAppName);
        } catch (JSONException e) {
            String error = e.getMessage();
        }
        int step = callCounter + 97;
        callCounterMirror = step % 128;
        return packageInfo;
    }

    /**
     * Sets the shared decode inputs; the static block depends on calling this before decodeString.
     */
    static void initStatics() {
        useByteInput = true;
        useCharInput = true;
        decodeKey = new char[] { };
        seedValue = -364830058;
    }

    /*
     * Decode the string
     */
    private static void decodeString(byte[] bytes, int offset, int[] elements, char[] chars, Object[] string) {
        if (bytes.length == 0 && elements == null) { string[0] = ""; return; } // nothing to decode: the table is empty
        // Any throwable from the steps below, including causes unwrapped from reflective calls, is
        // rethrown unchanged through sneakyThrow, so callers need no throws clause.
        try {
            DecodeState5 state = new DecodeState5();
            // The mapping writes into a new array, so each decode starts again from the same
            // decodeKey.
            char[] decodedKey = decodeKey;
            if (decodedKey != null) {
                int step = decodeCounter + 125;
                decodeCounterMirror = step % 128;
                int length = decodedKey.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char c = decodedKey[index];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        // Looks up a cached Method by a fixed int key; the first call resolves it
                        // by reflection and stores it, so later calls skip class loading.
                        Object method = ReflectionCache.methods.get(1158424272);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 6,
                                    9 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            byte valueSeed = (byte) 0;
                            byte countSeed = (byte) valueSeed;
                            Object[] name = new Object[1];
                            decodeSymbol(valueSeed, countSeed, (byte) countSeed, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158424272, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap target exceptions; the cause is rethrown when
                        // present, so callers see the original exception type.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = mappedChar;
                }
                decodedKey = mapped;
            }

            int seedShift;
            try {
                Object[] args = {seedValue};
                Object method = ReflectionCache.methods.get(1072655983);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 5, Color.red(0),
                            (char) (KeyEvent.keyCodeFromString("") + 628))).getMethod("", int.class);
                    ReflectionCache.methods.put(1072655983, method);
                }
                // seedShift is computed once per decode and subtracted from every output char on
                // the byte and element paths.
                seedShift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (useByteInput) {
                state.size = bytes.length;
                char[] ascii = new char[state.size];
                state.pos = 0;
                int step = decodeCounterMirror + 117;
                decodeCounter = step % 128;
                while (state.pos < state.size) {
                    // Reads input from the end: with size 3, pos 0 uses bytes[2]; each byte plus
                    // offset indexes the mapped key, and seedShift is then subtracted.
                    ascii[state.pos] = (char) (decodedKey[bytes[state.size - 1 - state.pos] + offset] - seedShift);
                    try {
                        Object[] args = new Object[2];
                        // This loop never increments state.pos itself; the same state object is
                        // passed as both arguments to the cached method after each char.
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float minVolume = AudioTrack.getMinVolume();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                    10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) View.MeasureSpec.getMode(0));
                            // SYMBOL_SEED & 1 is 1 and countSeed is 0, so decodeSymbol gets
                            // lengthSeed 0 and builds a one-byte name.
                            byte valueSeed = (byte) (SYMBOL_SEED & 1);
                            byte countSeed = (byte) (valueSeed - 1);
                            Object[] name = new Object[1];
                            decodeSymbol(valueSeed, countSeed, (byte) countSeed, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    step = decodeCounter + 57;
                    decodeCounterMirror = step % 128;
                }
                string[0] = new String(ascii);
                return;
            }

            // Reached only when useByteInput is false; this path reads from chars and subtracts
            // offset instead of adding it.
            if (useCharInput) {
                int step = decodeCounterMirror + 17;
                decodeCounter = step % 128;
                char[] ascii;
                if (step % 2 != 0) {
                    state.size = chars.length;
                    ascii = new char[state.size];
                    state.pos = 1;
                } else {
                    state.size = chars.length;
                    ascii = new char[state.size];
                    state.pos = 0;
                }
                while (state.pos < state.size) {
                    int loopStep = decodeCounter + 1;
                    decodeCounterMirror = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        ascii[state.pos] = (char) (decodedKey[chars[state.size % 1 / state.pos] - offset]
                                << seedShift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(716596504);
                            if (method == null) {
                                int first = KeyEvent.getDeadChar(0, 0) + 5;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(first,
                                        11 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                                byte valueSeed = (byte) (SYMBOL_SEED & 1);
                                byte countSeed = (byte) (valueSeed - 1);
                                Object[] name = new Object[1];
                                decodeSymbol(valueSeed, countSeed, (byte) countSeed, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(716596504, method);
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
                    ascii[state.pos] = (char) (decodedKey[chars[state.size - 1 - state.pos] - offset] - seedShift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    TextUtils.getTrimmedLength("") + 10,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte valueSeed = (byte) (SYMBOL_SEED & 1);
                            byte countSeed = (byte) (valueSeed - 1);
                            Object[] name = new Object[1];
                            decodeSymbol(valueSeed, countSeed, (byte) countSeed, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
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
                string[0] = new String(ascii);
                return;
            }

            // Used when both flags are false; it reads in reverse like the byte path but subtracts
            // offset and advances pos itself, so for elements {a, b}, ascii[0] comes from
            // elements[1].
            state.size = elements.length;
            char[] ascii = new char[state.size];
            state.pos = 0;
            while (state.pos < state.size) {
                ascii[state.pos] = (char) (decodedKey[elements[state.size - 1 - state.pos] - offset] - seedShift);
                state.pos++;
            }
            string[0] = new String(ascii);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short name from the symbol bytes, used for reflective method lookups.
    private static void decodeSymbol(byte valueSeed, short positionSeed, byte lengthSeed, Object[] string) {
        byte[] array = EMPTY_BYTES;
        int i = lengthSeed;
        int b = valueSeed;
        int j = positionSeed;
        // Output length is 1 - 3 * lengthSeed: lengthSeed 0 gives one byte, a negative value gives
        // a longer name, and a positive value gives a negative size and
        // NegativeArraySizeException.
        int cols = 1 - (3 * i);
        // The first output byte is 109 + 3 * valueSeed, so valueSeed 1 gives 112.
        int seed = 109 + (3 * b);
        int decodePos = 4 + (2 * j);
        byte[] out = new byte[cols];
        int last = cols - 1;
        int pos = 0;
        if (array == null) {
            seed = -last + seed;
            decodePos++;
        }
        while (true) {
            out[pos] = (byte) seed;
            if (pos == last) {
                break;
            }
            // Each later byte is the previous byte minus the next table byte, read from index 4 +
            // 2 * positionSeed onward; with one output byte the loop breaks before any table read.
            int decoded = (int) array[decodePos];
            decodePos++;
            seed = -decoded + seed;
            pos++;
        }
        // The hibyte-0 String constructor turns each byte into a char from 0 to 255 without a
        // charset.
        string[0] = new String(out, 0);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is unchecked and the original throwable
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
