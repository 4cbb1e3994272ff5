/*
 * Keeps an application Context and, in its static initializer, sets the key with initKey, derives
 * a name string through decode and creates the marker. decode gets a working char buffer from
 * DecodeState7.prepare. The first four chars of that buffer act as a repeating mask, and each
 * later char is replaced in place by a reflective helper given the masked char, its output offset
 * and the key. A second reflective helper moves the shared state forward, and the result is the
 * buffer without its four-char prefix.
 */
package app.core;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StringHolder implements EmptyMarker {
    private static int decodeCounter;
    /**
     * decodeCounterAlt starts at 1 in its field initializer, while initCounterAlt is set to 1 at
     * the top of the static block.
     */
    private static int decodeCounterAlt = 1;
    private static int initCounter;
    private static int initCounterAlt;

    private final Context context;

    public static final int CHUNK_SIZE;
    private static long key;
    private static final String decodedName;
    public static final Marker marker;

    public StringHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }


    static {
        initCounterAlt = 1;
        // decode reads key, so initKey has to run first.
        initKey();
        // Packed child positions have the top bit set and are negative, so the sign is -1 and the
        // length passed to decode is 1.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int i = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decode(i, cArr, objArr);
        decodedName = ((String) objArr[0]).intern();
        marker = new Marker(null);
        CHUNK_SIZE = 8;
        int i2 = initCounter + 25;
        initCounterAlt = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 35 / 0;
        }
    }

    static void initKey() {
        key = -1618636595156478699L;
    }

    // Decodes the encoded chars into out[0] using reflectively resolved helpers.
    private static void decode(int length, char[] source, Object[] out) {
        if (source.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The loop never changes state.index itself; each pass depends on the reflective call
            // at its end, which receives state, to move the position forward.
            DecodeState7 state = new DecodeState7();
            // The key is XORed with a fixed constant only for prepare; the per-char helper below
            // is given the raw key.
            char[] result = DecodeState7.prepare(key ^ 0x22ab786dd2ef4b10L, source, length);
            // Starting at 4 leaves the first four chars in place as the mask.
            state.index = 4;
            while (state.index < result.length) {
                int i1 = decodeCounter + 29;
                decodeCounterAlt = i1 % 128;
                int i2 = i1 % 2;
                // offset is the position in the output; for example, index 6 gives offset 2.
                state.offset = state.index - 4;
                int chunkIndex = state.index;
                // index % 4 cycles through the four prefix chars; index 6 is masked with
                // result[2]. Writes only reach positions 4 and later, so the prefix is never
                // overwritten.
                long mixed = result[state.index] ^ result[state.index % 4];
                long offset = state.offset;
                long currentKey = key;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(1811137438);
                    if (method == null) {
                        // With the usual platform values this gives 5, 0 and char 628, because
                        // getMaxVolume returns 1.0 and so has sign 1.
                        int first = View.MeasureSpec.getSize(0) + 5;
                        int second = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(first, second,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 627)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1811137438, method);
                    }
                    // Exceptions from the helper come wrapped in InvocationTargetException; the
                    // catch below rethrows the cause.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char replaces the masked char at the same position.
                result[chunkIndex] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1572290190);
                    if (method == null) {
                        // For empty text both offsets are 0 and indexOf returns -1, so the class
                        // arguments are 5, 5 and char 0.
                        int first = 5 - TextUtils.getOffsetAfter("", 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(first,
                                5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (TextUtils.indexOf("", '0') + 1))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i3 = decodeCounter + 13;
                decodeCounterAlt = i3 % 128;
                int i4 = i3 % 2;
            }
            // Dropping the four-char prefix means result must hold at least 4 chars; a buffer of
            // exactly 4 gives an empty string.
            out[0] = new String(result, 4, result.length - 4);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The generic throws clause lets any Throwable, checked or not, escape undeclared; the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Only the public constructor, which takes a DefaultConstructorMarker and is given null in the
     * static initializer, is reachable from outside the class.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
