/*
 * Receives the outcome of a DoormanServicesJSON request as a Subscription. onSuccess casts its
 * argument to a Result, and handleResult routes it through ResultKt.handle to BackendInfoUpdater,
 * ErrorLogger or NoOpAction. onError logs the throwable under a tag that decodeString builds at
 * run time, then reports a failed check. decodeString transforms pairs of chars over 16 rounds of
 * mixing and loads its helper methods by reflection, caching each Method in
 * ReflectionCache.methodCache under an integer key. Every public callback also steps the static
 * counters branchSeed and branchState modulo 128.
 */
package app.core;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public final class DoormanHelperCallback implements Subscription {
    // Lookup table used by decodeMethodName
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    /**
     * decodeSeed and decodeState are stepped only inside decodeString, and the parity of
     * decodeSeed picks how each pair of chars is loaded.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * branchSeed and branchState are static, so all instances share them. Each callback writes one
     * of them from the other plus a constant, and % 128 keeps both in 0..127.
     */
    private static int branchSeed;
    private static int branchState;
    /**
     * These are set once in the static block. cipherKey0 and cipherKey2 are XORed with the long
     * constant and narrowed to char inside the mix, while cipherKey1 and cipherKey3 go to the
     * reflected mixer as its last argument.
     */
    private static char cipherKey3;
    private static char cipherKey0;
    private static char cipherKey2;
    private static char cipherKey1;
    /**
     * flag and owner are only handed on to the BackendInfoUpdater built for each handled result.
     */
    final boolean flag;
    final AppTracker owner;

    static {
        NAME_SEED = 178;
        decodeSeed = 0;
        decodeState = 1;
        branchSeed = 0;
        branchState = 1;
        cipherKey3 = '\ucddb';
        cipherKey0 = '\ub16c';
        cipherKey2 = '\u2775';
        cipherKey1 = '\ub8e3';
    }

    DoormanHelperCallback(boolean z, AppTracker appTracker) {
        this.flag = z;
        this.owner = appTracker;
    }

    @Override
    public void onSuccess(Object obj) {
        // Opaque branch counters
        int next = branchSeed + 13;
        branchState = next % 128;
        int parity = next % 2;
        // The cast throws ClassCastException if anything other than a Result arrives; the type
        // argument itself is unchecked.
        handleResult((Result) obj);
        int following = branchSeed + 77;
        branchState = following % 128;
        if ((following % 2 == 0 ? 67 : 26) != 67) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Rejects a null result, then lets ResultKt.handle pick one of the three functions. A new
     * BackendInfoUpdater is built on each call from this callback's flag and owner.
     */
    public void handleResult(Result<DoormanServicesJSON> result) {
        Intrinsics.checkNotNullParameter(result, "");
        ResultKt.handle(result,
                (Function1) new BackendInfoUpdater(this.flag, this.owner),
                (Function1) ErrorLogger.INSTANCE, (Function0) NoOpAction.INSTANCE);
        int seed;
        try {
            seed = branchSeed;
        } catch (Exception e) {
            throw e;
        }
        int next = seed + 47;
        int nextState = next % 128;
        try {
            branchState = nextState;
        } catch (Exception e) {
            throw e;
        }
        int parity = next % 2;
    }

    @Override
    public void onError(Throwable th) {
        int next = branchState + 59;
        branchSeed = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(th, "");
        // length evaluates to 15 and is passed to decodeString as the number of chars to keep from
        // its output.
        int length = ExpandableListView.getPackedPositionGroup(0L) + 15;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(length, encoded, decoded);
        // The decoded text is interned and used as the log tag, followed by the fixed message and
        // the throwable.
        DiagnosticLogger.logException(((String) decoded[0]).intern(), "Received error from DoormanHelper", th);
        // After logging, DebugChecks.fail runs, so any error that reaches this callback is also
        // reported as a broken assumption.
        DebugChecks.fail("Should never be called");
        int following = branchSeed + 101;
        branchState = following % 128;
        int followingParity = following % 2;
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(int length, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // DecodeState carries the read position. A reflected helper receives it after each
            // pair is written and advances it, so the outer loop relies on that helper to
            // terminate.
            DecodeState state = new DecodeState();
            char[] result = new char[encoded.length];
            state.position = 0;
            char[] block = new char[2];
            // Each outer pass writes result[position] and result[position + 1], so encoded needs
            // an even length.
            while ((state.position < encoded.length ? 36 : 25) != 25) {
                int next = decodeSeed + 119;
                decodeState = next % 128;
                // The parity of decodeSeed + 119 chooses how the pair is loaded and whether the
                // rounds start at 1 or at 0.
                int variant = next % 2 == 0 ? 1 : 13;
                // sum starts at 58224 and drops by 40503 after each round, so the second round
                // uses 17721 and the third uses -22782, because it is an int.
                int sum = 58224;
                int round;
                if (variant != 13) {
                    block[0] = encoded[state.position];
                    block[1] = encoded[state.position - 0];
                    round = 1;
                } else {
                    block[0] = encoded[state.position];
                    block[1] = encoded[state.position + 1];
                    round = 0;
                }
                while (true) {
                    // Once round reaches 16, the pair is stored and the position is advanced;
                    // until then, both chars are mixed again.
                    if ((round < 16 ? 81 : 23) != 81) {
                        result[state.position] = block[0];
                        result[state.position + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The advancing Method is looked up once under key 475523105, and
                            // later pairs and calls reuse it from ReflectionCache.methodCache.
                            Object advance = ReflectionCache.methodCache.get(475523105);
                            if (advance == null) {
                                Class target = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 5,
                                        10 - TextUtils.getOffsetBefore("", 0), (char) KeyEvent.normalizeMetaState(0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                // Three zero bytes make decodeMethodName produce a one-char name
                                // without reading NAME_TABLE.
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                                advance = target.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(475523105, advance);
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps whatever the helper throws in
                            // InvocationTargetException. Rethrowing getCause surfaces the helper's
                            // own exception, and the wrapper is rethrown only when it has no
                            // cause.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int after = decodeState + 87;
                        decodeSeed = after % 128;
                        int afterParity = after % 2;
                        break;
                    }
                    // Each round first replaces block[1] using block[0], the running sum and
                    // cipherKey0, then replaces block[0] using the new block[1], sum and
                    // cipherKey2.
                    char high = block[1];
                    // Operator precedence groups this as (block[0] + sum) ^ ((block[0] << 4) +
                    // key), where key is the low 16 bits of cipherKey0 XOR the long constant.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (cipherKey0 ^ 0xa7b86294de7d03cL);
                    int shifted = block[0] >>> 5;
                    char key1 = cipherKey1;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key1;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // Both halves of a round share key -1409409980, so whichever lookup runs
                        // first fills the cache and the other reuses it.
                        Object mixer = ReflectionCache.methodCache.get(-1409409980);
                        if (mixer == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The loadClass arguments depend on the signs of system values. With
                            // positive uptime and a positive zoom timeout, the first two come to 5
                            // and 20.
                            mixer = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                                    21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (TextUtils.getTrimmedLength("") + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, mixer);
                        }
                        // The cast expects the helper to return a Character and throws if it
                        // returns anything else.
                        charValue = (Character) ((Method) mixer).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = charValue;
                    char low = block[0];
                    int mixedLow = block[1] + sum
                            ^ (block[1] << 4) + (char) (int) (cipherKey2 ^ 0xa7b86294de7d03cL);
                    int shiftedLow = block[1] >>> 5;
                    char key3 = cipherKey3;
                    char charValueLow;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key3;
                        args[2] = shiftedLow;
                        args[1] = mixedLow;
                        args[0] = (int) low;
                        Object mixer = ReflectionCache.methodCache.get(-1409409980);
                        if (mixer == null) {
                            mixer = ((Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 6,
                                    19 - ImageFormat.getBitsPerPixel(0),
                                    (char) (45072 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, mixer);
                        }
                        charValueLow = (Character) ((Method) mixer).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = charValueLow;
                    sum -= 40503;
                    round++;
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.length, or
            // the String constructor throws StringIndexOutOfBoundsException.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through sneakyThrow unchanged, so callers see
            // the original exception type with no declared throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from NAME_TABLE into out[0]
    private static void decodeMethodName(short seed, short count, byte offset, Object[] out) {
        // The output has count * 3 + 1 bytes. The first is seed * 2 + 121, and each later byte
        // subtracts the next NAME_TABLE entry from the previous value, reading from index 4 -
        // offset * 2 upward.
        int length = count * 3 + 1;
        byte[] table = NAME_TABLE;
        int index = 3 - offset * 2;
        int value = seed * 2 + 121;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = -last + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor takes the given high byte, here 0, so each
                // byte becomes one char.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            pos = nextPos;
            value = -delta + value;
        }
    }

    @Override
    public void onComplete() {
        try {
            int state;
            Exception e;
            try {
                state = DoormanHelperCallback.branchState;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            // Completion carries no data; this callback only steps branchSeed from branchState.
            int next = state + 109;
            int nextSeed = next % 128;
            try {
                branchSeed = nextSeed;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int parity = next % 2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onSubscribe(Disposable errorCallback) {
        int next = branchState + 39;
        branchSeed = next % 128;
        int marker = next % 2 != 0 ? 68 : 6;
        // The Disposable is checked for null but not kept, so this callback cannot cancel the
        // subscription.
        Intrinsics.checkNotNullParameter(errorCallback, "");
        if (marker != 6) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int following = branchSeed + 81;
        branchState = following % 128;
        if ((following % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The cast to T is unchecked and erased, so the compiler accepts throwing any Throwable here.
     * The RuntimeException return type lets callers write throw sneakyThrow(e) to end a path, even
     * though it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
