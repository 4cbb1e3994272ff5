/*
 * Reports a failure to get the user profile type. The singleton's invoke casts its argument to
 * Exception and passes it to reportError, which logs a message under a tag produced by decodeChars
 * and then returns Unit. decodeChars builds the tag one character at a time through three static
 * helper methods found by reflection. These are cached in ReflectionCache.methods under fixed
 * integer keys, and their names come from decodeString on first use. The static counters opIndex,
 * nextOpIndex, opCounter and lastIndex are shared by all calls and choose between branches.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin Lambda of arity 1; callers use the shared INSTANCE.
 */
final class ProfileErrorFunction extends Lambda implements Function1 {
    public static final ProfileErrorFunction INSTANCE;
    /**
     * Always 0. decodeString's arguments are derived from it, and with b equal to 0 the decoded
     * length is 1 - 0 * 4 = 1.
     */
    public static final int offset;
    /**
     * Set once by initChars and passed unchanged as the third argument to every per-character
     * mixing call.
     */
    private static long keySeed;
    /**
     * Table of byte increments that decodeString adds, one after another, to build a name.
     */
    public static final byte[] encodedBytes = {};
    /**
     * Source characters for decodeChars, assigned by initChars and read at start plus or minus the
     * loop index.
     */
    private static char[] encodedChars;
    /**
     * Read by decodeChars to choose a branch; only the static initializer assigns it.
     */
    private static int opIndex;
    /**
     * Written on each decodeChars step and not read in this class.
     */
    private static int nextOpIndex;
    /**
     * opCounter and lastIndex feed each other: invoke sets lastIndex to (opCounter + 27) % 128,
     * and reportError sets opCounter to (lastIndex + 33) % 128.
     */
    private static int opCounter;
    private static int lastIndex;

