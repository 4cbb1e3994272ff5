/*
 * Handles an error passed in as a one-argument Kotlin function. invoke(Object) casts its argument
 * to Exception and calls invoke(Exception), which rejects null, decodes a log tag with
 * decryptString, logs two messages and sets the view model's provisioning observable to
 * NOT_AVAILABLE. decryptString builds its text from the static encodedChars array. It sends each
 * char, and each char paired with the previous output, through methods found by reflection and
 * cached in ReflectionCache.methodCache, then may rotate, reverse and shift the result. The static
 * counters are shared by all instances and change on every call.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.core.PreconditionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OnErrorAction extends Lambda implements Function1 {
    /**
     * Byte source for buildString: each byte read is subtracted from the running value to give the
     * next output byte.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed = 83;
    /**
     * Target of every error: its provisioning observable is set once per invoke(Exception).
     */
    final VpnPrivacyViewModel viewModel;
    private static int readIndex = 1;
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Source text for decryptString; the per-char reflective pass runs only when this array is
     * non-null.
     */
    private static char[] encodedChars = {};
    private static int savedIndex = 0;

    OnErrorAction(VpnPrivacyViewModel vpnPrivacyViewModel) {
        // Arity 1 passed to Lambda, matching the single parameter of Function1.
        super(1);
        this.viewModel = vpnPrivacyViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // Advances the shared counter readIndex + 105 and stores it modulo 128 in savedIndex
        // before delegating.
        int counter = readIndex + 105;
        savedIndex = counter % 128;
        int parity = counter % 2;
        // The cast throws ClassCastException if the argument is not an Exception.
        invoke((Exception) obj);
        Unit unit = Unit.INSTANCE;
        int next = readIndex + 41;
        savedIndex = next % 128;
        // On an even counter the Unit result is returned straight away.
        if (next % 2 == 0) {
            return unit;
        }
        int trap = 75 / 0;
        return unit;
    }

    public final void invoke(Exception it) {
        int counter = savedIndex + 29;
        readIndex = counter % 128;
        Object tag;
        // The two branches pass the same mask and params and differ only in the reverse flag given
        // to decryptString, chosen by the parity of the counter.
        if (counter % 2 != 0) {
            // Kotlin's null check throws if the exception is null, so nothing below runs for a
            // null argument.
            Intrinsics.checkNotNullParameter(it, "");
            byte[] mask = {0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1};
            int[] params = {};
            Object[] out = new Object[1];
            decryptString(mask, false, params, out);
            tag = out[0];
        } else {
            Intrinsics.checkNotNullParameter(it, "");
            byte[] mask = {0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1};
            int[] params = {};
            Object[] out = new Object[1];
            decryptString(mask, true, params, out);
            tag = out[0];
        }
        // The decoded text is interned and used as the DiagnosticLogger tag.
        DiagnosticLogger.log(((String) tag).intern(), "Privacy feature state onError");
        PreconditionsKt.log("Unhandled onError on privacy feature state");
        // Any error, whatever its type, ends with the feature marked NOT_AVAILABLE.
        this.viewModel.provisioningObservable().setValue(ProvisioningState.NOT_AVAILABLE);
    }

    // Decodes a slice of encodedChars: per-char transform, optional rotation, reversal and shift.
    private static void decryptString(byte[] mask, boolean reverse, int[] params, Object[] out) {
        try {
            IndexHolder indexHolder = new IndexHolder();
            // params holds, in order, the start offset, the slice length, the shift and the
            // rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if (source != null) {
                int sourceLength = source.length;
                char[] decoded = new char[sourceLength];
                int counter = indexA + 89;
                indexB = counter % 128;
                int parity = counter % 2;
                for (int k = 0; k < sourceLength; k++) {
                    char current = source[k];
                    char value;
                    try {
                        Object[] args = {(int) current};
                        // The Method is looked up only on a cache miss and then stored under the
                        // same key, so later chars reuse it.
                        Object method = ReflectionCache.methodCache.get(1158632809);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.findClass(ExpandableListView.getPackedPositionType(0L) + 5,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 10,
                                    (char) TextUtils.indexOf("", ""));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            buildString(first, second, (byte) -second, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158632809, method);
                        }
                        // Each source char is passed as an int and the returned Character replaces
                        // it in decoded.
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target, so the underlying
                        // cause is rethrown when present and callers see the real exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decoded[k] = value;
                }
                source = decoded;
            }
            char[] chars = new char[length];
            // Copies length chars starting at offset, so offset + length must not exceed the
            // source length.
            System.arraycopy(source, offset, chars, 0, length);
            if (mask != null) {
                char[] result = new char[length];
                indexHolder.index = 0;
                char previous = '\0';
                while (indexHolder.index < length) {
                    // The mask byte at this index picks which of two reflective methods transforms
                    // the char. Both receive the current char and the previous output char, so
                    // each result depends on the one before it. The mask must be at least length
                    // long.
                    if (mask[indexHolder.index] == 1) {
                        int position = indexHolder.index;
                        char current = chars[indexHolder.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(929108897);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                                        Color.red(0) + 20, (char) (View.combineMeasuredStates(0, 0) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(929108897, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        result[position] = value;
                    } else {
                        int position = indexHolder.index;
                        char current = chars[indexHolder.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1816612578);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.findClass((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 5, KeyEvent.getDeadChar(0, 0) + 20,
                                        (char) (45072 - (android.os.Process.myTid() >> 22))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(1816612578, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        result[position] = value;
                    }
                    // previous takes the transformed output, not the input char, and feeds the
                    // next step.
                    previous = result[indexHolder.index];
                    try {
                        Object[] args = new Object[2];
                        // The helper receives indexHolder as both arguments. The loop depends on
                        // it to advance indexHolder.index, because nothing else in this loop
                        // increments it.
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionCache.methodCache.get(1538840031);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.findClass(5 - TextUtils.getOffsetBefore("", 0),
                                    14 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            buildString(first, second, (byte) (second - 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1538840031, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int counter = indexB + 97;
                    indexA = counter % 128;
                    int parity = counter % 2;
                }
                chars = result;
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, split is 3:
            // copy[0..1] goes to chars[3..4] and copy[2..4] to chars[0..2], so "abcde" becomes
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Builds a new array from the last char back to the first.
            if (reverse) {
                char[] reversed = new char[length];
                indexHolder.index = 0;
                while (indexHolder.index < length) {
                    reversed[indexHolder.index] = chars[length - indexHolder.index - 1];
                    indexHolder.index++;
                }
                chars = reversed;
            }
            // Subtracts params[2] (the same value as shift) from every char; a shift of 3 turns
            // 'd' into 'a'.
            if (shift > 0) {
                indexHolder.index = 0;
                while (indexHolder.index < length) {
                    chars[indexHolder.index] = (char) (chars[indexHolder.index] - params[2]);
                    indexHolder.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable th) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Builds a reflective method name from nameBytes.
    private static void buildString(short count, int seed, short start, Object[] out) {
        // The first output byte is 118 minus twice seed.
        int value = 118 - seed * 2;
        // Output has count * 4 + 1 bytes. With count 0 the length is 1, so the loop writes the
        // initial value and returns without reading data.
        int length = count * 4 + 1;
        byte[] data = nameBytes;
        // position starts at start + 4 and is incremented before each read, so the first byte read
        // is data[start + 5].
        int position = start + 4;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        // With no data the starting value is lowered by last.
        if (data == null) {
            index = -1;
            value = -last + value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte becomes one char.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each next byte is the previous value minus the data byte at the new position.
            value = -data[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is thrown as it is; the declared
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
