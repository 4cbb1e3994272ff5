/*
 * Runs one update pass as a started Android service. A caller queues it through start, and
 * onStartCommand lets in one run at a time. The run then moves a step field through license,
 * update-info, promotion and download stages. Each stage either moves on at once by calling back
 * into gotoNextTask, or hands work to the shared UpdateDispatcher and waits for a KeyIndexListener
 * callback; handleResult then turns that callback's result code into the next step, a reschedule
 * through UpdateScheduler, or a stop. Log tags come from the private decode routine, which reads
 * constants that initConstants sets in the static initializer.
 */
package app.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import com.google.android.material.R;

import java.lang.reflect.Method;
import java.util.Date;
import org.koin.java.KoinJavaComponent;

public class UpdaterService extends Service implements KeyIndexListener {

    /**
     * Set once in the static initializer from decode; the instance methods build their own tags
     * with further decode calls rather than reading this field.
     */
    private static final String LOG_TAG;

    /**
     * The three CHALLENGE fields are assigned only by initConstants, and decode XORs each decoded
     * character with a value derived from all three, so they must be set before any non-empty
     * decode runs.
     */
    private static long CHALLENGE_LONG;
    private static int CHALLENGE_INT;
    private static char CHALLENGE_CHAR;

    /**
     * Start id of the run now in progress; 0 means no run is active. onStartCommand and
     * stopService also lock on it around reads and writes.
     */
    private Integer startId;
    /**
     * Stage-independent request kind copied from the start intent; 0 stops the service at once,
     * and when start fails for lack of network the value is stored as the pending update.
     */
    private int serviceType;

    private NotificationManager2 notificationManager;
    /**
     * Current stage of the pass; gotoNextTask switches on it, and each stage method sets the stage
     * that follows before calling back in.
     */
    private int step;
    /**
     * PROMOTION doubles as the idle stage: the constructor and every reset path set it, and
     * gotoNextTask has no case for it, so a call made while it is set throws
     * IllegalArgumentException.
     */
    private static final int PROMOTION = 100;
    private static final int LICENSE = 101;
    private static final int PRODUCT_INFO = 102;
    private static final int UPDATE_INFO = 103;
    private static final int DOWNLOAD = 105;
    private static final int FINISH = 106;
    private static final int RESTART = 107;
    private static final int RETRY = 108;

    static {
        // Must come before the decode call below, because decode reads the CHALLENGE fields that
        // initConstants assigns.
        initConstants();
        Object[] result = new Object[1];
        decode(new char[]{}, -1 - (byte) KeyEvent.getModifierMetaStateMask(), new char[]{}, (char) (7657 - View.getDefaultSize(0, 0)), new char[]{}, result);
        LOG_TAG = ((String) result[0]).intern();
    }

    /**
     * Builds an explicit intent carrying serviceType under the same extra key that onStartCommand
     * reads back, then starts the service; repeated calls reach the same instance, where the
     * startId guard turns later ones away while a run is active.
     */
    public static synchronized void start(int serviceType, Context context) {
        Intent intent = new Intent(context, UpdaterService.class);
        intent.putExtra("com.telteno.updater.UpdaterService.SERVICE_TYPE", serviceType);
        context.startService(intent);
    }

    /**
     * Begins idle: no notification manager yet, step at PROMOTION and startId 0, so the first
     * onStartCommand passes the guard.
     */
    public UpdaterService() {
        notificationManager = null;
        serviceType = 0;
        step = PROMOTION;
        this.startId = 0;
    }

