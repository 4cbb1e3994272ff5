/*
 * Applies a services description to an EntsManager. invoke casts its argument to
 * DoormanServicesJSON and passes it to onServices. onServices walks allowed_apis, then fate, then
 * registration. When a registration entry exists and the manager's context data path is not -1, it
 * copies the entry's service URL, headers and params into the manager and then calls
 * registerIfNeeded, which runs any registration that was waiting for a URL. Log tags come from
 * decrypt, a table-driven routine that calls helper methods found by reflection and cached in
 * ReflectionCache.cache. ResultObserver builds a new handler, bound to its own manager, for each
 * result it handles.
 */
package app.core;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin one-argument function whose only instance state is the manager it configures.
 */
final class DoormanResultHandler extends Lambda implements Function1 {
    /**
     * readIndex and writeIndex are stepped by decrypt, while sequenceA and sequenceB are stepped
     * by invoke and onServices. Each assignment takes the sum modulo 128, so from their starting
     * values these shared counters stay within 0..127.
     */
    private static int readIndex;
    private static int writeIndex = 1;
    private static int sequenceB = 1;
    /**
     * keyInt, keyLong and keyChar are read only in decrypt. Each is XORed with the same 64-bit
     * constant before being folded into every output char.
     */
    private static int keyInt = -989392676;
    private static int sequenceA;
    private static long keyLong = 759694563358792289L;
    private static char keyChar = '\uda61';
    /**
     * Receives the URL, headers and params; it is assigned once in the constructor.
     */
    final EntsManager entsManager;

