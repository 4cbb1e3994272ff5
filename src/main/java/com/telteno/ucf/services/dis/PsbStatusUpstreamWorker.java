/*
 * Runs as a WorkManager job that writes one diagnostic log entry and then flushes a DisPsbUploader
 * obtained from Koin, returning success once flush returns. If the worker is a KoinScopeComponent,
 * doWork resolves the uploader from its own scope; otherwise it uses the root scope of the Koin
 * registry. The log text comes from decryptString. That method runs a block cipher whose key
 * words, round function and per-block step are methods found reflectively, cached in
 * ReflectionCache and named by decodeName. Static counters are moved modulo 128 on each call, and
 * their parity picks between branches that make the same lookups.
 */
package com.telteno.ucf.services.dis;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Method;

import app.core.CipherState;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;
import app.core.DiagnosticLogger;
import app.core.DisPsbUploader;
import org.koin.core.Koin;
import app.core.ReflectionCache;
import kotlin.jvm.internal.Reflection;
import androidx.work.ListenableWorker;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.internal.Intrinsics;

public final class PsbStatusUpstreamWorker extends Worker implements KoinComponent {
    /**
     * Byte table read by decodeName; each byte after the first is the previous one minus the next
     * table entry.
     */
    public static final byte[] NAME_BYTES = {};
    /**
     * With the value 1, the seeds passed to decodeName below are always 0 or 1.
     */
    public static final int NAME_SEED;
    /**
     * decodeState and decodeStep are advanced in turn modulo 128 inside decryptString, each
     * written from the other, so they stay in 0..127.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * workState and workStep are shared by getKoin and doWork, each method writing one from the
     * other, modulo 128.
     */
    private static int workState;
    private static int workStep;
    /**
     * Key words; each is first mapped through a reflectively found int-to-int method before it is
     * used as a round key.
     */
    private static int[] cipherKey;

    static {
        NAME_SEED = 1;
        decodeState = 0;
        decodeStep = 1;
        workState = 0;
        workStep = 1;
        cipherKey = new int[]{};
    }

