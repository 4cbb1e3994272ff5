package com.telteno.ufo;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteCallbackList;

import com.telteno.ufo.contentprovider.ContentProviderHelper;
import com.telteno.ufo.contentprovider.ScanContentProvider;
import com.telteno.ufo.doorman.ServiceConnectionParameterFactory;
import com.telteno.ufo.notifications.INotificationable;
import com.telteno.ufo.notifications.NotificationHelper;
import com.telteno.ufo.obus.Obus;
import com.telteno.ufo.precognition.PrecognitionRule;
import com.telteno.ufo.precognition.PrecognitionRulesetManager;
import com.telteno.ufo.scanner.RemovalHandler;
import com.telteno.ufo.scanner.RetryHelper;
import com.telteno.ufo.scanner.RetryScanJob;
import com.telteno.ufo.scanner.Scanner;
import com.telteno.ufo.scanner.SyncURLScanner;
import com.telteno.ufo.util.ReleaseLogger;
import com.telteno.ufo.util.UseragentUtil;

import java.security.cert.CertificateException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The scan engine behind IScanManager. It owns the job runners (Scanner for the scan jobs,
 * RemovalHandler for removals and deletions), the synchronous URL checker and the callback lists,
 * and turns each request into a job of the matching type (see Scanner.addJob).
 */
public class ScanManagerImpl extends IScanManager.Stub {

    /** Set by a test's bind intent: no foreground service calls and no workers. */
    public static boolean sIsJUnit = false;

    private static Context sContext;
    private static String sUserAgent;
    private static ExecutorService sExecutorService;

    /**
     * Keys of the strings a client hands over with a scan: they are stored with the job (jobs
     * columns CUSTOM_DATA..3) and come back in the callbacks' bundle.
     */
    public static final String EXTRA_TRIGGER = ScanContentProvider.JOBS.CUSTOM_DATA;
    public static final String EXTRA_APP_OPERATION = ScanContentProvider.JOBS.CUSTOM_DATA2;
    public static final String EXTRA_INSTALLER_NAME = ScanContentProvider.JOBS.CUSTOM_DATA3;

    /** The verdict of one scanned item inside the engine. */
    public enum ScanResultInternal {
        UNKNOWN(0),
        CLEAN(1),
        INFECTED(2),
        INFECTED_PUA(3),
        CANCELLED(4),
        ERROR(5),
        UNKNOWN_SKIPPED(6),
        WHITELISTED(7),
        AUTHENTICATION_ERROR(8),
        EXPIRED(9),
        ERROR_NO_NETWORK(10),
        CLEAN_SYSTEM(11),
        USE_SKELETON(12),
        IDLE_SCAN_SIZE_LIMIT_EXCEEDED(13),
        UNKNOWN_PARTIAL(14),
        UNKNOWN_ORSP_HIT(15);

        private final int mValue;

        ScanResultInternal(int value) {
            mValue = value;
        }

        public int getInt() {
            return mValue;
        }
    }

    private final Context mContext;
    private final RemoteCallbackList<IScanStatusCallback> mScanCallbacks =
            new RemoteCallbackList<IScanStatusCallback>();
    private final RemoteCallbackList<IDeleteStatusCallback> mDeleteCallbacks =
            new RemoteCallbackList<IDeleteStatusCallback>();
    private final NotificationHelper mNotificationHelper;
    private final ContentProviderHelper mContentProviderHelper;
    private final PersistentStorage mStorage;
    private Scanner mScanner;
    private RemovalHandler mRemovalHandler;
    private SyncURLScanner mSyncURLScanner;
    private volatile boolean mShutdownRequested = false;

    /**
     * @param context any context of the app; its application context is kept.
     * @param notificationable the service (or worker) that shows the foreground notification.
     * @throws CertificateException when the engine's TLS set-up can't be made.
     */
    public ScanManagerImpl(Context context, INotificationable notificationable) throws CertificateException {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mContext = appContext;
        synchronized (ScanManagerImpl.class) {
            sContext = appContext;
        }
        mStorage = PersistentStorage.getInstance(appContext);
        mContentProviderHelper = ContentProviderHelper.getInstance(appContext);
        mNotificationHelper = new NotificationHelper(appContext, notificationable);
        // Jobs left running by an earlier process never finish: mark them as failed.
        mContentProviderHelper.markOngoingJobsAsErrored();
        // the cloud upload (telemetry, infection data) through the services the doorman names
        Obus.init(ServiceConnectionParameterFactory.createInstance(), new RetryHelper());
        init();
    }

