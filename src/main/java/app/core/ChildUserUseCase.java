/*
 * Answers whether the current user is a child user: load casts its input to Unit and hands it to
 * checkChildUser. checkChildUser logs a tag, fetches a UserProfile from the injected
 * UserInfoProvider through ResultKt.safely, and compares its type with UserType.CHILD_USER. The
 * tag and a reflected method name are produced by decodeChars and decodeBytes, which depend on
 * keyMask being set by initKeyMask first. Static counters are rewritten modulo 128 on each call
 * and are shared by every instance of the class.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChildUserUseCase extends BaseResultLoader {
    /**
     * XOR key for decodeChars. It is zero until initKeyMask runs, so every decodeChars call must
     * come after the static block has called initKeyMask.
     */
    private static long keyMask;
    public static final byte[] emptyBytes = {};
    public static final int byteSeed;
    /**
     * stateA and stateB are read and rewritten only by decodeChars; each write goes through % 128,
     * so both stay in 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Written only in the static block; load and checkChildUser read it and store their sums
     * modulo 128 in counterWrite, so it keeps its static value across calls.
     */
    private static int counterRead;
    private static int counterWrite;
    private static final String label;
    public static final AuxHolder auxHolder;
    /**
     * Source of the UserProfile consulted by checkChildUser; the constructor rejects null.
     */
    private final UserInfoProvider userInfoProvider;

    static {
        byteSeed = 192;
        stateA = 0;
        stateB = 1;
        counterRead = 0;
        counterWrite = 1;
        // Must run before decodeChars below, because decodeChars XORs each term with keyMask.
        initKeyMask();
        int length = 49891 - TextUtils.getCapsMode("", 0, 0);
        char[] chars = {};
        Object[] result = new Object[1];
        // decodeChars reports through the one-slot array; result[0] is read back and interned as
        // the class label.
        decodeChars(length, chars, result);
        label = ((String) result[0]).intern();
        // The Kotlin-style marker constructor is passed null, since it only forwards to the
        // private constructor.
        auxHolder = new AuxHolder(null);
        int propA = counterWrite + 101;
        counterRead = propA % 128;
        int propB = propA % 2;
        int baseStage = propB != 0 ? 97 : 11;
        if (baseStage != 11) {
            try {
                Object[] temp = null;
                int len = temp.length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    @Override
    public Object load(Object input) {
        int next = counterRead + 5;
        counterWrite = next % 128;
        int toss = next % 2;
        Unit input2 = (Unit) input;
        Boolean result = checkChildUser(input2);
        next = counterRead + 47;
        counterWrite = next % 128;
        if (next % 2 == 0) {
            try {
                int bogus = 40 / 0;
                return result;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return result;
    }

    /**
     * Kotlin-style null check: a null provider throws at construction instead of failing later in
     * checkChildUser.
     */
    public ChildUserUseCase(UserInfoProvider userInfoProvider) {
        super();
        Intrinsics.checkNotNullParameter(userInfoProvider, "");
        this.userInfoProvider = userInfoProvider;
    }

    /**
     * Returns true only when the fetched profile's type is CHILD_USER; every other type takes the
     * else branch and yields false.
     */
    protected Boolean checkChildUser(Unit input) {
        int next = counterRead + 103;
        counterWrite = next % 128;
        int alt = next % 2;
        Intrinsics.checkNotNullParameter(input, "");
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The length is 49892 minus the sign of the timeout: a positive timeout gives 49891, zero
        // gives 49892.
        int length = 49892 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
        char[] encoded = {};
        boolean childUser = true;
        Object[] result = new Object[1];
        decodeChars(length, encoded, result);
        // Logs the decoded tag with the fixed text "execute()" before the profile lookup.
        DiagnosticLogger.log(((String) result[0]).intern(), "execute()");
        // The provider's result is passed to ResultKt.safely together with three function objects:
        // one that returns a UserProfile unchanged, one that rethrows an Exception, and one that
        // builds an UNKNOWN profile with an empty name. The value it returns is cast to
        // UserProfile.
        UserProfile userProfile = (UserProfile) ResultKt.safely(
            userInfoProvider.get(Unit.INSTANCE),
            PassThroughFunction.INSTANCE,
            ThrowingFunction.INSTANCE,
            DefaultResultFactory.INSTANCE
        );
        if (userProfile.getType() == UserType.CHILD_USER) {
            next = counterRead + 93;
            counterWrite = next % 128;
            int weird = next % 2 == 0 ? 29 : 10;
            if (weird != 10) {
                childUser = false;
            }
        } else {
            childUser = false;
        }
        Boolean outcome = childUser;
        next = counterRead + 53;
        counterWrite = next % 128;
        int weird = next % 2 == 0 ? 89 : 18;
        if (weird != 89) {
            return outcome;
        }
        try {
            Object[] bogus = null;
            int idx = bogus.length;
            return outcome;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Builds a string from charSeed in two passes. The first pass turns each char into a long
     * through a reflected static method and XOR-masks it; the second narrows each long back to a
     * char. The result is stored in out[0], so callers pass a one-element array.
     */
    private static void decodeChars(int byteSeed2, char[] charSeed, Object[] out) {
        if (charSeed.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The state object carries the offset and the running index, and it is shared with the
            // reflected methods, which receive it as arguments.
            DecodeState state = new DecodeState();
            state.offset = byteSeed2;
            int length = charSeed.length;
            long[] longTable = new long[length];
            state.index = 0;
            while (state.index < charSeed.length) {
                int idx = state.index;
                char ch = charSeed[state.index];
                long term;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) ch;
                    // The Method is looked up by a fixed int key; only the first call resolves the
                    // class and method name, and later calls reuse the cached entry.
                    Object method = ReflectionCache.cache.get(-1875933850);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(
                            4 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 10,
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16)
                        );
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-1875933850, method);
                    }
                    // Called with (char code, state, state); the boxed Long result is unboxed into
                    // term.
                    term = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Reflection wraps a callee's exception; rethrowing the cause makes callers
                    // see the original exception, and the wrapper is thrown only when there is no
                    // cause.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Each stored term is XORed with keyMask combined with a fixed constant, so the
                // result depends on initKeyMask having run.
                longTable[idx] = term ^ (keyMask ^ 0xb445032df2e4e33dL);
                try {
                    // The second reflected call receives only the state; the loop relies on it to
                    // advance state.index, because no statement here changes the index.
                    Object[] noop = new Object[2];
                    noop[1] = state;
                    noop[0] = state;
                    Object method = ReflectionCache.cache.get(-537693987);
                    if (method == null) {
                        int first = View.resolveSizeAndState(0, 0, 0) + 5;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(
                            first,
                            fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1,
                            (char) (TextUtils.indexOf("", "") + 628)
                        )).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, noop);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // The second pass fills target in the same order; the index is reset to 0 so that the
            // same reflected call can walk the table again.
            char[] target = new char[length];
            state.index = 0;
            int next = stateA + 55;
            stateB = next % 128;
            int toss = next % 2;
            while (state.index < charSeed.length) {
                int stage = stateB + 87;
                stateA = stage % 128;
                int branch = stage % 2 != 0 ? 27 : 80;
                if (branch != 80) {
                    // The cast through int keeps only the low 16 bits of each masked long as the
                    // char.
                    target[state.index] = (char) (int) longTable[state.index];
                    try {
                        Object[] noop2 = new Object[2];
                        noop2[1] = state;
                        noop2[0] = state;
                        Object method = ReflectionCache.cache.get(-537693987);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(
                                5 - TextUtils.indexOf("", "", 0, 0),
                                Color.red(0),
                                (char) (628 - ExpandableListView.getPackedPositionType(0L))
                            )).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, noop2);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    ((Object) null).hashCode();
                } else {
                    target[state.index] = (char) (int) longTable[state.index];
                    try {
                        Object[] noop2 = new Object[2];
                        noop2[1] = state;
                        noop2[0] = state;
                        Object method = ReflectionCache.cache.get(-537693987);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            int first = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 4;
                            int second = 48 - AndroidCharacter.getMirror('0');
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(
                                first,
                                second,
                                (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 627)
                            )).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, noop2);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                stage = stateA + 51;
                stateB = stage % 128;
                toss = stage % 2;
            }
            // The string length equals charSeed.length, because each table entry yields exactly
            // one char.
            out[0] = new String(target);
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflective calls leave the method unchanged, without
            // being wrapped and without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the XOR key read by decodeChars; the static block calls it before the first decode.
     */
    static void initKeyMask() {
        keyMask = -6546789691868963458L;
    }

    /**
     * Writes a running byte value into result, then subtracts the next emptyBytes entry (starting
     * at seed + 5) from that value before each later byte. The string goes to out[0].
     */
    private static void decodeBytes(int offset, short seed, short length, Object[] out) {
        int keepOffset = seed + 4;
        // With length 0, as the caller passes it, size is 1 and keepLength is 0, so one byte is
        // written and the method returns before src is read.
        int size = length * 4 + 1;
        int current = 119 - offset * 4;
        byte[] src = emptyBytes;
        byte[] result = new byte[size];
        int keepLength = size - 1;
        int start;
        if (src == null) {
            current = -keepOffset + keepLength;
            start = 0;
        } else {
            start = 0;
        }
        for (; ; ) {
            result[start] = (byte) current;
            if (start == keepLength) {
                // The hibyte constructor builds each char from its byte with a zero high byte,
                // giving one char per byte.
                out[0] = new String(result, 0);
                return;
            }
            start += 1;
            keepOffset += 1;
            current = -src[keepOffset] + current;
        }
    }

    /**
     * The type parameter is erased, so the cast does nothing at run time and the original
     * throwable propagates as is; the RuntimeException return type lets callers write throw
     * sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Empty holder type exposed through the static auxHolder field; its public constructor takes
     * an ignored marker and delegates to the private one.
     */
    public static final class AuxHolder {
        private AuxHolder() {
        }

        public AuxHolder(DefaultConstructorMarker ignored) {
            this();
        }
    }
}
