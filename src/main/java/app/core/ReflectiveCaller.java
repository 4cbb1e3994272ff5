/*
 * Loads the service's current state: execute takes a Unit, runUnit logs the call and returns the
 * string held by the injected ServiceStateStore. The log tag and the tag built in the static
 * initializer come from decodeChars. decodeChars rebuilds characters from the static char table
 * and seed, using helper methods found by reflection and cached in ReflectionCache.methodCache
 * under integer keys. initTables must run before the first decodeChars call, because decodeChars
 * reads encodedChars and decodeSeed. The call counters are static and shared by every instance.
 */
package app.core;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReflectiveCaller extends BaseResultLoader {
    /**
     * Passed as the seed argument to the per-character decode method; it is assigned in
     * initTables.
     */
    private static long decodeSeed;
    /**
     * Source table that decodeChars indexes from charArrayOffset; it stays null until initTables
     * runs, so an earlier decodeChars call would throw.
     */
    private static char[] encodedChars;
    /**
     * Read by decodeKey to step its running byte value when it builds names longer than one byte.
     */
    public static final byte[] encodedData = {};
    public static final int encodedLength = 169;
    /**
     * Each counter pair is updated with % 128, so the stored values stay in 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterMod = 1;
    private static int callCounter = 0;
    private static int callCounterMod = 1;
    private static final String TAG;
    public static final Holder INSTANCE;
    /**
     * Supplies the value runUnit returns; the constructor rejects null.
     */
    private final ServiceStateStore serviceStateStore;

    /**
     * The public constructor takes a DefaultConstructorMarker and delegates to the private one, so
     * the outer class can create INSTANCE.
     */
    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    static {
        try {
            initTables();
            char length = (char) TextUtils.getOffsetAfter("", 0);
            // The shifted ViewConfiguration value plus 28 gives the number of characters to
            // decode.
            int fadingEdgeLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 28;
            int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay() >> 16;
            Object[] objArr = new Object[1];
            decodeChars(length, fadingEdgeLength, scrollDefaultDelay, objArr);
            // Interning makes the tag share the canonical String instance.
            TAG = ((String) objArr[0]).intern();
            INSTANCE = new Holder(null);
        } catch (Exception e) {
            // Any failure here escapes the static initializer, so the JVM reports it as an
            // ExceptionInInitializerError and the class cannot be used.
            throw e;
        }
        // callCounter plus 71, reduced mod 128, becomes the new callCounterMod.
        int i = callCounter + 71;
        callCounterMod = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public Object execute(Object obj) {
        int i = callCounterMod + 111;
        callCounter = i % 128;
        int i2 = i % 2;
        String result = runUnit((Unit) obj);
        int i3 = callCounterMod + 29;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    public ReflectiveCaller(ServiceStateStore serviceStateStore) {
        super();
        // Throws when the store is null, so runUnit can dereference the field without a check.
        Intrinsics.checkNotNullParameter(serviceStateStore, "");
        this.serviceStateStore = serviceStateStore;
    }

    protected String runUnit(Unit params) {
        int i = callCounterMod + 123;
        callCounter = i % 128;
        int i2 = i % 2;
        try {
            Intrinsics.checkNotNullParameter(params, "");
            char length = (char) Drawable.resolveOpacity(0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The sign of the packed position (-1, 0 or 1) is added to 28 to give the decode
            // length.
            int totalLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 28;
            int deadChar = KeyEvent.getDeadChar(0, 0);
            Object[] objArr = new Object[1];
            decodeChars(length, totalLength, deadChar, objArr);
            // Logs "execute()" under the decoded tag before the state is read.
            DiagnosticLogger.log(((String) objArr[0]).intern(), "execute()");
            // The store's state is returned as is; runUnit does not check or change it.
            String state = this.serviceStateStore.getState();
            int i3 = callCounterMod + 39;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
            return state;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Decodes a string from the encoded character table using reflectively resolved helpers.
     */
    private static void decodeChars(char prefixChar, int totalLength, int charArrayOffset, Object[] out) {
        if (encodedChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // One Counter drives both loops. Only the reflective method under key 384900017
            // advances counter.index, and it receives the counter as both arguments, so each loop
            // ends only if that call moves the index forward.
            Counter counter = new Counter();
            // Holds one long per output character until the second pass narrows them.
            long[] jArr = new long[totalLength];
            counter.index = 0;
            while (counter.index < totalLength) {
                int i = decodeCounter + 15;
                decodeCounterMod = i % 128;
                int i2 = i % 2;
                int i5 = counter.index;
                // Reads totalLength entries starting at charArrayOffset; a table shorter than
                // offset plus length throws ArrayIndexOutOfBoundsException.
                char c = encodedChars[charArrayOffset + counter.index];
                long longValue;
                try {
                    Object[] args = {(int) c};
                    // Each helper is resolved once and cached under its key. Later iterations and
                    // later calls skip loadClass and getMethod.
                    Object method = ReflectionCache.methodCache.get(1157113468);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int classIndex = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int classLength = 10 - View.getDefaultSize(0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classIndex, classLength,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        // With constLength 0, decodeKey writes a single byte and never reads
                        // encodedData.
                        decodeKey(b, b1, (byte) (b1 - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1157113468, method);
                    }
                    // The first helper turns the table character into the long that the combining
                    // step consumes.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps InvocationTargetException so the helper's own exception propagates,
                    // not the reflection wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long index = counter.index;
                long seed = decodeSeed;
                long decoded;
                try {
                    // The second helper combines the converted value, the position, the seed and
                    // prefixChar into the decoded code.
                    Object[] args = new Object[4];
                    args[3] = (int) prefixChar;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = longValue;
                    Object method = ReflectionCache.methodCache.get(-825291424);
                    if (method == null) {
                        int classIndex = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 5;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class<?>) ReflectionCache.loadClass(classIndex,
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                (char) (628 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-825291424, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The slot is the index captured before this iteration, because the next call
                // advances the counter.
                jArr[i5] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methodCache.get(384900017);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 6,
                                15 - KeyEvent.getDeadChar(0, 0), (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeKey(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(384900017, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // decodeCounterMod plus 103, reduced mod 128, becomes the new decodeCounter.
                int i6 = decodeCounterMod + 103;
                decodeCounter = i6 % 128;
                int i7 = i6 % 2;
            }
            // The second pass keeps the low 16 bits of each long as a char, in the same order.
            char[] cArr2 = new char[totalLength];
            counter.index = 0;
            while (counter.index < totalLength) {
                int i7 = counter.index;
                int i8 = counter.index;
                cArr2[i7] = (char) (int) jArr[i8];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methodCache.get(384900017);
                    if (method == null) {
                        // This branch resolves the same key as the first loop's advance step, so
                        // it normally finds the cached method.
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 6,
                                14 - ImageFormat.getBitsPerPixel(0), (char) (KeyEvent.getMaxKeyCode() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeKey(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(384900017, method);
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
            // The result is passed back through the one-element array, because the method returns
            // void.
            out[0] = new String(cArr2);
        } catch (Throwable th) {
            // rethrow lets checked Throwables escape without a throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Builds a byte string of constLength * 2 + 1 bytes. The first byte comes from subtractWeight,
     * and each later byte subtracts the next encodedData entry, starting at index 4 - offset * 4.
     */
    private static void decodeKey(short offset, byte subtractWeight, byte constLength, Object[] out) {
        int i = 3 - (offset * 4);
        int i2 = 72 - (subtractWeight * 7);
        int i3 = constLength * 2 + 1;
        byte[] bArr = encodedData;
        byte[] bArr2 = new byte[i3];
        int i4 = -1;
        int i5 = i3 - 1;
        // When there is no table, the start value is recomputed from the index and the last
        // position.
        if (bArr == null) {
            i2 = i + -i5;
            i4 = -1;
        }
        while (true) {
            i4++;
            bArr2[i4] = (byte) i2;
            // The loop stops after writing position i5, so exactly i3 bytes are filled.
            if (i4 != i5) {
                i++;
                i2 += bArr[i] * -1;
            } else {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255.
                out[0] = new String(bArr2, 0);
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so th is thrown unchanged. The declared return type
        // only lets callers write throw rethrow(th).
        throw (T) th;
    }

    /**
     * The static initializer calls this first, before any decodeChars call.
     */
    static void initTables() {
        encodedChars = new char[]{};
        decodeSeed = -3240015488982121597L;
    }
}
