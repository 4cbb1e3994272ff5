/*
 * Receives app-bypassing-VPN settings pushed to an observer subscription and forwards each one to
 * the owning VpnBypassPresenter. onNext casts the raw value and hands it to onSettingsReceived.
 * That method wraps it in Result.Success and posts it on the presenter's MediatorLiveData, which
 * it reaches through the static access$getResults accessor. onError builds a log tag with decode,
 * writes the throwable through DiagnosticLogger.error and then calls DebugAssert.fail, so an error
 * on this stream is treated as unexpected. The static evenCounter/oddCounter pair is stepped by
 * fixed amounts modulo 128 on each callback.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpnSettings;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

final class BypassSettingsObserver extends BaseObserver {
    /**
     * decode reads NAME_KEY[1] to derive decodeName arguments, so the array needs at least two
     * entries whenever a reflective method is not yet cached; decodeName then walks it further by
     * index.
     */
    public static final byte[] NAME_KEY = {};
    public static final int NAME_KEY_SEED;
    /**
     * decode steps only decodeEvenCounter and decodeOddCounter, and the instance callbacks step
     * evenCounter and oddCounter; each update ends with modulo 128, so from the non-negative
     * starting values they stay within 0..127.
     */
    private static int decodeEvenCounter;
    private static int decodeOddCounter;
    private static int evenCounter;
    private static int oddCounter;
    /**
     * In decode, useByteInput selects the byte-array path; when it is false, useCharInput selects
     * the char-array path, and otherwise the int-array path runs.
     */
    private static boolean useByteInput;
    private static boolean useCharInput;
    /**
     * Each decode call remaps every entry through a reflective char method into a new array,
     * leaving this array itself unchanged.
     */
    private static char[] cipherTable;
    /**
     * Passed through a reflective int method to produce keyValue, which decode subtracts from
     * every looked-up table character.
     */
    private static int cipherKey;
    /**
     * Owner whose result LiveData receives each settings value; set once by the constructor.
     */
    final VpnBypassPresenter presenter;

    static {
        NAME_KEY_SEED = 218;
        decodeEvenCounter = 0;
        decodeOddCounter = 1;
        evenCounter = 0;
        oddCounter = 1;
        useByteInput = true;
        useCharInput = true;
        cipherTable = new char[]{};
        cipherKey = -364830008;
    }

    /**
     * VpnBypassPresenter's constructor creates this observer and passes itself in.
     */
    BypassSettingsObserver(VpnBypassPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object value) {
        // Counter step: with evenCounter at its initial 0 this gives 37, stored as oddCounter 37;
        // the modulo keeps it within 0..127.
        int counter = evenCounter + 37;
        oddCounter = counter % 128;
        int parity = counter % 2;
        // The presenter types this subscription as BaseObserver<PrivacyAppBypassingVpnSettings>;
        // any other value type fails here with ClassCastException.
        onSettingsReceived((PrivacyAppBypassingVpnSettings) value);
        int next = oddCounter + 1;
        evenCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void onSettingsReceived(PrivacyAppBypassingVpnSettings settings) {
        // Throws if settings is null, before anything is posted.
        Intrinsics.checkNotNullParameter(settings, "");
        // LiveData.postValue may be called from any thread and delivers on the main thread; if
        // several posts arrive before it runs, observers see only the last one.
        VpnBypassPresenter.access$getResults(this.presenter).postValue(new Result.Success(settings));
        int counter = evenCounter + 89;
        oddCounter = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public void onError(Throwable e) {
        int counter = evenCounter + 57;
        oddCounter = counter % 128;
        int parity = counter % 2;
        // Rejects a null throwable before the tag is built.
        Intrinsics.checkNotNullParameter(e, "");
        byte[] input = {};
        // decode adds this offset to each input byte to index its lookup table.
        int offset = 127 - TextUtils.getOffsetAfter("", 0);
        Object[] out = new Object[1];
        // decode places its String in out[0]; intern() returns the shared canonical instance of
        // it.
        decode(input, offset, null, null, out);
        DiagnosticLogger.error(((String) out[0]).intern(), "Error:", e, true);
        // Runs after the error is logged, so the log entry exists whatever fail does next.
        DebugAssert.fail("Should not be called");
        int next = oddCounter + 111;
        evenCounter = next % 128;
        int nextParity = next % 2;
    }

    // Decodes an obfuscated string constant into out[0].
    private static void decode(byte[] byteInput, int offset, int[] intInput, char[] charInput, Object[] out) {
        // Every throwable from the body, checked or not, is rethrown through sneakyThrow at the
        // end.
        try {
            // In the byte and char paths, position is advanced only by the reflective cursor call,
            // so loop termination depends on that call.
            DecodeState cursor = new DecodeState();
            char[] table = BypassSettingsObserver.cipherTable;
            if (table != null) {
                int counter = decodeEvenCounter + 23;
                decodeOddCounter = counter % 128;
                int tableLength;
                char[] decodedTable;
                int i;
                // Counter parity picks the start index: odd starts at 0 and even starts at 1,
                // leaving decodedTable[0] as '\0'. Example: decodeEvenCounter 0 gives 23, which is
                // odd, so every entry is remapped.
                if (counter % 2 == 0) {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                    i = 1;
                } else {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                    i = 0;
                }
                for (; i < tableLength; i++) {
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Reflective methods are cached in ReflectionCache.methods under fixed int
                        // keys; only a cache miss resolves the class through
                        // ReflectionCache.loadClass and the name through decodeName.
                        Object method = ReflectionCache.methods.get(1158424272);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 5,
                                    10 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) Color.red(0));
                            byte first = (byte) (NAME_KEY[1] + 1);
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = decoderClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158424272, method);
                        }
                        // Invoked as a static method (null receiver); the boxed result is unboxed
                        // to char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the target's own exception instead of the
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = charValue;
                }
                table = decodedTable;
            }
            int key = cipherKey;
            int keyValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methods.get(1072655983);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777221, Color.green(0),
                            (char) (628 - (ViewConfiguration.getTouchSlop() >> 8)))).getMethod("", int.class);
                    ReflectionCache.methods.put(1072655983, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useByteInput) {
                int counter = decodeEvenCounter + 5;
                decodeOddCounter = counter % 128;
                char[] result;
                // With decodeEvenCounter 0 the counter is 5, which is odd, so writing starts at
                // position 0; an even counter starts at 1.
                if ((counter % 2 == 0 ? 0 : 1) != 1) {
                    cursor.length = byteInput.length;
                    result = new char[cursor.length];
                    cursor.position = 1;
                } else {
                    cursor.length = byteInput.length;
                    result = new char[cursor.length];
                    cursor.position = 0;
                }
                while ((cursor.position < cursor.length ? 1 : 0) != 0) {
                    int step = decodeOddCounter + 103;
                    decodeEvenCounter = step % 128;
                    int stepParity = step % 2;
                    // Input is read back to front: for length 3, position 0 reads byteInput[2] and
                    // position 2 reads byteInput[0]. Bytes are signed, so byte + offset has to
                    // land inside table.
                    result[cursor.position] = (char) (table[byteInput[cursor.length - 1 - cursor.position] + offset]
                            - keyValue);
                    try {
                        Object[] args = new Object[2];
                        // The same cursor fills both arguments, and the loop has no increment of
                        // its own, so this call must move cursor.position toward cursor.length.
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            Class cursorClass = (Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", "", 0, 0),
                                    ExpandableListView.getPackedPositionType(0L) + 10, (char) TextUtils.indexOf("", ""));
                            byte first = (byte) (NAME_KEY[1] + 1);
                            byte second = (byte) -NAME_KEY[1];
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = cursorClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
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
                out[0] = new String(result);
                return;
            }
            // Reached only when useByteInput is false; the char path runs when useCharInput is
            // true.
            if ((useCharInput ? 0 : 1) != 1) {
                int counter = decodeEvenCounter + 113;
                decodeOddCounter = counter % 128;
                int parity = counter % 2;
                int length = charInput.length;
                char[] result;
                cursor.length = length;
                result = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    // Unlike the byte path, this path subtracts offset from the input value before
                    // indexing table.
                    result[cursor.position] = (char) (table[charInput[cursor.length - 1 - cursor.position] - offset]
                            - keyValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            // The class arguments are computed differently here, but the method is
                            // cached under the same key 716596504, so whichever path misses first
                            // resolves it for both.
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class cursorClass = (Class) ReflectionCache.loadClass(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 10,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')));
                            byte first = (byte) (NAME_KEY[1] + 1);
                            byte second = (byte) -NAME_KEY[1];
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = cursorClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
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
                String s = new String(result);
                int next = decodeEvenCounter + 63;
                decodeOddCounter = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    out[0] = s;
                    return;
                }
                out[0] = s;
                return;
            }
            // The int path advances the cursor itself instead of through reflection.
            cursor.length = intInput.length;
            char[] result = new char[cursor.length];
            cursor.position = 0;
            int counter = decodeOddCounter + 51;
            decodeEvenCounter = counter % 128;
            int parity = counter % 2;
            while (cursor.position < cursor.length) {
                result[cursor.position] = (char) (table[intInput[cursor.length - 1 - cursor.position] - offset]
                        - keyValue);
                cursor.position++;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes a reflective member name from NAME_KEY into out[0].
    private static void decodeName(int count, short base, short offset, Object[] out) {
        byte[] key = NAME_KEY;
        // Start values: the first byte is base*3+109, size is 1 - count*4, and the key index
        // starts at 3 - offset*4. Example: count -1 gives size 5, while count 0 gives size 1, so
        // only the first byte is written and key is never read.
        int value = base * 3 + 109;
        int size = 1 - count * 4;
        int index = 3 - offset * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (key == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each later byte subtracts the key byte at the next index, so NAME_KEY must extend
            // size-1 entries beyond the starting index.
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char (b & 0xff).
                out[0] = new String(result, 0);
                return;
            }
            index++;
            position++;
            value += -key[index];
        }
    }

    @Override
    public void onComplete() {
        // Completion only steps the counter; no result is posted.
        int counter = oddCounter + 113;
        evenCounter = counter % 128;
        int parity = counter % 2;
    }

    /**
     * The cast to T is erased at runtime, so a checked Throwable escapes without a throws clause;
     * the RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
