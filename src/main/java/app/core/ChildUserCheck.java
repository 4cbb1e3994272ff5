/*
 * Decides whether child-user handling applies: load passes its argument to execute, which logs a
 * string built by decode, asks the user provider for a result, and returns true only when the
 * APP_CONTROL feature is enabled and folding that result yields CHILD_USER. Strings for logging
 * and for reflective method lookups are built at run time by decode and buildString from static
 * tables filled by initKeys during class initialization. The static counters are shared by all
 * instances and calls and are rewritten modulo 128 at many steps, so their values depend on call
 * history. Reflected methods are cached in ReflectionCache.methodCache, so each lookup is paid
 * once per key.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance holds only the user provider and the protection status; all decoding state is
 * static and shared across instances.
 */
public final class ChildUserCheck extends BaseResultLoader {
    /**
     * Read by buildString as the table of byte steps; with a first argument of zero buildString
     * never reads it.
     */
    public static final byte[] payload = new byte[]{};
    public static final int payloadLength = 125;
    /**
     * Translation table for decode, set by initKeys; decode maps every entry through a reflected
     * method before using it.
     */
    private static char[] keyChars;
    /**
     * Grid width for decode's pair step once it has been mapped through the same reflected method
     * as keyChars.
     */
    private static char keyChar;

    /**
     * These four counters stay within 0 to 127 because each update takes the value modulo 128;
     * their parity picks branches in decode and execute.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int resultIndexA = 0;
    private static int resultIndexB = 1;
    /**
     * Set once in the static block from decode's output and interned.
     */
    private static final String tag;
    /**
     * Created through the synthetic constructor, since Sentinel's own no-argument constructor is
     * private.
     */
    public static final Sentinel sentinel;

    static {
        // Must run before decode, which reads keyChars and keyChar.
        ChildUserCheck.initKeys();
        long t = android.os.Process.getElapsedCpuTime();
        // The sign of the CPU time is -1, 0 or 1, so n lies between 27 and 29.
        int n = 28 - (t < 0 ? -1 : (t == 0 ? 0 : 1));
        long nanos = SystemClock.elapsedRealtimeNanos();
        // Adding the sign of the realtime clock to 65 keeps b between 64 and 66.
        byte b = (byte)((nanos < 0 ? -1 : (nanos == 0 ? 0 : 1)) + 65);
        char[] cb = new char[]{};
        Object[] objArray = new Object[1];
        // The character array is empty, so decode takes its early return and writes to objArray[0]
        // without touching the tables.
        ChildUserCheck.decode(n, b, cb, objArray);
        tag = ((String)objArray[0]).intern();
        sentinel = new Sentinel(null);
        int n2 = resultIndexB + 23;
        resultIndexA = n2 % 128;
        if (n2 % 2 != 0) {
            Object[] objArray3 = null;
            int length = objArray3.length;
        }
    }

    /**
     * Queried on every execute call, before the feature check.
     */
    private final UserInfoProvider userInfoProvider;
    /**
     * Consulted for the APP_CONTROL feature; when that is off, execute returns false without
     * examining the user type.
     */
    private final ProtectionStatus protectionStatus;

    @Override
    public Object load(Object object) {
        resultIndexB = (resultIndexA + 19) % 128;
        int n = resultIndexB % 2;
        Boolean bl = this.execute((Unit)object);
        resultIndexA = (resultIndexB + 67) % 128;
        int n2 = resultIndexA % 2;
        return bl;
    }

    /**
     * Both collaborators are required; Kotlin's parameter check throws at once when either is
     * null.
     */
    public ChildUserCheck(UserInfoProvider userInfoProvider, ProtectionStatus protectionStatus) {
        Intrinsics.checkNotNullParameter(userInfoProvider, "");
        Intrinsics.checkNotNullParameter(protectionStatus, "");
        this.userInfoProvider = userInfoProvider;
        this.protectionStatus = protectionStatus;
    }

