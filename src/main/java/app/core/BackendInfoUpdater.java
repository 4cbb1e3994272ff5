/*
 * Takes a backend service description, finds its analytics entry (allowed_apis, then dis2, then
 * analytics), and passes that entry's service URL, headers and params to UpstreamFacade.configure.
 * The Kotlin one-argument invoke is the entry point and forwards to handleBackendInfo. That method
 * logs the URL it received under a tag built by decodeString. When the instance is enabled, it
 * stops with a warning if the app tracker's scan settings report path -1. decodeString and
 * buildLookupName read the static tables and flags below and look up helper methods through
 * ReflectionCache, storing each Method under a numeric key so the lookup runs once.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

import java.lang.reflect.Method;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin lambda of arity one, built with an enabled flag and the AppTracker it consults.
 */
final class BackendInfoUpdater extends Lambda implements Function1 {
    /**
     * Byte table that buildLookupName walks, adding one entry per character to build method names.
     */
    public static final byte[] keyBytes = {};
    public static final int keySeed;
    /**
     * Counters that decodeString keeps modulo 128; their parity picks between branches.
     */
    private static int tokenIndex;
    private static int tokenCursor;
    /**
     * Counters that handleBackendInfo and invoke advance modulo 128.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Pick the input array decodeString reads: data when useBytes is set, otherwise moreData when
     * useChars is set, otherwise indices.
     */
    private static boolean useBytes;
    private static boolean useChars;
    /**
     * Lookup table whose characters are each mapped through a method found by reflection before
     * decodeString indexes into it.
     */
    private static char[] encodedChars;
    /**
     * Passed to a method found by reflection to get the key that decodeString subtracts from each
     * looked-up character.
     */
    private static int seed;
    /**
     * When true, configuration goes ahead only if the scan settings path is not -1.
     */
    final boolean enabled;
    final AppTracker appTracker;