    /**
     * Gets the Koin instance from the KoinComponent default implementation, so doWork resolves
     * against the global container whenever the worker has no scope of its own.
     */
    @Override
    public Koin getKoin() {
        int step = workStep + 7;
        workState = step % 128;
        Koin licenseSource;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            licenseSource = KoinComponent.DefaultImpls.getKoin(this);
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                licenseSource = KoinComponent.DefaultImpls.getKoin(this);
            } catch (Exception e) {
                throw e;
            }
        }
        return licenseSource;
    }

    /**
     * WorkManager builds the worker with these arguments; the null checks run only after super has
     * received them.
     */
    public PsbStatusUpstreamWorker(Context context,
                                   WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(params, "");
    }

    @Override
    public ListenableWorker.Result doWork() {
        // The parity of workState + 117 picks the branch below; both branches log and then test
        // for KoinScopeComponent.
        int step = workState + 117;
        workStep = step % 128;
        KoinComponent component;
        Scope scope;
        checkProvider: {
            if (step % 2 == 0) {
                // TextUtils.lastIndexOf on an empty string gives -1, so this shift is by 31 and
                // yields 0, while the other branch gives 22 - (-1) = 23.
                int length = 27 >>> TextUtils.lastIndexOf("", '\u0017');
                int[] encoded = {};
                Object[] out = new Object[1];
                decryptString(length, encoded, out);
                // The decrypted message is interned before logging; "doWork" is passed as the
                // second argument and true as the third.
                DiagnosticLogger.log(((String) out[0]).intern(), "doWork", true);
                component = (KoinComponent) this;
                // Breaking out of the labelled block skips the root-scope path and continues at
                // the scoped lookup below.
                if (component instanceof KoinScopeComponent) {
                    break checkProvider;
                }
            } else {
                int length = 22 - TextUtils.lastIndexOf("", '0');
                int[] encoded = {};
                Object[] out = new Object[1];
                decryptString(length, encoded, out);
                DiagnosticLogger.log(((String) out[0]).intern(), "doWork", true);
                component = (KoinComponent) this;
                if ((component instanceof KoinScopeComponent ? 60 : 61) == 60) {
                    break checkProvider;
                }
            }
            // The fallback for a plain KoinComponent: the uploader comes from the container's root
            // scope.
            scope = component.getKoin().getScopeRegistry().getRootScope();
            int nextStep = workState + 63;
            workStep = nextStep % 128;
            int parity = nextStep % 2;
            ((DisPsbUploader) scope.get(Reflection.getOrCreateKotlinClass(DisPsbUploader.class), null, null)).flush();
            // Success is reported no matter what flush did, but any exception thrown by flush
            // escapes doWork before this point.
            ListenableWorker.Result result = ListenableWorker.Result.success();
            Intrinsics.checkNotNullExpressionValue(result, "");
            return result;
        }
        // Only reached when the worker is a KoinScopeComponent, so the cast to it always succeeds.
        int nextStep = workState + 113;
        workStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            // The worker's own scope is used here instead of the root scope.
            scope = ((KoinScopeComponent) component).getScope();
        } else {
            scope = ((KoinScopeComponent) component).getScope();
            try {
                int unused = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        ((DisPsbUploader) scope.get(Reflection.getOrCreateKotlinClass(DisPsbUploader.class), null, null)).flush();
        // Same result as the root-scope path; the two paths differ only in which scope supplies
        // the uploader.
        ListenableWorker.Result result = ListenableWorker.Result.success();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    // Decrypts an encoded string with a block cipher whose round function is looked up reflectively.
    private static void decryptString(int length, int[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the two 32-bit halves of the current block and blockIndex, the position in
            // encoded.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int carries two 16-bit chars, so the output buffer is twice the input
            // length.
            char[] chars = new char[encoded.length * 2];
            int[] key = cipherKey;
            // Maps every key word through the cached reflective method; this mapped array only
            // fixes the number of round keys below.
            if ((key != null ? 95 : 42) == 95) {
                int keyLength = key.length;
                int[] mapped = new int[keyLength];
                for (int i = 0; i < keyLength; i++) {
                    int value = key[i];
                    int intValue;
                    try {
                        Object[] args = {value};
                        // Resolved once per cache id; later calls reuse the stored Method instead
                        // of looking it up again.
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            // The arguments come from platform calls with fixed results, for
                            // example TextUtils.lastIndexOf("", '0') = -1, giving 4 - (-1) = 5,
                            // and Color.blue(0) = 0, giving 15.
                            Class type = (Class) ReflectionCache.lookup(4 - TextUtils.lastIndexOf("", '0'), 15 - Color.blue(0),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                            byte seed = (byte) (NAME_SEED - 1);
                            byte index = (byte) seed;
                            Object[] name = new Object[1];
                            decodeName(seed, index, (byte) index, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps thrown exceptions, so the cause is rethrown to
                        // surface the original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = intValue;
                }
                key = mapped;
            }
            int keyLength = key.length;
            int[] roundKeys = new int[keyLength];
            int[] source;
            try {
                // cipherKey is read and mapped a second time; the round keys are copied from this
                // second mapping.
                source = cipherKey;
            } catch (Exception e) {
                throw e;
            }
            if (source != null) {
                int sourceLength = source.length;
                int[] mapped = new int[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    int next = decodeStep + 23;
                    decodeState = next % 128;
                    int parity = next % 2;
                    int value = source[i];
                    int intValue;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.lookup(View.combineMeasuredStates(0, 0) + 5,
                                    TextUtils.indexOf("", '0') + 16,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte seed = (byte) (NAME_SEED - 1);
                            byte index = (byte) seed;
                            Object[] name = new Object[1];
                            decodeName(seed, index, (byte) index, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = intValue;
                }
                source = mapped;
            }
            // Both mappings come from the same cipherKey array, so source holds at least keyLength
            // entries.
            System.arraycopy(source, 0, roundKeys, 0, keyLength);
            state.blockIndex = 0;
            // Each pass consumes two ints, encoded[blockIndex] and encoded[blockIndex + 1].
            // Nothing in this method increments blockIndex, so the loop depends on the reflective
            // call at the end of each block to move the state on.
            while (state.blockIndex < encoded.length) {
                int counter;
                Exception error;
                try {
                    counter = decodeState;
                } catch (Exception e1) {
                    error = e1;
                    throw error;
                }
                int next = counter + 55;
                int nextState = next % 128;
                try {
                    decodeStep = nextState;
                    int parity = next % 2;
                } catch (Exception e1) {
                    error = e1;
                    throw error;
                }
                // Splits two ints into four chars and rebuilds the halves; for example, encoded
                // 0x00010002 gives block[0] = 1, block[1] = 2 and left = 0x00010002.
                block[0] = (char) (encoded[state.blockIndex] >> 16);
                block[1] = (char) encoded[state.blockIndex];
                block[2] = (char) (encoded[state.blockIndex + 1] >> 16);
                block[3] = (char) encoded[state.blockIndex + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherState.expandKey(roundKeys);
                // Sixteen Feistel-style rounds: left is XORed with a round key and mixed, the
                // reflective function combines the result with the state, and the halves rotate.
                for (int round = 0; (round < 16 ? 1 : 0) != 0; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.mix(state.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1133744704);
                        if (method == null) {
                            int classIndex = KeyEvent.normalizeMetaState(0) + 5;
                            int nameLength = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.lookup(classIndex, nameLength,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(1133744704, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    state.left = state.right;
                    state.right = intValue;
                }
                // Undoes the last rotation, then whitens with roundKeys[16] and [17], so the key
                // must supply at least 18 words.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int leftValue = state.left;
                int rightValue = state.right;
                // The decrypted halves are split back into four 16-bit chars using unsigned
                // shifts.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.expandKey(roundKeys);
                // Writes at blockIndex * 2, which stays consistent only because blockIndex counts
                // ints and each int yields two chars.
                chars[state.blockIndex * 2] = block[0];
                chars[state.blockIndex * 2 + 1] = block[1];
                chars[state.blockIndex * 2 + 2] = block[2];
                chars[state.blockIndex * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-2091407144);
                    if (method == null) {
                        int classIndex = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.lookup(classIndex,
                                16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) TextUtils.indexOf("", "", 0));
                        byte seed = (byte) NAME_SEED;
                        byte index = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeName(seed, index, (byte) index, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-2091407144, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            // Only the first length chars are kept, so length must not exceed twice the encoded
            // length, or String throws.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves the method without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a reflectively used member name from NAME_BYTES.
    private static void decodeName(byte seed, int index, int offset, Object[] out) {
        // With seed 0 the first output byte is 110, and with seed 1 it is 111.
        int current = seed + 110;
        byte[] table = NAME_BYTES;
        // index 0 gives a one-byte name. The loop then writes that byte and returns before reading
        // the table at all.
        int size = index * 2 + 1;
        int position = offset * 2 + 4;
        byte[] bytes = new byte[size];
        int written;
        // Without a table the first byte is derived from the size instead. Any later byte would
        // still read the table.
        if (table == null) {
            current = -current + size;
            written = 0;
            position++;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            // Writes the current byte first and stops once size bytes are written, so the table is
            // read size - 1 times, starting at offset * 2 + 4.
            bytes[written] = (byte) current;
            if (nextWritten == size) {
                // The hibyte constructor with 0 turns each byte into a char whose upper eight bits
                // are zero.
                out[0] = new String(bytes, 0);
                return;
            }
            current = -table[position] + current;
            written = nextWritten;
            position++;
        }
    }

    /**
     * T is erased, so the cast is unchecked and the original Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
