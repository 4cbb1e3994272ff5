/*
 * Turns runs of a packed character table into strings by passing each character through two helper
 * methods found by reflection, and loads native libraries after decoding a name and passing it to
 * DiagnosticLogger. The static initializer fills the table and seed through initData before
 * decoding the tag, so the table is ready before any other static method runs. Resolved Method
 * objects are stored in ReflectionCache.cache under fixed integer keys; once present, later calls
 * reuse them. The cursor fields are rolling counters; inside decode, cursorB decides which branch
 * of the second loop runs.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Decodes obfuscated strings through reflectively resolved helper methods and loads native libraries.
 */
public class ReflectiveDecoder2 {
    /**
     * Passed unchanged to the second helper for every character; set by initData.
     */
    private static long seed;
    /**
     * Source characters read by decode at offset plus index; an empty table makes decode return an
     * empty string.
     */
    private static char[] encodedChars;
    /**
     * Byte table that decodeString subtracts from its running value when building names longer
     * than one byte.
     */
    public static final byte[] data = {};
    /**
     * cursorA to cursorD are kept in 0..127 by the % 128 updates.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Only its lowest bit is used, to pick magicByte when resolving the first helper's name.
     */
    public static final int magic = 215;
    private static int cursorC = 0;
    /**
     * Decoded once during class initialization and interned.
     */
    private static final String tag;
    private static int cursorD = 1;

