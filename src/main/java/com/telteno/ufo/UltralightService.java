/*
 * Runs a long-lived Android service that creates and drives the scan manager, reacting to start
 * intents, binds and unbinds, and changes to persisted settings. onCreate loads the settings,
 * registers itself as their listener, starts network monitoring and schedules workers; when idle
 * scanning or telemetry upload is enabled it also takes a wifi lock, registers receivers for
 * package, USB and connectivity broadcasts, and starts a file observer. onStartCommand picks a
 * retry, boot, package, mount or USB action from the start-type extra, then decides whether to
 * stay in the foreground and whether to stop. settingChanged recomputes the idle flags and adds or
 * removes locks, receivers and workers to match. stopInactiveSelf, onUnbind and onDestroy share
 * the mIsBound, mDoNotStop and foreground checks that decide when the service may end.
 */
package com.telteno.ufo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.hardware.usb.UsbManager;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ufo.config.UltralightConfig;
import com.telteno.ufo.directorywatcher.FilesObserverManager;
import com.telteno.ufo.network.NetworkStateChangeReceiver;
import com.telteno.ufo.network.NetworkStatusMonitor;
import com.telteno.ufo.scanner.workers.ScanManagerProvider;
import com.telteno.ufo.util.ReleaseLogger;
import com.telteno.ufo.util.UltralightServiceUtils;

import java.lang.reflect.Method;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Date;

import app.core.DecodeState2;
import app.core.ReflectionCache;
import androidx.core.content.ContextCompat;

/**
 * Service that runs the Ultralight scan manager. It reacts to start requests, setting changes
 * and system events and keeps the idle operation listeners, locks and workers up to date.
 */
