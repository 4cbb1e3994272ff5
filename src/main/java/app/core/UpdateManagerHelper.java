/*
 * Runs MspClient requests for update info, key acceptance and raw URLs on a dedicated
 * HandlerThread, while the calling thread blocks until a result arrives. Each public open method
 * wraps its arguments in a TssAgentService task. establishRemoteConnection posts the task as
 * message 701 and waits on mHandler's monitor for up to five minutes. handleInWaitRemoteTask then
 * runs the client call on the handler thread, stores the stream, response code or IOException in
 * the task, and calls notifyAll. Message 702 copies one buffer described by a CopyTask, and 703
 * requests shutdown, which is ignored while openActivation holds the key-accept flag.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Implements Handler.Callback, so the Handler built on mHandlerThread's looper passes each queued
 * message to handleMessage on that thread.
 */
class UpdateManagerHelper implements Handler.Callback {
    // Counters driving the string decoder's branch predicates.
    private static int decodeIndex;
    private static int decodeState = 1;
    // Keys mixed into every decoded character.
    private static int decodeKeyInt;
    private static long decodeKeyLong;
    private static char decodeKeyChar;
    // Counters driving the branch predicates of the instance methods.
    private static int flowState;
    /**
     * Assigned once in the static initializer from decodeString's output and interned.
     */
    private static final String DECODED_STRING;
    private static int flowIndex;

    /**
     * Bound to mHandlerThread's looper. It also serves as the monitor that callers wait on and
     * that the handler-thread methods notify.
     */
    private Handler mHandler = null;
    private HandlerThread mHandlerThread = null;
    /**
     * Holds the stream most recently returned by establishRemoteConnection, including null after a
     * timeout.
     */
    private InputStream mInputStream = null;

    // Set while a key accept request runs, so that a shutdown request is ignored.
    private final FlagHolder mKeyAcceptFlag;
    /**
     * Performs the actual network calls. The message handlers call it on the handler thread, but
     * getResponseCode and handleShutdownRequest reach it as well.
     */
    private final MspClient mClient;

    /**
     * One request handed from the caller to the handler thread and back. taskType selects the
     * client call: 1 is update info, 2 is key accept and 4 is promotion message. The param fields
     * carry that call's arguments in order. The three result fields are written by the handler
     * thread and read by the waiting caller under mHandler's lock. responseCode stays -1 until
     * set, and the wait loop ends once it is 0 or more.
     */
    static class TssAgentService {
        public Object param1 = null;
        public Object param2 = null;
        public Object param3 = null;
        public IOException taskIOException = null;
        public InputStream taskReturn = null;
        public int responseCode = -1;
        public final int taskType;

        TssAgentService(int i) {
            this.taskType = i;
        }

        @Override
        public String toString() {
            return "RemoteTask{mTaskType=" + this.taskType + ", mParam1=" + this.param1 + ", mParam2=" + this.param2 + ", mParam3=" + this.param3 + ", mTaskIOException=" + this.taskIOException + ", mTaskReturn=" + this.taskReturn + ", mResponseCode=" + this.responseCode + "}";
        }
    }

    /**
     * Input, output and outcome of a single buffered copy step. bytesRead stays -1 until
     * handleCopyTask sets it, and it is also -1 when the input is at end of stream.
     */
    static class CopyTask {
        public InputStream input;
        public OutputStream output;
        public IOException ioException;
        public int bytesRead;

        private CopyTask() {
            this.input = null;
            this.output = null;
            this.ioException = null;
            this.bytesRead = -1;
        }
    }

    /**
     * Sets the three keys that decodeString mixes into every output character. It must run before
     * any decode, which is why the static initializer calls it first.
     */
    static void initKeys() {
        decodeKeyLong = -8408205598817859873L;
        decodeKeyChar = '\uda61';
        decodeKeyInt = 718002785;
    }

