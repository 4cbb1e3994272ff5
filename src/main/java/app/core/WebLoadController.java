/*
 * Tracks the load lifecycle of one web page as a LoadState held in a MediatorLiveData, which
 * observers read through getState. The constructor starts the state at WAIT_INIT; init records the
 * starting url and moves it to INIT_READY, startLoading moves it to LOADING and setActive moves it
 * to ACTIVE. onReceivedError switches to ERROR only when the failing url equals the one given to
 * init, while any SSL error cancels the request and forces ERROR. loadUrl sets no state itself and
 * only passes the url to StringUseCase.execute. Log tags are built at runtime by decode, a
 * reflective character routine keyed by static fields that initKeys sets.
 */
package app.core;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.SslErrorHandler;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.MediatorLiveData;

public final class WebLoadController extends BaseViewModel {
    /**
     * decodeCounter and decodeState are advanced only inside decode, each time modulo 128.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * keyInt, keyChar and keyLong are mixed into every character decode produces, so initKeys must
     * run before the first decode.
     */
    private static int keyInt;
    private static char keyChar;
    /**
     * flowState and flowCounter are static counters shared by all instances; each method advances
     * them modulo 128, and their parity picks between branches.
     */
    private static int flowState = 1;
    private static long keyLong;
    private static final String TAG;
    /**
     * Holds no state; the EmptyState instance exists only as the value of this field.
     */
    public static final EmptyState Companion = new EmptyState(null);
    public static final int $stable = 8;
    private static int flowCounter;
    /**
     * Stays null until init runs. onReceivedError compares against it, so an error reported before
     * init is not matched to any non-null url.
     */
    private String initUrl;
    private final StringUseCase useCase;
    /**
     * LiveData.setValue must be called on the main thread, so the constructor and every method
     * that changes the state must run there.
     */
    private final MediatorLiveData<LoadState> loadState = new MediatorLiveData<>();

    static {
        // The keys are set first because the decode call below reads them.
        initKeys();
        Object[] objArr = new Object[1];
        decode(new char[]{}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 327048476, new char[]{}, (char) (64282 - MotionEvent.axisFromString("")), new char[]{}, objArr);
        // decode leaves its result in objArr[0], and that result is interned as the tag.
        TAG = ((String) objArr[0]).intern();
        int i4 = flowState + 125;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Declared in lifecycle order. No method checks the current value, so any state can follow any
     * other.
     */
    public enum LoadState {
        WAIT_INIT,
        INIT_READY,
        LOADING,
        ACTIVE,
        ERROR
    }

    public WebLoadController(StringUseCase stringUseCase) {
        Intrinsics.checkNotNullParameter(stringUseCase, "");
        this.useCase = stringUseCase;
        // Observers that attach before init therefore see WAIT_INIT rather than a null value.
        this.loadState.setValue(LoadState.WAIT_INIT);
    }

    public final MediatorLiveData<LoadState> getState() {
        int i2 = flowCounter + 35;
        flowState = i2 % 128;
        int i1 = i2 % 2;
        MediatorLiveData<LoadState> observable = this.loadState;
        int i3 = flowState + 107;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    /**
     * Calling init again overwrites initUrl and resets the state to INIT_READY, whatever state it
     * was in before.
     */
    public final void init(String url) {
        Intrinsics.checkNotNullParameter(url, "");
        this.initUrl = url;
        Object[] objArr = new Object[1];
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        decode(new char[]{}, -327048476 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), new char[]{}, (char) (KeyEvent.getDeadChar(0, 0) + 64283), new char[]{}, objArr);
        // The tag is decoded again here instead of reusing TAG; the message records the url that
        // later error checks compare against.
        DiagnosticLogger.logInfo(((String) objArr[0]).intern(), "Init with url: ".concat(String.valueOf(this.initUrl)));
        this.loadState.setValue(LoadState.INIT_READY);
        int i2 = flowState + 101;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * The state becomes LOADING on both branches, and no earlier state is required.
     */
    public final boolean startLoading() {
        int i2 = flowCounter + 5;
        flowState = i2 % 128;
        boolean z;
        if (i2 % 2 == 0) {
            this.loadState.setValue(LoadState.LOADING);
            z = false;
        } else {
            this.loadState.setValue(LoadState.LOADING);
            z = true;
        }
        int i3 = flowCounter + 97;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return z;
    }

    /**
     * The url is only null-checked here; it is neither stored nor compared with initUrl.
     */
    public final void setActive(String url) {
        int i2 = flowCounter;
        int i3 = i2 + 93;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 53 : 16) != 53) {
            Intrinsics.checkNotNullParameter(url, "");
            this.loadState.setValue(LoadState.ACTIVE);
            return;
        }
        Intrinsics.checkNotNullParameter(url, "");
        this.loadState.setValue(LoadState.ACTIVE);
        ((Object) null).hashCode();
    }

