/*
 * Single Function1 instance that handles a failed location-permission lookup by logging the
 * exception under a tag string. decodeString builds that tag from the static charTable and
 * tableShift set by initStatics. The decodeFromBytes and decodeFromChars flags choose whether
 * bytes, chars or ints are read. Each character is looked up in a translated copy of the table,
 * reversed in order and lowered by a shift. Every method shares the static counter fields.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LocationPermissionErrorHandler extends Lambda implements Function1 {
    /**
     * Chooses decodeString's input: bytes when this is true, otherwise chars when decodeFromChars
     * is true, otherwise ints.
     */
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;
    /**
     * Source table translated entry by entry on every decodeString call; the field itself is never
     * replaced with the translated copy.
     */
    private static char[] charTable;
    /**
     * Fed through a reflected int-to-int method to obtain the shift subtracted from every output
     * char.
     */
    private static int tableShift;
    public static final byte[] nameData = {};
    public static final int nameSeed;
    private static int cursorLow;
    private static int cursorHigh;
    private static int guardLow;
    private static int guardHigh;
    public static final LocationPermissionErrorHandler INSTANCE;

    static {
        nameSeed = 160;
        cursorLow = 0;
        cursorHigh = 1;
        guardLow = 0;
        guardHigh = 1;
        // Must run before INSTANCE is used, because decodeString reads the statics set here.
        initStatics();
        // Shared instance passed by FinderStatusChecker as the error callback of the permission
        // lookup.
        INSTANCE = new LocationPermissionErrorHandler();
        int i = guardLow + 45;
        guardHigh = i % 128;
        int i1 = i % 2;
    }

    /**
     * Arity 1 matches Function1.
     */
    LocationPermissionErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        int i = guardHigh + 101;
        guardLow = i % 128;
        int i1 = i % 2;
        onError((Exception) obj);
        Unit unit = Unit.INSTANCE;
        int i2 = guardHigh + 81;
        guardLow = i2 % 128;
        if (i2 % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return unit;
    }

    public final void onError(Exception it) {
        // Throws if the exception is null, before any decoding or logging.
        Intrinsics.checkNotNullParameter(it, "");
        byte[] bs = {};
        // Offset added to each byte before the table lookup: View.resolveSize(0, 0) plus 127.
        int offset = View.resolveSize(0, 0) + 127;
        Object[] os = new Object[1];
        // onError passes null for ints and chars, so it relies on decodeFromBytes being true to
        // take the bytes path.
        decodeString(bs, offset, null, null, os);
        DiagnosticLogger.error(((String) os[0]).intern(), "Could not read location permission status: " + it);
        int i = guardLow + 39;
        guardHigh = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(byte[] bytes, int offset, int[] ints, char[] chars, Object[] result) {
        try {
            TableDecodeState state = new TableDecodeState();
            char[] table = charTable;
            // A null table skips translation, and the raw null would then fail at the first
            // lookup.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                int i1 = 0;
                while (i1 < length) {
                    int i2 = cursorHigh + 51;
                    cursorLow = i2 % 128;
                    // Both branches resolve the same cache key and differ only in how loadClass
                    // arguments are computed on a miss. Once cached, they behave identically.
                    if (i2 % 2 == 0) {
                        char c = table[i1];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(1158424272);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                        TextUtils.indexOf("", "") + 10, (char) View.MeasureSpec.getSize(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameResult = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 1), nameResult);
                                method = cls.getMethod((String) nameResult[0], int.class);
                                ReflectionCache.methodCache.put(1158424272, method);
                            }
                            // Each table entry is mapped through a reflected
                            // char-code-to-Character method.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Unwraps InvocationTargetException so the target's own error
                            // propagates.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[i1] = charValue;
                    } else {
                        char c = table[i1];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(1158424272);
                            if (method == null) {
                                int classKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class cls = (Class) ReflectionCache.loadClass(classKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 9, (char) Color.green(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameResult = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 1), nameResult);
                                method = cls.getMethod((String) nameResult[0], int.class);
                                ReflectionCache.methodCache.put(1158424272, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[i1] = charValue;
                    }
                    i1++;
                    int i3 = cursorLow + 19;
                    cursorHigh = i3 % 128;
                    int i4 = i3 % 2;
                }
                // Later lookups use the translated copy, leaving charTable untouched for the next
                // call.
                table = decodedTable;
            }
            int shiftSeed = tableShift;
            int shift;
            try {
                Object[] args = {shiftSeed};
                Object method = ReflectionCache.methodCache.get(1072655983);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 5,
                            ViewConfiguration.getKeyRepeatDelay() >> 16,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 629))).getMethod("", int.class);
                    ReflectionCache.methodCache.put(1072655983, method);
                }
                // The shift is computed once per call and applied to every output character.
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (decodeFromBytes) {
                state.length = bytes.length;
                char[] out = new char[state.length];
                state.index = 0;
                // The loop does not advance state.index itself; the reflected call made each
                // iteration must do so.
                while (state.index < state.length) {
                    int i1 = cursorLow + 47;
                    cursorHigh = i1 % 128;
                    int i2 = i1 % 2;
                    // Java bytes are signed, so a negative byte indexes below offset; any index
                    // outside the table throws ArrayIndexOutOfBoundsException.
                    out[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(716596504);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int classKey = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                            int classOffset = (android.os.Process.myPid() >> 22) + 10;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameResult = new Object[1];
                            // All three keys are 0, so the name has a single byte and nameData is
                            // not read.
                            decodeName(b, b1, (byte) b1, nameResult);
                            method = cls.getMethod((String) nameResult[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, method);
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
                result[0] = new String(out);
                return;
            }
            // Reached only when decodeFromBytes is false; chars must then be non-null.
            if (decodeFromChars) {
                state.length = chars.length;
                char[] out = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int i2 = cursorHigh + 17;
                    cursorLow = i2 % 128;
                    int i3 = i2 % 2;
                    // The chars path subtracts offset instead of adding it.
                    out[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(716596504);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 6,
                                    10 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameResult = new Object[1];
                            decodeName(b, b1, (byte) b1, nameResult);
                            method = cls.getMethod((String) nameResult[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, method);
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
                result[0] = new String(out);
                return;
            }
            // Fallback when both flags are false. Unlike the other paths, this loop advances
            // state.index itself.
            state.length = ints.length;
            char[] out = new char[state.length];
            for (state.index = 0; state.index < state.length; state.index++) {
                out[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - shift);
            }
            result[0] = new String(out);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initStatics() {
        decodeFromBytes = true;
        decodeFromChars = true;
        charTable = new char[]{};
        // Shift seed passed to the reflected method at each decodeString call.
        tableShift = -364830032;
    }

    // Decodes a reflective method name from nameData into result[0].
    private static void decodeName(short posKey, int lengthKey, short valueKey, Object[] result) {
        int value = 112 - valueKey * 3;
        int size = lengthKey * 3 + 1;
        byte[] data = nameData;
        int pos = 4 - posKey * 4;
        byte[] out = new byte[size];
        int index = 0;
        if (data == null) {
            value = pos + size;
            pos++;
        }
        while (true) {
            int nextIndex = index + 1;
            out[index] = (byte) value;
            // The exit check precedes the data read, so a one-byte result never touches nameData.
            if (nextIndex == size) {
                result[0] = new String(out, 0);
                return;
            }
            byte b = data[pos];
            pos++;
            index = nextIndex;
            value += b;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
