/*
 * Receives schema results for a VpnProtectionSubscriber, which hands it to
 * SettingsWriter.fetchSchema. onNext casts each value to Result and folds it: a success goes to a
 * new SchemaToResultMapper that posts into the owner's live data, a failure to ErrorLogger, and
 * the remaining case to EmptyAction. onError logs and reports the throwable, while onComplete only
 * advances counters. Every callback updates static counters shared by all instances, and each log
 * tag comes from decode through a one-slot array.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

public final class VpnProtectionObserver extends BaseObserver {
    /**
     * Static counters shared by all instances; every update stores a sum modulo 128, so from these
     * starting values they stay in 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static int flowCounterA = 1;
    private static long decodeKey = -3602366196804082126L;
    private static int flowCounterB;
    final VpnProtectionSubscriber owner;

    VpnProtectionObserver(VpnProtectionSubscriber subscriber) {
        super();
        this.owner = subscriber;
    }

    @Override
    public void onNext(Object value) {
        int counter = flowCounterA + 11;
        flowCounterB = counter % 128;
        int parity = counter % 2;
        handleResult((Result) value);
        if (parity != 0) {
            ((Object) null).hashCode();
        }
        int next = flowCounterB + 89;
        flowCounterA = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void handleResult(Result<? extends CosmosSchema> result) {
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so offset is 0.
        int offset = -16777216 - Color.rgb(0, 0, 0);
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(offset, encoded, out);
        DiagnosticLogger.debug(((String) out[0]).intern(), "onNext()");
        // The mapper handles a success, ErrorLogger receives the error of a failure, and
        // EmptyAction takes no argument; a new mapper is built per call but carries only the owner
        // reference.
        ResultKt.fold((Result) result, (Function1) new SchemaToResultMapper(this.owner),
                (Function1) ErrorLogger.INSTANCE, (Function0) EmptyAction.INSTANCE);

        // This update runs only after fold returns, so an exception thrown by a callback leaves
        // the counters as they were.
        int counter = flowCounterA + 19;
        flowCounterB = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onError(Throwable e) {
        int counter = flowCounterB + 31;
        flowCounterA = counter % 128;
        int parity = counter % 2;
        // MeasureSpec.getSize(0) masks off the mode bits of 0 and returns 0.
        int offset = View.MeasureSpec.getSize(0);
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(offset, encoded, out);
        DiagnosticLogger.error(((String) out[0]).intern(), "onError", e);
        // Besides the log line, each error reaching this observer is also sent to ErrorReporter.
        ErrorReporter.report("Should not be called");

        int next = flowCounterB + 101;
        flowCounterA = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public void onComplete() {
        int counter = flowCounterA + 47;
        flowCounterB = counter % 128;
        int parity = counter % 2;
    }

    // Decodes an encoded string into out[0]; the per-character steps are resolved reflectively.
    private static void decode(int offset, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 cursor = new DecodeState7();
            // prepare receives the key XORed with a constant, the input and the offset; the first
            // four chars of its result act as a mask for the rest.
            char[] chars = DecodeState7.prepare(decodeKey ^ 0x22ab786dd2ef4b10L, encoded, offset);
            // Starts at 4 because chars 0 to 3 are only the mask: each later char is XORed with
            // chars[index % 4], and the final string leaves these four out.
            cursor.index = 4;
            while (cursor.index < chars.length) {
                int counter = decodeCounterA + 117;
                decodeCounterB = counter % 128;
                int parity = counter % 2;
                int index;
                char value;
                try {
                    cursor.position = cursor.index - 4;
                    index = cursor.index;
                    long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
                    long position = cursor.position;
                    long key = decodeKey;
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // The resolved Method is cached under a fixed key, so the class lookup runs
                    // only on a cache miss and later characters reuse it.
                    Object method = ReflectionCache.methods.get(1811137438);
                    if (method == null) {
                        int classKey = 4 - ImageFormat.getBitsPerPixel(0);
                        int nameKey = TextUtils.lastIndexOf("", '0') + 1;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.resolve(classKey, nameKey,
                                (char) (629 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1811137438, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps what the target throws in InvocationTargetException;
                    // rethrowing the cause passes the original error on unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Nothing else in this loop changes cursor.index, so the loop ends only
                    // through this call moving it forward.
                    Object method = ReflectionCache.methods.get(1572290190);
                    if (method == null) {
                        int classKey = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.resolve(classKey,
                                6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) KeyEvent.keyCodeFromString("")))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = decodeCounterB + 107;
                decodeCounterA = next % 128;
                int nextParity = next % 2;
            }
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates as thrown without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type inference binds T to RuntimeException, so a checked throwable passes without a throws
     * clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
