/*
 * Applies web content control category settings to a privacy settings object, supported by a
 * private string decoder. The inherited execute entry point casts its argument to the category
 * parameters and passes it to executeCommand, which logs the request, merges the default and
 * override category maps and stores the result wrapped in WebContentCategories. decodeString
 * produces the log tag text: it maps a slice of charTable through static methods found by
 * reflection and cached in Reflector.methodCache by integer key, then optionally rotates, reverses
 * and shifts it. decodeName builds method names from byte deltas in table, and the static counters
 * are mutable state shared by all calls.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.privacy.WebContentCategories;

import java.lang.reflect.Method;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommandDispatcher extends BaseResultLoader {

    /**
     * Stateless marker type whose only instance here is EMPTY_MARKER; the public constructor
     * ignores its DefaultConstructorMarker argument and delegates to the private one.
     */
    public static final class EmptyMarker {
        private EmptyMarker() {
        }

        public EmptyMarker(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Source characters for decodeString; the static initializer assigns it through initCharTable
     * before any decoding, and when it is non-null every entry is remapped before a slice is
     * taken.
     */
    private static char[] charTable;
    /**
     * Tag text produced once by decodeString during class initialization.
     */
    private static final String TAG;
    public static final EmptyMarker EMPTY_MARKER;
    /**
     * Receives the merged category map on every executeCommand call; it is set once by the
     * constructor and never replaced.
     */
    private final PrivacySettings2 privacySettings;
    // Counters driving the opaque predicates below.
    private static int counterA = 0;
    private static int counterB = 1;
    private static int readIndex = 0;
    private static int writeIndex = 1;
    /**
     * Delta bytes read by decodeName: each byte after the first in a built name equals the
     * previous byte minus the next entry here.
     */
    public static final byte[] table = {};
    public static final int mask = 204;

    static {
        // Must run before decodeString, which reads charTable.
        initCharTable();
        Object[] objArr = new Object[1];
        // With an empty params array decodeString returns at its first check, so no reflective
        // lookup happens during class initialization.
        decodeString(new byte[]{}, false, new int[]{}, objArr);
        // Interning makes equal tag texts share one String instance.
        TAG = ((String) objArr[0]).intern();
        EMPTY_MARKER = new EmptyMarker(null);
        int i = writeIndex + 11;
        readIndex = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Intrinsics.checkNotNull throws a NullPointerException for null settings, so privacySettings
     * is non-null after construction.
     */
    public CommandDispatcher(PrivacySettings2 privacySettings2) {
        Intrinsics.checkNotNull(privacySettings2, "");
        this.privacySettings = privacySettings2;
    }

    /**
     * Chooses the category map by precedence and then stores it. When both maps exist, MapsKt.plus
     * copies the defaults and then puts each override, so a key present in both takes the override
     * value; for example defaults {ads=true, news=false} with value {news=true} give {ads=true,
     * news=true}. When only one map is non-null that map is used as it is, and when both are null,
     * null is passed to the WebContentCategories constructor.
     */
    protected void executeCommand(WebContentControlCategoriesParams webContentControlCategoriesParams) {
        Map categories;
        // A null params object is rejected with a NullPointerException before anything is logged
        // or changed.
        Intrinsics.checkNotNull(webContentControlCategoriesParams, "");
        Object[] objArr = new Object[1];
        decodeString(new byte[]{}, false, new int[]{}, objArr);
        // The log line embeds the params object's toString output.
        DiagnosticLogger.log(((String) objArr[0]).intern(), "execute: " + webContentControlCategoriesParams);
        if (webContentControlCategoriesParams.getDefaultValue() != null) {
            if (webContentControlCategoriesParams.getValue() == null) {
                int i = writeIndex + 41;
                readIndex = i % 128;
                int i2 = i % 2;
                categories = (Map) webContentControlCategoriesParams.getDefaultValue();
                if (i2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                // MapsKt.plus returns a new map, so neither input map is modified by the merge.
                categories = MapsKt.plus((Map) webContentControlCategoriesParams.getDefaultValue(), (Map) webContentControlCategoriesParams.getValue());
            }
        } else {
            categories = (Map) webContentControlCategoriesParams.getValue();
        }
        // This is the only change made to privacySettings, and it receives exactly the map chosen
        // above.
        this.privacySettings.setWebContentControlCategories(new WebContentCategories(categories));
        int i3 = readIndex + 43;
        writeIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 74 / 0;
        }
    }

    /**
     * Implements the BaseResultLoader contract: an argument of any other type fails with a
     * ClassCastException, and on success the Kotlin Unit singleton is returned because the command
     * produces no value.
     */
    @Override
    public Object execute(Object obj) {
        int i = writeIndex + 99;
        readIndex = i % 128;
        Unit unit;
        if (i % 2 == 0) {
            executeCommand((WebContentControlCategoriesParams) obj);
            unit = Unit.INSTANCE;
        } else {
            executeCommand((WebContentControlCategoriesParams) obj);
            unit = Unit.INSTANCE;
            int i2 = 51 / 0;
        }
        int i3 = readIndex + 27;
        writeIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return unit;
    }

    // Decodes a string from the char table; the result is stored in out[0].
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // When params is non-empty it must hold at least four entries, read in the order offset,
        // length, shift and rotation.
        if (params.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            IndexHolder indexHolder = new IndexHolder();
            // Offset and length select a slice of the remapped table; offset plus length must not
            // exceed the table length, or System.arraycopy throws and the outer catch rethrows the
            // exception.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charTable;
            // Both branches of the loop read and store the same cache key, so once either branch
            // has resolved the Method, the other reuses the cached one.
            if (source != null) {
                int tableLength = source.length;
                char[] mapped = new char[tableLength];
                int i = counterB + 95;
                counterA = i % 128;
                for (int position = 0; position < tableLength; position++) {
                    int i2 = counterB + 121;
                    counterA = i2 % 128;
                    if (i2 % 2 == 0) {
                        char c = source[position];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Object method = Reflector.methodCache.get(1158632809);
                            if (method == null) {
                                int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) Reflector.loadClass(classId,
                                        10 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeName(first, second, second, name);
                                method = type.getMethod((String) name[0], int.class);
                                Reflector.methodCache.put(1158632809, method);
                            }
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; the catch rethrows the cause instead, so
                            // callers see the original exception.
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[position] = value;
                    } else {
                        char c = source[position];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Object method = Reflector.methodCache.get(1158632809);
                            if (method == null) {
                                float friction = ViewConfiguration.getScrollFriction();
                                int classId = 6 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                                int classIndex = 10 - (ViewConfiguration.getTouchSlop() >> 8);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) Reflector.loadClass(classId, classIndex,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeName(first, second, second, name);
                                method = type.getMethod((String) name[0], int.class);
                                Reflector.methodCache.put(1158632809, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[position] = value;
                    }
                }
                int i3 = counterB + 7;
                counterA = i3 % 128;
                source = mapped;
            }
            char[] chars = new char[length];
            // Only this slice is kept; remapped characters outside offset to offset plus length
            // are discarded.
            System.arraycopy(source, offset, chars, 0, length);
            // With flags present, each character is combined with the previously decoded
            // character, starting from zero, through one of two reflected two-argument methods
            // chosen by whether its flag equals 1; flags must have at least length entries.
            if (flags != null) {
                char[] decoded = new char[length];
                indexHolder.index = 0;
                char previous = '\0';
                // No statement in this loop increments indexHolder.index directly; the loop
                // advances only through the reflected call below, which receives the holder.
                while (indexHolder.index < length) {
                    if (flags[indexHolder.index] != 1) {
                        int position = indexHolder.index;
                        char current = chars[indexHolder.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = Reflector.methodCache.get(1816612578);
                            if (method == null) {
                                method = ((Class) Reflector.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 5, 20 - Color.red(0),
                                        (char) (45072 - KeyEvent.keyCodeFromString(""))))
                                        .getMethod("", int.class, int.class);
                                Reflector.methodCache.put(1816612578, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = value;
                    } else {
                        int position = indexHolder.index;
                        char current = chars[indexHolder.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = Reflector.methodCache.get(929108897);
                            if (method == null) {
                                method = ((Class) Reflector.loadClass(View.resolveSizeAndState(0, 0, 0) + 5,
                                        20 - View.combineMeasuredStates(0, 0), (char) (Color.red(0) + 45072)))
                                        .getMethod("", int.class, int.class);
                                Reflector.methodCache.put(929108897, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = value;
                        int i4 = counterB + 3;
                        counterA = i4 % 128;
                    }
                    // Each decoded character becomes the chaining input for the next position, so
                    // positions must be decoded in order.
                    previous = decoded[indexHolder.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = Reflector.methodCache.get(1538840031);
                        if (method == null) {
                            Class type = (Class) Reflector.loadClass(5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    15 - Gravity.getAbsoluteGravity(0, 0),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            Reflector.methodCache.put(1538840031, method);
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
                chars = decoded;
            }
            // In the else branch, the first rotation characters move to the end: with length 5,
            // rotation 2 and "abcde", copy[0..2) lands at chars[3..5) and copy[2..5) at
            // chars[0..3), which gives "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                int i5 = counterA + 87;
                counterB = i5 % 128;
                if (i5 % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 1, length);
                    System.arraycopy(copy, 1, chars, length / rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 1, length - rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, chars, remaining, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remaining);
                }
            }
            // Reversal runs after rotation, so the two steps always combine in this fixed order.
            if (reverse) {
                char[] reversed = new char[length];
                indexHolder.index = 0;
                while (indexHolder.index < length) {
                    reversed[indexHolder.index] = chars[length - indexHolder.index - 1];
                    indexHolder.index++;
                }
                chars = reversed;
            }
            // Subtracts params[2] from every character, so 'd' shifted by 3 becomes 'a'; a result
            // below zero wraps around because of the cast to char.
            if (shift > 0) {
                int i6 = counterB + 61;
                counterA = i6 % 128;
                indexHolder.index = 0;
                while (indexHolder.index < length) {
                    chars[indexHolder.index] = (char) (chars[indexHolder.index] - params[2]);
                    indexHolder.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Every failure, including unwrapped causes, is rethrown unchecked, so this method
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called only from the static initializer; it assigns the table that decodeString reads.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Builds s*3+1 bytes: the first is b*2+116 and each later byte is the previous value minus the
     * next table entry, starting at index b2*2+4. The String(bytes, 0) constructor uses zero as
     * the high byte, so each char equals its byte read as unsigned 0 to 255. With s of 0, only one
     * byte is produced and table is not read; the callers here pass the same value for b2 and s.
     */
    private static void decodeName(byte b, byte b2, short s, Object[] objArr) {
        byte[] bArr = table;
        int index = b2 * 2 + 4;
        int value = b * 2 + 116;
        int size = s * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position = 0;
        if (bArr == null) {
            value = -index + last;
            index++;
        }
        while (true) {
            // The cast keeps only the low 8 bits of value on each store, so the running
            // subtraction can wrap.
            bytes[position] = (byte) value;
            if (position == last) {
                objArr[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = bArr[index];
            index++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept any Throwable as T; at run time the original
        // exception propagates unchanged, and no return value is ever produced.
        throw (T) thrown;
    }
}
