/*
 * Reports how many apps have been scanned: `scan` casts its argument to `Unit` and hands it to
 * `scanApps`, which logs a message under a decoded tag and returns `scanService.getAppCount()`.
 * The static initializer must call `initKeys` before `decode`, because `decode` reads the key
 * fields. `decode` builds its output one char at a time, using methods it looks up by reflection
 * once and then reuses from `ReflectionCache`. The static counters are rewritten modulo 128 on
 * each call and shared by every instance.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppScanner extends BaseResultLoader {
    /**
     * The only instance of `Holder`, whose constructor is private.
     */
    public static final Holder HOLDER;
    /**
     * `counterA`, `counterB`, `sequence` and `sequenceNext` each stay in 0..127 because every
     * write takes a value `% 128`; for example, `counterA` 0 plus 97 stores 97 in `counterB`.
     */
    private static int counterB = 1;
    /**
     * `keyLong`, `keyChar` and `keyInt` are XORed with the same 64-bit mask inside `decode` at
     * each use, so their stored values are never used directly.
     */
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;
    private static final String label;
    private static int counterA;
    private static int sequence;
    private static int sequenceNext = 1;
    private final ScanService scanService;

    static {
        // This must come before `decode`, or `decode` would read the key fields while they are
        // still zero.
        initKeys();
        Object[] output = new Object[1];
        // `getJumpTapTimeout() >> 16` becomes the `keyBase` added to `keyB[2]`, and the `indexOf`
        // sum becomes the seed char XORed into `keyA[0]`.
        decode(new char[0], ViewConfiguration.getJumpTapTimeout() >> 16, new char[0],
               (char) (TextUtils.indexOf("", "", 0, 0) + 21259), new char[0], output);
        // The decoded text is interned, so equal labels share one `String` instance.
        label = ((String) output[0]).intern();
        HOLDER = new Holder();
        int next = counterA + 97;
        counterB = next % 128;
    }

    public AppScanner(ScanService appService) {
        super();
        // Null input is rejected here with an exception from the Kotlin runtime, before the field
        // is set.
        Intrinsics.checkNotNullParameter(appService, "");
        this.scanService = appService;
    }

    @Override
    public Object scan(Object param) {
        int next = counterA + 103;
        counterB = next % 128;
        // A non-`Unit` argument fails this cast with `ClassCastException`.
        Integer scanResult = scanApps((Unit) param);
        next = counterA + 123;
        counterB = next % 128;
        return scanResult;
    }

    protected Integer scanApps(Unit param) {
        int next = counterB + 59;
        counterA = next % 128;
        Intrinsics.checkNotNullParameter(param, "");
        // `lastIndexOf` on an empty string gives -1, so the seed passed to `decode` is 21259, the
        // same value the static initializer uses.
        char keyC2 = (char) (TextUtils.lastIndexOf("", '0') + 21260);
        Object[] output = new Object[1];
        decode(new char[0], android.os.Process.getGidForName("") + 1, new char[0],
               keyC2, new char[0], output);
        DiagnosticLogger.log(((String) output[0]).intern(), "Get total apps scanned");
        // The returned count comes straight from the service, so a null from the service is passed
        // on unchanged.
        Integer flags = scanService.getAppCount();
        next = counterA + 85;
        counterB = next % 128;
        // The branch depends only on the parity of the shared counter after adding 85.
        if (next % 2 != 0) {
            return flags;
        }
        // Deliberately dereferences null on this path
        int length = ((Object[]) null).length;
        return flags;
    }

    // Decodes an obfuscated string and stores it in output[0]
    private static void decode(char[] encoded, int keyBase, char[] keyA, char seedChar,
                               char[] keyB, Object[] output) {
        if (encoded.length == 0) { output[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // `state` carries the running index and the `nextKey` value that the reflective calls
            // read and update at each step.
            DecodeState state = new DecodeState();
            int n = keyA.length;
            char[] copyA = new char[n];
            int m = keyB.length;
            char[] copyB = new char[m];
            // The key arrays are copied so the per-char mutations below never reach the caller's
            // arrays; `keyA` needs at least four entries and `keyB` at least three when `encoded`
            // is non-empty.
            System.arraycopy(keyA, 0, copyA, 0, n);
            System.arraycopy(keyB, 0, copyB, 0, m);
            copyA[0] ^= seedChar;
            copyB[2] += (char) keyBase;
            int length = encoded.length;
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int next = sequence + 21;
                sequenceNext = next % 128;

                int firstIndex;
                try {
                    // Each reflective `Method` is looked up under a fixed int key the first time
                    // it is needed and cached, so later iterations and later calls skip the class
                    // load.
                    Object method = ReflectionCache.cache.get(1349032033);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 6,
                                View.MeasureSpec.getMode(0) + 20,
                                (char) (45072 - (ViewConfiguration.getTouchSlop() >> 8))))
                                .getMethod("", Object.class);
                        ReflectionCache.cache.put(1349032033, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});
                } catch (Throwable th) {
                    // `Method.invoke` wraps failures in `InvocationTargetException`, so the cause
                    // is thrown when present to surface the underlying error.
                    Throwable cause = th.getCause();
                    if (cause != null) throw cause;
                    throw th;
                }

                int secondIndex;
                try {
                    Object method = ReflectionCache.cache.get(1983084772);
                    if (method == null) {
                        int classKey = 5 - View.MeasureSpec.getSize(0);
                        int classSize = 20 - (android.os.Process.myPid() >> 22);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class<?>) ReflectionCache.loadClass(classKey, classSize,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 45071)))
                                .getMethod("", Object.class);
                        ReflectionCache.cache.put(1983084772, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) throw cause;
                    throw th;
                }

                // The key slot cycles through `copyA` with `state.index % 4`; for example, index 5
                // reads `copyA[1]`.
                int keyProduct = copyA[state.index % 4] * 32718;
                char keyValue = copyB[firstIndex];
                try {
                    Object method = ReflectionCache.cache.get(1959202370);
                    if (method == null) {
                        int classKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class<?>) ReflectionCache.loadClass(classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19,
                                (char) (45072 - TextUtils.indexOf("", ""))))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.cache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, keyProduct, (int) keyValue});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) throw cause;
                    throw th;
                }

                int mixProduct = copyA[secondIndex] * 32718;
                char mixValue = copyB[firstIndex];
                char mixed;
                try {
                    Object method = ReflectionCache.cache.get(-1868781490);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(5 - View.MeasureSpec.getSize(0),
                                -1 - android.os.Process.getGidForName(""),
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 628)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(-1868781490, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, new Object[]{mixProduct, (int) mixValue});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) throw cause;
                    throw th;
                }

                // Both key arrays are updated at `secondIndex` before the output char is formed,
                // so each later char depends on the ones decoded before it.
                copyB[secondIndex] = mixed;
                copyA[secondIndex] = state.nextKey;
                // The output char is the updated key char XOR the encoded char, XOR each masked
                // key field, then truncated to 16 bits.
                result[state.index] = (char) (int) (copyA[secondIndex] ^ encoded[state.index]
                        ^ (keyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                state.index++;
                next = sequence + 97;
                sequenceNext = next % 128;
            }
            output[0] = new String(result);
        } catch (Throwable error) {
            // `rethrowUnchecked` always throws, so the `throw` here only tells the compiler that
            // control ends.
            throw rethrowUnchecked(error);
        }
    }

    static void initKeys() {
        keyLong = 759694563358792289L;
        keyChar = '\uda61';
        keyInt = -524810688;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable is thrown unchanged
        // whatever `T` is inferred to be.
        throw (T) thrown;
    }

    public static final class Holder {
        private Holder() {}
    }
}
