/*
 * Logs a failure to read the device admin state. As a one-argument Kotlin function, invoke casts
 * its argument to Exception and passes it to logError, which decodes a string through decodeString
 * and hands it with a fixed message to DiagnosticLogger. decodeString mixes the key two chars at a
 * time through methods looked up by reflection and cached in ReflectionCache, and buildString
 * produces the name of one of those methods. The static initializer calls initKeys first, so the
 * four key chars are set before any decode runs.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AdminStateErrorHandler extends Lambda implements Function1 {

    /**
     * With cursor at 0, cursorMod becomes 89, which is odd, so the else branch is the one taken;
     * both branches reject a null error before decoding.
     */
    public final void logError(Exception error) {
        cursorMod = (cursor + 89) % 128;
        if (cursorMod % 2 == 0) {
            Intrinsics.checkNotNullParameter(error, "");
            int _secondMarker = KeyEvent.getDeadChar(0, 0) + 119;
            Object[] secondDecoded = new Object[1];
            // The marker becomes the length of the decoded string, and the result comes back
            // through the one-slot array.
            decodeString(_secondMarker, new char[]{}, secondDecoded);
            String message = (String) secondDecoded[0];
            // intern returns the pooled canonical instance of the decoded string.
            DiagnosticLogger.log(message.intern(), "Error getting device admin state");
        } else {
            Intrinsics.checkNotNullParameter(error, "");
            int _thirdMarker = 23 - KeyEvent.getDeadChar(0, 0);
            Object[] thirdDecoded = new Object[1];
            decodeString(_thirdMarker, new char[]{}, thirdDecoded);
            String message = (String) thirdDecoded[0];
            DiagnosticLogger.log(message.intern(), "Error getting device admin state");
        }
        cursorMod = (cursor + 117) % 128;
    }

    // Decodes the key two chars at a time: each pair goes through 16 rounds of a
    // reflectively loaded mixing method, then a reflectively loaded method advances the index.
    private static void decodeString(int $decodeSize, char[] $key, Object[] storage) {
        try {
            // decodeState carries the index shared with the reflected step method, which receives
            // the state object and is what moves the index forward.
            CharDecodeState decodeState = new CharDecodeState();
            char[] decoded = new char[$key.length];
            decodeState.index = 0;
            char[] window = new char[2];
            // The char expression is 17 while index < key.length and 0 otherwise, so the loop runs
            // until the step method pushes index to the end of the key; an empty key skips the
            // loop entirely.
            while (((decodeState.index < $key.length ? (char) 16 : (char) 1) ^ 1) != 0) {
                // rotatingStep is never changed from 1, so rotatingIndex is 44 here, which is
                // even, and the branch reading index and index+1 is the one taken.
                rotatingIndex = (rotatingStep + 43) % 128;
                int seedMix;
                if (((rotatingIndex % 2 == 0) ? ((char) 65) : ((char) 21)) != 21) {
                    window[0] = $key[decodeState.index];
                    window[1] = $key[decodeState.index + 1];
                    seedMix = 58224;
                } else {
                    window[1] = $key[decodeState.index];
                    window[0] = $key[decodeState.index - 1];
                    seedMix = 58224;
                }
                // Runs while round < 16: the char expression XORed with 1 is nonzero only for
                // those rounds.
                for (int round = 0; ((round < 16 ? (char) 0 : (char) 1) ^ 1) != 0; round += 1) {
                    char tail = window[1];
                    // Mixes window[0] with the running seed and a key char taken from keyB XOR a
                    // long constant, truncated to 16 bits by the char cast.
                    int firstMix = (window[0] + seedMix)
                            ^ ((window[0] << 4) + (char) (int) (keyB ^ 0xa7b86294de7d03cL));
                    int firstShift = window[0] >>> 5;
                    char firstKey = keyD;
                    char firstResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = firstShift;
                        args[1] = firstMix;
                        args[0] = (int) tail;
                        // The four-int mixing method is resolved once and cached under
                        // -1409409980; the second half-round reads the same key, so whichever call
                        // site runs first fills the cache.
                        Object roundMethod = ReflectionCache.methods.get(-1409409980);
                        if (roundMethod == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            roundMethod = ((Class) ReflectionCache.resolveClass((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) + 4, 20 - Color.green(0),
                                    (char) (View.MeasureSpec.getMode(0) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, roundMethod);
                        }
                        // The result is unboxed from Character and replaces window[1], which the
                        // second half-round then feeds into its own mix.
                        firstResult = (Character) ((Method) roundMethod).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // failure; a throwable without a cause passes through unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    window[1] = firstResult;
                    char head = window[0];
                    // Mirrors the first half-round with keyC and keyA and the freshly updated
                    // window[1], so each round updates both chars in turn.
                    int secondMix = (window[1] + seedMix)
                            ^ ((window[1] << 4) + (char) (int) (keyC ^ 0xa7b86294de7d03cL));
                    int secondShift = window[1] >>> 5;
                    char secondKey = keyA;
                    char secondResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = secondShift;
                        args[1] = secondMix;
                        args[0] = (int) head;
                        Object roundMethod = ReflectionCache.methods.get(-1409409980);
                        if (roundMethod == null) {
                            int priorityTerm = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int scrollTerm = 20 - (ViewConfiguration.getScrollBarSize() >> 8);
                            float complexValue = TypedValue.complexToFloat(0);
                            roundMethod = ((Class) ReflectionCache.resolveClass(priorityTerm, scrollTerm,
                                    (char) (45072 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, roundMethod);
                        }
                        secondResult = (Character) ((Method) roundMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    window[0] = secondResult;
                    // seedMix starts at 58224 and drops by 40503 each round, so after 16 rounds it
                    // has moved by 16 × 40503 = 648048.
                    seedMix -= 40503;
                    rotatingIndex = (rotatingStep + 75) % 128;
                }
                // The finished pair is written at the current index before the step method
                // advances it.
                decoded[decodeState.index] = window[0];
                decoded[decodeState.index + 1] = window[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    // The stepping method is cached under its own key and is passed the state
                    // object in both argument slots.
                    Object stepMethod = ReflectionCache.methods.get(475523105);
                    if (stepMethod == null) {
                        long elapsed = SystemClock.elapsedRealtime();
                        long uptime = SystemClock.uptimeMillis();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class stepClass = (Class) ReflectionCache.resolveClass(6
                                - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 9,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        // buildString gets three zero bytes, so it builds a one-byte name.
                        buildString(zero, zeroCopy, (byte) zeroCopy, methodName);
                        stepMethod = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methods.put(475523105, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first $decodeSize chars are kept, so the marker must not exceed the key
            // length or the String constructor throws IndexOutOfBoundsException.
            storage[0] = new String(decoded, 0, $decodeSize);
        } catch (Throwable error) {
            // Any throwable, checked or not, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    /**
     * Must run before decodeString reads the keys; the static initializer calls it first.
     */
    static void initKeys() {
        keyA = '\u0c9b';
        keyB = '\ufbe9';
        keyC = '\u5622';
        keyD = '\u7803';
    }

    // Builds a short string from encodedBytes; used as the name of a reflected method.
    private static void buildString(byte $decodeSize, short $key, int storage, Object[] decoded) {
        // The buffer length is 1 - 2 × $decodeSize, so zero arguments give a one-byte buffer.
        int offset = 4 - ($key * 3);
        byte[] bytes = encodedBytes;
        int bias = 121 - (storage * 3);
        byte[] workBuffer = new byte[1 - ($decodeSize * 2)];
        int leftShift = workBuffer.length - 1;
        // A null table shifts the start offset and lowers the bias by the last index before the
        // first byte is written.
        boolean advanceByte = bytes == null;
        int index = 0;
        if (advanceByte) {
            offset++;
            bias = -leftShift + bias;
        }
        // Each pass stores the current bias and then subtracts the next table byte; the loop stops
        // after writing index leftShift, so a one-byte buffer reads no table byte.
        while (true) {
            workBuffer[index] = (byte) bias;
            if (index == leftShift) {
                break;
            }
            index++;
            int bytePosition = offset;
            offset++;
            bias = bias + (-bytes[bytePosition]);
        }
        // The String(byte[], int) constructor uses 0 as the high byte of every char, so each byte
        // maps to one char.
        decoded[0] = new String(workBuffer, 0);
    }

    public static final byte[] encodedBytes = new byte[]{};
    /**
     * Only read and never written in this class, so every rotatingIndex computation gives the same
     * result.
     */
    private static int rotatingStep = 1;
    public static final AdminStateErrorHandler INSTANCE = new AdminStateErrorHandler();
    private static char keyB;
    private static char keyC;
    /**
     * Stays 0 and feeds each cursorMod update.
     */
    private static int cursor = 0;
    private static int cursorMod = 1;
    private static char keyD;
    public static final int stringSeed = 34;
    private static char keyA;
    private static int rotatingIndex = 0;

    AdminStateErrorHandler() {
        // Sets the Kotlin lambda arity to one argument.
        super(1);
    }

    @Override
    public Object invoke(Object e) {
        // With cursor 0 this gives 59, which is odd, so cancelFromInvoke is 83 and the branch
        // below is not entered.
        cursorMod = (cursor + 59) % 128;
        int cancelFromInvoke = (cursorMod % 2 == 0) ? 68 : 83;
        // The cast throws ClassCastException if the argument is not an Exception.
        logError((Exception) e);
        Unit unit = Unit.INSTANCE;
        if (cancelFromInvoke == 68) {
            int cancelResult = ((Object[]) null).length;
        }
        return unit;
    }

    static {
        initKeys();
        int _thirdMarker = 95 + cursor;
        // With cursor 0, cursorMod becomes 95.
        cursorMod = _thirdMarker % 128;
        int before = _thirdMarker % 2;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
