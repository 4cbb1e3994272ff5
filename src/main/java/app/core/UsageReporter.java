/*
 * Loads the current network type from an injected ScanService as the result of a loader whose
 * input is a Kotlin Unit, logging a decoded tag first. The static initializer sets key, decodes
 * logTag and creates MARKER; load casts its argument and delegates to createData. decodeString
 * decrypts a char array with a key derived from key, rewrites each character from index 4 on
 * through a reflected method cached in ReflectionCache.methodCache, and returns the text after the
 * first four characters. The counters are static and shared by every instance.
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

public final class UsageReporter extends BaseResultLoader {
    private static int opIndex;
    private static int opCounter = 1;
    /**
     * Used twice by decodeString: XORed with a fixed constant as the decrypt key, and passed
     * unchanged to the per-character method.
     */
    private static long key;
    private static int stateA = 1;
    private static final String logTag;
    public static final Marker MARKER;
    private static int stateB;
    private final ScanService scanService;

    static {
        initKey();
        // For scroll bar sizes under 256 pixels the shift gives 0, so the offset is 1.
        int i = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decodeString(i, cArr, objArr);
        logTag = ((String) objArr[0]).intern();
        MARKER = new Marker(null);
        int i2 = stateA + 101;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    static void initKey() {
        key = -7859111844507134059L;
    }

    public UsageReporter(ScanService scanService) {
        // Throws NullPointerException for a null service, so scanService is never null afterwards.
        Intrinsics.checkNotNullParameter(scanService, "");
        this.scanService = scanService;
    }

    @Override
    public final Object load(Object obj) {
        int i = stateB + 23;
        stateA = i % 128;
        boolean z = i % 2 == 0;
        NetworkType createData = createData((Unit) obj);
        if (z) {
            int i2 = 63 / 0;
        }
        int i3 = stateB + 61;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return createData;
    }

    /**
     * Both branches differ only in the TextUtils search whose negated result becomes
     * decodeString's offset; the branch follows the parity of stateA + 97.
     */
    protected NetworkType createData(Unit unit) {
        int i = stateA + 97;
        stateB = i % 128;
        Object obj;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(unit, "");
            int i2 = -TextUtils.lastIndexOf("", '0', 0, 0);
            char[] cArr = {};
            Object[] objArr = new Object[1];
            decodeString(i2, cArr, objArr);
            obj = objArr[0];
        } else {
            Intrinsics.checkNotNullParameter(unit, "");
            int i2 = -TextUtils.lastIndexOf("", 'B', 1, 1);
            char[] cArr = {};
            Object[] objArr = new Object[1];
            decodeString(i2, cArr, objArr);
            obj = objArr[0];
        }
        DiagnosticLogger.log(((String) obj).intern(), "Get AntiVirus Data Usage");
        // The service's result is returned as given.
        NetworkType networkType = scanService.getNetworkType();
        int i2 = stateB + 123;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return networkType;
    }

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void decodeString(int i, char[] cArr, Object[] objArr) {
        if (cArr == null || cArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 decodeState7 = new DecodeState7();
            char[] cArr2 = DecodeState7.decrypt(key ^ 0x22ab786dd2ef4b10L, cArr, i);
            // The first four decrypted chars act as a repeating key: the char at position p is
            // XORed with cArr2[p % 4], and offset is p - 4, so position 5 uses cArr2[1] and offset
            // 1.
            decodeState7.position = 4;
            while (decodeState7.position < cArr2.length) {
                int i3 = opCounter + 101;
                opIndex = i3 % 128;
                int i4 = i3 % 2;
                decodeState7.offset = decodeState7.position - 4;
                int position = decodeState7.position;
                long j = cArr2[decodeState7.position] ^ cArr2[decodeState7.position % 4];
                long j2 = decodeState7.offset;
                long j3 = key;
                char charValue;
                try {
                    Object[] objArr2 = {j, j2, j3};
                    Object obj = ReflectionCache.methodCache.get(1811137438);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 6, TextUtils.getCapsMode("", 0, 0), (char) (View.MeasureSpec.getMode(0) + 628))).getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, obj);
                    }
                    charValue = (Character) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Writes happen in place, but only at positions 4 and up, so the four key chars
                // read through p % 4 stay unchanged for the whole loop.
                cArr2[position] = charValue;
                // position is not incremented here; the loop advances only through the reflected
                // call that receives decodeState7.
                try {
                    Object[] objArr3 = {decodeState7, decodeState7};
                    Object obj2 = ReflectionCache.methodCache.get(1572290190);
                    if (obj2 == null) {
                        int offsetAfter = TextUtils.getOffsetAfter("", 0) + 5;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        obj2 = ((Class) ReflectionCache.loadClass(offsetAfter, 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (char) TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1572290190, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i5 = opIndex + 29;
                opCounter = i5 % 128;
                int i6 = i5 % 2;
            }
            // The four key chars are dropped; a decrypted array shorter than four makes the count
            // negative, and the String constructor throws.
            objArr[0] = new String(cArr2, 4, cArr2.length - 4);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The erased cast lets a checked Throwable leave decodeString undeclared and unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Has no state; MARKER holds the instance built through the public constructor, which ignores
     * its marker and delegates to the private one.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
