/*
 * Publishes expiration info from a ServiceStateStore as results of an Operation. execute casts its
 * input to Unit and calls subscribe, which registers the store's expiration LiveData as a source
 * of the operation's result with a single observer built in the constructor. Each value that
 * source emits goes to handleExpirationInfo, which logs it under a tag decoded at run time and
 * sets it on the result wrapped in Result.Success. The log tags come from decodeString, which
 * rebuilds a string from paired table lookups; it calls helper methods through reflection and
 * caches them in ReflectionCache.methods by integer key. Several static counters are stepped
 * modulo 128 as methods run; each stays in 0..127.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpirationInfoObserver extends Operation {
    /**
     * Key char passed through the reflective char mapping in decodeString; its result is the row
     * width of the lookup table. initTables sets it, and the static block calls initTables before
     * the first decode.
     */
    private static char tableKey;
    /**
     * Raw lookup table; decodeString maps each entry through the same reflective char method
     * before any lookup.
     */
    private static char[] charTable;
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeToggle;
    private static int stepCounter;
    private static int stepToggle;
    /**
     * Built once per instance in the constructor, so every addSource call in subscribe registers
     * the same observer object.
     */
    private final Observer<ExpirationInfo> observer;
    private static final String TAG;
    public static final Helper HELPER;
    private final ServiceStateStore stateStore;

    @Override // app.core.Operation
    public void execute(Object inputParams) {
        // Steps stepCounter as (stepToggle + 47) % 128; i1 is computed but never read.
        int i = stepToggle + 47;
        stepCounter = i % 128;
        int i1 = i % 2;
        // Any input that is not a Unit fails here with ClassCastException before subscribe runs.
        subscribe((Unit) inputParams);
        int i2 = stepCounter + 55;
        stepToggle = i2 % 128;
        int i3 = i2 % 2;
    }

    public void subscribe(Unit params) {
        int i = stepCounter + 11;
        stepToggle = i % 128;
        int i1 = i % 2;
        try {
            Intrinsics.checkNotNullParameter(params, "");
            // Result emission depends on this call: until subscribe runs, changes to the store's
            // expiration LiveData never reach handleExpirationInfo.
            this.getResult().addSource(this.stateStore.getExpirationInfoLive(), this.observer);
        } catch (Exception e) {
            throw e;
        }
        int i2 = stepCounter + 101;
        stepToggle = i2 % 128;
        if ((i2 % 2 == 0 ? 87 : 43) != 87) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ExpirationInfoObserver(ServiceStateStore stateStore) {
        Intrinsics.checkNotNullParameter(stateStore, "");
        this.stateStore = stateStore;
        ExpirationInfoObserver self = this;
        // Captures self rather than using this, so the static handler receives the owning instance
        // as an explicit argument.
        this.observer = expirationInfo -> {
            int i = stepToggle + 35;
            stepCounter = i % 128;
            int i1 = i % 2;
            try {
                // Exceptions from the handler are rethrown unchanged; the counter update below
                // runs only on success.
                handleExpirationInfo(self, expirationInfo);
            } catch (Exception e) {
                throw e;
            }
            int i2 = stepToggle + 63;
            stepCounter = i2 % 128;
            int i3 = i2 % 2;
        };
    }

    /**
     * Static and taking the instance as an argument so the observer lambda can call it directly.
     * Both arguments are checked for null before anything is logged or published.
     */
    private static final void handleExpirationInfo(ExpirationInfoObserver expirationInfoObserver, ExpirationInfo expirationInfo) {
        Intrinsics.checkNotNullParameter(expirationInfoObserver, "");
        Intrinsics.checkNotNullParameter(expirationInfo, "");
        int length = 28 - View.resolveSize(0, 0);
        byte offset = (byte) (74 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        char[] encoded = {};
        Object[] objArr = new Object[1];
        // Decodes the log tag into objArr[0]; the String cast below relies on decodeString always
        // filling slot 0.
        decodeString(length, offset, encoded, objArr);
        DiagnosticLogger.log(((String) objArr[0]).intern(), "expirationInfoObserver onNext: " + expirationInfo);
        // setValue is the LiveData main-thread setter, so the emitting source must deliver on the
        // main thread, as LiveData observers do.
        expirationInfoObserver.getResult().setValue(new Result.Success(expirationInfo));
        int i = stepCounter + 93;
        stepToggle = i % 128;
        int i1 = i % 2;
    }

    public static final class Helper {
        private Helper() {
        }

        /**
         * Delegates to the private constructor; the marker argument is ignored and the static
         * block passes null.
         */
        public Helper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Decodes an encoded string by pairwise lookups in a table; the helper methods are resolved reflectively and cached.
    private static void decodeString(int length, byte offset, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // Throwables from reflection are rethrown through rethrow, so checked exceptions leave
        // this method without being declared.
        try {
            DecodeState2 decodeState2 = new DecodeState2();
            char[] table = charTable;
            // A null charTable skips the mapping, and the raw reference stays in table.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int i1 = decodeCounter + 49;
                    decodeToggle = i1 % 128;
                    int i2 = i1 % 2;
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] objArr = {(int) c};
                        // The Method is resolved once and cached under this key; later iterations
                        // and calls reuse it, and both this loop and the key mapping below share
                        // the same cache entry.
                        Object obj = ReflectionCache.methods.get(1158275317);
                        if (obj == null) {
                            Class cls = (Class) ReflectionCache.resolveClass(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    Color.blue(0) + 10, (char) TextUtils.indexOf("", "", 0, 0));
                            byte b1 = (byte) 0;
                            byte b2 = b1;
                            Object[] objArr2 = new Object[1];
                            decodeName(b1, b2, b2, objArr2);
                            obj = cls.getMethod((String) objArr2[0], int.class);
                            ReflectionCache.methods.put(1158275317, obj);
                        }
                        charValue = (Character) ((Method) obj).invoke(null, objArr);
                    } catch (Throwable th) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // throwing its cause surfaces the original error instead of the wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[i] = charValue;
                }
                // From here on every lookup uses the mapped table, not charTable itself.
                table = decodedTable;
            }
            char c = tableKey;
            char key;
            try {
                Object[] objArr = {(int) c};
                Object obj = ReflectionCache.methods.get(1158275317);
                if (obj == null) {
                    Class cls = (Class) ReflectionCache.resolveClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16), Color.red(0) + 10,
                            (char) Gravity.getAbsoluteGravity(0, 0));
                    byte b1 = (byte) 0;
                    byte b2 = b1;
                    Object[] objArr2 = new Object[1];
                    decodeName(b1, b2, b2, objArr2);
                    obj = cls.getMethod((String) objArr2[0], int.class);
                    ReflectionCache.methods.put(1158275317, obj);
                }
                key = (Character) ((Method) obj).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Output is exactly length chars, and encoded must hold at least length chars or the
            // reads below go out of bounds.
            char[] result = new char[length];
            int pairLength;
            // For an odd length only the last char is handled alone: with length 5, pairLength is
            // 4 and result[4] = encoded[4] - offset, while chars 0..3 are decoded as two pairs.
            if (length % 2 != 0) {
                int i1 = decodeCounter + 81;
                decodeToggle = i1 % 128;
                int i2 = i1 % 2;
                pairLength = length - 1;
                result[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
                pairLength = length;
            }
            // Runs the pair loop only when there are at least two chars to pair; length 1 produces
            // just the tail char.
            if ((pairLength > 1 ? 77 : 21) != 21) {
                decodeState2.position = 0;
                while (decodeState2.position < pairLength) {
                    decodeState2.firstChar = encoded[decodeState2.position];
                    decodeState2.secondChar = encoded[decodeState2.position + 1];
                    // A pair of identical chars bypasses the table: both are shifted back by
                    // offset.
                    if (decodeState2.firstChar == decodeState2.secondChar) {
                        int i1 = decodeToggle + 47;
                        decodeCounter = i1 % 128;
                        int i2 = i1 % 2;
                        result[decodeState2.position] = (char) (decodeState2.firstChar - offset);
                        result[decodeState2.position + 1] = (char) (decodeState2.secondChar - offset);
                    } else {
                        // The branches below read firstRow, secondRow, firstColumn and
                        // secondColumn of decodeState2, which this method never assigns; the
                        // reflective calls receive decodeState2 as arguments.
                        int intValue;
                        try {
                            Object[] objArr = {decodeState2, decodeState2, (int) key, decodeState2, decodeState2, (int) key,
                                    decodeState2, decodeState2, (int) key, decodeState2, decodeState2, (int) key, decodeState2};
                            Object obj = ReflectionCache.methods.get(-2061019554);
                            if (obj == null) {
                                Class cls = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                                        10 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) View.getDefaultSize(0, 0));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 2);
                                Object[] objArr2 = new Object[1];
                                decodeName(b1, b2, (byte) (b2 - 2), objArr2);
                                // The parameter list must match the thirteen-element argument
                                // array above exactly, or getMethod fails with
                                // NoSuchMethodException.
                                obj = cls.getMethod((String) objArr2[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-2061019554, obj);
                            }
                            intValue = (Integer) ((Method) obj).invoke(null, objArr);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        if ((intValue == decodeState2.secondColumn ? 88 : 63) != 88) {
                            // Same row: each column moves one step left with wrap-around, computed
                            // as (column + key - 1) % key; with key 5, column 0 becomes 4 and
                            // column 3 becomes 2. Table index is row * key + column.
                            if (decodeState2.firstRow == decodeState2.secondRow) {
                                decodeState2.firstColumn = (decodeState2.firstColumn + key - 1) % key;
                                decodeState2.secondColumn = (decodeState2.secondColumn + key - 1) % key;
                                int i1 = decodeState2.firstRow * key + decodeState2.firstColumn;
                                int i2 = decodeState2.secondRow * key + decodeState2.secondColumn;
                                result[decodeState2.position] = table[i1];
                                result[decodeState2.position + 1] = table[i2];
                            } else {
                                // Different rows: the two columns are swapped, so each output char
                                // takes its own row and the other char's column.
                                int i1 = decodeState2.firstRow * key + decodeState2.secondColumn;
                                int i2 = decodeState2.secondRow * key + decodeState2.firstColumn;
                                result[decodeState2.position] = table[i1];
                                result[decodeState2.position + 1] = table[i2];
                                int i3 = decodeCounter + 57;
                                decodeToggle = i3 % 128;
                                int i4 = i3 % 2;
                            }
                        } else {
                            try {
                                int i1 = decodeCounter + 119;
                                decodeToggle = i1 % 128;
                                int i2 = i1 % 2;
                                int index;
                                try {
                                    Object[] objArr = {decodeState2, decodeState2, (int) key, (int) key, decodeState2, decodeState2,
                                            (int) key, (int) key, decodeState2, (int) key, decodeState2};
                                    Object obj = ReflectionCache.methods.get(1074488342);
                                    if (obj == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class cls = (Class) ReflectionCache.resolveClass(6
                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                (char) Gravity.getAbsoluteGravity(0, 0));
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) (b1 + 1);
                                        Object[] objArr2 = new Object[1];
                                        decodeName(b1, b2, (byte) (b2 - 1), objArr2);
                                        obj = cls.getMethod((String) objArr2[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(1074488342, obj);
                                    }
                                    // This branch gets the first char's table index straight from
                                    // the reflective call; the second char still uses secondRow *
                                    // key + secondColumn.
                                    index = (Integer) ((Method) obj).invoke(null, objArr);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                int i3 = decodeState2.secondRow * key + decodeState2.secondColumn;
                                result[decodeState2.position] = table[index];
                                result[decodeState2.position + 1] = table[i3];
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                    }
                    decodeState2.position += 2;
                }
            }
            // Loop condition is i < length written inverted. Every output char, including the odd
            // tail, is XORed with the same 16-bit constant as a final step.
            for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                result[i] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a one-char-per-byte String from NAME_TABLE. The first byte is 104 - b2 and each later
     * byte adds the next table entry to the running value. Output size is 1 - 3 * b, so with b = 0
     * as every call here passes, one byte is written and the loop returns before NAME_TABLE is
     * read.
     */
    private static void decodeName(byte b, byte b2, byte b3, Object[] objArr) {
        int i = 4 - b3 * 4;
        byte[] bArr = NAME_TABLE;
        int i2 = 104 - b2;
        int i3 = 1 - b * 3;
        byte[] bArr2 = new byte[i3];
        int i4 = -1;
        int last = i3 - 1;
        // With a null table the start index and first value are adjusted instead of failing at
        // once.
        if (bArr == null) {
            i++;
            i2 = last + i2;
        }
        while (true) {
            i4++;
            bArr2[i4] = (byte) i2;
            if (i4 == last) {
                // The hibyte constructor with 0 turns each byte into the char with that low byte,
                // 0..255, with no charset decoding.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b4 = bArr[i];
            i++;
            i2 += b4;
        }
    }

    static void initTables() {
        tableKey = '\u8378';
        charTable = new char[]{};
    }

    /**
     * Generic cast erased at run time: the Throwable is thrown as is, checked or not, and the
     * declared RuntimeException return is never produced; callers write throw rethrow(...) only to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Counters are set before any method steps them, and initTables runs before decodeString,
        // which reads charTable and tableKey.
        NAME_SEED = 60;
        decodeCounter = 0;
        decodeToggle = 1;
        stepCounter = 0;
        stepToggle = 1;
        initTables();
        int length = TextUtils.lastIndexOf("", '0') + 29;
        byte offset = (byte) (73 - (byte) KeyEvent.getModifierMetaStateMask());
        char[] encoded = {};
        Object[] objArr = new Object[1];
        decodeString(length, offset, encoded, objArr);
        // Interned once at class load; decodeString must have filled objArr[0] or the cast fails
        // during static initialization.
        TAG = ((String) objArr[0]).intern();
        // Passing null selects the public constructor, which calls the private one.
        HELPER = new Helper(null);
        int i = stepToggle + 41;
        stepCounter = i % 128;
        int i1 = i % 2;
    }
}
