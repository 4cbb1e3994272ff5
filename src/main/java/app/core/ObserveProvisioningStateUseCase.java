/*
 * Bridges an InitStatusProvider's status stream into the Operation's result. execute(Unit) logs
 * the call, then adds provider.getStatus() as a source of the result MediatorLiveData. From then
 * on, each emitted InitState passes through the stored observer to onStateChanged and
 * dispatchState, which publish it as a Result.Success. The generic execute(Object) casts its
 * argument to Unit and forwards to that overload. The static initializer sets cipherKey before
 * building the log tag with decodeString, which reads that key, so the two must stay in that
 * order.
 */
package app.core;

import androidx.lifecycle.MediatorLiveData;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ObserveProvisioningStateUseCase extends Operation {
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int flowCounter;
    /**
     * Key mixed into every decodeString call; it stays zero until initCipherKey runs in the static
     * initializer.
     */
    private static long cipherKey;
    private static final String tag;
    public static final ReadHolder holder;
    private static int flowState;
    private final InitStatusProvider initStatusProvider;
    /**
     * Created once per instance, so every execute call hands MediatorLiveData.addSource the same
     * observer. Re-adding a source with the same observer is ignored, while a different observer
     * instance would make addSource throw.
     */
    private final Observer<InitStatusProvider.InitState> observer;

    static {
        flowState = 1;
        // Must run before decodeString, which passes cipherKey to CharCipher.prepare and to each
        // reflected decode call.
        initCipherKey();
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        char[] data = {};
        Object[] out = new Object[1];
        decodeString(length, data, out);
        tag = ((String) out[0]).intern();
        holder = new ReadHolder(null);
        int step = flowCounter + 111;
        flowState = step % 128;
    }

    @Override
    public void execute(Object params) {
        int step = flowCounter + 107;
        flowState = step % 128;
        boolean trap = step % 2 == 0;
        // A non-Unit argument fails this cast with ClassCastException. Null passes the cast and is
        // then rejected by the not-null check in execute(Unit).
        execute((Unit) params);
        if (trap) {
            ((Object) null).hashCode();
        }
        step = flowCounter + 57;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public ObserveProvisioningStateUseCase(InitStatusProvider initStatusProvider) {
        super();
        // checkNotNullParameter throws for a null provider, so the field is never null afterwards.
        Intrinsics.checkNotNullParameter(initStatusProvider, "");
        this.initStatusProvider = initStatusProvider;
        // The lambda captures this, so the observer keeps the use case reachable for as long as
        // the result holds the source.
        this.observer = (given) -> onStateChanged( this, given);
    }

    private static final void dispatchState(ObserveProvisioningStateUseCase useCase, InitStatusProvider.InitState param) {
        Intrinsics.checkNotNullParameter(useCase, "");
        Intrinsics.checkNotNullParameter(param, "");
        // LiveData.setValue must run on the main thread, and LiveData delivers observer callbacks
        // there. Each emitted state replaces the previous result value.
        useCase.getResult().setValue(new Result.Success(param));
        int step = flowState + 1;
        flowCounter = step % 128;
    }

    public void execute(Unit unit) {
        int step = flowCounter + 79;
        flowState = step % 128;
        Intrinsics.checkNotNullParameter(unit, "");
        int length = 1 - TextUtils.indexOf("", "", 0, 0);
        char[] data = {};
        Object[] out = new Object[1];
        decodeString(length, data, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");
        MediatorLiveData dispatcher = this.getResult();
        InitStatusProvider provider = this.initStatusProvider;
        Observer<InitStatusProvider.InitState> stateObserver = this.observer;
        // Emissions reach the observer only while the result has an active observer, because
        // MediatorLiveData observes its sources only when active. The source's latest value is
        // delivered when that happens.
        dispatcher.addSource(provider.getStatus(), stateObserver);
        int endStep = flowState + 47;
        flowCounter = endStep % 128;
        if (endStep % 2 != 0) {
            int trap = 44 / 0;
        }
    }

    // Decodes an obfuscated string constant and stores it in out[0].
    private static void decodeString(int length, char[] data, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CharCipher state = new CharCipher();
            // Characters from index 4 onward carry the text, and the first four serve as a rolling
            // XOR table. A prepared array shorter than four chars makes the final String
            // constructor throw on its negative count.
            char[] chars = CharCipher.prepare(cipherKey ^ 0x22ab786dd2ef4b10L, data, length);
            state.index = 4;
            while (true) {
                // Nothing else in the loop changes state.index, so the loop ends only through the
                // second reflected call advancing it.
                if (state.index >= chars.length) {
                    String result = new String(chars, 4, chars.length - 4);
                    int resultStep = decodeState + 9;
                    decodeCounter = resultStep % 128;
                    if (resultStep % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    out[0] = result;
                    return;
                }
                int step = decodeCounter + 119;
                decodeState = step % 128;
                state.offset = state.index - 4;
                int position = state.index;
                // Each char is XORed with one of the four header chars, chosen by index % 4. For
                // index 5 that is chars[1], with offset 1 passed alongside the key.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The reflected method is looked up once and cached under a fixed key, so
                    // later chars and later calls skip the class load.
                    Object method = ReflectionCache.methodCache.get(1811137438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                                -1 - TextUtils.indexOf("", '0', 0),
                                (char) (628 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps the callee's exception in an
                    // InvocationTargetException. Unwrapping it via getCause rethrows the real
                    // failure, falling back to the caught throwable itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1572290190);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                5 - TextUtils.getOffsetBefore("", 0),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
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
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    public static void onStateChanged(ObserveProvisioningStateUseCase useCase, InitStatusProvider.InitState param) {
        int step = flowState + 85;
        flowCounter = step % 128;
        boolean trap = step % 2 != 0;
        dispatchState(useCase, param);
        if (trap) {
            int value = 79 / 0;
        }
        int endStep = flowCounter + 1;
        flowState = endStep % 128;
    }

    static void initCipherKey() {
        cipherKey = -380379881982566191L;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown unchanged.
     * The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; the public constructor ignores its marker argument and is used only to
     * create the static holder.
     */
    public static final class ReadHolder {
        private ReadHolder() {}

        public ReadHolder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
