/*
 * A one-argument Kotlin lambda that receives the tracking protection mode as a Boolean and records
 * it on its owning TrackingProtectionModel. Each call logs the value and publishes it to the
 * owner's mode state. It then writes it to the owner's mode cache only if the cache has no entry
 * for the owner's key, and always writes it to the mode store. The debug tag is produced by
 * decryptChars. It runs 16 rounds over each pair of characters, calls a reflectively loaded method
 * cached in ReflectionCache.methodCache, and gets the method name from decodeString.
 */
package app.core;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class TrackingModeCallback extends Lambda implements Function1 {
    public static final byte[] emptyBytes = {};
    /**
     * Set in the static initializer and not read by the code in this class.
     */
    public static final int seed;
    /**
     * Static counters kept in 0..127 by % 128; only their parity is tested, and every call shares
     * them.
     */
    private static int rotateIndexA;
    private static int rotateIndexB;
    private static int index;
    private static int nextIndex;
    /**
     * Four round keys for decryptChars: charB and charC are mixed into the shifted term, while
     * charD and charA are passed to the reflective method.
     */
    private static char charA;
    private static char charB;
    private static char charC;
    private static char charD;
    /**
     * The model whose mode state, cache and store each call updates.
     */
    final TrackingProtectionModel owner;


    static {
        seed = 94;
        rotateIndexA = 0;
        rotateIndexB = 1;
        index = 0;
        nextIndex = 1;
        charA = '\u49c7';
        charB = '\u92e9';
        charC = '\u5280';
        charD = '\u8e91';
    }


    TrackingModeCallback(final TrackingProtectionModel owner) {
        // Arity 1 matches the single Boolean passed to invoke.
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        int i = index + 13;
        nextIndex = i % 128;
        Unit unit;
        if (i % 2 == 0) {
            // A null argument fails with NullPointerException on unboxing, and a non-Boolean fails
            // with ClassCastException.
            onModeReceived(((Boolean) obj).booleanValue());
            unit = Unit.INSTANCE;
            int i2 = 46 / 0;
        } else {
            onModeReceived(((Boolean) obj).booleanValue());
            unit = Unit.INSTANCE;
        }
        int i3 = index + 29;
        nextIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return unit;
        }
        ((Object) null).hashCode();
        return unit;
    }

    public final void onModeReceived(final boolean isOn) {
        // The tag is decrypted to a length of 24 (the indexOf term adds 0); intern lets equal tags
        // share one String.
        DiagnosticLogger.debug(decryptChars(24 + TextUtils.indexOf("", "", 0, 0), new char[]{}).intern(), "Got tracking protection mode: " + isOn);
        // The new value is published to the owner's mode state before either persistent map is
        // touched.
        owner.modeState().SeekBarPreference$SavedState(Boolean.valueOf(isOn));
        // The cache is filled only when it has no entry for the owner's key, so the first mode
        // received stays there; both parity branches write the same value.
        if (TrackingProtectionModel.accessModeCache(owner).get(TrackingProtectionModel.accessKey(owner)) == null) {
            int i = index + 69;
            nextIndex = i % 128;
            if (i % 2 != 0) {
                TrackingProtectionModel.accessModeCache(owner).set(TrackingProtectionModel.accessKey(owner), isOn);
            } else {
                TrackingProtectionModel.accessModeCache(owner).set(TrackingProtectionModel.accessKey(owner), isOn);
                int i2 = 88 / 0;
            }
        }
        // The store is written on every call, whatever the cache holds.
        TrackingProtectionModel.accessModeStore(owner).set(TrackingProtectionModel.accessKey(owner), isOn);

    }

    // Runs each char pair of the encrypted text through 16 reflective cipher rounds.
    private static String decryptChars(int length, char[] encrypted) {
        // Any Throwable, checked or not, is rethrown unchanged through rethrowUnchecked.
        try {
            // The holder's index moves only through the reflective call at the end of each pass;
            // the while loop never increments it itself.
            PairIndexHolder indexHolder = new PairIndexHolder();
            char[] charToStringArray = new char[encrypted.length];
            indexHolder.index = 0;
            char[] stringChars = new char[2];
            // Reads encrypted[index] and encrypted[index + 1] together, so the input length must
            // be even.
            while (indexHolder.index < encrypted.length) {
                stringChars[0] = encrypted[indexHolder.index];
                stringChars[1] = encrypted[indexHolder.index + 1];
                // sum starts at 58224 and drops by 40503 each round; after 16 rounds it is 58224 -
                // 648048 = -589824.
                int sum = 58224;
                int i4 = rotateIndexA + 25;
                rotateIndexB = i4 % 128;
                int i5 = i4 % 2;
                for (int j = 0; j < 16; j = j + 1) {
                    int i6 = rotateIndexB + 107;
                    rotateIndexA = i6 % 128;
                    int i7 = i6 % 2;
                    char c = stringChars[1];
                    // Since + binds tighter than ^, this is (left + sum) ^ ((left << 4) + key);
                    // only the low 16 bits of the long constant survive the char cast.
                    int mixed = stringChars[0] + sum ^ (stringChars[0] << 4) + (char) (int) (charB ^ 0xa7b86294de7d03cL);
                    int shifted = stringChars[0] >>> 5;
                    char c2 = charD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c2;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) c;
                        // Both half-rounds use the same cache key, so whichever lookup loads the
                        // method first serves the other.
                        Object method = ReflectionCache.methodCache.get(-1409409980);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    20 - View.MeasureSpec.getMode(0), (char) (TextUtils.indexOf("", '0') + 45073)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced first and the left half is then computed from the
                    // new right; reversing these steps changes the output.
                    stringChars[1] = charValue;
                    char c3 = stringChars[0];
                    int mixed2 = stringChars[1] + sum ^ (stringChars[1] << 4) + (char) (int) (charC ^ 0xa7b86294de7d03cL);
                    int shifted2 = stringChars[1] >>> 5;
                    char c4 = charA;
                    char charValue2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c4;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) c3;
                        Object method = ReflectionCache.methodCache.get(-1409409980);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 5,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 20,
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, method);
                        }
                        charValue2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    stringChars[0] = charValue2;
                    sum -= 40503;
                }
                // After 16 rounds the pair is written back to the positions it was read from.
                charToStringArray[indexHolder.index] = stringChars[0];
                charToStringArray[indexHolder.index + 1] = stringChars[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    Object method = ReflectionCache.methodCache.get(475523105);
                    if (method == null) {
                        Class loadedClass = (Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", "", 0, 0),
                                TextUtils.indexOf("", "", 0) + 10, (char) View.combineMeasuredStates(0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) b1, name);
                        method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(475523105, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i8 = rotateIndexA + 73;
                rotateIndexB = i8 % 128;
                int i9 = i8 % 2;
            }
            // Only the first length characters are returned; length must not exceed
            // encrypted.length.
            return new String(charToStringArray, 0, length);
        } catch (Throwable th4) {
            throw rethrowUnchecked(th4);
        }
    }

    // Builds a method name from emptyBytes; the result goes to objArr[0].
    private static void decodeString(byte b, byte b2, short s, Object[] objArr) {
        byte[] bytes = emptyBytes;
        // The call from decryptChars passes (0, 0, 0), so i is 4, the size is 1 and the starting
        // value is 121.
        int i = 4 - s * 4;
        int i2 = 1 - b * 3;
        int i3 = b2 * 3 + 121;
        byte[] bArr = new byte[i2];
        int last = i2 - 1;
        int i4;
        // Taken only when emptyBytes is null, which its final initializer rules out.
        if (bytes == null) {
            i++;
            i4 = 0;
            i3 = last + i3;
        } else {
            i4 = 0;
        }
        // Writes the current value and returns once the last slot is filled; with size 1 no delta
        // is read from bytes.
        while (true) {
            bArr[i4] = (byte) i3;
            int next = i4 + 1;
            if (i4 == last) {
                objArr[0] = new String(bArr, 0);
                return;
            }
            byte b3 = bytes[i];
            i++;
            i4 = next;
            i3 = b3 + i3;
        }
    }

    /**
     * The erased cast lets a checked Throwable leave undeclared; callers throw the result so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
