/*
 * Runs queued scan jobs: addJob records a job through the content provider helper, builds the job
 * object for its numeric type and queues it, and the inherited runner later hands it to runJob,
 * which lists the job's files and scans them one at a time. Each file passes through a cascade:
 * whitelist and skip checks, a reputation cache and a file-result cache keyed by SHA-1, an
 * optional Karma reputation lookup, then an optional Mind scan with failover. The verdict is
 * cached, written to telemetry and reported to the status handler. Per-job counters (idle byte
 * count, size-limit flag, consecutive server failures) are reset at the start of every job and
 * read by each file scan. A reflective character decoder fills the log tag at class load and the
 * runner tag at construction.
 */
package com.telteno.ufo.scanner;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteCallbackList;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ufo.IScanStatusCallback;
import com.telteno.ufo.Infection;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.ScanManagerImpl.ScanResultInternal;
import com.telteno.ufo.cache.ReputationCacheHandler;
import com.telteno.ufo.cache.ReputationCacheItem;
import com.telteno.ufo.constants.DefaultTimeToLive;
import com.telteno.ufo.contentprovider.IContentProviderHelper;
import com.telteno.ufo.doorman.ServiceConnectionParameterFactory;
import com.telteno.ufo.doorman.ServiceConnectionParameters;
import com.telteno.ufo.infectionupstream.InfectionUpstreamer;
import com.telteno.ufo.karma.KarmaReputation;
import com.telteno.ufo.karma.KarmaReputationChecker;
import com.telteno.ufo.karma.KarmaScan;
import com.telteno.ufo.karma.ReputationResult;
import com.telteno.ufo.mind.MindScan;
import com.telteno.ufo.notifications.NotificationHelper;
import com.telteno.ufo.precognition.PrecognitionRule;
import com.telteno.ufo.scanner.ScannableFile.FileType;
import com.telteno.ufo.scanner.jobs.FileScanJob;
import com.telteno.ufo.telemetry.FileScanReport;
import com.telteno.ufo.telemetry.TelemetryStorage;
import com.telteno.ufo.util.ApplicationDataUtil;
import com.telteno.ufo.util.ReleaseLogger;
import com.telteno.ufo.util.skeletonapk.SkeletonApk;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.core.DecodeState4;
import app.core.ReflectionCache;

/**
 * A job runner whose jobs are ScanJob subclasses; the runner calls the overridden hooks for start,
 * run, completion and cancel.
 */
public class Scanner extends AJobRunner {
    // Log tags
    private static final String RELEASE_LOG_TAG = "";
    private static final String TAG = "Scanner";
    /**
     * Assigned once in the static initializer from the output of decode.
     */
    private static final String LOG_TAG;

    // Data used to decode the reflective method names of the string decoder
    public static final byte[] METHOD_NAME_DATA = {};
    public static final int METHOD_NAME_SEED = 78;
    /**
     * Set by initDecodeKey at class load and passed on every character by decode as the second
     * argument of the reflective transform, so it must be set before decode first runs.
     */
    private static int decodeKey;

    /**
     * Package-name prefixes checked with startsWith; an APK whose package begins with either one
     * is reported as UNKNOWN_SKIPPED with no cache or network lookup.
     */
    private static final String WEBAPK_CHROME = "org.chromium.webapk.a";
    private static final String WEBAPK_SAMSUNG = "com.sec.android.app.sbrowser.webapk.w";

    /**
     * Prefixes used by isSystemPath. A file under any of them is skipped unless ULSETT_a12 is on,
     * and when it is scanned, a CLEAN result can become CLEAN_SYSTEM.
     */
    private static final String DIR_SYSTEM_APPS = "/system/";
    private static final String DIR_APP_PRIVATE = "/data/app-private/";
    private static final String DIR_SYSTEM_APPS2 = "/system_ext/";
    private static final String DIR_PRODUCT_APPS = "/product/";
    private static final String DIR_VENDOR_APPS = "/vendor/";

    /**
     * Once five Mind scans in a row have failed because of the server, later files in the same job
     * skip Mind until scan resets the counter for the next job.
     */
    private static final int MAX_LIMIT_FOR_MIND_SCAN_SERVER_FAILS_IN_SCANJOB = 5;
    private final ScanStatusHandler mStatusHandler;
    private final KarmaScan mKarmaScanner;
    private final InfectionUpstreamer mInfectionUpstreamer;
    /**
     * Set when Mind returns IDLE_SCAN_SIZE_LIMIT_EXCEEDED. From then on the rest of the job's
     * files skip Mind. Cleared at the start of each job.
     */
    private boolean mIdleScanSizeLimitExceeded = false;
    /**
     * 0 for type 6 jobs and -1 for all others. It is passed to every Mind scan and grows only for
     * type 6 by the bytes Mind reports as sent.
     */
    private long mIdleScanByteCount;
    /**
     * Counts consecutive server-caused Mind failures within one job; any Mind scan not failed by
     * the server sets it back to 0.
     */
    private int mContinuouslyFailedMindScans;
    private final MindScan mMindScanner;
    /**
     * Recipe for building a skeleton APK, fetched when a file returns USE_SKELETON. If it is null
     * during the rescan, scanFile uses its built-in recipe.
     */
    private String mSkeletonRecipe = null;
    private final ServiceConnectionParameters mDoorman;
    /**
     * Last looked-up Karma config availability, reused while mKarmaCheckCounter counts down.
     */
    private boolean mHasKarmaConfig = false;
    /**
     * Starting at -1 forces a config lookup on the first call to isKarmaConfigAvailable.
     */
    private int mKarmaCheckCounter = -1;

    /**
     * Gates creation of type 10 retry jobs and is reset after each file that finishes without a
     * network or authentication failure.
     */
    private final NonBlockingRetryHelper mInternetRetryHelper = new NonBlockingRetryHelper();
    /**
     * Shared reputation and file-result cache, obtained in the constructor with a size argument of
     * 10000.
     */
    private ReputationCacheHandler mCache;

    static {
        // Must run first, because decode reads decodeKey for every character.
        initDecodeKey();
        // The offset, length and rotation come from platform calls with fixed arguments. The
        // rotation is the sign of the zoom-controls timeout plus 4, so a positive timeout gives 5.
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 128;
        int length = 7 - View.resolveSizeAndState(0, 0, 0);
        char[] encoded = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int rotation = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
        Object[] decoded = new Object[1];
        // decode writes its result into decoded[0] instead of returning it.
        decode(offset, length, true, encoded, rotation, decoded);
        LOG_TAG = ((String) decoded[0]).intern();
    }

