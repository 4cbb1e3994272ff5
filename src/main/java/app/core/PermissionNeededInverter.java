/*
 * Success callback for the settings fold in handleDeepLink: it logs under a decoded tag and maps
 * the settings Boolean to the value that decides whether the deep link is handled; in its negating
 * branch a settings value of true gives false, so the link is declined. Which branch runs follows
 * the parity of the shared counter. decode turns charTable entries into longs through one cached
 * reflective method, mixes each one with its index, decodeKey and a key char through a second, and
 * keeps the low 16 bits of each long as a char. The cursor is advanced only through a third
 * reflective call.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class PermissionNeededInverter extends Lambda implements Function1 {
    /**
     * Long passed unchanged into every mixing call, together with the position and the key char.
     */
    private static long decodeKey;
    private static char[] charTable;
    public static final byte[] nameBytes = {};
    /**
     * Assigned in the static block; decode and decodeName do not read it.
     */
    public static final int nameSeed;
    // Counters driving the obfuscated branch checks.
    private static int decodeBranchSeed;
    private static int decodeBranchState;
    private static int branchSeed;
    private static int branchState;
    public static final PermissionNeededInverter INSTANCE;

    static {
        nameSeed = 228;
        decodeBranchSeed = 0;
        decodeBranchState = 1;
        branchSeed = 0;
        branchState = 1;
        // Must fill charTable and decodeKey before INSTANCE exists, since invert calls decode.
        initTables();
        INSTANCE = new PermissionNeededInverter();
        // With branchSeed 0, next is 87 and branchState becomes 87; 87 is odd, so the block below
        // is skipped at class initialisation.
        int next = branchSeed + 87;
        branchState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Unboxes the settings value into invert's boolean parameter, so a null value throws
     * NullPointerException; the counter parity from (branchSeed + 101) is taken before invert
     * runs.
     */
    @Override
    public Object invoke(Object value) {
        int seed;
        try {
            seed = branchSeed;
        } catch (Exception e) {
            throw e;
        }
        int next = seed + 101;
        int state = next % 128;
        int parityFlag;
        try {
            branchState = state;
            parityFlag = next % 2 == 0 ? 84 : 90;
        } catch (Exception e) {
            throw e;
        }
        Boolean inverted = invert((Boolean) value);
        if (parityFlag == 84) {
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = branchSeed + 75;
        branchState = next2 % 128;
        int parity = next2 % 2;
        return inverted;
    }

    /**
     * The parity of (branchSeed + 23) % 2 picks one of two branches; each computes decode's key
     * and length from different framework calls, logs, and produces its result.
     */
    public final Boolean invert(boolean value) {
        int next = branchSeed + 23;
        branchState = next % 128;
        int parity = next % 2;
        int one = 1;
        boolean result;
        if ((parity == 0 ? 1 : 0) != 0) {
            char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >>> 13);
            int length = ViewConfiguration.getTouchSlop() * 13 * 118;
            int offset = KeyEvent.normalizeMetaState(0);
            Object[] out = new Object[1];
            decode(key, length, offset, out);
            DiagnosticLogger.log(((String) out[0]).intern(), "isAnyPermissionNeededUseCase()");
            result = value | true;
        } else {
            char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = 23 - (ViewConfiguration.getTouchSlop() >> 8);
            int offset = KeyEvent.normalizeMetaState(0);
            Object[] out = new Object[1];
            decode(key, length, offset, out);
            DiagnosticLogger.log(((String) out[0]).intern(), "isAnyPermissionNeededUseCase()");
            // Negation: true gives false and false gives true.
            result = !value;
        }
        Boolean boxed = result;
        // Counter step branchSeed = (branchState + 25) % 128; when next2 is even the boxed result
        // is returned at once.
        int next2 = branchState + 25;
        branchSeed = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : one) != 0) {
            return boxed;
        }
        try {
            int quotient = 99 / 0;
            return boxed;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string; the result is written to out[0].
    private static void decode(char key, int length, int offset, Object[] out) {
        if (charTable.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            LongDecodeCursor cursor = new LongDecodeCursor();
            // One long per output char; positions are filled in order, each from charTable and its
            // own index.
            long[] decoded = new long[length];
            cursor.index = 0;
            while (true) {
                int position = cursor.index;
                int one = 1;
                if (position < length) {
                    int next = decodeBranchSeed + 65;
                    decodeBranchState = next % 128;
                    // Both branches produce decoded[i] the same way: map the table char to a long,
                    // then mix it with the index, decodeKey and key. They differ in how the table
                    // index is formed; the path taken follows the counter parity.
                    if ((next % 2 == 0 ? 1 : 0) != 0) {
                        int index = cursor.index;
                        char encoded = charTable[offset << cursor.index];
                        long value;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methods.get(1157113468);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                        : fraction == 0.0F ? 0 : -1) + 5,
                                        10 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(1157113468, method);
                            }
                            // The reflective method gives back a boxed Long; a different type
                            // would throw ClassCastException here.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps the target's exception; the cause is thrown
                            // instead when one exists.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long counter = cursor.index;
                        long keyValue = PermissionNeededInverter.decodeKey;
                        long mixed;
                        try {
                            // The mixing inputs are the mapped value, the current index as a long,
                            // decodeKey and the key char widened to int.
                            Object[] args = {value, counter, keyValue, (int) key};
                            Object method = ReflectionCache.methods.get(-825291424);
                            if (method == null) {
                                int classIndex = 4 - TextUtils.indexOf("", '0');
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1,
                                        (char) (628 - View.combineMeasuredStates(0, 0))))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(-825291424, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = mixed;
                        try {
                            // This call receives the cursor twice and is the only step in the loop
                            // that changes cursor.index; continue then re-tests it against length.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(384900017);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getTapTimeout() >> 16),
                                        MotionEvent.axisFromString("") + 16,
                                        (char) (48 - AndroidCharacter.getMirror('0')));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(384900017, method);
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
                    int index = cursor.index;
                    // Reads charTable[offset + i], so offset + length must not exceed the table
                    // size or ArrayIndexOutOfBoundsException is thrown.
                    char encoded = charTable[offset + cursor.index];
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methods.get(1157113468);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(-16777211 - Color.rgb(0, 0, 0),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(1157113468, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long counter = cursor.index;
                    long keyValue = PermissionNeededInverter.decodeKey;
                    long mixed;
                    try {
                        Object[] args = {value, counter, keyValue, (int) key};
                        Object method = ReflectionCache.methods.get(-825291424);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 5, View.resolveSizeAndState(0, 0, 0),
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 628)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-825291424, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 5, 15 - View.MeasureSpec.getMode(0),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, method);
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
                // Second pass: each long is narrowed to char, keeping its low 16 bits. Example:
                // 0x10041 becomes 0x0041, 'A'.
                char[] chars = new char[length];
                cursor.index = 0;
                // This loop also advances only through the reflective call under key 384900017.
                while (cursor.index < length) {
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    15 - Drawable.resolveOpacity(0, 0), (char) View.MeasureSpec.getSize(0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, method);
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
                String text = new String(chars);
                int next = decodeBranchSeed + 103;
                decodeBranchState = next % 128;
                // When next is odd the string is stored in out[0] and the method returns.
                if ((next % 2 == 0 ? 0 : one) != 0) {
                    out[0] = text;
                    return;
                }
                try {
                    int nullLength = ((Object[]) null).length;
                    out[0] = text;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    PermissionNeededInverter() {
        super(1);
    }

    /**
     * Called once from the static block; decodeKey is the fixed long passed to each mixing call.
     */
    static void initTables() {
        charTable = new char[]{};
        decodeKey = -4315163369714859105L;
    }

    // Builds a reflective member name from nameBytes; the result is written to out[0].
    private static void decodeName(int valueSeed, int positionSeed, byte sizeSeed, Object[] out) {
        int value = 72 - valueSeed * 7;
        int position = positionSeed * 3 + 4;
        int size = sizeSeed * 2 + 1;
        byte[] source = nameBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int count;
        if (source == null) {
            value += position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            if (count == last) {
                // With hibyte 0 each byte b becomes the char (b & 0xff).
                out[0] = new String(bytes, 0);
                return;
            }
            count++;
            byte delta = source[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * The unchecked cast erases at runtime, so checked exceptions leave undeclared; the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
