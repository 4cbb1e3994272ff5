/*
 * Fetches remote actions and stores them in shared state: run calls executeAction, which logs a
 * tag and hands actionCallback to settingsWriter.fetchRemoteActions. When a value arrives, the
 * callback's onNext casts it to a nested map of RemoteAction values, logs it, and passes it to
 * actionsState through getActionsState. Both the handler and the callback build their log tags at
 * call time with private string builders. These builders resolve helper methods by reflection and
 * cache them in ReflectionCache.methods under fixed integer keys. The constructor must finish
 * before run is called, because it creates the only callback instance; the writer and state object
 * are fixed for the handler's lifetime.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.lang.reflect.Method;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * BaseResultLoader drives this class through run(Object), which is the only public entry point
 * besides the static accessor.
 */
public final class RemoteActionHandler extends BaseResultLoader {
    /**
     * decodeBytes reads this table by index only after writing the first byte, so a call that
     * produces a one-byte buffer never touches it.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int BYTE_SEED = 38;
    /**
     * These four mutable static chars are shared by every call of the outer decodeString. A and B
     * are XORed with a long constant and cut to 16 bits inside the mixing terms; C and D go in as
     * the fourth argument of the reflective round call.
     */
    private static char charSeedA = '\u5acc';
    private static char charSeedB = '\u1de6';
    private static char charSeedC = '\ue689';
    private static char charSeedD = '\u9d8a';

    /**
     * Receives actionCallback on every executeAction call, so each fetch reports to the same
     * subscriber.
     */
    private final SettingsWriter settingsWriter;
    /**
     * Written only by the callback, through getActionsState, whenever a new action map arrives.
     */
    private final RemoteActionsState actionsState;
    /**
     * Created once in the constructor and reused for every fetch; it reaches the outer handler's
     * actionsState through RemoteActionHandler.this.
     */
    private final Subscription actionCallback;