    static {
        offset = 0;
        opIndex = 0;
        nextOpIndex = 1;
        opCounter = 0;
        lastIndex = 1;
        // initChars fills encodedChars and keySeed, so it has to run before any decodeChars call;
        // the static block runs it before INSTANCE exists.
        initChars();
        INSTANCE = new ProfileErrorFunction();
        // opCounter is 0 here, so i is 83 and lastIndex becomes 83. Since 83 is odd, the branch
        // body does not run.
        int i = opCounter + 83;
        lastIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 38 / 0;
        }
    }

    ProfileErrorFunction() {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // opCounter stays even. It starts at 0, lastIndex is then odd (83, or an even value plus
        // 27), and reportError stores odd + 33 mod 128, which is even. Trace of the first call: i2
        // = 27, lastIndex = 27, then reportError sets opCounter = 60.
        int i2 = opCounter + 27;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        // A non-Exception argument fails this cast with ClassCastException. A null one reaches
        // reportError and fails its null check.
        reportError((Exception) obj);
        Unit unit = Unit.INSTANCE;
        // Because opCounter is even, i4 is odd (60 + 49 = 109 in the trace), so the method returns
        // at the next line.
        int i4 = opCounter + 49;
        lastIndex = i4 % 128;
        if (i4 % 2 != 0) {
            return unit;
        }
        int length = ((Object[]) null).length;
        return unit;
    }

    public final void reportError(Exception exc) {
        // Throws for a null exception before any decoding or logging happens.
        Intrinsics.checkNotNullParameter(exc, "");
        char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        // Length is 26 plus the scrollbar fade duration shifted right by 16, which gives 26 for
        // any duration under 65536 ms. Start is the fading-edge length shifted the same way.
        int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26;
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] out = new Object[1];
        // decodeChars returns nothing; it writes the decoded tag to out[0].
        decodeChars(key, i4, fadingEdgeLength, out);
        // The tag is interned, so repeated reports share one String instance. The message appends
        // the exception's toString.
        DiagnosticLogger.log(((String) out[0]).intern(), "Failed to get user profile type: " + exc);
        // Keeps opCounter even for the next invoke, because lastIndex is odd here; for example 27
        // + 33 = 60.
        int i5 = lastIndex + 33;
        opCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    // Decodes a string from encodedChars through reflectively resolved helper methods.
    private static void decodeChars(char key, int length, int start, Object[] out) {
        if (encodedChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Counter holds the shared index. The loop body never increments it directly, so the
            // loop ends only if the helper cached under 384900017 advances counter.index.
            Counter counter = new Counter();
            // The first pass fills one long per output character, and the second pass narrows them
            // to chars.
            long[] jArr = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                // opIndex stays 0, so i2 is 55, which is odd. The path after this block, reading
                // encodedChars[start + index], is the one that runs; this branch reads start -
                // index instead.
                int i2 = opIndex + 55;
                nextOpIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    int position = counter.index;
                    char encoded = encodedChars[start - counter.index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // The lookup is cached by integer key. The class is loaded and the method
                        // resolved only when the key is absent, then reused by every later
                        // character and call.
                        Object method = ReflectionCache.methods.get(1157113468);
                        if (method == null) {
                            int classKey = 5 - ExpandableListView.getPackedPositionType(0L);
                            int classLength = KeyEvent.normalizeMetaState(0) + 10;
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass(classKey, classLength,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte nameKey = (byte) (offset - 1);
                            byte nameBase = (byte) offset;
                            Object[] name = new Object[1];
                            decodeString(nameKey, nameBase, (byte) (nameBase + 1), name);
                            // Resolved as a public method taking an int. invoke(null, ...) below
                            // requires it to be static.
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1157113468, method);
                        }
                        // The helper must return a Long; unboxing throws NullPointerException on
                        // null.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception, and any other
                        // throwable is rethrown as is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    long index = counter.index;
                    long seed = keySeed;
                    long result;
                    try {
                        // The arguments are the mixed value, the position, keySeed and the key
                        // char widened to int, in the order the four-parameter signature expects.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(-825291424);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 5,
                                    ViewConfiguration.getTapTimeout() >> 16,
                                    (char) (628 - (android.os.Process.myTid() >> 22))))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-825291424, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // position was captured before the calls, so the result lands at the index
                    // being processed even if a helper changes counter.
                    jArr[position] = result;
                    try {
                        Object[] args = new Object[2];
                        // Both arguments are the same Counter, so the helper receives it twice.
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 15, (char) Color.argb(0, 0, 0, 0));
                            byte nameKey = (byte) (offset - 1);
                            byte nameBase = (byte) offset;
                            Object[] name = new Object[1];
                            decodeString(nameKey, nameBase, (byte) nameBase, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the second copy of the per-character steps below.
                        continue;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // The same three steps as the branch above: map the char, mix it with position,
                // keySeed and key, then advance the counter. Here the source index is start +
                // index.
                int position = counter.index;
                char encoded = encodedChars[start + counter.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(1157113468);
                    if (method == null) {
                        int classKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                        float maxVolume = AudioTrack.getMaxVolume();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9,
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                        byte nameKey = (byte) (offset - 1);
                        byte nameBase = (byte) offset;
                        Object[] name = new Object[1];
                        decodeString(nameKey, nameBase, (byte) (nameBase + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1157113468, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long index = counter.index;
                long seed = keySeed;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-825291424);
                    if (method == null) {
                        int classKey = 4 - TextUtils.indexOf("", '0');
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                (char) (KeyEvent.keyCodeFromString("") + 628)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Stored by the position captured before the helper calls, like the branch above.
                jArr[position] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 43,
                                TextUtils.indexOf("", '0') + 16, (char) (-1 - TextUtils.lastIndexOf("", '0')));
                        byte nameKey = (byte) (offset - 1);
                        byte nameBase = (byte) offset;
                        Object[] name = new Object[1];
                        decodeString(nameKey, nameBase, (byte) nameBase, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Second pass: each long is narrowed to a char and keeps its low 16 bits, so for
            // example 0x10041 becomes 0x0041.
            char[] cArr = new char[length];
            // counter is reset because the first pass left index at length.
            counter.index = 0;
            while (counter.index < length) {
                // opIndex + 59 is 59, which is odd, so this branch runs for every character and
                // its continue returns to the loop test.
                int i4 = opIndex + 59;
                nextOpIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    cArr[counter.index] = (char) (int) jArr[counter.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                    15 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (android.os.Process.myPid() >> 22));
                            byte nameKey = (byte) (offset - 1);
                            byte nameBase = (byte) offset;
                            Object[] name = new Object[1];
                            decodeString(nameKey, nameBase, (byte) nameBase, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                cArr[counter.index] = (char) (int) jArr[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        int classKey = 5 - TextUtils.getCapsMode("", 0, 0);
                        int classLength = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass(classKey, classLength,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                        byte nameKey = (byte) (offset - 1);
                        byte nameBase = (byte) offset;
                        Object[] name = new Object[1];
                        decodeString(nameKey, nameBase, (byte) nameBase, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int nullLength = ((Object[]) null).length;
            }
            // The chars are copied into a new String, which decodeChars hands back through out[0].
            out[0] = new String(cArr);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves through sneakyThrow as the original throwable,
            // so reportError's callers see it without a throws clause.
            throw sneakyThrow(t);
        }
    }

    static void initChars() {
        // Fills the source table and seed that decodeChars reads; the static initializer calls it.
        encodedChars = new char[]{};
        keySeed = 3713783455148973942L;
    }

    // Builds a method name from encodedBytes.
    private static void decodeString(int i1, byte b, short s, Object[] out) {
        // The output length is 1 - 4b. With b = offset = 0 it is 1, so one byte is written and the
        // method returns before it reads encodedBytes.
        int length = 1 - b * 4;
        byte[] bArr2 = encodedBytes;
        // The first output byte is 72 - 7s. Each later byte adds the next encodedBytes entry to
        // the previous one, with reads starting at index i1 + 5.
        int i5 = 72 - s * 7;
        int i4 = i1 + 4;
        byte[] bArr = new byte[length];
        int i;
        if (bArr2 == null) {
            i = 0;
            i5 = i4 + length;
        } else {
            i = 0;
        }
        while (true) {
            i4++;
            int next = i + 1;
            bArr[i] = (byte) i5;
            if (next == length) {
                // The hibyte constructor sets each char's high 8 bits to 0, so each byte maps to a
                // char from 0 to 255.
                out[0] = new String(bArr, 0);
                return;
            }
            byte b2 = bArr2[i4];
            i = next;
            i5 = b2 + i5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchanged and the
        // declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
