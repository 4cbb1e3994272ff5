/*
 * Handles one RemoteActionScanningState delivered to the owning RemoteScanController's observer
 * and decides whether a scan job must be rescheduled. It logs the job id, then asks the
 * controller's TimeoutScheduler whether that id is in its job map; only jobs already tracked there
 * are acted on. A SCANNING_FILES state turns the ScanService's loading flag on and schedules the
 * job with that state. FINISHED, ERROR and CANCELLED turn loading off and schedule the job with
 * its state and the service's retry count. Log tags are built by decodeChars, which reads the
 * static char table through reflective helpers cached in DynamicLoader.methodCache.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin lambda of arity one whose controller is fixed at construction;
 * ScanStatusObserver.handleNext creates a new instance for each message.
 */
final class JobCancelHandler extends Lambda implements Function1 {
    /**
     * Byte source that decodeBytes walks to build the names of the reflective helper methods.
     */
    public static final byte[] encodedData = {};
    public static final int encodedLength;
    /**
     * Static counters stepped modulo 128 by invoke, cancelScheduledJob and decodeChars, shared by
     * every instance.
     */
    private static int cipherRound;
    private static int cipherStep;
    private static int flowRound;
    private static int flowStep;
    /**
     * chars is the encoded table that decodeChars reads at offset plus position, and key is passed
     * unchanged as the cipher-key argument of every per-char decode call.
     */
    private static char[] chars;
    private static long key;

    /**
     * Owning controller, reached only through its static accessors to get the scan service and the
     * timeout scheduler.
     */
    final RemoteScanController controller;

    static {
        encodedLength = 150;
        cipherRound = 0;
        cipherStep = 1;
        flowRound = 0;
        flowStep = 1;
        chars = new char[]{};
        key = -4760965077399055390L;
    }

    /**
     * Entry point called through Function1: the argument is cast to RemoteActionScanningState, so
     * any other type raises ClassCastException, and Unit is returned after the work is delegated.
     */
    @Override
    public Object invoke(Object obj) {
        int next = flowStep + 59;
        flowRound = next % 128;
        int parity = next % 2;
        cancelScheduledJob((RemoteActionScanningState) obj);
        Unit result = Unit.INSTANCE;
        next = flowRound + 9;
        flowStep = next % 128;
        if (next % 2 == 0) {
            int crash = 28 / 0;
        }
        return result;
    }

    /**
     * Rejects a null message and logs the job id. Only when the scheduler already tracks the job
     * does it change the service's loading flag and reschedule the job according to its scan
     * state.
     */
    public final void cancelScheduledJob(RemoteActionScanningState message) {
        Intrinsics.checkNotNullParameter(message, "");
        String value = "checking if jobId=" + message.getJobId() + " is scheduled by remote action";
        // The tag arguments are derived from platform calls, and decodeChars reads length chars
        // starting at offset, so offset plus length must stay within chars; if
        // normalizeMetaState(0) yields 0, length is 27.
        char seed = (char) (49785 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        int length = KeyEvent.normalizeMetaState(0) + 27;
        int offset = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] tag = new Object[1];
        decodeChars(seed, length, offset, tag);
        DiagnosticLogger.info(((String) tag[0]).intern(), value);
        // The job id is boxed to Long to match the map's key type; a job id that is not in the map
        // ends the method after the first log line.
        if (RemoteScanController.getTimeoutScheduler(controller).getJobMap()
                .containsKey(Long.valueOf(message.getJobId()))) {
            int next = flowRound + 9;
            flowStep = next % 128;
            int parity = next % 2;
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so the seed is
            // 49785, the same value the first tag gets when the fade-duration term shifts down to
            // zero.
            char seed2 = (char) (TextUtils.indexOf("", '0', 0, 0) + 49786);
            int length2 = TextUtils.getOffsetBefore("", 0) + 27;
            long uptimeMillis = SystemClock.uptimeMillis();
            // Signum of the uptime minus one: uptime is positive on a running device, so 1 - 1
            // gives offset 0.
            int offset2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
            Object[] tag2 = new Object[1];
            decodeChars(seed2, length2, offset2, tag2);
            DiagnosticLogger.info(((String) tag2[0]).intern(), "yes, it is");
            // The state is read once for the switch; the scheduling call for the terminal states
            // calls getScanState() again.
            ScanState2 state = message.getScanState();
            // SCANNING_FILES schedules and returns, FINISHED goes straight to the reset below, and
            // any other state goes on only when it is ERROR or CANCELLED.
            switch (state) {
                case SCANNING_FILES:
                    // Loading is set before the job is scheduled, and this branch passes no retry
                    // count to schedule.
                    RemoteScanController.getScanService(controller).setLoading(true);
                    RemoteScanController.getTimeoutScheduler(controller).schedule(message.getJobId(), ScanState2.SCANNING_FILES);
                    next = flowRound + 27;
                    flowStep = next % 128;
                    parity = next % 2;
                    return;
                case FINISHED:
                    break;
                default:
                    next = flowRound + 63;
                    flowStep = next % 128;
                    parity = next % 2;
                    // Any remaining state returns without touching the loading flag or the
                    // schedule.
                    if (state != ScanState2.ERROR && state != ScanState2.CANCELLED) {
                        return;
                    }
                    break;
            }
            // Shared tail for FINISHED, ERROR and CANCELLED: loading is cleared first, then the
            // job is scheduled with its current state and the service's retry count.
            RemoteScanController.getScanService(controller).setLoading(false);
            RemoteScanController.getTimeoutScheduler(controller)
                    .schedule(message.getJobId(), message.getScanState(),
                    RemoteScanController.getScanService(controller).getRetryCount());
        }
    }

