/*
 * Turns the privacy-enabled LiveData of a PrivacySettings2 into success results on the result
 * MediatorLiveData that getResult() returns. execute logs a decoded tag, then adds
 * privacySettings' privacy-enabled data as a source of that mediator, through a CallbackAdapter
 * around ResultCallback, so each non-null Boolean becomes a Result.Success. dispose removes the
 * same source, so it only has an effect after execute. Strings are rebuilt at run time by
 * decodeString, which uses reflective helpers cached in MethodCache and reads cipherKey, so the
 * static block sets that key before its first decode.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

public final class ActionController extends Operation {
    // Key handed to the reflective character decoder.
    private static int cipherKey;
    /**
     * Table that decodeName walks, subtracting each entry from a running value to produce
     * successive bytes of a method name.
     */
    public static final byte[] nameTable = {};
    /**
     * Only its low three bits are used: 41 & 7 gives 1, the seed decodeName gets when the second
     * helper is looked up.
     */
    public static final int nameSeed;
    // Counters stepped by the string decoder.
    private static int cipherTick;
    private static int cipherTock;
    // Counters that drive the opaque branches of the instance methods.
    private static int flowTick;
    private static int flowTock;
    /**
     * Filled once in the static block from decodeString and interned.
     */
    private static final String TAG;
    public static final Instance Companion;
    /**
     * Supplies the LiveData that execute subscribes to and dispose unsubscribes from; the
     * constructor rejects null.
     */
    private final PrivacySettings2 privacySettings;

    static {
        nameSeed = 41;
        cipherTick = 0;
        cipherTock = 1;
        flowTick = 0;
        flowTock = 1;
        // Must come before decodeString, because the character decoder reads cipherKey on every
        // character.
        secondMethodCall();
        char[] encoded = {};
        int rotation = 3 - TextUtils.lastIndexOf("", '0', 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive once the device has booted, so the sign term is 1 and shift
        // is normally 244.
        int shift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 243;
        // The minimum fling velocity is far below 65536, so the shift yields 0 and length is 27.
        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27;
        Object[] result = new Object[1];
        decodeString(encoded, rotation, shift, length, true, result);
        TAG = ((String) result[0]).intern();
        Companion = new Instance(null);
        // flowTick and flowTock step by fixed offsets modulo 128, and their parity selects between
        // branches here and in the instance methods.
        int i = flowTock + 75;
        flowTick = i % 128;
        if (i % 2 != 0) {
            int nullLength = ((Object[]) null).length;
        }
    }

    /**
     * Gives ResultCallback a static route to the controller's result mediator; it returns
     * getResult() unchanged.
     */
    public static final MediatorLiveData toObservable(ActionController actionController) {
        int i = flowTock + 9;
        flowTick = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        MediatorLiveData<Result<Boolean>> observable = actionController.getResult();
        if (i1 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = flowTick + 19;
        flowTock = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    @Override
    public void run(Object params) {
        int i = flowTock + 121;
        flowTick = i % 128;
        int i1 = i % 2;
        execute((Unit) params);
        int i2 = flowTick + 77;
        flowTock = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 61 / 0;
    }

    public ActionController(PrivacySettings2 privacySettings2) {
        Intrinsics.checkNotNullParameter(privacySettings2, "");
        this.privacySettings = privacySettings2;
    }

    /**
     * Each call builds a new ResultCallback, so a second call without dispose in between makes
     * addSource throw IllegalArgumentException, because the new adapter does not equal the
     * observer already registered for that source.
     */
    public void execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        char[] encoded = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int rotation = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3;
        int shift = TextUtils.indexOf("", "", 0) + 244;
        // resolveSizeAndState(0, 0, 0) returns the requested size 0, so length stays 27.
        int length = 27 - View.resolveSizeAndState(0, 0, 0);
        Object[] result = new Object[1];
        decodeString(encoded, rotation, shift, length, true, result);
        DiagnosticLogger.log(((String) result[0]).intern(), "execute()");

        // Forwards every non-null value as a successful result.
        final class ResultCallback extends Lambda implements Function1 {
            final ActionController controller;

            ResultCallback(ActionController actionController) {
                super(1);
                this.controller = actionController;
            }

            @Override
            public Object invoke(Object value) {
                // Values from the source must be Boolean or null; anything else fails this cast.
                onResult((Boolean) value);
                return Unit.INSTANCE;
            }

            public final void onResult(Boolean bool) {
                // A null value is dropped, so the mediator keeps its last result instead of
                // receiving an empty success.
                if (bool != null) {
                    ActionController actionController = controller;
                    boolean booleanValue = bool;
                    ActionController.toObservable(actionController).setValue(new Result.Success(Boolean.valueOf(booleanValue)));
                }
            }
        }
        // The mediator listens to this source only while it has active observers of its own, so
        // results flow only then.
        getResult().addSource(this.privacySettings.getPrivacyEnabledData(),
                (Observer) new CallbackAdapter((Function1) new ResultCallback(this)));
        int i3 = flowTick + 13;
        flowTock = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    @Override // app.core.Operation
    public void dispose() {
        int i = flowTick + 91;
        flowTock = i % 128;
        if (i % 2 == 0) {
            getResult().removeSource(this.privacySettings.getPrivacyEnabledData());
            int i1 = 37 / 0;
        } else {
            getResult().removeSource(this.privacySettings.getPrivacyEnabledData());
        }
        int i2 = flowTick + 85;
        flowTock = i2 % 128;
        int i3 = i2 % 2;
    }

    // Shifts, decodes, rotates and optionally reverses the characters through reflective helpers.
    private static void decodeString(char[] encoded, int rotation, int shift, int length, boolean reverse, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState state = new CipherState();
            // encoded must hold at least length characters, or the read below throws
            // ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            state.index = 0;
            // The loop body never increments state.index, so the loop ends only because the second
            // reflective helper changes state.
            while (state.index < length) {
                state.current = encoded[state.index];
                // The shift is added to each code unit, and the cast keeps only the low 16 bits.
                chars[state.index] = (char) (shift + state.current);
                int position = state.index;
                char c = chars[position];
                int key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The Method is cached under a fixed key, so the class load and name decoding
                    // happen only on the first character.
                    Object method = MethodCache.cache.get(378838931);
                    if (method == null) {
                        Class cls = (Class) MethodCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                                15 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        MethodCache.cache.put(378838931, method);
                    }
                    // The first helper gets the shifted character and cipherKey and returns the
                    // decoded character.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException so the helper's own exception
                    // propagates.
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
                    Object method = MethodCache.cache.get(-579393579);
                    if (method == null) {
                        Class cls = (Class) MethodCache.loadClass(5 - Color.alpha(0), 15 - TextUtils.getTrimmedLength(""),
                                (char) (KeyEvent.getMaxKeyCode() >> 16));
                        byte b = (byte) (nameSeed & 7);
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.cache.put(-579393579, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int tick = cipherTick + 91;
                cipherTock = tick % 128;
                int tickParity = tick % 2;
            }
            // Rotates left by state.rotation; for example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                int tock = cipherTock + 89;
                cipherTick = tock % 128;
                int tockParity = tock % 2;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            // Builds a mirrored copy: reversed[i] = chars[length - 1 - i], so "cdeab" becomes
            // "baedc"; again the helper call moves state.index.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = MethodCache.cache.get(-579393579);
                        if (method == null) {
                            int first = 5 - Color.blue(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class cls = (Class) MethodCache.loadClass(first,
                                    16
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) Color.blue(0));
                            byte b = (byte) (nameSeed & 7);
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            MethodCache.cache.put(-579393579, method);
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
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Rethrows the original failure without wrapping; the throw keyword only satisfies the
            // compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Produces 1 - size * 4 bytes, so size must be 0 or negative: 0 gives one byte, -1 gives five.
     * The first byte is seed * 2 + 106, and each later byte is the previous one minus the next
     * table entry.
     */
    private static void decodeName(short seed, byte size, short offset, Object[] out) {
        int index = 4 - offset * 4;
        int value = seed * 2 + 106;
        byte[] table = nameTable;
        int length = 1 - size * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + -last;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The high-byte constructor with 0 maps each byte to a char in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
            position = next;
            index++;
        }
    }

    static void secondMethodCall() {
        // Sets the key the character decoder reads; the static block calls this before its first
        // decode.
        cipherKey = -782347597;
    }

    /**
     * T is erased at run time, so checked throwables escape without being declared; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Empty holder behind the Companion field; the DefaultConstructorMarker argument is ignored.
     */
    public static final class Instance {
        private Instance() {}

        public /* synthetic */ Instance(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
