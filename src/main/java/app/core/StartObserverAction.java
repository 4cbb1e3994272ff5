/*
 * Logs a decoded tag when run with a Unit, then connects the ScanService's enabled-state source to
 * this operation's result, so each Boolean it emits is posted as Result.Success. The constructor
 * builds a single Observer, onResult, which forwards to onResult$lambda$0, and start registers it
 * through getResult().addSource. The logged text and TAG come from decodeString, which maps each
 * char through cached, reflectively found methods, XORs the results with a mask derived from key
 * and narrows them to chars. The static initializer calls initKey before decoding because
 * decodeString reads key.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StartObserverAction extends Operation {
    /**
     * Set by initKey and combined with a fixed constant in decodeString, so it must be set before
     * any decode.
     */
    private static long key;
    private static final String TAG;
    public static final byte[] encodedData = {};
    public static final int encodedSize = 43;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    public static final Marker MARKER;
    private final ScanService scanService;
    /**
     * Built once in the constructor, so each start call passes this same Observer instance to
     * addSource.
     */
    private final Observer<Boolean> onResult;

    @Override
    public void run(Object obj) {
        // Casts its argument to Unit, so any other type fails with ClassCastException, and then
        // delegates to start.
        int i = stateD + 19;
        stateC = i % 128;
        if (i % 2 != 0) {
            start((Unit) obj);
            ((Object) null).hashCode();
        } else {
            start((Unit) obj);
        }
        int i2 = stateC + 25;
        stateD = i2 % 128;
    }

    public StartObserverAction(ScanService scanService) {
        // A null service is rejected here before it is stored.
        Intrinsics.checkNotNullParameter(scanService, "");
        this.scanService = scanService;
        // The lambda forwards each emitted Boolean to a boolean parameter, so a null emission
        // would throw on unboxing.
        this.onResult = z -> {
            int i = stateC + 113;
            stateD = i % 128;
            onResult$lambda$0(this, z);
            int i2 = stateD + 75;
            stateC = i2 % 128;
        };
    }

    // Forwards the observed value as a successful result.
    private static final void onResult$lambda$0(StartObserverAction action, boolean z) {
        Intrinsics.checkNotNullParameter(action, "");
        // postValue hands the value to the main thread, so the result updates asynchronously, and
        // of several rapid posts only the latest may be delivered.
        action.getResult().postValue(new Result.Success(Boolean.valueOf(z)));
        int i = stateC + 43;
        stateD = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    public void start(Unit unit) {
        int i = stateD + 25;
        stateC = i % 128;
        Intrinsics.checkNotNullParameter(unit, "");
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so seed is 59863.
        int seed = TextUtils.indexOf("", '0', 0, 0) + 59864;
        char[] chars = {};
        Object[] out = new Object[1];
        decodeString(seed, chars, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "start AntiVirus active observer");
        // Subscribes onResult to the service's enabled-state source, so each emission then passes
        // through onResult$lambda$0.
        getResult().addSource(this.scanService.observeEnabled(), this.onResult);
        int i2 = stateC + 43;
        stateD = i2 % 128;
    }

    static {
        // Must run first, because the decodeString call below reads key.
        initKey();
        int seed = 59863 - ExpandableListView.getPackedPositionType(0L);
        char[] chars = {};
        Object[] out = new Object[1];
        decodeString(seed, chars, out);
        TAG = ((String) out[0]).intern();
        MARKER = new Marker(null);
        int i = stateD + 55;
        stateC = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void initKey() {
        key = 8627112721013966824L;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
    private static void decodeString(int seed, char[] chars, Object[] out) {
        if (chars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            // The seed travels inside state, which is passed to the reflective mixing method.
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            int i = stateB + 57;
            stateA = i % 128;
            while (state.index < chars.length) {
                int i2 = stateB + 73;
                stateA = i2 % 128;
                int position = state.index;
                char c = chars[state.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // Each char and the shared state are passed to a cached three-argument method
                    // whose Long result becomes the mixed value.
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(-1875933850);
                    if (method == null) {
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        long packed2 = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls = (Class) ReflectionCache.loadClass((packed < 0L ? -1
                                : packed == 0L ? 0 : 1) + 6,
                                (packed2 < 0L ? -1 : packed2 == 0L ? 0 : 1) + 11,
                                (char) TextUtils.getCapsMode("", 0, 0));
                        byte b = (byte) (encodedData[3] - 1);
                        byte b2 = (byte) -encodedData[3];
                        Object[] nameOut = new Object[1];
                        decodeBytes(b, b2, (byte) (b2 + 1), nameOut);
                        method = cls.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1875933850, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask key XOR constant is the same for every position, so each value differs
                // from its mixed long by that fixed XOR.
                values[position] = mixed ^ (key ^ 0xb445032df2e4e33dL);
                try {
                    // The first loop never changes state.index itself, so it relies on this step
                    // call, which receives state twice, for progress.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        int classIndex = Color.green(0) + 5;
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(classIndex, makeMeasureSpec,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 627)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The second pass keeps only the low 16 bits of each long as a char; for example,
            // 0x10041 becomes 0x0041.
            char[] result = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                result[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - View.resolveSizeAndState(0, 0, 0),
                                ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from encodedData; the result is stored in out[0].
    private static void decodeBytes(byte b, int start, int base, Object[] out) {
        // Builds b*4+1 bytes. The first is base*4+119, and each later byte subtracts the next
        // encodedData byte, read from index start+5 onward because index is incremented before
        // each read.
        int size = b * 4 + 1;
        int index = start + 4;
        byte[] data = encodedData;
        int value = base * 4 + 119;
        byte[] buffer = new byte[size];
        int position = -1;
        int last = size - 1;
        if (data == null) {
            value = index + -value;
            position = -1;
        }
        while (true) {
            position++;
            buffer[position] = (byte) value;
            // With b equal to 0 the buffer holds one byte, so the loop returns at once without
            // reading encodedData.
            if (position == last) {
                // Each byte becomes one char with a high byte of 0 through the hibyte String
                // constructor.
                out[0] = new String(buffer, 0);
                return;
            }
            index++;
            value += -data[index];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
