/*
 * Single Function1 instance that logs a failed profile-type lookup under a tag built by
 * decodeString. decodeString reads a slice of the translated charTable chosen by a four-int params
 * array. It can then chain-mix each character with the previous output through reflected methods
 * chosen per position by flags. After that it rotates, reverses and subtracts a constant, in that
 * order. The static counters and charTable are shared across all calls.
 */
package app.core;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileTypeErrorHandler extends Lambda implements Function1 {
    /**
     * Source characters; every decodeString call translates a fresh copy and leaves this array as
     * it is.
     */
    private static char[] charTable;
    public static final byte[] nameData = {};
    public static final int nameSeed;
    private static int cursorLow;
    private static int cursorHigh;
    private static int guardLow;
    private static int guardHigh;
    public static final ProfileTypeErrorHandler INSTANCE;

    static {
        nameSeed = 71;
        cursorLow = 0;
        cursorHigh = 1;
        guardLow = 0;
        guardHigh = 1;
        // Runs before INSTANCE so that charTable is set before any onError call.
        initStatics();
        // Shared instance passed by FinderStatusChecker as the error callback of the profile
        // lookup.
        INSTANCE = new ProfileTypeErrorHandler();
        int i = guardLow + 87;
        guardHigh = i % 128;
        int i1 = i % 2;
    }

    ProfileTypeErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to Exception, delegates to onError and returns Unit.
        int i = guardLow + 123;
        guardHigh = i % 128;
        int i1 = i % 2;
        onError((Exception) obj);
        Unit unit = Unit.INSTANCE;
        int i2 = guardHigh + 99;
        guardLow = i2 % 128;
        int i3 = i2 % 2;
        return unit;
    }

    public final void onError(Exception it) {
        // A null exception throws here, before the tag is built.
        Intrinsics.checkNotNullParameter(it, "");
        byte[] bs = {};
        int[] is = {};
        Object[] os = new Object[1];
        decodeString(bs, true, is, os);
        // Logs the exception's string form under the interned tag.
        DiagnosticLogger.error(((String) os[0]).intern(), "Could not read profile type: " + it);
        int i = guardLow + 83;
        guardHigh = i % 128;
        if (i % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] result) {
        try {
            Counter state = new Counter();
            // params must hold at least four ints: start index, length, subtract amount and
            // rotation count.
            int start = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotate = params[3];
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int i4 = 0;
                while (i4 < tableLength) {
                    char c = table[i4];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(1158632809);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The loadClass arguments are computed from platform calls only on a
                            // cache miss.
                            Class cls = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                    + 4, 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (TextUtils.indexOf("", '0') + 1));
                            // nameSeed is 71, so b is 1 and b1 is 0. With lengthKey 0, decodeName
                            // emits a single byte and does not read nameData.
                            byte b = (byte) (nameSeed & 1);
                            byte b1 = (byte) (b - 1);
                            Object[] nameResult = new Object[1];
                            decodeName(b, b1, (byte) b1, nameResult);
                            method = cls.getMethod((String) nameResult[0], int.class);
                            ReflectionCache.methodCache.put(1158632809, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException so the target's own error propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i4] = charValue;
                    i4++;
                }
                int i5 = cursorHigh + 67;
                cursorLow = i5 % 128;
                int i6 = i5 % 2;
                table = decodedTable;
            }
            char[] out = new char[length];
            // start + length must lie within the table, otherwise arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, start, out, 0, length);
            // A null flags array skips mixing. Otherwise flags needs at least length entries, and
            // an entry of 1 picks one reflected two-int method while any other value picks the
            // second.
            if (flags != null) {
                char[] mixed = new char[length];
                state.index = 0;
                char previous = '\0';
                while (state.index < length) {
                    if (flags[state.index] == 1) {
                        int i4 = cursorHigh + 73;
                        cursorLow = i4 % 128;
                        int i5 = i4 % 2;
                        int index = state.index;
                        char c1 = out[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            // The second argument is the previous mixed output, starting from
                            // '\0', so each character depends on all earlier ones.
                            args[1] = (int) previous;
                            args[0] = (int) c1;
                            Object method = ReflectionCache.methodCache.get(929108897);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21,
                                        (char) (45072 - (android.os.Process.myTid() >> 22))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(929108897, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[index] = charValue;
                        int i7 = cursorHigh + 23;
                        cursorLow = i7 % 128;
                        int i8 = i7 % 2;
                    } else {
                        int index = state.index;
                        char c1 = out[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) c1;
                            Object method = ReflectionCache.methodCache.get(1816612578);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 6,
                                        View.combineMeasuredStates(0, 0) + 20,
                                        (char) (TextUtils.getTrimmedLength("") + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(1816612578, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[index] = charValue;
                    }
                    // Carries this output forward as the chaining input for the next position.
                    previous = mixed[state.index];
                    // The loop never increments state.index; this reflected call is what moves it
                    // forward.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1538840031);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cls = (Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 6, ImageFormat.getBitsPerPixel(0) + 16,
                                    (char) (android.os.Process.myPid() >> 22));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameResult = new Object[1];
                            decodeName(b, b1, (byte) b1, nameResult);
                            method = cls.getMethod((String) nameResult[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1538840031, method);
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
                out = mixed;
            }
            // Left rotation by rotate positions: the first rotate chars move to the end. rotate
            // must not exceed length, or split turns negative and arraycopy throws.
            if (rotate > 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int split = length - rotate;
                System.arraycopy(copy, 0, out, split, rotate);
                System.arraycopy(copy, rotate, out, 0, split);
            }
            // Reversal runs after rotation, so the two steps do not commute.
            if (reverse) {
                int i4 = cursorLow + 41;
                cursorHigh = i4 % 128;
                char[] reversed = new char[length];
                for (state.index = 0; state.index < length; state.index++) {
                    reversed[state.index] = out[length - state.index - 1];
                }
                out = reversed;
            }
            if (subtract > 0) {
                for (state.index = 0; state.index < length; state.index++) {
                    // Reads params[2] directly, the same value as subtract.
                    out[state.index] = (char) (out[state.index] - params[2]);
                }
            }
            // The string comes back through result[0].
            result[0] = new String(out);
        } catch (Throwable thrown) {
            // Lets any Throwable escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    static void initStatics() {
        charTable = new char[]{};
    }

    // Decodes a reflective method name from nameData into result[0].
    private static void decodeName(byte valueKey, short lengthKey, byte posKey, Object[] result) {
        int size = lengthKey * 4 + 1;
        byte[] data = nameData;
        int value = 118 - valueKey * 2;
        int pos = posKey * 2 + 4;
        byte[] out = new byte[size];
        int last = size - 1;
        int index = 0;
        if (data == null) {
            value = -last + pos;
            pos++;
        }
        while (true) {
            out[index] = (byte) value;
            // The exit check precedes the data read, so a one-byte name never touches nameData.
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte next = data[pos];
            pos++;
            value = -next + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
