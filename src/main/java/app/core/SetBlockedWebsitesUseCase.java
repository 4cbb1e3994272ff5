/*
 * Stores the block-suspicious-sites choice from a SuspiciousWebsitesBlockedParams into the
 * injected PrivacySettings2. run casts its untyped argument, hands it to execute and returns
 * Unit.INSTANCE. execute logs the params under a tag built by decodeString, then picks the value,
 * the default value or false and passes it to setBlockSuspiciousSites. decodeString runs each
 * input char through helpers that it loads by reflection, keeps in ReflectionCache.methodCache,
 * and unmasks with decodeKey. The static block must call initDecodeKey before its first
 * decodeString call so that the key is set.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SetBlockedWebsitesUseCase extends BaseResultLoader {
    /**
     * Set only by initDecodeKey; decodeString XORs it with a fixed mask before applying it to each
     * helper result.
     */
    private static long decodeKey;
    /**
     * Byte source that decodeBytes reads after its first output byte; with the one call shown, the
     * loop returns before indexing it.
     */
    public static final byte[] encodedBytes20 = {};
    public static final int keyLength6 = 151;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Built once in the static block from decodeString's output.
     */
    private static final String tag;
    /**
     * Single shared instance, made in the static block through the marker constructor.
     */
    public static final UseCaseToken token;
    /**
     * Target of every execute call; the constructor rejects null.
     */
    private final PrivacySettings2 privacySettings;

    static {
        // Must come before decodeString, which reads decodeKey.
        initDecodeKey();
        int seed = TextUtils.indexOf("", "", 0, 0) + 57139;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(seed, encoded, out);
        // decodeString sets out[0] on every normal return, so the cast always sees a String.
        tag = ((String) out[0]).intern();
        token = new UseCaseToken(null);
        int next = stateB + 115;
        stateA = next % 128;
        int parity = next % 2;
    }

    /**
     * Entry point called with an untyped argument; the Unit result matches the untyped return.
     */
    @Override
    public Object run(Object obj) {
        int next = stateA + 97;
        stateB = next % 128;
        int parity = next % 2;
        Unit result;
        int flag;
        try {
            // A non-SuspiciousWebsitesBlockedParams argument fails here with ClassCastException
            // before execute runs.
            execute((SuspiciousWebsitesBlockedParams) obj);
            result = Unit.INSTANCE;
            int after = stateB + 59;
            stateA = after % 128;
            flag = after % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (flag != 1) {
            try {
                int quotient = 12 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * checkNotNullParameter throws before the field is assigned, so privacySettings is never null
     * afterwards.
     */
    public SetBlockedWebsitesUseCase(PrivacySettings2 privacySettings) {
        Intrinsics.checkNotNullParameter(privacySettings, "");
        this.privacySettings = privacySettings;
    }

    /**
     * Rejects null params, logs them, then resolves one boolean and writes it to privacySettings.
     */
    protected void execute(SuspiciousWebsitesBlockedParams params) {
        Intrinsics.checkNotNullParameter(params, "");
        boolean blocked = false;
        int seed = 57139 - Drawable.resolveOpacity(0, 0);
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(seed, encoded, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute: " + params);
        PrivacySettings2 privacySettings = this.privacySettings;
        Boolean value = params.getValue();
        // Falls back to the default value, and to false when neither is set
        if ((value != null ? 78 : 43) != 78) {
            Boolean defaultValue = params.getDefaultValue();
            // The sentinel test holds exactly when defaultValue is non-null; for example, value
            // null and defaultValue TRUE gives blocked = true.
            if ((defaultValue != null ? 46 : 20) != 20) {
                int next = stateA + 77;
                stateB = next % 128;
                if (next % 2 == 0) {
                    blocked = defaultValue;
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    blocked = defaultValue;
                }
            }
        } else {
            // value takes priority, so value FALSE with defaultValue TRUE still stores false.
            blocked = value;
            int next = stateB + 71;
            stateA = next % 128;
            int parity = next % 2;
        }
        // Reached on every path that does not throw, with whichever value the branches chose.
        privacySettings.setBlockSuspiciousSites(blocked);
    }

    // Decodes an obfuscated string into out[0] through reflectively loaded helpers
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // cursor carries seed and index between this loop and the reflective helpers, which
            // take it as both arguments; the loop never increments index itself, so progress rests
            // on those helper calls.
            DecodeCursor cursor = new DecodeCursor();
            cursor.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            cursor.index = 0;
            // First pass fills decoded with one unmasked value per input char; once index reaches
            // the length, the second pass turns them into chars and builds the string.
            while (true) {
                // Holds once cursor.index has reached encoded.length, which switches to the second
                // pass.
                if ((cursor.index < encoded.length ? 1 : 0) != 1) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (cursor.index < encoded.length) {
                        // The narrowing cast keeps only the low 16 bits of each decoded long.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Cached under a fixed key, so the class load and getMethod run only
                            // on a cache miss.
                            Object method = ReflectionCache.methodCache.get(-537693987);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 5,
                                        View.resolveSize(0, 0), (char) (628 - KeyEvent.normalizeMetaState(0))))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-537693987, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps the helper's own exception in
                            // InvocationTargetException; rethrowing the cause surfaces the real
                            // failure.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    out[0] = new String(chars);
                    return;
                }
                int next = counterA + 33;
                counterB = next % 128;
                int parity = next % 2;
                int slot;
                int position;
                try {
                    slot = cursor.index;
                    position = cursor.index;
                } catch (Exception e) {
                    throw e;
                }
                char c = encoded[position];
                long value;
                Exception failure;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-1875933850);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 5,
                                9 - TextUtils.indexOf("", '0', 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        // Builds the helper's method name through decodeBytes before getMethod
                        // looks it up.
                        decodeBytes(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1875933850, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Exception e2) {
                        failure = e2;
                        throw failure;
                    }
                }
                try {
                    // slot was read before the helper call; the helper's long is unmasked with
                    // decodeKey XOR a fixed constant.
                    decoded[slot] = value ^ (decodeKey ^ 0xb445032df2e4e33dL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // Shares cache key -537693987 with the second pass, so whichever lookup
                        // runs first stores the method for both.
                        Object method = ReflectionCache.methodCache.get(-537693987);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classIndex = 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            int green = Color.green(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(classIndex, green,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 627)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                } catch (Exception e1) {
                    failure = e1;
                    throw failure;
                }
                int after = counterA + 95;
                counterB = after % 128;
                int afterParity = after % 2;
            }
        } catch (Throwable undeclared) {
            // rethrow$ lets checked Throwables escape a method that declares none.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Builds a string of length 1 - 2*i, adding each following source byte to a running value;
     * with the shown call (b = -1, i = 0, s = 0), length is 1, so the loop stores its first byte
     * and returns.
     */
    private static void decodeBytes(byte b, int i, short s, Object[] out) {
        int length = 1 - i * 2;
        int value = s * 3 + 119;
        byte[] source = encodedBytes20;
        int position = b + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // With a null source, the first value also gets last added to it.
        if (source == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) is the hibyte constructor: each char takes 0 as its upper 8
                // bits and the byte as its lower 8.
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = source[position];
            index++;
            value = next + value;
        }
    }

    /**
     * Sets the key that decodeString reads; the static block calls it before tag is built.
     */
    static void initDecodeKey() {
        decodeKey = -231813142181342219L;
    }

    /**
     * The unchecked cast to T lets the compiler accept a checked throw, and the RuntimeException
     * return type lets callers write "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no state; the public constructor takes a DefaultConstructorMarker, which the static
     * block passes as null, and forwards to the private one.
     */
    public static final class UseCaseToken {
        private UseCaseToken() {
        }

        public /* synthetic */ UseCaseToken(DefaultConstructorMarker marker) {
            this();
        }
    }
}
