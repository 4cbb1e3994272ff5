/*
 * Subscribes to VPN provisioning service information and republishes every result through the
 * LiveData that getResult supplies. A call to run or execute logs a debug line, then subscribe
 * builds a fresh observer, disposing any earlier one that is still active. The new observer is
 * handed to the injected ServiceStateStore through fetchServiceInfo. Its onNext posts each Result
 * into the LiveData reached through observableOf, and onError logs the failure. dispose releases
 * the current observer before the base Operation cleans up. Static counters kept modulo 128 are
 * shared by all methods, and string tags come from decryptString, which reads the table and key
 * that initKeys sets.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;

import java.lang.reflect.Method;
import androidx.compose.runtime.snapshots.ObserverHandle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.rxjava3.observers.DisposableObserver;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class to subscribe to VPN Provisioning service provider.
 */
public final class VpnProvisioningSubscriber extends Operation {

    /**
     * Character grid read by decryptString; set only by initKeys, and each entry is mapped through
     * a reflected method before use.
     */
    private static char[] table;
    /**
     * Grid width seed; decryptString passes it through the same reflected mapping, and the mapped
     * value is used as the row length for index arithmetic.
     */
    private static char key;
    /**
     * Byte deltas that decodeBytes subtracts one by one to build method names; an entry is read
     * only when the requested name is longer than one byte.
     */
    public static final byte[] stringData = {};
    public static final int stringDataLength;
    /**
     * slotA and slotB are shared counters that decryptString advances modulo 128; their parity
     * picks between branches.
     */
    private static int slotA;
    private static int slotB;
    /**
     * counterA and counterB are advanced modulo 128 by the public methods, so values start at 0 or
     * 1 and stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Log tag produced once in the static initializer and interned, so every use refers to one
     * string instance.
     */
    private static final String TAG;
    public static final VpnProvisioningSubscriber.Sentinel sentinel;
    /**
     * The observer that is currently live: replaced by subscribe, passed to the store by execute,
     * and disposed by dispose; null until the first subscribe.
     */
    private DisposableObserver<Result<VpnServiceInfoData>> subscription;
    /**
     * Store that receives the observer in execute; it is final and set once by the constructor
     * after a null check.
     */
    private final ServiceStateStore stateStore;