    /**
     * Static accessor used by the anonymous Runnable in handleResult to reach the notification
     * manager of the service that created it.
     */
    static NotificationManager2 getNotificationManager(UpdaterService service) {
        return service.notificationManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Object[] tagResult = new Object[1];
        int offset = getApplicationInfo().targetSdkVersion - 34;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The tag is built from runtime values on each start, in the same way as every other
        // logging site in the class.
        decode(new char[]{}, offset, new char[]{},
                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7656), new char[]{}, tagResult);
        String tag = ((String) tagResult[0]).intern();
        super.onStartCommand(intent, flags, startId);
        DiagnosticLogger.info(tag, "starting updater service, start id: " + startId);
        // If a run is already active, the newer start id replaces the old one, so a later
        // stopSelfResult in stopService matches the newest start. Control then returns after
        // asking UpdateScheduler for its next run, and the active pass goes on.
        synchronized(this.startId) {
            if (this.startId != 0) {
                DiagnosticLogger.info(tag, "another updater service is running");
                this.startId = startId;
                UpdateScheduler.getInstance().scheduleNext();
                return Service.START_NOT_STICKY;
            } else {
                this.startId = startId;
            }
        }
        boolean bOk = false;
        // A null intent, which the system can send when restarting the service, leaves serviceType
        // at 1, so that restart still runs a pass; an intent without the extra yields 0 and stops.
        serviceType = 1;
        if (intent != null)
            serviceType = intent.getIntExtra("com.telteno.updater.UpdaterService.SERVICE_TYPE", 0);
        if (serviceType == 0) {
            stopService();
            return Service.START_NOT_STICKY;
        }

        ProvisioningSettings settings = ProvisioningDefaults.getSettings();
        // Clears the pending-update marker before trying; only the network-failure branch below
        // writes it back.
        settings.setPendingUpdate(0);