    /**
     * Builds the default collaborators. The connection-parameter factory is called three times:
     * once for the Karma checker, once for the Mind scanner and once for the doorman field.
     */
    public Scanner(final RemoteCallbackList<IScanStatusCallback> callbacks,
                   final NotificationHelper notificationHelper, final IContentProviderHelper contentProviderHelper) {
        this(new ScanStatusHandler(callbacks, contentProviderHelper), notificationHelper,
                new KarmaScan(new KarmaReputationChecker(ServiceConnectionParameterFactory.createInstance(), new KarmaReputation())),
                contentProviderHelper, new InfectionUpstreamer(ScanManagerImpl.getContext()), new MindScan(ServiceConnectionParameterFactory.createInstance()), ServiceConnectionParameterFactory.createInstance());
    }

    /**
     * Adds a scan job to the queue.
     *
     * @param jobType          Type of the scan job to add.
     * @param targetPath       Optional path, can be null.
     * @param mind             Scan flag passed on to the job.
     * @param skipArchives     Flag passed on to the job.
     * @param precognitionOnly Flag stored with the job.
     * @param precognitionRules Precognition rules for the job.
     * @param bundle           Data stored with the job.
     * @return job id or zero in case job could not be added.
     */
    public long addJob(final int jobType, final String targetPath, boolean mind, boolean skipArchives, boolean precognitionOnly, final List<PrecognitionRule> precognitionRules, Bundle bundle) {
        // Uses no precognition scanner; every other argument is passed through unchanged.
        return addJob(jobType, targetPath, mind, null, skipArchives, precognitionOnly, precognitionRules, bundle);
    }

    /**
     * Same as the overload above, with precognitionOnly fixed to false.
     */
    public long addJob(final int jobType, final String targetPath, boolean mind, boolean skipArchives, final List<PrecognitionRule> precognitionRules, Bundle bundle) {
        return addJob(jobType, targetPath, mind, null, skipArchives, false, precognitionRules, bundle);
    }

    /**
     * The target path is null here, so types 1 and 2 always return 0 through this overload.
     */
    public long addJob(final int jobType, boolean mind, boolean skipArchives, final List<PrecognitionRule> precognitionRules, Bundle bundle) {
        return addJob(jobType, null, mind, skipArchives, precognitionRules, bundle);
    }

    /*
     * Add job which should pick names of the files for scanning from this method.
     */
    protected long addJob(final int jobType, final String targetPath, boolean mind, final PrecognitionScanner precognitionScanner, boolean skipArchive, boolean precognitionOnly, List<PrecognitionRule> precognitionRules, Bundle bundle) {
        // Stays null for an unknown type or a gated retry job, which makes the method return 0.
        ScanJob job = null;

        // Package and path jobs need a target
        if ((jobType == 2 || jobType == 1) && targetPath == null) {
            // Only types 1 and 2 are checked here; a type 9 file job with a null path still gets
            // past this point.
            return 0;
        }
        // The job is recorded through the helper before the switch below runs. An id of zero or
        // less means recording failed, and no job object is built.
        long jobId = mContentProviderHelper.addJob(jobType, targetPath, mind, precognitionOnly);
        if (jobId <= 0) {
            return 0;
        }
        ReleaseLogger.logInfo(RELEASE_LOG_TAG + jobId + "" + jobType);

        // Maps the numeric type to a job class. For example, 5 gives FullSystemScanJob, 6 gives
        // IdleScanJob and 8 gives IdleFullSystemScanJob. Any type outside 1 to 10 leaves job null.
        switch (jobType) {
            case 1:
                job = new PackageScanJob(jobId, targetPath, skipArchive);
                break;
            case 2:
                job = new PathScanJob(jobId, targetPath, mind, skipArchive, precognitionScanner, precognitionRules);
                break;
            case 3:
                job = new InstalledPackagesScanJob(jobId, skipArchive);
                break;
            case 4:
                job = new AllFilesScanJob(jobId, mind, precognitionRules);
                break;
            case 5: {
                job = new FullSystemScanJob(jobId, mind, precognitionRules);
                break;
            }
            case 6: {
                job = new IdleScanJob(jobId);
                break;
            }
            case 7: {
                job = new BootScanJob(jobId, mind, precognitionRules);
                break;
            }
            case 8: {
                job = new IdleFullSystemScanJob(jobId, mind, precognitionRules);
                break;
            }
            case 9: {
                job = new FileScanJob(jobId, targetPath, mind, skipArchive, precognitionRules);
                break;
            }
            case 10: {
                // When the retry helper refuses, the break leaves job null, so the method returns
                // 0 even though a job id was recorded.
                if (!mInternetRetryHelper.canRun()) {
                    break;
                }
                job = new RetryScanJob(jobId, mContentProviderHelper);
                break;
            }
            default:
                break;
        }

        // The job could not be created
        if (job == null) {
            return 0;
        }

        // Store the job's uncheckedInfectionIds
        job.setInfectionIdsOnStart(mContentProviderHelper.getUnfilteredInfectionIds());

        // Save data if included while calling addJob.
        job.setData(bundle);

        // Update tracking data related to the job that is about to begin.
        if (PersistentStorage.getInstance().getBooleanSetting("ULSETT_a13")) {
            // Runs on its own thread, so addJob returns without waiting for package tracking to
            // finish.
            updateTrackingData(job);
        }
        // Unused cache entries are pruned on every successful add while ULSETT_a22 is on, before
        // the job is queued.
        cleanOldCache();
        // The job is queued first and then written back through the helper, so the stored row
        // reflects the infection ids and data set above.
        addJob(job);
        mContentProviderHelper.updateJob(job);
        return jobId;
    }

    /**
     * Does nothing unless the ULSETT_a22 setting, which also enables the file-result cache, is on.
     */
    private void cleanOldCache() {
        if (PersistentStorage.getInstance().getBooleanSetting("ULSETT_a22")) {
            mCache.clearUnusedCache();
        }
    }

    /**
     * Constructor with injectable dependencies.
     */
    protected Scanner(final ScanStatusHandler statusHandler,
                      final NotificationHelper notificationHelper,
                      final KarmaScan karmaScan,
                      final IContentProviderHelper contentProviderHelper,
                      final InfectionUpstreamer infectionUpstreamer,
                      MindScan mindScan,
                      ServiceConnectionParameters doorman) {
        // The runner tag is produced by decodeTag. The reputation cache is a shared instance
        // fetched with the application context.
        super(notificationHelper, decodeTag(), contentProviderHelper);
        mStatusHandler = statusHandler;
        mKarmaScanner = karmaScan;
        mInfectionUpstreamer = infectionUpstreamer;
        mMindScanner = mindScan;
        mDoorman = doorman;
        mCache = ReputationCacheHandler.getInstance(ScanManagerImpl.getContext(), 10000);
    }