    // True only when app control is enabled and the current user is a child user.
    protected Boolean execute(Unit params) {
        resultIndexA = (resultIndexB + 49) % 128;
        int n = resultIndexA % 2;
        Intrinsics.checkNotNullParameter(params, "");
        boolean result = false;
        // Length and offset come from TextUtils calls on empty text, and with an empty character
        // array decode returns without using them.
        int length = TextUtils.getCapsMode((CharSequence)"", (int)0, (int)0) + 27;
        byte b = (byte)(66 - TextUtils.getOffsetAfter((CharSequence)"", (int)0));
        char[] cb = new char[]{};
        Object[] objArray = new Object[1];
        ChildUserCheck.decode(length, b, cb, objArray);
        // Each call logs the decoded tag together with the method name before doing any work.
        DiagnosticLogger.log((String)((String)objArray[0]).intern(), (String)"execute()");
        // The fetch happens even when APP_CONTROL is disabled, so any cost or side effect of the
        // provider is paid on every call.
        Result userResult = this.userInfoProvider.fetch((Unit)Unit.INSTANCE);
        if (this.protectionStatus.isEnabled(ProductFeature.APP_CONTROL)) {
            int n2 = resultIndexA + 11;
            resultIndexB = n2 % 128;
            if (n2 % 2 == 0) {
                Object userType = ResultKt.fold(userResult, (Function1)UserTypeGetter.instance, (Function1)ExceptionRethrower.instance, (Function0)UnknownUserTypeSupplier.instance);
                UserType childUser = UserType.CHILD_USER;
                Object[] objArray3 = null;
                int n3 = objArray3.length;
                int n4 = userType == childUser ? 0 : 1;
                if (n4 == 1) {
                    resultIndexB = (resultIndexA + 119) % 128;
                    int n5 = resultIndexB % 2;
                    return result;
                }
            } else if (ResultKt.fold(userResult, (Function1)UserTypeGetter.instance, (Function1)ExceptionRethrower.instance, (Function0)UnknownUserTypeSupplier.instance) != UserType.CHILD_USER) {
                resultIndexB = (resultIndexA + 119) % 128;
                int n6 = resultIndexB % 2;
                return result;
            }
            // Reached only when the feature is enabled and the type matched CHILD_USER, so this is
            // the single path that sets the result to true.
            resultIndexB = (resultIndexA + 59) % 128;
            int n7 = resultIndexB % 2;
            result = true;
        } else {
            // Feature disabled: result stays false.
            resultIndexB = (resultIndexA + 119) % 128;
            int n8 = resultIndexB % 2;
        }
        return result;
    }

