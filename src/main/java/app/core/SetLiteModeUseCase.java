/*
 * Switches a mode on or off. execute logs the call under a tag built at run time, passes the flag
 * to finderStatusProvider.setEnabled, then calls ruleEvaluator.fetch with Unit. The tag and LABEL
 * come from decode, which rebuilds a string from its input and the tables set by initTables.
 * decode gets helper methods through ReflectionCache and stores each Method under a fixed integer
 * key, so each lookup runs once. The static pairs branchSeed/branchState and
 * decodeSeed/decodeState are shared counters kept modulo 128, and their parity picks which branch
 * runs on each call.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SetLiteModeUseCase extends BaseResultLoader {
    /**
     * When decodeFromBytes is false, this flag chooses the input decode reads: false reads the int
     * array, true reads the char array.
     */
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    /**
     * Passed through a reflected int-to-int method, and the result is subtracted from every
     * decoded char.
     */
    private static int charKey;
    /**
     * Lookup table that decode indexes with each input value, after first remapping each entry
     * through a reflected method.
     */
    private static char[] charTable;
    public static final byte[] nameBytes = {};
    public static final int nameBase;
    /**
     * Counter pair rewritten inside decode; each new value is (other + constant) % 128, so both
     * stay in 0..127.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * Counter pair rewritten by invoke, execute and the static block, following the same
     * modulo-128 pattern.
     */
    private static int branchSeed;
    private static int branchState;
    private static final String LABEL;
    public static final SetLiteModeUseCase.Placeholder Placeholder;
    private final FinderStatusProvider finderStatusProvider;
    private final RuleEvaluator ruleEvaluator;

    static {
        nameBase = 51;
        decodeSeed = 0;
        decodeState = 1;
        branchSeed = 0;
        branchState = 1;
        // Must run before decode, because decode reads charTable, charKey and both flags.
        initTables();
        byte[] encoded = {};
        // AndroidCharacter.getMirror returns '0' (48) unchanged because it has no mirror, so
        // offset is 175 - 48 = 127.
        int offset = 175 - AndroidCharacter.getMirror('0');
        Object[] result = new Object[1];
        decode(encoded, offset, null, null, result);
        // decode either fills result[0] with a String or throws, so the cast and intern never see
        // null.
        LABEL = ((String) result[0]).intern();
        Placeholder = new SetLiteModeUseCase.Placeholder(null);
        // branchState becomes (0 + 69) % 128 = 69, and the parity of 69 decides whether the
        // following block runs.
        int step = branchSeed + 69;
        branchState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int unused = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public Object invoke(Object params) {
        // The parity of branchState + 19 picks the branch, and each branch unboxes params and
        // calls execute exactly once.
        int step = branchState + 19;
        branchSeed = step % 128;
        Unit result;
        if ((step % 2 != 0 ? 55 : 9) != 9) {
            execute(((Boolean) params).booleanValue());
            result = Unit.INSTANCE;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                execute(((Boolean) params).booleanValue());
                result = Unit.INSTANCE;
            } catch (Exception e) {
                throw e;
            }
        }
        try {
            // Moves the shared counter forward so the next invoke call reads a new parity.
            int next = branchSeed + 71;
            branchState = next % 128;
            int parity = next % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    public SetLiteModeUseCase(FinderStatusProvider finderStatusProvider, RuleEvaluator ruleEvaluator) {
        super();
        // Both null checks run before any field is assigned, so a null dependency fails before the
        // object is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finderStatusProvider, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleEvaluator, "");
        this.finderStatusProvider = finderStatusProvider;
        this.ruleEvaluator = ruleEvaluator;
    }

    /**
     * Calls fetch only after setEnabled returns, so the state change is always issued first.
     */
    protected void execute(boolean enabled) {
        byte[] encoded = {};
        // getPackedPositionType(0L) is 0, the group type, so offset is 127, the same as in the
        // static block.
        int offset = 127 - ExpandableListView.getPackedPositionType(0L);
        Object[] result = new Object[1];
        decode(encoded, offset, null, null, result);
        // The tag is decoded again on every call rather than read from LABEL.
        DiagnosticLogger.log(((String) result[0]).intern(), "execute(" + enabled + ")");
        finderStatusProvider.setEnabled(enabled);
        ruleEvaluator.fetch(Unit.INSTANCE);
        // The parity of branchState + 83 decides whether execute returns at once or enters the try
        // block.
        int step = branchState + 83;
        branchSeed = step % 128;
        if ((step % 2 != 0 ? 21 : 56) != 21) {
            return;
        }
        try {
            int unused = 52 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string from one of the three inputs and stores it in out[0].
    private static void decode(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
        if ((bytes == null || bytes.length == 0) && (ints == null || ints.length == 0) && (chars == null || chars.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the index and length shared with the reflected advance method used by the char
            // and byte loops.
            DecodeState state = new DecodeState();
            char[] table = SetLiteModeUseCase.charTable;
            if (table != null) {
                int step = decodeSeed + 93;
                decodeState = step % 128;
                int length;
                char[] mapped;
                int position;
                if (step % 2 == 0) {
                    length = table.length;
                    mapped = new char[length];
                    position = 1;
                } else {
                    length = table.length;
                    mapped = new char[length];
                    position = 0;
                }
                for (; position < length; position++) {
                    int inner = decodeSeed + 33;
                    decodeState = inner % 128;
                    int parity = inner % 2;
                    char source = table[position];
                    char mappedChar;
                    try {
                        Object[] args = {(int) source};
                        // On a cache miss, the owner class is loaded with arguments derived from
                        // platform calls, the method name comes from decodeName, and the Method is
                        // cached under this key.
                        Object method = ReflectionCache.methods.get(1158424272);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float minVolume = AudioTrack.getMinVolume();
                            // Each float is reduced to its sign (-1, 0 or 1), which is then added
                            // to 4 and to 10.
                            Class owner = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                    + 4, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10,
                                    (char) TextUtils.getOffsetBefore("", 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158424272, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[position] = mappedChar;
                }
                table = mapped;
            }
            int key = SetLiteModeUseCase.charKey;
            int keyValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methods.get(1072655983);
                if (method == null) {
                    // getOffsetAfter("", 0) is 0 and lastIndexOf on an empty string is -1, so the
                    // class arguments are 5, 0 and (char) 628.
                    int first = 5 - TextUtils.getOffsetAfter("", 0);
                    int second = -1 - TextUtils.lastIndexOf("", '0', 0);
                    float length = PointF.length(0.0F, 0.0F);
                    method = ((Class) ReflectionCache.loadClass(first, second, (char) (628 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                            .getMethod("", int.class);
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
            // initTables sets decodeFromBytes to true, so the byte path at the end is the one
            // taken; the int and char paths run only when it is false.
            if ((decodeFromBytes ? 52 : 62) != 52) {
                if ((decodeFromChars ? 0 : 1) != 0) {
                    state.length = ints.length;
                    char[] decoded = new char[state.length];
                    int next = 0;
                    while (true) {
                        state.index = next;
                        if (state.index >= state.length) {
                            break;
                        }
                        // Output is filled back to front: index i reads ints[length-1-i], and the
                        // table index is that value minus offset, so 130 with offset 127 picks
                        // table[3].
                        decoded[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset]
                                - keyValue);
                        next = state.index + 1;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                state.length = chars.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                // state.index is not incremented here, so the loop ends only if the reflected call
                // advances it.
                while ((state.index < state.length ? 75 : 95) != 95) {
                    int inner = decodeSeed + 25;
                    decodeState = inner % 128;
                    int parity = inner % 2;
                    decoded[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset]
                            - keyValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            // The group of packed position 0 is 0, lastIndexOf("", '0') is -1 and
                            // a shift by 16 gives 0 for values below 65536, so the arguments are
                            // 5, 10 and (char) 0.
                            Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 5,
                                    TextUtils.lastIndexOf("", '0') + 11,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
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
                out[0] = new String(decoded);
                return;
            }
            int step = decodeState + 47;
            decodeSeed = step % 128;
            char[] decoded;
            // The two branches differ only in how the try blocks are split; both set state.length
            // and allocate decoded.
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                int length = bytes.length;
                try {
                    state.length = length;
                } catch (Exception failure) {
                    throw failure;
                }
                try {
                    decoded = new char[state.length];
                } catch (Exception failure) {
                    throw failure;
                }
            } else {
                int length = bytes.length;
                try {
                    state.length = length;
                    decoded = new char[state.length];
                } catch (Exception failure) {
                    throw failure;
                }
            }
            try {
                state.index = 0;
            } catch (Exception failure) {
                throw failure;
            }
            while (state.index < state.length) {
                // The byte path adds offset instead of subtracting it, so the signed byte -120
                // with offset 127 picks table[7].
                decoded[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset]
                        - keyValue);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(716596504);
                    if (method == null) {
                        // These expressions also give 5, 10 and (char) 0, and the Method is cached
                        // under the same key as in the char loop.
                        Class owner = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 5,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 10, (char) Color.red(0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(716596504, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Rethrows without wrapping, so checked exceptions from reflection escape a method
            // that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    static void initTables() {
        // Both flags are true, so decode uses its byte-array input.
        decodeFromBytes = true;
        decodeFromChars = true;
        charTable = new char[]{};
        charKey = -364830003;
    }

    // Builds a method name from the running sum of nameBytes and stores it in out[0].
    private static void decodeName(byte first, short second, int third, Object[] out) {
        // value starts at second*3+109, position at first*2+4, and size third*2+1 is always odd.
        int value = second * 3 + 109;
        int position = first * 2 + 4;
        byte[] source = nameBytes;
        int size = third * 2 + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        // A null source consumes one step up front by adding position to value before the loop.
        if (source == null) {
            int previous = position;
            position++;
            value += previous;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass writes the running value and then adds the next delta; with third 0, size is 1
        // and the method returns before reading nameBytes.
        while (true) {
            result[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each char is the byte value
                // masked to 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += delta;
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable propagates unchanged; the return type
        // lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }

    /**
     * Holder with no members, created once by the static field through the
     * DefaultConstructorMarker constructor passed null.
     */
    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
