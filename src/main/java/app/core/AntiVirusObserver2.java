/*
 * Forwards network-type changes from the scan service into this operation's result as successful
 * results. execute casts its argument to Unit and calls startObserving, which logs a start message
 * and registers the per-instance observer on subscribeToNetworkType() through the result's
 * addSource. Each emitted value then runs observer, dispatch, publish, which posts a
 * Result.Success. decodeString builds the log tag, and it reads static key parts that initKeys
 * must set first. The static counters are shared by all instances.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AntiVirusObserver2 extends Operation {
    /**
     * Rewritten inside decodeString, always reduced % 128, so they stay in 0..127.
     */
    private static int tickA;
    private static int tickB = 1;
    /**
     * Folded into every decoded character; they hold zero until initKeys runs.
     */
    private static long keyLongPart;
    private static int keyIntPart;
    private static char keyCharPart;
    /**
     * Shared by every instance and advanced on each call path; with sequenceA at 1, startObserving
     * stores (1 + 119) % 128 = 120 into sequenceB.
     */
    private static int sequenceB;
    private static int sequenceA = 1;
    private static final String logTag;
    private final ScanService scanService;
    /**
     * Built once per instance, so repeated startObserving calls hand addSource the same observer
     * object.
     */
    private final Observer<NetworkType> observer;
    public static final Token token;

    /**
     * Instantiated once, in the static initializer; the marker constructor only forwards to the
     * private one.
     */
    public final static class Token {
        private Token() {
        }

        public Token(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void execute(Object object) {
        int step = sequenceB + 99;
        sequenceA = step % 128;
        // Any argument that is not a Unit fails this cast before observing starts.
        this.startObserving((Unit) object);
        // opaque trap: dereferences null on this parity
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = sequenceA + 81;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public AntiVirusObserver2(ScanService scanService) {
        super();
        this.scanService = scanService;
        this.observer = (Observer<NetworkType>) new Observer() {
            @Override
            public final void onChanged(Object obj) {
                // The emitted value is cast to NetworkType here, so a source emitting anything
                // else throws.
                AntiVirusObserver2.dispatch(AntiVirusObserver2.this, (NetworkType) obj);
            }
        };
    }

    private static final void publish(AntiVirusObserver2 antiVirusObserver2, NetworkType networkType) {
        // postValue hands the value to the main thread, so several posts before it runs deliver
        // only the last one.
        antiVirusObserver2.getResult().postValue(new Result.Success(networkType));
        sequenceA = (sequenceB + 93) % 128;
    }

    public void startObserving(Unit listener) {
        sequenceB = (sequenceA + 119) % 128;
        char[] encoded = {};
        int shift = TextUtils.getOffsetAfter("", 0);
        char[] keyChars = {};
        char seed = (char) (53939 - TextUtils.getOffsetAfter("", 0));
        char[] mixChars = {};
        Object[] out = new Object[1];
        // With an empty table decodeString takes its early return, so no key or mix element is
        // read.
        decodeString(encoded, shift, keyChars, seed, mixChars, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "start AntiVirus network type observer");
        // The mediator only observes its sources while it has active observers of its own, so
        // changes arrive only then.
        this.getResult().addSource(this.scanService.subscribeToNetworkType(), this.observer);
        int step = sequenceA + 43;
        sequenceB = step % 128;
        // opaque trap: dereferences null on this parity
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Writes its result into out[0]. The key and mix arrays are copied first, so the caller's
     * arrays stay unchanged. For non-empty input, mixChars needs at least three elements, and
     * keyChars needs as many as position % 4 reaches, up to four.
     */
    private static void decodeString(char[] encoded, int shift, char[] keyChars, char seed, char[] mixChars, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState6 state6 = new DecodeState6();
            char[] keyCopy = new char[keyChars.length];
            char[] mixCopy = new char[mixChars.length];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.length);
            System.arraycopy(mixChars, 0, mixCopy, 0, mixChars.length);
            // The seed and shift alter the first key char and the third mix char before any
            // position is decoded.
            keyCopy[0] ^= seed;
            mixCopy[2] += (char) shift;
            char[] decoded = new char[encoded.length];
            state6.position = 0;
            int counter = tickA + 103;
            tickB = counter % 128;
            int parity = counter % 2;
            while (state6.position < encoded.length) {
                tickA = (tickB + 109) % 128;
                int sourceIndex;
                try {
                    // Each helper Method is resolved once and cached under a fixed integer key,
                    // and later iterations reuse it.
                    Object method = ReflectionCache.methods.get(1349032033);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                                20 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (45071 - MotionEvent.axisFromString("")))).getMethod("", Object.class);
                        ReflectionCache.methods.put(1349032033, method);
                    }
                    sourceIndex = (Integer) ((Method) method).invoke(null, state6);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception, so its cause is rethrown; a
                    // throwable with no cause, such as a failed lookup, is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int targetIndex;
                try {
                    Object method = ReflectionCache.methods.get(1983084772);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classIndex, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 45073)))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1983084772, method);
                    }
                    targetIndex = (Integer) ((Method) method).invoke(null, state6);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key chars cycle with the position: position 5 reads keyCopy[1], because 5 % 4 is
                // 1.
                int keyProduct = keyCopy[state6.position % 4] * 32718;
                char mixChar = mixCopy[sourceIndex];
                try {
                    Object method = ReflectionCache.methods.get(1959202370);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", "", 0, 0), View.resolveSize(0, 0) + 20,
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45072)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, state6, keyProduct, (int) mixChar);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int targetProduct = keyCopy[targetIndex] * 32718;
                char sourceChar = mixCopy[sourceIndex];
                char charValue;
                try {
                    Object method = ReflectionCache.methods.get(-1868781490);
                    if (method == null) {
                        int classIndex = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int mode = View.MeasureSpec.getMode(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex, mode,
                                (char) (628 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1868781490, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, targetProduct, (int) sourceChar);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both tables change at targetIndex, so each character depends on the ones before
                // it and decoding must run in order from position 0.
                mixCopy[targetIndex] = charValue;
                keyCopy[targetIndex] = state6.current;
                int position = state6.position;
                char encodedChar = encoded[state6.position];
                // XORs the updated key char, the encoded char and the three key parts, each masked
                // with the same constant; the int and char casts keep only the low bits.
                decoded[position] = (char) (int) (keyCopy[targetIndex] ^ encodedChar ^ (keyLongPart ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyIntPart ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyCharPart ^ 0xa8afa2e2acbda61L));
                state6.position++;
            }
            out[0] = new String(decoded);
        } catch (Throwable e) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(e);
        }
    }

    static void initKeys(){
        keyLongPart = -4840829550083416649L;
        keyCharPart = '\uda61';
        keyIntPart = 718002785;
    }

    /**
     * Static entry used by the anonymous observer; it forwards to publish and advances the shared
     * counters around it.
     */
    public static void dispatch(AntiVirusObserver2 antiVirusObserver2, NetworkType networkType) {
        sequenceB = (sequenceA + 71) % 128;
        publish(antiVirusObserver2, networkType);
        sequenceA = (sequenceB + 95) % 128;
    }

    static {
        // Key parts are set first so the logTag decode below reads them.
        initKeys();
        char[] encoded = {};
        int shift = TextUtils.getTrimmedLength("");
        char[] keyChars = {};
        char seed = (char) (53939 - View.getDefaultSize(0, 0));
        char[] mixChars = {};
        Object[] out = new Object[1];
        decodeString(encoded, shift, keyChars, seed, mixChars, out);
        logTag = ((String) out[0]).intern();
        token = new Token(null);
        sequenceB = (sequenceA + 75) % 128;
    }

    /**
     * The cast is erased, so the original throwable leaves unchanged; the return type only lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
