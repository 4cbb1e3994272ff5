package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceCommand extends BaseResultLoader {
    // Counters that only drive the control-flow noise of the string decoder.
    private static int decodeCounter;
    private static int decodeState = 1;
    // Counters that only drive the control-flow noise of the instance methods.
    private static int flowCounter = 1;
    private static int flowState;
    private static char keyChar;
    private static int keyInt;
    private static long keyMask;
    private static final String TAG;
    public static final Sentinel SENTINEL;
    private final ScanSettings scanSettings;

    static {
        initKeys();
        final char[] obj = {};
        final int n = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1320629763;
        final char[] obj2 = {};
        final char c = (char) (KeyEvent.keyCodeFromString("") + 26622);
        final char[] obj3 = {};
        final Object[] value = new Object[1];
        discard(obj, n, obj2, c, obj3, value);
        TAG = ((String) value[0]).intern();
        SENTINEL = new Sentinel(null);
        final int counter = flowCounter + 81;
        flowState = counter % 128;
        final int n5 = counter % 2;
    }

    public DeviceCommand(final ScanSettings scanSettings) {
        Intrinsics.checkNotNullParameter((Object) scanSettings, "");
        this.scanSettings = scanSettings;
    }

    static void initKeys() {
        DeviceCommand.keyMask = 759694563358792289L;
        DeviceCommand.keyChar = '\ub256';
        DeviceCommand.keyInt = 718002785;
    }

    @Override
    public final Object invoke(final Object o) {
        final int counter = flowCounter + 91;
        flowState = counter % 128;
        final Object result;
        if (counter % 2 != 0) {
            this.execute(((Boolean) o).booleanValue());
            result = Unit.INSTANCE;
            final int length = ((Object[]) null).length;
        } else {
            this.execute(((Boolean) o).booleanValue());
            result = Unit.INSTANCE;
        }
        final int next = flowState + 93;
        flowCounter = next % 128;
        final int n = next % 2;
        return result;
    }

    protected final void execute(final boolean b) {
        final char[] obj = {};
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final int n = 1320629764 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        final char[] obj2 = {};
        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        final char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 26623);
        final char[] obj3 = {};
        final Object[] value = new Object[1];
        discard(obj, n, obj2, c, obj3, value);
        DiagnosticLogger.log(((String) value[0]).intern(), "execute: " + b);
        this.scanSettings.apply(b);
        final int counter = flowCounter + 123;
        flowState = counter % 128;
        final int n4 = counter % 2;
    }

    /** Decodes an obfuscated string and stores it in {@code out[0]}. */
    private static void discard(final char[] data, final int seed, final char[] keyA, final char key, final char[] keyB, final Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            final DecodeState6 state = new DecodeState6();
            final int keyALength = keyA.length;
            final char[] keyACopy = new char[keyALength];
            final int keyBLength = keyB.length;
            final char[] keyBCopy = new char[keyBLength];
            System.arraycopy(keyA, 0, keyACopy, 0, keyALength);
            System.arraycopy(keyB, 0, keyBCopy, 0, keyBLength);
            keyACopy[0] ^= key;
            keyBCopy[2] += (char) seed;
            final int length = data.length;
            final char[] decoded = new char[length];
            state.position = 0;
            while (state.position < length) {
                int first;
                try {
                    final Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1349032033);
                    if (method == null) {
                        final int start = 5 - KeyEvent.normalizeMetaState(0);
                        final int count = Color.red(0) + 20;
                        final long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.load(start, count,
                                (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 45071)))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1349032033, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    final Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1983084772);
                    if (method == null) {
                        final int start = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        final int count = 20 - View.resolveSizeAndState(0, 0, 0);
                        final float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.load(start, count,
                                (char) (45072 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1983084772, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final int mixA = keyACopy[state.position % 4] * 32718;
                final char charA = keyBCopy[first];
                try {
                    final Object[] args = new Object[3];
                    args[2] = (int) charA;
                    args[1] = mixA;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1959202370);
                    if (method == null) {
                        final int start = ImageFormat.getBitsPerPixel(0) + 6;
                        final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.load(start,
                                20 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), (char) (Color.green(0) + 45072)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final int mixB = keyACopy[second] * 32718;
                final char charB = keyBCopy[first];
                char nextChar;
                try {
                    final Object[] args = new Object[2];
                    args[1] = (int) charB;
                    args[0] = mixB;
                    Object method = ReflectionCache.methods.get(-1868781490);
                    if (method == null) {
                        method = ((Class) ReflectionCache.load(-16777211 - Color.rgb(0, 0, 0),
                                ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                (char) (627 - TextUtils.indexOf("", '0')))).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1868781490, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                keyBCopy[second] = nextChar;
                keyACopy[second] = state.current;
                final int index = state.position;
                final char encoded = data[state.position];
                decoded[index] = (char) (int) (keyACopy[second] ^ encoded ^ (DeviceCommand.keyMask ^ 0xa8afa2e2acbda61L)
                        ^ (int) (DeviceCommand.keyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (DeviceCommand.keyChar ^ 0xa8afa2e2acbda61L));
                state.position++;
                final int n9 = decodeCounter + 67;
                decodeState = n9 % 128;
                final int n10 = n9 % 2;
            }
            final String s = new String(decoded);
            final int n11 = decodeState + 111;
            decodeCounter = n11 % 128;
            if (n11 % 2 != 0) {
                final int n12 = 39 / 0;
                out[0] = s;
                return;
            }
            out[0] = s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Sentinel
    {
        private Sentinel() {
        }

        public Sentinel(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