    public static Context getContext() {
        synchronized (ScanManagerImpl.class) {
            return sContext;
        }
    }

    public static String getUserAgent() {
        synchronized (ScanManagerImpl.class) {
            if (sUserAgent == null && sContext != null) {
                sUserAgent = UseragentUtil.getUserAgent(sContext);
            }
            return sUserAgent;
        }
    }

    /** A shared pool for the engine's parallel look-ups. */
    public static ExecutorService getExecutorService() {
        synchronized (ScanManagerImpl.class) {
            if (sExecutorService == null) {
                sExecutorService = Executors.newCachedThreadPool();
            }
            return sExecutorService;
        }
    }

    /** Creates and starts the job runners unless they are running already. */
    public void init() {
        synchronized (this) {
            if (mScanner == null) {
                mScanner = new Scanner(mScanCallbacks, mNotificationHelper, mContentProviderHelper);
                mScanner.start();
            }
            if (mRemovalHandler == null) {
                mRemovalHandler = new RemovalHandler(mNotificationHelper, mContentProviderHelper, mDeleteCallbacks);
                mRemovalHandler.start();
            }
            if (mSyncURLScanner == null) {
                mSyncURLScanner = new SyncURLScanner();
            }
            mShutdownRequested = false;
        }
    }

    /** Stops the job runners; init starts new ones. */
    public void prepareForDestruction() {
        synchronized (this) {
            mShutdownRequested = true;
            if (mScanner != null) {
                mScanner.stop();
                mScanner = null;
            }
            if (mRemovalHandler != null) {
                mRemovalHandler.stop();
                mRemovalHandler = null;
            }
        }
    }

    public void setShutdownMode(boolean shutdown) {
        mShutdownRequested = shutdown;
    }

    public boolean isShutdownRequested() {
        return mShutdownRequested;
    }

