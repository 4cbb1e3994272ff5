/*
 * Fetches the device schema and publishes its antivirus section through the live data that
 * getResult returns. execute hands the inner BaseObserver to settingsWriter.fetchSchema, and each
 * onNext result is folded three ways: success goes to AntivirusResultMapper, which reaches the
 * live data through observe; failure goes to ErrorLogger; the empty case goes to
 * EmptyResultSupplier. dispose cancels that same observer. The first argument of every
 * DiagnosticLogger call is built at run time by decodeString or decodeChars, and both look up
 * helper methods by reflection and cache them in ReflectionCache.methods.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;

public final class AntivirusTask extends Operation {
    /**
     * Decode-loop counters, each reassigned as (other + constant) % 128, so after their first
     * update they stay in 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    /**
     * Single instance, created in the static initializer with a null marker.
     */
    public static final Holder holder;
    /**
     * seqRead and seqWrite are updated in turn as (other + constant) % 128. For example,
     * execute(Object) with seqWrite 1 sets seqRead to 12.
     */
    private static int seqRead;
    private static int seqWrite;
    /**
     * These three keys are set by initXorKeys and read only in decodeString's final XOR step, so
     * they must be set before any decodeString call.
     */
    private static char xorKeyChar;
    private static int xorKeyInt;
    private static long xorKeyLong;
    /**
     * Interned result of the decodeString call in the static initializer.
     */
    private static final String decodedString;
    /**
     * Schema source; execute subscribes observer to it through fetchSchema.
     */
    private final SettingsWriter settingsWriter;
    /**
     * One observer per task, shared by execute, which subscribes it, and dispose, which cancels
     * it.
     */
    private final BaseObserver observer;

    /**
     * Rejects a null writer through Intrinsics before anything else, then builds the observer.
     */
    public AntivirusTask(SettingsWriter settings) {
        Intrinsics.checkNotNull(settings, "");
        this.settingsWriter = settings;
        // Gives the anonymous observer a handle on this task, so that its onNext can bind
        // AntivirusResultMapper to this task's live data.
        AntivirusTask antivirusTask = this;
        this.observer = new BaseObserver() {
            // Byte deltas that decodeMethodName adds to its running value after the first byte.
            public static final byte[] bytesTable = {};
            public static final int tableConstant = 40;
            private static int decodeCounterA = 0;
            private static int decodeCounterB = 1;
            private static int stateA = 0;
            private static int stateB = 1;
            // Passed as the second int argument to the reflective mix call in decodeChars.
            private static int magic = -782347596;

            @Override
            public void onComplete() {
                // stateB becomes (stateA + 39) % 128; for example, stateA 0 gives 39. The method
                // returns at once when that step is odd.
                int step = stateA + 39;
                stateB = step % 128;
                if ((step % 2 == 0 ? (char) 24 : 'Y') != 24) {
                    return;
                }
                int failure = 29 / 0;
            }

            @Override
            public void onError(Throwable t) {
                // Same counter scheme as onComplete, with 63 added to stateB.
                int step = stateB + 63;
                stateA = step % 128;
                int parity = step % 2;
                Intrinsics.checkNotNull(t, "");
                char[] encoded = {};
                // Each decode argument is a constant offset by a platform call on zero input.
                // MeasureSpec.getMode(0) is 0, so rotation is 28.
                int rotation = 28 - View.MeasureSpec.getMode(0);
                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 237;
                int length = 38 - TextUtils.getOffsetBefore("", 0);
                Object[] decoded = new Object[1];
                decodeChars(encoded, rotation, offset, length, false, decoded);
                // Logs the throwable with the decoded tag, then calls PreconditionsKt.reportError
                // with a message saying this callback is not meant to be reached.
                DiagnosticLogger.error(((String) decoded[0]).intern(), "onError", t);
                PreconditionsKt.reportError("Should not be called");
                int nextStep = stateA + 21;
                stateB = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            // Logs first, then folds the result. Success goes to a new AntivirusResultMapper bound
            // to the owning task, an exception goes to ErrorLogger.INSTANCE, and the empty case
            // goes to EmptyResultSupplier.INSTANCE.
            public void onNext(Result<? extends CosmosSchema> it) {
                Intrinsics.checkNotNull(it, "");
                char[] encoded = {};
                // Color.alpha(0) and getPackedPositionGroup(0L) are both 0, so rotation is 28 and
                // offset is 236. Shifting the window touch slop right by 8 yields 0 for any slop
                // below 256, which makes length 38.
                int rotation = 28 - Color.alpha(0);
                int offset = 236 - ExpandableListView.getPackedPositionGroup(0L);
                int length = 38 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] decoded = new Object[1];
                decodeChars(encoded, rotation, offset, length, false, decoded);
                DiagnosticLogger.debug(((String) decoded[0]).intern(), "onNext()");
                ResultKt.fold(it, (Function1) new AntivirusResultMapper(antivirusTask), (Function1) ErrorLogger.INSTANCE, (Function0) EmptyResultSupplier.INSTANCE);
                int step = stateA + 29;
                stateB = step % 128;
                int parity = step % 2;
            }

            // Decodes an obfuscated string into out[0], looking up its helpers by reflection.
            private static void decodeChars(char[] encoded, int rotation, int offset, int length, boolean reverse, Object[] out) {
                if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
                try {
                    DecodeState4 state = new DecodeState4();
                    // The output is sized by the length argument, not by encoded.length, so
                    // encoded must hold at least length chars or the read below goes out of range.
                    char[] chars = new char[length];
                    state.index = 0;
                    int step = decodeCounterA + 49;
                    decodeCounterB = step % 128;
                    int parity = step % 2;
                    while (state.index < length) {
                        state.current = encoded[state.index];
                        // Each char is first offset and then replaced by the value the reflective
                        // mix method returns for it together with magic.
                        chars[state.index] = (char) (offset + state.current);
                        int position = state.index;
                        char shifted = chars[position];
                        char mixed;
                        try {
                            Object[] mixArgs = new Object[2];
                            mixArgs[1] = magic;
                            mixArgs[0] = (int) shifted;
                            // Each reflective helper is resolved once, then cached under a fixed
                            // int key in ReflectionCache.methods, and every later decode reuses
                            // it.
                            Object mixMethod = ReflectionCache.methods.get(378838931);
                            if (mixMethod == null) {
                                Class mixClass = (Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                                        15 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) KeyEvent.getDeadChar(0, 0));
                                byte seed = (byte) 0;
                                byte lengthSeed = seed;
                                Object[] methodName = new Object[1];
                                decodeMethodName(seed, lengthSeed, (byte) (lengthSeed + 1), methodName);
                                mixMethod = mixClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(378838931, mixMethod);
                            }
                            mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        chars[position] = mixed;
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            // Both arguments are the same state object. Inside this loop only this
                            // call can change state.index, so it has to advance the index or the
                            // loop never ends.
                            advanceArgs[0] = state;
                            Object advanceMethod = ReflectionCache.methods.get(-579393579);
                            if (advanceMethod == null) {
                                Class advanceClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                                        15 - TextUtils.indexOf("", ""), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                                byte seed = (byte) 0;
                                byte lengthSeed = seed;
                                Object[] methodName = new Object[1];
                                decodeMethodName(seed, lengthSeed, (byte) lengthSeed, methodName);
                                advanceMethod = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-579393579, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                    // cdeab. A rotation greater than length makes the arraycopy calls throw.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                    }
                    // Writes the chars back to front, so cdeab becomes baedc. As in the first
                    // loop, state.index moves only through the reflective advance call.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            // Counter bookkeeping for the reverse pass, using the same mod-128
                            // scheme as elsewhere.
                            int reverseStep = decodeCounterB + 19;
                            decodeCounterA = reverseStep % 128;
                            int reverseParity = reverseStep % 2;
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                Object advanceMethod = ReflectionCache.methods.get(-579393579);
                                if (advanceMethod == null) {
                                    Class advanceClass = (Class) ReflectionCache.loadClass(5 - Color.red(0), TextUtils.indexOf("", '0', 0) + 16,
                                            (char) View.resolveSizeAndState(0, 0, 0));
                                    byte seed = (byte) 0;
                                    byte lengthSeed = seed;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(seed, lengthSeed, (byte) lengthSeed, methodName);
                                    advanceMethod = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-579393579, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int endStep = decodeCounterA + 99;
                            decodeCounterB = endStep % 128;
                            int endParity = endStep % 2;
                        }
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                } catch (Throwable thrown) {
                    // Any throwable from the reflective calls, checked or not, leaves through
                    // sneakyThrow unchanged, because this method declares no checked exceptions.
                    throw sneakyThrow(thrown);
                }
            }

            // Untyped entry point: updates stateA and stateB around a cast and delegation to the
            // typed onNext.
            @Override
            public void onNext(Object obj) {
                int step = stateB + 57;
                stateA = step % 128;
                int parity = step % 2;
                onNext((Result<? extends CosmosSchema>) ((Result) obj));
                int nextStep = stateA + 67;
                stateB = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            // Builds a reflective method name from the byte table into out[0].
            private static void decodeMethodName(byte seed, byte lengthSeed, int start, Object[] out) {
                // Callers pass 0 for both seed and lengthSeed, so length is 1 and last is 0. The
                // first byte is written, position equals last, and the method returns without ever
                // indexing the table.
                int value = 108 - start * 2;
                int tableIndex = seed * 3 + 4;
                int length = 1 - lengthSeed * 2;
                byte[] table = bytesTable;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int position;
                // With a null table, the start index moves by one and value is raised by last
                // before the first byte is written.
                if (table == null) {
                    tableIndex++;
                    position = 0;
                    value = last + value;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    if (position == last) {
                        // new String(bytes, 0) is the deprecated high-byte constructor. Each char
                        // becomes the byte's value masked to 0..255, so a byte of -1 becomes char
                        // 255.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    byte delta = table[tableIndex];
                    tableIndex++;
                    value = delta + value;
                }
            }
        };
    }

    /**
     * Bridge override: casts the argument to Unit, delegates to execute(Unit), and advances
     * seqRead before and after.
     */
    @Override
    public void execute(Object obj) {
        int step = seqWrite + 11;
        seqRead = step % 128;
        if (step % 2 != 0) {
            execute((Unit) obj);
            ((Object) null).hashCode();
        } else {
            execute((Unit) obj);
        }
        int nextStep = seqWrite + 73;
        seqRead = nextStep % 128;
        int parity = nextStep % 2;
    }

    static {
        // seqWrite and the XOR keys are set before decodeString runs, because decodeString reads
        // those keys. Reordering these steps would decode with unset keys.
        seqWrite = 1;
        initXorKeys();
        char[] encoded = {};
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0);
        char[] key = {};
        char keyMask = (char) (ViewConfiguration.getTouchSlop() >> 8);
        char[] table = {};
        Object[] result = new Object[1];
        decodeString(encoded, offset, key, keyMask, table, result);
        decodedString = ((String) result[0]).intern();
        // The marker passed is null; the constructor ignores it and chains to the private one.
        holder = new Holder(null);
        int step = seqRead + 45;
        seqWrite = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Must run before the first decodeString call; the static initializer calls it ahead of its
     * own decode.
     */
    static void initXorKeys() {
        xorKeyLong = -830678980577037431L;
        xorKeyChar = '\uda61';
        xorKeyInt = 718002785;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is, with no wrapping. Callers
        // write throw sneakyThrow(...) only for flow analysis, since this method never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * The parity of seqWrite + 9 picks one of two decode branches. They differ only in how offset
     * and keyMask are derived. Either way the method then logs and cancels the shared observer.
     */
    @Override
    public void dispose() {
        int step = seqWrite + 9;
        seqRead = step % 128;
        Object decoded;
        if ((step % 2 != 0 ? 53 : 51) != 53) {
            char[] encoded = {};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // offset is the sign of elapsedRealtime minus 1, so it is 0 whenever the clock reads
            // above zero.
            int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
            char[] key = {};
            char keyMask = (char) Gravity.getAbsoluteGravity(0, 0);
            char[] table = {};
            Object[] result = new Object[1];
            decodeString(encoded, offset, key, keyMask, table, result);
            decoded = result[0];
        } else {
            char[] encoded = {};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Java masks shift counts to five bits, so a count of -1 acts as 31: -1 >>> 1 is
            // Integer.MAX_VALUE past 1 ms, -1 >>> 0 is -1 at exactly 1, and -1 >>> 31 is 1 below
            // it.
            int offset = -1 >>> (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1);
            char[] key = {};
            char keyMask = (char) Gravity.getAbsoluteGravity(1, 0);
            char[] table = {};
            Object[] result = new Object[1];
            decodeString(encoded, offset, key, keyMask, table, result);
            decoded = result[0];
        }
        DiagnosticLogger.debug(((String) decoded).intern(), "dispose()");
        // Cancels the same observer that execute subscribed, so dispose acts only on the fetch
        // this task started.
        this.observer.cancel();
        int nextStep = seqWrite + 89;
        seqRead = nextStep % 128;
        int parity = nextStep % 2;
    }

    /**
     * Rejects a null Unit, logs, then subscribes the shared observer. Results reach the live data
     * only through that observer's onNext.
     */
    public void execute(Unit args) {
        int step = seqRead + 85;
        seqWrite = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNull(args, "");
        char[] encoded = {};
        int offset = Color.alpha(0);
        char[] key = {};
        char keyMask = (char) (ViewConfiguration.getTouchSlop() >> 8);
        char[] table = {};
        Object[] result = new Object[1];
        decodeString(encoded, offset, key, keyMask, table, result);
        DiagnosticLogger.debug(((String) result[0]).intern(), "execute()");
        // The observer is cast to Subscription, so this throws ClassCastException unless the
        // BaseObserver instance is also a Subscription.
        this.settingsWriter.fetchSchema((Subscription) this.observer);
        int nextStep = seqRead + 119;
        seqWrite = nextStep % 128;
        // Counter bookkeeping after the fetch has been started, using the same mod-128 scheme.
        if ((nextStep % 2 != 0 ? 5 : 38) != 5) {
            int failure = 30 / 0;
        }
    }

    /**
     * Holds nothing. Its public constructor takes Kotlin's DefaultConstructorMarker and only
     * chains to the private one.
     */
    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static accessor through which AntivirusResultMapper reaches the task's getResult live data.
     * It updates seqRead and seqWrite and returns the object that getResult returned.
     */
    public static final MediatorLiveData observe(AntivirusTask antivirusTask) {
        int step = seqWrite + 65;
        seqRead = step % 128;
        int parity = step % 2;
        MediatorLiveData<Result<CosmosSchema.Android.Properties.Antivirus>> observable = antivirusTask.getResult();
        int nextStep = seqRead + 97;
        seqWrite = nextStep % 128;
        if (!(nextStep % 2 == 0)) {
            return observable;
        }
        int length = ((Object[]) null).length;
        return observable;
    }

    // Decodes an obfuscated string into out[0], looking up its helpers by reflection.
    private static void decodeString(char[] encoded, int offset, char[] key, char keyMask, char[] table, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState6 state = new DecodeState6();
            int keyLength = key.length;
            // The key and table are copied, so the in-place writes below never alter the caller's
            // arrays.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            // Needs a key of at least one char and a table of at least three. Otherwise these
            // writes throw ArrayIndexOutOfBoundsException before any decoding.
            tableCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            int step = decodeCounterB + 49;
            decodeCounterA = step % 128;
            int parity = step % 2;
            // For each char, two reflective calls derive a table index and a key index from state,
            // a third updates state from a key product and a table char, and a fourth mixes a new
            // table char. The output char then combines the updated key char, the encoded char and
            // the three XOR keys.
            while (state.index < length) {
                int tableIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1349032033);
                    if (method == null) {
                        int classSeed = View.resolveSize(0, 0) + 5;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classSeed, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 20,
                                (char) (45072 - View.MeasureSpec.getMode(0)))).getMethod("", Object.class);
                        ReflectionCache.methods.put(1349032033, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1983084772);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 5,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20, (char) (45072 - Color.green(0))))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1983084772, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Indexing by index % 4 means the key needs at least min(4, length) chars. The
                // product is at most 65535 * 32718 = 2144174130, which still fits in an int.
                int keyProduct = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1959202370);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 4, (ViewConfiguration.getFadingEdgeLength() >> 16) + 20,
                                (char) (TextUtils.indexOf("", '0') + 45073)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedKey = keyCopy[keyIndex] * 32718;
                char mixedTableChar = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixedTableChar;
                    args[0] = mixedKey;
                    Object method = ReflectionCache.methods.get(-1868781490);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 5, -1 - MotionEvent.axisFromString(""),
                                (char) (TextUtils.indexOf("", "") + 628))).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1868781490, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // These writes feed back into the copies, so each later char depends on every
                // earlier step, and chars must be decoded strictly in order.
                tableCopy[keyIndex] = mixed;
                keyCopy[keyIndex] = state.current;
                int position = state.index;
                char encodedChar = encoded[state.index];
                // Each XOR key is masked with the same long, and casting through int to char keeps
                // only the low 16 bits of the combined value.
                decoded[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (xorKeyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (xorKeyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (xorKeyChar ^ 0xa8afa2e2acbda61L));
                // Unlike decodeChars, this loop advances the index itself instead of through a
                // reflective call.
                state.index++;
            }
            String text = new String(decoded);
            int endStep = decodeCounterB + 13;
            decodeCounterA = endStep % 128;
            int endParity = endStep % 2;
            out[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
