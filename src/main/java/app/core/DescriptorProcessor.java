/*
 * Runs a scan when processed. process casts its argument to Unit and hands it to execute, which
 * checks it is non-null, writes a label from decryptChars to DiagnosticLogger, then calls
 * performScan on the ScanService given at construction. The static initializer sets the key,
 * decodes the class label and creates the shared Handle, in that order. The four state counters
 * are static, so every instance and both entry methods update the same values as sums taken modulo
 * 128. decryptChars resolves its helper methods by reflection and caches them in
 * ReflectionCache.methodCache under fixed integer ids.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorProcessor extends BaseResultLoader {
    public static final Handle handle;
    private final ScanService scanService;
    private static long key = 0;
    private static int stateA = 0;
    private static int stateB = 1;
    private static final String decoded;
    private static int stateC = 0;
    private static int stateD = 1;

    static {
        // decryptChars reads key, so the key has to be set before the first decode here.
        initKey();
        int seed = TextUtils.getCapsMode("", 0, 0) + 1;
        char[] encoded = {};
        Object[] result = new Object[1];
        decryptChars(seed, encoded, result);
        // Interning makes equal decoded labels share one String instance.
        decoded = ((String) result[0]).intern();
        handle = new Handle(null);
        int step = stateC + 1;
        stateD = step % 128;
        int parity = step % 2;
    }

    @Override
    public Object process(Object obj) {
        int step = stateC + 51;
        stateD = step % 128;
        int parity = step % 2;
        // A non-Unit argument fails this cast with ClassCastException; null passes the cast and is
        // then rejected by the null check in execute.
        execute((Unit) obj);
        Unit unit = Unit.INSTANCE;
        int nextStep = stateD + 75;
        stateC = nextStep % 128;
        int nextParity = nextStep % 2;
        return unit;
    }

    public DescriptorProcessor(ScanService scanService) {
        super();
        // A null service is rejected here, so execute can call it without checking.
        Intrinsics.checkNotNull(scanService, "");
        this.scanService = scanService;
    }

    protected void execute(Unit unit) {
        int step = stateD + 61;
        stateC = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNull(unit, "");
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        // The log label is decoded on every call rather than cached, so each execute pays for one
        // decode.
        decryptChars(offsetBefore + 1, encoded, result);
        String intern = ((String) result[0]).intern();
        DiagnosticLogger.log(intern, "execute()");
        ScanService scanService = this.scanService;
        // The scan runs only after the log entry is written.
        scanService.performScan();
        int nextStep = stateC + 15;
        stateD = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            try {
                int unused = 68 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes the characters after the 4-char header through reflectively resolved helpers, cached by id.
    private static void decryptChars(int seed, char[] encoded, Object[] out) {
        // An empty table returns "" before the key or the helpers are touched.
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 decodeState7 = new DecodeState7();
            // prepare builds the working buffer from the key mixed with a constant and the seed;
            // its first four chars act as a header and are not part of the output.
            char[] init = DecodeState7.prepare(key ^ 0x22ab786dd2ef4b10L, encoded, seed);
            decodeState7.position = 4;
            while (true) {
                // Once position reaches the buffer end, only the chars after the four-char header
                // are returned; a 10-char buffer yields a 6-char string.
                if ((decodeState7.position < init.length ? 2 : 66) != 2) {
                    out[0] = new String(init, 4, init.length - 4);
                    return;
                }
                int step = stateB + 99;
                stateA = step % 128;
                int parity = step % 2;
                int position = decodeState7.position;
                // offset is the index within the payload, so position 4 gives offset 0.
                decodeState7.offset = position - 4;
                int target = decodeState7.position;
                // Each payload char is combined with one header char chosen by position % 4;
                // position 6 uses init[2].
                long mixed = init[decodeState7.position] ^ init[decodeState7.position % 4];
                long offset = decodeState7.offset;
                long currentKey = key;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offset;
                    args[0] = mixed;
                    // The first call loads the class and looks up the method; later calls reuse
                    // the cached Method under the same id.
                    Object method = ReflectionCache.methodCache.get(1811137438);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(4 - android.os.Process.getGidForName(""),
                                -1 - android.os.Process.getGidForName(""),
                                (char) (628 - View.combineMeasuredStates(0, 0))))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's exception, so its cause is rethrown to surface
                    // the helper's own error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char overwrites the encoded one in place, so the buffer ends up
                // holding the result.
                init[target] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState7;
                    args[0] = decodeState7;
                    // Nothing in this loop changes position directly, so the loop ends only if
                    // this helper advances decodeState7.position.
                    Object method = ReflectionCache.methodCache.get(1572290190);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(5 - KeyEvent.normalizeMetaState(0),
                                Color.blue(0) + 5, (char) KeyEvent.keyCodeFromString("")))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = stateB + 27;
                stateA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables escape a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    static void initKey() {
        key = 3002695610293684911L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; the public constructor ignores its DefaultConstructorMarker and only
     * delegates to the private one.
     */
    public static final class Handle {

        private Handle() {
        }

        public Handle(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
