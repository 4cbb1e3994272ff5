/*
 * Keeps its inherited result MediatorLiveData tied to the sublicense result LiveData of a
 * ProvisionService. Each execute call logs, detaches the source attached by the previous call,
 * copies the service's current value at once, then forwards every later value through a
 * ForwardResult observer wrapped in ObserverWrapper. The static initializer runs initKeys before
 * decodeChars because decoding reads the key and mask chars that initKeys sets. decodeChars and
 * decodeBytes look up helper methods by reflection and cache them in ReflectionCache.methods, so
 * each key loads its class only on first use.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.avenue.ProvisionSublicense;

import java.lang.reflect.Method;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProvisionHandler extends Operation {
    private static char secondKey;
    private static char firstMask;
    private static char firstKey;
    private static char secondMask;
    public static final byte[] LOOKUP_BYTES = {};
    public static final int LOOKUP_BASE;
    // Opaque counters, advanced on each call to steer branches.
    private static int decodeState;
    private static int decodeStep;
    private static int flowState;
    private static int flowStep;
    private static final String TAG;
    public static final EmptyMarker EMPTY_MARKER;
    /**
     * Source attached by the last execute call, kept so the next call detaches exactly that
     * LiveData; null until the first call.
     */
    private LiveData<Result<ProvisionSublicense>> currentSource;
    /**
     * Set once in the constructor after a null check; every execute call reads its sublicense
     * result from it.
     */
    private final ProvisionService service;

    static {
        LOOKUP_BASE = 44;
        int zero = 0;
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        // Must precede decodeChars, which reads the keys and masks assigned here without checking
        // them.
        initKeys();
        int tagLength = KeyEvent.getDeadChar(0, 0) + 43;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeChars(tagLength, encoded, out);
        // Decoded once when the class loads and interned.
        TAG = ((String) out[0]).intern();
        EMPTY_MARKER = new EmptyMarker(null);
        int step = flowStep + 71;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : zero) == 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static accessor that ForwardResult uses to reach the handler's output; any exception from
     * getResult is rethrown unchanged.
     */
    public static final MediatorLiveData outputOf(ProvisionHandler handler) {
        int step = flowStep + 35;
        flowState = step % 128;
        int parity = step % 2;
        MediatorLiveData<Result<ProvisionSublicense>> output;
        try {
            output = handler.getResult();
        } catch (Exception e) {
            throw e;
        }
        int next = flowState + 77;
        flowStep = next % 128;
        int nextParity = next % 2;
        return output;
    }

    /**
     * Generic entry point that casts the input to Unit and delegates to execute(Unit), so an input
     * of any other type fails with ClassCastException.
     */
    @Override
    public void execute(Object input) {
        int step = flowStep + 115;
        flowState = step % 128;
        int branch = step % 2 != 0 ? 73 : 72;
        Unit unit;
        try {
            if (branch != 73) {
                execute((Unit) input);
                return;
            }
            unit = (Unit) input;
        } catch (Exception e) {
            throw e;
        }
        try {
            execute(unit);
        } catch (Exception e) {
            throw e;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Rejects a null service before storing it.
     */
    public ProvisionHandler(ProvisionService provisionService) {
        super();
        Intrinsics.checkNotNullParameter(provisionService, "");
        this.service = provisionService;
    }

    public void execute(Unit unit) {
        int step = flowStep + 47;
        flowState = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(unit, "");
        // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so the tag length
        // is -1 + 44 = 43.
        int tagLength = TextUtils.lastIndexOf("", '0', 0) + 44;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeChars(tagLength, encoded, out);
        DiagnosticLogger.debug(((String) out[0]).intern(), "execute()");
        // Detaching first matters because MediatorLiveData.addSource rejects a source already
        // added with a different observer. Without it, a second observer on one source would also
        // forward each value twice.
        LiveData<Result<ProvisionSublicense>> previous = this.currentSource;
        if ((previous != null ? 1 : 0) != 0) {
            int next = flowState + 23;
            flowStep = next % 128;
            int nextParity = next % 2;
            getResult().removeSource(previous);
        }
        // Remembered so the next call's detach step removes this source.
        this.currentSource = service.getSublicenseResult();
        Result<ProvisionSublicense> latest = (Result) service.getSublicenseResult().getValue();
        // Copies an already available result into the output without waiting for the source to
        // change; a null value is skipped so the output keeps what it had. setValue must run on
        // the main thread, so this call must too.
        if ((latest != null ? 66 : 55) != 55) {
            getResult().setValue(latest);
            int next = flowStep + 117;
            flowState = next % 128;
            int nextParity = next % 2;
        }
        // Forwards every result of the service into this handler's output.
        final class ForwardResult extends Lambda implements Function1 {
            /**
             * invoke receives its argument untyped, casts it to Result, forwards it and returns
             * Unit as Function1 requires.
             */
            @Override
            public Object invoke(Object value) {
                forward((Result) value);
                return Unit.INSTANCE;
            }

            public final void forward(Result<ProvisionSublicense> result) {
                // Observer callbacks arrive on the main thread, which setValue on the enclosing
                // handler's output requires.
                ProvisionHandler.outputOf(ProvisionHandler.this).setValue(result);
            }

            /**
             * Arity 1 tells the Lambda base class that this function takes one argument.
             */
            ForwardResult() {
                super(1);
            }
        }
        // The output observes this source only while it has active observers of its own; the
        // wrapper lets observers compare by their delegate function.
        getResult().addSource(service.getSublicenseResult(),
                (Observer) new ObserverWrapper((Function1) new ForwardResult()));
        int next = flowState + 77;
        flowStep = next % 128;
        int nextParity = next % 2;
    }

    // Decodes an obfuscated string two chars at a time through reflectively loaded helpers.
    private static void decodeChars(int length, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the read position in encoded; only the reflective helper called after each
            // pair moves it.
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // Two chars are read per pass, so encoded needs an even length. The loop ends only
            // when the helper moves position to or past the end.
            while (cursor.position < encoded.length) {
                pair[0] = encoded[cursor.position];
                pair[1] = encoded[cursor.position + 1];
                // Each of the 16 rounds first replaces the second char from the first char, sum,
                // firstMask and firstKey. It then replaces the first char from the new second char
                // using secondMask and secondKey.
                int sum = 58224;
                for (int round = 0; (round < 16 ? 0 : 1) != 1; round++) {
                    int counter = decodeStep + 29;
                    decodeState = counter % 128;
                    int counterParity = counter % 2;
                    char second = pair[1];
                    int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (firstMask ^ 0xa7b86294de7d03cL);
                    int shifted = pair[0] >>> 5;
                    char key = firstKey;
                    char newSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The first half of the first round loads this helper and caches it under
                        // the same key that the second half reads, so later rounds reuse it.
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // The lookup arguments come from runtime readings that normally reduce
                            // to fixed values. A positive clock gives 1 + 4 = 5, and a timeout
                            // below 65536 shifted right by 16 gives 0 + 20 = 20.
                            method = ((Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 4, (ViewConfiguration.getLongPressTimeout() >> 16) + 20,
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        newSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException, so the cause is unwrapped and thrown.
                        // Failures with no cause, such as a failed lookup, are thrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newSecond;
                    char first = pair[0];
                    int mixedSecond = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (secondMask ^ 0xa7b86294de7d03cL);
                    int shiftedSecond = pair[1] >>> 5;
                    char keySecond = secondKey;
                    char newFirst;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keySecond;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // TextUtils.indexOf on an empty string returns -1, so this argument is
                            // 19 + 1 = 20, the same value the first half computes.
                            method = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                                    19 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        newFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newFirst;
                    // sum changes only after both halves, so each round's two helper calls see the
                    // same sum.
                    sum -= 40503;
                }
                // Stores the finished pair at the current position before the helper moves the
                // cursor.
                decoded[cursor.position] = pair[0];
                decoded[cursor.position + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(475523105);
                    if (method == null) {
                        int classLength = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int classOffset = 10 - TextUtils.indexOf("", "", 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The maximum AudioTrack volume is positive, so the char argument is 1 - 1
                        // = 0; with a jump-tap timeout below 65536 the class length is 5.
                        Class helper = (Class) ReflectionCache.loadClass(classLength, classOffset,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        byte nameCount = (byte) (LOOKUP_BYTES[3] - 1);
                        byte nameOffset = (byte) nameCount;
                        Object[] name = new Object[1];
                        decodeBytes(nameCount, nameOffset, (byte) nameOffset, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(475523105, method);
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
            // Keeps only the first length chars; if length exceeds the decoded count, the String
            // constructor throws.
            String result = new String(decoded, 0, length);
            int counter = decodeStep + 125;
            decodeState = counter % 128;
            if ((counter % 2 != 0 ? 85 : 84) != 84) {
                try {
                    ((Object) null).hashCode();
                    out[0] = result;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            out[0] = result;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none, without wrapping
            // them.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the two keys and two masks that decodeChars mixes into every round.
     */
    static void initKeys() {
        secondKey = '\u7e7b';
        firstMask = '\u07ac';
        secondMask = '\uf1d2';
        firstKey = '\ucbae';
    }

    // Builds a string from running sums over LOOKUP_BYTES.
    private static void decodeBytes(int count, int offset, short seed, Object[] out) {
        // Emits length bytes. The first is seed * 2 + 121, and each later byte adds the next table
        // entry, starting at index offset * 2 + 4; seed 0 with deltas 3 and -1 gives 121, 124,
        // 123.
        byte[] table = LOOKUP_BYTES;
        int index = offset * 2 + 4;
        // count must be zero or negative: count -1 gives 1 + 3 = 4 bytes, while count 1 gives -2
        // and the array allocation throws.
        int length = 1 - count * 3;
        int value = seed * 2 + 121;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            index++;
            value = length + value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                // The String constructor with high byte 0 maps each byte b to char b & 0xff, so
                // bytes above 127 become Latin-1 chars rather than negative values.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += delta;
            written = next;
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Marker type whose one instance, EMPTY_MARKER, is built in the static initializer through the
     * DefaultConstructorMarker overload.
     */
    public static final class EmptyMarker {
        private EmptyMarker() {
        }

        /**
         * Public overload that ignores its argument and delegates to the private constructor.
         */
        public EmptyMarker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
