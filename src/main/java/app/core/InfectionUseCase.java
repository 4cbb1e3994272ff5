/*
 * Connects a ScanService's scan-complete stream to a MediatorLiveData of Result<Unit>. The
 * constructor creates an InfectionObserver bound to this instance. execute logs a tag and
 * subscribes that observer to the service, and the observer then pushes each Result into this use
 * case's result through the static observable accessor. dispose releases the observer before the
 * base class. As in the observer, each method advances one of the shared static flow counters
 * modulo 128 and branches on parity, and strings are produced by decodeString using decodeKey.
 */
package app.core;

import kotlin.Unit;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;

public final class InfectionUseCase extends Operation {
    /**
     * Assigned by initDecodeKey and read by decodeString; it must be set before any decode runs.
     */
    private static long decodeKey;
    /**
     * Byte source walked by decodeName; a length of 0 returns before reading it.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    // Counters used by the string decoder's branch selection
    private static int decodeCursor;
    private static int decodeCounter;
    // Counters used by the branch selection of the other members
    private static int flowCounter;
    private static int flowCursor;
    /**
     * Decoded once during class initialisation.
     */
    private static final String TAG;
    /**
     * Single instance created in the static block.
     */
    public static final Factory Factory;

    private final ScanService scanService;
    /**
     * Created with this in the constructor, subscribed by execute and disposed by dispose.
     */
    private final InfectionObserver infectionObserver;