    static {
        flowIndex = 1;
        // Keys must be set before the first decodeString call just below.
        initKeys();
        char[] toSkip = {};
        int length = 1109395078 - View.MeasureSpec.getMode(0);
        char[] select = {};
        char xorMask = (char) (59211 - Color.argb(0, 0, 0, 0));
        char[] toLeave = {};
        Object[] validation = new Object[1];
        decodeString(toSkip, length, select, xorMask, toLeave, validation);
        // Interning makes equal decoded strings share one instance.
        DECODED_STRING = ((String) validation[0]).intern();
        int i = flowState + 47;
        flowIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Creates the worker thread and handler for this instance. The key-accept flag starts cleared,
     * so shutdown requests are honoured until openActivation runs.
     */
    public UpdateManagerHelper(Context context, MspConfig config) {
        this.mKeyAcceptFlag = new FlagHolder(false);
        HandlerThread handlerThread = new HandlerThread("UpdateManagerHelperThread");
        this.mHandlerThread = handlerThread;
        // The thread must be started before getLooper, because HandlerThread.getLooper returns
        // null for a thread that is not alive.
        handlerThread.start();
        this.mHandler = new Handler(this.mHandlerThread.getLooper(), this);
        this.mClient = new MspClient(context, ProvisioningDefaults.getSettings(), config);
    }

    @Override // android.os.Handler.Callback
    public boolean handleMessage(Message message) {
        // Both branches dispatch on the same message codes. 701 runs a remote task, 703 handles
        // shutdown, and 702 leaves the labeled block so that handleCopyTask runs after it. Any
        // other code is logged and returns false, which lets Handler fall through to its own
        // handleMessage.
        int i = flowIndex + 73;
        flowState = i % 128;
        int i1 = i % 2;
        copyTask: {
            if (i1 != 0) {
                int what = message.what;
                int i3 = 55 / 0;
                switch (what) {
                    case 701:
                        handleInWaitRemoteTask((TssAgentService) message.obj);
                        return true;
                    case 702:
                        // Skips the unhandled-message warning and continues at the copy step after
                        // the labeled block.
                        break copyTask;
                    case 703:
                        handleShutdownRequest();
                        return true;
                    default:
                        break;
                }
            } else {
                switch (message.what) {
                    case 701:
                        handleInWaitRemoteTask((TssAgentService) message.obj);
                        return true;
                    case 702:
                        break copyTask;
                    case 703:
                        handleShutdownRequest();
                        return true;
                    default:
                        break;
                }
            }
            char[] toSkip = {};
            int length = 1109395078 - TextUtils.indexOf("", "", 0);
            char[] select = {};
            char xorMask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 59212);
            char[] toLeave = {};
            Object[] message2 = new Object[1];
            decodeString(toSkip, length, select, xorMask, toLeave, message2);
            // Reached only for codes other than 701, 702 and 703.
            DiagnosticLogger.warn(((String) message2[0]).intern(), "unhandled message (" + message.what + ") by update manager helper");
            return false;
        }
        // message.obj must be a CopyTask for code 702, or this cast throws ClassCastException.
        handleCopyTask((CopyTask) message.obj);
        int i2 = flowIndex + 11;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return true;
    }

