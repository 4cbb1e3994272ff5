/*
 * A one-argument callback that takes an Exception, logs it through DiagnosticLogger, and publishes
 * Result.Failure wrapping it on the view model's observable. The log tag comes from decodeString.
 * decodeString adds an offset to each input character and passes the result with charKey to a
 * helper method found by reflection. A second reflected helper moves the shared cursor. When the
 * loop ends, the characters are rotated and optionally reversed. Each reflected Method is cached
 * in ReflectionCache.methods under a fixed int key, so the lookup runs once per key. The static
 * counters are shared by every instance and are stepped on each call.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * handleResult passes this to ResultKt.fold as the second callback. invoke casts its argument to
 * Exception, so any other argument type throws ClassCastException.
 */
final class PrivacyStatusErrorHandler extends Lambda implements Function1 {
    /**
     * decodeBytes reads this table. Each byte it reads is subtracted from a running value to form
     * the next byte of a method name.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedLength;
    /**
     * Each counter in this block is reassigned as (another counter + constant) % 128, so it stays
     * between 0 and 127. Being static, the counters are shared by every instance.
     */
    private static int decodeCursor;
    private static int decodeNext;
    private static int cursor;
    private static int nextCursor;
    /**
     * Passed as the second argument, next to each raw character, to the per-character helper in
     * decodeString.
     */
    private static int charKey;
    /**
     * The view model whose observable receives the Failure and whose observable appears in the log
     * message.
     */
    final PrivacyViewModel viewModel;

    static {
        encodedLength = 153;
        decodeCursor = 0;
        decodeNext = 1;
        cursor = 0;
        nextCursor = 1;
        charKey = -782347721;
    }