    static {

        // Initialize seed and the encoded character table

        initData();

        // decode the tag string

        char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42517);
        int length = Gravity.getAbsoluteGravity(0, 0) + 13;
        int offset = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] decoded = new Object[1];

        // decode writes into decoded[0]; any failure is rethrown and aborts class initialization.
        decode(key, length, offset, decoded);
        tag = ((String) decoded[0]).intern();

        cursorD = (cursorC + 19) % 128;
    }

    /**
     * Decodes a name, hands it to DiagnosticLogger.read, then loads two native libraries in order;
     * System.loadLibrary throws UnsatisfiedLinkError if a library cannot be found, and that
     * propagates to the caller.
     */
    public static void loadNativeLibrary() {
        cursorD = (cursorC + 23) % 128;

        // load native libraries

        int s20 = View.combineMeasuredStates(0, 0) + 42517;
        int s21 = 13 - KeyEvent.getDeadChar(0, 0);
        int s22 = Color.alpha(0);
        Object[] decoded = new Object[1];

        decode((char) s20, s21, s22, decoded);
        DiagnosticLogger.read(((String) decoded[0]).intern(), "");
        System.loadLibrary("");
        System.loadLibrary("");

        cursorC = (cursorD + 57) % 128;
    }

    /**
     * Decodes {@code length} characters of the encoded table, starting at {@code offset}, into result[0].
     */
    private static void decode(char key, int length, int offset, Object[] result) {
        if (encodedChars.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Counter carries the loop index so the reflective helper can advance it in place.
            Counter cnt = new Counter();
            // Holds each character's decoded long before it is narrowed to char.
            long[] bn = new long[length];

            cnt.index = 0;
            while (cnt.index < length) {
                cursorB = (cursorA + 51) % 128;

                int position = cnt.index;
                // offset plus index must stay inside encodedChars, or an
                // ArrayIndexOutOfBoundsException is thrown and rethrown.
                char encoded = encodedChars[offset + cnt.index];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // First helper maps one source character to a long; it is resolved once and
                    // cached under key 1157113468.
                    Object method = ReflectionCache.cache.get(1157113468);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.read(Color.red(0) + 5, 10 - View.MeasureSpec.getMode(0),
                                (char) (MotionEvent.axisFromString("") + 1));
                        // magic is odd, so magicByte is 1 and lengthByte 0, which makes
                        // decodeString build a one-byte name.
                        byte magicByte = (byte) (magic & 1);
                        byte lengthByte = (byte) (magicByte - 1);
                        Object[] name = new Object[1];
                        decodeString(magicByte, lengthByte, (byte) (lengthByte - 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(1157113468, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long index = cnt.index;
                long currentSeed = seed;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    // The arguments match the helper's (long, long, long, int) parameters in this
                    // order: mapped value, index, seed, key.
                    args[2] = currentSeed;
                    args[1] = index;
                    args[0] = mapped;
                    Object method = ReflectionCache.cache.get(-825291424);
                    if (method == null) {
                        int classId = 5 - KeyEvent.getDeadChar(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // getMethod needs a public method with that signature, and invoke with a
                        // null receiver needs it to be static.
                        method = ((Class) ReflectionCache.read(classId,
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                (char) (629 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(-825291424, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the index captured before the calls, because the counter helper below
                // changes cnt.index.
                bn[position] = decodedValue;

                // advance the counter
                try {
                    Object[] args = new Object[2];
                    args[1] = cnt;
                    args[0] = cnt;
                    Object method = ReflectionCache.cache.get(384900017);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
                        int classLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.read(classId, classLength,
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                        byte magicByte = (byte) 0;
                        byte lengthByte = (byte) magicByte;
                        Object[] name = new Object[1];
                        decodeString(magicByte, lengthByte, (byte) (lengthByte - 1), name);
                        // The counter helper takes two Object parameters, and both receive the
                        // same Counter; the loop ends only when the helper has raised cnt.index to
                        // length.
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(384900017, method);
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

            // Take another array with the same length as the previous one and use it to store the decoded chars

            char[] chars = new char[length];

            cnt.index = 0;
            // cursorA is reset from cursorB here; on each pass the parity of step then selects one
            // of two branches.
            cursorA = (cursorB + 31) % 128;
            while (cnt.index < length) {
                int step = cursorB + 105;
                cursorA = step % 128;
                // Both branches copy bn[i] into chars[i] and advance the counter through the same
                // cached helper; the odd branch then reaches the NullPointerException noted below,
                // which the outer catch rethrows.
                if (step % 2 != 0) {
                    // Narrowing to char keeps only the low 16 bits of the decoded long.
                    chars[cnt.index] = (char) bn[cnt.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cnt;
                        args[0] = cnt;
                        Object method = ReflectionCache.cache.get(384900017);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.read(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 15,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte magicByte = (byte) 0;
                            byte lengthByte = (byte) magicByte;
                            Object[] name = new Object[1];
                            decodeString(magicByte, lengthByte, (byte) (lengthByte - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // deliberately throws a NullPointerException
                    int trapLength = ((Object[]) null).length;
                    continue;
                }
                // The counter helper is normally already cached by the first loop, so the lookup
                // inside the null check is skipped.
                chars[cnt.index] = (char) bn[cnt.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cnt;
                    args[0] = cnt;
                    Object method = ReflectionCache.cache.get(384900017);
                    if (method == null) {
                        int classId = 5 - (android.os.Process.myTid() >> 22);
                        int classLength = 15 - Gravity.getAbsoluteGravity(0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class owner = (Class) ReflectionCache.read(classId, classLength,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1));
                        byte magicByte = (byte) 0;
                        byte lengthByte = (byte) magicByte;
                        Object[] name = new Object[1];
                        decodeString(magicByte, lengthByte, (byte) (lengthByte - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(384900017, method);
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

            // return the string

            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Passes checked exceptions from the helpers through without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills the table and seed; it must run before decode, which the static initializer
     * guarantees.
     */
    static void initData() {
        encodedChars = new char[]{};
        seed = 356029348286525115L;
    }

    /**
     * Builds a string from the data table into result[0].
     */
    private static void decodeString(byte magicByte, int length, short magicShort, Object[] result) {
        int seedShort = magicShort + 4;
        int seed = 72 - magicByte * 7;
        // Callers pass length 0, so len is 1; because the loop writes newData[index] before
        // testing for the end, len must be at least 1.
        int len = 1 - length * 4;
        byte[] workArray = data;
        byte[] newData = new byte[len];
        int offset = 0;
        if (workArray == null) {
            offset = 0;
            seed = seedShort - seed;
        }

        int index = offset;
        int tempSeed = seed;

        while (true) {
            offset = 1 + index;
            // With len 1 the single byte written is the starting seed, and the loop stops before
            // data is read.
            newData[index] = (byte) tempSeed;

            if (offset == len) // when all bytes are written
            {
                break;
            }

            seedShort++;
            // Each later byte is the previous value minus the next data byte, with byte wraparound
            // when stored.
            tempSeed = tempSeed - workArray[seedShort];
            index = offset;
        }


        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to one char in
        // 0..255.
        String var1 = new String(newData, 0);

        result[0] = var1;
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(e); the unchecked
     * cast to the type parameter E lets a checked exception escape as if it were unchecked.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable ex) throws E {

        throw (E) ex;
    }
}