    /**
     * Decodes the tag handed to the job runner.
     */
    private static String decodeTag() {
        // Touch slop shifted right by 8 is 0 for any slop under 256, giving an offset of 128.
        // normalizeMetaState(0) is 0, giving a length of 7. indexOf of an empty string in an empty
        // string is 0, giving a rotation of 5.
        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 128;
        int length = 7 - KeyEvent.normalizeMetaState(0);
        char[] encoded = {};
        int rotation = TextUtils.indexOf("", "", 0) + 5;
        Object[] decoded = new Object[1];
        decode(offset, length, true, encoded, rotation, decoded);
        return ((String) decoded[0]).intern();
    }

    @Override
    protected void cancelCurrent() {
        // Cancels both network scanners so that a file scan in progress can return early.
        mMindScanner.cancel();
        mKarmaScanner.cancelScan();
    }

    @Override
    protected void notifyJobCompleted(final AJob job) {
        // The handler is told about every job. The completion timestamp below is stored only for
        // idle types 6 and 8.
        mStatusHandler.notifyScanJobCompleted((ScanJob) job);
        if (!isIdleScanJob(job.getJobType())) {
            return;
        }
        // 103 is the error scan sets when a file scan returns CANCELLED, so a cancelled idle job
        // does not update the timestamp.
        if (job.getLatestError() != 103) {
            PersistentStorage.getInstance().setLongSetting("ULSETT_z17", System.currentTimeMillis());
        }
    }


    @Override
    protected void notifyJobStarted(final AJob job) {
        mStatusHandler.notifyScanJobStarted((ScanJob) job);
    }

    @Override
    protected void runJob(final AJob job) {
        // Jobs queued through addJob here are always ScanJob instances, so the cast holds for
        // them.
        scan((ScanJob) job);
    }

    @Override
    public void stop() {
        super.stop();
    }

    /**
     * Main method for scanning files contained in scan job
     *
     * @param job {@link ScanJob} which contains several files which needs
     *            to scan for infections.
     */
    private void scan(final ScanJob job) {
        // Worked example: a type 6 job starts its byte count at 0 and adds Mind's sent bytes; a
        // type 8 job starts at -1 and never adds, because only type 6 is counted.
        mIdleScanByteCount = job.getJobType() != 6 ? -1 : 0;
        mIdleScanSizeLimitExceeded = false;
        mContinuouslyFailedMindScans = 0;

        ReleaseLogger.logInfo(RELEASE_LOG_TAG + job.getJobId() + "" + job.getJobType());

        // Generate a list of files to be scanned
        if (!job.enumerateFiles()) {
            mStatusHandler.notifyScanError(
                    job, job.getLatestError() == 0 ? 100
                            : job.getLatestError());
            return;
        }

        mStatusHandler.notifyFilesEnumerated(job);

        // An empty job returns before the upstreamer starts collecting, so nothing is committed
        // for it.
        if (job.getTotalNumberOfFiles() == 0) {
            ReleaseLogger.logInfo(RELEASE_LOG_TAG + job.getJobId());
            return;
        }

        if (mInfectionUpstreamer != null) {
            mInfectionUpstreamer.startCollectingData(job);
        }

        ScanJob.ScanJobItem item = job.getNextItemToScan();

        // Scan each file in turn
        while (item != null) {
            // Only the final else branch moves to the next item; every other branch ends the loop
            // through the break below.
            ScanResultInternal res = scanFile(item, job);
            // CANCELLED records 103 and stops. ERROR stops only when the job asks for it;
            // otherwise it falls through to the else branch and the loop continues.
            if (res == ScanResultInternal.CANCELLED) {
                job.setLatestError(103);
            } else if (res == ScanResultInternal.ERROR && job.stopOnError()) {
                // Stop scanning without changing the latest error
            } else if (res == ScanResultInternal.EXPIRED) {
                job.setLatestError(102);
            } else if (res == ScanResultInternal.AUTHENTICATION_ERROR || res == ScanResultInternal.ERROR_NO_NETWORK) {
                job.setLatestError(104);
                mContentProviderHelper.addFailedScanPath(item.getPath(), item.getPackageName());
                storeAllUncheckedFilesFromScanJob(job);
            } else {
                // The file is rescanned as a skeleton APK. The rescan's result is not checked, and
                // the item is treated as done either way.
                if (res == ScanResultInternal.USE_SKELETON) {
                    mSkeletonRecipe = getSkeletonRecipe();
                    scanFile(item, job, true);
                }
                // Reached for clean, infected, skipped, whitelisted and non-stopping error
                // results, so the path leaves the failed-path store and both retry helpers start
                // over.
                removeSuccessfullItemFromQueue(item);
                job.resetRetryHelper();
                mInternetRetryHelper.reset();
                item = job.getNextItemToScan();
                continue;
            }
            break;
        }
        // Runs after a break as well as after the last item, so data collected for a partly
        // scanned job is still committed.
        if (mInfectionUpstreamer != null) {
            mInfectionUpstreamer.commitData(job.getJobId());
        }
    }

    /**
     * Removes the path from the failed-path store, which matters when this item came from an
     * earlier failed run.
     */
    private void removeSuccessfullItemFromQueue(ScanJob.ScanJobItem item) {
        mContentProviderHelper.removeFailedScanPath(item.getPath());
    }

    /**
     * Drains the job's remaining items into the failed-path store by calling getNextItemToScan
     * until it returns null.
     */
    private void storeAllUncheckedFilesFromScanJob(ScanJob job) {
        int fileCount = 0;
        ScanJob.ScanJobItem item = job.getNextItemToScan();
        while (item != null) {
            item.getPath();
            mContentProviderHelper.addFailedScanPath(item.getPath(), item.getPackageName());
            fileCount++;
            item = job.getNextItemToScan();
        }
        String.format(Locale.ENGLISH, "Stored %d items to database", fileCount);
    }

    /**
     * Scans single file for infection.
     *
     * @param item {@link ScanJob.ScanJobItem} which contains file and/or package name.
     * @return Scan result.
     */
    private ScanResultInternal scanFile(final ScanJob.ScanJobItem item, ScanJob scanJob) {
        // Normal scan path, with the scan-start notification and no skeleton handling.
        return scanFile(item, scanJob, false);
    }

    /**
     * Without a Mind scan config this returns null, and the rescan then falls back to the built-in
     * recipe.
     */
    private String getSkeletonRecipe() {
        if (!isRestScanConfigAvailable()) {
            return null;
        }
        return mMindScanner.getSkeletonRecipe();
    }

