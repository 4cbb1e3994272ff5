/*
 * Runs licence, update-info and promotion jobs on one background HandlerThread and reports each
 * outcome to a caller-supplied Handler. A caller constructs the object and passes it to
 * setInstance; getInstance then initializes it once and builds the network helper.
 * registerCallback starts the worker thread, and the send methods queue work that handleMessage
 * runs there. Each job writes the volatile state field and replies with the same what code,
 * carrying 1 or a negative error code in arg1. When no callback Handler is registered at the end
 * of a job, the worker thread is shut down.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import com.telteno.ucf.utils.FileUtility;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Date;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Scanner;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.xmlpull.v1.XmlPullParserException;
import org.koin.java.KoinJavaComponent;

public class UpdateManager implements Handler.Callback, ProgressCallback {

    /**
     * Delta table for decodeName: each byte read is added to a running value to produce the next
     * byte of a reflected method name.
     */
    public static final byte[] NAME_BYTES = {};
    /**
     * Only the low three bits are used: decode computes 81 & 7 = 1 and passes seed 1, offset -1
     * and count 0 to decodeName.
     */
    public static final int NAME_SEED = 81;

    /**
     * Passed as the second int argument to the reflected per-character method in decode, so it
     * must be set by initDecodeKey before decode runs.
     */
    private static int decodeKey;

    /**
     * Built once in the static block and used as the tag for every DiagnosticLogger call in this
     * class except onError.
     */
    private static final String TAG;

    /**
     * Success code returned by downloadUpdateInfo and handlePromotion; every failure code in this
     * class is negative.
     */
    public static final int LM_OK = 1;

    /**
     * These what codes name both the requests queued on workerHandler and the replies sent to
     * callbackHandler.
     */
    public static final int CHECK_PROMOTION = 505;
    public static final int DOWNLOAD_UPDATE_INFO = 503;
    public static final int APPLY_LICENSE = 502;

    /**
     * Lifecycle markers held in state: NONE until getInstance calls initialize, then READY, then
     * one started/finished pair per job.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_READY = 61;
    private static final int STATE_LICENSE_CHECKED = 62;
    private static final int STATE_CHECKING_UPDATE = 64;
    private static final int STATE_UPDATE_CHECKED = 65;
    private static final int STATE_CHECKING_PROMOTION = 68;
    private static final int STATE_CHECKED_PROMOTION = 69;

    /**
     * Returned before any network access when a non-empty signature fails XWikiUtils.isValid and
     * the override flag is false.
     */
    private static final int NETWORK_ERR_SHA512 = -19;

    static {
        // This must come before decode, which reads decodeKey for every character.
        initDecodeKey();
        Object[] out = new Object[1];
        // Decodes 13 characters from base 154, rotates them by 10, and does not reverse them.
        decode(new char[]{}, 10, 154, 13, false, out);
        // intern() returns the canonical pooled String for these characters, so every later log
        // call shares one tag instance.
        TAG = ((String) out[0]).intern();
    }

    private final ProvisioningSettings settingsStore;
    private final VpnSettingsStore vpnSettingsStore;
    private final TimeProvider timeProvider;
    private final ConnectionItemsView connectionItemsView;
    private final ScanStatusView scanStatusView;

    private final Context context;

    private HandlerThread handlerThread;

    /**
     * Written with postValue, so the worker thread may update it while observers receive values on
     * the main thread.
     */
    private final MutableLiveData<Result<Integer>> resultLiveData;

    /**
     * Stays null until the first getInstance call creates it; downloadUpdateInfo,
     * handleUpdateInfo, getResponseCode and handlePromotion all dereference it.
     */
    private UpdateManagerHelper helper;

    /**
     * Created by registerCallback and cleared by stopWorker, always while holding this object's
     * lock; the send methods need it to be non-null.
     */
    private Handler workerHandler;
    /**
     * Receives job results. A null value after a job means nobody is listening, and that triggers
     * stopWorker.
     */
    private Handler callbackHandler;

    /**
     * Volatile because the worker thread writes it while other threads read it through getState.
     */
    private volatile int state;

    /**
     * Assigned only through setInstance; nothing in this class creates or stores an instance on
     * its own.
     */
    private static UpdateManager instance;


    /**
     * Fails through checkState if an instance is already set. The constructor does not register
     * itself, so the caller must still call setInstance.
     */
    public UpdateManager(Context context, TimeProvider timeProvider, ProvisioningSettings settingsStore3, ConnectionItemsView connectionItemsView, ScanStatusView scanStatusView, VpnSettingsStore vpnSettingsStore) {
        helper = null;
        state = STATE_NONE;

        boolean z;
        if (instance == null) {
            z = true;
        } else {
            z = false;
        }
        PreconditionsKt.checkState(z, "UpdateManager is not null");
        resultLiveData = new MutableLiveData<>();
        this.context = context;
        this.timeProvider = timeProvider;
        this.settingsStore = settingsStore3;
        this.connectionItemsView = connectionItemsView;
        this.scanStatusView = scanStatusView;
        this.vpnSettingsStore = vpnSettingsStore;
    }

    /**
     * 获取UpdateManager的单例，必要时先初始化
     */
    public static final UpdateManager getInstance() {
        // Throws through checkState if setInstance has not been called.
        PreconditionsKt.checkState(instance != null, "UpdateManager is null");
        // Locking on the instance ensures that initialize and helper creation run only once when
        // several threads call this at the same time.
        synchronized (instance) {
            if (instance.getState() == STATE_NONE) {
                instance.initialize();
            }

            if (instance.helper == null) {
                // The helper takes its configuration from the ProtectionStatus bean that Koin
                // resolves, so Koin must already be started here.
                instance.helper = new UpdateManagerHelper(instance.context,
                        ((ProtectionStatus) KoinJavaComponent.get(ProtectionStatus.class)).getConfig());
            }
        }
        return instance;
    }

    /**
     * This is an unsynchronized plain write; getInstance only reads it, and the constructor checks
     * it.
     */
    public static void setInstance(UpdateManager updateManager) {
        instance = updateManager;
    }

    /**
     * Only the first call, or the first call after stopWorker has cleared workerHandler, starts a
     * thread; later calls just replace the callback.
     */
    public void registerCallback(Handler updateCallback) {
        synchronized (this) {
            if (workerHandler == null) {
                handlerThread = new HandlerThread("UpdateManagerThread");
                handlerThread.start();
                workerHandler = new Handler(handlerThread.getLooper(), this);
            }

            callbackHandler = updateCallback;
        }
    }

    public void unregisterCallback(Handler updateCallback) {
        synchronized (this) {
            // Clears the callback only when it is the same Handler object, so an old listener that
            // unregisters late does not remove a newer one.
            if (updateCallback == callbackHandler) {
                callbackHandler = null;
            }
        }
    }

    public int getState() {
        int i = state;
        return i;
    }

    public MutableLiveData<Result<Integer>> getResultLiveData() {
        MutableLiveData<Result<Integer>> mutableState = resultLiveData;
        return mutableState;
    }

    //发送APPLY_LICENSE消息给workerHandler
    public void sendUpdateRequest() {
        // Needs registerCallback to have run first; workerHandler is null before that and again
        // after stopWorker.
        workerHandler.sendMessage(workerHandler.obtainMessage(APPLY_LICENSE));
    }

    //发送DOWNLOAD_UPDATE_INFO请求更新接口
    public void sendUpdateMessage(String str, boolean z) {
        // The signature travels in obj and the override flag in arg1 as 1 or 0; handleMessage
        // turns arg1 back into a boolean.
        Message obtainMessage = workerHandler.obtainMessage(DOWNLOAD_UPDATE_INFO);
        obtainMessage.obj = str;
        obtainMessage.arg1 = z ? 1 : 0;
        workerHandler.sendMessage(obtainMessage);
    }

    //发送CHECK_PROMOTION请求下载最新的宣传消息
    public void sendPromotionRequest() {
        workerHandler.sendMessage(workerHandler.obtainMessage(CHECK_PROMOTION));
    }

    /**
     * Runs on the worker thread, so the three jobs run one at a time in the order they were
     * queued. Returning false for an unknown code lets the Handler's own handleMessage see it.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case APPLY_LICENSE:
                handleLicenseCheck();
                return true;
            case DOWNLOAD_UPDATE_INFO:
                String str = (String) msg.obj;
                boolean z2 = false;
                //当msg的arg1为1的时候
                if (msg.arg1 == 1) {
                    z2 = true;
                }
                checkUpdateInfo(str, z2);
                return true;
            case CHECK_PROMOTION:
                downloadPromotion();
                return true;
            default:
                DiagnosticLogger.d(TAG, "unhandled message: " + msg.what);
                return false;
        }
    }

    /**
     * Marks the check as running and posts the ResultKt.eulaVersion() value, then downloads and
     * applies update info. The account is refreshed only when the result is LM_OK. It marks the
     * check as finished and replies with the result in arg1, then asks vpnSettingsStore for the
     * latest EULA version. Example: a signature that fails validation gives -19, skips
     * updateAccount, and is sent as arg1 = -19.
     */
    private void checkUpdateInfo(String signature, boolean z) {
        DiagnosticLogger.d(TAG, "check update info");

        state = STATE_CHECKING_UPDATE;
        resultLiveData.postValue(ResultKt.eulaVersion());

        int loadResult = downloadUpdateInfo(signature, z);

        if (loadResult == LM_OK) {
            updateAccount();
        }

        state = STATE_UPDATE_CHECKED;
        synchronized (this) {
            if (callbackHandler != null) {
                Message obtainMessage = callbackHandler.obtainMessage(DOWNLOAD_UPDATE_INFO, loadResult, 0);
                callbackHandler.sendMessage(obtainMessage);
            }
        }

        // Subscribed after the reply has been sent; its result decides whether the worker can be
        // released.
        BaseObserver observer = new BaseObserver() {
            // Delta table that decodeMethodName reads to build the name of the reflected
            // index-advancing method.
            public static final byte[] METHOD_NAME_BYTES = {};

            // Round keys for decodeTag: k0 and k2 are XORed with a long constant and cut to 16
            // bits, and k1 and k3 are passed to the reflected mixing method.
            private static char k0 = '\u03a8';
            private static char k1 = '\u4b30';
            private static char k2 = '\u3628';
            private static char k3 = '\u034f';

            @Override
            public void onNext(Object t) {
                // The unchecked cast accepts any Result; handleResult then keeps only
                // Result.Success values.
                handleResult((Result) t);
            }

            // A non-Success result, or a Success whose value is null, only logs a warning. A
            // non-null version stops the worker when no callback Handler is registered. dispose
            // runs in every case.
            public void handleResult(Result<String> eula) {
                String eulaVersion;
                if (!(eula instanceof Result.Success)) {
                    eula = null;
                }
                Result<String> eulaSuccess = eula;
                if (eulaSuccess != null) {
                    String s = (String) ((Result.Success) eulaSuccess).getValue();
                    eulaVersion = s;
                } else {
                    eulaVersion = null;
                }
                if (eulaVersion != null) {
                    synchronized (this) {
                        // Goes through the static accessors because this code runs in an anonymous
                        // class outside UpdateManager's own methods.
                        if (getCallbackHandler(UpdateManager.this) == null) {
                            UpdateManager.releaseWorker(UpdateManager.this);
                        }
                    }
                } else {
                    PreconditionsKt.logWarning("UpdateManager: Unhandled error");
                }
                dispose();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                // Logs the error with a tag decoded here rather than TAG, then disposes; state and
                // the callback reply are not touched.
                Object[] out = new Object[1];
                decodeTag(13, new char[]{}, out);
                DiagnosticLogger.e(((String) out[0]).intern(), "Getting eula version failed", th, true);
                dispose();
            }

            //解码混淆的日志标签
            private static void decodeTag(int length, char[] data, Object[] out) {
                if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
                try {
                    CipherState cipherState = new CipherState();
                    char[] result = new char[data.length];
                    cipherState.index = 0;
                    char[] block = new char[2];
                    while (cipherState.index < data.length) {
                        block[0] = data[cipherState.index];
                        block[1] = data[cipherState.index + 1];
                        int sum = 58224;
                        int round = 0;
                        while (true) {
                            // The exit check sits at the top, so the 16 mixing rounds finish
                            // before the pair is written out.
                            if (round >= 16) {
                                result[cipherState.index] = block[0];
                                result[cipherState.index + 1] = block[1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cipherState;
                                    args[0] = cipherState;
                                    // Caches the Method under a fixed integer key, so the class
                                    // lookup and name decoding happen only on the first call in
                                    // the process.
                                    Object method = ReflectionLoader.methodCache.get(475523105);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionLoader.loadClass(5, 10, (char) 0);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] name = new Object[1];
                                        // All three arguments are 0, so decodeMethodName builds a
                                        // name of 0 * 3 + 1 = 1 byte.
                                        decodeMethodName(b, b1, (byte) b1, name);
                                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionLoader.methodCache.put(475523105, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // Leaves the round loop so the outer loop can process the next
                                    // pair at the advanced index.
                                    break;
                                } catch (Throwable e) {
                                    // Method.invoke wraps exceptions thrown by the target in
                                    // InvocationTargetException, so this rethrows the underlying
                                    // cause when there is one.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            char low = block[1];
                            // + binds tighter than ^, so this is (block[0] + sum) ^ ((block[0] <<
                            // 4) + the low 16 bits of k0 XOR the constant); the (char) cast keeps
                            // those 16 bits.
                            int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (k0 ^ 0xa7b86294de7d03cL);
                            int shifted = block[0] >>> 5;
                            char key = k1;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) low;
                                Object method = ReflectionLoader.methodCache.get(-1409409980);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass(5, 20, (char) 45072))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionLoader.methodCache.put(-1409409980, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            block[1] = charValue;
                            char high = block[0];
                            // Same mixing as above, but applied to the new block[1] with k2, and
                            // its result replaces block[0].
                            int mixed2 = block[1] + sum ^ (block[1] << 4) + (char) (int) (k2 ^ 0xa7b86294de7d03cL);
                            int shifted2 = block[1] >>> 5;
                            char key2 = k3;
                            char charValue2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) high;
                                Object method = ReflectionLoader.methodCache.get(-1409409980);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass(5, 20, (char) 45072))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionLoader.methodCache.put(-1409409980, method);
                                }
                                charValue2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            block[0] = charValue2;
                            // The running sum is an int that wraps freely: 58224 becomes 17721
                            // after the first round and -22782 after the second.
                            sum -= 40503;
                            round++;
                        }
                    }
                    // Only the first length chars are kept, so a padded even-length table can
                    // yield an odd-length tag.
                    out[0] = new String(result, 0, length);
                } catch (Throwable t) {
                    // Passes any Throwable, including checked ones, to the caller without a throws
                    // clause.
                    throw rethrow(t);
                }
            }

            //解码反射调用的方法名
            private static void decodeMethodName(int count, short seed, byte offset, Object[] out) {
                int length = count * 3 + 1;
                byte[] source = METHOD_NAME_BYTES;
                int pos = 3 - offset * 3;
                int value = 121 - seed * 4;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index = 0;
                if (source == null) {
                    value += pos;
                }
                while (true) {
                    pos++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        // This String constructor sets each char's high byte to 0, so each byte
                        // becomes a char from 0 to 255 without a charset.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte next = source[pos];
                    index++;
                    value = next + value;
                }
            }
        };
        vpnSettingsStore.refreshLatestEulaVersion(observer);
    }

    /**
     * Marks the job as running, lets handlePromotion do the work, and logs any non-LM_OK outcome.
     * It marks the job as finished, then replies with CHECK_PROMOTION or stops the worker when
     * nobody is listening.
     */
    private void downloadPromotion() {
        DiagnosticLogger.d(TAG, "download new promotion");

        state = STATE_CHECKING_PROMOTION;
        int conn = handlePromotion();
        int result = 1;

        if (conn != LM_OK) {
            DiagnosticLogger.e(TAG, "failed to download promotion message!");
        } else {
            result = conn;
        }
        state = STATE_CHECKED_PROMOTION;
        synchronized (this) {
            if (callbackHandler != null) {
                Message obtainMessage = callbackHandler.obtainMessage(CHECK_PROMOTION, result, 0);
                callbackHandler.sendMessage(obtainMessage);
            } else {
                stopWorker();
            }
        }
    }

    /**
     * Returns -19 for an invalid non-empty signature unless z is set; a null or empty signature
     * skips validation. A null stream maps the helper's HTTP status through getResponseCode. An
     * IOException is classified by its deepest cause: an expired, not-yet-valid or unverified-peer
     * certificate gives -27, and anything else gives -5. Only a result of 1 goes on to parsing.
     * Example: an IOException wrapping SSLPeerUnverifiedException returns -27.
     */
    private int downloadUpdateInfo(String sha512, boolean z) {
        if (sha512 != null && !sha512.equals("") && !z && !XWikiUtils.isValid(sha512)) {
            int conn = NETWORK_ERR_SHA512;
            return conn;
        }

        InputStream inputStream = null;
        int result;
        try {
            inputStream = helper.openStream(sha512, z, null);

            if (inputStream == null) {
                DiagnosticLogger.d(TAG, "Fail to download update info. InputStream is null");
                result = getResponseCode();
            } else {
                result = 1;
            }
        } catch (IOException e) {
            Throwable thr = e;
            DiagnosticLogger.i(TAG, "Fail to download info xml!");
            // 找到最底层的异常原因
            while (thr.getCause() != null) {
                thr = thr.getCause();
            }
            // Logging the root cause matters because the outer IOException message alone often
            // hides the TLS failure behind it.
            DiagnosticLogger.d(TAG, "Actual cause: " + thr.toString());
            if (thr instanceof CertificateNotYetValidException || thr instanceof CertificateExpiredException) {
                result = -27;
            } else if (thr instanceof SSLPeerUnverifiedException) {
                result = -27;
            } else {
                result = -5;
            }
        }

        if (result == 1) {
            // Passes "a signature was supplied", including an empty one, as the flag that
            // handleUpdateInfo forwards to openActivation.
            result = handleUpdateInfo(sha512 != null, inputStream);
        }
        // Runs on both the success and the failure path, after parsing has consumed the stream.
        FileUtility.closeQuietly(inputStream);
        return result;
    }

    //解析更新信息并提交key
    private int handleUpdateInfo(boolean z, InputStream inputStream) {
        Hashtable<String, String> parserRes;

        try {
            XmlValueParser xmlValueParser = new XmlValueParser(inputStream);
            parserRes = xmlValueParser.getEntries();
        } catch (IOException e) {
            DiagnosticLogger.w(TAG, "XmlPullFeedParser throws IOException", e);
            return -6;
        } catch (XmlPullParserException e2) {
            DiagnosticLogger.w(TAG, "XmlPullFeedParser throws XmlPullParserException", e2);
            return -6;
        }

        if (parserRes == null || parserRes.isEmpty()) {
            DiagnosticLogger.i(TAG, "update info (xml) parser is null or empty");
            return -6;
        }

        try {
            DiagnosticLogger.d(TAG, "Do key accept");
            // The activation response body is only logged; whether activation succeeded is judged
            // by the helper's response code just below.
            logAndClose(helper.openActivation(z, parserRes));

            int rs = getResponseCode();
            DiagnosticLogger.d(TAG, "Do key accept result: " + rs);
            if (rs != 1) {
                return rs;
            }

            // This local shadows the static field instance and refers to the InfoStore singleton.
            InfoStore instance = InfoStore.getInstance(context);
            // Read before updateInfoXmlTable so the log can show the old value next to the new
            // one.
            String accountId1 = instance.getInfoValue5();
            if (instance.updateInfoXmlTable(parserRes)) {
                DiagnosticLogger.d(TAG, String.format("account old: %s, new: %s. MSP requests FCM ID: %b.", accountId1, instance.getInfoValue5(), Boolean.valueOf(!instance.isInfoFlag33Set())));
                return rs;
            }
            DiagnosticLogger.i(TAG, "fail to update info xml table");
        } catch (IOException e) {
            DiagnosticLogger.w(TAG, "acceptKey throws IOException", e);
            return -7;
        }
        int rs2 = -8;
        return rs2;
    }

    //记录流的内容并关闭
    private void logAndClose(InputStream inputStream) {
        if (inputStream != null) {
            try {
                // Scanner throws NoSuchElementException when the stream yields no token, which the
                // catch reports as an empty stream.
                String str = new Scanner(inputStream).useDelimiter("").next();

                DiagnosticLogger.w(TAG, "logStreamAndClose() stream content: " + str);
            } catch (NoSuchElementException e) {
                DiagnosticLogger.w(TAG, "logStreamAndClose, stream is empty");
            }
            // Closes the stream after logging whether or not reading succeeded.
            FileUtility.closeQuietly(inputStream);
        }
    }

    /**
     * Maps the helper's last HTTP status to this class's codes: 200 gives 1, 401 to 403 give -20
     * to -22, 406 gives -23 and 503 gives -24. 404 and unlisted codes give -25, and only unlisted
     * codes are logged. Example: 500 is logged and returns -25.
     */
    private int getResponseCode() {
        int conn = helper.getResponseCode();
        if (conn != 200) {
            int i = -25;
            switch (conn) {
                case 401:
                    i = -20;
                    break;
                case 402:
                    i = -21;
                    break;
                case 403:
                    i = -22;
                    break;
                case 404:
                    break;
                case 406:
                    i = -23;
                    break;
                case 503:
                    i = -24;
                    break;
                default:
                    DiagnosticLogger.i(TAG, "last msp status code = " + conn);
                    break;
            }
            return i;
        }
        return 1;
    }

    /**
     * Runs only after a successful update-info download. It clears subscriptions, records the last
     * update time from timeProvider, and then schedules a new subscription update.
     */
    private void updateAccount() {
        SubscriptionManager.getInstance().clear();
        settingsStore.setLastUpdateDate(new Date(timeProvider.now()));

        InfoStore.getInstance(context);

        SubscriptionManager.getInstance().scheduleUpdate();
    }

    private void deleteTempFile() {
        // Removes a leftover download.tmp from the app's private files directory; a missing file
        // just makes delete() return false.
        File fileStreamPath = context.getFileStreamPath("download.tmp");
        if (fileStreamPath != null) {
            fileStreamPath.delete();
        }
    }

    /**
     * Reacts only when scanStatusView.checkState(105) returns 1. It restarts a pending update
     * through UpdaterService when the stored id is non-zero, then registers this object as a
     * listener on connectionItemsView.
     */
    @Override
    public void onNetworkStateChanged(int i) {
        int status = scanStatusView.checkState(105);

        DiagnosticLogger.d(TAG, "networkState: " + status);

        if (status == 1) {
            int id = settingsStore.getPendingUpdate();
            if (id != 0) {
                UpdaterService.start(id, context);
            }
            connectionItemsView.addListener(this);
        }
    }

    /**
     * Called only by getInstance while state is STATE_NONE; setting READY stops it from running
     * again.
     */
    private void initialize() {
        DiagnosticLogger.d(TAG, "initialize updater");

        deleteTempFile();
        state = STATE_READY;
    }

    /**
     * Performs no network work: it marks the licence as checked and replies through notifyHandler.
     */
    private void handleLicenseCheck() {
        DiagnosticLogger.d(TAG, "handleCheckMarketLicense");
        state = STATE_LICENSE_CHECKED;
        notifyHandler();
    }

    private void notifyHandler() {
        synchronized (this) {
            if (callbackHandler != null) {
                // The reply always carries arg1 = 1 for the licence step.
                Message obtainMessage = callbackHandler.obtainMessage(APPLY_LICENSE, 1, 0);
                callbackHandler.sendMessage(obtainMessage);
            } else {
                // With no listener left, the idle worker thread is stopped instead of kept alive.
                stopWorker();
            }
        }
    }

    /**
     * isDifferentPromotionMessage fills sb and reports a change. If nothing changed it returns 1
     * without side effects. For a change with a non-empty sb, it downloads and stores the new
     * message. For a change with an empty sb, it clears the stored message. Failed or null
     * downloads return -10 before any rescheduling, and a failed store gives -11 but still
     * reschedules.
     */
    private int handlePromotion() {
        StringBuilder sb = new StringBuilder();
        PromotionMessageHelper promotionMessageHelper = new PromotionMessageHelper(context);
        boolean readMessage = promotionMessageHelper.isDifferentPromotionMessage(sb);

        int result = 1;
        if (readMessage) {
            if (sb.toString().length() > 0) {
                InputStream inputStream = null;
                try {
                    inputStream = helper.openRaw("1");
                } catch (IOException e) {
                    DiagnosticLogger.i(TAG, "Fail to download promotion message!");
                    FileUtility.closeQuietly(inputStream);
                    return -10;
                }
                if (inputStream != null) {
                    if (!InfoStore.getInstance(context).updatePromotionMessaging(inputStream)) {
                        result = -11;
                    }
                    FileUtility.closeQuietly(inputStream);
                } else {
                    // Called only so that an unexpected HTTP status gets logged; the mapped code
                    // is discarded and -10 is returned.
                    getResponseCode();
                    return -10;
                }
            } else {
                InfoStore.getInstance(context).clearPromotionMessaging();
            }
            // Resets the schedule to the epoch and clears the launched flag so that
            // PromotionService shows the new content afresh.
            settingsStore.setScheduledPromotionTime(new Date(0L));
            settingsStore.setPromotionMessageUrlLaunched(false);
            PromotionService.scheduleOnly(this.context);
        }
        return result;
    }

    /**
     * Static bridge that lets the anonymous observer stop the worker.
     */
    static void releaseWorker(UpdateManager manager) {
        manager.stopWorker();
    }

    /**
     * Static bridge that lets the anonymous observer read callbackHandler.
     */
    static Handler getCallbackHandler(UpdateManager manager) {
        Handler handler = manager.callbackHandler;
        return handler;
    }

    /**
     * Runs under the same lock as registerCallback. Nulling workerHandler makes the next
     * registerCallback start a fresh thread, and quitting the looper ends the old thread.
     */
    private void stopWorker() {
        synchronized (this) {
            if (handlerThread != null) {
                workerHandler.removeMessages(0, null);
                workerHandler = null;

                handlerThread.getLooper().quit();

                handlerThread = null;
            }
        }

    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (handlerThread != null) {
                workerHandler.removeMessages(0, null);
                handlerThread.getLooper().quit();
                handlerThread = null;
            }
        } finally {
            super.finalize();
        }
    }

    //解码混淆的日志标签
    private static void decode(char[] data, int rotation, int base, int length, boolean reverse, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState decodeState = new DecodeState();
            char[] result = new char[length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                decodeState.current = data[decodeState.index];
                result[decodeState.index] = (char) (base + decodeState.current);
                int index = decodeState.index;
                char c = result[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ReflectionLoader.methodCache.get(378838931);
                    if (method == null) {
                        Class cls = (Class) ReflectionLoader.loadClass(5, 15, (char) 0);
                        // 81 & 7 gives seed 1 and offset -1, so count b1 + 1 is 0 and the name has
                        // one byte.
                        byte b = (byte) (NAME_SEED & 7);
                        byte b1 = (byte) -b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 + 1), name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionLoader.methodCache.put(378838931, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[index] = charValue;
                // The loop ends only because this reflected call moves decodeState.index forward.
                advance(decodeState);
            }
            if (rotation > 0) {
                decodeState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // These two copies rotate the buffer by moving its first rotation chars to the
                // end.
                System.arraycopy(copy, 0, result, length - decodeState.rotation, decodeState.rotation);
                System.arraycopy(copy, decodeState.rotation, result, 0, length - decodeState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                decodeState.index = 0;
                while (decodeState.index < length) {
                    reversed[decodeState.index] = result[length - decodeState.index - 1];
                    advance(decodeState);
                }
                result = reversed;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    //通过反射推进解码位置
    private static void advance(DecodeState decodeState) throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = decodeState;
            args[0] = decodeState;
            Object method = ReflectionLoader.methodCache.get(-579393579);
            if (method == null) {
                Class cls = (Class) ReflectionLoader.loadClass(5, 15, (char) 0);
                byte b = (byte) 0;
                // Passes seed 0, offset -1 and count 0, so decodeName again builds a one-byte
                // name.
                byte b1 = (byte) (b - 1);
                Object[] name = new Object[1];
                decodeName(b, b1, (byte) (b1 + 1), name);
                method = cls.getMethod((String) name[0], Object.class, Object.class);
                ReflectionLoader.methodCache.put(-579393579, method);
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

    //解码反射调用的方法名
    private static void decodeName(int seed, byte offset, int count, Object[] out) {
        int length = count * 3 + 1;
        byte[] source = NAME_BYTES;
        int value = 108 - seed * 2;
        int pos = offset + 4;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            value += last;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value = source[pos] + value;
        }
    }

    /**
     * Package-private, and called from the static block before TAG is decoded.
     */
    static void initDecodeKey() {
        decodeKey = -782347766;
    }

    // 不声明受检异常而重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
