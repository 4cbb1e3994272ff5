/*
 * Starts a scan through ScanService and republishes its progress as Result values on the
 * MediatorLiveData returned by getResult. execute, reached through run, starts the scan with one
 * observer and subscribes a second to status updates; each observer hands every Result to
 * ResultKt.fold with handler objects bound to this presenter. The handler classes write
 * pendingValue, progress, rate and state through the static access methods, and emitScanStatus
 * packs those four fields into one ScanStatusInfo. dispose cancels both observers. The static
 * counters cursor and rotation are stepped by most methods and are shared by every instance.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;

public final class ScanPresenter extends Operation {
    /**
     * decodeCounterA and decodeCounterB are stepped only by decodeLookupString and hold no scan
     * data.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    /**
     * Set by initDecodeKey in the static initializer before decodeLookupString reads it; the
     * decoder XORs it into the seed given to prepare and also passes it to every per-character
     * step.
     */
    private static long decodeKey;
    /**
     * rotation and cursor are static, so every ScanPresenter and every handler call steps the same
     * pair; each step adds a constant, keeps the result modulo 128, and uses its parity to choose
     * between two branches.
     */
    private static int rotation;
    private static final String logTag;
    public static final Companion Companion;
    private static int cursor;
    /**
     * pendingValue, progress and rate start at 0, change only through the static setters below,
     * and are copied into every ScanStatusInfo by emitScanStatus.
     */
    private int pendingValue;
    private int progress;
    private float rate;
    private final ScanService scanService;
    /**
     * Starts as IDLE and is replaced by ObserverResultHandler on each status; it is the fourth
     * field of every emitted ScanStatusInfo.
     */
    private ScanState2 state;
    /**
     * Both observers are built once in the constructor; execute subscribes them to the service and
     * dispose cancels them, so they live as long as the presenter.
     */
    private final BaseObserver scanStatusObserver;
    private final BaseObserver scanningStateObserver;

    static {
        // cursor starts at 1 and rotation at 0, which fixes the first parities the methods below
        // see.
        cursor = 1;
        // Must run before decodeLookupString, which reads decodeKey both as a mask and as an
        // argument.
        initDecodeKey();
        int length = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeLookupString(length, encoded, decoded);
        // logTag is assigned only here, from the decoder's output slot; intern() returns the JVM's
        // canonical instance of that string.
        logTag = ((String) decoded[0]).intern();
        Companion = new Companion(null);
        // Steps cursor from rotation once class setup is done; for example, rotation 0 gives a
        // step of 113 and cursor 113.
        int step = rotation + 113;
        cursor = step % 128;
        int parity = step % 2;
    }

    /**
     * Static accessor through which ObserverErrorHandler and StateErrorHandler reach getResult(),
     * the LiveData this presenter posts to. It steps cursor from rotation before the read and
     * again after it; for example, rotation 0 gives before = 35, cursor = 35, an odd parity and
     * branch 12.
     */
    public static final MediatorLiveData access$getEventBus$p(ScanPresenter presenter) {
        int before = rotation + 35;
        cursor = before % 128;
        int branch = before % 2 == 0 ? 3 : 12;
        MediatorLiveData<Result<ScanStatusInfo>> events;
        if (branch == 12) {
            events = presenter.getResult();
        } else {
            events = presenter.getResult();
            int trap = 64 / 0;
        }
        int after = rotation + 95;
        cursor = after % 128;
        int afterParity = after % 2;
        return events;
    }

    /**
     * Static accessor that ObserverResultHandler uses for its terminal-state check. It steps
     * rotation from cursor and then cursor from rotation; for example, cursor 1 gives before = 70,
     * rotation = 70, after = 101, cursor = 101, and the odd value returns at the final line.
     */
    public static final ScanState2 access$getState$p(ScanPresenter presenter) {
        int before = cursor + 69;
        rotation = before % 128;
        ScanState2 current;
        if ((before % 2 != 0 ? 20 : 42) != 20) {
            current = presenter.state;
        } else {
            current = presenter.state;
            int trap = ((Object[]) null).length;
        }
        int after = rotation + 31;
        cursor = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            int trap = 5 / 0;
            return current;
        }
        return current;
    }

    /**
     * Static setter used by ObserverResultHandler to reset progress and by StateResultHandler to
     * store the scanned-apps count. An odd value of rotation + 15 selects the first branch; for
     * example, rotation 0 gives 15, which is odd, so the branch value is 10.
     */
    public static final void access$setProgress$p(ScanPresenter presenter, int progress) {
        int before = rotation + 15;
        cursor = before % 128;
        if ((before % 2 == 0 ? 13 : 10) != 13) {
            presenter.progress = progress;
        } else {
            presenter.progress = progress;
            int trap = ((Object[]) null).length;
        }
        int after = cursor + 117;
        rotation = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Static accessor that lets the handler classes call the private emitScanStatus; it steps
     * rotation from cursor first.
     */
    public static final void access$emitScanStatus(ScanPresenter presenter) {
        int before = cursor + 117;
        rotation = before % 128;
        if ((before % 2 != 0 ? 0 : 1) != 1) {
            presenter.emitScanStatus();
            ((Object) null).hashCode();
        } else {
            presenter.emitScanStatus();
        }
    }

    /**
     * Static setter for rate, used by both result handlers. Terminal states write 0.0F here, and
     * StateResultHandler writes the progress percentage while the total file count is positive.
     */
    public static final void access$setRate$p(ScanPresenter presenter, float rate) {
        int before = rotation + 97;
        cursor = before % 128;
        if ((before % 2 == 0 ? 1 : 0) != 0) {
            presenter.rate = rate;
            ((Object) null).hashCode();
        } else {
            presenter.rate = rate;
        }
        int after = cursor + 5;
        rotation = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Static setter for pendingValue, which holds the scanned-files count from StateResultHandler
     * and is reset to 0 on terminal states. An odd value of rotation + 107 selects branch 64; for
     * example, rotation 0 gives 107.
     */
    public static final void access$setPendingValue$p(ScanPresenter presenter, int value) {
        int before = rotation + 107;
        cursor = before % 128;
        int branch = before % 2 == 0 ? 68 : 64;
        if (branch != 64) {
            presenter.pendingValue = value;
            int trap = 83 / 0;
        } else {
            presenter.pendingValue = value;
        }
        int after = cursor + 115;
        rotation = after % 128;
        if ((after % 2 != 0 ? 69 : 11) != 11) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Static setter for state, called by ObserverResultHandler before it emits, so the posted
     * ScanStatusInfo already carries the new state.
     */
    public static final void access$setState$p(ScanPresenter presenter, ScanState2 state) {
        int before = cursor + 111;
        rotation = before % 128;
        if ((before % 2 != 0 ? 99 : 61) != 61) {
            presenter.state = state;
            ((Object) null).hashCode();
        } else {
            presenter.state = state;
        }
        int after = rotation + 1;
        cursor = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void run(Object input) {
        int before = cursor + 45;
        rotation = before % 128;
        int parity = before % 2;
        execute((Unit) input);
        int after = cursor + 13;
        rotation = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Rejects a null service and sets state to IDLE, then builds both observers; nothing is
     * subscribed until execute runs.
     */
    public ScanPresenter(ScanService scanService) {
        Intrinsics.checkNotNull(scanService, "");
        this.scanService = scanService;
        this.state = ScanState2.IDLE;
        // Receives Result<ScanState2> values from startScan, logs each callback through
        // DiagnosticLogger, and dispatches each result to ObserverResultHandler or
        // ObserverErrorHandler through ResultKt.fold.
        this.scanStatusObserver = new BaseObserver() {
            public static final byte[] nameBytes = {};
            public static final int nameOffset;
            private static int decodeCounterA;
            private static int decodeCounterB;
            private static int innerRotation;
            private static int innerCursor;
            // Round keys for decodeString. Each entry goes through a reflectively found int-to-int
            // method before use, and indexes 16 and 17 serve as the two final keys.
            private static int[] keySchedule;

            static {
                nameOffset = 118;
                decodeCounterA = 0;
                decodeCounterB = 1;
                innerRotation = 0;
                innerCursor = 1;
                keySchedule = new int[]{};
            }

            @Override
            public void onNext(Object value) {
                int before = innerRotation + 85;
                innerCursor = before % 128;
                int branch = before % 2 == 0 ? 93 : 28;
                onNext((Result) value);
                if (branch != 28) {
                    int trap = ((Object[]) null).length;
                }
                int after = innerRotation + 71;
                innerCursor = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public void onComplete() {
                int before = innerCursor + 25;
                innerRotation = before % 128;
                Object tag;
                if ((before % 2 != 0 ? 32 : 74) != 74) {
                    int length = 42 - TextUtils.indexOf("", "", 1, 1);
                    int[] encoded = {};
                    Object[] decoded = new Object[1];
                    decodeString(length, encoded, decoded);
                    tag = decoded[0];
                } else {
                    int length = 24 - TextUtils.indexOf("", "", 0, 0);
                    int[] encoded = {};
                    Object[] decoded = new Object[1];
                    decodeString(length, encoded, decoded);
                    tag = decoded[0];
                }
                DiagnosticLogger.debug(((String) tag).intern(), "scanStatusObserver onComplete");
                int after = innerCursor + 13;
                innerRotation = after % 128;
                if ((after % 2 != 0 ? 44 : 80) != 44) {
                    return;
                }
                int trap = ((Object[]) null).length;
            }

            // Logs at info level, then passes the result to ResultKt.fold with a new
            // ObserverResultHandler and ObserverErrorHandler bound to this presenter and the
            // shared ObserverDoneAction.
            public void onNext(Result<? extends ScanState2> scanStateResult) {
                Intrinsics.checkNotNull(scanStateResult, "");
                float distance = PointF.length(0.0F, 0.0F);
                int length = 24 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                int[] encoded = {};
                Object[] decoded = new Object[1];
                decodeString(length, encoded, decoded);
                DiagnosticLogger.info(((String) decoded[0]).intern(), "scanStatusObserver onNext:");
                ResultKt.fold(scanStateResult, new ObserverResultHandler(ScanPresenter.this),
                        new ObserverErrorHandler(ScanPresenter.this), ObserverDoneAction.INSTANCE);
                int after = innerRotation + 27;
                innerCursor = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public void onError(Throwable th) {
                Intrinsics.checkNotNull(th, "");
                int length = 23 - TextUtils.indexOf("", '0', 0, 0);
                int[] encoded = {};
                Object[] decoded = new Object[1];
                decodeString(length, encoded, decoded);
                DiagnosticLogger.error(((String) decoded[0]).intern(), "scanStatusObserver onError: " + th);
                Failures.report("Should not be called");
                int after = innerCursor + 31;
                innerRotation = after % 128;
                if ((after % 2 != 0 ? 83 : 85) != 85) {
                    int trap = 10 / 0;
                }
            }

            // Block-decodes a string; the round helpers are looked up reflectively.
            private static void decodeString(int length, int[] encoded, Object[] out) {
                if (encoded == null || encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
                try {
                    // The state object carries left, right and position across all rounds and
                    // blocks.
                    BlockCipherState state = new BlockCipherState();
                    char[] block = new char[4];
                    // Each input int holds two chars, so the output buffer is twice as long as the
                    // input.
                    char[] chars = new char[encoded.length * 2];
                    // First pass over keySchedule: each key is replaced with the result of a
                    // reflective method. The Method is taken from ReflectionCache.methodCache
                    // under a fixed id and is looked up and stored only when that id is absent.
                    int[] keys = keySchedule;
                    if (keys != null) {
                        int keyCount = keys.length;
                        int[] decodedKeys = new int[keyCount];
                        int index = 0;
                        while (true) {
                            if ((index < keyCount ? 67 : 15) != 67) {
                                keys = decodedKeys;
                                break;
                            }
                            int rawKey = keys[index];
                            int decodedKey;
                            try {
                                Object[] args = {rawKey};
                                Object method = ReflectionCache.methodCache.get(1187083214);
                                if (method == null) {
                                    int classIndex = TextUtils.indexOf("", '0') + 6;
                                    int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                            (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                                    byte zero = (byte) 0;
                                    byte seed = zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, seed, (byte) (seed + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1187083214, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException; rethrowing getCause() lets callers
                                // see the original exception, and a throwable without a cause is
                                // rethrown as it is.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedKeys[index] = decodedKey;
                            index++;
                        }
                    }
                    // The number of round keys comes from the first pass, but the values copied
                    // into roundKeys come from the second pass below.
                    int roundKeyCount = keys.length;
                    int[] roundKeys = new int[roundKeyCount];
                    int[] sourceKeys = keySchedule;
                    if (sourceKeys != null) {
                        int step = decodeCounterB + 3;
                        decodeCounterA = step % 128;
                        int[] copiedKeys;
                        int sourceCount;
                        if (step % 2 != 0) {
                            sourceCount = sourceKeys.length;
                            copiedKeys = new int[sourceCount];
                        } else {
                            sourceCount = sourceKeys.length;
                            copiedKeys = new int[sourceCount];
                        }
                        int index = 0;
                        while (true) {
                            if ((index < sourceCount ? 73 : 68) != 73) {
                                sourceKeys = copiedKeys;
                                break;
                            }
                            int inner = decodeCounterA + 19;
                            decodeCounterB = inner % 128;
                            if ((inner % 2 == 0 ? 0 : 1) != 1) {
                                int rawKey = sourceKeys[index];
                                int decodedKey;
                                try {
                                    Object[] args = {rawKey};
                                    Object method = ReflectionCache.methodCache.get(1187083214);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(
                                                5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                15 - View.combineMeasuredStates(0, 0),
                                                (char) (-1 - TextUtils.indexOf("", '0', 0)));
                                        byte zero = (byte) 0;
                                        byte seed = zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, seed, (byte) (seed + 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(1187083214, method);
                                    }
                                    decodedKey = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                copiedKeys[index] = decodedKey;
                                index >>= 1;
                            } else {
                                int rawKey = sourceKeys[index];
                                int decodedKey;
                                try {
                                    Object[] args = {rawKey};
                                    Object method = ReflectionCache.methodCache.get(1187083214);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(
                                                (KeyEvent.getMaxKeyCode() >> 16) + 5, 15 - Color.blue(0),
                                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                                        byte zero = (byte) 0;
                                        byte seed = zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, seed, (byte) (seed + 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(1187083214, method);
                                    }
                                    decodedKey = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                copiedKeys[index] = decodedKey;
                                index++;
                            }
                        }
                    }
                    // Copies roundKeyCount keys. The block loop reads indexes 0 through 17, so any
                    // non-empty input needs a schedule of at least 18 entries.
                    System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeyCount);
                    state.position = 0;
                    // Each pass consumes two ints, or one 64-bit block, so the input length must
                    // be even; an odd length makes encoded[position + 1] run past the end. Nothing
                    // in this loop changes position except the reflective call at the bottom,
                    // which receives state.
                    while (state.position < encoded.length) {
                        int step = decodeCounterB + 11;
                        decodeCounterA = step % 128;
                        int blockParity = step % 2;
                        // Splitting each int into high and low chars and recombining them as
                        // unsigned chars rebuilds left and right equal to the two input ints.
                        block[0] = (char) (encoded[state.position] >> 16);
                        block[1] = (char) encoded[state.position];
                        block[2] = (char) (encoded[state.position + 1] >> 16);
                        block[3] = (char) encoded[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Key order is reversed before the rounds and reversed back afterwards, so
                        // roundKeys is in its original order again for the next block.
                        BlockCipherState.reverseKeys(roundKeys);
                        // Sixteen rounds, each of which XORs a round key into left, mixes it,
                        // combines it through the reflective round function, and then moves right
                        // into left and the result into right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.mix(state.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1133744704);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(4 - MotionEvent.axisFromString(""),
                                            5 - View.getDefaultSize(0, 0),
                                            (char) (android.os.Process.getGidForName("") + 1)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1133744704, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        // Undoes the swap from the last round, then XORs key 16 into right and key
                        // 17 into left.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.reverseKeys(roundKeys);
                        // Writes the four chars at twice the block's int position, which matches
                        // the two-chars-per-int layout of the buffer.
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-2091407144);
                            if (method == null) {
                                float distance = PointF.length(0.0F, 0.0F);
                                int classIndex = 5 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                int classLength = KeyEvent.normalizeMetaState(0) + 15;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                        (char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte seed = zero;
                                Object[] name = new Object[1];
                                decodeName(zero, seed, (byte) seed, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2091407144, method);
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
                    // The string is cut to the requested length, so length must not exceed twice
                    // the input size; chars beyond it are dropped.
                    out[0] = new String(chars, 0, length);
                } catch (Throwable thrown) {
                    // sneakyThrow lets a checked Throwable propagate unchanged from this method,
                    // which declares no checked exceptions.
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a byte string that starts from 111 minus valueSeed, with each later byte
            // reduced by the next entry of nameBytes. Its length is 1 - 3 * lengthSeed, and every
            // call in this class passes a lengthSeed of 0, so it writes one byte and returns
            // without reading nameBytes.
            private static void decodeName(byte lengthSeed, int offsetSeed, int valueSeed, Object[] out) {
                int index = offsetSeed * 4 + 4;
                byte[] source = nameBytes;
                int length = 1 - lengthSeed * 3;
                int value = 111 - valueSeed;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int position;
                // A null nameBytes shifts the index and the start value instead; with length 1 the
                // loop ends before reading any entry either way.
                if (source == null) {
                    index++;
                    position = 0;
                    value = -last + value;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    int nextPosition = position + 1;
                    if (position == last) {
                        // The String(byte[], int) constructor sets each char's low byte from the
                        // array and its high byte from the second argument, here 0.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[index];
                    index++;
                    position = nextPosition;
                    value = -delta + value;
                }
            }
        };
        // Captures this for the second observer's handlers; the first observer reaches the same
        // object as ScanPresenter.this.
        ScanPresenter presenter = this;
        // Receives Result<ScanningState> values from observeScanStatus, logs each callback, and
        // dispatches each result to StateResultHandler or StateErrorHandler through ResultKt.fold,
        // with ScanFinishedAction as the third callback.
        this.scanningStateObserver = new BaseObserver() {
            private static short[] shortTable;
            public static final byte[] nameBytes = {};
            public static final int nameOffset;
            private static int decodeCounterA;
            private static int decodeCounterB;
            private static int innerRotation;
            private static int innerCursor;
            private static byte[] byteTable;
            // baseKey, indexKey and charKey feed decodeString; some uses XOR them with a 64-bit
            // constant first, and others pass them unchanged to reflective helpers.
            private static int baseKey;
            private static int indexKey;
            private static int charKey;

            static {
                nameOffset = 211;
                decodeCounterA = 0;
                decodeCounterB = 1;
                innerRotation = 0;
                innerCursor = 1;
                byteTable = new byte[]{};
                baseKey = -1376561778;
                indexKey = 1627451992;
                charKey = 201070528;
            }

            @Override
            public void onNext(Object value) {
                int before = innerRotation + 107;
                innerCursor = before % 128;
                int branch = before % 2 == 0 ? 64 : 71;
                onNext((Result) value);
                if (branch == 64) {
                    ((Object) null).hashCode();
                }
                int after = innerCursor + 99;
                innerRotation = after % 128;
                if ((after % 2 != 0 ? 35 : 89) != 89) {
                    ((Object) null).hashCode();
                }
            }

            @Override
            public void onComplete() {
                int before = innerRotation + 81;
                innerCursor = before % 128;
                int parity = before % 2;
                int start = View.MeasureSpec.getSize(0) + 856447080;
                float complexToFloat = TypedValue.complexToFloat(0);
                byte mask = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 83);
                int key = -54 - KeyEvent.normalizeMetaState(0);
                short shift = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int charSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 1508949583;
                Object[] decoded = new Object[1];
                decodeString(start, mask, key, shift, charSeed, decoded);
                DiagnosticLogger.debug(((String) decoded[0]).intern(), "scanningStateObserver onComplete");
                int after = innerRotation + 91;
                innerCursor = after % 128;
                int afterParity = after % 2;
            }

            // Logs at debug level, then passes the result to ResultKt.fold with a new
            // StateResultHandler and StateErrorHandler bound to the captured presenter and the
            // shared ScanFinishedAction.
            public void onNext(Result<ScanningState> result) {
                Intrinsics.checkNotNull(result, "");
                float distance = PointF.length(0.0F, 0.0F);
                int start = 856447080 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                byte mask = (byte) (-83 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int key = -54 - TextUtils.getOffsetAfter("", 0);
                short shift = (short) (-1 - android.os.Process.getGidForName(""));
                int charSeed = Color.rgb(0, 0, 0) + 1525726799;
                Object[] decoded = new Object[1];
                decodeString(start, mask, key, shift, charSeed, decoded);
                DiagnosticLogger.debug(((String) decoded[0]).intern(), "scanningStateObserver onNext:");
                ResultKt.fold(result, new StateResultHandler(presenter), new StateErrorHandler(presenter),
                        ScanFinishedAction.INSTANCE);
                int after = innerRotation + 65;
                innerCursor = after % 128;
                if ((after % 2 == 0 ? 67 : 18) != 67) {
                    return;
                }
                int trap = 4 / 0;
            }

            @Override
            public void onError(Throwable th) {
                Intrinsics.checkNotNull(th, "");
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 856447079;
                byte mask = (byte) (TextUtils.getOffsetBefore("", 0) - 83);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int key = -54 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                short shift = (short) (KeyEvent.getMaxKeyCode() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                int charSeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1508949582;
                Object[] decoded = new Object[1];
                decodeString(start, mask, key, shift, charSeed, decoded);
                DiagnosticLogger.error(((String) decoded[0]).intern(), "scanningStateObserver onError: " + th);
                Failures.report("Should not be called");
                int after = innerRotation + 103;
                innerCursor = after % 128;
                int afterParity = after % 2;
            }

            // Stream-decodes a string; the table lookups are resolved reflectively.
            private static void decodeString(int start, byte mask, int key, short shift, int charSeed, Object[] out) {
                if ((byteTable == null || byteTable.length == 0) && (shortTable == null || shortTable.length == 0)) { out[0] = ""; return; } // nothing to decode: the tables are empty
                try {
                    // The state object holds the read index, the loop counter, and the current and
                    // previous chars of the delta chain.
                    StreamCipherState state = new StreamCipherState();
                    StringBuilder builder = new StringBuilder();
                    int base = baseKey;
                    int count;
                    try {
                        // A reflective two-int helper computes the char count from key and
                        // baseKey; a result of -1 means the count must be read from a table.
                        Object[] args = new Object[2];
                        args[1] = base;
                        args[0] = key;
                        Object method = ReflectionCache.methodCache.get(-1474075412);
                        if (method == null) {
                            int classIndex = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (android.os.Process.myPid() >> 22));
                            byte zero = (byte) 0;
                            byte seed = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeName(zero, seed, (byte) (seed - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-1474075412, method);
                        }
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int fromTable;
                    if (count == -1) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                    // On the table path, a non-null byteTable is first transformed element by
                    // element through a reflective method; a null byteTable makes the count come
                    // from shortTable instead.
                    if (fromTable != 0) {
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            int length = bytes.length;
                            byte[] decodedBytes = new byte[length];
                            int index = 0;
                            while (index < length) {
                                byte rawByte = bytes[index];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) rawByte};
                                    Object method = ReflectionCache.methodCache.get(1214431352);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                                                5 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                                .getMethod("", int.class);
                                        ReflectionCache.methodCache.put(1214431352, method);
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decodedBytes[index] = decodedByte;
                                index++;
                            }
                            int step = decodeCounterB + 49;
                            decodeCounterA = step % 128;
                            int parity = step % 2;
                            bytes = decodedBytes;
                        }
                        if ((bytes != null ? 41 : 4) != 41) {
                            // shortTable path: the index and the stored value are XORed with the
                            // 64-bit constant truncated to int, baseKey is added after the same
                            // masking, and the sum is narrowed to a short.
                            count = (short) ((short) (int) (shortTable[start + (int) (indexKey ^ 0xac79fe27adf355c0L)]
                                    ^ 0xac79fe27adf355c0L) + (int) (baseKey ^ 0xac79fe27adf355c0L));
                        } else {
                            byte[] table = byteTable;
                            int indexSeed = indexKey;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexSeed;
                                args[0] = start;
                                Object method = ReflectionCache.methodCache.get(-1474075412);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(5 - TextUtils.getOffsetAfter("", 0),
                                            Color.rgb(0, 0, 0) + 16777226, (char) TextUtils.indexOf("", "", 0, 0));
                                    byte zero = (byte) 0;
                                    byte seed = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    decodeName(zero, seed, (byte) (seed - 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-1474075412, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // byteTable path: the index comes from a reflective helper, and the
                            // sum is narrowed to a byte, so a count taken from this table is at
                            // most 127.
                            count = (byte) ((byte) (int) (table[tableIndex] ^ 0xac79fe27adf355c0L)
                                    + (int) (baseKey ^ 0xac79fe27adf355c0L));
                        }
                    }
                    // A count of zero or less leaves the builder empty. Otherwise the reflective
                    // call supplies the first char and the loop supplies count - 1 more, for count
                    // chars in all.
                    if (count > 0) {
                        // Reading starts at start + count - 2 plus the masked indexKey, one
                        // further along when the count came from a table, and then moves downward.
                        int end = start + count - 2;
                        int shifted = end + (int) (indexKey ^ 0xac79fe27adf355c0L);
                        int extra = fromTable != 0 ? 1 : 0;
                        state.index = shifted + extra;
                        int charKeyValue = charKey;
                        Object firstResult;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = charKeyValue;
                            args[1] = charSeed;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-523812021);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        14 - TextUtils.lastIndexOf("", '0', 0), (char) Color.red(0));
                                byte zero = (byte) 0;
                                byte seed = zero;
                                Object[] name = new Object[1];
                                decodeName(zero, seed, (byte) seed, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-523812021, method);
                            }
                            firstResult = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ((StringBuilder) firstResult).append(state.current);
                        state.previous = state.current;
                        // Gives a local copy of byteTable with each entry XORed by the truncated
                        // constant; useBytes records whether a byte table exists, and when none
                        // does the loop reads shortTable.
                        byte[] bytes = byteTable;
                        if ((bytes != null ? 0 : 1) == 0) {
                            int step = decodeCounterB + 117;
                            decodeCounterA = step % 128;
                            int length;
                            byte[] decodedBytes;
                            int index;
                            if (step % 2 != 0) {
                                length = bytes.length;
                                decodedBytes = new byte[length];
                                index = 1;
                            } else {
                                length = bytes.length;
                                decodedBytes = new byte[length];
                                index = 0;
                            }
                            for (; (index < length ? 92 : 46) == 92; index++) {
                                decodedBytes[index] = (byte) (int) (bytes[index] ^ 0xac79fe27adf355c0L);
                            }
                            bytes = decodedBytes;
                        }
                        int useBytes;
                        if (bytes != null) {
                            int step = decodeCounterA + 35;
                            decodeCounterB = step % 128;
                            int parity = step % 2;
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                        state.counter = 1;
                        // Each later char is the previous char plus the masked, shifted table
                        // entry read at state.index, and the index then moves down by one. For
                        // example, if (entry + shift) ^ mask is 3 and previous is 100, current
                        // becomes 103.
                        while (state.counter < count) {
                            int step = decodeCounterA + 111;
                            decodeCounterB = step % 128;
                            byte tableByte;
                            short tableShort;
                            if (step % 2 == 0) {
                                int trap = ((Object[]) null).length;
                                if (useBytes == 0) {
                                    tableShort = (short) (int) (shortTable[state.index--] ^ 0xac79fe27adf355c0L);
                                    state.current = (char) (state.previous + ((short) (tableShort + shift) ^ mask));
                                } else {
                                    tableByte = (byte) (int) (byteTable[state.index--] ^ 0xac79fe27adf355c0L);
                                    state.current = (char) (state.previous + ((byte) (tableByte + shift) ^ mask));
                                }
                            } else if ((useBytes != 0 ? 10 : 93) == 93) {
                                tableShort = (short) (int) (shortTable[state.index--] ^ 0xac79fe27adf355c0L);
                                state.current = (char) (state.previous + ((short) (tableShort + shift) ^ mask));
                            } else {
                                tableByte = (byte) (int) (byteTable[state.index--] ^ 0xac79fe27adf355c0L);
                                state.current = (char) (state.previous + ((byte) (tableByte + shift) ^ mask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.counter++;
                        }
                    }
                    // Returns whatever the builder holds, which is an empty string when count was
                    // not positive.
                    out[0] = builder.toString();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Byte string builder like the first observer's, except that the value starts at 66 +
            // 2 * valueSeed and deltas are added. Every call here passes a lengthSeed of 0, so the
            // loop writes one byte and never reads nameBytes.
            private static void decodeName(int offsetSeed, short valueSeed, short lengthSeed, Object[] out) {
                int length = 1 - lengthSeed * 3;
                byte[] source = nameBytes;
                int index = 4 - offsetSeed * 3;
                int value = valueSeed * 2 + 66;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int position;
                if (source == null) {
                    int previousIndex = index;
                    index++;
                    value = previousIndex + last;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    byte delta = source[index];
                    index++;
                    value += delta;
                }
            }
        };
    }

    /**
     * Posts a Success carrying the current pendingValue, progress, rate and state. postValue hands
     * the value to the main thread, and values posted again before it runs replace the pending
     * one, so fast updates can collapse into the last one.
     */
    private final void emitScanStatus() {
        getResult().postValue(new Result.Success(new ScanStatusInfo(pendingValue, progress, rate, state)));
        int before = rotation + 97;
        cursor = before % 128;
        if ((before % 2 == 0 ? 0 : 1) != 1) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Rejects a null argument, starts the scan with scanStatusObserver, and then registers
     * scanningStateObserver for status updates, in that order on every call.
     */
    public void execute(Unit unit) {
        int currentRotation = rotation;
        int one = 1;
        int before = currentRotation + 1;
        cursor = before % 128;
        if ((before % 2 == 0 ? 0 : 1) != 1) {
            Intrinsics.checkNotNull(unit, "");
            scanService.startScan(scanStatusObserver);
            scanService.observeScanStatus(scanningStateObserver);
            int trap = 80 / 0;
        } else {
            Intrinsics.checkNotNull(unit, "");
            scanService.startScan(scanStatusObserver);
            scanService.observeScanStatus(scanningStateObserver);
        }
        int after = rotation + 119;
        cursor = after % 128;
        if ((after % 2 == 0 ? 0 : one) != 0) {
            return;
        }
        int trap = ((Object[]) null).length;
    }

    @Override
    public void dispose() {
        int before = cursor + 29;
        rotation = before % 128;
        int parity = before % 2;
        scanStatusObserver.cancel();
        scanningStateObserver.cancel();
        int after = cursor + 65;
        rotation = after % 128;
        int afterParity = after % 2;
    }

    // Decodes the class's log tag; the per-character steps are resolved reflectively.
    private static void decodeLookupString(int length, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState state = new CipherState();
            // prepare is seeded with decodeKey XORed with a 64-bit constant; chars 0 to 3 of its
            // output act as a four-char key and are not part of the result.
            char[] chars = CipherState.prepare(decodeKey ^ 0x22ab786dd2ef4b10L, encoded, length);
            state.index = 4;
            int before = decodeCounterA + 45;
            decodeCounterB = before % 128;
            int parity = before % 2;
            // Loops once for each char after the four key chars; the loop ends only when
            // state.index reaches the array length.
            while ((state.index < chars.length ? 0 : 1) != 1) {
                int step = decodeCounterA + 57;
                decodeCounterB = step % 128;
                int stepParity = step % 2;
                // offset is the char's position in the result, which is four less than its
                // position in the buffer.
                state.offset = state.index - 4;
                int position = state.index;
                // Each char is XORed with key char index % 4 before the reflective step; for
                // example, index 6 uses key char 2 and offset 2.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(1811137438);
                    if (method == null) {
                        int classIndex = 5 - TextUtils.getOffsetBefore("", 0);
                        int classLength = ViewConfiguration.getWindowTouchSlop() >> 8;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 627)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decodedChar;
                // The second reflective call receives state, and no other code in the loop changes
                // state.index, so this call is what moves the loop forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1572290190);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", ""),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                (char) Color.alpha(0))).getMethod("", Object.class, Object.class);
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
            // Drops the four leading key chars from the result.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer before decodeLookupString, which reads decodeKey.
     */
    static void initDecodeKey() {
        decodeKey = 1239040969589851854L;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown unchanged.
     * The RuntimeException return type lets callers write throw sneakyThrow(e) so that the
     * compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no members; the static initializer calls the marker constructor with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
