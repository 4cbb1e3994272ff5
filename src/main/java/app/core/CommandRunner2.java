/*
 * Runs as a result-loader step that logs a call through DiagnosticLogger and then turns sync off
 * through the SettingsWriter passed at construction. Its log text and tag come from decryptString,
 * which, for a non-empty table, rewrites every char from position 4 onward using two static
 * methods found by reflection and cached in ReflectionCache, then returns what follows the first
 * four chars. The static counters seqRead and seqWrite are recomputed on each call and pick
 * branches. cipherKey feeds every decode, so the static initializer calls initKey before anything
 * else.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommandRunner2 extends BaseResultLoader {
    private static int lastIndex = 0;
    private static int seqRead = 0;
    private static long cipherKey = 0;
    private static int seqWrite = 1;
    private static int pendingIndex = 1;
    private static final String LOG_TAG;
    public static final Marker INSTANCE;
    /**
     * Target of the sync switch; checked non-null in the constructor.
     */
    private final SettingsWriter settings;

    public CommandRunner2(SettingsWriter settings) {
        super();
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    protected void execute(Unit unit) {
        // Each counter update stays in 0 to 127: with seqWrite at 1 this gives 126 % 128 = 126.
        seqRead = ((seqWrite + 125) % 128);
        int n = (seqRead % 2);
        Intrinsics.checkNotNullParameter(unit, "");
        Object[] out = new Object[1];
        decryptString(View.getDefaultSize(0, 0), new char[0], out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");
        // Turns sync off after the log call, so the log line is written even when this call
        // throws.
        this.settings.setSyncEnabled(false);
        seqRead = ((seqWrite + 91) % 128);
        int n2 = (seqRead % 2 != 0) ? 1 : 0;
        // n2 is 0 when seqRead is even, and the method returns here.
        if (n2 != 1) {
            return;
        }
        int result = 8 / 0;
    }

    @Override
    public Object execute(Object o) {
        seqWrite = ((seqRead + 89) % 128);
        int n = (seqWrite % 2 == 0) ? 47 : 90;
        this.execute((Unit) o);
        Unit instance = Unit.INSTANCE;
        if (n == 47) {
            int length = ((Object[]) null).length;
        }
        seqRead = ((seqWrite + 23) % 128);
        int n2 = (seqRead % 2 == 0) ? 1 : 0;
        if (n2 != 1) {
            ((Object)null).hashCode();
            return instance;
        }
        return instance;
    }

    static {
        // Must come first, because decryptString reads cipherKey.
        CommandRunner2.initKey();
        Object[] out = new Object[1];
        decryptString(TextUtils.getOffsetBefore("", 0), new char[0], out);
        LOG_TAG = ((String) out[0]).intern();
        INSTANCE = new Marker(null);
        seqRead = ((seqWrite + 73) % 128);
        int n = (seqRead % 2 == 0) ? 1 : 0;
        if (n == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Stateless holder; the public constructor ignores its argument and only exists so INSTANCE
     * can be built from outside the private constructor.
     */
    public static final class Marker
    {
        private Marker() {
            super();
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static void initKey() {
        CommandRunner2.cipherKey = -7791108890745197342L;
    }

    /**
     * Decodes an obfuscated string and stores the result in out[0].
     */
    private static void decryptString(int key, char[] data, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 decodeState = new DecodeState7();
            // expandKey gets cipherKey XOR a fixed mask, the table and the key, and yields the
            // working buffer whose first four chars act as a repeating mask.
            char[] buffer = DecodeState7.expandKey(cipherKey ^ 0x22ab786dd2ef4b10L, data, key);
            // Decoding starts after the four mask chars, which are also left out of the result.
            decodeState.position = 4;
            while (decodeState.position < buffer.length) {
                pendingIndex = ((lastIndex + 65) % 128);
                int n = (pendingIndex % 2);
                int position = decodeState.position;
                decodeState.offset = (position - 4);
                int index = decodeState.position;
                // Each char is XORed with the mask char at position mod 4, so position 6 uses
                // buffer[2].
                long mixed = buffer[decodeState.position] ^ buffer[decodeState.position % 4];
                long offset = decodeState.offset;
                long keyValue = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = keyValue;
                    args[1] = offset;
                    args[0] = mixed;
                    // Reflective lookups are cached under a fixed integer key, so each method is
                    // resolved once and reused on later chars and calls.
                    Object method = ReflectionCache.methodCache.get(1811137438);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass((threadTime < -1L ? -1
                                : threadTime == -1L ? 0 : 1) + 4,
                                ViewConfiguration.getEdgeSlop() >> 16,
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 628)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, method);
                    }
                    // A null receiver means a static method; its Character result replaces the
                    // char at index.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps the method's own exception, so the cause is thrown when
                    // present and the wrapper only otherwise.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                buffer[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(1572290190);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                pendingIndex = ((lastIndex + 45) % 128);
                int n2 = (pendingIndex % 2);
            }
            // The result is buffer.length - 4 chars, leaving out the mask.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable t) {
            // rethrow never returns; the throw only satisfies the compiler while the original
            // throwable escapes unchanged.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so checked exceptions pass through undeclared.
        throw (T) thrown;
    }

}
