/*
 * Runs an operation that subscribes a BypassSettingsObserver to the trusted-apps settings stream
 * of PrivacySettings2 and exposes each value through the presenter's getResult() MediatorLiveData.
 * One observer instance is created per presenter and is shared by execute, which registers it, and
 * dispose, which disposes it. The observer posts values back through the static access$getResults
 * accessor. Log tags come from decode, which reads the static cipherTable; the static block fills
 * that table through initCipherTable before its own first decode call.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpnSettings;

import java.lang.reflect.Method;
import kotlin.Unit;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class VpnBypassPresenter extends Operation {
    /**
     * Assigned by initCipherTable; decode copies a window of it after remapping every entry into a
     * new array.
     */
    private static char[] cipherTable;
    /**
     * decode reads NAME_KEY[3] to derive decodeName arguments whenever a reflective method is not
     * cached yet.
     */
    public static final byte[] NAME_KEY = {};
    public static final int NAME_KEY_SEED;
    private static int decodeEvenCounter;
    private static int decodeOddCounter;
    private static int evenCounter;
    private static int oddCounter;
    /**
     * Decoded once while the class initializes and interned, so all readers share one instance.
     */
    private static final String DECODED_VALUE;
    /**
     * Holder for the Kotlin companion object; it is built in the static block through the marker
     * constructor.
     */
    public static final Companion Companion;
    /**
     * Source of the trusted-apps settings stream that execute subscribes to.
     */
    private final PrivacySettings2 privacySettings;
    /**
     * The single subscription for this presenter; execute registers it and dispose disposes it.
     */
    private final BaseObserver<PrivacyAppBypassingVpnSettings> observer;

    static {
        NAME_KEY_SEED = 89;
        decodeEvenCounter = 0;
        decodeOddCounter = 1;
        evenCounter = 0;
        oddCounter = 1;
        // decode reads cipherTable, so the table must be assigned before the decode call below.
        initCipherTable();
        byte[] flags = {};
        int[] params = {};
        Object[] out = new Object[1];
        // Passing reverse true and non-null flags turns on both the per-character mixing pass and
        // the reversal whenever params is non-empty.
        decode(flags, true, params, out);
        DECODED_VALUE = ((String) out[0]).intern();
        Companion = new Companion(null);
        int counter = oddCounter + 87;
        evenCounter = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Static bridge that lets BypassSettingsObserver reach this presenter's result LiveData; both
     * branches return the same getResult() value.
     */
    public static final MediatorLiveData access$getResults(VpnBypassPresenter presenter) {
        int counter = oddCounter + 93;
        evenCounter = counter % 128;
        int parity = counter % 2;
        MediatorLiveData<Result<PrivacyAppBypassingVpnSettings>> results = presenter.getResult();
        int next = evenCounter + 113;
        oddCounter = next % 128;
        if ((next % 2 == 0 ? 63 : 67) != 67) {
            ((Object) null).hashCode();
            return results;
        }
        return results;
    }

    @Override
    public void execute(Object params) {
        int counter = evenCounter + 107;
        oddCounter = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) == 1) {
            execute((Unit) params);
        } else {
            execute((Unit) params);
            ((Object) null).hashCode();
        }
        int next = evenCounter + 121;
        oddCounter = next % 128;
        int parity = next % 2;
    }

    public VpnBypassPresenter(PrivacySettings2 settings2) {
        super();
        // The null check runs before any field is set, so a null argument leaves no half-built
        // presenter.
        Intrinsics.checkNotNullParameter(settings2, "");
        this.privacySettings = settings2;
        // The observer only stores this reference, so passing this from the constructor is enough
        // to route results back.
        this.observer = (BaseObserver) new BypassSettingsObserver(this);
    }

    public void execute(Unit unit) {
        int counter = oddCounter + 41;
        evenCounter = counter % 128;
        int parity = counter % 2;
        Intrinsics.checkNotNullParameter(unit, "");
        byte[] flags = {};
        int[] params = {};
        Object[] out = new Object[1];
        decode(flags, true, params, out);
        DiagnosticLogger.debug(((String) out[0]).intern(), "execute()");
        // The observer is cast to Subscription here, and every call registers that same instance
        // again.
        this.privacySettings.observeTrustedAppsSettings((Subscription) this.observer);
        int next = evenCounter + 73;
        oddCounter = next % 128;
        if ((next % 2 == 0 ? 7 : 97) != 7) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void dispose() {
        int counter = evenCounter + 7;
        oddCounter = counter % 128;
        int parity = counter % 2;
        byte[] flags = {};
        int[] params = {};
        Object[] out = new Object[1];
        decode(flags, true, params, out);
        DiagnosticLogger.debug(((String) out[0]).intern(), "dispose()");
        // Disposes the same observer that execute registered; the debug log is written first.
        this.observer.dispose();
        int next = evenCounter + 29;
        oddCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        ((Object) null).hashCode();
    }

    // Decodes an obfuscated string constant into out[0].
    private static void decode(byte[] flags, boolean reverse, int[] params, Object[] out) {
        if (params.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CharCursor cursor = new CharCursor();
            // Layout of params: [0] start index into the table, [1] output length, [2] shift, [3]
            // rotation. A non-empty array therefore needs at least four entries.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = VpnBypassPresenter.cipherTable;
            if ((table != null ? 0 : 1) == 0) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int i = 0;
                while (true) {
                    if ((i < tableLength ? 0 : 1) != 0) {
                        table = decodedTable;
                        break;
                    }
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(1158632809);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    Color.alpha(0) + 10, (char) (48 - AndroidCharacter.getMirror('0')));
                            // The first two name arguments derive from NAME_KEY[3]: its value
                            // minus one and its negation.
                            byte first = (byte) (NAME_KEY[3] - 1);
                            byte second = (byte) -NAME_KEY[3];
                            byte third = (byte) NAME_KEY[3];
                            Object[] name = new Object[1];
                            decodeName(first, second, third, name);
                            method = decoderClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158632809, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = charValue;
                    i++;
                }
            }
            char[] chars = new char[length];
            // Copies length characters starting at offset; offset + length must not exceed
            // table.length, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length);
            // A flag of 1 at an index selects one two-int reflective method and any other value
            // selects the other. Both receive the current char and the previous output char, so
            // each result feeds the next call; previous starts at '\0', and flags needs at least
            // length entries.
            if (flags != null) {
                char[] mixed = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while ((cursor.index < length ? 30 : 66) != 66) {
                    if (flags[cursor.index] == 1) {
                        try {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(929108897);
                                if (method == null) {
                                    int classOffset = 5 - Drawable.resolveOpacity(0, 0);
                                    int classLength = Color.alpha(0) + 20;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(classOffset, classLength,
                                            (char) (45073 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(929108897, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[position] = charValue;
                        } catch (Exception e) {
                            throw e;
                        }
                    } else {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1816612578);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(4
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        20 - KeyEvent.getDeadChar(0, 0), (char) (45072 - Color.red(0))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(1816612578, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charValue;
                    }
                    // The chain carries the mixed output, not the raw input char.
                    previous = mixed[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // As in the byte path of the observer, the loop depends on this reflective
                        // call to advance cursor.index.
                        Object method = ReflectionCache.methods.get(1538840031);
                        if (method == null) {
                            int classOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                            int classLength = 14 - TextUtils.indexOf("", '0', 0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class cursorClass = (Class) ReflectionCache.loadClass(classOffset, classLength,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1));
                            byte first = (byte) (NAME_KEY[3] - 1);
                            byte second = (byte) -NAME_KEY[3];
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = cursorClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1538840031, method);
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
                chars = mixed;
            }
            // Left-rotates by rotation, which must not exceed length. Example: "abcde" with
            // rotation 2 gives split 3; copy[0..1] lands at chars[3..4] and copy[2..4] at
            // chars[0..2], giving "cdeab".
            if (rotation > 0) {
                int counter = decodeOddCounter + 119;
                decodeEvenCounter = counter % 128;
                int parity = counter % 2;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Runs only when reverse is true; continuing the example, "cdeab" becomes "baedc".
            if ((reverse ? 0 : 1) != 1) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int position;
                    try {
                        position = cursor.index;
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        reversed[position] = chars[length - cursor.index - 1];
                        cursor.index++;
                    } catch (Exception e) {
                        throw e;
                    }
                }
                chars = reversed;
            }
            // Subtracts params[2], the same value as shift, from every char: 'd' with shift 3
            // becomes 'a'. The narrowing cast wraps below zero, so char 1 minus 3 gives 0xFFFE.
            if (shift > 0) {
                cursor.index = 0;
                int counter = decodeOddCounter + 85;
                decodeEvenCounter = counter % 128;
                int parity = counter % 2;
                while (cursor.index < length) {
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            // Any throwable, including ones from reflection, is rethrown without being wrapped.
            throw sneakyThrow(t);
        }
    }

    // Decodes a reflective member name from NAME_KEY into out[0].
    private static void decodeName(short count, byte offset, short base, Object[] out) {
        // Start values: the key index is offset+4, the size is count*2+1 and the first byte is 118
        // - base*2. Example: count 2 gives size 5, so four key bytes after the start index are
        // added in turn; the index is incremented before each read.
        int index = offset + 4;
        int size = count * 2 + 1;
        int value = 118 - base * 2;
        byte[] key = NAME_KEY;
        byte[] result = new byte[size];
        int position = -1;
        int last = size - 1;
        if (key == null) {
            int start = index;
            value = last + start;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            index++;
            if (position == last) {
                // The hibyte form of the String constructor with 0 maps each byte b to the char (b
                // & 0xff).
                out[0] = new String(result, 0);
                return;
            }
            value += key[index];
        }
    }

    /**
     * Assigns a fresh array on each call; the static block calls it once before its first decode.
     */
    static void initCipherTable() {
        cipherTable = new char[]{};
    }

    /**
     * The erased cast lets checked throwables leave decode undeclared; callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The Kotlin-style marker overload only delegates to the private constructor; the static
         * block calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
