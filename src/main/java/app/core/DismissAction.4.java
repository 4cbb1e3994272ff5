/*
 * Handles dismissal of the instructions dialog. invoke() calls dismiss(), which builds a log label
 * with decodeChars, records it with DiagnosticLogger together with a fixed event name, and then
 * runs the stored onDismiss callback. decodeChars turns a char table into a String: it offsets
 * each char, maps it through a reflectively found static method, then rotates the result and can
 * reverse it. decodeCharNum builds reflected method names from encodedData as running sums.
 * Reflected methods are resolved once and kept in ReflectCache.methods under fixed integer keys,
 * and rethrow lets any caught Throwable escape unchanged.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.core.CharDecodeState;
import app.core.DiagnosticLogger;
import app.core.ReflectCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstructionsDismissAction extends Lambda implements Function0 {
    /**
     * Byte table read by decodeCharNum; when it has no entries, decodeCharNum returns at once
     * without reading it.
     */
    public static final byte[] encodedData = {};
    /**
     * Set to 55 in the static block; decodeChars uses its low bit (55 & 1 = 1) as the seed for the
     * first method-name lookup.
     */
    public static final int seedValue;
    private static int decodeFlowCounter;
    private static int decodeFlowSeed;
    // Control-flow counters: an odd or even result picks a branch, some of which throw.
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Passed as the second int argument to the reflected per-char method in decodeChars; the
     * offset char is the first.
     */
    private static int charKey;
    /**
     * The caller's dismiss callback; dismiss() runs it once per invoke, after the log call.
     */
    final Function0<Unit> onDismiss;

    static {
        seedValue = 55;
        decodeFlowCounter = 0;
        decodeFlowSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        charKey = -782347678;
    }

    /**
     * Function0 entry point: runs dismiss() and returns Unit; any Throwable from it is rethrown as
     * is through rethrow, not wrapped.
     */
    @Override
    public Object invoke() {
        try {
            int next = flowSeed + 61;
            flowCounter = next % 128;
            dismiss();
            Unit result = Unit.INSTANCE;
            int next2 = flowCounter + 33;
            flowSeed = next2 % 128;
            if (next2 % 2 != 0) {
                return result;
            }
            ((Object) null).hashCode();
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Derives the decode parameters from system values. shift is 5 plus the sign of
     * elapsedRealtime, so it is 6 whenever the clock is positive. Any timeout or fade duration
     * below 65536 ms shifts right by 16 to 0, which leaves offset at 199 and length at 18.
     */
    public final void dismiss() {
        int next = flowCounter + 67;
        flowSeed = next % 128;
        char[] cArr = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int shift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5;
        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 199;
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
        Object[] objArr = new Object[1];
        decodeChars(cArr, shift, offset, length, true, objArr);
        // intern() returns the canonical String instance. The log call comes before onDismiss, so
        // the event is recorded even if the callback throws.
        DiagnosticLogger.log(((String) objArr[0]).intern(), "InfoDialog.onDismissRequest()");
        onDismiss.invoke();
        int next2 = flowSeed + 83;
        flowCounter = next2 % 128;
        if (next2 % 2 == 0) {
            return;
        }
        int crash = 82 / 0;
    }

    /**
     * Decodes cArr into objArr[0]. Each char has offset added and is mapped, together with
     * charKey, by a reflected static (int, int) method; the shared CharDecodeState is then handed
     * to a second reflected method. After the loop the chars are rotated left by shift and, if
     * reverse is set, written back to front. shift must not exceed length, or the arraycopy calls
     * throw.
     */
    private static void decodeChars(char[] cArr, int shift, int offset, int length, boolean reverse, Object[] objArr) {
        if (cArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Shared cursor for both loops. Neither loop increments state.index itself, so each
            // relies on the reflected call that receives state to move it forward.
            CharDecodeState state = new CharDecodeState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = cArr[state.index];
                // The table entry is shifted by offset before it is mapped; for example, entry 5
                // with offset 199 gives char 204.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char current = chars[position];
                int key = charKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The class and method are resolved only on first use and cached under key
                    // 378838931, so later characters skip the reflective lookup.
                    Object method = ReflectCache.methods.get(378838931);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                        int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 15;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectCache.loadClass(classIndex, classLength,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte seed = (byte) (seedValue & 1);
                        byte seed2 = (byte) -seed;
                        Object[] name = new Object[1];
                        decodeCharNum(seed, seed2, (byte) (seed2 + 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectCache.methods.put(378838931, method);
                    }
                    // Method.invoke with a null receiver needs a static target; the boxed
                    // Character it returns replaces the char in place.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // throwing getCause() surfaces the original exception. Lookup failures have no
                    // cause and are thrown as they are.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The reverse loop below uses the same cache slot, -579393579, so whichever
                    // loop runs first resolves the method for both.
                    Object method = ReflectCache.methods.get(-579393579);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5;
                        int classLength = TextUtils.lastIndexOf("", '0') + 16;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectCache.loadClass(classIndex, classLength,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                        byte seed = (byte) 0;
                        byte seed2 = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeCharNum(seed, seed2, (byte) (seed2 + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectCache.methods.put(-579393579, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int next = decodeFlowCounter + 39;
                decodeFlowSeed = next % 128;
            }
            // Rotates left by shift through a copy. With length 5, shift 2 and chars abcde, the
            // first copy places ab at positions 3-4 and the second places cde at 0-2, giving
            // cdeab. A shift of 0 or less leaves the order unchanged.
            if (shift > 0) {
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Reversal fills result[i] from chars[length - 1 - i], so abc becomes cba.
            if (reverse) {
                int next = decodeFlowSeed + 89;
                decodeFlowCounter = next % 128;
                char[] result;
                if (next % 2 != 0) {
                    result = new char[length];
                    state.index = 1;
                } else {
                    result = new char[length];
                    state.index = 0;
                }
                while (state.index < length) {
                    int next2 = decodeFlowSeed + 21;
                    decodeFlowCounter = next2 % 128;
                    result[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectCache.methods.get(-579393579);
                        if (method == null) {
                            Class type = (Class) ReflectCache.loadClass(5 - View.getDefaultSize(0, 0),
                                    TextUtils.lastIndexOf("", '0') + 16,
                                    (char) (MotionEvent.axisFromString("") + 1));
                            byte seed = (byte) 0;
                            byte seed2 = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeCharNum(seed, seed2, (byte) (seed2 + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectCache.methods.put(-579393579, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                chars = result;
            }
            // new String copies the final char array, so later writes to chars do not change the
            // result.
            objArr[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the callback only; super(0) records an arity of zero for the Kotlin Lambda base.
     */
    InstructionsDismissAction(Function0<Unit> onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
    }

    /**
     * Builds a name from encodedData as running sums. The first byte is 108 - 2i, each later byte
     * adds the table entry that follows the previous one starting at index i2 + 5, and the length
     * is 1 - 3 * i3. With i3 = 0 the loop writes one byte and stops without reading the table.
     */
    private static void decodeCharNum(byte i, int i2, int i3, Object[] objArr) {
        if (encodedData.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        int i4 = 108 - i * 2;
        int i5 = 1 - i3 * 3;
        int i6 = i2 + 4;
        byte[] $encodedData = encodedData;
        byte[] bArr = new byte[i5];
        int i7;
        if ($encodedData == null) {
            i4 += i6;
            i7 = 0;
        } else {
            i7 = 0;
        }
        while (true) {
            bArr[i7] = (byte) i4;
            i7++;
            i6++;
            if (i7 == i5) {
                // With a high byte of 0, this constructor makes each char the byte's unsigned
                // value.
                objArr[0] = new String(bArr, 0);
                return;
            }
            i4 = $encodedData[i6] + i4;
        }
    }

    /**
     * Throws any Throwable without wrapping it: the cast to the type parameter T is erased, so
     * checked exceptions pass the compiler unchecked. The RuntimeException return type lets
     * callers write throw rethrow(t), which tells the compiler the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
