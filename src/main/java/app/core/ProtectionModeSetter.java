/*
 * Implements a one-argument function bound to a BrowsingProtectionManager: it takes a Boolean
 * mode, logs it under a tag decoded at runtime, publishes it to the owner's mode state and
 * persists it. applyMode writes the initial-mode store only while it has no entry for the owner's
 * key, so the first value recorded there stays, while the regular mode store is overwritten on
 * every call. decodeString fills a long array with one value per position by chaining two cached
 * reflective helpers. A third helper advances a shared Counter, and afterwards each long is
 * narrowed to a char. decodeKeyName builds reflective method names from encodedKeys.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProtectionModeSetter extends Lambda implements Function1 {
    /**
     * Counters stepped only inside decodeString; they do not affect the decoded text.
     */
    private static int nextIndexA = 0;
    private static int nextIndexB = 1;
    public static final int keyLength = 39;
    /**
     * Byte increments that decodeKeyName adds one by one to build a method name.
     */
    public static final byte[] encodedKeys = new byte[]{};
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source chars that decodeString reads starting at offset i2, so it needs at least i2 + i
     * entries.
     */
    private static char[] keyChars = new char[]{};
    /**
     * Passed unchanged to the second helper at every position.
     */
    private static long seed = 4328526940664147752L;

    /**
     * The manager whose state and stores applyMode updates; it is set once in the constructor.
     */
    final BrowsingProtectionManager owner;

    @Override
    public Object invoke(Object obj) {
        Unit z;
        // Both branches below call applyMode with the same value.
        stateA = (stateB + 93) % 128;
        if ((stateB + 93) % 2 != 0) {
            applyMode(((Boolean)obj).booleanValue());
            z = Unit.INSTANCE;
            Object obj2 = null;
            obj2.hashCode();
        } else {
            applyMode(((Boolean)obj).booleanValue());
            z = Unit.INSTANCE;
        }
        return z;
    }

    public final void applyMode(boolean z) {
        Object[] objArr = new Object[1];
        // This decodes 24 positions, because Color.green(0) is 0, starting at offset 0 in
        // keyChars, because MeasureSpec.getMode(0) is 0.
        decodeString(
                (char)(15617 - TextUtils.lastIndexOf("", '0', 0)),
                24 - Color.green(0),
                View.MeasureSpec.getMode(0),
                objArr
        );
        DiagnosticLogger.log(((String) objArr[0]).intern(), "Got browsing protection mode: " + z);
        // The new value is published to the owner's mode state before either store is written.
        owner.getModeState().update(Boolean.valueOf(z));
        // The initial store is filled only when it has no entry for the key. For example, calls
        // with true and then false leave it at true, while the mode store ends at false.
        if (BrowsingProtectionManager.getInitialModeStore(owner).get(BrowsingProtectionManager.getStoreKey(owner)) == null) {
            BrowsingProtectionManager.getInitialModeStore(owner).set(BrowsingProtectionManager.getStoreKey(owner), z);
            stateB = (stateA + 79) % 128;
            int i = (stateA + 79) % 2;
        }
        // The mode store is written on every call with the latest value.
        BrowsingProtectionManager.getModeStore(owner).set(BrowsingProtectionManager.getStoreKey(owner), z);
        stateB = (stateA + 93) % 128;
        int i2 = (stateA + 93) % 2;
    }

    // Decodes the log tag into objArr[0].
    private static void decodeString(char c, int i, int i2, Object[] objArr) {
        // Any throwable from reflection leaves through sneakyThrow, undeclared.
        try {
            // The counter's index is shared with the reflective helper that advances it.
            Counter counter = new Counter();
            // One long is kept per output char; i sets the output length.
            long[] jArr = new long[i];
            counter.index = 0;
            int i3 = nextIndexB + 111;
            nextIndexA = i3 % 128;
            int i4 = i3 % 2;
            // First pass: compute a long for every position.
            while (counter.index < i) {
                int i5 = nextIndexA + 123;
                nextIndexB = i5 % 128;
                int i6 = i5 % 2;
                int position = counter.index;
                // The key char is taken at offset i2 plus the current position.
                char keyChar = keyChars[i2 + counter.index];
                long mixed;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.methods.get(1157113468);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - View.MeasureSpec.getMode(0),
                                10 - TextUtils.getOffsetBefore("", 0), (char) Color.alpha(0));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        // The method name is built by decodeKeyName with all three arguments at
                        // zero.
                        decodeKeyName(b, b1, b1, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1157113468, method);
                    }
                    // The first helper turns the key char into a long that the second helper
                    // consumes.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long index = counter.index;
                long seedValue = seed;
                long decoded;
                try {
                    // The second helper mixes that long with the position, seed and c to give the
                    // final value for this slot.
                    Object[] args = new Object[4];
                    args[3] = (int) c;
                    args[2] = seedValue;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-825291424);
                    if (method == null) {
                        int classIndex = View.MeasureSpec.getMode(0) + 5;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                (char) (TextUtils.lastIndexOf("", '0') + 629)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                jArr[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    // The counter fills both argument slots, and the loop never increments its
                    // index itself, so this helper must advance counter.index or the loop never
                    // ends.
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        int classIndex = 5 - TextUtils.getTrimmedLength("");
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(classIndex,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        // Passing b2 = 1 gives a different name from the first helper's lookup.
                        decodeKeyName(b, b1, (byte) (b1 + 1), name);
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
            // Second pass: narrow each long to a char, keeping its low 16 bits.
            char[] cArr = new char[i];
            // The index is reset so the same stepping helper can drive the second loop.
            counter.index = 0;
            while (counter.index < i) {
                int i7 = nextIndexB + 87;
                nextIndexA = i7 % 128;
                int i8 = i7 % 2;
                cArr[counter.index] = (char) (int) jArr[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    // This reuses the cache key of the first loop, so after that loop the lookup
                    // branch is normally skipped.
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (48 - AndroidCharacter.getMirror('0')));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeKeyName(b, b1, (byte) (b1 + 1), name);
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
            // The string is returned through objArr[0] as an out parameter.
            objArr[0] = new String(cArr);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    ProtectionModeSetter(BrowsingProtectionManager manager) {
        // Arity 1 matches invoke's single Boolean argument.
        super(1);
        owner = manager;
    }

    private static void decodeKeyName(int i, byte b, byte b2, Object[] objArr) {
        // The output has b * 4 + 1 bytes. The first byte is b2 * 7 + 65, and each later byte adds
        // the next encodedKeys entry, starting at index 4 - 2 * i.
        byte[] bArr = encodedKeys;
        // With b = 0 the name is a single byte and no encodedKeys entry is read.
        int i2 = (b * 4) + 1;
        int i3 = i2 - 1;
        int i4 = 4 - (i * 2);
        int i5 = (b2 * 7) + 65;
        int i6 = 0;
        byte[] bArr2 = new byte[i2];
        if (bArr == null) {
            i5 = i4++ + i5;
        }
        while (true) {
            bArr2[i6] = (byte)i5;
            // The loop stops after writing index i3, the last slot, so exactly i2 bytes are
            // filled.
            if (i6 != i3) {
                i6++;
                i5 += bArr[i4];
                i4++;
            } else {
                // new String(bytes, 0) uses 0 as the high byte, so each char is the byte's
                // unsigned value.
                objArr[0] = new String(bArr2, 0);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape undeclared; the return type exists only
        // so callers can write throw.
        throw (T) thrown;
    }
}
