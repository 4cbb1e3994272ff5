/*
 * Builds a user-agent string of the form "PRODUCT/version (operator name) details Android/release
 * suffix" from the app's installed version name, a product name and an operator name, and logs
 * each result. The instance buildUserAgent calls productToken for the leading token. The static
 * overload turns bits of a mask into null arguments and then delegates to it. The private decode
 * routine turns char tables into strings through helper methods that are found by reflection and
 * cached in ReflectionCache. The static counters are mutable state shared by every instance and
 * call.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class UserAgentBuilder {

    /**
     * Key passed with each character to the reflectively loaded mixing method in decode; initSeed
     * must set it before decode first runs.
     */
    private static int seed;
    /**
     * Table of deltas that decodeString walks, adding one entry per output byte after the first.
     */
    public static final byte[] encodedData = {};
    public static final int encodedMask = 254;
    private static int decodeTurn;
    private static int decodeStep;
    /**
     * Each update stores a sum modulo 128, so with non-negative starting values these counters
     * stay in 0..127.
     */
    private static int callTurn;
    private static int callStep;
    /**
     * Produced once by decode in the static initializer and interned, so equal strings interned
     * later share this instance.
     */
    private static final String logTag;
    /**
     * Single shared marker instance, built through the public constructor with a null argument.
     */
    public static final ConstructorMarker constructorMarker;
    /**
     * Used only to reach the PackageManager and this app's package name in productToken.
     */
    private final Context context;
    /**
     * Upper-cased with the default locale before it leads the product token.
     */
    private final String productName;
    /**
     * Inserted verbatim after "operator" in the product token.
     */
    private final String operatorName;

    static {
        decodeTurn = 0;
        decodeStep = 1;
        callTurn = 0;
        callStep = 1;
        // Must run before the decode call below, because decode reads seed for every character.
        initSeed();
        char[] encoded = {};
        int shift = 2 - KeyEvent.keyCodeFromString("");
        int charOffset = 105 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int length = 13 - (android.os.Process.myTid() >> 22);
        Object[] result = new Object[1];
        // decode writes its string into result[0]; the true flag asks for the characters back to
        // front after rotation.
        decode(encoded, shift, charOffset, length, true, result);
        logTag = ((String) result[0]).intern();
        constructorMarker = new ConstructorMarker(null);
        int counter = callStep + 57;
        callTurn = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Kotlin-style marker type; the public constructor accepts a DefaultConstructorMarker only to
     * reach the private one and ignores the argument.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Intrinsics.checkNotNullParameter throws on a null argument, so all three fields are non-null
     * once construction finishes.
     */
    public UserAgentBuilder(Context context, String productName, String operatorName) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(productName, "");
        Intrinsics.checkNotNullParameter(operatorName, "");
        this.context = context;
        this.productName = productName;
        this.operatorName = operatorName;
    }

    /**
     * Variant with default arguments: bit 1 of {@code mask} drops {@code details},
     * bit 2 drops {@code suffix}.
     */
    public static String buildUserAgent(UserAgentBuilder userAgentBuilder, String details, String suffix, int mask, Object unused) {
        int counter = callTurn + 11;
        callStep = counter % 128;
        if ((counter % 2 == 0 ? (mask | 1) != 0 : (mask & 1) != 0)) {
            int counter2 = callStep + 83;
            callTurn = counter2 % 128;
            int parity = counter2 % 2;
            details = null;
        }
        // Bit 2 of mask (value 2) turns suffix into null, which buildUserAgent then formats as an
        // empty string; for example, mask 2 with suffix "x" builds the agent without "x".
        String userAgent = userAgentBuilder.buildUserAgent(details, (mask & 2) != 0 ? null : suffix);
        int counter3 = callStep + 47;
        callTurn = counter3 % 128;
        if (counter3 % 2 != 0) {
            int trap = 13 / 0;
            return userAgent;
        }
        return userAgent;
    }

    /**
     * Builds the agent from productToken, details, Build.VERSION.RELEASE and suffix, logs it and
     * returns it; null details or suffix become empty strings.
     */
    public final String buildUserAgent(String details, String suffix) {
        int counter = callStep + 119;
        callTurn = counter % 128;
        Object[] args;
        if (counter % 2 == 0) {
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            args = new Object[4];
            args[0] = productToken();
            if (details == null) {
                details = "";
            }
        } else {
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            args = new Object[2];
            args[0] = productToken();
            if (details == null) {
                details = "";
            }
        }
        args[1] = details;
        args[2] = Build.VERSION.RELEASE;
        // A missing suffix is formatted as an empty string rather than the text "null".
        if (suffix == null) {
            int counter2 = callTurn + 105;
            callStep = counter2 % 128;
            if (counter2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            suffix = "";
        }
        args[3] = suffix;
        // Arrays.copyOf trims or pads the argument array to exactly the four values the pattern
        // consumes.
        String format = String.format("%s %s Android/%s %s", Arrays.copyOf(args, 4));
        Intrinsics.checkNotNullExpressionValue((Object) format, "");
        // Empty details leave two adjacent spaces, and this pass turns them into one. For example,
        // token "APP/1.0 (operator op)", details "", release R and suffix "" format to "APP/1.0
        // (operator op)  Android/R " and become "APP/1.0 (operator op) Android/R ", keeping the
        // trailing space. Replacement is non-overlapping, so three spaces become two.
        String userAgent = StringsKt.replace(format, "  ", " ", false);
        char[] encoded = {};
        int shift = TextUtils.indexOf("", "", 0, 0) + 2;
        int charOffset = Color.blue(0) + 105;
        int length = MotionEvent.axisFromString("") + 14;
        Object[] result = new Object[1];
        // The log tag is decoded afresh on every call instead of being read from logTag.
        decode(encoded, shift, charOffset, length, true, result);
        DiagnosticLogger.log(((String) result[0]).intern(), "User-agent: " + userAgent);
        return userAgent;
    }

    /**
     * Returns "PRODUCT/version (operator name)" with the product name upper-cased and spaces in
     * the version replaced by underscores. A missing package or a null version name gives an empty
     * version, as in "APP/ (operator op)".
     */
    public final String productToken() {
        int counter = callStep + 115;
        callTurn = counter % 128;
        boolean even = counter % 2 == 0;
        String version;
        try {
            String versionName;
            if (even) {
                // Both branches read versionName from this app's own package; only the flags
                // passed to getPackageInfo differ.
                versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
            } else {
                versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 1).versionName;
            }
            if (versionName == null) {
                version = "";
            } else {
                // The version name is encoded as ISO-8859-1 and the bytes are read back as UTF-8.
                // ASCII versions pass through unchanged, characters outside Latin-1 become '?',
                // and lone high bytes become the Unicode replacement character.
                Charset latin1 = Charset.forName("ISO-8859-1");
                Intrinsics.checkNotNullExpressionValue(latin1, "");
                byte[] bytes = versionName.getBytes(latin1);
                Intrinsics.checkNotNullExpressionValue(bytes, "");
                Charset charset = Charsets.UTF_8;
                // Example: "1.2 beta" becomes "1.2_beta", which keeps the token free of spaces.
                version = StringsKt.replace(new String(bytes, charset), " ", "_", false);
                int counter2 = callStep + 73;
                callTurn = counter2 % 128;
                int parity = counter2 % 2;
            }
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        Object[] args = new Object[3];
        String product = this.productName;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "");
        // Casing follows the default locale's rules; under a Turkish locale "i" becomes a dotted
        // capital I.
        String upperCase = product.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue((Object) upperCase, "");
        args[0] = upperCase;
        args[1] = version;
        args[2] = this.operatorName;
        String format = String.format("%s/%s (operator %s)", Arrays.copyOf(args, 3));
        Intrinsics.checkNotNullExpressionValue((Object) format, "");
        // Collapses each non-overlapping pair of spaces into one, as buildUserAgent does.
        return StringsKt.replace(format, "  ", " ", false);
    }

    /**
     * Sets the key that decode passes to its mixing method.
     */
    static void initSeed() {
        seed = -782347720;
    }

    /**
     * Decodes an obfuscated string into {@code result[0]}. The reflectively invoked
     * helper advances {@code state.index}.
     */
    private static void decode(char[] encoded, int shift, int charOffset, int length, boolean reverse, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState4 state = new DecodeState4();
            char[] decoded = new char[length];
            state.index = 0;
            // The loop body never increments state.index itself; the second reflective call
            // advances it, and that is the only way the loop ends.
            while (state.index < length) {
                state.current = encoded[state.index];
                // Each table character is first raised by charOffset; for example, a table value 3
                // with charOffset 100 gives char 103.
                decoded[state.index] = (char) (charOffset + state.current);
                int position = state.index;
                char value = decoded[position];
                int key = seed;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // The Method is looked up once under a fixed integer key, then reused from
                    // methodCache for later characters and later calls.
                    Object method = ReflectionCache.methodCache.get(378838931);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(4 - TextUtils.indexOf("", '0', 0, 0),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeString(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(378838931, method);
                    }
                    // The mixing method takes the raised character and seed as ints and returns a
                    // Character that replaces the slot.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the helper's own
                    // exception instead of the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Uses the same cache key as the index-advancing call in the reversal loop, so
                    // whichever runs first stores the Method for both.
                    Object method = ReflectionCache.methodCache.get(-579393579);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                14 - TextUtils.lastIndexOf("", '0'),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates the characters left by shift: with length 5, shift 2 and "abcde", the first
            // two characters move to the end, giving "cdeab". Shift must not exceed length, or
            // arraycopy receives a negative length and throws.
            if (shift > 0) {
                int counter = decodeTurn + 5;
                decodeStep = counter % 128;
                int parity = counter % 2;
                state.offset = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.offset, state.offset);
                System.arraycopy(copy, state.offset, decoded, 0, length - state.offset);
            }
            // Copies the characters back to front into a new array; continuing the example,
            // "cdeab" becomes "baedc". state.index is reset because the first loop left it at
            // length.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int counter = decodeStep + 111;
                    decodeTurn = counter % 128;
                    int parity = counter % 2;
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-579393579);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(4 - TextUtils.lastIndexOf("", '0'),
                                    15 - TextUtils.getOffsetBefore("", 0),
                                    (char) (AndroidCharacter.getMirror('0') - 48));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeString(zero, same, (byte) same, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-579393579, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int counter2 = decodeTurn + 109;
                    decodeStep = counter2 % 128;
                    int parity2 = counter2 % 2;
                }
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow lets any checked exception from the reflective calls escape a method that
            // declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of length * 3 + 1 bytes. The first byte is 108 - base * 2, and each later
     * byte adds the next encodedData entry, starting at index 4 - start * 4. For length 2, seven
     * bytes come from six table entries; for length 0 only the first byte is produced and the
     * table is not read.
     */
    private static void decodeString(short length, int base, short start, Object[] result) {
        int value = 108 - base * 2;
        int size = length * 3 + 1;
        byte[] data = encodedData;
        int index = 4 - start * 4;
        byte[] out = new byte[size];
        int position;
        if (data == null) {
            index++;
            position = 0;
            value = size + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == size) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same value in 0..255.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = data[index];
            index++;
            position = next;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing a checked Throwable without
        // declaring it. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