    // Decrypts a string from the char table using the seed and key.
    private static void decodeChars(char seed, int length, int offset, Object[] result) {
        if (chars.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The cursor's position moves only through the cached reflective helper that is
            // invoked with the cursor at the end of each iteration, so both loops depend on that
            // call to finish.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.position = 0;
            // First pass: each encoded char becomes a long through one helper, then that long is
            // combined with its position, the key and the seed through a second helper.
            while (cursor.position < length) {
                int index = cursor.position;
                // Reads chars at offset plus position, so an offset or length past the end of the
                // table throws ArrayIndexOutOfBoundsException, which is rethrown unchecked.
                char encodedChar = chars[offset + cursor.position];
                long transformed;
                try {
                    Object[] args = {(int) encodedChar};
                    // Each helper is resolved once and cached under a numeric key in
                    // DynamicLoader.methodCache. ScanStatusObserver.decodeChars uses the same
                    // keys, so whichever class resolves a helper first fills the entry for both.
                    Object method = DynamicLoader.methodCache.get(1157113468);
                    if (method == null) {
                        int classIndex = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) DynamicLoader.loadClass(classIndex,
                                9 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte zero = (byte) 0;
                        byte base = zero;
                        Object[] name = new Object[1];
                        // The method name comes from decodeBytes with count 0, which returns a
                        // one-character name without reading encodedData.
                        decodeBytes(zero, base, (byte) (base + 1), name);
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
                // The position is widened to long and passed together with the key and the int
                // seed, in the order of the helper's long, long, long, int signature.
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
                        method = ((Class) DynamicLoader.loadClass(5 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.green(0),
                                (char) (AndroidCharacter.getMirror('0') + 580)))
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
                // Stored at the index captured at the start of the iteration, before the cursor
                // helper runs.
                values[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    // The cursor is passed as both arguments, and the loop relies on this call to
                    // move it to the next position.
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = DynamicLoader.methodCache.get(384900017);
                    if (method == null) {
                        Class type = (Class) DynamicLoader.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                TextUtils.indexOf("", '0') + 16, (char) Gravity.getAbsoluteGravity(0, 0));
                        byte zero = (byte) 0;
                        byte base = zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, base, (byte) base, name);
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
            // Second pass: each long is narrowed to a char that keeps only its low 16 bits, so
            // 0x10041 becomes 0x0041.
            char[] decodedChars = new char[length];
            cursor.position = 0;
            int next = cipherRound + 93;
            cipherStep = next % 128;
            int parity = next % 2;
            // Both branches below copy the same narrowed value and then call the same cursor
            // helper.
            while (cursor.position < length) {
                next = cipherRound + 49;
                cipherStep = next % 128;
                if (next % 2 != 0) {
                    decodedChars[cursor.position] = (char) (int) values[cursor.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = DynamicLoader.methodCache.get(384900017);
                        if (method == null) {
                            int classIndex = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int classLength = AndroidCharacter.getMirror('0') - 33;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) DynamicLoader.loadClass(classIndex, classLength,
                                    (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                            byte zero = (byte) 0;
                            byte base = zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, base, (byte) base, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            DynamicLoader.methodCache.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                decodedChars[cursor.position] = (char) (int) values[cursor.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = DynamicLoader.methodCache.get(384900017);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) DynamicLoader.loadClass(6
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                15 - KeyEvent.getDeadChar(0, 0), (char) TextUtils.indexOf("", "", 0, 0));
                        byte zero = (byte) 0;
                        byte base = zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, base, (byte) base, name);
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
                int crash = 42 / 0;
            }
            // The result has exactly length chars, one for each decoded value.
            result[0] = new String(decodedChars);
        } catch (Throwable thrown) {
            // Any failure, including checked reflection exceptions, leaves through sneakyThrow
            // without being wrapped, so callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Arity 1 is passed to Lambda to match Function1.
     */
    JobCancelHandler(RemoteScanController remoteScanController) {
        super(1);
        this.controller = remoteScanController;
    }

    /**
     * Builds a string of count * 2 + 1 bytes. The first byte is 72 - base * 7, and each later byte
     * is the previous byte minus the next entry of encodedData, read from the entry after index 3
     * - offset * 4.
     */
    private static void decodeBytes(short count, byte offset, int base, Object[] result) {
        byte[] source = encodedData;
        int sourceIndex = 3 - offset * 4;
        int size = count * 2 + 1;
        int value = 72 - base * 7;
        byte[] decoded = new byte[size];
        int position = -1;
        int last = size - 1;
        // Without a source array the starting value is replaced by last minus sourceIndex; with
        // count 0 the loop returns after one byte and never reads the source.
        if (source == null) {
            value = last + -sourceIndex;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) with high byte 0 maps each byte to a char from 0 to 255, so
                // a byte of -1 becomes char 255.
                result[0] = new String(decoded, 0);
                return;
            }
            sourceIndex++;
            // sourceIndex is incremented before the read, so the first subtraction uses the entry
            // one past the starting index.
            value += -source[sourceIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable cause) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) cause;
    }
}