    /**
     * No null check is made on url, and String.valueOf logs a null url as "null". Example: after
     * init("A"), an error for a sub-resource "A/x" is logged only, while an error for "A" itself
     * sets ERROR.
     */
    public final void onReceivedError(String url) {
        Object[] objArr = new Object[1];
        decode(new char[]{}, -327048476 - (ViewConfiguration.getPressedStateDuration() >> 16), new char[]{}, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64283), new char[]{}, objArr);
        DiagnosticLogger.logError(((String) objArr[0]).intern(), "handleOnReceivedError: ".concat(String.valueOf(url)));
        // The match is case-sensitive because ignoreCase is false. When the urls match, the
        // ternary yields 82, which is not 94, so the error state is set.
        if ((StringsKt.equals(url, this.initUrl, false) ? 82 : 94) != 94) {
            int i2 = flowState + 3;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            setErrorState();
        }
        int i4 = flowCounter + 65;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    public final void onReceivedSslError(SslErrorHandler sslErrorHandler) {
        int i2 = flowCounter;
        int i3 = i2 + 115;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 91 : 77) != 91) {
            Intrinsics.checkNotNullParameter(sslErrorHandler, "");
            // Cancelling first makes the handler abort the request instead of proceeding over the
            // failed certificate; the state then reports ERROR.
            sslErrorHandler.cancel();
            setErrorState();
            return;
        }
        Intrinsics.checkNotNullParameter(sslErrorHandler, "");
        sslErrorHandler.cancel();
        setErrorState();
        ((Object) null).hashCode();
    }

    /**
     * This is the single place where ERROR is set; both error callbacks reach it.
     */
    private final void setErrorState() {
        int i2 = flowCounter + 87;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 95 : 77) != 95) {
            this.loadState.setValue(LoadState.ERROR);
        } else {
            this.loadState.setValue(LoadState.ERROR);
            ((Object) null).hashCode();
        }
        int i3 = flowCounter + 47;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    public final void loadUrl(String url) {
        int i2 = flowCounter + 55;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 27 : 17) != 17) {
            Intrinsics.checkNotNullParameter(url, "");
            // Any effect on the page or its state comes from StringUseCase; this method sets none.
            this.useCase.execute(url);
            int i4 = 0 / 0;
        } else {
            Intrinsics.checkNotNullParameter(url, "");
            this.useCase.execute(url);
        }
        int i3 = flowState + 105;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public static final class EmptyState {
        private EmptyState() {
        }

        /**
         * The public constructor ignores its marker argument and delegates to the private one; the
         * Companion field is created through it.
         */
        public EmptyState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decode(char[] data, int offset, char[] key, char mask, char[] table, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // Every throwable raised inside the loop is rethrown through sneakyThrow, so checked
        // exceptions from the reflective calls escape undeclared.
        try {
            // DecodeState carries the loop index and a value that the reflective helpers read and
            // update across calls.
            DecodeState state = new DecodeState();
            int length = key.length;
            char[] keyCopy = new char[length];
            int length1 = table.length;
            char[] tableCopy = new char[length1];
            // Working on copies keeps the caller's key and table arrays unchanged while they are
            // mutated below.
            System.arraycopy(key, 0, keyCopy, 0, length);
            System.arraycopy(table, 0, tableCopy, 0, length1);
            // These two steps need a key of at least one entry and a table of at least three, or
            // they throw ArrayIndexOutOfBoundsException.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int length2 = data.length;
            char[] result = new char[length2];
            state.index = 0;
            int i1 = decodeCounter + 15;
            decodeState = i1 % 128;
            int i2 = i1 % 2;
            while (state.index < length2) {
                int i3 = decodeState + 25;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // Each helper Method is looked up once, cached in ReflectionHelper.cache under
                    // a fixed int key, and reused for every later character and call.
                    Object method = ReflectionHelper.cache.get(1349032033);
                    if (method == null) {
                        int classArg1 = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                        int classArg2 = 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionHelper.loadClass(classArg1, classArg2,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45071)))
                                .getMethod("", Object.class);
                        ReflectionHelper.cache.put(1349032033, method);
                    }
                    // The helper is static, so the receiver is null; it returns the index into
                    // tableCopy used for this character.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's own exception, so the cause is rethrown to
                    // surface the real error rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionHelper.cache.get(1983084772);
                    if (method == null) {
                        float length3 = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionHelper.loadClass(5 - (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1),
                                19 - TextUtils.lastIndexOf("", '0'), (char) (TextUtils.getOffsetBefore("", 0) + 45072)))
                                .getMethod("", Object.class);
                        ReflectionHelper.cache.put(1983084772, method);
                    }
                    // The second helper yields secondIndex, which selects the key and table slots
                    // that this character overwrites.
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index % 4 cycles through key slots 0 to 3, so once data has four or more
                // characters, the key must hold at least four entries.
                int keyProduct = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = ReflectionHelper.cache.get(1959202370);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass(4 - TextUtils.indexOf("", '0', 0, 0),
                                20 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (45071 - (byte) KeyEvent.getModifierMetaStateMask())))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionHelper.cache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyProduct2 = keyCopy[secondIndex] * 32718;
                char tableChar2 = tableCopy[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = keyProduct2;
                    Object method = ReflectionHelper.cache.get(-1868781490);
                    if (method == null) {
                        int classArg1 = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int resolveOpacity = Drawable.resolveOpacity(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionHelper.loadClass(classArg1, resolveOpacity,
                                (char) (629 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                .getMethod("", int.class, int.class);
                        ReflectionHelper.cache.put(-1868781490, method);
                    }
                    // The fourth helper combines the key product with the table character, and the
                    // resulting char is written back into the table.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into both arrays makes each later character depend on every earlier
                // one, so the characters must be decoded strictly in order.
                tableCopy[secondIndex] = charValue;
                keyCopy[secondIndex] = state.value;
                // Each output character is the data character XORed with the updated key slot and
                // with the three static keys, each first XORed with the same long constant. The
                // cast to char keeps the low 16 bits.
                result[state.index] = (char) (int) (data[state.index] ^ keyCopy[secondIndex] ^ (keyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                state.index++;
            }
            // The result array has one char per data char, so the output string is exactly as long
            // as data.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Package-visible and called from the static initializer; calling it again resets the keys to
     * the same values.
     */
    static void initKeys() {
        keyLong = 759694563358792289L;
        keyChar = '\ubb22';
        keyInt = 718002785;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so any throwable passes through
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