        if (!acquireUpdateManager()) {
            DiagnosticLogger.info(tag, "update manager used by someone else, rescheduling");
            // 30 * 60 * 1000 = 1,800,000 ms, so a busy dispatcher pushes the next attempt half an
            // hour out; scheduleUpdateCheck also stops the service.
            scheduleUpdateCheck(30 * 60 * 1000);
        } else {
            if (startUpdating()) {
                DiagnosticLogger.info(tag, "update started ok");
                bOk = true;
            } else {
                DiagnosticLogger.info(tag, "updating could not be started, network problem");
                // Records which kind of update is waiting and registers the UpdateManager
                // singleton as a listener on the connection view, then retries in 60,000 ms (one
                // minute).
                settings.setPendingUpdate(serviceType);
                ConnectionItemsView serviceSettings = UpdaterServiceHelperKt.getUpdaterServiceHelper().getConnectionItemsView();
                UpdateManager manager = UpdateManager.getInstance();
                serviceSettings.addListener(manager);
                scheduleUpdateCheck(60 * 1000);
            }
        }
        // Only a pass that actually started asks the system to redeliver the intent if the process
        // dies; every other outcome has already stopped or rescheduled.
        if (bOk)
            return Service.START_REDELIVER_INTENT;
        return Service.START_NOT_STICKY;
    }

    /**
     * Acquire comes before register, so this service only subscribes to dispatcher callbacks once
     * it holds the dispatcher; stopService undoes both in the same order.
     */
    private boolean acquireUpdateManager() {
        if (!UpdateDispatcher.getInstance().acquire(this)) {
            return false;
        }
        UpdateDispatcher.getInstance().register(this);
        return true;
    }

    /**
     * Sets step to LICENSE before anything else, so the gotoNextTask call below starts at the
     * first stage. It also fetches the notification manager from Koin, which the -22 branch of
     * handleResult later uses.
     */
    private boolean startUpdating() {
        step = LICENSE;
        notificationManager = (NotificationManager2) KoinJavaComponent.get(NotificationManager2.class);
        ProvisioningDefaults.getSettings().setPendingUpdate(0);
        int networkStatus = UpdaterServiceHelperKt.getUpdaterServiceHelper()
                .getScanStatusView().checkState(105);
        Object[] tagResult = new Object[1];
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decode(new char[]{}, 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), new char[]{},
                (char) (super.getResources().getString(2131886889).substring(0, 25).codePointAt(16) + 7558), new char[]{}, tagResult);
        DiagnosticLogger.debug(((String) tagResult[0]).intern(), "network status: " + networkStatus);
        // Both gates must pass: checkState(105) must report exactly 1 and the subscription state
        // must be something other than Undefined; otherwise the caller takes the network-problem
        // branch.
        if (networkStatus == 1 &&
                SubscriptionManager.getInstance().computeState() != ServiceState.Undefined) {
            gotoNextTask();
            return true;
        } else {
            return false;
        }
    }

    private boolean resetAndStop() {
        step = PROMOTION;
        stopService();
        return true;
    }

    private boolean restartUpdate() {
        step = PROMOTION;
        checkSchedule();
        return true;
    }

    private boolean rescheduleAfter(long interval) {
        step = PROMOTION;
        scheduleUpdateCheck(interval);
        return true;
    }

    /**
     * Drives the stage machine. Each handler either sets the next step and calls back in, which
     * chains several stages in one call stack, or starts dispatcher work and returns true to wait
     * for a callback. For example, from LICENSE the chain is checkMarketLicense to PRODUCT_INFO to
     * checkUpdateInfo, which asks for update info and returns true.
     */
    private boolean gotoNextTask() {
        boolean ret;
        switch(step) {
            case LICENSE:
                ret = checkMarketLicense();
                break;
            case PRODUCT_INFO:
                ret = checkUpdateInfo();
                break;
            case UPDATE_INFO: {
                // checkState(104) must return exactly 1 before the promotion download is
                // attempted; any other value skips straight to finishUpdate, which runs through
                // RETRY and RESTART and ends the pass.
                int connectionStatus = UpdaterServiceHelperKt.getUpdaterServiceHelper()
                        .getScanStatusView().checkState(104);
                if (connectionStatus != 1) {
                    Object[] tagResult = new Object[1];
                    decode(new char[]{}, getPackageName().length() - 18, new char[]{},
                            (char) (super.getResources().getString(2131886889).substring(0, 25).codePointAt(14) + 7542),
                            new char[]{}, tagResult);
                    DiagnosticLogger.info(((String) tagResult[0]).intern(),
                            "Skip update part because of connection is not allowed: " + connectionStatus);
                    ret = finishUpdate();
                } else {
                    ret = downloadPromotion();
                }
                break;
            }
            case DOWNLOAD:
                ret = downloadSoftware();
                break;
            case FINISH:
                ret = finishUpdate();
                break;
            case RESTART:
                // The restart stage ends the pass: restartUpdate resets step and stops the service
                // through checkSchedule, and only then are the analytics values sent.
                ret = restartUpdate();
                trackUpdateInfo();
                break;
            case RETRY:
                ret = retryUpdate();
                break;
            default:
                throw new IllegalArgumentException("unhandled step: " + step);
        }
        // A handler that returns false is handled like a finished pass: the failing step is
        // logged, then the same restart-and-track sequence as the RESTART case runs.
        if (!ret) {
            Object[] tagResult = new Object[1];
            decode(new char[]{}, getApplicationInfo().targetSdkVersion - 34, new char[]{},
                    (char) (getApplicationInfo().targetSdkVersion + 7623), new char[]{}, tagResult);
            DiagnosticLogger.error(((String) tagResult[0]).intern(),"gotoNextTask: fail at step: "+step);
            restartUpdate();
            trackUpdateInfo();
        }
        return ret;
    }

    /**
     * Sends the current service state as text and the expiry date as epoch milliseconds in decimal
     * to the Koin-provided tracker, then flushes so the values are sent without waiting for later
     * events.
     */
    private void trackUpdateInfo() {
        AnalyticsTracker tracker = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);
        InfoStore store = InfoStore.getInstance(this);
        String productVersion = store.getServiceState().toString();
        String date = Long.valueOf(store.getExpiryDate().getTime()).toString();
        tracker.updateAppData(productVersion, date);
        tracker.flush();
    }

    /**
     * Only logs and advances; the license stage has no work of its own here and moves straight on
     * to PRODUCT_INFO in the same call.
     */
    private boolean checkMarketLicense() {
        Object[] tagResult = new Object[1];
        decode(new char[]{}, TextUtils.getTrimmedLength(""), new char[]{},
                (char) (super.getResources().getString(app.core.R.string.updater_service_decode_3).substring(0, 4).length() + 7653), new char[]{}, tagResult);
        DiagnosticLogger.info(((String) tagResult[0]).intern(), "updaterCheckMarketLicense");
        step = PRODUCT_INFO;
        return gotoNextTask();
    }

    private boolean checkUpdateInfo() {
        Object[] tagResult = new Object[1];
        decode(new char[]{}, ViewConfiguration.getKeyRepeatTimeout() >> 16, new char[]{},
                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 7657), new char[]{}, tagResult);
        DiagnosticLogger.info(((String) tagResult[0]).intern(), "updaterCheckUpdateInfo");
        // Step is set to UPDATE_INFO before the request goes out, so the callback's gotoNextTask
        // resumes at the right stage.
        step = UPDATE_INFO;
        UpdateDispatcher.getInstance().requestUpdate(null, false);
        return true;
    }

    private boolean downloadPromotion() {
        Object[] tagResult = new Object[1];
        decode(new char[]{},
                super.getResources().getString(R.string.abc_menu_sym_shortcut_label).substring(0, 1).codePointAt(0) - 83,
                new char[]{},
                (char) (super.getResources().getString(app.core.R.string.promotion_service_on_start_command_2).substring(0, 18).length() + 7639), new char[]{}, tagResult);
        DiagnosticLogger.info(((String) tagResult[0]).intern(), "updaterDownloadPromotion");
        // Moves to DOWNLOAD and cancels all dispatcher work, then returns true to wait; the next
        // success callback runs downloadSoftware.
        step = DOWNLOAD;
        UpdateDispatcher.getInstance().cancelAll();
        return true;
    }

    private boolean downloadSoftware() {
        Object[] tagResult = new Object[1];
        decode(new char[]{}, super.getResources().getString(app.core.R.string.updater_service_decode).substring(0, 7).length() - 7, new char[]{},
                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 7657), new char[]{}, tagResult);
        DiagnosticLogger.info(((String) tagResult[0]).intern(), "updaterDownloadSoftware");
        // Chains DOWNLOAD, FINISH, RETRY and RESTART in one call stack, so a successful download
        // callback ends the pass.
        step = FINISH;
        return gotoNextTask();
    }

    private boolean finishUpdate() {
        step = RETRY;
        return gotoNextTask();
    }

    private boolean retryUpdate() {
        step = RESTART;
        return gotoNextTask();
    }

    /**
     * Every stage reports through this method. The result code is first stored as the pending
     * update, then mapped to an action: 1 and -11 advance, -2 and -4 retry in 15 minutes, -22
     * shows a delayed notification and stops, some codes restart, and any code not listed resets
     * and stops.
     */
    private void handleResult(int resultCode) {
        UpdaterServiceHelper settingsProduct = UpdaterServiceHelperKt.getUpdaterServiceHelper();
        settingsProduct.setPendingUpdate(resultCode);
        switch (resultCode) {
            case -29: {
                Object[] tagResult = new Object[1];
                decode(new char[]{}, getPackageName().length() - 18, new char[]{},
                        (char) (super.getResources().getString(app.core.R.string.updater_service_decode_2).substring(0, 4).length() + 7653),
                        new char[]{}, tagResult);
                DiagnosticLogger.info(((String) tagResult[0]).intern(), "Updater result code: " + resultCode);
                resetAndStop();
                break;
            }
            case -28:
            case -27:
            case -26:
            case -25:
            case -24:
            case -21:
            case -18:
            case -17:
            case -16:
            case -15:
            case -14:
            case -13:
            case -12:
            case -10:
            case -9:
            case -8:
            case -7:
            case -6:
            case -5:
            case -1: {
                Object[] tagResult = new Object[1];
                decode(new char[]{}, super.getResources().getString(2131886403).substring(0, 7).codePointAt(1) - 46,
                        new char[]{}, (char) (TextUtils.indexOf("", "", 0, 0) + 7657), new char[]{}, tagResult);
                DiagnosticLogger.info(((String) tagResult[0]).intern(), "Updater result code: " + resultCode);
                // These codes, like -3, -20 and -23 below, end the pass through restartUpdate,
                // which clears the scheduled time and lets UpdateScheduler choose the next run;
                // these ones also log the code.
                restartUpdate();
                break;
            }
            case -23:
            case -20:
            case -3:
                restartUpdate();
                break;
            case -22:
                // Show the installer notification after a delay, off the calling thread
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(10000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        getNotificationManager(UpdaterService.this).showNotification(-43, null);
                    }
                }).start();
                resetAndStop();
                break;
            case -11:
                // Treated like success: the machine moves on from whatever step is current.
                gotoNextTask();
                break;
            case -4:
            case -2: {
                Object[] tagResult = new Object[1];
                decode(new char[]{}, super.getResources().getString(app.core.R.string.protection_log_detail_composables_text_4).substring(0, 26).length() - 26,
                        new char[]{}, (char) (TextUtils.getOffsetAfter("", 0) + 7657), new char[]{}, tagResult);
                DiagnosticLogger.info(((String) tagResult[0]).intern(), "Updater result code: " + resultCode);
                // 15 * 60 * 1000 = 900,000 ms; rescheduleAfter resets step to PROMOTION and stops
                // the service until the alarm fires.
                rescheduleAfter(15 * 60 * 1000);
                break;
            }
            case 1:
                gotoNextTask();
                break;
            default: {
                // Unknown codes stop the pass before the code is logged, so the log line comes
                // after release and unregister.
                resetAndStop();
                Object[] tagResult = new Object[1];
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                decode(new char[]{}, packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                        new char[]{},
                        (char) (super.getResources().getString(2131887082).substring(0, 4).codePointAt(2) + 7621),
                        new char[]{}, tagResult);
                DiagnosticLogger.info(((String) tagResult[0]).intern(), "Updater result code: " + resultCode);
                break;
            }
        }
    }

    private void checkSchedule() {
        // Clearing the stored scheduled time first means UpdateScheduler computes the next run
        // fresh rather than keeping an old one.
        ProvisioningDefaults.getSettings().setScheduledUpdateTime((Date) null);
        UpdateScheduler.getInstance().scheduleNext();
        stopService();
    }

    private void scheduleUpdateCheck(long interval) {
        UpdateScheduler scheduler = UpdateScheduler.getInstance();
        // Sets a one-off alarm interval milliseconds ahead, then ends this run; the alarm, not
        // this instance, starts the next attempt.
        scheduler.scheduleAlarm(interval);
        stopService();
    }

    private void stopService() {
        // Releasing and unregistering lets another component acquire the dispatcher and stops
        // further callbacks into this instance.
        UpdateDispatcher.getInstance().release(this);
        UpdateDispatcher.getInstance().unregister(this);
        synchronized(startId) {
            // stopSelfResult stops the service only if startId is the newest start id the system
            // delivered, so a start that arrived in between keeps it alive; resetting to 0 lets
            // the next onStartCommand pass the guard.
            stopSelfResult(startId);
            startId = 0;
        }
    }

    /**
     * All three listener callbacks share handleResult, so one result-code table applies whichever
     * stage reports.
     */
    @Override
    public void onMarketLicenseChecked(int resultCode) {
        handleResult(resultCode);
    }

    @Override
    public void onUpdateInfoChecked(int resultCode) {
        handleResult(resultCode);
    }

    @Override
    public void onPromotionDownloaded(int resultCode) {
        handleResult(resultCode);
    }

    /**
     * Started-only service: binding returns no interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void decode(char[] encoded, int offset, char[] keyA, char mask, char[] keyB, Object[] result) {
        // With a non-empty table, keyA needs at least one element and keyB at least three, because
        // k1[0] and k2[2] are written below; shorter arrays throw inside the try and are rethrown
        // unchanged by sneakyThrow.
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState6 state = new DecodeState6();
            int keyALength = keyA.length;
            char[] k1 = new char[keyALength];
            int keyBLength = keyB.length;
            char[] k2 = new char[keyBLength];
            // The keys are copied before being changed, so the caller's arrays stay as they were
            // after the call.
            System.arraycopy(keyA, 0, k1, 0, keyALength);
            System.arraycopy(keyB, 0, k2, 0, keyBLength);

            k1[0] ^= mask;
            k2[2] += (char) offset;

            int bufferSize = encoded.length;
            char[] decoded = new char[bufferSize];
            state.index = 0;

            // Each pass decodes one character: two reflective calls read indices from state, a
            // third updates state, and a fourth returns the next key character. All four Method
            // objects are stored in BlackJack2.methodCache under fixed int keys, so resolveClass
            // and getMethod run only the first time each key is missing.
            while (state.index < bufferSize) {
                int idx2;
                try {
                    Object[] args = {state};
                    Object method = BlackJack2.methodCache.get(1349032033);
                    if (method == null) {
                        int classId = 5 - TextUtils.getCapsMode("", 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) BlackJack2.resolveClass(classId,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19,
                                (char) (Color.alpha(0) + 45072))).getMethod("", Object.class);
                        BlackJack2.methodCache.put(1349032033, method);
                    }
                    idx2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflective invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown when present to surface the real failure; a failure with no cause,
                    // such as a lookup error, is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int idx4;
                try {
                    Object[] args = {state};
                    Object method = BlackJack2.methodCache.get(1983084772);
                    if (method == null) {
                        int classId = KeyEvent.keyCodeFromString("") + 5;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) BlackJack2.resolveClass(classId,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19,
                                (char) (TextUtils.indexOf("", '0') + 45073))).getMethod("", Object.class);
                        BlackJack2.methodCache.put(1983084772, method);
                    }
                    idx4 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int mixed = k1[state.index % 4] * 32718;
                char keyChar = k2[idx2];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = BlackJack2.methodCache.get(1959202370);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) BlackJack2.resolveClass(6
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                ExpandableListView.getPackedPositionChild(0L) + 21,
                                (char) (45072 - View.resolveSize(0, 0))))
                                .getMethod("", Object.class, int.class, int.class);
                        BlackJack2.methodCache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int mixed2 = k1[idx4] * 32718;
                char keyChar2 = k2[idx2];
                char nextKey;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) keyChar2;
                    args[0] = mixed2;
                    Object method = BlackJack2.methodCache.get(-1868781490);
                    if (method == null) {
                        method = ((Class) BlackJack2.resolveClass(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                (char) (628 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                .getMethod("", int.class, int.class);
                        BlackJack2.methodCache.put(-1868781490, method);
                    }
                    nextKey = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Both key arrays are updated at idx4 before the output character is computed, so
                // that character uses the key just written into k1[idx4] from state.value.
                k2[idx4] = nextKey;
                k1[idx4] = state.value;
                // XORs the encoded character with the updated key and with a value derived from
                // the three CHALLENGE fields, then narrows the result to a 16-bit char.
                decoded[state.index] = (char) (int) (encoded[state.index] ^ k1[idx4] ^ (CHALLENGE_LONG ^ 0xa8afa2e2acbda61L)
                        ^ (int) (CHALLENGE_INT ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (CHALLENGE_CHAR ^ 0xa8afa2e2acbda61L));
                state.index++;
            }

            result[0] = new String(decoded);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves decode unwrapped, so callers see the original
            // exception type.
            throw sneakyThrow(t);
        }
    }

    /**
     * Package-private and called first in the static initializer; calling it again writes the same
     * values.
     */
    static void initConstants() {
        CHALLENGE_LONG = 759694563358792289L;
        CHALLENGE_CHAR = '\u8b50';
        CHALLENGE_INT = 718002785;
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred as an unchecked type at the call site, a checked throwable passes
        // through without being declared; the RuntimeException return type only lets callers write
        // throw sneakyThrow(t), and the method never actually returns.
        throw (T) thrown;
    }

}