    /**
     * Only self-started jobs get a specific type. For example, a self-started type 2 job maps to
     * MEMCARD_INSERTED and type 6 maps to IDLE, while a self-started type 8 job or any job started
     * by a caller stays API_CALL.
     */
    private static FileScanReport.ScanType resolveScanType(ScanJob scanJob) {
        FileScanReport.ScanType type = FileScanReport.ScanType.API_CALL;
        if (scanJob.isSelfStarted()) {
            int jobType = scanJob.getJobType();
            if (jobType != 6) {
                if (jobType == 2) {
                    type = FileScanReport.ScanType.MEMCARD_INSERTED;
                } else if (jobType == 1) {
                    type = FileScanReport.ScanType.ON_INSTALL;
                } else if (jobType == 7) {
                    type = FileScanReport.ScanType.BOOT_SCAN;
                }
            } else {
                type = FileScanReport.ScanType.IDLE;
            }
        }
        return type;
    }

    /**
     * Stores a result only when there is a hash and the file cache is enabled. The entry stays
     * valid until now plus the default time-to-live for that result. The infection must be
     * non-null; the only caller passes the record built in scanFile.
     */
    private void updateFileResult(final String fileSha1, final Infection infection, final ScanResultInternal result, int reputationSource) {
        if (TextUtils.isEmpty(fileSha1) || !PersistentStorage.getInstance().getBooleanSetting("ULSETT_a22")) {
            return;
        }
        final long now = System.currentTimeMillis();
        final long millisecondsToAdd = DefaultTimeToLive.getDefaultTimeoutForResult(result);
        final long validUntil = now + millisecondsToAdd;
        final String scanResult = result.name();

        // Updates the file reputation cache
        mCache.updateFileCache(fileSha1, scanResult, infection.getInfectionName(), validUntil, reputationSource);
    }

    /**
     * Only type 6 jobs accumulate bytes; every other type keeps its initial -1.
     */
    private void addSentBytesToIdleCounterIfNeeded(int jobType, long fileBytesSentByIdleScan) {
        if (jobType == 6) {
            mIdleScanByteCount += fileBytesSentByIdleScan;
        }
    }