    @Override
    public Object invoke(Object error) {
        // Example: with cursor 0, step is 19, so nextCursor becomes 19.
        int step = cursor + 19;
        nextCursor = step % 128;
        int parity = step % 2;
        Unit result;
        try {
            // The cast to Exception happens before onError runs, so a non-Exception argument fails
            // here without logging anything.
            onError((Exception) error);
            result = Unit.INSTANCE;
        } catch (Exception e) {
            throw e;
        }
        // With nextCursor 19, next is 96 and cursor becomes 96. An even next selects the plain
        // return below.
        int next = nextCursor + 77;
        cursor = next % 128;
        if ((next % 2 != 0 ? 58 : 22) != 22) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * checkNotNullParameter throws when error is null, before any logging or publishing happens.
     */
    public final void onError(Exception error) {
        Intrinsics.checkNotNullParameter(error, "");
        char[] encoded = {};
        // All three platform calls take fixed arguments, so the values are constant: the packed
        // type of 0L is 0, giving shift 14. The child position for (0, 0) is negative, giving
        // offset 113. The trimmed length of "" is 0, giving length 46.
        int shift = 14 - ExpandableListView.getPackedPositionType(0L);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = 112 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int length = TextUtils.getTrimmedLength("") + 46;
        Object[] out = new Object[1];
        decodeString(encoded, shift, offset, length, false, out);
        // The message is built from the observable object's string form. The exception itself goes
        // only into Result.Failure below.
        DiagnosticLogger.logError(((String) out[0]).intern(),
                "Unknown Privacy status " + PrivacyViewModel.observableOf(viewModel), true);
        // Observers of the view model see the failure only through this setValue. The logging
        // above does not change any state.
        PrivacyViewModel.observableOf(viewModel).setValue(new Result.Failure(error));
        int step = nextCursor + 81;
        cursor = step % 128;
        int parity = step % 2;
    }

    // Decodes an encrypted string by offsetting, rotating and optionally reversing its characters.
    private static void decodeString(char[] encoded, int shift, int offset, int length, boolean reverse,
                                     Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // CharCursor holds the loop index and the current character. The loop below never
            // increments state.index itself, so it ends only because the reflected helper advances
            // the index.
            CharCursor state = new CharCursor();
            char[] chars = new char[length];
            state.index = 0;
            while (true) {
                int current = state.index;
                int marker = 52;
                Exception failure;
                // When index reaches length, post-processing runs in order: rotate, then
                // optionally reverse, then build the String.
                if ((current < length ? 52 : 4) != 52) {
                    // Rotation runs only when shift > 0 and moves the first shift characters to
                    // the end. Example: length 5, shift 2, "abcde" becomes "cdeab". A shift
                    // greater than length makes arraycopy throw IndexOutOfBoundsException.
                    if ((shift > 0 ? 0 : 1) == 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    // When reverse is true, the ternary yields marker 52, which differs from 63,
                    // so the reversal block runs. When reverse is false it yields 63, and the
                    // block is skipped.
                    if ((!reverse ? 63 : marker) != 63) {
                        int step = decodeNext + 89;
                        decodeCursor = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int done;
                            try {
                                done = state.index < length ? 0 : 1;
                            } catch (Exception e) {
                                failure = e;
                                throw failure;
                            }
                            if (done == 1) {
                                chars = reversed;
                                break;
                            }
                            int next = decodeCursor + 71;
                            decodeNext = next % 128;
                            int nextParity = next % 2;
                            // Mirrors positions. Example: with length 3, reversed[0] takes
                            // chars[2] and reversed[2] takes chars[0].
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // On a cache miss, the owner class and method name are resolved
                                // once and stored under the same key. Later calls, including the
                                // advance step in the main loop, reuse that Method.
                                Object method = ReflectionCache.methods.get(-579393579);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(5 - View.MeasureSpec.getMode(0),
                                            15 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            (char) (android.os.Process.myPid() >> 22));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) (second + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-579393579, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Reflection wraps a helper's own exception. Throwing the cause
                                // passes the helper's exception on unchanged. Otherwise the
                                // reflection failure itself is thrown.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int after = decodeCursor + 29;
                            decodeNext = after % 128;
                            int afterParity = after % 2;
                        }
                    }
                    out[0] = new String(chars);
                    return;
                }
                int step = decodeCursor + 83;
                decodeNext = step % 128;
                int parity = step % 2;
                int position;
                try {
                    position = state.index;
                } catch (Exception e) {
                    throw e;
                }
                // encoded must hold at least length characters, or this throws
                // ArrayIndexOutOfBoundsException.
                char source = encoded[position];
                try {
                    state.current = source;
                    // The sum is narrowed to char, so it wraps modulo 65536. Example: source 10
                    // with offset 113 stores 123 before the helper replaces it.
                    chars[state.index] = (char) (offset + state.current);
                    int target = state.index;
                    char raw = chars[target];
                    int key = charKey;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) raw;
                        Object method = ReflectionCache.methods.get(378838931);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                                    15 - Color.argb(0, 0, 0, 0), (char) ExpandableListView.getPackedPositionType(0L));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(378838931, method);
                        }
                        // The helper is static and takes (raw character as int, charKey). Its
                        // Character result overwrites the slot at the same index.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[target] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-579393579);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                            int nameIndex = 15 - View.combineMeasuredStates(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.loadClass(classIndex, nameIndex,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-579393579, method);
                        }
                        ((Method) method).invoke(null, args);
                        // After the helper advances the index, the outer loop re-tests it against
                        // length.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    // Any Exception from this iteration is kept in failure and thrown unchanged
                    // just below.
                    failure = e;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables from the reflection calls escape without declaring
            // them. Its RuntimeException return type lets the call be written with throw.
            throw rethrow(thrown);
        }
    }

    /**
     * An arity of 1 matches Function1. The view model is held for the lifetime of the lambda.
     */
    PrivacyStatusErrorHandler(PrivacyViewModel privacyViewModel) {
        super(1);
        this.viewModel = privacyViewModel;
    }

    /**
     * Builds a String one byte at a time. The first byte is valueSeed * 2 + 106, and each later
     * byte subtracts the next source byte from the running value. Example: seeds (0, 0, 1) give
     * length 1 and the single value 108, so no source byte is read.
     */
    private static void decodeBytes(short offsetSeed, byte lengthSeed, short valueSeed, Object[] out) {
        int length = lengthSeed * 3 + 1;
        int offset = offsetSeed * 3 + 4;
        int value = valueSeed * 2 + 106;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int index;
        // encodedBytes is a final static array created in its initializer, so this branch does not
        // run. The else path starts at index 0 with value unchanged.
        if (source == null) {
            value = length + -value;
            offset++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // The two-argument String constructor with high byte 0 maps each byte to one char,
                // with 0 as the upper eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[offset];
            offset++;
            index = next;
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked. The method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