    @Override
    public Object invoke(Object value) {
        evenStep: {
            try {
                // From the starting sequenceB of 1, step is 20, which is even, so the test below
                // does not break out, and this block runs onServices and returns Unit.INSTANCE.
                int step = sequenceB + 19;
                sequenceA = step % 128;
                if ((step % 2 != 0 ? 0 : 1) == 0) {
                    break evenStep;
                }
                // A null argument passes the cast, and onServices then finds no registration data.
                // An argument of any other type throws ClassCastException here.
                onServices((DoormanServicesJSON) value);
            } catch (Exception e) {
                throw e;
            }
            try {
                return Unit.INSTANCE;
            } catch (Exception e) {
                throw e;
            }
        }
        onServices((DoormanServicesJSON) value);
        Unit unit = Unit.INSTANCE;
        try {
            ((Object) null).hashCode();
            return unit;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void onServices(DoormanServicesJSON json) {
        char[] encrypted = {};
        float length = PointF.length(0.0F, 0.0F);
        int key = 408404745 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        char[] seed = {};
        char mask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char[] extra = {};
        Object[] result;
        // decrypt writes its string into result[0], and resultRef names the same array, so the tag
        // is read back through it.
        Object[] resultRef = result = new Object[1];
        decrypt(encrypted, key, seed, mask, extra, result);
        // The whole description is logged before it is inspected, including a null one, which is
        // printed as the text null.
        DiagnosticLogger.debug(((String) resultRef[0]).intern(), "Received service json: " + json);
        DoormanServicesJSON.AllowedApis.Api registration;
        // Follows json.allowed_apis.fate.registration with a null check at each link. Any null
        // link leaves registration null, and the method then ends after the debug log without
        // touching the manager.
        lookup: {
            if (json != null) {
                int step = sequenceB + 13;
                sequenceA = step % 128;
                int parity = step % 2;
                DoormanServicesJSON.AllowedApis allowedApis = json.getAllowed_apis();
                if (allowedApis != null) {
                    DoormanServicesJSON.AllowedApis.Fate fate = allowedApis.getFate();
                    if (fate != null) {
                        int step2 = sequenceA + 123;
                        sequenceB = step2 % 128;
                        int parity2 = step2 % 2;
                        registration = fate.getRegistration();
                        break lookup;
                    }
                }
            }
            registration = null;
            int step = sequenceA + 59;
            sequenceB = step % 128;
            int parity = step % 2;
        }
        if (registration != null) {
            // A getPath() result of -1 selects the warning branch; any other value lets the
            // registration entry be applied.
            if ((entsManager.getContextData().getPath() == -1 ? 8 : 35) != 8) {
                // The URL, headers and params are stored before registerIfNeeded, because a
                // deferred register() reads entsUrl, headers and params at the moment it builds
                // the worker input.
                entsManager.setEntsUrl(registration.getServiceUrl());
                entsManager.setHeaders(registration.getHeaders());
                entsManager.setParams(registration.getParams());
                char[] encrypted2 = {};
                int key2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 408404745;
                char[] seed2 = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char mask2 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                char[] extra2 = {};
                Object[] result2 = new Object[1];
                decrypt(encrypted2, key2, seed2, mask2, extra2, result2);
                // This logs the URL read back from the manager, so it shows the value register()
                // will use.
                DiagnosticLogger.debug(((String) result2[0]).intern(),
                        "Received new backend info, ents url: " + entsManager.getEntsUrl());
                // This has an effect only if an earlier register() call found no URL and set
                // registerPending. Otherwise the manager returns without enqueuing work.
                EntsManager.registerIfNeeded(entsManager);
            } else {
                char[] encrypted2 = {};
                int key2 = 408404745 - TextUtils.getOffsetAfter("", 0);
                char[] seed2 = {};
                float minVolume = AudioTrack.getMinVolume();
                char mask2 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                char[] extra2 = {};
                Object[] result2;
                Object[] result2Ref = result2 = new Object[1];
                decrypt(encrypted2, key2, seed2, mask2, extra2, result2);
                // Nothing is stored in this branch, so the manager keeps whatever URL, headers and
                // params it had before.
                DiagnosticLogger.warn(((String) result2Ref[0]).intern(), "Build env is not set, do nothing.", true);
                int step = sequenceB + 45;
                sequenceA = step % 128;
                int parity = step % 2;
            }
        }
    }

    // Decodes an encrypted string constant and stores it in result[0].
    private static void decrypt(char[] encrypted, int key, char[] seed, char mask, char[] extra, Object[] result) {
        if (encrypted.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // decrypt works on copies: state from seed and table from extra, so the caller's
            // arrays keep their contents. For non-empty input, extra needs at least three entries
            // because table[2] is adjusted below. seed needs up to four entries because state is
            // read at position % 4.
            CharCursor cursor = new CharCursor();
            int seedLength = seed.length;
            char[] state = new char[seedLength];
            int extraLength = extra.length;
            char[] table = new char[extraLength];
            System.arraycopy(seed, 0, state, 0, seedLength);
            System.arraycopy(extra, 0, table, 0, extraLength);
            // mask is folded into the first state char and key into the third table char before
            // any output is produced, so both can change the chars that follow.
            state[0] ^= mask;
            table[2] += (char) key;
            int outputLength = encrypted.length;
            char[] output = new char[outputLength];
            // This method advances cursor.position by exactly one per completed pass. Each pass
            // writes output[position] and then increments, so the loop ends after encrypted.length
            // passes.
            cursor.position = 0;
            int step = writeIndex + 43;
            readIndex = step % 128;
            int parity = step % 2;
            while (true) {
                int hasMore;
                try {
                    hasMore = cursor.position < outputLength ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                if (hasMore != 0) {
                    Throwable reflectError;
                    Exception failure;
                    reflectFailed: {
                        Object[] args;
                        Object method;
                        try {
                            int step2 = writeIndex + 33;
                            readIndex = step2 % 128;
                            int parity2 = step2 % 2;
                            try {
                                args = new Object[]{cursor};
                                // Each helper method is looked up by a fixed key in
                                // ReflectionCache.cache. It is resolved through
                                // ReflectionCache.loadClass and getMethod only when that slot is
                                // empty, and then stored, so later passes and later calls skip the
                                // lookup.
                                method = ReflectionCache.cache.get(1349032033);
                            } catch (Throwable e) {
                                reflectError = e;
                                break reflectFailed;
                            }
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                        int firstIndex;
                        try {
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                        20 - View.getDefaultSize(0, 0),
                                        (char) (45071 - android.os.Process.getGidForName(""))))
                                        .getMethod("", Object.class);
                                ReflectionCache.cache.put(1349032033, method);
                            }
                            // The first helper's Integer result becomes firstIndex, which selects
                            // the table entry read twice in this pass. It must fall inside the
                            // length of extra.
                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            reflectError = e;
                            break reflectFailed;
                        }
                        int secondIndex;
                        try {
                            Object[] args2 = {cursor};
                            Object method2 = ReflectionCache.cache.get(1983084772);
                            if (method2 == null) {
                                method2 = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 5,
                                        MotionEvent.axisFromString("") + 21,
                                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45072)))
                                        .getMethod("", Object.class);
                                ReflectionCache.cache.put(1983084772, method2);
                            }
                            // secondIndex selects the state and table slot that this pass reads
                            // and then rewrites.
                            secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                        } catch (Throwable e) {
                            // Method.invoke wraps the helper's own exception in an
                            // InvocationTargetException. Rethrowing getCause() surfaces the
                            // underlying exception, and the wrapper itself is rethrown only when
                            // it has no cause.
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception e2) {
                                failure = e2;
                                throw failure;
                            }
                        }
                        try {
                            // For example, at position 6 the product is taken from state[2], since
                            // 6 % 4 is 2.
                            int product = state[cursor.position % 4] * 32718;
                            char entry = table[firstIndex];
                            try {
                                Object[] args2 = new Object[3];
                                args2[2] = (int) entry;
                                args2[1] = product;
                                args2[0] = cursor;
                                // The third helper receives the cursor, the product and the table
                                // entry widened to int. Its return value is not used here.
                                Object method2 = ReflectionCache.cache.get(1959202370);
                                if (method2 == null) {
                                    int first = ExpandableListView.getPackedPositionChild(0L) + 6;
                                    int second = TextUtils.lastIndexOf("", '0', 0, 0) + 21;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method2 = ((Class) ReflectionCache.loadClass(first, second,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 45071)))
                                            .getMethod("", Object.class, int.class, int.class);
                                    ReflectionCache.cache.put(1959202370, method2);
                                }
                                ((Method) method2).invoke(null, args2);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int product2 = state[secondIndex] * 32718;
                            char entry2 = table[firstIndex];
                            char mixed;
                            try {
                                Object[] args2 = new Object[2];
                                args2[1] = (int) entry2;
                                args2[0] = product2;
                                // The fourth helper combines product2 with the same table entry
                                // into the char that replaces table[secondIndex].
                                Object method2 = ReflectionCache.cache.get(-1868781490);
                                if (method2 == null) {
                                    float length3 = PointF.length(0.0F, 0.0F);
                                    method2 = ((Class) ReflectionCache.loadClass((length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1) + 5,
                                            TextUtils.indexOf("", '0') + 1,
                                            (char) (628 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(-1868781490, method2);
                                }
                                mixed = (Character) ((Method) method2).invoke(null, args2);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Writing back into table and state makes every pass depend on all the
                            // passes before it. Chars must therefore be produced strictly in order
                            // from position 0; decoding one position on its own would not give the
                            // same char.
                            table[secondIndex] = mixed;
                            state[secondIndex] = cursor.current;
                            int position = cursor.position;
                            char encryptedChar = encrypted[cursor.position];
                            // Each output char is state[secondIndex] XOR the input char XOR three
                            // terms built from keyLong, keyInt and keyChar. The final cast to char
                            // keeps only the low 16 bits.
                            output[position] = (char) (int) (state[secondIndex] ^ encryptedChar ^ (keyLong ^ 0xa8afa2e2acbda61L)
                                    ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                                    ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                            cursor.position++;
                            continue;
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                    }
                    // This is reached only through the reflectFailed breaks, when the cache lookup
                    // or the first helper call threw. The cause is rethrown when present;
                    // otherwise the throwable itself is.
                    try {
                        Throwable cause = reflectError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectError;
                    } catch (Exception e) {
                        failure = e;
                    }
                    throw failure;
                }
                // The whole output array becomes the string, so the result has exactly
                // encrypted.length chars.
                result[0] = new String(output);
                return;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or unchecked, leaves through sneakyThrow without being
            // wrapped again.
            throw sneakyThrow(thrown);
        }
    }

    DoormanResultHandler(EntsManager entsManager) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        try {
            this.entsManager = entsManager;
        } catch (Exception e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the throwable is thrown unchanged and the RuntimeException
        // return type is never produced. Callers write throw sneakyThrow(x) only so that the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
