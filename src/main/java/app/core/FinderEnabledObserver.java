/*
 * Republishes the provider's enabled flag as a Result on an operation's result LiveData. execute
 * casts its signal to Unit and calls startObserving, which logs a message and then adds the
 * provider's observeEnabled LiveData as a source of the result MediatorLiveData. Each Boolean
 * emitted passes through ObserverWrapper to BooleanCallback, which wraps it in Result.Success and
 * sets it on that MediatorLiveData through observable. The liveData field is null until the first
 * start, so later calls do not register the source again. decode rebuilds strings in char pairs
 * over 16 rounds using four static keys and reflective helpers, and decodeString builds a method
 * name from a byte table. Static counters kept modulo 128 choose between branches.
 */
package app.core;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

public final class FinderEnabledObserver extends Operation {

    public static final Marker marker;

    /**
     * Keys for decode's rounds: keyB and keyC are added into the mixed values, while keyD and keyA
     * are passed straight to the helper; all are zero until initKeys runs.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static void initKeys() {
        keyA = (char) 23057;
        keyB = (char) 61104;
        keyC = (char) 31892;
        keyD = (char) 50083;
    }

    private final FinderStatusProvider finderStatusProvider;

    /**
     * Stays null until startObserving first attaches the source; its non-null value is what stops
     * a second registration.
     */
    private LiveData<Boolean> liveData;

