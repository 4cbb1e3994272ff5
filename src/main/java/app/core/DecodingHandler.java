/*
 * Runs a throttled jump to the wrong-certificate warning screen. invoke hands its Unit argument to
 * execute, which logs a decoded tag. At most once per MIN_INTERVAL units of timeProvider.now(),
 * execute asks consentSource and navigates only when the answer equals Result.Success(true).
 * lastNavigation is static, so every instance in the process shares one throttle window. The tag
 * strings come from decodeString, which maps a character table and a key through methods loaded by
 * reflection and cached in ReflectionCache; buildString supplies the names of those methods.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DecodingHandler extends BaseResultLoader {
    /**
     * Character table indexed as row * key + column in decodeString; when non-null, each entry is
     * first replaced by its reflectively mapped value.
     */
    private static char[] table;
    /**
     * Time of the last navigation attempt. It starts at 0, so the first call passes the check
     * whenever now() is already above MIN_INTERVAL.
     */
    private static long lastNavigation;
    /**
     * Mapped through the same reflected method as the table to give key, the row width used in
     * decodeString's index arithmetic.
     */
    private static char seedChar;
    /**
     * Source of the byte deltas that buildString adds up.
     */
    public static final byte[] encodedBytes11 = {};
    public static final int seedValue;
    private static int counterA;
    private static int counterB;
    private static int flagA;
    private static int flagB;
    private static final String TAG;
    public static final Holder HOLDER;
    private static final long MIN_INTERVAL;
    private final NavigateManuallyUseCase navigator;
    private final ConsentSource consentSource;
    private final TimeProvider timeProvider;

    static {
        seedValue = 211;
        counterA = 0;
        counterB = 1;
        flagA = 0;
        flagB = 1;
        // Must run before the decodeString call below, which reads table and seedChar.
        initStatics();
        Object[] tagHolder = new Object[1];
        decodeString(Color.green(0) + 48, (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48), new char[]{}, tagHolder);
        // The decoded tag is interned, so equal tags share one String instance.
        TAG = ((String) tagHolder[0]).intern();
        HOLDER = new Holder(null);
        // A call navigates only if more than this has passed. For example, with lastNavigation at
        // 1,000,000, now() must exceed 1,300,000.
        MIN_INTERVAL = 300000L;
        int counter = flagB + 39;
        flagA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public Object invoke(Object params) {
        int counter = flagA + 23;
        flagB = counter % 128;
        int parity = counter % 2;
        // The cast means a non-Unit argument throws ClassCastException before execute runs.
        execute((Unit) params);
        Unit result = Unit.INSTANCE;
        int next = flagB + 111;
        flagA = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        int crash = 50 / 0;
        return result;
    }

    public DecodingHandler(NavigateManuallyUseCase navigator, ConsentSource consentSource, TimeProvider timeProvider) {
        // A null dependency throws here, before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentSource, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeProvider, "");
        this.navigator = navigator;
        this.consentSource = consentSource;
        this.timeProvider = timeProvider;
    }

    protected void execute(Unit unit) {
        int counter = flagB + 43;
        flagA = counter % 128;
        int parity = counter % 2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "");
        Object[] tagHolder = new Object[1];
        decodeString(Gravity.getAbsoluteGravity(0, 0) + 48, (byte) (47 - TextUtils.lastIndexOf("", '0', 0, 0)), new char[]{}, tagHolder);
        DiagnosticLogger.log(((String) tagHolder[0]).intern(), "execute() ");
        // Both operands are longs, so the subtraction cannot overflow for realistic timestamps.
        if (timeProvider.now() - lastNavigation > MIN_INTERVAL) {
            // The timestamp is stored before consent is checked, so a refused or failed consent
            // still starts a new window. now() is read a second time, so the stored value may be
            // slightly later than the one compared.
            lastNavigation = timeProvider.now();
            // areEqual compares with equals, so Success(false) or any other Result skips
            // navigation.
            if (kotlin.jvm.internal.Intrinsics.areEqual(consentSource.executeNow(Unit.INSTANCE), new Result.Success(Boolean.valueOf(true)))) {
                NavigateManuallyUseCase navigateManuallyUseCase = navigator;
                Navigator.NavigationTarget navigationTarget = (Navigator.NavigationTarget) ScreenId.WRONG_CERTIFICATE_WARNING_DIALOG;
                navigateManuallyUseCase.navigate(new NavigationParams(navigationTarget, null, 2, null));
            }
        }
        int next = flagB + 95;
        flagA = next % 128;
        int nextParity = next % 2;
    }

    // Decodes an obfuscated char sequence and stores the resulting string in out[0].
    private static void decodeString(int length, byte offset, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState2 state = new DecodeState2();
            // The table is read into a local and replaced by its mapped copy only for this call;
            // the static field keeps its unmapped chars.
            char[] localTable = table;
            if (localTable != null) {
                int counter = counterA + 75;
                counterB = counter % 128;
                // Both branches of the condition give the same length.
                char[] converted = new char[counter % 2 == 0 ? localTable.length : localTable.length];
                int position = 0;
                while (position < converted.length) {
                    char source = localTable[position];
                    char mapped;
                    try {
                        Object[] args = {(int) source};
                        Object method = ReflectionCache.methodCache.get(1158275317);
                        // The first lookup loads the owner class, builds the method name with
                        // buildString and caches the Method under this key; later calls reuse it.
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 5,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10, (char) Color.argb(0, 0, 0, 0));
                            byte start = (byte) -1;
                            byte step = (byte) (start + 3);
                            Object[] nameHolder = new Object[1];
                            buildString(start, step, (byte) (step - 2), nameHolder);
                            method = owner.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Reflection wraps the invoked method's exception; throwing the cause,
                        // when present, surfaces the real failure. The outer catch then rethrows
                        // it unchecked.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    converted[position] = mapped;
                    position++;
                }
                localTable = converted;
            }
            char seed = seedChar;
            char key;
            try {
                Object[] args = {(int) seed};
                Object method = ReflectionCache.methodCache.get(1158275317);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 6,
                            10 - View.MeasureSpec.getMode(0), (char) Color.argb(0, 0, 0, 0));
                    byte start = (byte) -1;
                    byte step = (byte) (start + 3);
                    Object[] nameHolder = new Object[1];
                    buildString(start, step, (byte) (step - 2), nameHolder);
                    method = owner.getMethod((String) nameHolder[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, method);
                }
                // key is the width of one table row, so a row and a column turn into an index as
                // row * key + col.
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The output has exactly length chars; encoded is read at indexes up to length - 1.
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 == 0) {
                pairLength = length;
            } else {
                // With an odd length the last char has no partner and is only shifted by offset.
                // For example, length 5 gives pairLength 4 and decoded[4] = encoded[4] - offset.
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - offset);
            }
            // Pairs are decoded only when at least two chars remain, so a length of 1 goes only
            // through the single-char step above.
            if (pairLength > 1) {
                state.index = 0;
                int counter = counterB + 109;
                counterA = counter % 128;
                int parity = counter % 2;
                while (state.index < pairLength) {
                    state.charA = encoded[state.index];
                    state.charB = encoded[state.index + 1];
                    // A pair of equal chars skips the table and is only shifted by offset.
                    if (state.charA == state.charB) {
                        decoded[state.index] = (char) (state.charA - offset);
                        decoded[state.index + 1] = (char) (state.charB - offset);
                    } else {
                        int firstIndex;
                        try {
                            // The branches below read rowA, rowB, colA and colB from state after
                            // this call, and compare its int result with colB.
                            Object[] args = {state, state, (int) key, state, state, (int) key, state, state,
                                    (int) key, state, state, (int) key, state};
                            Object method = ReflectionCache.methodCache.get(-2061019554);
                            if (method == null) {
                                int classSeed = Drawable.resolveOpacity(0, 0) + 5;
                                int classLength = 10 - TextUtils.indexOf("", "", 0, 0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.loadClass(classSeed, classLength,
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                byte start = (byte) -1;
                                byte step = (byte) (start + 1);
                                Object[] nameHolder = new Object[1];
                                buildString(start, step, (byte) step, nameHolder);
                                method = owner.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, method);
                            }
                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // When the returned index equals colB, a second reflected call gives the
                        // first char's table index, while the second char comes from row B, column
                        // B.
                        if (firstIndex == state.colB) {
                            int secondIndex;
                            try {
                                Object[] args = {state, state, (int) key, (int) key, state, state, (int) key,
                                        (int) key, state, (int) key, state};
                                Object method = ReflectionCache.methodCache.get(1074488342);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                            10 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte start = (byte) -1;
                                    byte step = (byte) -start;
                                    Object[] nameHolder = new Object[1];
                                    buildString(start, step, (byte) (step - 1), nameHolder);
                                    method = owner.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(1074488342, method);
                                }
                                secondIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            int nextIndex = state.rowB * key + state.colB;
                            decoded[state.index] = localTable[secondIndex];
                            decoded[state.index + 1] = localTable[nextIndex];
                        } else if (state.rowA == state.rowB) {
                            // Same row: both columns move one step left and wrap around. For
                            // example, with key 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.colA = (state.colA + key - 1) % key;
                            state.colB = (state.colB + key - 1) % key;
                            int indexA = state.rowA * key + state.colA;
                            int indexB = state.rowB * key + state.colB;
                            decoded[state.index] = localTable[indexA];
                            decoded[state.index + 1] = localTable[indexB];
                        } else {
                            // Different rows: the columns are swapped. For example, with key 5,
                            // rowA 1, colA 2, rowB 3 and colB 0, the indexes are 1*5+0 = 5 and
                            // 3*5+2 = 17.
                            int indexA = state.rowA * key + state.colB;
                            int indexB = state.rowB * key + state.colA;
                            decoded[state.index] = localTable[indexA];
                            decoded[state.index + 1] = localTable[indexB];
                        }
                    }
                    // Moves to the next pair; pairLength is even, so index + 1 stays in range.
                    state.index += 2;
                }
            }
            // Runs over every output char after the table step, including the odd last char and
            // equal pairs.
            for (int position = 0; position < length; position++) {
                decoded[position] ^= 0x359a;
            }
            out[0] = new String(decoded);
        } catch (Throwable error) {
            // Any throwable, including checked exceptions from reflection, leaves as the original
            // object without a wrapper.
            throw DecodingHandler.<RuntimeException>rethrow(error);
        }
    }

    // Builds a short string from encodedBytes11 and stores it in out[0].
    private static void buildString(short base, int shift, short count, Object[] out) {
        // value starts at shift + 102. position starts at base + 4 and is incremented before each
        // read, so the first delta comes from base + 5.
        int value = shift + 102;
        byte[] source = encodedBytes11;
        int position = base + 4;
        // size = 1 - 2 * count. For example, count 0 gives one byte and count -2 gives five.
        int size = 1 - count * 2;
        byte[] result = new byte[size];
        int last = size - 1;
        int index = 0;
        if (source == null) {
            value = position + value;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            int nextIndex = index + 1;
            // Each pass writes value and stops once the last slot is filled, so a one-byte result
            // never reads a delta.
            if (index == last) {
                // This constructor uses 0 as the high byte of every char, so each byte becomes the
                // char of the same low value.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index = nextIndex;
            value += delta;
        }
    }

    /**
     * Called from the static initializer; decodeString depends on both fields being set.
     */
    static void initStatics() {
        seedChar = '\u8378';
        table = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