    // Decodes an obfuscated string of length n into objectArray[0].
    private static void decode(int n, byte by, char[] cArray, Object[] objectArray) {
        if (cArray.length == 0) { objectArray[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the current pair position, the two input characters and the row and column
            // values that the reflected helpers write and the pair rules below read.
            DecodeState2 decodeState = new DecodeState2();
            // When keyChars is non-null, every entry is replaced by the result of the reflected
            // int-to-Character method before pairs are looked up in it.
            char[] table = keyChars;
            if (table != null) {
                int n2 = table.length;
                char[] translated = new char[n2];
                for (int i = 0; i < n2; ++i) {
                    int n3 = cursorA + 121;
                    cursorB = n3 % 128;
                    int n4 = n3 % 2;
                    char c = table[i];
                    char converted;
                    try {
                        Object[] args = new Object[]{(int)c};
                        // Looked up once and cached under a fixed key; later calls reuse the
                        // cached Method instead of loading the class and building the name again.
                        Object method = ReflectionCache.methodCache.get(1158275317);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class)ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 5, KeyEvent.normalizeMetaState(0) + 10, (char)(fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)));
                            Object[] nameOut = new Object[1];
                            ChildUserCheck.buildString((byte)0, 2, 0, nameOut);
                            method = owner.getMethod((String)nameOut[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, method);
                        }
                        converted = (Character)((Method)method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Reflective invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the original exception rather than the wrapper.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    translated[i] = converted;
                }
                table = translated;
            }
            char key;
            try {
                // The key goes through the same reflected mapping as the table entries and then
                // serves as the row width: an index is row * key + column.
                Object[] args = new Object[]{(int)keyChar};
                Object method = ReflectionCache.methodCache.get(1158275317);
                if (method == null) {
                    Class owner = (Class)ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 5, 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char)(ViewConfiguration.getLongPressTimeout() >> 16));
                    Object[] nameOut = new Object[1];
                    ChildUserCheck.buildString((byte)0, 2, 0, nameOut);
                    method = owner.getMethod((String)nameOut[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, method);
                }
                key = (Character)((Method)method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // Output has exactly n characters, one per input character.
            char[] cArray2 = new char[n];
            int n5;
            // For odd n the last character is shifted on its own by subtracting by and the rest
            // are processed in pairs; for example n = 5 gives n5 = 4, so index 4 is shifted and
            // pairs (0,1) and (2,3) go through the loop.
            if (n % 2 != 0) {
                n5 = n - 1;
                cArray2[n5] = (char)(cArray[n5] - by);
            } else {
                n5 = n;
            }
            // The pair loop runs only when at least one full pair exists.
            int n6 = n5 > 1 ? 0 : 1;
            if (n6 == 0) {
                decodeState.position = 0;
                while (decodeState.position < n5) {
                    cursorA = (cursorB + 125) % 128;
                    pair: {
                        if (cursorA % 2 != 0) {
                            decodeState.first = cArray[decodeState.position];
                            decodeState.second = cArray[decodeState.position * 0];
                            if (decodeState.first == decodeState.second) {
                                cArray2[decodeState.position] = (char)(decodeState.first - by);
                                cArray2[decodeState.position + 1] = (char)(decodeState.second - by);
                                break pair;
                            }
                        } else {
                            // The pair is two adjacent input characters, position and position +
                            // 1.
                            decodeState.first = cArray[decodeState.position];
                            decodeState.second = cArray[decodeState.position + 1];
                            // When both characters of a pair are equal, each is just shifted down
                            // by by and the table lookup is skipped.
                            if (decodeState.first == decodeState.second) {
                                cArray2[decodeState.position] = (char)(decodeState.first - by);
                                cArray2[decodeState.position + 1] = (char)(decodeState.second - by);
                                break pair;
                            }
                        }
                        int n7;
                        try {
                            // The reflected helper receives the shared state and the key; its
                            // integer result is compared with col1 to choose which pair rule
                            // applies.
                            Object[] args = new Object[]{decodeState, decodeState, (int)key, decodeState, decodeState, (int)key, decodeState, decodeState, (int)key, decodeState, decodeState, (int)key, decodeState};
                            Object method = ReflectionCache.methodCache.get(-2061019554);
                            if (method == null) {
                                Class owner = (Class)ReflectionCache.loadClass(5 - (KeyEvent.getMaxKeyCode() >> 16), 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char)TextUtils.indexOf("", "", 0));
                                Object[] nameOut = new Object[1];
                                ChildUserCheck.buildString((byte)0, 0, 0, nameOut);
                                method = owner.getMethod((String)nameOut[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, method);
                            }
                            n7 = (Integer)((Method)method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        // On a match a second reflected helper gives the table index of the first
                        // output character, and the second comes from row1 and col1 directly.
                        if (n7 == decodeState.col1) {
                            int n8;
                            try {
                                Object[] args = new Object[]{decodeState, decodeState, (int)key, (int)key, decodeState, decodeState, (int)key, (int)key, decodeState, (int)key, decodeState};
                                Object method = ReflectionCache.methodCache.get(1074488342);
                                if (method == null) {
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class owner = (Class)ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5, (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) + 9, (char)(AndroidCharacter.getMirror('0') - 48));
                                    Object[] nameOut = new Object[1];
                                    ChildUserCheck.buildString((byte)0, 1, 0, nameOut);
                                    method = owner.getMethod((String)nameOut[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(1074488342, method);
                                }
                                n8 = (Integer)((Method)method).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            int n9 = decodeState.row1 * key + decodeState.col1;
                            cArray2[decodeState.position] = table[n8];
                            cArray2[decodeState.position + 1] = table[n9];
                        } else if (decodeState.row2 == decodeState.row1) {
                            cursorB = (cursorA + 31) % 128;
                            int n10 = cursorB % 2;
                            decodeState.col2 = (decodeState.col2 + key - 1) % key;
                            decodeState.col1 = (decodeState.col1 + key - 1) % key;
                            int n11 = decodeState.row2 * key + decodeState.col2;
                            int n12 = decodeState.row1 * key + decodeState.col1;
                            cArray2[decodeState.position] = table[n11];
                            cArray2[decodeState.position + 1] = table[n12];
                        } else {
                            // Otherwise each output keeps its own row and takes the other
                            // character's column, the two corners of the rectangle they span.
                            int n11 = decodeState.row2 * key + decodeState.col1;
                            int n12 = decodeState.row1 * key + decodeState.col2;
                            cArray2[decodeState.position] = table[n11];
                            cArray2[decodeState.position + 1] = table[n12];
                        }
                    }
                    decodeState.position += 2;
                }
            }
            // After pair handling every output character, including an odd trailing one, is XORed
            // with the same fixed mask.
            for (int i = 0; i < n; ++i) {
                cArray2[i] = (char)(cArray2[i] ^ 0x359A);
                cursorB = (cursorA + 15) % 128;
                int n13 = cursorB % 2;
            }
            objectArray[0] = new String((char[])cArray2);
        } catch (Throwable throwable) {
            // Rethrows any failure, checked or not, without wrapping it or declaring it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fills a byte array of length b * 2 + 1: the first byte comes from n, and each later byte
     * adds the next payload entry, starting from an index set by n2, to the running value; with b
     * = 0 only the first byte is written and payload is never read.
     */
    private static void buildString(byte b, int n, int n2, Object[] objectArray) {
        int n3 = 3 - n2 * 2;
        int n4 = n + 102;
        byte[] byArray = payload;
        int size = b * 2 + 1;
        byte[] byArray2 = new byte[size];
        int n5 = size - 1;
        int n6 = 0;
        if (byArray == null) {
            // With no payload the starting value is taken from the last index and the starting
            // offset instead of from n.
            n4 = n5 + n3;
        }
        while (true) {
            byArray2[n6] = (byte)n4;
            ++n3;
            int n9 = n6 + 1;
            if (n6 == n5) {
                // This String constructor uses each byte as the low eight bits of a character with
                // the high bits zero, so no charset decoding applies.
                objectArray[0] = new String((byte[])byArray2, (int)0);
                return;
            }
            byte next = byArray[n3];
            n6 = n9;
            n4 = next + n4;
        }
    }

    /**
     * Resets keyChar and keyChars; decode depends on both being set.
     */
    static void initKeys() {
        keyChar = '\u8378';
        keyChars = new char[]{};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The private constructor leaves the synthetic constructor as the only way to create one; its
     * marker argument is ignored, so null is accepted.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public /* synthetic */ Sentinel(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
