/*
 * A view model built on Operation that publishes Result<Boolean> through the MediatorLiveData
 * returned by getResult. start registers the subscriber's Result<VpnConnectionState> LiveData as a
 * source, then executes the subscriber. Each emitted Result goes through onResult and handleResult
 * into ResultKt.fold with StateHandler, PrivacyStatusErrorHandler and InitialStateAction.
 * StateHandler may run the install check and fold that result into further callbacks. The static
 * accessors give those callback classes access to the private fields and the result LiveData.
 * dispose releases the subscriber before the base class.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

/**
 * Operation supplies getResult, execute and dispose. The exact contract comes from that base
 * class.
 */
public final class PrivacyViewModel extends Operation {
    /**
     * initKeyMask assigns this during class initialisation, before decodeString needs it.
     */
    private static long keyMask;
    public static final byte[] encodedBytes = {};
    public static final int encodedLength;
    private static int decodeCursor;
    private static int decodeNext;
    private static int cursor;
    private static int nextCursor;
    /**
     * Assigned once during class initialisation from decodeString and interned.
     */
    private static final String label;
    public static final Companion Companion;
    /**
     * Read by isEnabled. It defaults to false.
     */
    private boolean enabled;
    private final DataSubscriber dataSubscriber;
    private final ChromeInstallCheck chromeInstallCheck;
    private final NavigateManuallyUseCase navigator;
    /**
     * Created once in the constructor. Because start always passes this same instance to
     * addSource, repeated registration stays consistent.
     */
    private final Observer<Result<VpnConnectionState>> observer;