    /**
     * Sends a type 1 task whose MMT type comes from mmtTypeFor, with signature and userId as its
     * second and third parameters. The call blocks as establishRemoteConnection does and may
     * return null on timeout or interrupt.
     */
    public InputStream openStream(String signature, boolean z, String userId) throws IOException {
        TssAgentService mmtClient = new TssAgentService(1);
        mmtClient.param1 = mmtTypeFor(signature, z);
        mmtClient.param2 = signature;
        mmtClient.param3 = userId;
        InputStream stream = establishRemoteConnection(mmtClient);
        int i = flowState + 41;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            int i1 = 35 / 0;
        }
        return stream;
    }

    /**
     * Sets the key-accept flag before posting, so a 703 shutdown that arrives during the wait is
     * ignored. The finally block clears the flag even when establishRemoteConnection throws. z
     * chooses mmtActivateKeyAccept when true and mmtUpdateKeyAccept when false.
     */
    public InputStream openActivation(boolean z, Hashtable<String, String> parameters) throws IOException {
        synchronized (this.mKeyAcceptFlag) {
            this.mKeyAcceptFlag.flag = true;
        }
        try {
            TssAgentService message = new TssAgentService(2);
            message.param1 = z ? MmtType.mmtActivateKeyAccept : MmtType.mmtUpdateKeyAccept;
            message.param2 = parameters;
            return establishRemoteConnection(message);
        } finally {
            synchronized (this.mKeyAcceptFlag) {
                this.mKeyAcceptFlag.flag = false;
            }
        }
    }

    /**
     * Sends a type 4 task, whose single parameter goes to the client's getPromotionMessage.
     */
    public InputStream openRaw(String url) throws IOException {
        TssAgentService message = new TssAgentService(4);
        message.param1 = url;
        InputStream is = establishRemoteConnection(message);
        int i = flowState + 25;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return is;
    }

    /**
     * Reads the response code from the client directly on the calling thread, not from any task's
     * responseCode field.
     */
    public int getResponseCode() {
        int i = flowIndex + 21;
        flowState = i % 128;
        boolean z = i % 2 != 0;
        int responseCode = this.mClient.getResponseCode();
        if (z) {
            int length = ((Object[]) null).length;
        }
        return responseCode;
    }

    @Override // java.lang.Object
    protected void finalize() throws Throwable {
        int i = flowIndex + 39;
        flowState = i % 128;
        int i1 = i % 2;
        try {
            shutdown();
        } finally {
            super.finalize();
        }
        int i2 = flowIndex + 111;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Posts the task to the handler thread and blocks the caller until a result is set or 300000
     * ms pass. It returns the task's stream, rethrows its IOException, or returns null on timeout,
     * interrupt, or when the message cannot be queued.
     */
    private InputStream establishRemoteConnection(TssAgentService task) {
        char[] toSkip = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1109395077;
        char[] select = {};
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char xorMask = (char) (59211 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1));
        char[] toLeave = {};
        Object[] message = new Object[1];
        decodeString(toSkip, length, select, xorMask, toLeave, message);
        DiagnosticLogger.debug(((String) message[0]).intern(), "establishRemoteConnection()");
        Message msg = this.mHandler.obtainMessage(701);
        msg.obj = task;
        // The lock is taken before sendMessage. The handler thread's notifyAll also needs this
        // lock, so it cannot fire until this thread is inside wait and has released it, and the
        // wakeup cannot be missed.
        synchronized (this.mHandler) {
            // sendMessage returns false once the looper is quitting, for example after shutdown.
            // The caller then gets null immediately.
            if (!this.mHandler.sendMessage(msg)) {
                return null;
            }
            try {
                long startTime = SystemClock.elapsedRealtime();
                // Waits only for the time left. Wakeups from copy tasks, shutdown or spurious
                // returns wait again while no result field is set. For example, a wakeup at 120000
                // ms with nothing set waits 180000 ms more.
                do {
                    long currentTime = SystemClock.elapsedRealtime() - startTime;
                    if (currentTime > 300000L) {
                        break;
                    }
                    this.mHandler.wait(300000L - currentTime);
                } while (task.taskReturn == null && task.taskIOException == null && task.responseCode < 0);
                // Rethrows the stored IOException unchanged. The public open methods declare
                // IOException, so callers still see a checked exception type.
                if (task.taskIOException != null) {
                    throw sneakyThrow(task.taskIOException);
                }
                // After a timeout with no result, taskReturn is still null, so null is stored and
                // returned.
                this.mInputStream = task.taskReturn;
                return this.mInputStream;
            } catch (InterruptedException e) {
                char[] toSkip2 = {};
                float complexToFloat = TypedValue.complexToFloat(0);
                int length2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1109395078;
                char[] select2 = {};
                char xorMask2 = (char) (59211 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                char[] toLeave2 = {};
                Object[] message2 = new Object[1];
                decodeString(toSkip2, length2, select2, xorMask2, toLeave2, message2);
                DiagnosticLogger.warn(((String) message2[0]).intern(), "establishRemoteConnection was interrupted!");
                return null;
            }
        }
    }

    /**
     * Runs on the handler thread for message 701. The response code is read only after a
     * successful call. An IOException is stored in the task instead of propagating.
     */
    private void handleInWaitRemoteTask(TssAgentService task) {
        char[] toSkip = {};
        int length = 1109395078 - Color.red(0);
        char[] select = {};
        char xorMask = (char) (59211 - TextUtils.indexOf("", "", 0, 0));
        char[] toLeave = {};
        Object[] message = new Object[1];
        decodeString(toSkip, length, select, xorMask, toLeave, message);
        DiagnosticLogger.debug(((String) message[0]).intern(), "handleInWaitRemoteTask()");
        try {
            switch (task.taskType) {
                case 1:
                    task.taskReturn = this.mClient.getUpdateInfo((MmtType) task.param1, (String) task.param2, (String) task.param3);
                    break;
                case 2:
                    task.taskReturn = this.mClient.acceptKey((MmtType) task.param1, (Hashtable) task.param2);
                    break;
                case 3:
                default:
                    // Type 3 and unknown types throw here, after which the finally block still
                    // notifies. No result field is set for the waiter.
                    throw new RuntimeException("unhandled remote task type: " + task.taskType);
                case 4:
                    task.taskReturn = this.mClient.getPromotionMessage((String) task.param1);
                    break;
            }
            task.responseCode = this.mClient.getResponseCode();
        } catch (IOException e) {
            task.taskIOException = e;
        } finally {
            synchronized (this.mHandler) {
                this.mHandler.notifyAll();
            }
        }
    }

    /**
     * Copies at most one 1024-byte chunk per message and records the count, or -1 at end of
     * stream. Copying a 2500-byte input takes three messages, recording 1024, 1024 and 452, and a
     * fourth records -1.
     */
    private void handleCopyTask(CopyTask v) {
        try {
            byte[] buffer = new byte[1024];
            int bytesRead = v.input.read(buffer);
            if (bytesRead != -1) {
                v.output.write(buffer, 0, bytesRead);
            }
            v.bytesRead = bytesRead;
        } catch (IOException e) {
            // Read or write failures are kept in the task for the waiting thread, not thrown on
            // the looper.
            v.ioException = e;
        } finally {
            synchronized (this.mHandler) {
                this.mHandler.notifyAll();
            }
        }
    }

    /**
     * Reads the key-accept flag under its own lock. If no key accept is in progress, it wakes
     * every thread waiting on mHandler, closes the client and quits the looper. Otherwise the
     * request is dropped and nothing changes.
     */
    private void handleShutdownRequest() {
        boolean z = true;
        synchronized (this.mKeyAcceptFlag) {
            if (this.mKeyAcceptFlag.flag) {
                z = false;
            }
        }
        if (z) {
            synchronized (this.mHandler) {
                this.mHandler.notifyAll();
            }
            this.mClient.close();
            shutdown();
        }
    }

    /**
     * Picks the MMT type from the signature and flag. A null signature gives mmtUpdate. A non-null
     * signature gives mmtLongKeyActivate when z is true and mmtActivate otherwise. Each choice is
     * logged at info level.
     */
    private MmtType mmtTypeFor(String str, boolean z) {
        int i = flowIndex + 39;
        flowState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (str != null) {
            if (z) {
                char[] toSkip2 = {};
                int length3 = TextUtils.getTrimmedLength("") + 1109395078;
                char[] select2 = {};
                char xorMask2 = (char) (59211 - Color.argb(0, 0, 0, 0));
                char[] toLeave2 = {};
                Object[] message2 = new Object[1];
                decodeString(toSkip2, length3, select2, xorMask2, toLeave2, message2);
                DiagnosticLogger.info(((String) message2[0]).intern(), "perform activation with long key");
                return MmtType.mmtLongKeyActivate;
            }
            char[] toSkip = {};
            int length2 = TextUtils.lastIndexOf("", '0') + 1109395079;
            char[] select = {};
            char xorMask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 59211);
            char[] toLeave = {};
            Object[] message = new Object[1];
            decodeString(toSkip, length2, select, xorMask, toLeave, message);
            DiagnosticLogger.info(((String) message[0]).intern(), "perform activation with short key");
            int i2 = flowIndex + 69;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return MmtType.mmtActivate;
        }
        char[] toSkip3 = {};
        int length4 = 1109395077 - TextUtils.lastIndexOf("", '0', 0, 0);
        char[] select3 = {};
        char xorMask3 = (char) (59211 - TextUtils.getOffsetBefore("", 0));
        char[] toLeave3 = {};
        Object[] message3 = new Object[1];
        decodeString(toSkip3, length4, select3, xorMask3, toLeave3, message3);
        DiagnosticLogger.info(((String) message3[0]).intern(), "perform updating");
        return MmtType.mmtUpdate;
    }

    /**
     * Quits the looper once and clears mHandlerThread. A later call, such as from finalize after a
     * 703 shutdown, then does nothing. Looper.quit discards pending messages, and later sends
     * return false.
     */
    public void shutdown() {
        int i = flowState + 113;
        flowIndex = i % 128;
        HandlerThread handlerThread = this.mHandlerThread;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (handlerThread != null) {
            handlerThread.getLooper().quit();
            this.mHandlerThread = null;
        }
        int i2 = flowIndex + 21;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char[] toSkip, int length, char[] select, char xorMask, char[] toLeave, Object[] out) {
        if (toSkip.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Copies select and toLeave so the caller's arrays are not modified. These arrays must
            // hold at least 4 and at least 3 entries, because indexes 0 to 3 of the key array and
            // index 2 of the table are used.
            DecodeState state = new DecodeState();
            int selectLength = select.length;
            char[] keyChars = new char[selectLength];
            int leaveLength = toLeave.length;
            char[] table = new char[leaveLength];
            System.arraycopy(select, 0, keyChars, 0, selectLength);
            System.arraycopy(toLeave, 0, table, 0, leaveLength);
            // Seeds the key array by xoring its first entry with xorMask, and shifts table entry 2
            // by length.
            keyChars[0] ^= xorMask;
            table[2] += (char) length;
            int resultLength = toSkip.length;
            char[] result = new char[resultLength];
            state.index = 0;
            while (state.index < resultLength) {
                int i2 = decodeIndex + 107;
                decodeState = i2 % 128;
                int i4 = i2 % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Helper methods are looked up through ReflectionLoader once per integer id,
                    // then reused from methodCache on later calls and iterations.
                    Object method = ReflectionLoader.methodCache.get(1349032033);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass(5 - ExpandableListView.getPackedPositionType(0L),
                                ImageFormat.getBitsPerPixel(0) + 21, (char) (45072 - TextUtils.indexOf("", "", 0, 0))))
                                .getMethod("", Object.class);
                        ReflectionLoader.methodCache.put(1349032033, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception. Throwing the cause instead lets the
                    // caller see the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionLoader.methodCache.get(1983084772);
                    if (method == null) {
                        int classId = 5 - (android.os.Process.myTid() >> 22);
                        int memberId = 20 - View.resolveSize(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionLoader.loadClass(classId, memberId,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45071)))
                                .getMethod("", Object.class);
                        ReflectionLoader.methodCache.put(1983084772, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Per character, the key entry at index modulo 4 is scaled by 32718 and passed
                // with the table entry to a helper that updates state.value.
                int scaledKey = keyChars[state.index % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = ReflectionLoader.methodCache.get(1959202370);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass(5 - KeyEvent.normalizeMetaState(0),
                                20 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45072)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionLoader.methodCache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledKey2 = keyChars[keyIndex] * 32718;
                char tableChar2 = table[tableIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = scaledKey2;
                    Object method = ReflectionLoader.methodCache.get(-1868781490);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass(5 - ExpandableListView.getPackedPositionType(0L),
                                ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 628)))
                                .getMethod("", int.class, int.class);
                        ReflectionLoader.methodCache.put(-1868781490, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes the mixed character into the table and state.value into the key array at
                // keyIndex. Later iterations depend on both updated arrays.
                table[keyIndex] = mixed;
                keyChars[keyIndex] = state.value;
                int position = state.index;
                char encoded = toSkip[state.index];
                // Each output character xors the updated key entry, the encoded character and the
                // three static keys. The cast keeps only the low 16 bits.
                result[position] = (char) (int) (keyChars[keyIndex] ^ encoded
                        ^ (decodeKeyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (decodeKeyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (decodeKeyChar ^ 0xa8afa2e2acbda61L));
                state.index++;
            }
            String decoded = new String(result);
            int i2 = decodeState + 115;
            decodeIndex = i2 % 128;
            if (i2 % 2 != 0) {
                int length3 = ((Object[]) null).length;
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked throwable passes without a throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(e), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
