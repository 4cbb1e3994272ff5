/*
 * A one-argument callback for failures of the install check that StateHandler runs. It logs the
 * exception with a tag from decodeString and publishes Result.Failure on the view model's
 * observable. decodeString works in two passes. The first pass sends each input character through
 * a reflected helper and XORs the Long result with a fixed mask. The second pass narrows each
 * value to a char and builds the String. Reflected Methods are cached in ReflectionCache.methods
 * by int key. The static counters are shared by every instance and stepped modulo 128.
 */
package app.core;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * StateHandler passes this to ResultKt.fold as the second callback for the install check result.
 * invoke casts its argument to Exception.
 */
final class ErrorLogAction extends Lambda implements Function1 {
    /**
     * decodeBytes reads this table. It subtracts each byte from a running value.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedLength;
    /**
     * Counter fields in this block stay between 0 and 127 because each update takes % 128. They
     * are static and shared across instances.
     */
    private static int decodeCursor;
    private static int decodeNext;
    private static int cursor;
    private static int nextCursor;
    /**
     * decodeString XORs this with a fixed constant. Both are constants, so every character uses
     * the same effective mask.
     */
    private static long keyMask;
    final PrivacyViewModel viewModel;

    static {
        encodedLength = 38;
        decodeCursor = 0;
        decodeNext = 1;
        cursor = 0;
        nextCursor = 1;
        keyMask = 8910605322914744470L;
    }

    @Override
    public Object invoke(Object error) {
        try {
            int current;
            Exception failure;
            try {
                current = cursor;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            // Example: cursor 0 gives step 9, so nextCursor becomes 9. An odd step sets branch to
            // 87 and takes the else path.
            int step = current + 9;
            int wrapped = step % 128;
            int branch;
            try {
                nextCursor = wrapped;
                branch = step % 2 == 0 ? 54 : 87;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            Unit result;
            // Both paths call onError with the same cast argument and return Unit.INSTANCE.
            if (branch != 87) {
                onError((Exception) error);
                result = Unit.INSTANCE;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                onError((Exception) error);
                result = Unit.INSTANCE;
            }
            return result;
        } catch (Throwable thrown) {
            // Passes any Throwable from either path to the caller without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * A null error throws from checkNotNullParameter before any logging or state change.
     */
    public final void onError(Exception error) {
        Intrinsics.checkNotNullParameter(error, "");
        // The key is computed from a platform call with fixed input and becomes the
        // XorDecoderState key in decodeString.
        int key = 44028 - MotionEvent.axisFromString("");
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(key, encoded, out);
        // Unlike PrivacyStatusErrorHandler, this message includes the exception itself.
        DiagnosticLogger.logError(((String) out[0]).intern(), "needToShowChromeLiteModeInstructions " + error, true);
        // Publishing Failure is the only state change here. Observers of the view model see it
        // through the shared MediatorLiveData.
        PrivacyViewModel.observableOf(this.viewModel).setValue(new Result.Failure(error));
        int step = cursor + 115;
        nextCursor = step % 128;
        int parity = step % 2;
    }

    // Decodes an encrypted string; the helper methods are resolved by reflection and cached.
    private static void decodeString(int key, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // XorDecoderState carries the key and the loop index. The first loop never increments
            // state.index itself, so progress depends on the reflected advance helper.
            XorDecoderState state = new XorDecoderState();
            state.key = key;
            int length = encoded.length;
            // Intermediate values are kept as longs until the second pass narrows them.
            long[] decoded = new long[length];
            state.index = 0;
            int step = decodeCursor + 89;
            decodeNext = step % 128;
            int parity = step % 2;
            while (true) {
                int pending;
                Exception failure;
                try {
                    // Value 5 means characters remain. Any other value starts the second pass.
                    pending = state.index < encoded.length ? 5 : 1;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                if (pending != 5) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        // 18 continues narrowing, and 28 ends the loop and returns the built
                        // String.
                        if ((state.index < encoded.length ? 18 : 28) != 18) {
                            out[0] = new String(chars);
                            return;
                        }
                        // Narrowing keeps only the low 16 bits. Example: 0x10005 becomes 5.
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-537693987);
                            if (method == null) {
                                int classIndex = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1,
                                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 628)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-537693987, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Unwraps the helper's own exception so it propagates unchanged.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                int next = decodeCursor + 107;
                decodeNext = next % 128;
                int nextParity = next % 2;
                int position;
                try {
                    position = state.index;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                try {
                    // The source character, as an int, plus the state twice, goes to a static
                    // helper that returns a Long.
                    char source = encoded[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) source;
                        Object method = ReflectionCache.methods.get(-1875933850);
                        if (method == null) {
                            int classIndex = 4 - TextUtils.lastIndexOf("", '0', 0);
                            int nameIndex = 10 - TextUtils.indexOf("", "", 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class owner = (Class) ReflectionCache.loadClass(classIndex, nameIndex,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            // The signature looked up is (int, Object, Object), which must match
                            // the argument array built above.
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1875933850, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // XOR with the combined mask is its own inverse: applying the same mask twice
                    // gives back the original value.
                    decoded[position] = value ^ (keyMask ^ 0xb445032df2e4e33dL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-537693987);
                        if (method == null) {
                            int classIndex = AndroidCharacter.getMirror('0') - 43;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 628)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    // Exceptions from one character stop the whole decode, and rethrow passes them
                    // to the caller.
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked Throwables from reflection escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * An arity of 1 matches Function1. The view model is kept for publishing the Failure.
     */
    ErrorLogAction(PrivacyViewModel privacyViewModel) {
        super(1);
        this.viewModel = privacyViewModel;
    }

    /**
     * length is 1 - lengthSeed * 3, so only lengthSeed <= 0 gives a positive size. A seed of 1
     * gives -2 and NegativeArraySizeException. With all seeds 0, length is 1 and the single value
     * is 119, so no source byte is read.
     */
    private static void decodeBytes(byte lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
        byte[] source = encodedBytes;
        int value = 119 - valueSeed * 2;
        int offset = offsetSeed * 2 + 4;
        int length = 1 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            index = 0;
            offset++;
            value = last + -value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            // The loop stores a byte, then stops at the last index before reading another source
            // byte. This is why length 1 reads nothing from source.
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = source[offset];
            offset++;
            // Example: value 119 with delta 3 makes the next byte 116.
            value += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave without declaration.
        throw (T) thrown;
    }
}