    static {
        encodedLength = 226;
        int zero = 0;
        decodeCursor = 0;
        decodeNext = 1;
        cursor = 0;
        nextCursor = 1;
        // Must run before decodeString below, which XORs every value with keyMask.
        initKeyMask();
        int key = (byte) KeyEvent.getModifierMetaStateMask() + 23930;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(key, encoded, out);
        // intern returns the pooled copy of the decoded String.
        label = ((String) out[0]).intern();
        Companion = new Companion(null);
        int step = cursor + 103;
        nextCursor = step % 128;
        if ((step % 2 == 0 ? 1 : zero) == 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static accessor for the callback classes. Every path returns getResult() of the given view
     * model, so all callbacks write to the same MediatorLiveData.
     */
    public static final MediatorLiveData observableOf(PrivacyViewModel viewModel) {
        int step = nextCursor + 25;
        cursor = step % 128;
        int parity = step % 2;
        MediatorLiveData<Result<Boolean>> observable = viewModel.getResult();
        // Example: with cursor 26, next is 33, and the odd value returns the observable directly.
        int next = cursor + 7;
        nextCursor = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return observable;
        }
        try {
            int crash = 70 / 0;
            return observable;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the navigator passed to the constructor. InstructionsHandler uses it to open the
     * instructions dialog.
     */
    public static final NavigateManuallyUseCase navigatorOf(PrivacyViewModel viewModel) {
        try {
            int step = nextCursor + 81;
            cursor = step % 128;
            int parity = step % 2;
            NavigateManuallyUseCase navigator = viewModel.navigator;
            int current;
            Exception failure;
            try {
                current = nextCursor;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            // Only counters change here. The returned navigator is read before this point.
            int next = current + 33;
            int wrapped = next % 128;
            try {
                cursor = wrapped;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int nextParity = next % 2;
            return navigator;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the install check passed to the constructor. StateHandler calls check on it.
     */
    public static final ChromeInstallCheck chromeInstallCheckOf(PrivacyViewModel viewModel) {
        int step = nextCursor + 1;
        cursor = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        ChromeInstallCheck chromeInstallCheck = viewModel.chromeInstallCheck;
        if (odd == 1) {
            try {
                int crash = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return chromeInstallCheck;
    }

    /**
     * Returns the enabled field. The counter parity only picks which path reads it.
     */
    public static final boolean isEnabled(PrivacyViewModel viewModel) {
        int current;
        try {
            current = nextCursor;
        } catch (Exception e) {
            throw e;
        }
        int step = current + 65;
        int wrapped = step % 128;
        boolean enabled;
        evenStep: {
            try {
                cursor = wrapped;
                if ((step % 2 != 0 ? 1 : 0) == 0) {
                    break evenStep;
                }
                enabled = viewModel.enabled;
            } catch (Exception e) {
                throw e;
            }
            try {
                int crash = 50 / 0;
                return enabled;
            } catch (Throwable e) {
                throw e;
            }
        }
        enabled = viewModel.enabled;
        return enabled;
    }

    @Override
    public void execute(Object input) {
        // The counters advance, but the parity values are not tested.
        int step = cursor + 29;
        nextCursor = step % 128;
        int parity = step % 2;
        try {
            // The input is cast to Unit, so any other type throws ClassCastException before start
            // runs.
            start((Unit) input);
        } catch (Exception e) {
            throw e;
        }
        int next = cursor + 41;
        nextCursor = next % 128;
        int nextParity = next % 2;
    }

    public PrivacyViewModel(DataSubscriber dataSubscriber,
                            ChromeInstallCheck chromeInstallCheck,
                            NavigateManuallyUseCase navigateManuallyUseCase) {
        super();
        // Each constructor argument is checked in order. A null argument throws before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(dataSubscriber, "");
        Intrinsics.checkNotNullParameter(chromeInstallCheck, "");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "");
        this.dataSubscriber = dataSubscriber;
        this.chromeInstallCheck = chromeInstallCheck;
        this.navigator = navigateManuallyUseCase;
        // The lambda captures this and sends each emitted Result to the static onResult.
        this.observer = result -> onResult(this, result);
    }

    /**
     * Both arguments must be non-null. fold chooses one of the three callbacks, each holding this
     * view model.
     */
    private static final void handleResult(PrivacyViewModel privacyViewModel, Result result) {
        Intrinsics.checkNotNullParameter(privacyViewModel, "");
        Intrinsics.checkNotNullParameter(result, "");
        ResultKt.fold(result, new StateHandler(privacyViewModel), new PrivacyStatusErrorHandler(privacyViewModel),
                new InitialStateAction(privacyViewModel));
        // Example: with nextCursor 0, step is 85 and cursor becomes 85. The odd value makes the
        // test yield 71, so the code after the return is skipped.
        int step = nextCursor + 85;
        cursor = step % 128;
        if ((step % 2 != 0 ? 71 : 22) != 71) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches do the same work. The parity of step only decides which one runs.
     */
    public void start(Unit unit) {
        int step = nextCursor + 39;
        cursor = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                Intrinsics.checkNotNullParameter(unit, "");
                // The source is registered before the subscriber is executed, so the observer is
                // attached before the subscriber starts producing results. MediatorLiveData
                // ignores a repeat of the same source with the same observer, so a second start
                // only executes the subscriber again.
                getResult().addSource((LiveData) dataSubscriber.getResult(), observer);
                dataSubscriber.execute(Unit.INSTANCE);
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Intrinsics.checkNotNullParameter(unit, "");
            // A null unit throws from checkNotNullParameter before any registration.
            getResult().addSource((LiveData) dataSubscriber.getResult(), observer);
            dataSubscriber.execute(Unit.INSTANCE);
        }
    }

    @Override
    public void dispose() {
        try {
            int step = cursor + 63;
            nextCursor = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        try {
            // The subscriber is disposed before super.dispose, so the source is stopped before the
            // base class releases its own state.
            dataSubscriber.dispose();
            super.dispose();
        } catch (Exception e) {
            throw e;
        }
        int step = nextCursor + 29;
        cursor = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encrypted string; the helper methods are resolved by reflection and cached.
    private static void decodeString(int key, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // XorDecoderState holds the key and index. The reflected advance helper must increment
            // state.index, because neither loop does so itself.
            XorDecoderState state = new XorDecoderState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (true) {
                // A nonzero result means every character has been processed, which starts the
                // narrowing pass.
                if ((state.index < encoded.length ? 0 : 1) != 0) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while ((state.index < encoded.length ? 1 : 0) != 0) {
                        int step = decodeNext + 117;
                        decodeCursor = step % 128;
                        int parity = step % 2;
                        // Narrowing keeps the low 16 bits of each stored long.
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-537693987);
                            if (method == null) {
                                int classIndex = TextUtils.indexOf("", '0') + 6;
                                int nameIndex = 48 - AndroidCharacter.getMirror('0');
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(classIndex, nameIndex,
                                        (char) (629
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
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
                        int current;
                        Exception failure;
                        try {
                            current = decodeNext;
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                        int next = current + 79;
                        int wrapped = next % 128;
                        try {
                            decodeCursor = wrapped;
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                        int nextParity = next % 2;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int position = state.index;
                // Example: for encoded of length 3, this pass fills decoded[0] through decoded[2]
                // before any narrowing.
                char source = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) source;
                    Object method = ReflectionCache.methods.get(-1875933850);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long currentThreadTimeMillisAgain = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(6
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                11 - (currentThreadTimeMillisAgain < -1L ? -1
                                : currentThreadTimeMillisAgain == -1L ? 0 : 1),
                                (char) Color.red(0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        // Looks up a static method with signature (int, Object, Object), matching
                        // the argument array above.
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1875933850, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is the same for every character, because keyMask and the other operand
                // are both constants.
                decoded[position] = value ^ (keyMask ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                                TextUtils.getTrimmedLength(""),
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 628)))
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
        } catch (Throwable thrown) {
            // Any Throwable from either pass leaves unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initialiser before the label is decoded.
     */
    static void initKeyMask() {
        keyMask = 6989468622832815699L;
    }

    /**
     * The observer in the constructor calls this for each Result the subscriber emits. It
     * delegates to handleResult.
     */
    public static void onResult(PrivacyViewModel privacyViewModel, Result result) {
        int step = cursor + 43;
        nextCursor = step % 128;
        int parity = step % 2;
        handleResult(privacyViewModel, result);
        int next = cursor + 73;
        nextCursor = next % 128;
        int nextParity = next % 2;
    }

    /**
     * length is 1 - lengthSeed * 3, and value starts at valueSeed * 4 + 119. Each later byte
     * subtracts the next source byte. Example: with all seeds 0, length is 1 and the single value
     * is 119.
     */
    private static void decodeBytes(int lengthSeed, short valueSeed, int offsetSeed, Object[] out) {
        byte[] source = encodedBytes;
        int length = 1 - lengthSeed * 3;
        int value = valueSeed * 4 + 119;
        int offset = 4 - offsetSeed * 3;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            offset++;
            index = 0;
            value = -length + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            // The pre-increment compares the new index with length, so length 1 returns after
            // storing one byte.
            if (++index == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            value = -delta + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable escape without declaration.
        throw (T) thrown;
    }

    /**
     * Holds no state. The constructor taking DefaultConstructorMarker delegates to the private one
     * and is used in the static initialiser.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