    static {
        stringDataLength = 177;
        slotA = 0;
        int one = 1;
        slotB = 1;
        counterA = 0;
        counterB = 1;
        // initKeys must run before decryptString, because the static table and key it assigns are
        // read by the decoding below.
        initKeys();
        int length = 28 - Gravity.getAbsoluteGravity(0, 0);
        byte shift = (byte) (95 - ExpandableListView.getPackedPositionGroup(0L));
        char[] encoded = {};
        Object[] result = new Object[1];
        // decryptString writes its output into result[0] rather than returning it, so the
        // one-element array serves as an out parameter.
        decryptString(length, shift, encoded, result);
        TAG = ((String) result[0]).intern();
        sentinel = new VpnProvisioningSubscriber.Sentinel(null);
        // With counterB at 1, next is 96 and counterA becomes 96; 96 is even, so the ternary gives
        // one, the test against zero fails and the branch is skipped.
        int next = counterB + 95;
        counterA = next % 128;
        if ((next % 2 != 0 ? 0 : one) == 0) {
            try {
                int unused = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static accessor for the LiveData owned by the base Operation; the anonymous observer uses it
     * to reach the outer instance's result holder. It updates the shared counters before and after
     * the call, which does not change the return value.
     */
    public static final MediatorLiveData observableOf(VpnProvisioningSubscriber subscriber) {
        int next = counterA + 13;
        counterB = next % 128;
        int parity = next % 2;
        // The same MediatorLiveData instance is returned on every call, so observers registered on
        // it see every value posted by onNext.
        MediatorLiveData<Result<VpnServiceInfoData>> observable = subscriber.getResult();
        int after = counterB + 63;
        counterA = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    @Override
    public void run(Object data) {
        // Both branches call execute with the argument cast to Unit, so a non-Unit argument fails
        // with ClassCastException before any work is done.
        int next = counterB + 103;
        counterA = next % 128;
        if ((next % 2 != 0 ? 21 : 9) != 21) {
            execute((Unit) data);
        } else {
            execute((Unit) data);
            try {
                int unused = 13 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Constructor.
     *
     * @param stateStore      to store subscription to.
     */
    public VpnProvisioningSubscriber(ServiceStateStore stateStore) {
        // Kotlin's intrinsic check throws if stateStore is null, so the field is never null after
        // construction.
        Intrinsics.checkNotNullParameter(stateStore, "");
        this.stateStore = stateStore;
    }

    /**
     * Starts one provisioning fetch. Both branches do the same steps: check the input, log, create
     * a new observer, then hand it to the store. Only the platform calls that feed decryptString
     * differ.
     */
    public void execute(Unit input) {
        int next = counterB + 5;
        counterA = next % 128;
        int branch = next % 2 != 0 ? 56 : 75;
        int zero = 0;
        DisposableObserver<Result<VpnServiceInfoData>> observer;
        if (branch != 75) {
            // Kotlin intrinsic check: a null input throws here, before anything is logged or
            // subscribed.
            Intrinsics.checkNotNullParameter(input, "");
            int length = 57 % KeyEvent.keyCodeFromString("");
            byte shift = (byte) (120 - TextUtils.getCapsMode("", 1, 1));
            char[] encoded = {};
            Object[] result = new Object[1];
            decryptString(length, shift, encoded, result);
            // The tag is interned so that repeated calls pass the same String instance to the
            // logger.
            DiagnosticLogger.debug(((String) result[0]).intern(), "execute()");
            // subscribe must run before the store is called, since it replaces the subscription
            // field that is read and handed on in the next steps.
            subscribe();
            observer = subscription;
            // The nested ternary reduces to a null test, so this return fires only when no
            // observer was created.
            if ((observer == null ? 1 : zero) != 0) {
                return;
            }
        } else {
            Intrinsics.checkNotNullParameter(input, "");
            int length = KeyEvent.keyCodeFromString("") + 28;
            byte shift = (byte) (95 - TextUtils.getCapsMode("", 0, 0));
            char[] encoded = {};
            Object[] result = new Object[1];
            decryptString(length, shift, encoded, result);
            DiagnosticLogger.debug(((String) result[0]).intern(), "execute()");
            subscribe();
            observer = subscription;
            if (observer == null) {
                return;
            }
        }
        // The observer is cast to Subscription for the store. The store is called only after a
        // non-null observer is in place, so results cannot reach a stale observer.
        stateStore.fetchServiceInfo((Subscription) observer);
        // Counter update after the fetch; it only changes which branch the next caller takes.
        int after = counterA + 19;
        counterB = after % 128;
        int parity = after % 2;
    }

    @Override
    public void dispose() {
        // Even values of next make the ternary 1, so the second branch runs; odd values take the
        // plain null-checked dispose.
        int next = counterA + 47;
        counterB = next % 128;
        DisposableObserver<Result<VpnServiceInfoData>> observer;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            observer = subscription;
            // Disposing only a non-null observer keeps dispose harmless when execute never ran.
            if (observer != null) {
                observer.dispose();
            }
        } else {
            observer = subscription;
            ((Object) null).hashCode();
            int present = observer != null ? 85 : 66;
            if (present != 66) {
                observer.dispose();
            }
        }
        // The base Operation is disposed after the observer, so no result can be posted into the
        // base state once it has been torn down.
        super.dispose();
        int after = counterA + 81;
        counterB = after % 128;
        int parity = after % 2;
    }

    /**
     * Replaces the current observer with a new one. The disposed flag ends as 1 only when an
     * observer exists and is already disposed; for null or active observers it stays 0.
     */
    private void subscribe() {
        DisposableObserver<Result<VpnServiceInfoData>> current = subscription;
        int disposed = 0;
        if ((current != null ? 0 : 1) != 1) {
            int next = counterB + 21;
            counterA = next % 128;
            int parity = next % 2;
            // An observer that is already disposed is left alone; calling dispose on it again is
            // skipped by the flag.
            if (current.isDisposed()) {
                disposed = 1;
            }
        }
        if (disposed == 0) {
            int next = counterB + 25;
            counterA = next % 128;
            int parity = next % 2;
        }
        // A previous observer that is still active is disposed before it is replaced.
        if ((disposed == 0 ? 5 : 75) == 5) {
            DisposableObserver<Result<VpnServiceInfoData>> previous = subscription;
            // When subscription is null, disposed stays 0 and this null check is what prevents a
            // dispose call on nothing.
            if (previous != null) {
                int next = counterB + 125;
                counterA = next % 128;
                int parity = next % 2;
                previous.dispose();
                int after = counterA + 31;
                counterB = after % 128;
                int afterParity = after % 2;
            }
        }

        final VpnProvisioningSubscriber outer = this;
        // The new observer captures the outer instance through outer, so its results always go to
        // this subscriber's LiveData even though its static helpers share class-level state.
        subscription = (DisposableObserver) new BaseObserver() {
            public static final byte[] nameData = {};
            public static final int nameDataLength;
            // loopCounterA and loopCounterB are advanced by the helper loops modulo 128, while
            // stepA and stepB are advanced by the observer callbacks; none of them affect decoded
            // values.
            private static int loopCounterA;
            private static int loopCounterB;
            private static int stepA;
            private static int stepB;
            // flagA and flagB pick which input array decodeString reads: bytes when flagA is set,
            // chars when only flagB is set, ints when neither is set.
            private static boolean flagA;
            private static boolean flagB;
            // Alphabet indexed by decodeString; each entry is first mapped through a reflected
            // int-to-char method.
            private static char[] alphabet;
            // Seed passed to a reflected method whose int result is subtracted from every
            // character that decodeString produces.
            private static int seed;

            static {
                nameDataLength = 31;
                loopCounterA = 0;
                loopCounterB = 1;
                stepA = 0;
                stepB = 1;
                flagA = true;
                flagB = true;
                alphabet = new char[]{};
                seed = -364830111;
            }

            @Override
            public void onNext(Object data) {
                int next = stepB + 125;
                stepA = next % 128;
                int parity = next % 2;
                onNext((Result) data);
                int after = stepA + 5;
                stepB = after % 128;
                if ((after % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int unused = 17 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Forwards each result to the LiveData. Any Throwable is rethrown unchanged through
            // rethrowUnchecked, so checked exceptions leave without being wrapped.
            public void onNext(Result<VpnServiceInfoData> value) {
                try {
                    int next = stepB + 47;
                    stepA = next % 128;
                    int parity = next % 2;
                    Intrinsics.checkNotNullParameter(value, "");
                    // postValue hands the value to the main thread, so this is safe to call from
                    // the observer's thread; if several values are posted before the main thread
                    // runs, LiveData delivers only the latest.
                    VpnProvisioningSubscriber.observableOf(outer).postValue(value);
                    int after = stepB + 15;
                    stepA = after % 128;
                    if ((after % 2 != 0 ? 0 : 1) != 0) {
                        return;
                    }
                    int length = ((Object[]) null).length;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            @Override
            public void onError(Throwable e) {
                int next = stepA + 5;
                stepB = next % 128;
                int branch = next % 2 == 0 ? 74 : 86;
                int one = 1;
                if (branch != 86) {
                    // Kotlin intrinsic check: a null Throwable is rejected before logging.
                    Intrinsics.checkNotNullParameter(e, "");
                    byte[] encoded = {};
                    int offset = 41 / Color.green(1);
                    Object[] result = new Object[1];
                    decodeString(encoded, offset, null, null, result);
                    DiagnosticLogger.error(((String) result[0]).intern(), "provisioning observer:", e, false);
                } else {
                    Intrinsics.checkNotNullParameter(e, "");
                    byte[] encoded = {};
                    int offset = Color.green(0) + 127;
                    Object[] result = new Object[1];
                    decodeString(encoded, offset, null, null, result);
                    DiagnosticLogger.error(((String) result[0]).intern(), "provisioning observer:", e, true);
                }
                // A warning follows every error log; the observer does not re-subscribe or post a
                // failure value into the LiveData.
                PreconditionsKt.warn("Should not be used");
                int after = stepB + 19;
                stepA = after % 128;
                if ((after % 2 != 0 ? 0 : one) != 0) {
                    return;
                }
                try {
                    int unused = 68 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }

            // Decodes an obfuscated string into result[0].
            private static void decodeString(byte[] encodedBytes, int offset, int[] encodedInts, char[] encodedChars,
                    Object[] result) {
                try {
                    DecodeState5 state = new DecodeState5();
                    // The static alphabet is copied into a new mapped array; the static field
                    // itself is never overwritten.
                    char[] source = alphabet;
                    if ((source != null ? 0 : 1) == 0) {
                        int count = source.length;
                        char[] mapped = new char[count];
                        for (int i = 0; (i < count ? 0 : 1) != 1; i++) {
                            int next = loopCounterB + 51;
                            loopCounterA = next % 128;
                            int parity = next % 2;
                            char c = source[i];
                            char mappedChar;
                            try {
                                Object[] args = {(int) c};
                                // Reflected methods are cached by an int key in
                                // ReflectionCache.methodCache, so loadClass, decodeMethodName and
                                // getMethod run only on the first miss for each key.
                                Object method = ReflectionCache.methodCache.get(1158424272);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(5 - View.resolveSize(0, 0),
                                            View.resolveSizeAndState(0, 0, 0) + 10,
                                            (char) TextUtils.getTrimmedLength(""));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, same, (byte) same, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1158424272, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps exceptions in InvocationTargetException; the
                                // cause is rethrown so callers see the original exception, and the
                                // wrapper is thrown only when there is no cause.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[i] = mappedChar;
                        }
                        source = mapped;
                    }
                    int seedValue = seed;
                    int shiftValue;
                    try {
                        Object[] args = {seedValue};
                        Object method = ReflectionCache.methodCache.get(1072655983);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                            int classLength = KeyEvent.getMaxKeyCode() >> 16;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                    (char) (628 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(1072655983, method);
                        }
                        // shiftValue comes from the seed through a reflected call and is
                        // subtracted from each output character in all three modes.
                        shiftValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (flagA) {
                        // Byte mode walks encodedBytes from the end, so decoded[0] comes from the
                        // last byte. The byte plus offset is the index into source: for length 3
                        // and index 0, the read is at encodedBytes[2].
                        state.length = encodedBytes.length;
                        char[] decoded = new char[state.length];
                        state.index = 0;
                        int next = loopCounterB + 53;
                        loopCounterA = next % 128;
                        int parity = next % 2;
                        while (true) {
                            // The loop ends only when index reaches length. This loop never
                            // increments state.index itself, so progress depends on the reflected
                            // call that receives state.
                            if ((state.index < state.length ? 1 : 0) != 1) {
                                result[0] = new String(decoded);
                                return;
                            }
                            decoded[state.index] = (char) (source[encodedBytes[state.length - 1 - state.index] + offset]
                                    - shiftValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(716596504);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class owner = (Class) ReflectionCache.loadClass(4
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 9,
                                            (char) View.MeasureSpec.getMode(0));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, same, (byte) (same + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(716596504, method);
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
                    }
                    if (flagB) {
                        // Char mode also reads in reverse, but subtracts offset from each char to
                        // index source instead of adding it.
                        state.length = encodedChars.length;
                        char[] decoded = new char[state.length];
                        state.index = 0;
                        int next = loopCounterB + 3;
                        loopCounterA = next % 128;
                        int parity = next % 2;
                        while (state.index < state.length) {
                            decoded[state.index] = (char) (source[encodedChars[state.length - 1 - state.index] - offset]
                                    - shiftValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(716596504);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 6,
                                            TextUtils.indexOf("", "", 0, 0) + 10,
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, same, (byte) (same + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(716596504, method);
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
                        result[0] = new String(decoded);
                        return;
                    }
                    // Int mode is reached only when both flags are false. Unlike the other two
                    // modes, it advances state.index directly and makes no reflected call per
                    // character.
                    state.length = encodedInts.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    int next = loopCounterB + 45;
                    loopCounterA = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if (state.index >= state.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        decoded[state.index] = (char) (source[encodedInts[state.length - 1 - state.index] - offset]
                                - shiftValue);
                        state.index++;
                    }
                } catch (Throwable undeclared) {
                    // sneakyThrow rethrows any Throwable without declaring it, so failures from
                    // reflection keep their original type.
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds the name of a looked-up method from nameData into result[0].
            private static void decodeMethodName(byte first, byte second, byte third, Object[] result) {
                // The name is one byte for second = 0 and three bytes for second = 1 (length =
                // second * 2 + 1). Each later byte equals the previous one minus the next nameData
                // entry, starting at index 4 - first * 3.
                int value = third * 3 + 109;
                int index = 4 - first * 3;
                byte[] data = nameData;
                int length = second * 2 + 1;
                byte[] bytes = new byte[length];
                int position;
                // When nameData is null the start value and index are adjusted. The loop reads
                // data only after writing the first byte, so a one-byte name never touches the
                // null array.
                if (data == null) {
                    int nextIndex = index;
                    nextIndex++;
                    position = 0;
                    value = -index + value;
                    index = nextIndex;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    if (++position == length) {
                        // String(byte[], int hibyte) builds each char from hibyte in the high 8
                        // bits and the byte in the low 8; with hibyte 0, each byte maps to one
                        // char in the range 0..255.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = data[index];
                    index++;
                    value = -delta + value;
                }
            }

            @Override
            public void onComplete() {
                int next = stepB + 13;
                stepA = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        ((Object) null).hashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Erased generic cast: T is inferred as an unchecked type at the call site, so a
            // checked Throwable passes through unchanged. The method never returns, and its
            // RuntimeException return type lets callers write throw.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptString(int length, byte shift, char[] encoded, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            PairCipherState state = new PairCipherState();
            char[] grid = VpnProvisioningSubscriber.table;
            if (grid != null) {
                int next = slotB + 71;
                slotA = next % 128;
                int count;
                char[] mapped;
                int i;
                // The parity of next decides whether mapping starts at index 1 or 0, so on the odd
                // path mapped[0] keeps its default value.
                if (next % 2 != 0) {
                    count = grid.length;
                    mapped = new char[count];
                    i = 1;
                } else {
                    count = grid.length;
                    mapped = new char[count];
                    i = 0;
                }
                while (i < count) {
                    int step = slotA + 43;
                    slotB = step % 128;
                    if (step % 2 == 0) {
                        char c = grid[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(1158275317);
                            if (method == null) {
                                int classIndex = 5 - View.MeasureSpec.getSize(0);
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                        11 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, same, (byte) (same - 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1158275317, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[i] = mappedChar;
                        i %= 0;
                        continue;
                    }
                    char c = grid[i];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(1158275317);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(5 - View.MeasureSpec.getSize(0),
                                    10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, same, (byte) (same - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedChar;
                    i++;
                }
                grid = mapped;
            }
            // The mapped key is the row width: a grid cell at row r and column c is found at r *
            // keyValue + c.
            char keyChar = VpnProvisioningSubscriber.key;
            char keyValue;
            try {
                Object[] args = {(int) keyChar};
                Object method = ReflectionCache.methodCache.get(1158275317);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                            10 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) KeyEvent.keyCodeFromString(""));
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    Object[] name = new Object[1];
                    decodeBytes(zero, same, (byte) (same - 1), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, method);
                }
                keyValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded = new char[length];
            int pairLength;
            // Even lengths are decoded entirely in pairs. For odd lengths, the else path sets
            // pairLength to length - 1 and decodes the last character alone by subtracting shift,
            // which leaves an even count for the pair loop.
            if ((length % 2 != 0 ? 40 : 74) != 40) {
                pairLength = length;
            } else {
                int next = slotB + 43;
                slotA = next % 128;
                if (next % 2 != 0) {
                    pairLength = length + 27;
                    decoded[pairLength] = (char) (encoded[pairLength] / shift);
                } else {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (encoded[pairLength] - shift);
                }
            }
            // Characters are decoded in pairs against the key grid.
            if ((pairLength > 1 ? 0 : 1) == 0) {
                state.position = 0;
                while (state.position < pairLength) {
                    state.first = encoded[state.position];
                    state.second = encoded[state.position + 1];
                    // Two equal characters have no grid position to compare, so both are decoded
                    // by subtracting shift alone.
                    if (state.first == state.second) {
                        decoded[state.position] = (char) (state.first - shift);
                        decoded[state.position + 1] = (char) (state.second - shift);
                    } else {
                        int located;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) keyValue;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) keyValue;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) keyValue;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) keyValue;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-2061019554);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10,
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte zero = (byte) 0;
                                byte two = (byte) (zero + 2);
                                Object[] name = new Object[1];
                                decodeBytes(zero, two, (byte) (two - 3), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, method);
                            }
                            // The reflected call receives the shared state along with keyValue and
                            // returns a column, which is compared with state.secondColumn;
                            // state.firstRow, secondRow, firstColumn and secondColumn are read
                            // after it, so they are expected to be filled in during this call.
                            located = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same-column case: a second reflected call supplies the first index,
                        // while the second index is computed directly. For a width of 5 with the
                        // second cell at row 2, column 1, secondIndex = 2 * 5 + 1 = 11.
                        if (located == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) keyValue;
                                args[8] = state;
                                args[7] = (int) keyValue;
                                args[6] = (int) keyValue;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) keyValue;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1074488342);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(
                                            5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            10 - ExpandableListView.getPackedPositionType(0L),
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, one, (byte) -one, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * keyValue + state.secondColumn;
                            decoded[state.position] = grid[firstIndex];
                            decoded[state.position + 1] = grid[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column steps back one with wrap-around. For a
                            // width of 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2; adding keyValue before the modulo keeps the sum
                            // non-negative.
                            state.firstColumn = (state.firstColumn + keyValue - 1) % keyValue;
                            state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue;
                            int firstIndex = state.firstRow * keyValue + state.firstColumn;
                            int secondIndex = state.secondRow * keyValue + state.secondColumn;
                            decoded[state.position] = grid[firstIndex];
                            decoded[state.position + 1] = grid[secondIndex];
                            int next = slotB + 53;
                            slotA = next % 128;
                            int parity = next % 2;
                        } else {
                            // Rectangle case: the two cells swap columns. For a width of 5, row 1
                            // column 3 paired with row 2 column 0 gives indices 1 * 5 + 0 = 5 and
                            // 2 * 5 + 3 = 13.
                            int firstIndex = state.firstRow * keyValue + state.secondColumn;
                            int secondIndex = state.secondRow * keyValue + state.firstColumn;
                            decoded[state.position] = grid[firstIndex];
                            decoded[state.position + 1] = grid[secondIndex];
                        }
                    }
                    // The position steps by 2 because each iteration writes two output characters.
                    state.position += 2;
                }
            }
            // The XOR runs over all length characters, including one decoded alone for an odd
            // length, after all pair substitution is done.
            for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                decoded[i] ^= 0x359a;
            }
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the static key and table; it must run before any decryptString call, which the static
     * initializer ensures by calling it first.
     */
    static void initKeys() {
        key = '\u8378';
        table = new char[]{};
    }

    // Builds the name of a looked-up method from stringData into result[0].
    private static void decodeBytes(int count, byte base, short offset, Object[] result) {
        // value starts at 104 - base and drops by each stringData entry read. The output length is
        // count * 2 + 1, so count 0, as in every call shown, yields a single byte and reads no
        // data.
        int value = 104 - base;
        byte[] data = stringData;
        int length = count * 2 + 1;
        int index = offset + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            value = last + -value;
        } else {
            position = 0;
        }
        while (true) {
            // index is incremented before data is read, so the first delta comes from
            // stringData[offset + 5]. For offset -1, that is index 4.
            index++;
            bytes[position] = (byte) value;
            // The loop stops right after writing the last byte, so exactly length bytes are
            // written and length - 1 deltas are read.
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            position++;
            value += -delta;
        }
    }

    /**
     * Same erased-cast rethrow as in the observer, used here by decryptString so reflective
     * failures keep their original exception type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Marker type with no state; the single static sentinel instance is created through the public
     * constructor, which ignores its DefaultConstructorMarker argument and delegates to the
     * private one.
     */
    public static final class Sentinel {
        private Sentinel() {}

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