public class UltralightService extends UltraLightServiceBase
        implements PersistentStorage.SettingChangedListener {

    /**
     * Intent extra keys read by onStartCommand; EXTRA_STARTTYPE chooses the branch, and the others
     * carry the package name, mount point or USB folder that branch acts on.
     */
    public static final String EXTRA_STARTTYPE = "extra_data_starttype";
    public static final String EXTRA_PKGNAME = "extra_data_pkgname";
    public static final String EXTRA_IS_UPDATE = "extra_data_is_update";
    public static final String EXTRA_MOUNTPOINT = "extra_data_mountpoint";
    public static final String EXTRA_USB_DEVICE = "extra_usb_device";
    public static final String EXTRA_USB_FOLDER = "extra_usb_folder";

    // Time after boot during which a start is treated as a boot.
    private static final int BOOT_SCAN_DETECTION_THRESHOLD_MS = 60 * 1000;

    /**
     * Positive start types are public and are handled in the final else-chain of onStartCommand; a
     * value matching none of them clears the API 26 foreground step.
     */
    public static final int STARTTYPE_NORMAL = 1;
    public static final int STARTTYPE_PACKAGE_ADDED = 2;
    public static final int STARTTYPE_MEDIA_MOUNTED = 3;
    public static final int STARTTYPE_USB_DEVICE_FOUND = 4;

    /**
     * STARTTYPE_UNKNOWN is the default when the intent lacks the start-type extra, and
     * STARTTYPE_RESTARTED is substituted when the intent itself is null, as it is when the system
     * restarts a sticky service.
     */
    private static final int STARTTYPE_UNKNOWN = -1;
    private static final int STARTTYPE_RESTARTED = -2;
    protected static final int STARTTYPE_PACKAGE_REMOVED = -3;
    protected static final int STARTTYPE_MEDIA_UNMOUNTED = -4;
    protected static final int STARTTYPE_REBOOT_COMPLETED = -10;
    /**
     * A retry start runs the queued retry only when setting ULSETT_a21 is on; it never clears the
     * stop flag, so the service may still stop afterwards.
     */
    public static final int STARTTYPE_RUN_RETRY_SCANNING = -11;
    // Flag will be true if Ultralight service has received call to stop.
    protected boolean mStopSelfCalled = false;

    /**
     * Byte table that decodeBytes walks; each byte after the first is subtracted from a running
     * value.
     */
    public static final byte[] stringTable = {};
    public static final int stringTableKey = 96;
    /**
     * Set by initTables; decodeString maps keySeed through a reflected method, and the result is
     * used as the row width of the character grid.
     */
    private static char keySeed;
    private static char[] charTable;
    /**
     * Assigned once in the static initializer below and interned.
     */
    private static final String LOG_TAG;

    /**
     * Shared manager injected through setScanManager; while it is null, each getScanManager call
     * builds a fresh manager without storing it.
     */
    private static ScanManagerImpl sScanManager;

    static {
        // Must run first, because decodeString reads charTable and keySeed.
        initTables();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Sign of the boot clock plus 16: a positive reading gives 17 and a zero reading gives 16.
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 16;
        byte key = (byte) (android.os.Process.getGidForName("") + 56);
        Object[] result = new Object[1];
        decodeString(length, key, new char[]{}, result);
        LOG_TAG = ((String) result[0]).intern();
    }

    /**
     * Reuses the injected shared manager after re-running its init(); otherwise builds one bound
     * to this service. A CertificateException from either path reaches onCreate, which stops the
     * service and rethrows.
     */
    private ScanManagerImpl getScanManager() throws CertificateException {
        if (sScanManager == null) {
            return new ScanManagerImpl(getBaseContext(), this);
        }
        sScanManager.init();

        return sScanManager;
    }

    // Flag to keep service alive.
    private boolean mDoNotStop = false;
    /**
     * Per-instance manager assigned in onCreate; every later method dereferences it without a null
     * check, so onCreate must have completed.
     */
    private ScanManagerImpl mScanManager;
    private PersistentStorage mStorage;

    /**
     * Obtained as a singleton in onCreate and stopped in onDestroy.
     */
    private NetworkStatusMonitor mNetworkStatusMonitor;
    private BroadcastReceiver mNetworkStateChangeReceiver;
    /**
     * Non-null only while a file observer is watching; startFileObserver and stopFileObserver use
     * the null check to avoid double start or stop.
     */
    private FilesObserverManager mFilesChangeObserver = null;

    /**
     * Receiver for package and USB broadcasts; null means it is not registered, which is what
     * initializeIdleOperationListeners checks before registering again.
     */
    BroadcastReceiver mBcr;
    /**
     * Created in onCreate with the no-argument constructor, so posted runnables run on the looper
     * of the thread that ran onCreate.
     */
    private Handler mHandler;
    /**
     * Non-null once a boot scan has been scheduled; the shown code never clears it, so
     * handleBootScanRequest schedules at most one boot scan per service instance.
     */
    private BootScanRunnable mBootScanRunnable;
    private WifiManager.WifiLock mWifiLock;
    /**
     * Cached copies of the settings, refreshed in onCreate and settingChanged;
     * idleOperationEnabled reads only these caches.
     */
    private boolean mRunIdleScan;
    private boolean mRunTelemetryUpload;
    /**
     * True between onBind and onUnbind; stopInactiveSelf refuses to stop while it is set.
     */
    private boolean mIsBound;

    /**
     * Mount points scanned by this instance, so a repeated mount broadcast does not rescan until
     * an unmount start removes the entry.
     */
    private ArrayList<String> mountPoints = new ArrayList<String>();

    /**
     * Returns true if an idle operation is needed.
     */
    private boolean isIdleOperationNeeded() {
        // True when any of ULSETT_a1, ULSETT_a19 or ULSETT_a23 is on; read fresh from storage on
        // every call.
        if (mStorage.getBooleanSetting("ULSETT_a1") ||
                mStorage.getBooleanSetting("ULSETT_a19") ||
                mStorage.getBooleanSetting("ULSETT_a23")) {
            return true;
        }
        return false;
    }


    /**
     * Built with a null setting id, so run() treats the last success as timestamp 0, the age
     * equals the current wall-clock time and exceeds any cooldown, and doRun fires on the first
     * run. isOkToWait returns false, so it is never reposted.
     */
    class BootScanRunnable extends DelayedRunnable {

        BootScanRunnable(final String lastSuccessTimestampSettingId, final int cooldownPeriod) {
            super(lastSuccessTimestampSettingId, cooldownPeriod);
        }

        @Override
        void doRun(final long lastSuccessAgeMillis) {
            // Stores the success timestamp before the scan starts; onStartCommand compares it with
            // ULSETT_z30, written when the scan was scheduled, to detect a scheduled boot scan
            // that never reached this point.
            mStorage.setLongSetting("ULSETT_z31", new Date().getTime());
            mScanManager.bootScanAll(false);
        }

        @Override
        boolean isOkToWait(final long delayMillis) {
            return false;
        }
    }


    /**
     * Combines the cached flags only, so it is as fresh as the last onCreate or settingChanged
     * update.
     */
    private boolean idleOperationEnabled() {
        return (mRunIdleScan || mRunTelemetryUpload);
    }

    /**
     * Creates the wifi lock once and acquires it on every call; synchronizing on the service
     * orders it with setWifiLock and the receiver methods, and the monitor is re-entrant so the
     * nested setWifiLock call does not block.
     */
    private void initLocks() {
        synchronized (this) {
            WifiManager wifi = (WifiManager) getBaseContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            if (wifi != null) {
                if (mWifiLock == null) {
                    mWifiLock = wifi.createWifiLock(WifiManager.WIFI_MODE_FULL, "FS_UL_wifilock");
                }

                // Acquire only happens when the wifi service exists; otherwise mWifiLock stays
                // null and setWifiLock skips it.
                setWifiLock(true);
            }

        }
    }

    /**
     * Registers broadcast receivers to catch installs, uninstalls, USB devices and network changes,
     * and starts the file observer.
     */
    private void initializeIdleOperationListeners() {
        // Holding the service monitor keeps this registration from interleaving with
        // unregisterBroadcastReceivers.
        synchronized (this) {
            if (mBcr == null) {
                mBcr = new SystemEventListener();
                // Compares the app's target SDK, not the device SDK, so the package add/remove
                // filter is registered only for apps targeting Android O or later.
                int sdkVersion = getApplicationInfo().targetSdkVersion;
                String str1 = Intent.ACTION_PACKAGE_ADDED;

                if (sdkVersion >= Build.VERSION_CODES.O) {
                    IntentFilter filterPackageChanged = new IntentFilter(str1);
                    filterPackageChanged.addAction(Intent.ACTION_PACKAGE_REMOVED);
                    // Package broadcasts carry a package: URI as their data, and an intent with
                    // data matches only a filter that declares its scheme.
                    filterPackageChanged.addDataScheme("package");

                    registerReceiver(mBcr, filterPackageChanged);
                }

                // The USB filter is registered whenever mBcr is created, regardless of SDK.
                IntentFilter filterUsb = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
                filterUsb.addAction("com.android.usb.USB_PERMISSION");
                registerReceiver(mBcr, filterUsb);
            }

            // Register network status change listener.
            if (mNetworkStateChangeReceiver == null) {
                // Guarded by its own null check, so it may be registered even when mBcr already
                // exists.
                mNetworkStateChangeReceiver = new NetworkStateChangeReceiver();
                IntentFilter networkStateFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(mNetworkStateChangeReceiver, networkStateFilter);
            }
            // Called on every pass; startFileObserver itself decides from ULSETT_a19 and its own
            // null check whether anything starts.
            startFileObserver();
        }
    }

    /**
     * Static injection point; the manager set here is what getScanManager re-initializes and
     * returns.
     */
    protected static void setScanManager(ScanManagerImpl manager) {
        sScanManager = manager;
    }

    /**
     * Acquires only when not held and releases only when held; wifi locks are reference counted by
     * default, so this pairing keeps the count at one. RuntimeExceptions, including resource
     * lookups that fail, are logged rather than rethrown.
     */
    private void setWifiLock(boolean enable) {
        synchronized (this) {
            try {
                if (enable) {
                    // The log tag is rebuilt from resource strings on each call; a missing
                    // resource or a too-short string throws a RuntimeException that the catch
                    // below logs, and the lock is then left unchanged.
                    int length = super.getResources().getString(2131886375).substring(0, 1).codePointAt(0) - 32;
                    byte key = (byte) (super.getResources().getString(2131886928).substring(0, 5).codePointAt(3) + 18);
                    Object[] tag = new Object[1];
                    decodeString(length, key, new char[]{}, tag);
                    Log.d(((String) tag[0]).intern(), "setWifiLock: true");

                    // Acquire happens after logging; if building the tag throws, the lock is not
                    // touched.
                    if (mWifiLock != null && !mWifiLock.isHeld()) {
                        mWifiLock.acquire();
                    }
                } else {
                    int length = Color.red(0) + 17;
                    byte key = (byte) (super.getResources().getString(2131886927).substring(0, 7).codePointAt(3) - 47);
                    Object[] tag = new Object[1];
                    decodeString(length, key, new char[]{}, tag);
                    Log.d(((String) tag[0]).intern(), "setWifiLock: false");
                    if (mWifiLock != null && mWifiLock.isHeld()) {
                        mWifiLock.release();
                    }
                }
            } catch (RuntimeException ex) {
                ReleaseLogger.logExceptionInfo(ex);
            }
        }
    }

    private void setupWorkers() {
        // The JUnit flag comes from the bind intent and skips all worker scheduling.
        if (ScanManagerImpl.sIsJUnit) {
            return;
        }

        UltralightWorkerManager workerManager = new UltralightWorkerManager(getBaseContext());
        // The idle worker follows ULSETT_a23 directly rather than mRunIdleScan; the provider
        // receives the manager before the worker is scheduled and is destroyed after the worker is
        // discarded.
        if (mStorage.getBooleanSetting("ULSETT_a23")) {
            ScanManagerProvider.getInstance().init(mScanManager);
            workerManager.scheduleIdleWorker();
        } else {
            workerManager.discardIdleWorker();
            ScanManagerProvider.getInstance().destroy();
        }

        // Telemetry follows the cached flag, so ULSETT_a5 must have been copied into
        // mRunTelemetryUpload before this runs.
        if (mRunTelemetryUpload) {
            workerManager.scheduleTelemetrySenderWorker();
        } else {
            workerManager.discardTelemetrySender();
        }
    }

    /**
     * Starts the FileSystem Watcher Service
     */
    private void startFileObserver() {
        // Only with ULSETT_a19 on: the service starts itself as a foreground service
        // (ContextCompat uses startForegroundService on Android O and later, startService before)
        // and asks the manager to enter the foreground.
        if (mStorage.getBooleanSetting("ULSETT_a19")) {
            ContextCompat.startForegroundService(this, new Intent(this, UltralightService.class));
            mScanManager.startForegroundService();

            // start listener for scanning newly created, or moved files
            if (mFilesChangeObserver == null) {

                mFilesChangeObserver = new FilesObserverManager(mScanManager, getApplicationContext());
                mFilesChangeObserver.startWatching();
            }
        }
    }


    /**
     * Stops the file observer if it is running.
     */
    private void stopFileObserver() {
        // Clearing the field lets a later startFileObserver create a new observer.
        if (mFilesChangeObserver != null) {
            mFilesChangeObserver.stopWatching();
            mFilesChangeObserver = null;
        }
    }

    /**
     * Unregisters a broadcast receiver, ignoring receivers that are not registered.
     *
     * @param bcr receiver to unregister.
     */
    private void tryUnregisterBroadcastReceiver(BroadcastReceiver bcr) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so calling this twice for the same receiver is harmless.
        try {
            unregisterReceiver(bcr);
        } catch (IllegalArgumentException ignore) {
            // Receiver is already dead. No need to do anything.
        }
    }

    /**
     * Unregisters all broadcast receivers
     */
    private void unregisterBroadcastReceivers() {
        // Both receivers are unregistered before their fields are nulled, under the lock, so a
        // concurrent initializeIdleOperationListeners sees either both registered or both null.
        synchronized (this) {
            tryUnregisterBroadcastReceiver(mNetworkStateChangeReceiver);
            tryUnregisterBroadcastReceiver(mBcr);
            mNetworkStateChangeReceiver = null;
            mBcr = null;
        }
    }

    /**
     * Throws if either configured address is empty; the non-short-circuit | evaluates both checks.
     */
    private static void validateConfig() {
        boolean inconsistent = TextUtils.isEmpty("https://api.doorman.example/doorman/v1/tokens") |
                TextUtils.isEmpty(UltralightConfig.SCANBOX_ADDRESS);

        if (inconsistent) {
            throw new UltralightFatalInitializationException("Configuration error.", null);
        }
    }

    /**
     * Removes receivers and the observer before stopping, then stopForeground(true) also removes
     * the notification.
     */
    @Override
    public void forceStop() {
        unregisterBroadcastReceivers();
        stopFileObserver();
        stopSelf();
        stopForeground(true);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Service lifecycle overrides.
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public IBinder onBind(Intent intent) {
        // The JUnit flag is static, so it affects every later setupWorkers call, not just this
        // bind.
        if (intent != null) {
            ScanManagerImpl.sIsJUnit = intent.getBooleanExtra("extra_junit_test", false);
        }
        // A bind clears mDoNotStop, so after unbind stopInactiveSelf may stop the service unless
        // it is in the foreground.
        mIsBound = true;
        mDoNotStop = false;
        // Uses the flags cached in onCreate or settingChanged; locks and listeners are idempotent,
        // so repeating them here is harmless.
        if (idleOperationEnabled()) {
            initLocks();
            initializeIdleOperationListeners();
        }
        setupWorkers();
        mScanManager.setShutdownMode(false);
        // The manager's binder is the interface clients receive.
        return mScanManager.asBinder();
    }

    /**
     * This method is used by the system to start the Ultralight Service, used to start anything the
     * library needs to function.
     * This will invoke the registration of listeners related to package changes, network changes and other network
     * related functions and the adding of idle worker to the workmanager. The workmanager can potentially add the
     * telemetry upload worker.
     */
    @Override
    public void onCreate() {
        // super.onCreate runs first so the base class is set up before the manager is built.
        super.onCreate();
        try {
            // The manager must exist before settings are applied, since
            // onForegroundRequirementsChanges below uses it.
            mScanManager = getScanManager();
        } catch (CertificateException e) {
            stopSelf();
            throw new UltralightFatalInitializationException("Certificate configuration error.", e);
        }

        // Settings come from a process-wide singleton.
        mStorage = PersistentStorage.getInstance();

        // Listen for changes of the settings this service reacts to.
        mStorage.registerListener("ULSETT_a1", this);
        // Only these five keys are registered here; settingChanged is invoked for them.
        mStorage.registerListener("ULSETT_a19", this);
        mStorage.registerListener("ULSETT_a20", this);
        mStorage.registerListener("ULSETT_a5", this);
        mStorage.registerListener("ULSETT_a23", this);

        // Both cached flags must be set before setupWorkers and idleOperationEnabled read them.
        mRunIdleScan = isIdleOperationNeeded();
        mRunTelemetryUpload = mStorage.getBooleanSetting("ULSETT_a5");
        ReleaseLogger.isDevMode = mStorage.getBooleanSetting("ULSETT_a20");

        // Tells the manager it needs the foreground only when idle scanning is needed; nothing is
        // sent when it is not.
        if (mRunIdleScan) {
            mScanManager.onForegroundRequirementsChanges(true);
        }

        ReleaseLogger.logInfo("Starting service.");

        // Runs after the manager and listeners exist; on failure it throws out of onCreate.
        validateConfig();

        mNetworkStatusMonitor = NetworkStatusMonitor.getInstance();
        // Network monitoring starts before any start command arrives, since onStartCommand asks
        // the monitor for availability.
        mNetworkStatusMonitor.startMonitorStateChanges(this);

        // Must exist before onStartCommand, which may post a boot scan to it.
        mHandler = new Handler();
        // Workers are set up even when no idle operation is enabled, so disabled workers are
        // discarded.
        setupWorkers();

        if (!idleOperationEnabled()) {
            return;
        }
        // Locks and listeners only when idle scanning or telemetry upload is enabled.
        initLocks();
        initializeIdleOperationListeners();
    }

    @Override
    public void onDestroy() {
        // A foreground service is only torn down when a shutdown was requested.
        if (!isForeground() || mScanManager.isShutdownRequested()) {
            // super.onDestroy and all cleanup run only in this branch.
            super.onDestroy();
            // The provider is destroyed before the manager is prepared for destruction.
            ScanManagerProvider.getInstance().destroy();

            ReleaseLogger.logInfo("Stopping service.");
            // Network monitoring stops before the manager is prepared for destruction, then the
            // observer and receivers go.
            mNetworkStatusMonitor.stopMonitorStateChanges();
            mScanManager.prepareForDestruction();
            stopFileObserver();
            unregisterBroadcastReceivers();
        }
    }

    /**
     * Handles a start request according to its start type.
     * <p>
     * Setting values and network availability are checked before scans are run.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Local copies matching the values of Service.START_STICKY (1) and START_NOT_STICKY (2).
        final int START_STICKY = 1;
        final int START_NOT_STICKY = 2;
        // A null intent becomes RESTARTED and a missing extra becomes UNKNOWN, which falls through
        // every branch to the final else.
        int startType = (intent != null) ? intent.getIntExtra(EXTRA_STARTTYPE, STARTTYPE_UNKNOWN) : STARTTYPE_RESTARTED;

        // Read once and shared by every branch below.
        boolean isNetworkAvailable = mNetworkStatusMonitor.isNetworkAvailable(this);
        // Cleared only for unknown start types.
        boolean runForgroundServiceApi26 = true;
        // Cleared when work was started; then the service does not try to stop itself.
        boolean stopSelf = true;

        // Every branch below except RESTARTED dereferences the intent; this is sound because a
        // null intent always maps to RESTARTED.
        if (startType == STARTTYPE_RUN_RETRY_SCANNING) {
            if (mScanManager != null && mStorage.getBooleanSetting("ULSETT_a21")) {
                mScanManager.retryQueueScan();
            }
        } else if (startType == STARTTYPE_REBOOT_COMPLETED) {
            // Without a network the reboot request is dropped.
            if (isNetworkAvailable) {
                handleBootScanRequest();
            }
        } else if (startType == STARTTYPE_MEDIA_UNMOUNTED) {
            String mountPoint = intent.getStringExtra(EXTRA_MOUNTPOINT);
            if (mountPoint != null) {
                // The same call removes infections by mount point here and by package name below,
                // with the two boolean flags swapped.
                mScanManager.removeInfections(mountPoint, false, true);
                // Removing the entry lets a later mount of the same point be scanned again.
                mountPoints.remove(mountPoint);
                stopSelf = false;
            }
        } else if (startType == STARTTYPE_PACKAGE_REMOVED) {
            String pkgName = intent.getStringExtra(EXTRA_PKGNAME);
            // A removal start without a package name does nothing and leaves stopSelf true.
            if (pkgName != null) {
                mScanManager.removeInfections(pkgName, true, false);
                stopSelf = false;
            }
        } else {
            // An intent explicitly carrying the restart value keeps stopSelf true; only a true
            // system restart (null intent) keeps the service running.
            if (startType == STARTTYPE_RESTARTED) {
                if (intent == null) {
                    stopSelf = false;
                }
            } else if (startType == STARTTYPE_NORMAL) {
                // A normal start pins the service alive until a bind clears mDoNotStop.
                mDoNotStop = true;

                final long lastSuccess = mStorage.getLongSetting("ULSETT_z31");
                final long lastFailure = mStorage.getLongSetting("ULSETT_z30");

                // Schedules a boot scan when the last scheduled one never ran (ULSETT_z31 older
                // than ULSETT_z30) or when the device booted under a minute ago. Example:
                // scheduling writes z30 = T; if the process dies before doRun, z31 stays below T
                // and the next normal start retries.
                if (lastSuccess < lastFailure || isWithinBootScanTreshold()) {
                    if (isNetworkAvailable) {
                        handleBootScanRequest();
                    }
                }

                // A normal start also leaves shutdown mode, as onBind does.
                mScanManager.setShutdownMode(false);
                stopSelf = false;
            } else if (startType == STARTTYPE_PACKAGE_ADDED) {
                String pkgName = intent.getStringExtra(EXTRA_PKGNAME);
                if (pkgName != null) {
                    // The package is scanned only with auto-scan ULSETT_a1 on and a network;
                    // otherwise stopSelf stays true.
                    boolean isAutoScanEnabled = mStorage.getBooleanSetting("ULSETT_a1");

                    if (isAutoScanEnabled && isNetworkAvailable) {
                        // The update flag defaults to false when the extra is absent.
                        boolean isUpdate = intent.getBooleanExtra(EXTRA_IS_UPDATE, false);
                        mScanManager.scanInstalledPackage(pkgName, true, isUpdate);
                        stopSelf = false;
                    }
                }
            } else if (startType == STARTTYPE_MEDIA_MOUNTED) {
                // The log below runs even when no scan starts.
                String mountPoint = intent.getStringExtra(EXTRA_MOUNTPOINT);
                boolean autoScanMountPoints = mStorage.getBooleanSetting("ULSETT_a2");
                ReleaseLogger.logInfo("Media is mounted, start scan");

                // All four conditions must hold; the entry is added only after the scan is
                // started, so a skipped mount point can be scanned on a later mount broadcast.
                if (mountPoint != null && !mountPoints.contains(mountPoint) && isNetworkAvailable && autoScanMountPoints) {
                    stopSelf = false;
                    ReleaseLogger.logInfo("Auto scan mount point run");
                    mScanManager.scanFilePath(mountPoint, false, true);
                    mountPoints.add(mountPoint);
                } else {
                    ReleaseLogger.logInfo("Mount point not scanned, mount point: " + mountPoint + ", already scanned: " +
                            mountPoints.contains(mountPoint) + ", network available: " + isNetworkAvailable);
                }

            } else if (startType == STARTTYPE_USB_DEVICE_FOUND) {
                // USB starts scan without checking network or settings and always keep the service
                // running.
                String usbFolder = intent.getStringExtra(EXTRA_USB_FOLDER);
                ReleaseLogger.logInfo("USB storage detected scan will start on " + usbFolder);
                mScanManager.scanFilePath(usbFolder, true, true);
                stopSelf = false;
            } else {
                // Unknown start types are the only case that skips the API 26 foreground step.
                runForgroundServiceApi26 = false;
            }
        }

        // On Android O and later any recognized start promotes the service to the foreground, then
        // immediately demotes it and removes the notification when no idle operation is needed and
        // all scanners are paused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (runForgroundServiceApi26) {
                mScanManager.startForegroundForApi26();

                if (!isIdleOperationNeeded() && mScanManager.areAllScannersPaused()) {
                    callStopForeground(true);
                }
            }
        }

        // Stops only when no branch started work and all scanners are paused; stopInactiveSelf may
        // still decline.
        if (stopSelf && mScanManager.areAllScannersPaused()) {
            stopInactiveSelf();

            // After a stop request, START_NOT_STICKY tells the system not to recreate the service.
            if (mStopSelfCalled) {
                return START_NOT_STICKY;
            }
        }

        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {

        // Shutdown removes receivers here; otherwise they stay registered for idle operation.
        mIsBound = false;
        if (mScanManager.isShutdownRequested()) {
            unregisterBroadcastReceivers();
        }
        stopInactiveSelf();
        // Returning false means onRebind is not called when clients bind again.
        return false;
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return super.registerReceiver(receiver, filter, RECEIVER_EXPORTED);
        }
        return super.registerReceiver(receiver, filter);
    }

    /**
     * Callback implementation for SettingChangedListener.
     * Used to trigger any actions that are needed when settings change.
     */
    @Override
    public void settingChanged(String key, Object value) {

        // Both values are snapshotted before the switch so the code after it can detect
        // transitions.
        boolean isIdleOperationEnabled = idleOperationEnabled();
        final boolean runIdleScanBeforeChange = mRunIdleScan;

        switch (key) {
            // ULSETT_a1 and ULSETT_a19 both feed isIdleOperationNeeded, so each recomputes the
            // flag and informs the manager.
            case "ULSETT_a1":
                mRunIdleScan = isIdleOperationNeeded();
                mScanManager.onForegroundRequirementsChanges(mRunIdleScan);

                break;
            case "ULSETT_a19":
                mRunIdleScan = isIdleOperationNeeded();
                mScanManager.onForegroundRequirementsChanges(mRunIdleScan);

                // The value for this key must be a non-null Boolean, or the cast throws.
                boolean fileMonitorStatus = (Boolean) value;
                if (fileMonitorStatus) {
                    startFileObserver();
                } else {
                    // The service leaves the foreground only when idle scanning no longer needs
                    // it.
                    if (isForeground() && !mRunIdleScan) {
                        mScanManager.stopForeground();
                    }
                    stopFileObserver();
                }

                break;
            case "ULSETT_a13":
                // Tracking data is cleared only when the setting turns off.
                if (!((Boolean) value)) {
                    // Reset app tracking data
                    mScanManager.ClearApplicationTrackingData();
                }

                break;

            case "ULSETT_a20":
                // Both workers are discarded and rescheduled unconditionally; setupWorkers at the
                // end then discards whichever one its setting disables.
                ReleaseLogger.isDevMode = (Boolean) value;

                UltralightWorkerManager manager = new UltralightWorkerManager(this);
                manager.discardTelemetrySender();
                manager.scheduleTelemetrySenderWorker();

                manager.discardIdleWorker();
                manager.scheduleIdleWorker();
                break;

            case "ULSETT_a5":
                // Only the cached flag changes here; the transition check and setupWorkers below
                // act on it.
                mRunTelemetryUpload = (Boolean) value;
                break;

            default:
                break;
        }

        // When idle scanning turns on, the service is started in the foreground.
        if (!runIdleScanBeforeChange && mRunIdleScan) {
            Intent intent = new Intent(this, UltralightService.class);
            UltralightServiceUtils.startForegroundService(getApplicationContext(), intent);
        }

        // If idle operation was not enabled before but is enabled now, we need to init locks and listeners.
        // If it is not enabled anymore we need to dispose of broadcast receiver and wifi lock.
        if (!isIdleOperationEnabled && idleOperationEnabled()) {
            // Moving from disabled to enabled creates locks, receivers and the observer.
            initLocks();
            initializeIdleOperationListeners();
        } else {
            // When both idle flags are off, the lock is released and only the package/USB receiver
            // is removed.
            if (!idleOperationEnabled()) {
                setWifiLock(false);
                tryUnregisterBroadcastReceiver(mBcr);
                mBcr = null;
            }
        }
        // Runs for every key, so the workers always match the settings after a change.
        setupWorkers();
    }

    /**
     * Stops the service unless it is in the foreground, bound or asked to stay alive.
     */
    @Override
    protected void stopInactiveSelf() {
        // Any of the three conditions keeps the service alive; only when none holds is the lock
        // released and stopSelf requested.
        if (isForeground() || mIsBound || mDoNotStop) {
            return;
        }

        // Only stop wifi-lock if we intend to stop the service,
        // otherwise we need it still to complete idle operation.
        try {
            setWifiLock(false);
        } catch (SecurityException ignore) {
            ignore.printStackTrace();

        }
        // Let the service die if it's not bound.
        stopSelf();
        // Read by onStartCommand to return START_NOT_STICKY.
        mStopSelfCalled = true;
    }

    /**
     * Schedules a boot scan to run once the boot scan detection threshold has passed.
     */
    private void handleBootScanRequest() {
        // Requires ULSETT_a11; a runnable that already exists blocks a second schedule.
        final boolean bootScan = mStorage.getBooleanSetting("ULSETT_a11");
        if (bootScan && mBootScanRunnable == null) {
            // Keeps the service alive until the delayed scan runs.
            mDoNotStop = true;

            // Waits until one minute after boot, floored at zero. Example: 20 000 ms of uptime
            // gives a 40 000 ms delay; 90 000 ms gives 0. The result never exceeds 60 000, so the
            // int cast is safe.
            final int bootScanDelay = (int) Math.max(0, BOOT_SCAN_DETECTION_THRESHOLD_MS -
                    SystemClock.elapsedRealtime());
            // The delay is passed both as the cooldown and the post delay; with a null setting id
            // the age always exceeds it, so doRun fires when the post arrives.
            mBootScanRunnable = new BootScanRunnable(null, bootScanDelay);
            mHandler.postDelayed(mBootScanRunnable, bootScanDelay);
            // ULSETT_z30 records the scheduling time and is compared with ULSETT_z31 in
            // onStartCommand.
            mStorage.setLongSetting("ULSETT_z30", new Date().getTime());
        }
    }

    private static boolean isWithinBootScanTreshold() {
        // Uses time since boot, so the window is the first 60 000 ms after boot.
        return SystemClock.elapsedRealtime() < BOOT_SCAN_DETECTION_THRESHOLD_MS;
    }

    /**
     * Sets the static state decodeString reads; called from the static initializer.
     */
    static void initTables() {
        keySeed = '\u8379';
        charTable = new char[]{};
    }

    /**
     * Decodes a string from the character table into outArray[0].
     */
    private static void decodeString(int length, byte key, char[] input, Object[] outArray) {
        if (input.length == 0) { outArray[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Every char of charTable is mapped through a method found by reflection and cached in
            // ReflectionCache under a fixed id, so the lookup runs once and later calls reuse it.
            DecodeState2 decoder = new DecodeState2();
            char[] workingTable = charTable;
            if (workingTable != null) {
                int tableLength = workingTable.length;
                char[] mappedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char c = workingTable[i];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(1158275317);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 5,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 10,
                                    (char) (android.os.Process.myPid() >> 22));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, second, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target; rethrowing the cause
                        // lets the original exception escape.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedTable[i] = mapped;
                }
                workingTable = mappedTable;
            }

            char mappedKey;
            try {
                Object[] args = {(int) keySeed};
                Object method = ReflectionCache.methodCache.get(1158275317);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    int classKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                    int classLength = 9 - TextUtils.indexOf("", '0', 0, 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(classKey, classLength,
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeBytes(first, second, second, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, method);
                }
                mappedKey = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // For an odd length the last char is decoded alone by subtracting the key, and the
            // rest is handled in pairs.
            char[] buffer = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                buffer[pairLength] = (char) (input[pairLength] - key);
            } else {
                pairLength = length;
            }

            if (pairLength > 1) {
                decoder.pos = 0;
                while (decoder.pos < pairLength) {
                    decoder.charA = input[decoder.pos];
                    decoder.charB = input[decoder.pos + 1];
                    // A pair of equal chars is decoded by subtracting the key from each.
                    if (decoder.charA == decoder.charB) {
                        buffer[decoder.pos] = (char) (decoder.charA - key);
                        buffer[decoder.pos + 1] = (char) (decoder.charB - key);
                    } else {
                        int column;
                        try {
                            Object[] args = {decoder, decoder, (int) mappedKey, decoder, decoder, (int) mappedKey,
                                    decoder, decoder, (int) mappedKey, decoder, decoder, (int) mappedKey, decoder};
                            Object method = ReflectionCache.methodCache.get(-2061019554);
                            if (method == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        10 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second + 2), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // The table is read as a grid mappedKey wide, index = row * mappedKey +
                        // col. A column match uses the reflected index for the first char; a row
                        // match shifts both columns left with wraparound; otherwise the two
                        // columns are swapped.
                        if (column == decoder.colB) {
                            int firstIndex;
                            try {
                                Object[] args = {decoder, decoder, (int) mappedKey, (int) mappedKey, decoder, decoder,
                                        (int) mappedKey, (int) mappedKey, decoder, (int) mappedKey, decoder};
                                Object method = ReflectionCache.methodCache.get(1074488342);
                                if (method == null) {
                                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                            5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 11,
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) (second + 1), name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = decoder.rowB * mappedKey + decoder.colB;
                            buffer[decoder.pos] = workingTable[firstIndex];
                            buffer[decoder.pos + 1] = workingTable[secondIndex];
                        } else if (decoder.rowA == decoder.rowB) {
                            // Adding mappedKey - 1 before the modulo shifts left without going
                            // negative. Example: width 5, column 0 becomes (0 + 4) % 5 = 4.
                            decoder.colA = (decoder.colA + mappedKey - 1) % mappedKey;
                            decoder.colB = (decoder.colB + mappedKey - 1) % mappedKey;
                            int firstIndex = decoder.rowA * mappedKey + decoder.colA;
                            int secondIndex = decoder.rowB * mappedKey + decoder.colB;
                            buffer[decoder.pos] = workingTable[firstIndex];
                            buffer[decoder.pos + 1] = workingTable[secondIndex];
                        } else {
                            int firstIndex = decoder.rowA * mappedKey + decoder.colB;
                            int secondIndex = decoder.rowB * mappedKey + decoder.colA;
                            buffer[decoder.pos] = workingTable[firstIndex];
                            buffer[decoder.pos + 1] = workingTable[secondIndex];
                        }
                    }
                    decoder.pos += 2;
                }
            }

            for (int i = 0; i < length; i++) {
                // After the pair step every char is XORed with the same mask.
                buffer[i] ^= 0x359a;
            }

            outArray[0] = new String(buffer);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, including checked ones, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from the byte table into objectRef[0].
     */
    private static void decodeBytes(int offset, int count, int seed, Object[] objectRef) {
        // The first byte is 104 - seed, minus the length if the table is null; each later byte
        // subtracts the next table entry, starting at offset + 5. Example: count 1 gives length 5,
        // reading table[offset + 5] through table[offset + 8].
        int index = offset + 4;
        int value = 104 - seed;
        int length = count * 4 + 1;
        byte[] table = stringTable;
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null) {
            value = -length + value;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (++position == length) {
                // The high-byte constructor sets each char to the byte's unsigned value, because
                // the high byte is 0.
                objectRef[0] = new String(bytes, 0);
                return;
            }
            value = -table[index] + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs doRun once the cooldown since the stored last-success time has passed, otherwise waits
     * out the remainder, and reposts itself on mHandler when isOkToWait allows.
     */
    abstract class DelayedRunnable implements Runnable {

        private final String mLastSuccessTimestampSettingId;
        private final int mCooldownPeriod;

        /**
         * Creates a new delayed runnable.
         *
         * @param lastSuccessTimestampSettingId the setting holding the timestamp of the last successful run,
         *                                      or null if there is none.
         * @param cooldownPeriod                How often the tasks should be done, in ms.
         */
        DelayedRunnable(final String lastSuccessTimestampSettingId, final int cooldownPeriod) {
            mLastSuccessTimestampSettingId = lastSuccessTimestampSettingId;
            mCooldownPeriod = cooldownPeriod;
        }

        @Override
        public final void run() {
            // Wall-clock time, compared with the stored success timestamp.
            final long now = System.currentTimeMillis();
            final long lastSuccessTimestamp;

            if (mLastSuccessTimestampSettingId != null) {
                lastSuccessTimestamp = mStorage.getLongSetting(mLastSuccessTimestampSettingId);
            } else {
                // With no setting, the age equals the current time, so the first run always calls
                // doRun.
                lastSuccessTimestamp = 0;
            }

            final long lastSuccessAge = now - lastSuccessTimestamp;
            long delay = mCooldownPeriod;
            // Example: a 60 000 ms cooldown with the last success 10 000 ms ago skips doRun and
            // waits last + 60 000 - now = 50 000 ms.
            if (lastSuccessAge >= delay) {
                doRun(lastSuccessAge);
            } else {
                // Wait for the rest of the cooldown period.
                delay = lastSuccessTimestamp + delay - now;
            }

            // After doRun the delay is the full cooldown; the repost happens only if the subclass
            // allows it.
            if (isOkToWait(delay)) {
                mHandler.postDelayed(this, delay);
            }
        }

        /**
         * Do the task of the runnable.
         *
         * @param lastSuccessAge The time passed since the last task successfully ran, ms.
         */
        abstract void doRun(final long lastSuccessAge);

        /**
         * Is it okay to delay running the task again?
         *
         * @param delay The delay after which the task would run again, ms.
         * @return Whether or not it is okay to repost the task to run again after the delay.
         */
        abstract boolean isOkToWait(final long delay);
    }
}