    public boolean areAllScannersPaused() {
        synchronized (this) {
            return (mScanner == null || mScanner.isPaused())
                    && (mRemovalHandler == null || mRemovalHandler.isPaused());
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Foreground notification
    ///////////////////////////////////////////////////////////////////////////

    public void startForegroundService() {
        mNotificationHelper.startForeground();
    }

    public void startForegroundForApi26() {
        mNotificationHelper.startForegroundForApi26();
    }

    public void stopForeground() {
        mNotificationHelper.stopForeGround();
    }

    /** Keeps the service in the foreground while idle work (auto scan, file monitor) needs it. */
    public void onForegroundRequirementsChanges(boolean required) {
        if (required) {
            mNotificationHelper.notifyForeground();
        } else {
            mNotificationHelper.disableForeground();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Jobs started by the engine itself
    ///////////////////////////////////////////////////////////////////////////

    private List<PrecognitionRule> precognitionRules() {
        return PrecognitionRulesetManager.parseRulesFromJson(mStorage.getStringSetting("ULSETT_z18"));
    }

    private Scanner scanner() {
        synchronized (this) {
            if (mScanner == null) {
                init();
            }
            return mScanner;
        }
    }

    private RemovalHandler removalHandler() {
        synchronized (this) {
            if (mRemovalHandler == null) {
                init();
            }
            return mRemovalHandler;
        }
    }

    private static Bundle extras(String trigger, String appOperation, String installerName) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TRIGGER, trigger);
        bundle.putString(EXTRA_APP_OPERATION, appOperation);
        bundle.putString(EXTRA_INSTALLER_NAME, installerName);
        return bundle;
    }

    public long bootScanAll(boolean stopOnError) {
        return scanner().addJob(7, stopOnError, true, precognitionRules(), null);
    }

    public long idleScanAll() {
        return scanner().addJob(8, false, true, precognitionRules(), null);
    }

    public long idleScanInstalledPackages() {
        return scanner().addJob(6, false, true, precognitionRules(), null);
    }

    /** Scans one installed app by its package name; isUpdate is stored with the job (IS_UPDATE). */
    public long scanInstalledPackage(String packageName, boolean selfStarted, boolean isUpdate) {
        return scanner().addJob(1, packageName, false, selfStarted, isUpdate, precognitionRules(), null);
    }

    /** Scans a file or a folder with everything below it. */
    public long scanFilePath(String path, boolean stopOnError, boolean selfStarted) {
        return scanner().addJob(2, path, stopOnError, selfStarted, precognitionRules(), null);
    }

    /** Scans again the paths whose scan failed for want of a network, unless a retry job is active. */
    public long retryQueueScan() {
        if (RetryScanJob.isHasActiveRetryJob(mContext) || RetryScanJob.isJobEmpty(mContext)) {
            return 0;
        }
        return scanner().addJob(10, false, true, null, null);
    }

    /**
     * Drops the stored infections of a removed app or of an unmounted volume.
     *
     * @param target a package name or a path.
     * @param isPackage true when target is a package name.
     * @param underPath true to drop everything under the path, false for that one file.
     */
    public long removeInfections(String target, boolean isPackage, boolean underPath) {
        return removalHandler().addJob(target, isPackage, underPath);
    }

    /** Forgets the tracked app data (installed apps seen by the scans). */
    public void ClearApplicationTrackingData() {
        mContentProviderHelper.deleteAppDataEntriesOlderThan(Long.MAX_VALUE);
    }

    ///////////////////////////////////////////////////////////////////////////
    // IScanManager
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void registerScanStatusCallback(IScanStatusCallback callback) {
        if (callback != null) {
            mScanCallbacks.register(callback);
        }
    }

    @Override
    public void unregisterScanStatusCallback(IScanStatusCallback callback) {
        if (callback != null) {
            mScanCallbacks.unregister(callback);
        }
    }

    @Override
    public void registerDeleteStatusCallback(IDeleteStatusCallback callback) {
        if (callback != null) {
            mDeleteCallbacks.register(callback);
            removalHandler().notifyNewDeleteCallbackIfNecessary(callback);
        }
    }

    @Override
    public void unregisterDeleteStatusCallback(IDeleteStatusCallback callback) {
        if (callback != null) {
            mDeleteCallbacks.unregister(callback);
        }
    }

    @Override
    public long scanAll(boolean stopOnError) {
        return scanner().addJob(5, stopOnError, false, precognitionRules(), null);
    }

    @Override
    public long scanAllWithData(boolean stopOnError, String trigger, String appOperation, String installerName) {
        return scanner().addJob(5, stopOnError, false, precognitionRules(),
                extras(trigger, appOperation, installerName));
    }

    @Override
    public long scanFilePathWithData(String path, boolean stopOnError, String trigger, String appOperation,
                                     String installerName) {
        return scanner().addJob(2, path, stopOnError, false, precognitionRules(),
                extras(trigger, appOperation, installerName));
    }

    @Override
    public void abortAll() {
        scanner().abortAll();
    }

    @Override
    public void deleteInfectedFiles(List<String> paths) {
        // false: the list names the files to delete (true would mean all but those).
        removalHandler().addDeletionJob(false, paths);
    }

    @Override
    public String getLastScanInfo() {
        return mContentProviderHelper.getLastScanInfo();
    }

    @Override
    public void setSetting(String settingId, boolean value) {
        if (!mStorage.setBooleanSetting(settingId, value)) {
            ReleaseLogger.logWarning("Setting not stored: " + settingId);
        }
    }

    @Override
    public void setOAuth2Bearer(String token) {
        mStorage.setStringSetting(PersistentStorage.ProtectedSettings.ID_OAUTH_BEARER, token);
    }

    @Override
    public SyncURLScanResult syncScanURL(String url) {
        SyncURLScanner urlScanner;
        synchronized (this) {
            urlScanner = mSyncURLScanner != null ? mSyncURLScanner : (mSyncURLScanner = new SyncURLScanner());
        }
        return urlScanner.scanURL(url);
    }

    @Override
    public SyncURLScanResult reportFalsePositive(String url, String report, long falsePositiveTime) {
        SyncURLScanner urlScanner;
        synchronized (this) {
            urlScanner = mSyncURLScanner != null ? mSyncURLScanner : (mSyncURLScanner = new SyncURLScanner());
        }
        return urlScanner.reportURL(url, report, falsePositiveTime);
    }
}
