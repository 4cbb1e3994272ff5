/*
 * Operation that links remote scan actions to job scheduling: executing it registers a
 * ScanStatusObserver with the ScanService, and disposing it disposes that observer. The observer
 * passes each Result of RemoteActionScanningState to ResultKt.handleResult along with a new
 * JobCancelHandler, ExceptionLogger and NoOpAction. JobCancelHandler reaches back into this
 * controller through the static getScanService and getTimeoutScheduler accessors. The constructor
 * creates the single observer that startObserving registers and dispose tears down, so it must run
 * before either. At class load the static block decrypts one string with decodeInts, a
 * sixteen-round Feistel routine keyed from intTable.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteScanController extends Operation {
    /**
     * Subkey source for decodeInts, set by initIntTable in the static block before the decode
     * reads it.
     */
    private static int[] intTable;
    public static final byte[] encodedData = {};
    public static final int encodedLength;
    private static int cipherRound;
    private static int cipherStep;
    /**
     * Static counters stepped modulo 128 by the accessors, execute, startObserving and dispose,
     * shared by every controller.
     */
    private static int flowRound;
    private static int flowStep;
    /**
     * Result of decodeInts, computed once at class load and interned.
     */
    private static final String decodedValue;
    /**
     * Instance built at class load through the public Marker constructor.
     */
    public static final Marker marker;

    /**
     * The collaborators come from the constructor; the observer is created with the controller,
     * registered on execute and disposed on dispose.
     */
    private final ScanService scanService;
    private final TimeoutScheduler timeoutScheduler;
    private final ScanStatusObserver observer;

    static {
        encodedLength = 115;
        cipherRound = 0;
        cipherStep = 1;
        flowRound = 0;
        flowStep = 1;
        // initIntTable must run first because decodeInts reads intTable for its subkeys.
        initIntTable();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Signum of the scroll friction plus 26: a positive friction gives 27, the number of chars
        // kept from the decoded output.
        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26;
        int[] encoded = {};
        Object[] result = new Object[1];
        decodeInts(length, encoded, result);
        decodedValue = ((String) result[0]).intern();
        // Built through the constructor that takes a DefaultConstructorMarker, the only
        // non-private way to create a Marker.
        marker = new Marker(null);
        int next = flowStep + 51;
        flowRound = next % 128;
        int parity = next % 2;
    }

    /**
     * Static accessor that lets JobCancelHandler, a separate class, read the private scanService;
     * a null controller throws NullPointerException.
     */
    public static final ScanService getScanService(RemoteScanController controller) {
        int next = flowStep + 119;
        flowRound = next % 128;
        int parity = next % 2;
        ScanService service = controller.scanService;
        next = flowStep + 9;
        flowRound = next % 128;
        parity = next % 2;
        return service;
    }

    /**
     * Static accessor that gives JobCancelHandler the private timeoutScheduler, whose job map and
     * schedule calls it uses.
     */
    public static final TimeoutScheduler getTimeoutScheduler(RemoteScanController controller) {
        int next = flowStep + 111;
        flowRound = next % 128;
        int parity = next % 2;
        TimeoutScheduler scheduler = controller.timeoutScheduler;
        next = flowRound + 99;
        flowStep = next % 128;
        if (next % 2 == 0) {
            int crash = 5 / 0;
        }
        return scheduler;
    }

    /**
     * Operation entry point: the argument must be a Unit, because the cast fails otherwise, and it
     * is forwarded to startObserving.
     */
    @Override
    public void execute(Object obj) {
        int next = flowStep + 119;
        flowRound = next % 128;
        int parity = next % 2;
        startObserving((Unit) obj);
        next = flowStep + 111;
        flowRound = next % 128;
        parity = next % 2;
    }

    /**
     * Both collaborators are rejected when null; the observer is created here and held in a final
     * field, so each controller keeps the same observer for its whole life.
     */
    public RemoteScanController(ScanService scanService, TimeoutScheduler timeoutScheduler) {
        Intrinsics.checkNotNullParameter(scanService, "");
        Intrinsics.checkNotNullParameter(timeoutScheduler, "");
        this.scanService = scanService;
        this.timeoutScheduler = timeoutScheduler;
        observer = new ScanStatusObserver();
    }

    /**
     * Rejects a null Unit, then hands the controller's observer to the service's remote-action
     * stream; results come back through ScanStatusObserver.onNext.
     */
    public void startObserving(Unit emit) {
        int next = flowStep + 105;
        flowRound = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(emit, "");
        scanService.observeRemoteActions(observer);
        next = flowStep + 101;
        flowRound = next % 128;
        parity = next % 2;
    }

    /**
     * Both branches dispose the same observer that startObserving registered.
     */
    @Override
    public void dispose() {
        int next = flowStep + 61;
        flowRound = next % 128;
        if (next % 2 != 0) {
            observer.dispose();
            int length = ((Object[]) null).length;
        } else {
            observer.dispose();
        }
    }

    // Decrypts a string packed as two chars per int, using the key table.
    private static void decodeInts(int length, int[] encoded, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The state carries the block index and the left and right 32-bit halves between
            // rounds and through the reflective helpers.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int holds two 16-bit chars, so the output has twice as many chars as encoded
            // has ints.
            char[] output = new char[encoded.length * 2];
            int[] table = intTable;
            // When intTable is set, each entry is run through a cached reflective int-to-int
            // helper into a new array.
            if (table != null) {
                int tableLength = table.length;
                int[] converted = new int[tableLength];
                int index = 0;
                while (index < tableLength) {
                    int entry = table[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = DynamicLoader.methodCache.get(1187083214);
                        if (method == null) {
                            Class type = (Class) DynamicLoader.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                                    15 - KeyEvent.keyCodeFromString(""),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte zero = (byte) 0;
                            byte count = zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, count, count, name);
                            method = type.getMethod((String) name[0], int.class);
                            DynamicLoader.methodCache.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[index] = value;
                    index++;
                    int next = cipherRound + 33;
                    cipherStep = next % 128;
                    int parity = next % 2;
                }
                // Only the local reference is replaced; intTable itself keeps its original
                // entries.
                table = converted;
            }
            // The key array is sized from the converted table and gets keyLength entries copied
            // from source below.
            int keyLength = table.length;
            int[] keys = new int[keyLength];
            // A second conversion of intTable produces the values that are copied into keys.
            int[] source = intTable;
            if (source != null) {
                int sourceLength = source.length;
                int[] converted = new int[sourceLength];
                int index = 0;
                while (index < sourceLength) {
                    int next = cipherStep + 11;
                    cipherRound = next % 128;
                    if (next % 2 == 0) {
                        int entry = source[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = DynamicLoader.methodCache.get(1187083214);
                            if (method == null) {
                                int classIndex = 4 - ExpandableListView.getPackedPositionChild(0L);
                                int classLength = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) DynamicLoader.loadClass(classIndex, classLength,
                                        (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                                byte zero = (byte) 0;
                                byte count = zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, count, count, name);
                                method = type.getMethod((String) name[0], int.class);
                                DynamicLoader.methodCache.put(1187083214, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[index] = value;
                        index++;
                    } else {
                        int entry = source[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = DynamicLoader.methodCache.get(1187083214);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                                int classLength = 14 - TextUtils.indexOf("", '0', 0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) DynamicLoader.loadClass(classIndex, classLength,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte count = zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, count, count, name);
                                method = type.getMethod((String) name[0], int.class);
                                DynamicLoader.methodCache.put(1187083214, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[index] = value;
                        index--;
                    }
                }
                source = converted;
            }
            // Copies exactly keyLength entries, so source must be at least as long as the first
            // converted table.
            System.arraycopy(source, 0, keys, 0, keyLength);
            state.index = 0;
            blocks:
            while (state.index < encoded.length) {
                int next = cipherStep + 115;
                cipherRound = next % 128;
                int parity = next % 2;
                // Splits the two ints into four 16-bit chars and rebuilds them as 32-bit halves.
                // Chars are unsigned, so 0x00010002 gives 0x0001 and 0x0002, and (1 << 16) + 2
                // restores 65538.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // expandKey is called on keys before the rounds of every block and again after
                // that block's output is written.
                CipherState.expandKey(keys);
                int round = 0;
                while (true) {
                    // After sixteen rounds the last swap is undone and the halves are XORed with
                    // keys[16] and keys[17], so keys needs at least 18 entries.
                    if (round >= 16) {
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int leftHalf = state.left;
                        int rightHalf = state.right;
                        // Unsigned shifts split each half back into two chars without sign
                        // extension.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.expandKey(keys);
                        // The block at int index i fills output chars 2i to 2i+3, so the block at
                        // index 2 writes chars 4 to 7, right after the block at index 0.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = DynamicLoader.methodCache.get(-2091407144);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int classIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                                int classLength = TextUtils.lastIndexOf("", '0', 0) + 16;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) DynamicLoader.loadClass(classIndex, classLength,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte count = zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, count, (byte) (count + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                DynamicLoader.methodCache.put(-2091407144, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue blocks;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // One round: left is XORed with keys[round] and passed through
                    // CipherState.mix, and the helper combines the result with the state. The
                    // halves then rotate, so the old right becomes left and the combined value
                    // becomes right.
                    state.left ^= keys[round];
                    int mixed = CipherState.mix(state.left);
                    int combined;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = DynamicLoader.methodCache.get(1133744704);
                        if (method == null) {
                            int classIndex = 5 - View.MeasureSpec.getSize(0);
                            int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) DynamicLoader.loadClass(classIndex, classLength,
                                    (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            DynamicLoader.methodCache.put(1133744704, method);
                        }
                        combined = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = combined;
                    // round runs from 0 to 15, using keys[0] to keys[15].
                    round++;
                }
            }
            // Only the first length chars are kept, so length must not exceed twice
            // encoded.length.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Failures, including checked reflection exceptions, leave through sneakyThrow with
            // their original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the static table that decodeInts reads; it is called from the static block before
     * the decode.
     */
    static void initIntTable() {
        intTable = new int[]{};
    }

    /**
     * Produces count * 2 + 1 bytes. The first byte is base + 110, and each later byte is the
     * previous one minus the next encodedData entry, read from index offset * 2 + 4 onward.
     */
    private static void decodeBytes(byte offset, int count, short base, Object[] result) {
        int sourceIndex = offset * 2 + 4;
        int value = base + 110;
        int size = count * 2 + 1;
        byte[] source = encodedData;
        byte[] decoded = new byte[size];
        int cursor = size - 1;
        decode:
        {
            int delta;
            int position;
            int last;
            // With no source array the first delta is the starting value itself, so the first byte
            // becomes the last index minus that value.
            if (source == null) {
                delta = value;
                position = 0;
                last = cursor;
            } else {
                int first = 0;
                decoded[first] = (byte) value;
                position = first + 1;
                // With count 0 the single byte is written and the loop is skipped, so encodedData
                // is never read.
                if (first == cursor) {
                    break decode;
                }
                delta = source[sourceIndex];
                last = cursor;
                // From here cursor holds the running byte value rather than an index, while last
                // keeps the final index.
                cursor = value;
            }
            while (true) {
                sourceIndex++;
                int target = position;
                cursor += -delta;
                decoded[target] = (byte) cursor;
                position = target + 1;
                if (target == last) {
                    break;
                }
                delta = source[sourceIndex];
            }
        }
        // With high byte 0 each byte maps to a char from 0 to 255.
        result[0] = new String(decoded, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Marker type whose no-argument constructor is private; the public constructor takes a
     * DefaultConstructorMarker and ignores it.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker that) {
            this();
        }
    }

    /**
     * Inner class, so each observer keeps a reference to its controller, which handleNext passes
     * to JobCancelHandler; its static counters and tables are separate from those of the outer
     * class.
     */
    final class ScanStatusObserver extends BaseObserver {
        public static final byte[] encodedData = {};
        public static final int encodedLength;
        private static int cipherRound;
        private static int cipherStep;
        private static int flowRound;
        private static int flowStep;
        private static char[] chars;
        private static long key;

        static {
            encodedLength = 28;
            cipherRound = 0;
            cipherStep = 1;
            flowRound = 0;
            flowStep = 1;
            chars = new char[]{};
            // key is the long cipher-key argument for this class's decodeChars, and chars is its
            // encoded table.
            key = 6791435616632302842L;
        }

        /**
         * The item is cast to the raw Result type before it is forwarded; the type argument is
         * erased and is not checked here.
         */
        @Override
        public void onNext(Object value) {
            int next = flowRound + 125;
            flowStep = next % 128;
            int parity = next % 2;
            handleNext((Result<RemoteActionScanningState>) value);
            next = flowStep + 41;
            flowRound = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Logs completion at debug level; the observer itself is disposed only through
         * RemoteScanController.dispose.
         */
        @Override
        public void onComplete() {
            int next = flowRound + 79;
            flowStep = next % 128;
            int parity = next % 2;
            char seed = (char) TextUtils.indexOf("", "");
            int length = 27 - KeyEvent.getDeadChar(0, 0);
            int offset = ExpandableListView.getPackedPositionGroup(0L);
            Object[] tag = new Object[1];
            decodeChars(seed, length, offset, tag);
            DiagnosticLogger.debug(((String) tag[0]).intern(), "scanStatusObserver onComplete");
            next = flowRound + 83;
            flowStep = next % 128;
            parity = next % 2;
        }

        /**
         * Logs the event, then passes three callbacks to ResultKt.handleResult: a new
         * JobCancelHandler bound to the enclosing controller, which takes a
         * RemoteActionScanningState, ExceptionLogger, which takes an Exception, and NoOpAction,
         * which takes nothing.
         */
        public void handleNext(Result<RemoteActionScanningState> message) {
            Intrinsics.checkNotNullParameter(message, "");
            char seed = (char) TextUtils.getCapsMode("", 0, 0);
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27;
            int offset = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] tag = new Object[1];
            decodeChars(seed, length, offset, tag);
            DiagnosticLogger.info(((String) tag[0]).intern(), "scanStatusObserver onNext");
            ResultKt.handleResult(message,
                    new JobCancelHandler(RemoteScanController.this),
                    ExceptionLogger.INSTANCE,
                    NoOpAction.INSTANCE);
            int next = flowRound + 35;
            flowStep = next % 128;
            int parity = next % 2;
        }

        /**
         * Rejects a null throwable, logs it with its string form, then passes a fixed message to
         * PreconditionsKt.fail.
         */
        @Override
        public void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "");
            char seed = (char) KeyEvent.normalizeMetaState(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 27;
            int offset = View.combineMeasuredStates(0, 0);
            Object[] tag = new Object[1];
            decodeChars(seed, length, offset, tag);
            DiagnosticLogger.error(((String) tag[0]).intern(), "scanStatusObserver onError: " + e);
            PreconditionsKt.fail("Should not be called");
            int next = flowStep + 61;
            flowRound = next % 128;
            if (next % 2 != 0) {
                int crash = 31 / 0;
            }
        }

        // Decrypts a string from the char table using the seed and key.
        private static void decodeChars(char seed, int length, int offset, Object[] result) {
            if (chars.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
            try {
                // Same two-pass scheme as JobCancelHandler.decodeChars, but with this class's
                // chars and key; the cursor moves only through the cached helper invoked after
                // each value.
                DecodeCursor cursor = new DecodeCursor();
                long[] values = new long[length];
                cursor.position = 0;
                int next = cipherStep + 97;
                cipherRound = next % 128;
                int parity = next % 2;
                while (cursor.position < length) {
                    int index = cursor.position;
                    // Reads chars at offset plus position, so offset plus length must stay within
                    // the table.
                    char encodedChar = chars[offset + cursor.position];
                    long transformed;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = DynamicLoader.methodCache.get(1157113468);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) DynamicLoader.loadClass((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5,
                                    10 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte zero = (byte) 0;
                            byte count = zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, count, (byte) count, name);
                            method = type.getMethod((String) name[0], int.class);
                            DynamicLoader.methodCache.put(1157113468, method);
                        }
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = cursor.position;
                    long cipherKey = key;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = cipherKey;
                        args[1] = position;
                        args[0] = transformed;
                        Object method = DynamicLoader.methodCache.get(-825291424);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(5 - Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0', 0) + 1,
                                    (char) (628 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            DynamicLoader.methodCache.put(-825291424, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = DynamicLoader.methodCache.get(384900017);
                        if (method == null) {
                            Class type = (Class) DynamicLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 5,
                                    15 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) TextUtils.indexOf("", ""));
                            // The name is decoded with offset 1, base 0 and count 0, which gives a
                            // one-character name without reading any source bytes.
                            byte one = (byte) 1;
                            byte count = (byte) (one - 1);
                            Object[] name = new Object[1];
                            decodeBytes(one, count, (byte) count, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            DynamicLoader.methodCache.put(384900017, method);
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
                // Second pass narrows each long to a char that keeps its low 16 bits, with no
                // branching on the counters.
                char[] decodedChars = new char[length];
                cursor.position = 0;
                next = cipherRound + 105;
                cipherStep = next % 128;
                parity = next % 2;
                while (cursor.position < length) {
                    int target = cursor.position;
                    int source = cursor.position;
                    decodedChars[target] = (char) (int) values[source];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = DynamicLoader.methodCache.get(384900017);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) DynamicLoader.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                    ExpandableListView.getPackedPositionChild(0L) + 16,
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            byte one = (byte) 1;
                            byte count = (byte) (one - 1);
                            Object[] name = new Object[1];
                            decodeBytes(one, count, (byte) count, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            DynamicLoader.methodCache.put(384900017, method);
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
                // The result has exactly length chars.
                result[0] = new String(decodedChars);
            } catch (Throwable thrown) {
                // Failures leave through sneakyThrow with their original type.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Size is 1 - count * 3, so count 0 gives one byte and a positive count gives a negative
         * size and NegativeArraySizeException. Bytes start at offset * 7 + 65, and each later byte
         * subtracts the next encodedData entry from index base * 3 + 4 onward.
         */
        private static void decodeBytes(int offset, short base, int count, Object[] result) {
            int sourceIndex = base * 3 + 4;
            byte[] source = encodedData;
            int value = offset * 7 + 65;
            int size = 1 - count * 3;
            byte[] decoded = new byte[size];
            int last = size - 1;
            int position;
            // Without a source array the start value becomes sourceIndex minus the value, and
            // reading begins one entry later.
            if (source == null) {
                value = sourceIndex + -value;
                sourceIndex++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                decoded[position] = (byte) value;
                // The byte is written before this check, so with count 0 the loop ends after one
                // byte without reading the source.
                if (position == last) {
                    result[0] = new String(decoded, 0);
                    return;
                }
                byte delta = source[sourceIndex];
                position++;
                value += -delta;
                sourceIndex++;
            }
        }
    }
}