    public RemoteActionHandler (final SettingsWriter settingsWriter, final RemoteActionsState actionsState) {
        // Fails fast if either dependency is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(settingsWriter, "");
        Intrinsics.checkNotNullParameter(actionsState, "");
        this.settingsWriter = settingsWriter;
        this.actionsState = actionsState;
        this.actionCallback = new Subscription() {
            public static final byte[] EMPTY_BYTES = {};
            public static final int BYTE_SEED = 149;
            // charKey feeds the reflective char lookup that yields keySize. keyChars is the
            // substitution table indexed by row * keySize + column.
            private static char charKey = '\u8379';
            private static char[] keyChars = {};

            @Override
            public void onNext(Object value) {
                // The raw cast means a non-Map value throws ClassCastException before any logging
                // or state change happens.
                handleActions((Map) value);
            }

            // Each delivery replaces the stored actions wholesale with the map received; nothing
            // is merged with earlier deliveries.
            public void handleActions(Map<String, ? extends Map<String, ? extends CosmosMergedValues.Android.RemoteAction>> actions) {
                Intrinsics.checkNotNullParameter(actions, "");
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The length is 38 plus the sign of the timeout, so it is 37, 38 or 39; a positive
                // timeout such as 500 gives 39.
                int length = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 38;
                // resolveOpacity returns its first argument when both are equal, so this is 42 - 0
                // = 42.
                byte offset = (byte) (42 - Drawable.resolveOpacity(0, 0));
                char[] encoded = {};
                Object[] out = new Object[1];
                decodeString(length, offset, encoded, out);
                // The tag is interned before logging, and the whole actions map is rendered
                // through its toString into the message.
                DiagnosticLogger.log(((String) out[0]).intern(), "received new remote action(s): " + actions);
                RemoteActionHandler.getActionsState(RemoteActionHandler.this).setRemoteActions(actions);
            }

            // Maps every key char through a reflective int-to-char method and derives keySize the
            // same way from charKey. It then substitutes character pairs, XORs every char with
            // 0x359a and stores the String in out[0]. Any failure leaves through rethrow as an
            // unchecked throwable.
            private static void decodeString(int length, byte offset, char[] encoded, Object[] out) {
                if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
                try {
                    DecodeState2 state = new DecodeState2();
                    char[] keys = keyChars;
                    if (keys != null) {
                        int keyCount = keys.length;
                        char[] mappedKeys = new char[keyCount];
                        for (int k = 0; k < keyCount; k++) {
                            char keyChar = keys[k];
                            char mapped;
                            try {
                                Object[] args = {(int) keyChar};
                                // Both lookups in this method share cache key 1158275317, so
                                // whichever runs first resolves the class and method, and all
                                // later calls reuse them.
                                Object method = ReflectionCache.methods.get(1158275317);
                                if (method == null) {
                                    long uptime = SystemClock.uptimeMillis();
                                    // The sign of uptimeMillis is 1 after boot, giving class index
                                    // 5. A tap timeout below 65536 shifts to 0, giving 10. The
                                    // char argument is 1 - 1 = 0.
                                    int classIdx = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 4;
                                    int genIdx = (ViewConfiguration.getTapTimeout() >> 16) + 10;
                                    long uptime2 = SystemClock.uptimeMillis();
                                    Class cls = (Class) ReflectionCache.loadClass(classIdx, genIdx,
                                            (char) ((uptime2 < 0L ? -1 : uptime2 == 0L ? 0 : 1) - 1));
                                    byte b1 = (byte) 0;
                                    // b2 is -1, so the third decodeBytes argument is 2.
                                    byte b2 = (byte) (b1 - 1);
                                    Object[] arr = new Object[1];
                                    decodeBytes(b1, b2, (byte) (b2 + 3), arr);
                                    method = cls.getMethod((String) arr[0], int.class);
                                    ReflectionCache.methods.put(1158275317, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                // Reflective invoke wraps the target's exception, so the cause is
                                // rethrown when present to surface the helper's own failure.
                                Throwable e = cause.getCause();
                                if (e != null) {
                                    throw e;
                                }
                                throw cause;
                            }
                            mappedKeys[k] = mapped;
                        }
                        // Only the local copy is replaced; the static keyChars array keeps its
                        // unmapped contents.
                        keys = mappedKeys;
                    }

                    char keySize;
                    try {
                        Object[] args = {(int) charKey};
                        Object method = ReflectionCache.methods.get(1158275317);
                        if (method == null) {
                            // A scrollbar size below 256 shifts to 0, giving class index 5. A
                            // minimum volume of 0.0 has sign 0, giving 10.
                            int classIdx = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                            float f = AudioTrack.getMinVolume();
                            Class cls = (Class) ReflectionCache.loadClass(classIdx, 10 - (f > 0.0F ? 1 : f == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 - 1);
                            Object[] arr = new Object[1];
                            decodeBytes(b1, b2, (byte) (b2 + 3), arr);
                            method = cls.getMethod((String) arr[0], int.class);
                            ReflectionCache.methods.put(1158275317, method);
                        }
                        keySize = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable cause) {
                        Throwable e = cause.getCause();
                        if (e != null) {
                            throw e;
                        }
                        throw cause;
                    }

                    char[] result = new char[length];
                    int lastIndex;
                    // With an odd length the final char is only offset-shifted, and the pair loop
                    // stops before it; 39 gives lastIndex 38, covering pairs 0–37.
                    if (length % 2 != 0) {
                        lastIndex = length - 1;
                        result[lastIndex] = (char) (encoded[lastIndex] - offset);
                    } else {
                        lastIndex = length;
                    }

                    // Playfair-style substitution of character pairs over the key table
                    if (lastIndex > 1) {
                        state.position = 0;
                        while (state.position < lastIndex) {
                            state.first = encoded[state.position];
                            state.second = encoded[state.position + 1];
                            // Equal pair chars bypass the table and are both shifted down by
                            // offset.
                            if (state.first == state.second) {
                                result[state.position] = (char) (state.first - offset);
                                result[state.position + 1] = (char) (state.second - offset);
                            } else {
                                int column;
                                try {
                                    Object[] args = {state, state, (int) keySize, state, state, (int) keySize, state, state,
                                            (int) keySize, state, state, (int) keySize, state};
                                    // The reflective call receives state several times along with
                                    // keySize and returns a column, which is compared against
                                    // state.colB to choose the case.
                                    Object method = ReflectionCache.methods.get(-2061019554);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                TextUtils.getCapsMode("", 0, 0) + 10,
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) (b1 - 1);
                                        Object[] arr = new Object[1];
                                        decodeBytes(b1, b2, (byte) (b2 + 1), arr);
                                        method = cls.getMethod((String) arr[0],
                                                Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class);
                                        ReflectionCache.methods.put(-2061019554, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable cause) {
                                    Throwable e = cause.getCause();
                                    if (e != null) {
                                        throw e;
                                    }
                                    throw cause;
                                }

                                // In the same-column case the first index comes from another
                                // reflective call, while the second is computed directly from rowB
                                // and colB.
                                if (column == state.colB) {
                                    int combinedIdx1;
                                    try {
                                        Object[] args = {state, state, (int) keySize, (int) keySize, state, state,
                                                (int) keySize, (int) keySize, state, (int) keySize, state};
                                        Object method = ReflectionCache.methods.get(1074488342);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", ""),
                                                    10 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                    (char) Gravity.getAbsoluteGravity(0, 0));
                                            byte b1 = (byte) 0;
                                            byte b2 = (byte) (b1 - 1);
                                            Object[] arr = new Object[1];
                                            decodeBytes(b1, b2, (byte) -b2, arr);
                                            method = cls.getMethod((String) arr[0], Object.class, Object.class, int.class,
                                                    int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(1074488342, method);
                                        }
                                        combinedIdx1 = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable cause) {
                                        Throwable e = cause.getCause();
                                        if (e != null) {
                                            throw e;
                                        }
                                        throw cause;
                                    }

                                    // With keySize 5, rowB 2 and colB 3 this is 2 * 5 + 3 = 13.
                                    int combinedIdx2 = state.rowB * keySize + state.colB;
                                    result[state.position] = keys[combinedIdx1];
                                    result[state.position + 1] = keys[combinedIdx2];
                                } else if (state.rowA == state.rowB) {
                                    // Adding keySize before subtracting 1 keeps the modulus
                                    // non-negative; column 0 with keySize 5 wraps to (0 + 5 - 1) %
                                    // 5 = 4.
                                    state.colA = (state.colA + keySize - 1) % keySize;
                                    state.colB = (state.colB + keySize - 1) % keySize;
                                    int shiftedIdx1 = state.rowA * keySize + state.colA;
                                    int shiftedIdx2 = state.rowB * keySize + state.colB;
                                    result[state.position] = keys[shiftedIdx1];
                                    result[state.position + 1] = keys[shiftedIdx2];
                                } else {
                                    // The rectangle case swaps columns between the two rows; rowA
                                    // 1, colA 0, rowB 3, colB 2 with keySize 5 gives indices 7 and
                                    // 15.
                                    int crossIdx1 = state.rowA * keySize + state.colB;
                                    int crossIdx2 = state.rowB * keySize + state.colA;
                                    result[state.position] = keys[crossIdx1];
                                    result[state.position + 1] = keys[crossIdx2];
                                }
                            }
                            // lastIndex is always even here, so stepping by two keeps position + 1
                            // inside the array.
                            state.position += 2;
                        }
                    }

                    for (int i = 0; i < length; i++) {
                        // The XOR also covers the odd trailing char filled in before the pair
                        // loop.
                        result[i] ^= 0x359a;
                    }
                    out[0] = new String(result);
                } catch (Throwable thrown) {
                    // rethrow never returns normally; the throw only satisfies the compiler.
                    throw rethrow(thrown);
                }
            }

            // The buffer holds 1 - 4 * b bytes, so b = 0 gives one byte. The first byte comes from
            // i + 102, and each later byte subtracts the next table entry from the running value.
            private static void decodeBytes(byte b, short s, int i, Object[] out) {
                int index = s + 4;
                byte[] data = EMPTY_BYTES;
                int value = i + 102;
                int byteLen = 1 - b * 4;
                byte[] buf = new byte[byteLen];
                int last = byteLen - 1;
                int pos;
                if (data == null) {
                    pos = 0;
                    value = last + -value;
                } else {
                    pos = 0;
                }
                while (true) {
                    // index starts at s + 4 and is incremented before any read, so s = -1 makes
                    // the first table read data[4].
                    index++;
                    buf[pos] = (byte) value;
                    if (pos == last) {
                        // The hibyte constructor maps each byte to a char whose high byte is 0.
                        out[0] = new String(buf, 0);
                        return;
                    }
                    pos++;
                    value += -data[index];
                }
            }

            // Completion needs no action, because state is updated only in onNext.
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable error) {
                // An error is only null-checked, so actionsState keeps whatever map it held before
                // the failed fetch.
                Intrinsics.checkNotNullParameter(error, "");
            }

            @Override
            public void onSubscribe(Disposable callback) {
                // The Disposable is checked but not kept, so this callback cannot cancel the fetch
                // itself.
                Intrinsics.checkNotNullParameter(callback, "");
            }
        };
    }

    @Override
    public Object run(Object params) {
        // params must be Unit or the cast throws; the result is always Unit.INSTANCE.
        executeAction((Unit) params);
        return Unit.INSTANCE;
    }

    protected void executeAction(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        // A maximum fling velocity below 65536 shifts to 0, so the length is 39.
        int var3 = 39 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char[] var5 = new char[]{};
        Object[] var6 = new Object[1];
        decodeString(var3, var5, var6);
        DiagnosticLogger.log(((String)var6[0]).intern(), "execute()");
        // Logging happens before the fetch starts, so the tag appears even if the fetch later
        // reports an error.
        this.settingsWriter.fetchRemoteActions(this.actionCallback);
    }

    /**
     * Processes the table two chars at a time through 16 Feistel-style rounds. It then truncates
     * the output to n chars; n larger than p2.length makes the String constructor throw
     * IndexOutOfBoundsException.
     */
    private static void decodeString(int n, char[] p2, Object[] p3) {
        if (p2.length == 0) { p3[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            char[] result = new char[p2.length];
            state.position = 0;
            char[] pair = new char[2];
            while (state.position < p2.length) {
                pair[0] = p2[state.position];
                // Reading position + 1 requires an even-length table; an odd table would index
                // past its end on the last pair.
                pair[1] = p2[state.position + 1];
                // sum starts at 58224 and drops by 40503 each round, so after round one it is
                // 17721 and later goes negative as an int.
                int sum = 58224;
                int round = 0;
                // Feistel rounds over each character pair
                while (true) {
                    if (round >= 16) {
                        // After the sixteenth round the pair is written out, the reflective call
                        // at key 475523105 receives state, and the round loop ends.
                        result[state.position] = pair[0];
                        result[state.position + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(475523105);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 5,
                                        Gravity.getAbsoluteGravity(0, 0) + 10,
                                        (char) (android.os.Process.myPid() >> 22));
                                byte b1 = (byte) 0;
                                byte b2 = b1;
                                Object[] arr = new Object[1];
                                decodeBytes(b1, b2, b2, arr);
                                method = cls.getMethod((String) arr[0], Object.class, Object.class);
                                ReflectionCache.methods.put(475523105, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable cause) {
                            Throwable e = cause.getCause();
                            if (e != null) {
                                throw e;
                            }
                            throw cause;
                        }
                    }
                    char right = pair[1];
                    // Because + binds tighter than ^, this is (pair[0] + sum) XOR ((pair[0] << 4)
                    // + K), where K is the low 16 bits of charSeedA XOR the long constant.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (charSeedA ^ 0xa7b86294de7d03cL);
                    // The unsigned shift keeps the high bits zero even when the char is promoted
                    // to int.
                    int shifted = pair[0] >>> 5;
                    char seed = charSeedD;
                    char newRight;
                    try {
                        Object[] args = {(int) right, mixed, shifted, (int) seed};
                        // Both half-rounds share cache key -1409409980, so the class resolved by
                        // whichever runs first serves both.
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 5,
                                    Color.rgb(0, 0, 0) + 16777236,
                                    (char) (45072 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable cause) {
                        Throwable e = cause.getCause();
                        if (e != null) {
                            throw e;
                        }
                        throw cause;
                    }
                    // The right half is updated first, and the left half's mixing term below reads
                    // this new value.
                    pair[1] = newRight;
                    char left = pair[0];
                    int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (charSeedB ^ 0xa7b86294de7d03cL);
                    int shifted2 = pair[1] >>> 5;
                    char seed2 = charSeedC;
                    char newLeft;
                    try {
                        Object[] args = {(int) left, mixed2, shifted2, (int) seed2};
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(5 - (android.os.Process.myPid() >> 22),
                                    TextUtils.getCapsMode("", 0, 0) + 20,
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable cause) {
                        Throwable e = cause.getCause();
                        if (e != null) {
                            throw e;
                        }
                        throw cause;
                    }
                    // The updated left half feeds the next round's first mixing term.
                    pair[0] = newLeft;
                    sum -= 40503;
                    round++;
                }
            }
            // The String is taken from the start of result and limited to n chars.
            p3[0] = new String(result, 0, n);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The buffer holds 1 - 2 * b bytes. The first byte starts from 2 * s + 121, and table reads
     * begin at 2 * i + 4, with each later byte subtracting the next entry from the running value.
     */
    private static void decodeBytes(int b, short s, int i, Object[] p3) {
        byte[] data = EMPTY_BYTES;
        int start = s * 2 + 121;
        int offset = i * 2 + 4;
        int byteLen = 1 - b * 2;
        byte[] buf = new byte[byteLen];
        int cur = byteLen - 1;
        int pos;
        if (data == null) {
            pos = 0;
            start = -cur + offset++;
        } else {
            pos = 0;
        }
        while (true) {
            // The loop writes the current byte before checking for the end, so a one-byte buffer
            // never reads the table.
            buf[pos] = (byte) start;
            if (pos == cur) {
                p3[0] = new String(buf, 0);
                return;
            }
            byte next = data[offset];
            pos++;
            offset++;
            start = -next + start;
        }
    }

    /**
     * Static accessor for the private actionsState, used by the anonymous callback through its
     * outer instance.
     */
    public static final RemoteActionsState getActionsState(RemoteActionHandler handler) {
        return handler.actionsState;
    }

    /**
     * T is inferred as RuntimeException at the call site, and the erased cast lets any checked
     * throwable pass without wrapping. The RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