    public FinderEnabledObserver(FinderStatusProvider finderStatusProvider) {
        try {
            Intrinsics.checkNotNullParameter(finderStatusProvider, "");
            this.finderStatusProvider = finderStatusProvider;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static accessor for the result MediatorLiveData, used by BooleanCallback to publish values;
     * it advances pendingState from currentState + 81.
     */
    public static final MediatorLiveData observable(FinderEnabledObserver observer) {
        int next = currentState + 81;
        pendingState = next % 128;
        MediatorLiveData<Result<Boolean>> resultData;
        if (next % 2 == 0) {
            resultData = observer.getResultLiveData();
            ((Object) null).hashCode();
        } else {
            resultData = observer.getResultLiveData();
        }
        return resultData;
    }

    @Override
    public void execute(Object signal) {
        try {
            // The parity of pendingState + 13 picks a branch; both call startObserving with the
            // signal cast to Unit, which throws ClassCastException for any other non-null type.
            int next = pendingState + 13;
            currentState = next % 128;
            if (next % 2 != 0) {
                startObserving((Unit) signal);
                // always throws ArithmeticException
                int crash = 35 / 0;
                return;
            }
            startObserving((Unit) signal);
        } catch (Exception e1) {
            throw e1;
        }
    }

    public void startObserving(Unit signal) {
        int next = pendingState + 51;
        currentState = next % 128;
        // A null signal throws here, before anything is logged or registered.
        Intrinsics.checkNotNullParameter(signal, "");
        // This value is the output length passed to decode, which reads it only when the char
        // table is non-empty.
        int length = 27 - View.MeasureSpec.getSize(0);
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(length, encoded, out);
        String msg = ((String) out[0]).intern();
        DiagnosticLogger.log(msg, "start Finder enabled observer");
        // Without this guard, every execute call would add the source again and leave liveData
        // pointing at the latest one.
        if (liveData == null) {
            // ObserverWrapper adapts the Kotlin callback to the LiveData Observer interface that
            // addSource requires.
            getResultLiveData().addSource(finderStatusProvider.observeEnabled(),
                    new ObserverWrapper(new BooleanCallback(this)));
            // observeEnabled is called a second time here; the field is only tested against null,
            // so its value just records that registration happened.
            this.liveData = finderStatusProvider.observeEnabled();
            int after = currentState + 113;
            pendingState = after % 128;
        }
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decode(int length, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CharDecodeState state = new CharDecodeState();
            // The result has the same length as the input, but only its first length chars become
            // the string at the end.
            char[] result = new char[encoded.length];
            state.position = 0;

            char[] arrAux = new char[2];
            nextState = (prevState + 117) % 128;
            // Each pass handles the chars at position and position + 1, so an odd-length input
            // throws ArrayIndexOutOfBoundsException on the last pass; this method never changes
            // position itself, and the only call inside the loop that receives state is the helper
            // run after round 16.
            while (state.position < encoded.length) {
                nextState = (prevState + 89) % 128;
                arrAux[0] = encoded[state.position];
                arrAux[1] = encoded[state.position + 1];
                // Each round uses quarterSum and then subtracts 40503, e.g. 58224 in round 0,
                // 17721 in round 1 and -22782 in round 2; ints allow the negative values.
                int quarterSum = 58224;

                int round = 0;
                while (true) {
                    // After 16 rounds the pair is written to the result, the state helper runs
                    // once, and break leaves the round loop.
                    if (round >= 16) {
                        result[state.position] = arrAux[0];
                        result[state.position + 1] = arrAux[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(475523105);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 10,
                                        (char) (-1 - android.os.Process.getGidForName("")));
                                byte offset = (byte) 0;
                                byte count = offset;
                                Object[] name = new Object[1];
                                decodeString(offset, count, count, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(475523105, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    prevState = (nextState + 105) % 128;

                    char right = arrAux[1];
                    // Because + binds tighter than ^, this is (left + quarterSum) XOR ((left << 4)
                    // + keyB-derived char).
                    int mixed = arrAux[0] + quarterSum ^ (arrAux[0] << 4) + (char) (int) (keyB ^ 0xa7b86294de7d03cL);
                    int shifted = arrAux[0] >>> 5;
                    char key = keyD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(53 - AndroidCharacter.getMirror('0'),
                                    20 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (45072 - TextUtils.getOffsetBefore("", 0))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced before the left half is computed, so the left
                    // update uses the new right value; swapping these steps changes every output.
                    arrAux[1] = newRight;

                    char left = arrAux[0];
                    int mixed2 = arrAux[1] + quarterSum ^ (arrAux[1] << 4) + (char) (int) (keyC ^ 0xa7b86294de7d03cL);
                    int shifted2 = arrAux[1] >>> 5;
                    char key2 = keyA;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 6,
                                    View.getDefaultSize(0, 0) + 20,
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    arrAux[0] = newLeft;
                    quarterSum -= 40503;
                    round++;
                }
            }

            // length must not exceed the input length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(result, 0, length);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Builds a method name from the byte table into out[0].
    private static void decodeString(byte offset, int count, short base, Object[] out) {
        // The output has count * 2 + 1 bytes; the first byte is 121 - base * 3, and each later
        // byte is the previous one minus the next table entry, starting from index 4 - offset * 3.
        int length = count * 2 + 1;
        int current = 121 - base * 3;
        byte[] source = table;
        int index = 3 - offset * 3;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;

        if (source == null) {
            current = index + -last;
        }

        while (true) {
            position++;
            index++;
            bytes[position] = (byte) current;
            if (position == last) {
                // This String constructor fills each char's high byte with 0, so every byte maps
                // to one char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            current += -source[index];
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A Kotlin lambda of arity 1 that keeps its enclosing observer so it can reach that observer's
     * result LiveData.
     */
    static final class BooleanCallback extends Lambda implements Function1 {

        final FinderEnabledObserver outer;

        BooleanCallback(FinderEnabledObserver outer) {
            super(1);
            this.outer = outer;
        }

        @Override
        public Object invoke(Object o) {
            // The cast requires each emitted value to be a Boolean or null.
            onResult((Boolean) o);
            return Unit.INSTANCE;
        }

        public final void onResult(Boolean result) {
            // LiveData.setValue must be called on the main thread, so the source LiveData has to
            // deliver on it.
            FinderEnabledObserver.observable(outer).setValue(new Result.Success(result));
        }
    }

    public static final class Marker {

        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final String TAG;
    private static int prevState;
    private static int nextState;
    private static int currentState;
    private static int pendingState;
    public static final int tableSize = 215;
    public static final byte[] table = {};

    static {
        // The counters are set before decode runs, and initKeys must come before decode because
        // the rounds read the keys.
        prevState = 0;
        nextState = 1;
        currentState = 0;
        pendingState = 1;
        initKeys();
        int length = TextUtils.getCapsMode("", 0, 0) + 27;
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(length, encoded, out);
        TAG = ((String) out[0]).intern();
        marker = new Marker(null);
        int next = pendingState + 5;
        currentState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