    static {
        NAME_SEED = 204;
        decodeCursor = 0;
        decodeCounter = 1;
        flowCounter = 0;
        flowCursor = 1;
        // This must run before the decodeString call below, since decodeString XORs every
        // character with decodeKey.
        initDecodeKey();
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and the key is 1049.
        int key = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1049;
        Object[] result = new Object[1];
        decodeString(key, new char[]{}, result);
        TAG = ((String) result[0]).intern();
        Factory = new Factory(null);
        // From flowCursor 1, i1 is 114, so flowCounter starts at 114 once class initialisation
        // finishes.
        int i1 = flowCursor + 113;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Returns the use case's getResult() LiveData unchanged; InfectionObserver calls it to post
     * results.
     */
    public static final MediatorLiveData observable(InfectionUseCase infectionUseCase) {
        int i = flowCursor + 89;
        flowCounter = i % 128;
        int i2 = i % 2;
        MediatorLiveData<Result<Unit>> build = infectionUseCase.getResult();
        int i3 = flowCounter + 93;
        flowCursor = i3 % 128;
        int i4 = i3 % 2;
        return build;
    }

    @Override
    public void execute(Object params) {
        // After class init flowCounter is 114, so i is 115; flowCursor becomes 115, i2 is 1
        // because 115 is odd, and the call returns normally after execute(Unit).
        int i = flowCounter + 1;
        flowCursor = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        // A params value that is not a Unit fails here with ClassCastException.
        execute((Unit) params);
        if (i2 != 1) {
            throw new NullPointerException();
        }
    }

    public InfectionUseCase(ScanService scanService2) {
        // The Kotlin intrinsic throws NullPointerException for a null service, before any field is
        // set.
        Intrinsics.checkNotNullParameter(scanService2, "");
        this.scanService = scanService2;
        // Passing this lets the observer's onNext reach this instance's result LiveData.
        this.infectionObserver = new InfectionObserver(this);
    }

    public void execute(Unit signal) {
        String str;
        int i = flowCounter + 63;
        flowCursor = i % 128;
        int i2 = i % 2;
        int i5 = 1;
        // With flowCounter 114, i is 177 and i2 is 1, so the else branch runs; flowCursor becomes
        // 49.
        if (i2 == 0) {
            Intrinsics.checkNotNullParameter(signal, "");
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i3 = 6688 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(i3, new char[]{}, result);
            str = (String) result[0];
        } else {
            Intrinsics.checkNotNullParameter(signal, "");
            long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive after boot, so the sign is 1 and the key is 1049,
            // matching the key TAG uses.
            int i4 = 1050 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(i4, new char[]{}, result);
            str = (String) result[0];
        }
        // The interned tag from decodeString is passed to DiagnosticLogger with a fixed message.
        DiagnosticLogger.log(str.intern(), "execute()");
        // From here on the observer's onNext receives scan-complete results and posts them to
        // getResult().
        this.scanService.observeScanComplete((Subscription) this.infectionObserver);
        int i6 = flowCounter + 73;
        flowCursor = i6 % 128;
        // Following the same trace, i6 is 114 + 73 = 187; 187 is odd, so the method returns here.
        if ((i6 % 2 == 0 ? 0 : i5) != 0) {
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void dispose() {
        int i = flowCounter + 15;
        flowCursor = i % 128;
        if (i % 2 != 0) {
            // The observer is disposed first, so its subscription is released before the base
            // class tears down.
            this.infectionObserver.dispose();
            super.dispose();
        } else {
            this.infectionObserver.dispose();
            super.dispose();
            int trap = 45 / 0;
        }
        int i1 = flowCursor + 121;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    // Decodes the given characters with the key and stores the resulting string in out[0].
    private static void decodeString(int key, char[] cArr, Object[] out) {
        if (cArr.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // First pass: each character becomes a long from a reflective call with (char, state,
        // state), combined with decodeKey. Second pass: each long is narrowed to a char for the
        // result.
        try {
            DecodeState decodeState = new DecodeState();
            decodeState.key = key;
            int length = cArr.length;
            long[] jArr = new long[length];
            decodeState.index = 0;
            while (decodeState.index < cArr.length) {
                // decodeCounter is never written in this class, so i is always 22 and the even
                // branch handles every character.
                int i = decodeCounter + 21;
                decodeCursor = i % 128;
                if (i % 2 == 0) {
                    int position = decodeState.index;
                    char c = cArr[decodeState.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decodeState;
                        args[1] = decodeState;
                        args[0] = (int) c;
                        Object method = ReflectionLoader.methodCache.get(-1875933850);
                        if (method == null) {
                            int i2 = 4 - TextUtils.indexOf("", '0');
                            int i3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> type = (Class<?>) ReflectionLoader.loadClass(i2, i3,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            Object[] name = new Object[1];
                            decodeName((short) 0, 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-1875933850, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Stores the XOR of the reflective result with decodeKey and a fixed mask, at
                    // the index captured before the calls.
                    jArr[position] = value ^ (decodeKey ^ 0xb445032df2e4e33dL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionLoader.methodCache.get(-537693987);
                        if (method == null) {
                            // ImageFormat.getBitsPerPixel(0) is -1 for the unknown format, so the
                            // first argument is 5 and the second is 0.
                            method = ((Class<?>) ReflectionLoader.loadClass(4 - ImageFormat.getBitsPerPixel(0),
                                    TextUtils.getTrimmedLength(""),
                                    (char) (MotionEvent.axisFromString("") + 629)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    continue;
                }
                int position = decodeState.index;
                char c = cArr[decodeState.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = (int) c;
                    Object method = ReflectionLoader.methodCache.get(-1875933850);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionLoader.loadClass(5 - TextUtils.getTrimmedLength(""),
                                10 - Drawable.resolveOpacity(0, 0), (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                        Object[] name = new Object[1];
                        decodeName((short) 0, 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionLoader.methodCache.put(-1875933850, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                jArr[position] = value & decodeKey % -5456951877605989571L;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionLoader.methodCache.get(-537693987);
                    if (method == null) {
                        method = ((Class<?>) ReflectionLoader.loadClass(5 - KeyEvent.normalizeMetaState(0),
                                ViewConfiguration.getWindowTouchSlop() >> 8,
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionLoader.methodCache.put(-537693987, method);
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
            char[] cArr2 = new char[length];
            decodeState.index = 0;
            while (decodeState.index < cArr.length) {
                // With decodeCounter fixed at 1, i5 is 86, which is even, so every character goes
                // through the path at the later copy step.
                int i5 = decodeCounter + 85;
                decodeCursor = i5 % 128;
                if (i5 % 2 != 0) {
                    cArr2[decodeState.index] = (char) (int) jArr[decodeState.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionLoader.methodCache.get(-537693987);
                        if (method == null) {
                            method = ((Class<?>) ReflectionLoader.loadClass(Color.alpha(0) + 5,
                                    ViewConfiguration.getKeyRepeatDelay() >> 16,
                                    (char) (628 - TextUtils.indexOf("", "", 0, 0))))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int trap = 22 / 0;
                    continue;
                }
                // Narrowing to char keeps the low 16 bits of the stored long.
                cArr2[decodeState.index] = (char) (int) jArr[decodeState.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionLoader.methodCache.get(-537693987);
                    if (method == null) {
                        // ExpandableListView.getPackedPositionGroup(0L) is 0, so the first
                        // argument is 5.
                        int i2 = 5 - ExpandableListView.getPackedPositionGroup(0L);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class<?>) ReflectionLoader.loadClass(i2,
                                1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (628 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionLoader.methodCache.put(-537693987, method);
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
            // The decoded string is delivered through out[0] because the method returns void.
            out[0] = new String(cArr2);
        } catch (Throwable th4) {
            // Any failure, including unwrapped reflection causes, leaves unchanged through
            // rethrow.
            throw rethrow(th4);
        }
    }

    static void initDecodeKey() {
        // Called from the static block before TAG is decoded.
        decodeKey = -8944474562092284612L;
    }

    // Builds a method name from NAME_TABLE and stores it in out[0].
    private static void decodeName(short offset, int seed, byte length, Object[] out) {
        // Produces length*2+1 bytes. It starts from seed*2+119 and subtracts successive NAME_TABLE
        // bytes, beginning at index 4 - offset*4.
        int i1 = 3 - offset * 4;
        byte[] bArr = NAME_TABLE;
        int i2 = length * 2 + 1;
        int i3 = seed * 2 + 119;
        byte[] bArr2 = new byte[i2];
        int i4 = i2 - 1;
        int i5;
        if (bArr == null) {
            i5 = 0;
            i3 = -i1 + i3;
        } else {
            i5 = 0;
        }
        while (true) {
            bArr2[i5] = (byte) i3;
            int i6 = i5 + 1;
            if (i5 == i4) {
                // The hibyte constructor maps each byte to a char with a zero high byte.
                out[0] = new String(bArr2, 0);
                return;
            }
            i1++;
            byte b1 = bArr[i1];
            i5 = i6;
            i3 = -b1 + i3;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The public constructor taking a DefaultConstructorMarker only delegates to the private one;
     * the static block builds the one instance with a null marker.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
