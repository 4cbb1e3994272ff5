/*
 * An observer base class that passes each incoming item to the subclass's emit method unless the
 * paused flag is set, and sends errors to DiagnosticLogger. Items that arrive while paused are
 * dropped, not queued. The log tag and other strings come from the static decode helper. That
 * helper maps a character table through a reflectively resolved method and subtracts a key-derived
 * shift, reading its input array from the end. Resolved Method objects are cached in
 * ReflectionCache.methods under fixed int keys, so only the first lookup for each key loads a
 * class and resolves a name. Every instance method also rolls the shared static counter and seed
 * values.
 */
package app.core;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PauseableObserver<T> extends BaseObserver<T> {
    /**
     * Selects the byte-array branch of decode; when both this and decodeChars are true, the byte
     * branch wins and the char branch is never reached.
     */
    private static boolean decodeBytes;
    /**
     * Lookup table used by decode; each entry is passed through a reflected char function into a
     * fresh array, so this static array itself is never rewritten.
     */
    private static char[] alphabet;
    /**
     * Argument to the reflected int function whose result becomes the shift subtracted from every
     * decoded character.
     */
    private static int keySeed;
    private static boolean decodeChars;
    /**
     * Delta table read by decodeMethodName: each byte after the first adds the next entry here to
     * a running value.
     */
    public static final byte[] encodedData = {};
    public static final int MAX_CODE;
    /**
     * Written inside decode and always reduced modulo 128, so it stays between 0 and 127 for
     * non-negative sums.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * counter and seed are rolled modulo 128 by each instance method, keeping them in the range 0
     * to 127.
     */
    private static int counter;
    private static int seed;
    private static final String tag;
    public static final Sentinel sentinel;
    /**
     * Plain per-instance flag written by setPaused and read by onNext on every item.
     */
    private boolean paused;

    static {
        MAX_CODE = 128;
        decodeCounter = 0;
        decodeSeed = 1;
        counter = 0;
        seed = 1;
        // Must run before decode below, which reads alphabet, keySeed and both branch flags.
        initStatics();
        byte[] bytes = {};
        int offset = 127 - View.resolveSize(0, 0);
        Object[] out = new Object[1];
        decode(null, bytes, offset, null, out);
        // decode leaves its String in out[0]; interning lets equal tags share one instance.
        tag = ((String) out[0]).intern();
        // Built through the public marker constructor with a null marker, which that constructor
        // ignores.
        sentinel = new Sentinel(null);
        int step = seed + 13;
        counter = step % 128;
        if ((step % 2 != 0 ? 83 : 3) != 3) {
            int trap = 53 / 0;
        }
    }

    public final void setPaused(boolean z) {
        int step = counter + 113;
        seed = step % 128;
        int parity = step % 2;
        // Takes effect on the next onNext call; an item already inside emit is not interrupted.
        this.paused = z;
        int next = seed + 61;
        counter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Empty marker type; its public constructor ignores its argument and delegates to the private
     * no-argument constructor.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public final void onNext(T t) {
        try {
            int step = seed + 109;
            counter = step % 128;
            int parity = step % 2;
            // While paused the item is discarded here, so resuming does not replay anything
            // received in between.
            if (!this.paused) {
                emit(t);
            }
            int next = counter + 61;
            seed = next % 128;
            int nextParity = next % 2;
        } catch (Throwable undeclared) {
            // Rethrows whatever emit threw, checked or not, as the same object without wrapping
            // it.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onError(Throwable th) {
        int step = seed + 7;
        counter = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        int fallback = 17;
        Object decoded;
        if (branch != 1) {
            // Throws on a null throwable before any decoding or logging takes place; the other
            // branch does the same.
            Intrinsics.checkNotNullParameter(th, "");
            byte[] bytes = {};
            int offset = 106 % ExpandableListView.getPackedPositionType(1L);
            Object[] out = new Object[1];
            decode(null, bytes, offset, null, out);
            decoded = out[0];
        } else {
            Intrinsics.checkNotNullParameter(th, "");
            byte[] bytes = {};
            int offset = 127 - ExpandableListView.getPackedPositionType(0L);
            Object[] out = new Object[1];
            decode(null, bytes, offset, null, out);
            decoded = out[0];
        }
        // Logs the decoded tag, a fixed message and the throwable together with a true flag;
        // neither branch rethrows the error.
        DiagnosticLogger.logError(((String) decoded).intern(), "PauseableObserver Error:", th, true);
        int next = counter + 111;
        seed = next % 128;
        if ((next % 2 != 0 ? 73 : fallback) != 73) {
            int trap = 77 / 0;
        }
    }

    // Decodes an obfuscated string from ints, bytes or chars into out[0].
    private static void decode(int[] ints, byte[] bytes, int offset, char[] chars, Object[] out) {
        // An empty byte input returns before alphabet, keySeed or any reflection is touched.
        if (bytes != null && bytes.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            // A null alphabet skips the mapping step and leaves table null for the reads below.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int index = 0;
                while (true) {
                    // The loop ends once index reaches the table length, and from then on decoding
                    // reads the mapped copy.
                    if ((index < length ? 0 : 1) != 0) {
                        table = mapped;
                        break;
                    }
                    int step = decodeSeed + 79;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        char source = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            // The cached Method is reused after the first miss; on a miss the
                            // class is loaded, the name is built, and the result is stored under
                            // the same key.
                            Object method = ReflectionCache.methods.get(1158424272);
                            if (method == null) {
                                int classId = 4 - ImageFormat.getBitsPerPixel(0);
                                int nameLength = 9 - (byte) KeyEvent.getModifierMetaStateMask();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class loaded = (Class) ReflectionCache.loadClass(classId, nameLength,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        - 1));
                                byte base = (byte) 0;
                                byte lengthSeed = (byte) base;
                                Object[] name = new Object[1];
                                decodeMethodName(base, lengthSeed, (byte) (lengthSeed - 1), name);
                                method = loaded.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1158424272, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Method.invoke wraps exceptions the target throws in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // real error.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mapped[index] = charValue;
                        index /= 1;
                    } else {
                        char source = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.methods.get(1158424272);
                            if (method == null) {
                                Class loaded = (Class) ReflectionCache.loadClass(5 - KeyEvent.keyCodeFromString(""),
                                        ExpandableListView.getPackedPositionGroup(0L) + 10,
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8));
                                byte base = (byte) 0;
                                byte lengthSeed = (byte) base;
                                Object[] name = new Object[1];
                                decodeMethodName(base, lengthSeed, (byte) (lengthSeed - 1), name);
                                method = loaded.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1158424272, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // This branch advances index by one, so every table entry gets mapped
                        // exactly once across the loop.
                        mapped[index] = charValue;
                        index++;
                    }
                    int next = decodeCounter + 7;
                    decodeSeed = next % 128;
                    int parity = next % 2;
                }
            }
            int keyValue = keySeed;
            int shift;
            try {
                Object[] args = {keyValue};
                Object method = ReflectionCache.methods.get(1072655983);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 6, KeyEvent.keyCodeFromString(""),
                            (char) (627 - TextUtils.indexOf("", '0', 0)))).getMethod("", int.class);
                    ReflectionCache.methods.put(1072655983, method);
                }
                // One shift value is computed per decode call and applied to every character.
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Branch order matters: bytes, then chars, then ints, so the ints path runs only when
            // both flags are false.
            if (decodeBytes) {
                int step = decodeSeed + 3;
                decodeCounter = step % 128;
                int parity = step % 2;
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while ((state.index < state.length ? 1 : 0) != 0) {
                    // Input is read back to front and offset is added to each byte before the
                    // lookup. For three bytes, result[0] comes from bytes[2] and result[2] from
                    // bytes[0], and each character is the table entry minus shift.
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - shift);
                    // The loop body never increments state.index itself, so the loop ends only
                    // through the reflected call, which receives state in both argument slots.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            float secondMaxVolume = AudioTrack.getMaxVolume();
                            Class loaded = (Class) ReflectionCache.loadClass(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1) + 9,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte base = (byte) 1;
                            byte lengthSeed = (byte) (base - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(base, lengthSeed, (byte) (lengthSeed - 1), name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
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
                // Reached after state.index has caught up with state.length, so every slot of
                // result was written.
                out[0] = new String(result);
                return;
            }
            if (decodeChars) {
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Unlike the byte branch, offset is subtracted here before indexing the table.
                    result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            int classId = 4 - TextUtils.lastIndexOf("", '0');
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class loaded = (Class) ReflectionCache.loadClass(classId,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9,
                                    (char) View.combineMeasuredStates(0, 0));
                            byte base = (byte) 1;
                            byte lengthSeed = (byte) (base - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(base, lengthSeed, (byte) (lengthSeed - 1), name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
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
                out[0] = new String(result);
                return;
            }
            // Fallback branch for int input; it advances state.index locally instead of through a
            // reflected call.
            state.length = ints.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (true) {
                if ((state.index < state.length ? 1 : 0) != 1) {
                    out[0] = new String(result);
                    return;
                }
                int step = decodeCounter + 11;
                decodeSeed = step % 128;
                int parity = step % 2;
                // Reverse order as in the other branches: the last int gives the first character,
                // after subtracting offset and then shift.
                result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - shift);
                state.index++;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from encodedData into out[0].
    private static void decodeMethodName(byte base, byte lengthSeed, short offset, Object[] out) {
        // The first output byte is base*3+109, so it is 109 for base 0 and 112 for base 1.
        int value = base * 3 + 109;
        byte[] data = encodedData;
        // Output length shrinks by four per unit of lengthSeed; callers pass 0, which gives a
        // one-byte name.
        int length = 1 - lengthSeed * 4;
        // Callers pass -1 for offset, so position starts at 3 and is incremented before each delta
        // read.
        int position = offset + 4;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        // With a null table the start value becomes last plus position; for a one-byte name the
        // loop then returns before any delta is read.
        if (data == null) {
            value = last + position;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            position++;
            // Returning at index == last writes exactly length bytes and never reads data for the
            // final byte.
            if (index == last) {
                // The hibyte constructor sets each char to the byte's unsigned value, so output
                // chars fall in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += data[position];
        }
    }

    /**
     * Called once from the static initializer, before the first decode call.
     */
    static void initStatics() {
        decodeBytes = true;
        decodeChars = true;
        alphabet = new char[]{};
        keySeed = -364830185;
    }

    /**
     * Implemented by subclasses; onNext calls it once per item that arrives while not paused.
     */
    public abstract void emit(T t);

    @Override
    public void onComplete() {
        int step = counter + 39;
        seed = step % 128;
        if ((step % 2 == 0 ? 66 : 48) != 48) {
            ((Object) null).hashCode();
        }
    }

    /**
     * The generic cast has no runtime check, so the original throwable leaves this method
     * unchanged. Returning RuntimeException lets callers write throw sneakyThrow(x) so that the
     * statement visibly ends there.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
