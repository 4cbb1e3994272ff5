/*
 * Runs as an operation that logs a start message and then feeds every Date from the scan service's
 * next-scan-time subscription into its result as a Result.Success. The static initializer prepares
 * the decode state, decodes the log tag, and creates PLACEHOLDER. decode first maps charTable
 * through a reflectively found method, then gets an offset the same way, and builds a string by
 * reading one input array back to front. Each method updates the shared counters cipherIndex,
 * currentDiv, decodeRound and decodeTurn to a sum modulo 128, and the parity of that sum chooses a
 * branch. initDecodeTables must run before the first decode, because decode reads the flags,
 * charTable and charOffsetSeed.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Date;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelHolderKl extends Operation {
    /**
     * Passed to the reflective offset method in decode; the returned int is subtracted from every
     * output char.
     */
    private static int charOffsetSeed;
    /**
     * When true, decode reads its input from the byte array; initDecodeTables sets it to true.
     */
    private static boolean useByteInput;
    /**
     * Source chars that decode maps one by one into a local copy before using them as a lookup
     * table; this array itself is not changed.
     */
    private static char[] charTable;
    /**
     * When false, decode reads its input from the int array; initDecodeTables sets it to true, so
     * that path is skipped.
     */
    private static boolean useIntInput;
    /**
     * Step bytes that decodeName adds one after another to build a name.
     */
    public static final byte[] DECODE_TABLE = {};
    /**
     * Masked with 5 in decode to get the base byte that is passed to decodeName.
     */
    public static final int DECODE_SEED;
    /**
     * Branch counters shared by all methods; each write stores a sum modulo 128, so every stored
     * value lies in 0..127.
     */
    private static int decodeRound;
    private static int decodeTurn;
    private static int cipherIndex;
    private static int currentDiv;
    /**
     * Decoded once in the static initializer and interned, so equal strings share one instance.
     */
    private static final String tag;
    public static final Placeholder PLACEHOLDER;
    private final ScanService scanService;
    /**
     * Built once per instance and reused as the observer passed to addSource in start.
     */
    private final Observer<Date> consumer;

    static {
        DECODE_SEED = 139;
        decodeRound = 0;
        decodeTurn = 1;
        cipherIndex = 0;
        currentDiv = 1;
        // Must come before decode, which reads the flags, table and seed that this call sets.
        initDecodeTables();
        byte[] encoded = {};
        int shift = 127 - TextUtils.indexOf("", "", 0, 0);
        Object[] out = new Object[1];
        decode(encoded, shift, null, null, out);
        tag = ((String) out[0]).intern();
        // The null marker selects the public constructor, which delegates to the private one.
        PLACEHOLDER = new Placeholder(null);
        int i = currentDiv + 71;
        cipherIndex = i % 128;
        int parity = i % 2;
    }

    @Override
    public void run(Object event) {
        int i = currentDiv + 37;
        cipherIndex = i % 128;
        int parity = i % 2;
        // The event is cast to Unit, so any other type throws ClassCastException before start
        // runs.
        start((Unit) event);
        int i2 = currentDiv + 11;
        cipherIndex = i2 % 128;
        int branch = i2 % 2 != 0 ? 85 : 32;
        if (branch != 32) {
            int unreachable = 4 / 0;
        }
    }

    public ParcelHolderKl(ScanService scanService) {
        // Rejects a null service at construction, so start can later call the service without a
        // null check.
        Intrinsics.checkNotNullParameter(scanService, "");
        this.scanService = scanService;
        // Captured by the lambda so that onScanDate receives this holder as an explicit argument.
        ParcelHolderKl self = this;
        // Both parity branches hand the date to onScanDate; the counter update only changes which
        // branch runs.
        this.consumer = date -> {
            int i = cipherIndex + 17;
            currentDiv = i % 128;
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                onScanDate(self, date);
                int length = ((Object[]) null).length;
            } else {
                onScanDate(self, date);
            }
        };
    }

    private static final void onScanDate(ParcelHolderKl parcelHolderKl, Date date) {
        Intrinsics.checkNotNullParameter(parcelHolderKl, "");
        Intrinsics.checkNotNullParameter(date, "");
        // Each date is wrapped in a new Result.Success, so one emission produces exactly one
        // posted value.
        parcelHolderKl.getResult().postValue(new Result.Success(date));
        int i = cipherIndex + 81;
        currentDiv = i % 128;
        if ((i % 2 == 0 ? 8 : 22) != 8) {
            return;
        }
        int unreachable = 30 / 0;
    }

    public void start(Unit request) {
        int i = cipherIndex + 27;
        currentDiv = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(request, "");
        byte[] encoded = {};
        // Computed at runtime and passed to decode as the shift that is added to each input value
        // before the table lookup.
        int shift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
        Object[] out = new Object[1];
        decode(encoded, shift, null, null, out);
        // The message goes out under a separately decoded string, not the tag field.
        AppLog.log(((String) out[0]).intern(), "start ScanHistory active observer", true);
        // Registers the shared consumer on the service's subscription, so later dates arrive
        // through onScanDate.
        getResult().addSource(scanService.subscribeToNextScanTime(), consumer);
        int i2 = currentDiv + 41;
        cipherIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 60 : 99) != 60) {
            return;
        }
        ((Object) null).hashCode();
    }

    // Decodes a string from bytes, ints or chars through a char table whose entries and offset are resolved reflectively.
    private static void decode(byte[] bytes, int shift, int[] ints, char[] chars, Object[] out) {
        if ((bytes == null || bytes.length == 0) && (ints == null || ints.length == 0) && (chars == null || chars.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds length and index so that the reflective step calls below can see and advance
            // the loop position.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            if (table != null) {
                int round = decodeRound + 107;
                decodeTurn = round % 128;
                int length;
                char[] mapped;
                // Both parity branches allocate the same array; only the counter update differs.
                if (round % 2 == 0) {
                    length = table.length;
                    mapped = new char[length];
                } else {
                    length = table.length;
                    mapped = new char[length];
                }
                for (int pos = 0; pos < length; pos++) {
                    char c = table[pos];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The Method is cached under a fixed key after the first lookup, so the
                        // class load and name decoding happen once per key.
                        Object method = ReflectionCache.methods.get(1158424272);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                    10 - Drawable.resolveOpacity(0, 0), (char) View.resolveSize(0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158424272, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[pos] = charValue;
                }
                int turn = decodeTurn + 81;
                decodeRound = turn % 128;
                int turnParity = turn % 2;
                // Later lookups use the mapped copy; charTable keeps its original chars.
                table = mapped;
            }
            int seed = charOffsetSeed;
            int offset;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methods.get(1072655983);
                if (method == null) {
                    int classId = AndroidCharacter.getMirror('0') - 43;
                    int keyCode = KeyEvent.keyCodeFromString("");
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class<?>) ReflectionCache.loadClass(classId, keyCode,
                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 628)))
                            .getMethod("", int.class);
                    ReflectionCache.methods.put(1072655983, method);
                }
                // The int result of the reflective call on charOffsetSeed becomes the offset
                // subtracted from each output char.
                offset = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With useByteInput true, this path runs and returns, and the int and char paths are
            // not reached.
            if ((useByteInput ? 3 : 95) != 95) {
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (true) {
                    // The loop ends only here, when index reaches length, and the collected chars
                    // become the result.
                    if ((state.index < state.length ? 1 : 0) == 0) {
                        out[0] = new String(result);
                        return;
                    }
                    int round = decodeTurn + 43;
                    decodeRound = round % 128;
                    if (round % 2 != 0) {
                        result[state.index] = (char) (table[bytes[state.length + 0 + state.index] >>> shift]
                                % offset);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(716596504);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 5,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 10,
                                        (char) (Color.rgb(0, 0, 0) + 16777216));
                                byte first = (byte) (DECODE_SEED & 5);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(716596504, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int index = state.index;
                    int length = state.length;
                    // Bytes are read from the end: with length 3, index 0 reads bytes[2] and index
                    // 2 reads bytes[0]. For example, with byte 7, shift 2 and offset 1 the output
                    // char is table[9] minus 1.
                    result[index] = (char) (table[bytes[length - 1 - state.index] + shift] - offset);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                    11
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                            byte first = (byte) (DECODE_SEED & 5);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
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
            }
            // Runs only when useIntInput is false; unlike the other paths, it moves the index with
            // its own increment.
            if ((useIntInput ? 62 : 8) != 62) {
                state.length = ints.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Ints are also read in reverse, but the shift is subtracted here rather than
                    // added before the lookup.
                    result[state.index] = (char) (table[ints[state.length - 1 - state.index] - shift] - offset);
                    state.index++;
                }
                out[0] = new String(result);
                return;
            }
            // Reached when neither flag chose an earlier path; the char input is treated like the
            // int input.
            state.length = chars.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[chars[state.length - 1 - state.index] - shift] - offset);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(716596504);
                    if (method == null) {
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)
                                + 4, ExpandableListView.getPackedPositionChild(0L) + 11,
                                (char) TextUtils.getTrimmedLength(""));
                        byte first = (byte) (DECODE_SEED & 5);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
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
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from running sums over DECODE_TABLE.
    private static void decodeName(byte base, int sizeKey, int startKey, Object[] out) {
        // The output length is 1 - 2·sizeKey and the first table position is 4 - 3·startKey. For
        // example, sizeKey -1 gives 3 bytes and startKey -1 starts reading at position 7.
        int size = 1 - sizeKey * 2;
        int pos = 4 - startKey * 3;
        // The first output byte is 3·base + 109; each later byte adds the next table entry to the
        // running value.
        int value = base * 3 + 109;
        byte[] table = DECODE_TABLE;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        // Without a table, the start position is added to the value once and then advanced.
        if (table == null) {
            value += pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            // The check comes after the write, so a size of 1 writes one byte and reads no table
            // entry.
            if (index == last) {
                // The hibyte constructor with 0 maps each byte b to the char b & 0xFF, so chars
                // fall in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            // Reads size - 1 entries in a row, starting at pos.
            byte step = table[pos];
            pos++;
            value = step + value;
            index = next;
        }
    }

    static void initDecodeTables() {
        // Together with the next line, these settings make decode take the byte path.
        useByteInput = true;
        useIntInput = true;
        charTable = new char[]{};
        charOffsetSeed = -364830021;
    }

    /**
     * Because of erasure, the cast to T is unchecked, so the original Throwable is thrown without
     * wrapping. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no state; the public constructor only ignores its marker and calls the private one.
     */
    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