    /**
     * Method that check whether service config is available or not.
     *
     * @param service API
     * @param action Service action
     * @return true if config is available, false otherwise.
     */
    private boolean isConfigAvailable(final String service, final String action) {
        // Any exception from the address lookup counts as a missing config.
        try {
            mDoorman.getServiceAddress(service, action);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Checks whether FailOver config is available or not.
     *
     * @return true if available, false otherwise.
     */
    private boolean isFailOverAvailable() {
        // Decides whether Mind scans may use the failover service for this file.
        boolean available = isConfigAvailable("scan", "fsmind_failover");
        ReleaseLogger.logInfo("[Scanner] FailOverConfig: " + (!available ? "Missing" : ""));
        return available;
    }

    /**
     * Worked example: the first call looks the config up and sets the counter to 100. The next 101
     * calls count it down from 100 to -1 and reuse the stored answer, and the call after that
     * looks it up again.
     */
    private boolean isKarmaConfigAvailable() {
        // The config is looked up again only after the counter has run out
        if (mKarmaCheckCounter < 0) {
            mHasKarmaConfig = isConfigAvailable("karma", "default");
            mKarmaCheckCounter = 100;
        } else {
            mKarmaCheckCounter--;
        }
        ReleaseLogger.logInfo("[Scanner] KarmaConfig: " + (!mHasKarmaConfig ? "Missing" : ""));
        return mHasKarmaConfig;
    }

    private boolean isRestScanConfigAvailable() {
        // Checked for every Mind scan and before fetching a skeleton recipe.
        boolean available = isConfigAvailable("scan", "");
        ReleaseLogger.logInfo("[Scanner] MindConfig: " + (!available ? "Missing" : ""));
        return available;
    }

    /**
     * Scans single file for infection.
     *
     * @param item {@link ScanJob.ScanJobItem} which contains file and/or package name.
     * @param scanJob {@link ScanJob} which given file to be scanned
     * @param skipNotification True when the file is rescanned as a skeleton; also skips the scan-start notification.
     * @return Scan result.
     */
    private ScanResultInternal scanFile(final ScanJob.ScanJobItem item, ScanJob scanJob, boolean skipNotification) {

        // A missing path is reported with error 101 and returns ERROR, which the scan loop then
        // handles according to the job's stopOnError flag.
        final String filePath = item.getPath();
        if (filePath == null) {
            mStatusHandler.notifyScanError(scanJob, 101);
            return ScanResultInternal.ERROR;
        }
        ScanResultInternal result = ScanResultInternal.ERROR;

        // Notify progress before the file is prepared for scanning
        if (!skipNotification) {
            // Skipped for the skeleton rescan, so each item produces one start notification.
            mStatusHandler.notifyFileScanStarted(filePath, scanJob);
        }

        // A null result means the file needs no scan. It is reported as CLEAN before any telemetry
        // report is made.
        ScannableFile f = DecisionEngine.getScannableFile(new File(filePath), item.shouldValidate(), scanJob.getPrecognitionRules());
        // There is no need to scan this type of a file.
        if (f == null) {
            mStatusHandler.notifyFileScanned(ScanResultInternal.CLEAN, scanJob);
            return ScanResultInternal.CLEAN;
        }
        // The report collects what each stage below decides and is stored in telemetry once the
        // scan ends, except on the early returns.
        final FileScanReport report = new FileScanReport(resolveScanType(scanJob));
        final FileType type = f.getType();

        // Check if file path has been whitelisted and don't do unnecessary reputation check for all files
        if (mContentProviderHelper.isWhitelisted(filePath)) {
            mStatusHandler.notifyFileScanned(ScanResultInternal.WHITELISTED, scanJob);
            return ScanResultInternal.WHITELISTED;
        }

        Infection infection;
        // An EICAR test file gets a fixed verdict with no cache or network lookup, yet it still
        // goes through telemetry and the infection notification below.
        if (type == FileType.EICAR) {
            infection = new Infection(filePath, "EICAR", item.isInstalled());
            infection.setInfection("EICAR-AV-Test", 1);
            infection.setSha1(f.getFileSha1());
            result = ScanResultInternal.INFECTED;
            report.mDetection = FileScanReport.Detection.MALWARE;
            report.mScanVerdict = FileScanReport.Verdict.CACHE_DETECTION;
        } else {
            // A file whose SHA-1 can't be computed keeps none, so it shares no cache entry with another such file
            String sha1 = f.getFileSha1();

            PersistentStorage ps = PersistentStorage.getInstance();
            // skipNotification is true only for the skeleton rescan. The file is swapped for a
            // skeleton built from the recipe, and a failed build returns ERROR without any status
            // notification.
            if (skipNotification) {
                if (mSkeletonRecipe == null) {
                    // Built-in JSON recipe listing which APK entries to include, some only as a
                    // preview, plus one added marker file.
                    mSkeletonRecipe = "{\"APK\": {\"include\": [{\"file\": \"classes.dex\"},{\"file\": \"AndroidManifest.xml\"}, {\"file\": \"resources.arsc\"}, {\"dir\": \"META-INF/\"}, {\"preview\": 150000, \"dir\": \"lib/\"}, {\"dir\": \"res/\", \"preview\": 512}, {\"dir\": \"assets/\", \"preview\": 512}],\"add\": [{\"file\": \"_FS_SKELETON_FILE_\"}]}}";
                }
                File skeletonFile = SkeletonApk.getSkeleton(f, mSkeletonRecipe, false);
                if (skeletonFile == null) {
                    return ScanResultInternal.ERROR;
                }
                // The skeleton keeps the original file's hashes and size, so cache lookups and
                // reports still key on the original APK. The type was read before this swap, so
                // the checks below follow the original file's type.
                f = new SkeletonApkFile(skeletonFile, f.getFileSha1(), f.getFileSha256(), f.getFileSize());
            }

            ReleaseLogger.logInfo("[Scanner] Scanning file from path: " + filePath + " (" + (sha1 == null ? "SHA1 unknown" : sha1) + "" + scanJob.getJobId() + "" + scanJob.getJobType());
            String packageName = null;
            String applicationName = null;
            if (type == FileType.APK) {
                final ApkFile apkFile = (ApkFile) f;
                packageName = apkFile.getPackageName();
                applicationName = apkFile.getApplicationName();
            } else if (type == FileType.ONLINE_PRECOGNIZED) {
                report.setPrecognitionRuleFileType(((OnlinePrecognizedFile) f).getRuleFileType());
            }
            // Check if package name has been whitelisted
            if (mContentProviderHelper.isWhitelisted(packageName)) {
                mStatusHandler.notifyFileScanned(ScanResultInternal.WHITELISTED, scanJob);
                return ScanResultInternal.WHITELISTED;
            } else if (packageName != null && (packageName.startsWith(WEBAPK_CHROME) || packageName.startsWith(
                    WEBAPK_SAMSUNG))) {
                // Web APKs are skipped
                mStatusHandler.notifyFileScanned(ScanResultInternal.UNKNOWN_SKIPPED, scanJob);
                return ScanResultInternal.UNKNOWN_SKIPPED;
            } else if (!ps.getBooleanSetting("ULSETT_a12") && isSystemPath(filePath)) {
                mStatusHandler.notifyFileScanned(ScanResultInternal.UNKNOWN_SKIPPED, scanJob);
                return ScanResultInternal.UNKNOWN_SKIPPED;
            }

            // Prepare the infection record for this file
            infection = new Infection(filePath, packageName, item.isInstalled());
            infection.setApplicationName(applicationName);
            infection.setSha1(sha1);
            // The cancel flags are checked under the runner's monitor before any cache or network
            // work starts.
            synchronized (this) {
                // Re-check if job has already been cancelled
                if (isCancelled() || scanJob.isCancelled()) {
                    return ScanResultInternal.CANCELLED;
                }
            }

            RetryHelper retryHelper = scanJob.getRetryHelper();

            // Check the caches first
            result = getCacheVerdict(sha1, infection, report);
            final ScanResultInternal cleanFileCache = getFileCache(sha1, infection, report);
            if (cleanFileCache != null) {
                ReleaseLogger.logInfo("[Scanner] Cached result: " + result + " (" + sha1 + ")");

                // A cached infection is announced and upstreamed here, because the return below
                // skips the common notification code at the end.
                if (cleanFileCache == ScanResultInternal.INFECTED || cleanFileCache == ScanResultInternal.INFECTED_PUA) {
                    mStatusHandler.notifyInfectionFound(infection, scanJob);
                    if (mInfectionUpstreamer != null) {
                        mInfectionUpstreamer.saveInfectionData(
                                scanJob.getJobId(), infection, f, report);
                    }
                }
                mStatusHandler.notifyFileScanned(cleanFileCache, scanJob);
                return cleanFileCache;
            }

            ReleaseLogger.logInfo("[Scanner] Non-Cached file: " + result + " (" + sha1 + ")");

            // Source stored with the file cache: 0 when no lookup ran, 3 after Karma, 2 after the
            // Mind branch.
            byte reputationSourceFlag = 0;
            DecisionEngine.Verdict.CleanMethod cleanMethod = null;
            // Karma runs only when the reputation cache gave no final verdict, ULSETT_z40 is on
            // and the Karma config is available.
            if (!DecisionEngine.isFinalVerdict(result)) {
                if (ps.getBooleanSetting("ULSETT_z40") && isKarmaConfigAvailable()) {
                    result = mKarmaScanner.scanFile(f, infection, retryHelper, report);
                    cleanMethod = report.mMethod;
                    mKarmaScanner.fillDoormanReport(report);
                    reputationSourceFlag = 3;
                }
                ReleaseLogger.logInfo("[Scanner] Reputation result: " + result + " Source: Karma");
                Objects.toString(result);
            }
            // EXPIRED returns with telemetry but no per-file notification. ERROR_NO_NETWORK
            // returns without telemetry, and the scan loop then stores the remaining paths.
            if (result == ScanResultInternal.EXPIRED) {
                mStatusHandler.notifyScanError(scanJob, 102);
                TelemetryStorage.getInstance(ScanManagerImpl.getContext()).fileScanDone(report);
                return ScanResultInternal.EXPIRED;
            }
            if (result == ScanResultInternal.ERROR_NO_NETWORK) {
                mStatusHandler.notifyScanError(scanJob, 104);
                return result;
            }
            boolean mindScan = true;
            result.name();

            // Reputation verdict before any Mind scan
            final ScanResultInternal reputationResult = result;

            // Precognized files are scanned only if their rule asks for it
            if (type == FileType.ONLINE_PRECOGNIZED) {
                // The precognition rule decides whether Mind runs. Worked example: a rule with no
                // scan action and an UNKNOWN reputation ends as CLEAN, while an INFECTED
                // reputation is kept.
                mindScan = ((OnlinePrecognizedFile) f).getActionScan();
                if (!mindScan && result == ScanResultInternal.UNKNOWN) {
                    // No verdict was found for the file, report it as clean
                    result = ScanResultInternal.CLEAN;
                }
            }

            // Reputation scanning with Mind
            if (mindScan) {
                // Mind is considered only for these results; CLEAN and any other result go
                // straight on to the system check below.
                switch (result) {
                    case UNKNOWN:
                    case ERROR:
                    case EXPIRED:
                    case INFECTED:
                    case UNKNOWN_ORSP_HIT:
                    case INFECTED_PUA:
                        // Mind needs ULSETT_z1, no idle size limit hit in this job and fewer than
                        // five consecutive server failures.
                        if (ps.getBooleanSetting("ULSETT_z1")
                                && !mIdleScanSizeLimitExceeded
                                && mContinuouslyFailedMindScans < MAX_LIMIT_FOR_MIND_SCAN_SERVER_FAILS_IN_SCANJOB) {
                            synchronized (this) {
                                // Re-check if job has already been cancelled
                                if (isCancelled() || scanJob.isCancelled()) {
                                    return ScanResultInternal.CANCELLED;
                                }
                            }
                            boolean restServiceAvailable = isRestScanConfigAvailable();
                            // The retry helper is reset so that Karma's retries do not count
                            // against the Mind scan.
                            retryHelper.reset();
                            if (restServiceAvailable) {
                                // An INFECTED reputation verdict is sent to the orsp-fp service;
                                // every other result goes to scan.
                                String serviceName = (result == ScanResultInternal.INFECTED) ? "orsp-fp"
                                        : "scan";
                                int failOver = isFailOverAvailable() ? 1 : 0;
                                boolean remediate = ps.getBooleanSetting("ULSETT_a4");
                                ReleaseLogger.logDev(String.format(
                                        Locale.ENGLISH, "[Scanner]: ScanResult=%d,Failover=%d",
                                        result.getInt(), failOver));
                                mMindScanner.setFailOverAvailable(failOver != 0);
                                boolean useFallthroughToWebService = false;
                                // While the failover config exists and the failover time has not
                                // passed, the primary Mind scan is skipped and failover is turned
                                // on. Once failover is in use and its time has passed, its state
                                // is reset.
                                if (failOver != 0 && !mMindScanner.hasFailOverTimePassed()) {
                                    useFallthroughToWebService = true;
                                    mMindScanner.enableFailOver(true);
                                } else if (mMindScanner.useFailOver() && mMindScanner.hasFailOverTimePassed()) {
                                    // The failover time has passed, go back to the regular service
                                    mMindScanner.resetFailOverState();
                                    mMindScanner.setFailOverAvailable(failOver != 0);
                                }

                                if (!useFallthroughToWebService) {
                                    result = mMindScanner.scanFile(f, infection, retryHelper, remediate, report, mIdleScanByteCount, serviceName);
                                    addSentBytesToIdleCounterIfNeeded(scanJob.getJobType(),
                                            mMindScanner.getFileBytesSentByIdleScan());
                                    mMindScanner.fillDoormanReport(report);
                                }
                                // Idle jobs of types 6 and 8 never use the second, fallback scan.
                                boolean isEligibleForFallBackScan = (scanJob.getJobType() != 6) && (scanJob.getJobType() != 8);

                                // The second scan always uses the scan service, replacing whatever
                                // result the primary scan produced.
                                if (mMindScanner.useFailOver() && failOver != 0 && isEligibleForFallBackScan) {

                                    retryHelper.reset();
                                    result = mMindScanner.scanFile(f, infection, retryHelper, remediate, report, mIdleScanByteCount, "scan");
                                    addSentBytesToIdleCounterIfNeeded(scanJob.getJobType(),
                                            mMindScanner.getFileBytesSentByIdleScan());
                                    mMindScanner.fillDoormanReport(report);
                                    ReleaseLogger.logDev(String.format(Locale.ENGLISH,
                                        "[Scanner] Failover was used, ScanResult=%d", result.getInt()));
                                }
                            } else {
                                ReleaseLogger.logInfo("[Scanner] REST not available");
                                result = ScanResultInternal.ERROR;
                            }
                            String.format("Scan result (Mind) for: %s: %s", filePath, result.name());

                            // Each Mind failure is mapped to a job error code: 102 expired, 100
                            // generic error, 104 authentication. The size-limit result instead
                            // sets the flag that stops Mind for the rest of the job.
                            if (result == ScanResultInternal.EXPIRED) {
                                mStatusHandler.notifyScanError(scanJob, 102);
                            } else if (result == ScanResultInternal.ERROR) {
                                mStatusHandler.notifyScanError(scanJob, 100);
                            } else if (result == ScanResultInternal.AUTHENTICATION_ERROR) {
                                mStatusHandler.notifyScanError(scanJob, 104);
                            } else if (result == ScanResultInternal.IDLE_SCAN_SIZE_LIMIT_EXCEEDED) {
                                mIdleScanSizeLimitExceeded = true;
                            }

                            // Only server-caused failures count toward the limit of five; any
                            // other outcome starts the count again from 0.
                            if (mMindScanner.isFailedBecauseOfServer()) {
                                //only count server failures
                                ++mContinuouslyFailedMindScans;
                            } else {
                                mContinuouslyFailedMindScans = 0;
                            }

                            // Use reputation result in case Mind job fail
                            if (reputationResult == ScanResultInternal.INFECTED) {
                                switch (result) {
                                    case ERROR:
                                    case AUTHENTICATION_ERROR:
                                    case EXPIRED:
                                    case IDLE_SCAN_SIZE_LIMIT_EXCEEDED:
                                    case UNKNOWN:
                                        report.mMethod = cleanMethod;
                                        ReleaseLogger.logInfo("[Scanner] Mind fail, use reputation - JID: " + scanJob.getJobId() + "" + scanJob.getJobType());
                                        result = reputationResult;
                                        break;
                                    case CLEAN:
                                        ReleaseLogger.logInfo("[Scanner] ORSP-FP CLEAN - JID: " + scanJob.getJobId() + "" + scanJob.getJobType());
                                        break;
                                    default:
                                        break;
                                }
                            }

                            // Marks Mind as the source even when the reputation result was
                            // restored just above.
                            reputationSourceFlag = 2;
                            break;
                        }
                        // Reached when a Mind gate is closed. Error results are still reported to
                        // the job here.
                        ReleaseLogger.logInfo("[Scanner] Mind disabled - JID: " + scanJob.getJobId() + "" + scanJob.getJobType());
                        // Even if ULSETT_z1 is set false, forced error still be set.
                        if (result == ScanResultInternal.ERROR) {
                            mStatusHandler.notifyScanError(scanJob, 100);
                            break;
                        }
                        if (result == ScanResultInternal.ERROR_NO_NETWORK) {
                            mStatusHandler.notifyScanError(scanJob, 104);
                        }
                        break;
                    default:
                        break;
                }
            }

            // A CLEAN file under a system directory becomes CLEAN_SYSTEM when the helper reports
            // the package as a clean system app.
            if (isSystemPath(f.getFilePath())) {
                ScanResultInternal systemResult = updateSystemApplication(packageName);
                if (systemResult == ScanResultInternal.CLEAN_SYSTEM && result == ScanResultInternal.CLEAN) {
                    result = ScanResultInternal.CLEAN_SYSTEM;
                }
            }

            // Caches the final result, including any restored reputation verdict, under the
            // original file's SHA-1.
            updateFileResult(sha1, infection, result, reputationSourceFlag);
        }
        // Every path that reaches this point, the EICAR case included, records its telemetry
        // report once.
        TelemetryStorage.getInstance(ScanManagerImpl.getContext()).fileScanDone(report);
        switch (result) {
            case INFECTED:
            case INFECTED_PUA:
                mStatusHandler.notifyInfectionFound(infection, scanJob);
                if (mInfectionUpstreamer != null) {
                    mInfectionUpstreamer.saveInfectionData(scanJob.getJobId(), infection, f, report);
                }
                break;
            default:
                break;
        }

        // Handle Skeleton case
        if (result != ScanResultInternal.USE_SKELETON) {
            mStatusHandler.notifyFileScanned(result, scanJob);
        }

        // A job cancelled during the scan returns CANCELLED after the file was already reported,
        // which makes the scan loop stop with error 103.
        if (isCancelled() || scanJob.isCancelled()) {
            return ScanResultInternal.CANCELLED;
        }
        return result;
    }

    /**
     * Returns whether file is located in system application folder.
     *
     * @param path File path.
     * @return true if path is considered as system path.
     */
    private boolean isSystemPath(final String path) {
        // Worked example: "/vendor/app/x.apk" and "/data/app-private/x.apk" are system paths,
        // while "/data/app/x.apk" is not.
        if (!path.startsWith(DIR_SYSTEM_APPS)) {
            if (!path.startsWith(DIR_APP_PRIVATE)) {
                if (!path.startsWith(DIR_SYSTEM_APPS2)
                        && !path.startsWith(DIR_PRODUCT_APPS)) {
                    return path.startsWith(DIR_VENDOR_APPS);
                }
            }
        }
        return true;
    }

    /**
     * Returns the helper's verdict for an installed package, or UNKNOWN for a null or unknown
     * package name.
     */
    private ScanResultInternal updateSystemApplication(final String packageName) {
        final PackageManager pm = ScanManagerImpl.getContext().getPackageManager();

        if (packageName != null) {
            try {
                PackageInfo pi = pm.getPackageInfo(packageName, 0);

                if (pi != null) {
                    return mContentProviderHelper.updateSystemApplication(pi);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Ignore
            }
        }
        return ScanResultInternal.UNKNOWN;
    }

    /**
     * Types 6 and 8 count as idle both for the completion timestamp and for pruning tracking data.
     */
    private static boolean isIdleScanJob(int jobType) {
        return jobType == 6 || jobType == 8;
    }

    /**
     * Each type listed here reads its packages from the job class that carries them; any other
     * type gives an empty list.
     */
    private static List<String> getPackageListFromScanJob(AJob job) {
        int jobType = job.getJobType();
        List<String> packages = new ArrayList<>();
        if (jobType == 1) {
            packages.add(((PackageScanJob) job).getPackageName());
        } else if (jobType == 3 || jobType == 6) {
            packages = ((InstalledPackagesScanJob) job).getPackageList();
        } else if (jobType == 5 || jobType == 7 || jobType == 8) {
            packages = ((FullSystemScanJob) job).getPackageList();
        }
        return packages;
    }

    /**
     * Only package-based job types have packages to track; every other type returns without
     * starting a thread.
     */
    private void updateTrackingData(final AJob pJob) {
        final int jobType = pJob.getJobType();
        if (jobType != 1 && jobType != 3 && jobType != 6 && jobType != 5
                && jobType != 7 && jobType != 8) {
            return;
        }
        // Collect the tracking data of the job's packages in the background
        new Thread() {
            @Override
            public void run() {
                // Taken before any entry is written, so pruning afterwards removes only entries
                // this run did not refresh.
                long startTime = System.currentTimeMillis();
                List<String> packages = getPackageListFromScanJob(pJob);
                if (packages != null && !packages.isEmpty()) {
                    PackageManager pm = ScanManagerImpl.getContext().getPackageManager();
                    if (pm == null) {
                        return;
                    }
                    for (String packageName : packages) {
                        boolean onExternalStorage = false;
                        PackageInfo pi;
                        try {
                            pi = pm.getPackageInfo(packageName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            continue;
                        }
                        String sourceDir = pi.applicationInfo.publicSourceDir;
                        String appName = ApplicationDataUtil.resolveAppName(ScanManagerImpl.getContext().getPackageManager(),
                                pi);
                        if (TextUtils.isEmpty(appName)) {
                            // Falls back to the last path segment. For example,
                            // "/data/app/foo/base.apk" gives "base.apk".
                            String[] parts = sourceDir.split("/");
                            appName = parts[parts.length - 1];
                        }
                        // The later of the update and install times, so a package that was never
                        // updated uses its install time.
                        long lastChanged = Math.max(pi.lastUpdateTime, pi.firstInstallTime);
                        boolean installed = pi.firstInstallTime > 0L;
                        boolean builtin = ApplicationDataUtil.isBuiltin(pi);
                        // ApplicationInfo.FLAG_EXTERNAL_STORAGE
                        if ((pi.applicationInfo.flags & 0x40000) != 0) {
                            onExternalStorage = true;
                        }
                        // For a package that is not installed, not flagged external and not built
                        // in, the source path is compared with the external storage root.
                        if (!installed && !onExternalStorage && !builtin) {
                            String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                            if (!TextUtils.isEmpty(externalPath) && !TextUtils.isEmpty(sourceDir)) {
                                onExternalStorage = sourceDir.startsWith(externalPath);
                            }
                        }
                        boolean launchable = ApplicationDataUtil.isPackageLaunchable(ScanManagerImpl.getContext()
                                .getPackageManager(), pi.packageName);
                        mContentProviderHelper.addTrackingData(packageName, sourceDir, appName, lastChanged,
                                onExternalStorage, installed, builtin, launchable);
                    }
                    // Only full installed-package runs and idle runs prune entries older than
                    // startTime.
                    if (jobType == 3 || isIdleScanJob(jobType)) {
                        mContentProviderHelper.deleteAppDataEntriesOlderThan(startTime);
                    }
                }
            }
        }.start();
    }

    /************************************************************************
     ************************* Cached Files Start ***************************
     ************************************************************************/

    private ScanResultInternal getCacheVerdict(String fileSha1, Infection infection, FileScanReport report) {
        // With no hash the verdict is UNKNOWN, which is not final, so Karma and Mind still get a
        // chance to run.
        if (TextUtils.isEmpty(fileSha1)) {
            return ScanResultInternal.UNKNOWN;
        }
        if (PersistentStorage.getInstance().getBooleanSetting("ULSETT_z2")) {
            ReputationCacheItem sha1Cache = mCache.getReputation(fileSha1);
            if (sha1Cache == null) {
                return ScanResultInternal.UNKNOWN;
            }
            // The single cached item is judged by the same verdict logic used for live reputation
            // results.
            List<ReputationResult> cacheResult = Collections.singletonList(new ReputationResult(sha1Cache));
            DecisionEngine.Verdict verdict = DecisionEngine.makeVerdictForFile(cacheResult, infection);
            if (DecisionEngine.isFinalVerdict(verdict.mResult)) {
                fillReportForCachedItem(report, verdict);
            }
            return verdict.mResult;
        } else {
            return ScanResultInternal.UNKNOWN;
        }
    }

    /**
     * Null means there is no usable file-cache entry. Any non-null value is taken by scanFile as
     * the file's result.
     */
    private ScanResultInternal getFileCache(String fileSha1, Infection infection, FileScanReport report) {
        if (TextUtils.isEmpty(fileSha1)) {
            return null;
        }
        if (PersistentStorage.getInstance().getBooleanSetting("ULSETT_a22")) {
            ReputationCacheItem fileCache = mCache.getFileCachedResult(fileSha1);
            if (fileCache != null) {
                List<ReputationResult> cacheResult = Collections.singletonList(new ReputationResult(
                        fileCache));
                DecisionEngine.Verdict verdict = DecisionEngine.makeVerdictForFile(cacheResult, infection);
                if (DecisionEngine.isFinalVerdict(verdict.mResult)) {
                    fillReportForCachedItem(report, verdict);
                }
                return verdict.mResult;
            }
        }
        return null;
    }

    /**
     * Fills detection and verdict only for INFECTED, INFECTED_PUA and CLEAN. The clean method is
     * copied for every result and may be null.
     */
    private static void fillReportForCachedItem(FileScanReport report, DecisionEngine.Verdict verdict) {
        if (verdict.mResult == ScanResultInternal.INFECTED) {
            report.mDetection = FileScanReport.Detection.MALWARE;
            report.mScanVerdict = FileScanReport.Verdict.CACHE_DETECTION;
        } else if (verdict.mResult == ScanResultInternal.INFECTED_PUA) {
            report.mDetection = FileScanReport.Detection.PUA;
            report.mScanVerdict = FileScanReport.Verdict.CACHE_DETECTION;
        } else if (verdict.mResult == ScanResultInternal.CLEAN) {
            report.mDetection = FileScanReport.Detection.CLEAN;
            // Verdict depends on the position of the clean method
            switch (verdict.mCleanMethod.ordinal()) {
                // Ordinal 0 maps to CACHE_CLEAN, 1 to CACHE_101 and 2 to CACHE_NODETECTION. Any
                // other ordinal leaves the verdict unchanged.
                case 0:
                    report.mScanVerdict = FileScanReport.Verdict.CACHE_CLEAN;
                    break;
                case 1:
                    report.mScanVerdict = FileScanReport.Verdict.CACHE_101;
                    break;
                case 2:
                    report.mScanVerdict = FileScanReport.Verdict.CACHE_NODETECTION;
                    break;
                default:
                    break;
            }
        }
        report.mMethod = verdict.mCleanMethod;
    }

    /**
     * Decodes an encoded string into out[0].
     */
    private static void decode(int offset, int length, boolean reverse, char[] input, int rotation, Object[] out) {
        // Each input char plus offset goes through a reflective transform with decodeKey. The
        // chars are then rotated by rotation and, if requested, reversed before the string is
        // stored in out[0].
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState4 state = new DecodeState4();
            char[] chars = new char[length];
            state.index = 0;
            // The loop never increments the index itself; the reflective advance call below must
            // move state.index forward.
            while (state.index < length) {
                state.current = input[state.index];
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = chars[position];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // The looked-up method is cached under a fixed integer key, so the reflective
                    // lookup happens only once.
                    Object transform = ReflectionCache.methods.get(378838931);
                    if (transform == null) {
                        Class owner = (Class) ReflectionCache.loadClass(5 - Color.alpha(0), 14 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) Color.argb(0, 0, 0, 0));
                        byte start = (byte) 0;
                        byte size = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, size, (byte) (size + 1), name);
                        transform = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(378838931, transform);
                    }
                    // Exceptions thrown inside the invoked method arrive wrapped, so the cause is
                    // unwrapped and rethrown in the catch below.
                    decoded = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object advance = ReflectionCache.methods.get(-579393579);
                    if (advance == null) {
                        int typeIndex = 4 - TextUtils.indexOf("", '0');
                        int typeLength = 14 - TextUtils.indexOf("", '0');
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) ReflectionCache.loadClass(typeIndex, typeLength,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte start = (byte) 0;
                        byte size = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, size, (byte) size, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-579393579, advance);
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Worked example: with length 7 and rotation 5, "abcdefg" becomes "fgabcde"; the first
            // five chars move to the end and the last two move to the front.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            // The reverse loop also relies on the advance method to increment state.index.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object advance = ReflectionCache.methods.get(-579393579);
                        if (advance == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int typeIndex = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                            int typeLength = TextUtils.indexOf("", "", 0) + 15;
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) ReflectionCache.loadClass(typeIndex, typeLength,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte start = (byte) 0;
                            byte size = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(start, size, (byte) size, name);
                            advance = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-579393579, advance);
                        }
                        ((Method) advance).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves as is through sneakyThrow, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer before the first decode.
     */
    static void initDecodeKey() {
        decodeKey = -782347738;
    }

    /**
     * Decodes a method name used by the string decoder into out[0].
     */
    private static void decodeName(int start, int size, int seed, Object[] out) {
        // The first byte is 108 minus twice the seed. Each following byte subtracts the next table
        // entry, read from index start*4+4 onward, from the running value. With size 0 the length
        // is 1, so only the first byte is written.
        byte[] data = METHOD_NAME_DATA;
        int index = start * 4 + 4;
        int value = 108 - seed * 2;
        int length = size * 4 + 1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        decoded: {
            int step;
            int next;
            // With no table, the step is length minus one and the starting value is the start
            // index.
            if (data == null) {
                step = last;
                next = 0;
                value = index;
            } else {
                int position = 0;
                bytes[position] = (byte) value;
                next = position + 1;
                if (position == last) {
                    break decoded;
                }
                step = data[index];
            }
            while (true) {
                index++;
                int position = next;
                value += -step;
                bytes[position] = (byte) value;
                next = position + 1;
                if (position == last) {
                    break;
                }
                step = data[index];
            }
        }
        // Each char gets a high byte of 0 over the unsigned byte value.
        out[0] = new String(bytes, 0);
    }

    /**
     * Type erasure turns the cast into a no-op, so the throwable is rethrown unchanged. The
     * declared return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