    /**
     * Reads the URL null-safely: url becomes null at the first missing link. For example, info
     * that has allowed_apis but no dis2 logs "url: null" and returns without calling configure.
     */
    public final void handleBackendInfo(DoormanServicesJSON info) {
        int zero = 0;
        HashMap<String, String> params = null;
        String url;
        resolveUrl: {
            if (info != null) {
                // With counterA at its initial 0, counter is 85, counterB becomes 85, and the odd
                // parity takes the else branch.
                int counter = counterA + 85;
                counterB = counter % 128;
                DoormanServicesJSON.AllowedApis allowedApis;
                if (counter % 2 == 0) {
                    allowedApis = info.getAllowed_apis();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (allowedApis == null) {
                        url = null;
                        break resolveUrl;
                    }
                } else {
                    allowedApis = info.getAllowed_apis();
                    if (allowedApis == null) {
                        url = null;
                        break resolveUrl;
                    }
                }
                DoormanServicesJSON.AllowedApis.Dis2 dis2 = allowedApis.getDis2();
                if (dis2 != null) {
                    DoormanServicesJSON.AllowedApis.Api analytics = dis2.getAnalytics();
                    if ((analytics != null ? 1 : 0) == 1) {
                        url = analytics.getServiceUrl();
                    } else {
                        url = null;
                    }
                } else {
                    url = null;
                }
            } else {
                url = null;
            }
        }
        // Any fling velocity below 65536 shifts to 0, so the offset is 127.
        byte[] tagData = {};
        int tagOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
        Object[] tag = new Object[1];
        decodeString(tagData, tagOffset, null, null, tag);
        // The log line is written even when url is null.
        DiagnosticLogger.logInfo(((String) tag[0]).intern(), "Received new backend info, url: " + url);
        // Only a non-null url leads to UpstreamFacade.configure. A null url ends the call after
        // logging.
        if (url != null) {
            int counter = counterA + 101;
            counterB = counter % 128;
            checkEnv: {
                // Both branches test enabled. Which branch runs depends only on the parity of
                // counterA + 101.
                if ((counter % 2 == 0 ? 12 : 32) != 12) {
                    if (!enabled) {
                        break checkEnv;
                    }
                } else {
                    boolean isEnabled = enabled;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!isEnabled) {
                        break checkEnv;
                    }
                }
                // A path of -1 is treated as an unset build environment: log a warning and skip
                // configuration.
                if (AppTracker.getScanSettings(appTracker).getPath() == -1) {
                    byte[] warnData = {};
                    // Any touch slop below 256 shifts to 0, so the offset is 127.
                    int warnOffset = 127 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] warnTag = new Object[1];
                    decodeString(warnData, warnOffset, null, null, warnTag);
                    DiagnosticLogger.logWarning(((String) warnTag[0]).intern(), "Build env is not set, do nothing.", true);
                    return;
                }
                // url could only be non-null if allowed_apis was non-null. This path relies on
                // getAllowed_apis() returning that non-null value again for the same info.
                DoormanServicesJSON.AllowedApis.Dis2 dis2 = info.getAllowed_apis().getDis2();
                DoormanServicesJSON.AllowedApis.Api analytics;
                String serviceUrl;
                if (dis2 != null && (analytics = dis2.getAnalytics()) != null) {
                    serviceUrl = analytics.getServiceUrl();
                } else {
                    serviceUrl = null;
                }
                // Headers and params are looked up separately from the URL. Each one falls back to
                // null on its own when dis2 or analytics is missing.
                DoormanServicesJSON.AllowedApis.Dis2 dis2ForHeaders = info.getAllowed_apis().getDis2();
                DoormanServicesJSON.AllowedApis.Api headersApi;
                HashMap<String, String> headers;
                if (dis2ForHeaders != null && (headersApi = dis2ForHeaders.getAnalytics()) != null) {
                    headers = headersApi.getHeaders();
                } else {
                    int counter2 = counterA + 119;
                    counterB = counter2 % 128;
                    int parity = counter2 % 2;
                    headers = null;
                }
                DoormanServicesJSON.AllowedApis.Dis2 dis2ForParams = info.getAllowed_apis().getDis2();
                if (dis2ForParams != null) {
                    DoormanServicesJSON.AllowedApis.Api paramsApi = dis2ForParams.getAnalytics();
                    if (paramsApi != null) {
                        params = paramsApi.getParams();
                    }
                }
                // params keeps its initial null unless an analytics entry was found.
                UpstreamFacade.configure(serviceUrl, headers, params);
                return;
            }
            // Not enabled: configure without checking the build environment
            DoormanServicesJSON.AllowedApis.Dis2 dis2 = info.getAllowed_apis().getDis2();
            // Same extraction as the enabled path. The 78/62 and 1/0 ternaries below only encode
            // null checks.
            String serviceUrl;
            if (dis2 != null) {
                DoormanServicesJSON.AllowedApis.Api analytics = dis2.getAnalytics();
                if ((analytics != null ? 78 : 62) != 62) {
                    int counter2 = counterA + 13;
                    counterB = counter2 % 128;
                    int parity = counter2 % 2;
                    serviceUrl = analytics.getServiceUrl();
                } else {
                    serviceUrl = null;
                }
            } else {
                serviceUrl = null;
            }
            DoormanServicesJSON.AllowedApis.Dis2 dis2ForHeaders = info.getAllowed_apis().getDis2();
            HashMap<String, String> headers;
            if ((dis2ForHeaders != null ? 1 : 0) == 1) {
                int counter2 = counterB + 69;
                counterA = counter2 % 128;
                int parity = counter2 % 2;
                DoormanServicesJSON.AllowedApis.Api headersApi = dis2ForHeaders.getAnalytics();
                if ((headersApi != null ? 0 : 1) == 0) {
                    headers = headersApi.getHeaders();
                } else {
                    headers = null;
                }
            } else {
                headers = null;
            }
            DoormanServicesJSON.AllowedApis.Dis2 dis2ForParams = info.getAllowed_apis().getDis2();
            // zero is 0, so this test passes exactly when dis2ForParams is not null.
            if ((dis2ForParams == null ? 1 : zero) == 0) {
                int counter2 = counterA + 95;
                counterB = counter2 % 128;
                int parity = counter2 % 2;
                DoormanServicesJSON.AllowedApis.Api paramsApi = dis2ForParams.getAnalytics();
                if (paramsApi != null) {
                    params = paramsApi.getParams();
                }
            }
            // Hands the extracted values to UpstreamFacade with no scan-settings check.
            UpstreamFacade.configure(serviceUrl, headers, params);
        }
    }

    // Decodes an obfuscated string and stores it in target[0]
    private static void decodeString(byte[] data, int offset, int[] indices, char[] moreData, Object[] target) {
        if ((data == null || data.length == 0) && (indices == null || indices.length == 0) && (moreData == null || moreData.length == 0)) { target[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // local carries length and index for the loops below. The data and moreData loops
            // never increment local.index themselves; they rely on the reflective call, which
            // receives local, to move it forward.
            DecodeState5 local = new DecodeState5();
            char[] chars;
            Exception error;
            try {
                chars = BackendInfoUpdater.encodedChars;
            } catch (Exception e1) {
                error = e1;
                throw error;
            }
            // Maps each table character through the cached char method. The mapped copy replaces
            // chars only for this call, because encodedChars itself is never reassigned.
            if (chars != null) {
                int length = chars.length;
                char[] decoded = new char[length];
                int i = 0;
                while (i < length) {
                    int counter = tokenIndex + 13;
                    tokenCursor = counter % 128;
                    if ((counter % 2 == 0 ? 73 : 53) != 73) {
                        char c = chars[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Reuses the cached Method when present. On a miss it resolves the
                            // class, builds the method name and caches the result, so later
                            // characters skip the lookup.
                            Object method = ReflectionCache.methodCache.get(1158424272);
                            if (method == null) {
                                // getTrimmedLength("") is 0 and indexOf on an empty string is -1,
                                // so the second and third arguments come to 10 and character 0.
                                Class cls = (Class) ReflectionCache.resolveClass(5 - (android.os.Process.myTid() >> 22),
                                        10 - TextUtils.getTrimmedLength(""),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0)));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                // With encodedFirstChar 0, buildLookupName produces a
                                // one-character name.
                                buildLookupName(zero, minusOne, (byte) -minusOne, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1158424272, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        decoded[i] = charValue;
                        i++;
                        continue;
                    }
                    char c = chars[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(1158424272);
                        if (method == null) {
                            // getOffsetBefore("", 0) gives 0, so classIndex is 5. Color.argb(0, 0,
                            // 0, 0) is 0, so the char argument is 0.
                            int classIndex = 5 - TextUtils.getOffsetBefore("", 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class cls = (Class) ReflectionCache.resolveClass(classIndex,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9,
                                    (char) Color.argb(0, 0, 0, 0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            buildLookupName(zero, minusOne, (byte) -minusOne, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158424272, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    decoded[i] = charValue;
                    i %= 0;
                }
                chars = decoded;
            }
            // Turns seed into the subtraction key through a method cached under its own numeric
            // key.
            int seedValue = seed;
            int key;
            try {
                Object[] args = {seedValue};
                Object method = ReflectionCache.methodCache.get(1072655983);
                if (method == null) {
                    // getMirror('0') returns '0' (48) because the digit has no mirror, so
                    // classIndex is 5.
                    int classIndex = AndroidCharacter.getMirror('0') - 43;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionCache.resolveClass(classIndex,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                            (char) (-16776588 - Color.rgb(0, 0, 0)))).getMethod("", int.class);
                    ReflectionCache.methodCache.put(1072655983, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            // Reads data back to front, adding offset. For example, with data {3, 7} and offset
            // 127, result[0] is chars[134] - key and result[1] is chars[130] - key.
            if (useBytes) {
                int counter = tokenCursor + 89;
                tokenIndex = counter % 128;
                int parity = counter % 2;
                local.length = data.length;
                char[] result = new char[local.length];
                local.index = 0;
                while (local.index < local.length) {
                    result[local.index] = (char) (chars[data[local.length - 1 - local.index] + offset] - key);
                    try {
                        // local is passed in both argument slots. This call is what advances
                        // local.index for the loop.
                        Object[] args = new Object[2];
                        args[1] = local;
                        args[0] = local;
                        Object method = ReflectionCache.methodCache.get(716596504);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionChild(0L) + 6,
                                    9 - TextUtils.lastIndexOf("", '0'), (char) View.getDefaultSize(0, 0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            // Here the third argument is minusOne + 1, which is 0, not the 1 used
                            // for the char-mapping name.
                            buildLookupName(zero, minusOne, (byte) (minusOne + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                target[0] = new String(result);
                return;
            }
            // Reached only when useBytes is false. This path uses moreData and subtracts offset
            // from each entry instead of adding it.
            if ((useChars ? 0 : 1) != 1) {
                int counter = tokenIndex + 19;
                tokenCursor = counter % 128;
                char[] result;
                if ((counter % 2 == 0 ? 46 : 92) != 46) {
                    local.length = moreData.length;
                    result = new char[local.length];
                    local.index = 0;
                } else {
                    int length = moreData.length;
                    try {
                        local.length = length;
                        result = new char[local.length];
                        local.index = 0;
                    } catch (Exception e1) {
                        error = e1;
                        throw error;
                    }
                }
                while (local.index < local.length) {
                    // Same back-to-front walk as the data path. For example, with moreData {130,
                    // 134} and offset 127, result[0] is chars[7] - key.
                    result[local.index] = (char) (chars[moreData[local.length - 1 - local.index] - offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = local;
                        args[0] = local;
                        Object method = ReflectionCache.methodCache.get(716596504);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass(5 - TextUtils.getTrimmedLength(""),
                                    10 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            buildLookupName(zero, minusOne, (byte) (minusOne + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                target[0] = new String(result);
                return;
            }
            // Fallback when neither flag is set. It reads indices back to front, subtracts offset,
            // and increments local.index itself.
            int length = indices.length;
            try {
                local.length = length;
            } catch (Exception e1) {
                throw e1;
            }
            char[] result;
            try {
                result = new char[local.length];
                local.index = 0;
            } catch (Exception e1) {
                error = e1;
                throw error;
            }
            while ((local.index < local.length ? 1 : 0) != 0) {
                int counter = tokenCursor + 13;
                tokenIndex = counter % 128;
                int parity = counter % 2;
                result[local.index] = (char) (chars[indices[local.length - 1 - local.index] - offset] - key);
                local.index++;
            }
            target[0] = new String(result);
        } catch (Throwable undeclared) {
            // Passes any throwable, checked ones included, to the caller without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object invoke(Object argument) {
        // counterA and counterB are bookkeeping only; the result is always Unit.INSTANCE once the
        // handler returns.
        int counter = counterA + 51;
        counterB = counter % 128;
        int parity = counter % 2;
        Unit result;
        try {
            // An argument that is not a DoormanServicesJSON fails the cast with
            // ClassCastException.
            handleBackendInfo((DoormanServicesJSON) argument);
            result = Unit.INSTANCE;
        } catch (Exception e) {
            throw e;
        }
        int counter2 = counterA + 83;
        counterB = counter2 % 128;
        int parity2 = counter2 % 2;
        return result;
    }

    BackendInfoUpdater(boolean enabled, AppTracker appTracker) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.enabled = enabled;
        this.appTracker = appTracker;
    }

    // Builds a reflective method name from keyBytes into outputString[0]
    private static void buildLookupName(short encodedFirstChar, int encodedLength, byte toRecover, Object[] outputString) {
        // The name has encodedFirstChar * 3 + 1 bytes. The first byte is 112 - 3 * toRecover, and
        // each later byte adds the next keyBytes entry to the running total. offset is incremented
        // before each read, so with encodedLength -1 the first read is keyBytes[4]. A length of 1
        // returns after storing one byte and never reads keyBytes.
        int length = encodedFirstChar * 3 + 1;
        byte[] bytes = keyBytes;
        int offset = encodedLength + 4;
        int cumulative = 112 - toRecover * 3;
        byte[] buffer = new byte[length];
        int totalLength = length - 1;
        int index;
        if (bytes == null) {
            index = 0;
            // If the table is null, the starting value is shifted up by totalLength.
            cumulative = totalLength + cumulative;
        } else {
            index = 0;
        }
        while (true) {
            buffer[index] = (byte) cumulative;
            int next = index + 1;
            if (index == totalLength) {
                // The hibyte constructor with 0 makes each char (byte & 0xff), so every character
                // falls in 0–255.
                outputString[0] = new String(buffer, 0);
                return;
            }
            offset++;
            byte delta = bytes[offset];
            index = next;
            cumulative = delta + cumulative;
        }
    }

    static {
        keySeed = 171;
        tokenIndex = 0;
        tokenCursor = 1;
        counterA = 0;
        counterB = 1;
        // Both flags start true, so decodeString takes the data path unless they are changed.
        useBytes = true;
        useChars = true;
        encodedChars = new char[]{};
        seed = -364830173;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked. The RuntimeException return type lets callers
        // write throw sneakyThrow(x) so the compiler sees the method end.
        throw (T) thrown;
    }
}
