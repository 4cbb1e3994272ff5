/*
 * Failure-side callback for the presenter's content result: it logs the exception through
 * DiagnosticLogger, reports it through ErrorReporter, and then clears the presenter's loading
 * flag. The log tag comes from decodeString, which passes each input char and a shared DecodeState
 * to a static method found by reflection, masks the returned long with a key, and relies on a
 * second reflective call to advance the state between characters. The Method objects are cached in
 * ReflectionCache under integer ids, so each lookup runs only the first time; buildMethodName
 * supplies the name for the first lookup.
 */
package app.core;

import android.graphics.Color;
import android.os.Process;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoginErrorHandler extends Lambda implements Function1 {
    final WelcomePresenter welcomePresenter;

    public final void onError(Exception e) {
        // A null exception fails here with Kotlin's standard null-check error, before anything is
        // logged.
        Intrinsics.checkNotNullParameter(e, "");
        // Android thread priorities run from -20 to 19, so priority+20 falls in 0..39 and shifting
        // it right by 6 gives 0; for example, priority 0 gives 20>>6 = 0, so the key is 17183.
        int key = (Process.getThreadPriority(0) + 20 >> 6) + 17183;
        Object[] out = new Object[1];
        // The input array is empty, so decodeString returns at its first check and none of the
        // reflective steps run.
        decodeString(key, new char[0], out);
        DiagnosticLogger.logError(((String) out[0]).intern(), "Error getting is fs customization");
        ErrorReporter.report("Unhandled onError");
        // Clearing the flag last means observers see loading end only after the error has been
        // logged and reported.
        welcomePresenter.getLoading().setValue(false);
    }

    @Override
    public Object invoke(Object error) {
        // Any argument that is not an Exception fails this cast.
        onError((Exception) error);
        return Unit.INSTANCE;
    }

    LoginErrorHandler(WelcomePresenter welcomePresenter) {
        super(1);
        this.welcomePresenter = welcomePresenter;
    }

    /**
     * buildMethodName reads this table as a sequence of deltas that are added to a running byte
     * value.
     */
    public static final byte[] encodedBytes = {};
    public static final int bufferSize = 132;
    /**
     * Set only in the static block; XORed with a fixed constant, it gives the mask applied to
     * every decoded value.
     */
    private static long seedKey;

    // Decrypts an obfuscated string into out[0].
    private static void decodeString(int key, char[] input, Object[] out) {
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The same DecodeState is passed to every reflective call, so the invoked methods can
            // read its key and move its index.
            DecodeState decoderState = new DecodeState();
            decoderState.key = key;
            int length = input.length;
            long[] values = new long[length];
            decoderState.index = 0;
            // First pass: convert each char into a masked long; the loop never increments the
            // index itself and depends on the second reflective call to move it forward.
            while (decoderState.index < input.length) {
                int currentIndex = decoderState.index;
                char current = input[decoderState.index];
                long value;
                try {
                    Object[] invokeArgs = new Object[3];
                    invokeArgs[2] = decoderState;
                    invokeArgs[1] = decoderState;
                    invokeArgs[0] = (int) current;
                    Object method = ReflectionCache.methods.get(-1875933850);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(
                                5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                9 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (48 - AndroidCharacter.getMirror('0')));
                        // start is -1 and size works out to (byte)(-1 + 1) = 0; both are passed to
                        // buildMethodName.
                        byte start = (byte) -1;
                        byte size = (byte) (start + 1);
                        Object[] name = new Object[1];
                        buildMethodName(start, size, (byte) size, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1875933850, method);
                    }
                    // The resolved method takes the char code and the state twice, and its result
                    // must unbox to a Long.
                    value = (Long) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable exception) {
                    Throwable cause = exception.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw exception;
                }
                // seedKey changes only in the static block, so every character is XORed with the
                // same mask.
                values[currentIndex] = value ^ (seedKey ^ 0xb445032df2e4e33dL);
                try {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = decoderState;
                    invokeArgs[0] = decoderState;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.blue(0) + 5,
                                ViewConfiguration.getEdgeSlop() >> 16,
                                (char) (628 - Color.green(0)))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable exception) {
                    Throwable cause = exception.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw exception;
                }
            }
            // Second pass: narrow each long to a char, which keeps its low 16 bits, again leaving
            // the index advance to the reflective call.
            char[] decodedChars = new char[length];
            decoderState.index = 0;
            while (decoderState.index < input.length) {
                decodedChars[decoderState.index] = (char) (int) values[decoderState.index];
                try {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = decoderState;
                    invokeArgs[0] = decoderState;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(4 - Process.getGidForName(""),
                                KeyEvent.getMaxKeyCode() >> 16,
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable exception) {
                    Throwable cause = exception.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw exception;
                }
            }
            out[0] = new String(decodedChars);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name for the reflective lookup from the encodedBytes table.
    private static void buildMethodName(short start, short size, short shift, Object[] out) {
        // Trace for the single call in this class: shift 0 gives a value of 119 and size 0 gives a
        // length of 1, so the loop writes one byte and returns before it reads the table.
        int value = 119 - shift * 3;
        int tableIndex = start + 4;
        int length = size * 3 + 1;
        byte[] table = encodedBytes;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        // If the table is null, the starting value is offset by last before the first byte is
        // written.
        if (table == null) {
            position = -1;
            value = last + value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor makes each char from one byte, with a
                // high byte of 0.
                out[0] = new String(bytes, 0);
                return;
            }
            tableIndex++;
            // Each later byte is the previous value plus the next table entry; the first entry
            // read is at index start+5, because tableIndex is incremented before it is used.
            value = table[tableIndex] + value;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked exceptions pass through
     * unchanged; the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }
    static {
        seedKey = -1140003965915849311L;
    }
}
