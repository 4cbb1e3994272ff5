/*
 * Receives scan events from a scanning service through its callback interface and turns them into
 * app-side state. onJobStarted creates a ScanStatusData entry per job id in scanStatusByJobId. The
 * other on* callbacks update that entry only if it exists, then call publishScanStatus, which sums
 * every entry into one ScanningState. Results are posted to lazily created subjects, sent to
 * analytics and, when jobs end, written to the scan history in AntivirusSettings. The map is
 * emptied only through clearOldScanData: when no job has status 0 or 1 and the last posted
 * ScanState2 is terminal or IDLE, or when resetScanState forces it.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ucf.interfaces.antivirus.UrlVerificationJobResult;
import com.telteno.ufo.IScanStatusCallback;
import com.telteno.ufo.Infection;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Extends the AIDL Stub so an instance can be handed to the scanning service as its
 * IScanStatusCallback. Each overridden on* method handles one event, identified by the service's
 * jobID.
 */
public final class ScanStatusObserver extends IScanStatusCallback.Stub {
    /**
     * Source array that buildDecodeKey reads as its sequence of byte deltas.
     */
    public static final byte[] encodedBytes = {};
    public static final int ENCODING_CONSTANT = 210;
    // Rolling counters; their parity picks the branch taken at several points below
    private static int callCounterA = 0;
    private static int callCounterB = 1;
    private static int slotA = 0;
    private static int slotB = 1;
    /**
     * Assigned by initDecodeKey in the static initializer and mixed into every character
     * decodeString produces.
     */
    private static long decodeKey;
    private static final String tag;
    public static final Sentinel sentinel;

    static {
        // initDecodeKey must run before the first decodeString call, because decodeString XORs
        // each decoded value with decodeKey; a zero key at that point would change the result.
        initDecodeKey();
        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString(42043 - (ViewConfiguration.getTouchSlop() >> 8), chars, decoded);
        tag = ((String) decoded[0]).intern();
        // The private no-argument constructor is reached through the public marker overload, so
        // this is the one instance created here.
        sentinel = new Sentinel(null);
        int step = slotA + 89;
        slotB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Holds no state. The public constructor takes Kotlin's DefaultConstructorMarker and only
     * delegates, so outside code can build an instance while the no-argument constructor stays
     * private.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Mutable record of one job's progress, kept as a value in scanStatusByJobId. jobType,
     * jobStartedTime, isUpdate, scanType and the infections list reference never change after
     * construction. The counters, current file, scanned file name and status are overwritten by
     * the callbacks. The infections list is returned live and appended to in place by
     * recordInfection.
     */
    public static final class ScanStatusData {
        private final ScanType2 jobType;
        private String currentFile;
        private final List<InfectedFile> infections;
        private int actualFileCount;
        private int filesScannedCount;
        private String scannedFileName;
        private int appsScannedCount;
        private final long jobStartedTime;
        private int scanStatus;
        private boolean isUpdate;
        private final String scanType;

        /**
         * Only currentFileBeingScanned may be null, and onJobStarted passes null for it. jobType,
         * infections, scannedFileName and scanType are checked below and the constructor throws at
         * once if any is null.
         */
        public ScanStatusData(final ScanType2 jobType,
                              final String currentFileBeingScanned,
                              final List<InfectedFile> infections,
                              final int actualFileCount,
                              final int filesScannedCount,
                              final String scannedFileName,
                              final int appsScannedCount,
                              final long jobStartedTime,
                              final int scanStatus,
                              final boolean isUpdate,
                              final String scanType) {
            super();
            Intrinsics.checkNotNullParameter(jobType, "");
            Intrinsics.checkNotNullParameter(infections, "");
            Intrinsics.checkNotNullParameter(scannedFileName, "");
            Intrinsics.checkNotNullParameter(scanType, "");

            this.jobType = jobType;
            this.currentFile = currentFileBeingScanned;
            this.infections = infections;
            this.actualFileCount = actualFileCount;
            this.filesScannedCount = filesScannedCount;
            this.scannedFileName = scannedFileName;
            this.appsScannedCount = appsScannedCount;
            this.jobStartedTime = jobStartedTime;
            this.scanStatus = scanStatus;
            this.isUpdate = isUpdate;
            this.scanType = scanType;
        }

        public final ScanType2 getJobType() {
            return this.jobType;
        }

        /**
         * Accepts null, unlike setScannedFileName. publishScanStatus skips null values when it
         * picks the file name to show.
         */
        public final void setCurrentFileBeingScanned(final String file) {
            this.currentFile = file;
        }

        public final String getCurrentFileBeingScanned() {
            return this.currentFile;
        }

        /**
         * Returns the stored list itself, so adding to it changes this record. publishScanStatus
         * and writeScanHistory both read the same list.
         */
        public final List<InfectedFile> getInfections() {
            return this.infections;
        }

        public final int getActualFileCount() {
            return this.actualFileCount;
        }

        /**
         * Set from onFilesEnumerated. publishScanStatus sums it across jobs as the total file
         * count and posts nothing while that sum is zero.
         */
        public final void setActualFileCount(final int count) {
            this.actualFileCount = count;
        }

        public final void setFilesScannedCount(final int count) {
            this.filesScannedCount = count;
        }

        public final int getFilesScannedCount() {
            return this.filesScannedCount;
        }

        /**
         * Unlike the current-file setter, this one rejects null. onFileScanned therefore
         * substitutes an empty label when no app name is found.
         */
        public final void setScannedFileName(final String file) {
            Intrinsics.checkNotNullParameter(file, "");
            this.scannedFileName = file;
        }

        public final String getScannedFileName() {
            return this.scannedFileName;
        }

        public final int getAppsScannedCount() {
            return this.appsScannedCount;
        }

        public final void setAppsScannedCount(final int count) {
            this.appsScannedCount = count;
        }

        public final long getJobStartedTime() {
            return this.jobStartedTime;
        }

        /**
         * Job status code, translated by toScanState (0 IDLE, 1 SCANNING_FILES, 2 FINISHED, 3
         * ERROR, 4 CANCELLED). New entries start at 1. Only values 0 and 1 count as an active job
         * in onJobCompleted and clearOldScanData.
         */
        public final int getScanStatus() {
            return this.scanStatus;
        }

        public final void setScanStatus(final int scanStatus) {
            this.scanStatus = scanStatus;
        }

        /**
         * Fixed at creation from infectionRepository.isUpdateJob, which is asked only for
         * installed-package scans; every other type gets false. persistHistory filters on it
         * before writing history.
         */
        public final boolean isUpdate() {
            return this.isUpdate;
        }

        public final String getScanType() {
            return this.scanType;
        }

        /**
         * Compares all eleven fields. jobType uses reference comparison, which is exact for enum
         * constants. Because mutable fields take part, two records that were equal stop being
         * equal once either job makes progress.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScanStatusData)) {
                return false;
            }
            final ScanStatusData that = (ScanStatusData) other;

            if (this.jobType != that.jobType) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal and a null and a non-null as
            // different, so a job that has not yet reported a current file compares correctly.
            if (!Intrinsics.areEqual(this.currentFile, that.currentFile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.infections, that.infections)) {
                return false;
            }
            if (this.actualFileCount != that.actualFileCount) {
                return false;
            }
            if (this.filesScannedCount != that.filesScannedCount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scannedFileName, that.scannedFileName)) {
                return false;
            }
            if (this.appsScannedCount != that.appsScannedCount) {
                return false;
            }
            if (this.jobStartedTime != that.jobStartedTime) {
                return false;
            }
            if (this.scanStatus != that.scanStatus) {
                return false;
            }
            if (this.isUpdate != that.isUpdate) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scanType, that.scanType)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same fields as equals, folded with the usual 31-multiplier chain. So records
         * that are equal by equals also share a hash.
         */
        @Override
        public int hashCode() {
            int hashCode = this.jobType.hashCode();
            final String currentFile = this.currentFile;

            // A null current file contributes 0, matching the null-tolerant comparison in equals.
            int hashCode2 = (currentFile == null ? 0 : currentFile.hashCode());
            int hashCode3 = this.infections.hashCode();
            int hashCode4 = Integer.hashCode(this.actualFileCount);
            int hashCode5 = Integer.hashCode(this.filesScannedCount);
            int hashCode6 = this.scannedFileName.hashCode();
            int hashCode7 = Integer.hashCode(this.appsScannedCount);
            int hashCode8 = Long.hashCode(this.jobStartedTime);
            int hashCode9 = Integer.hashCode(this.scanStatus);
            // The boolean contributes 1 or 0 to the chain.
            int updateHash = this.isUpdate ? 1 : 0;
            return (((((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31
                    + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + updateHash) * 31
                    + this.scanType.hashCode();
        }

        /**
         * Lists every field by name. The infections list is printed through its own toString.
         */
        @Override
        public String toString() {
            return "ScanStatusData(jobType=" + this.jobType + ", currentFileBeingScanned=" + this.currentFile
                    + ", infections=" + this.infections + ", actualFileCount=" + this.actualFileCount
                    + ", filesScannedCount=" + this.filesScannedCount + ", scannedFileName=" + this.scannedFileName
                    + ", appsScannedCount=" + this.appsScannedCount + ", jobStartedTime=" + this.jobStartedTime + ", scanStatus=" + this.scanStatus
                    + ", isUpdate=" + this.isUpdate + ", scanType=" + this.scanType + ")";
        }

    }

    /**
     * Each Lazy is built from a provider singleton in the constructor. The subject it yields is
     * created on the first call to the matching accessor, which may be a register* call or the
     * first event that posts to it.
     */
    private final Lazy remoteScanningLazy;
    private final Lazy scanningStateLazy;
    private final Lazy infectionLazy;
    private final Lazy urlVerificationLazy;
    private final Lazy scanningJobStateLazy;
    private final Lazy authStateLazy;
    private final Lazy scanStateLazy;
    private final Lazy booleanFlowLazy;
    /**
     * Compared with incoming job ids. onJobStarted labels a matching job "manual_scan" and any
     * other "scheduled_scan". In publishScanStatus, a matching full-system job sets the isUpdate
     * flag of the aggregated state.
     */
    private long scheduledJobId;
    private final InfectionRepository infectionRepository;
    private final AntivirusSettings antivirusSettings;
    private final AnalyticsTracker analytics;
    private final VpnControl vpnControl;
    /**
     * HashMap, so iteration order is not the order jobs started. Wherever publishScanStatus lets
     * the last visited entry win, as for file name and scan type, the choice among several jobs is
     * not tied to start order. Only clearOldScanData holds a lock while reading or clearing it.
     */
    private final HashMap<Long, ScanStatusData> scanStatusByJobId;
    private final ArrayList<String> urlThreatNames;
    /**
     * Becomes true in onJobStarted for all-files, all-installed-files and full-system scans, and
     * is copied into the ScanErrorData posted for EXPIRED errors. Nothing in this class sets it
     * back to false.
     */
    private boolean allFilesScan;
    private final Context context;
    private boolean enabled;
    private final TimeProvider timeProvider;

    /**
     * Only stores collaborators and prepares empty state. No subject exists and no listener is
     * attached until an accessor or register* method is first called.
     */
    public ScanStatusObserver(final Context context,
                              final InfectionRepository infectionRepository,
                              final AntivirusSettings antivirusSettings,
                              final AnalyticsTracker analytics,
                              final TimeProvider timeProvider,
                              final VpnControl vpnControl) {
        super();
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(infectionRepository, "");
        Intrinsics.checkNotNullParameter(antivirusSettings, "");
        Intrinsics.checkNotNullParameter(analytics, "");
        Intrinsics.checkNotNullParameter(timeProvider, "");
        Intrinsics.checkNotNullParameter(vpnControl, "");

        this.context = context;
        this.infectionRepository = infectionRepository;
        this.antivirusSettings = antivirusSettings;
        this.analytics = analytics;
        this.timeProvider = timeProvider;
        this.vpnControl = vpnControl;
        this.urlThreatNames = CollectionsKt.arrayListOf(new String[]{"Malicious URL", "PossiblyUnwanted URL"});
        this.scanStatusByJobId = new HashMap<>();
        // Each lazy below feeds exactly one private accessor. The pairing of provider to accessor
        // matters because every accessor casts its value to a specific subject type.
        this.scanStateLazy = LazyKt.lazy(IdleFlowProvider.INSTANCE);
        this.scanningStateLazy = LazyKt.lazy(EventFlowProvider.INSTANCE);
        this.remoteScanningLazy = LazyKt.lazy(ScanHistoryProvider.INSTANCE);
        this.booleanFlowLazy = LazyKt.lazy(BooleanFlowProvider.INSTANCE);
        this.authStateLazy = LazyKt.lazy(FlowProvider.INSTANCE);
        this.scanningJobStateLazy = LazyKt.lazy(EmptyResultsProvider.INSTANCE);
        this.infectionLazy = LazyKt.lazy(InfectedFilesProvider.INSTANCE);
        this.urlVerificationLazy = LazyKt.lazy(UrlVerificationProvider.INSTANCE);
    }

    public final void setScheduledJobId(final long jobId) {
        int step = slotA + 5;
        slotB = step % 128;
        if (step % 2 == 0) {
            scheduledJobId = jobId;
            int fault = 61 / 0;
            return;
        }
        scheduledJobId = jobId;
    }

    public final void setEnabled(final boolean enable) {
        int step = slotB + 85;
        slotA = step % 128;
        enabled = enable;
        step = slotA + 7;
        slotB = step % 128;
    }

    /**
     * Overall scan phase (SCANNING_FILES, FINISHED, ERROR, CANCELLED or IDLE). The subject keeps
     * its last value, which publishScanStatus, clearOldScanData, resetScanState and the completion
     * logs read back through getValue. Like the other accessors, it unwraps the lazy, checks for
     * non-null and casts.
     */
    @SuppressWarnings("unchecked")
    private final BundleSubject<Result<ScanState2>> scanStateSubject() {
        int step = slotB + 83;
        slotA = step % 128;
        final Object value = scanStateLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "");
        BundleSubject<Result<ScanState2>> subject = (BundleSubject<Result<ScanState2>>) value;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return subject;
    }

    /**
     * Carries the aggregated ScanningState built by publishScanStatus. Subscribers are attached
     * through registerObserverScanningStateData.
     */
    @SuppressWarnings("unchecked")
    private final BundleSubject<Result<ScanningState>> scanningStateSubject() {
        int step = slotB + 77;
        slotA = step % 128;
        final Object value = scanningStateLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "");
        BundleSubject<Result<ScanningState>> subject = (BundleSubject<Result<ScanningState>>) value;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return subject;
    }

    /**
     * Carries per-job RemoteActionScanningState values posted by publishJobState. Each holds a job
     * id, a mapped ScanState2 and a flag.
     */
    @SuppressWarnings("unchecked")
    private final EventSink<Result<RemoteActionScanningState>> remoteScanningSubject() {
        int step = slotB + 103;
        slotA = step % 128;
        final Object value = remoteScanningLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "");
        EventSink<Result<RemoteActionScanningState>> subject = (EventSink<Result<RemoteActionScanningState>>) value;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return subject;
    }

    /**
     * Receives a (job id, ScanErrorData) pair only when onScanError maps the service error to
     * EXPIRED.
     */
    @SuppressWarnings("unchecked")
    private final BundleSubject<Result<Pair<Long, ScanErrorData>>> authStateSubject() {
        int step = slotA + 55;
        slotB = step % 128;
        final Object value = authStateLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "");
        BundleSubject<Result<Pair<Long, ScanErrorData>>> subject =
                (BundleSubject<Result<Pair<Long, ScanErrorData>>>) value;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        step = slotA + 31;
        slotB = step % 128;
        return subject;
    }

    /**
     * Used only for installed-package scans. onFileScanStarted posts a SCANNING_FILES state here
     * and onJobCompleted posts a FINISHED state for type 1.
     */
    @SuppressWarnings("unchecked")
    private final EventSink<Result<ScanningState>> scanningJobStateSubject() {
        int step = slotA + 49;
        slotB = step % 128;
        final Object value = scanningJobStateLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "");
        EventSink<Result<ScanningState>> subject = (EventSink<Result<ScanningState>>) value;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return subject;
    }

    /**
     * Each infection that is kept in a job's list is also posted here by recordInfection.
     * Infections deleted in silence by onInfectionFound never reach it.
     */
    @SuppressWarnings("unchecked")
    private final EventSink<Result<InfectedFile>> infectionSubject() {
        int step = slotB + 67;
        slotA = step % 128;
        final Object value = infectionLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "");
        EventSink<Result<InfectedFile>> subject = (EventSink<Result<InfectedFile>>) value;
        step = slotA + 97;
        slotB = step % 128;
        if (step % 2 == 0) {
            int fault = 13 / 0;
        }
        return subject;
    }

    /**
     * Unlike the other sinks, values go in through post directly and are not wrapped by
     * ResultSinks.postSuccess.
     */
    @SuppressWarnings("unchecked")
    private final EventSink<UrlVerificationJobResult> urlVerificationSubject() {
        int step = slotA + 111;
        slotB = step % 128;
        final Object value = urlVerificationLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "");
        EventSink<UrlVerificationJobResult> subject = (EventSink<UrlVerificationJobResult>) value;
        step = slotB + 25;
        slotA = step % 128;
        return subject;
    }

    /**
     * Handles a single file that failed to scan. It logs, maps the code to a ResultStatus and
     * sends one analytics event plus a flush. It then publishes job status 3 (ERROR) for the job
     * and republishes the aggregate. The job's stored scanStatus is left as it was, so one failed
     * file does not make the job count as finished.
     */
    @Override
    public void onScanError(final String filePath, final int error, final long jobID, final Bundle result) {
        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString(TextUtils.getOffsetBefore("", 0) + 42043, chars, decoded);
        DiagnosticLogger.warn(((String) decoded[0]).intern(), "File scan failed: " + filePath + " error: " + error);
        // Example: error 102 maps to EXPIRED, so the pair (jobID, ScanErrorData(EXPIRED,
        // allFilesScan)) is posted to the authentication subject before the analytics event is
        // sent.
        final ResultStatus status = toResultStatus(error);
        if (status == ResultStatus.EXPIRED) {
            ScanErrorData errorData = new ScanErrorData(status, allFilesScan);
            ResultSinks.postSuccess(authStateSubject(), new Pair(Long.valueOf(jobID), errorData));
        }
        final String trackingName = status.getTrackingName();
        final ErrorData.ErrorCategory errorCategory;
        int step;
        // Only NETWORK gets the NETWORK category. SUCCESS, GENERIC, NOT_FOUND, EXPIRED and
        // CANCELLED all fall into OTHER.
        switch (status) {
            case NETWORK:
                errorCategory = ErrorData.ErrorCategory.NETWORK;
                step = slotA + 81;
                break;

            default:
                errorCategory = ErrorData.ErrorCategory.OTHER;
                step = slotA + 71;
                break;
        }
        slotB = step % 128;
        // The raw numeric error travels as text next to the status's tracking name, so unmapped
        // codes stay visible even after being reduced to GENERIC.
        final ErrorData errorData = new ErrorData(trackingName, String.valueOf(error), errorCategory);

        analytics.trackEvent(
                "av_scan_error",
                null,
                errorData,
                true
        );

        // Flushed right away, so the error event is sent without waiting for later events.
        analytics.flush();
        ScanStatusObserver.readWithDefault(this, jobID, 3, false, 4, null);
        publishScanStatus();
    }

    /**
     * Opens a job. Stale data is cleared, the phase is set to SCANNING_FILES, a fresh
     * ScanStatusData is stored for the job, an analytics event is sent and job status 1 is
     * published. If other jobs are still active, the clear is refused and the new entry sits
     * beside theirs, so publishScanStatus totals all of them.
     */
    @Override
    public void onJobStarted(final int type, final long jobID, final Bundle result) {
        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString(42043 - Drawable.resolveOpacity(0, 0), chars, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "onJobStarted type: " + type + " jobID: " + jobID);
        // Must come before SCANNING_FILES is posted. clearOldScanData only clears when the current
        // phase is terminal or IDLE, so posting first would keep the previous run's entries and
        // counts in the totals.
        clearOldScanData(false);

        ResultSinks.postSuccess(scanStateSubject(), ScanState2.SCANNING_FILES);

        final ScanType2 scanType2 = toScanType(type);
        // The repository is queried only for installed-package scans. Every other job type records
        // isUpdate as false.
        final boolean writingIntoIds = (scanType2 == ScanType2.INSTALLED_PACKAGE_SCAN ? infectionRepository.isUpdateJob(jobID) : false);

        if (scanType2 != ScanType2.FULL_SYSTEM_SCAN) {
            int step = slotA + 13;
            slotB = step % 128;
            if (step % 2 == 0) {
                int fault = 3 / 0;
            }
        }
        // Exactly these three job types set allFilesScan. The flag is later copied into EXPIRED
        // error reports.
        switch (scanType2) {
            case ALL_FILES_SCAN:
            case ALL_INSTALLED_FILES_SCAN:
            case FULL_SYSTEM_SCAN:
                allFilesScan = true;
                break;

            default:
                break;
        }

        // When the bundle or the value is missing, scanType falls back to empty text, which keeps
        // the non-null check in ScanStatusData from failing.
        String scanType;
        if (result != null) {
            int step = slotA + 15;
            slotB = step % 128;
            scanType = result.getString("");
            if (scanType == null) scanType = "";
        } else {
            scanType = "";
        }
        // Only "file" and "directory" scans take a scanned name from the bundle. Any other scan
        // type stores a blank name.
        boolean isFileOrDirectory = Intrinsics.areEqual(scanType, "file");
        if (!isFileOrDirectory) {
            int step = slotA + 107;
            slotB = step % 128;
            isFileOrDirectory = Intrinsics.areEqual(scanType, "directory");
        }
        String scannedFileName = isFileOrDirectory && result != null ? result.getString("") : null;
        if (scannedFileName == null) scannedFileName = "";

        final List<InfectedFile> infections = new ArrayList<>();
        long startedTime = System.currentTimeMillis();
        // The new entry starts with status 1 (SCANNING_FILES), zero counts, no current file and
        // the wall-clock start time. publishScanStatus later takes the smallest start time across
        // entries.
        scanStatusByJobId.put(
                jobID,
                new ScanStatusData(scanType2,
                        null,
                        infections,
                        0,
                        0,
                        scannedFileName,
                        0,
                        startedTime,
                        1,
                        writingIntoIds,
                        scanType));

        // A job id equal to scheduledJobId is labelled "manual_scan" and any other id
        // "scheduled_scan". The label goes into the job-initiated event.
        final String scanTypeTrackingName = (jobID == scheduledJobId ? "manual_scan" : "scheduled_scan");

        JSONObject jsonObject = analytics
                .createParams("job_type",
                        scanType2.getTrackingName(),
                        "job_id",
                        Long.valueOf(jobID),
                        "type_field",
                        scanTypeTrackingName
                );

        analytics.trackEvent(
                "av_job_initiated_event",
                jsonObject,
                null,
                false
        );

        // Job status 1 maps to SCANNING_FILES in toScanState.
        ScanStatusObserver.readWithDefault(this, jobID, 1, false, 4, null);
        publishScanStatus();
    }

    /**
     * Maps the service's numeric job type to ScanType2. The URL-scan code is tested first and
     * skips the switch when it matches. Codes 1 to 8 map one to one. Any other code is reported,
     * logged and returned as NONE, so callers can still read a tracking name from the result.
     */
    private final ScanType2 toScanType(final int jobType) {
        ScanType2 scanType;
        int step = slotB + 69;
        slotA = step % 128;
        boolean isUrlScan = step % 2 == 0 ? jobType == 11 : jobType == 20;

        if (!isUrlScan) {
            switch (jobType) {
                case 1:
                    scanType = ScanType2.INSTALLED_PACKAGE_SCAN;
                    break;
                case 2:
                    scanType = ScanType2.FILE_PATH_SCAN;
                    break;
                case 3:
                    scanType = ScanType2.ALL_INSTALLED_FILES_SCAN;
                    break;
                case 4:
                    scanType = ScanType2.ALL_FILES_SCAN;
                    break;
                case 5: {
                    scanType = ScanType2.FULL_SYSTEM_SCAN;
                    int step2 = slotB + 39;
                    slotA = step2 % 128;
                    break;
                }
                case 6:
                    scanType = ScanType2.IDLE_ALL_INSTALLED_PACKAGES_SCAN;
                    break;
                case 7:
                    scanType = ScanType2.BOOT_SCAN;
                    break;
                case 8:
                    scanType = ScanType2.IDLE_FULL_SYSTEM_SCAN;
                    break;
                default: {
                    // Unknown codes do not throw. The NONE result still flows into analytics and
                    // into ScanStatusData.
                    DebugChecks.reportUnexpected("Unknown Job Type " + jobType);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int seed = 42044 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char[] chars = {};
                    Object[] decoded = new Object[1];
                    decodeString(seed, chars, decoded);
                    DiagnosticLogger.warn(((String) decoded[0]).intern(), "Unknown Job Type " + jobType);
                    scanType = ScanType2.NONE;
                    break;
                }
            }
        } else {
            scanType = ScanType2.URL_SCAN;
        }
        return scanType;
    }

    /**
     * Closes a job. The result code is stored as the job's status and an analytics event is sent.
     * Then one of three paths runs: error (result 3), finished, or cancelled. Each path posts a
     * phase, publishes a per-job status and may write history. The aggregate is republished at the
     * end on every path.
     */
    @Override
    public void onJobCompleted(final int type, final int result, final long jobID, final Bundle msg) {
        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42043, chars, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "onJobCompleted type: " + type + " jobID: " + jobID + " status " + result);
        // If the entry is gone, because it was cleared or the start was never seen, the status is
        // not stored but analytics and the phase update still happen.
        ScanStatusData data = scanStatusByJobId.get(jobID);
        if (data != null) {
            data.setScanStatus(result);
        }

        JSONObject jsonObject = analytics
                .createParams("job_type",
                        toScanType(type).getTrackingName(),
                        "job_id",
                        Long.valueOf(jobID),
                        "job_status",
                        toScanState(result).getTrackingName()
                );

        analytics.trackEvent(
                "av_job_completed_event",
                jsonObject,
                null,
                false
        );

        // On error every tracked job goes to persistHistory, the phase becomes ERROR and job
        // status 3 is published, whether or not other jobs are still running.
        if (result == 3) {
            String message = "onJobCompleted() Error state: "
                    + String.valueOf(scanStateSubject().getValue());
            char[] chars1 = {};
            Object[] decoded1 = new Object[1];
            decodeString(Color.green(0) + 42043, chars1, decoded1);
            DiagnosticLogger.info(((String) decoded1[0]).intern(), message);

            // toList copies the values, so persistHistory works on a snapshot and not on the live
            // map view.
            Collection<ScanStatusData> values = scanStatusByJobId.values();
            Intrinsics.checkNotNullExpressionValue(values, "");
            persistHistory(CollectionsKt.toList(values));

            ResultSinks.postSuccess(scanStateSubject(), ScanState2.ERROR);

            ScanStatusObserver.readWithDefault(this, jobID, 3, false, 4, null);
        } else {
            int step = slotA + 87;
            slotB = step % 128;
            if (step % 2 == 0 ? result != 5 : result != 4) {
                String message = "onJobCompleted() Finished state: "
                        + String.valueOf(scanStateSubject().getValue());
                char[] chars1 = {};
                Object[] decoded1 = new Object[1];
                decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 42043, chars1, decoded1);
                DiagnosticLogger.info(((String) decoded1[0]).intern(), message);

                // Job status 2 maps to FINISHED.
                ScanStatusObserver.readWithDefault(this, jobID, 2, false, 4, null);

                updateLastScanDate(type, result);

                // A job counts as active while its status is 0 or 1. This job's status was just
                // set to the result, so it drops out unless the result itself is 0 or 1. Example:
                // jobs A and B both at 1; A completes with 2, B is still active, so FINISHED is
                // not posted until B completes.
                Map<Long, ScanStatusData> activeJobs = new LinkedHashMap<>();
                Iterator<Map.Entry<Long, ScanStatusData>> iterator = scanStatusByJobId.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Long, ScanStatusData> entry = iterator.next();
                    boolean active;
                    if (entry.getValue().getScanStatus() != 1) {
                        int step2 = slotB + 23;
                        slotA = step2 % 128;
                        active = entry.getValue().getScanStatus() == 0;
                    } else {
                        active = true;
                    }
                    if (active) {
                        activeJobs.put(entry.getKey(), entry.getValue());
                    }
                }
                if (activeJobs.isEmpty()) {
                    // History is written only when the last job to complete reports 2. Other
                    // finishing codes still move the phase to FINISHED but leave the history
                    // untouched.
                    if (result == 2) {
                        Collection<ScanStatusData> values = scanStatusByJobId.values();
                        Intrinsics.checkNotNullExpressionValue(values, "");
                        persistHistory(CollectionsKt.toList(values));
                    }
                    ResultSinks.postSuccess(scanStateSubject(), ScanState2.FINISHED);
                }
                // Type 1 is INSTALLED_PACKAGE_SCAN in toScanType. Listeners of the
                // installed-package subject get a FINISHED state for that job even while other
                // jobs keep running.
                if (type == 1) {
                    ScanStatusData jobData = scanStatusByJobId.get(jobID);
                    if (jobData != null) {
                        // Only the first infection, if there is one, goes into the finished state.
                        List<InfectedFile> firstInfection = jobData.getInfections().size() == 0
                                ? new ArrayList<>()
                                : CollectionsKt.arrayListOf(jobData.getInfections().get(0));
                        // In the order used by publishScanStatus, this reports one file in total,
                        // zero files, one app and progress 1.0. The job's isUpdate goes in the
                        // tenth position and false in the last, where publishScanStatus passes
                        // false tenth and its own isUpdate last.
                        ResultSinks.postSuccess(scanningJobStateSubject(),
                                new ScanningState(ScanType2.INSTALLED_PACKAGE_SCAN,
                                        ScanState2.FINISHED,
                                        jobData.getCurrentFileBeingScanned(),
                                        1,
                                        0,
                                        1,
                                        jobData.getJobStartedTime(),
                                        firstInfection,
                                        1.0F,
                                        jobData.isUpdate(),
                                        false));
                        int step2 = slotA + 117;
                        slotB = step2 % 128;
                    }
                }
            } else {
                // Cancelled path. All jobs are written to history, the phase becomes CANCELLED and
                // job status 4 is published.
                String message = "onJobCompleted() Canceled state: "
                        + String.valueOf(scanStateSubject().getValue());
                char[] chars1 = {};
                Object[] decoded1 = new Object[1];
                decodeString(42043 - TextUtils.getOffsetAfter("", 0), chars1, decoded1);
                DiagnosticLogger.info(((String) decoded1[0]).intern(), message);

                Collection<ScanStatusData> values = scanStatusByJobId.values();
                Intrinsics.checkNotNullExpressionValue(values, "");
                persistHistory(CollectionsKt.toList(values));

                ResultSinks.postSuccess(scanStateSubject(), ScanState2.CANCELLED);

                ScanStatusObserver.readWithDefault(this, jobID, 4, false, 4, null);
            }
        }

        // Runs on every path. If no entry is left or the summed file count is zero,
        // publishScanStatus posts nothing.
        publishScanStatus();
    }

    /**
     * Handles one detected threat. A URL threat only yields a verification result with code 2 and
     * returns, without analytics, VPN notice or recording. A file threat is tracked and reported,
     * passed to vpnControl and converted to InfectedFile. It is then either deleted in silence or
     * recorded on its job.
     */
    @Override
    public void onInfectionFound(final Infection infection, final long jobID, final Bundle result) {
        Intrinsics.checkNotNullParameter(infection, "");

        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString(42043 - Color.blue(0), chars, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "onInfectionFound jobID: " + jobID);
        if (isWebUrl(infection.getFilePath())) {
            char[] chars1 = {};
            Object[] decoded1 = new Object[1];
            decodeString(42043 - TextUtils.getCapsMode("", 0, 0), chars1, decoded1);
            DiagnosticLogger.infoReported(((String) decoded1[0]).intern(), "Report found unsafe Url: " + infection,
                    true);

            urlVerificationSubject()
                    .post(new UrlVerificationJobResult(jobID, 2));
            return;
        }
        boolean isPua;
        if (infection.getInfectionType() == 2) {
            int step = slotA + 53;
            slotB = step % 128;
            isPua = step % 2 != 0;
        } else {
            isPua = false;
        }

        // createParams receives alternating keys and values, four pairs here: type label, job id,
        // infection id and infection name.
        Object[] fields = new Object[8];
        fields[0] = "infection_type";
        String infectionType = "";
        // Infections not classed as PUA are labelled "malware".
        if (isPua) {
            int step = slotA + 41;
            slotB = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            infectionType = "malware";
        }
        fields[1] = infectionType;
        fields[2] = "job_id";
        fields[3] = jobID;
        fields[4] = "infection_id";
        fields[5] = infection.getId();
        fields[6] = "infection_name";
        fields[7] = infection.getInfectionName();
        JSONObject jsonObject = analytics.createParams(fields);
        analytics.trackEvent("av_infection_detected_event", jsonObject, null, false);

        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char[] chars1 = {};
        Object[] decoded1 = new Object[1];
        decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 42042, chars1, decoded1);
        DiagnosticLogger.infoReported(((String) decoded1[0]).intern(), "Report found infection: " + infection,
                true);

        String filePath = infection.getFilePath();
        Intrinsics.checkNotNullExpressionValue(filePath, "");
        String infectionName = infection.getInfectionName();
        Intrinsics.checkNotNullExpressionValue(infectionName, "");
        boolean installed = infection.isInstalled();
        String packageName = infection.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "");
        // Kotlin default-argument constructor: the trailing 32 marks the sixth argument as
        // defaulted, so the null passed in that slot is not used. The fourth argument is false
        // here, before any deletion, and true in the notice sent after a silent delete.
        vpnControl.setInfectionItem(new InfectionItem(
                filePath,
                infectionName,
                installed,
                false,
                packageName,
                null,
                32, null)
        );

        // Converted before the delete check because the installed flag and the file path used for
        // deletion both come from the InfectedFile.
        final InfectedFile infectedFile = toInfectedFile(infection);
        // Silent deletion is tried only when the setting allows it and the infection is not an
        // installed app. Installed apps always go through recordInfection.
        if (antivirusSettings.isDeleteInfectionOnFound() &&
            !infectedFile.isInstalled()) {
            int step = slotB + 107;
            slotA = step % 128;
            if (step % 2 != 0) {
                boolean deleted = infectedFile.delete();
                int length = ((Object[]) null).length;
                if (!deleted) {
                    recordInfection(jobID, infectedFile);
                    return;
                }
            } else if (!infectedFile.delete()) {
                recordInfection(jobID, infectedFile);
                return;
            }
            // After a successful delete the infection is logged and reported to vpnControl again,
            // but never added to the job's list. Deleted threats therefore do not appear in the
            // aggregated state or in the written history.
            char[] chars2 = {};
            Object[] decoded2 = new Object[1];
            decodeString(42043 - TextUtils.getTrimmedLength(""), chars2, decoded2);
            DiagnosticLogger.infoReported(((String) decoded2[0]).intern(), "Delete infection in silence: " + infection,
                    true);

            String deletedPath = infection.getFilePath();
            Intrinsics.checkNotNullExpressionValue(deletedPath, "");
            String deletedName = infection.getInfectionName();
            Intrinsics.checkNotNullExpressionValue(deletedName, "");
            boolean deletedInstalled = infection.isInstalled();
            String deletedPackage = infection.getPackageName();
            Intrinsics.checkNotNullExpressionValue(deletedPackage, "");
            vpnControl.setInfectionItem(new InfectionItem(
                    deletedPath,
                    deletedName,
                    deletedInstalled,
                    true,
                    deletedPackage,
                    null,
                    32, null)
            );
        } else {
            recordInfection(jobID, infectedFile);
        }
    }

    /**
     * Appends the infection to its job's list when the entry exists. It then publishes job status
     * 1 with the flag set, republishes the aggregate so the infection appears in it, and posts the
     * infection to its own subject. The last two happen even when the job entry is missing.
     */
    private final void recordInfection(final long jobID, final InfectedFile infectedFile) {
        int step = slotB + 13;
        slotA = step % 128;
        ScanStatusData data = scanStatusByJobId.get(jobID);
        if (data != null) {
            int step2 = slotA + 97;
            slotB = step2 % 128;
            data.getInfections().add(infectedFile);
        }

        publishJobState(jobID, 1, true);
        publishScanStatus();
        ResultSinks.postSuccess(infectionSubject(), infectedFile);
    }

    /**
     * Stores the total the service enumerated for the job. Until some job has a non-zero total,
     * publishScanStatus posts nothing, so this is usually the first event that makes the
     * aggregated state appear.
     */
    @Override
    public void onFilesEnumerated(final int totalFileCount, final long jobID, final Bundle result) {
        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString(TextUtils.indexOf("", "", 0) + 42043, chars, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "onFilesEnumerated totalFileCount: " + totalFileCount + " jobID: " + jobID);
        ScanStatusData scanStatusData = scanStatusByJobId.get(jobID);
        if (scanStatusData == null) {
            int step = slotA + 75;
            slotB = step % 128;
        } else {
            scanStatusData.setActualFileCount(totalFileCount);
        }
        publishScanStatus();
    }

    /**
     * Classifies each scanned path in this order: base.apk path, web URL, ordinary file. An app
     * bumps the job's app count and sets its display name, a URL sends a verification result and
     * an ordinary file bumps the job's file count. Lifetime totals in AntivirusSettings are
     * updated afterwards whether or not the job entry exists.
     */
    @Override
    public void onFileScanned(final String file, final int error, final long jobID, final Bundle result) {
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 42044, chars, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "onFileScanned filePath: " + file + " result: " + error + " jobID: " + jobID);
        ScanStatusData data = scanStatusByJobId.get(jobID);
        if (data != null) {
            if (isBaseApk(file)) {
                int step = slotB + 5;
                slotA = step % 128;
                if (step % 2 != 0) {
                    data.setAppsScannedCount(data.getAppsScannedCount() >>> 0);
                } else {
                    // Counts an app, not a file, so publishScanStatus adds it to the progress
                    // through appsScanned.
                    data.setAppsScannedCount(data.getAppsScannedCount() + 1);
                }
                // The display name comes from the package the repository links to this job, not
                // from the scanned path. With no package, the name becomes blank.
                String packageName = infectionRepository.getPackageNameForJob(jobID);
                boolean isEmpty = packageName == null || packageName.length() == 0;
                String appName;
                if (isEmpty) {
                    int step2 = slotA + 93;
                    slotB = step2 % 128;
                    appName = "";
                } else {
                    appName = AppPackageInfo.getAppLabel(context, packageName);
                    if (appName == null) appName = "";
                }
                data.setScannedFileName(appName);
            } else if (isWebUrl(file)) {
                int step = slotA + 81;
                slotB = step % 128;
                if (error != 1) {
                    char[] chars1 = {};
                    Object[] decoded1 = new Object[1];
                    decodeString(42043 - KeyEvent.normalizeMetaState(0), chars1, decoded1);
                    DiagnosticLogger.infoReported(((String) decoded1[0]).intern(), "Report found unsafe Url: " + file,
                            true);
                    int step2 = slotB + 5;
                    slotA = step2 % 128;
                }
                urlVerificationSubject()
                        .post(new UrlVerificationJobResult(jobID, error));
            } else {
                // Only paths that are neither base.apk nor URLs count as scanned files.
                data.setFilesScannedCount(data.getFilesScannedCount() + 1);
            }
        }
        // Lifetime counters in AntivirusSettings. Apps raise the app total and plain files raise
        // the file total. URLs raise neither.
        if (isBaseApk(file)) {
            int step = slotA + 121;
            slotB = step % 128;
            int count;
            if (step % 2 == 0) {
                count = antivirusSettings.getTotalAppsScanned() % 0;
            } else {
                count = antivirusSettings.getTotalAppsScanned() + 1;
            }
            antivirusSettings.setTotalAppsScanned(count);
            int step2 = slotA + 97;
            slotB = step2 % 128;
        } else if (!isWebUrl(file)) {
            int step = slotB + 17;
            slotA = step % 128;
            antivirusSettings.setTotalFilesScanned(antivirusSettings.getTotalFilesScanned() + 1);
        }
        publishScanStatus();
    }

    /**
     * Case-sensitive suffix test that treats null as false. Example: "/data/app/x/base.apk" and
     * "/sdcard/my_base.apk" both match, while "/sdcard/Base.APK" does not.
     */
    private final boolean isBaseApk(final String apkName) {
        int step = slotB + 107;
        slotA = step % 128;
        boolean isApk;
        if (apkName != null) {
            isApk = StringsKt.endsWith(apkName, "base.apk", false);
        } else {
            isApk = false;
        }
        int step2 = slotA + 71;
        slotB = step2 % 128;
        if (step2 % 2 == 0) {
            int fault = 1 / 0;
        }
        return isApk;
    }

    private final boolean isWebUrl(final String filePath) {
        int step = slotB + 39;
        slotA = step % 128;
        boolean isUrl = false;
        if (filePath != null) {
            if (!StringsKt.startsWith(filePath, "http://", false)) {
                int step2 = slotB + 75;
                slotA = step2 % 128;
                if (!StringsKt.startsWith(filePath, "https://", false)) {
                    return isUrl;
                }
            }
            isUrl = true;
        }
        return isUrl;
    }

    /**
     * Records the path as the job's current file. For installed-package scans the path is then
     * replaced by the app label and a SCANNING_FILES state with zero progress is posted to the
     * installed-package subject. That state carries the current time, not the job's start time.
     */
    @Override
    public void onFileScanStarted(final String filePath, final long jobID, final Bundle result) {
        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 42043, chars, decoded);
        DiagnosticLogger.debug(((String) decoded[0]).intern(), "onFileScanStarted filePath: " + filePath + " jobID: " + jobID);
        ScanStatusData data = scanStatusByJobId.get(jobID);
        if (data != null) {
            int step = slotA + 105;
            slotB = step % 128;
            data.setCurrentFileBeingScanned(filePath);
            if (data.getJobType() == ScanType2.INSTALLED_PACKAGE_SCAN) {
                String packageName = infectionRepository.getPackageNameForJob(jobID);
                // The label may be null. The job's current file then becomes blank instead of
                // keeping the raw path.
                String appName = AppPackageInfo.getAppLabel(context, packageName);
                if (appName == null) {
                    int step2 = slotA + 107;
                    slotB = step2 % 128;
                    if (step2 % 2 == 0) {
                        int fault = 91 / 0;
                    }
                    appName = "";
                } else {
                    Intrinsics.checkNotNullExpressionValue(appName, "");
                }
                data.setCurrentFileBeingScanned(appName);
                ResultSinks.postSuccess(scanningJobStateSubject(),
                        new ScanningState(ScanType2.INSTALLED_PACKAGE_SCAN,
                                ScanState2.SCANNING_FILES,
                                data.getCurrentFileBeingScanned(),
                                1,
                                0,
                                0,
                                System.currentTimeMillis(),
                                CollectionsKt.emptyList(),
                                0.0F,
                                data.isUpdate(),
                                false));
                int step3 = slotB + 63;
                slotA = step3 % 128;
            }
        }
        publishScanStatus();
    }

    /**
     * Stores the current date as the last full-scan date only when the result is 2 and the type
     * passes the filter. Type 7, BOOT_SCAN in toScanType, always passes, because the first
     * condition requires type to differ from 7 before any early return can happen.
     */
    private final void updateLastScanDate(final int type, final int result) {
        int step = slotA + 73;
        slotB = step % 128;
        if ((step % 2 == 0 ? type != 3 : type != 5) && type != 7) {
            int step2 = slotA + 109;
            slotB = step2 % 128;
            if (step2 % 2 == 0 ? type != 26 : type != 8) {
                return;
            }
        }
        if (result == 2) {
            Date date = timeProvider.currentDate();
            antivirusSettings.setLastFullScanDate(date);
        }
    }

    /**
     * Sums every tracked job into one ScanningState. File, app and enumerated counts are added up,
     * all infections collected and the earliest start time kept. The file name is the last
     * non-null current file visited. The scan type stays INSTALLED_PACKAGE_SCAN unless some job
     * has another type, in which case the last such job visited sets it.
     */
    private final void publishScanStatus() {
        long jobStartedTime = System.currentTimeMillis();
        final List<InfectedFile> scans = new ArrayList<>();
        ScanType2 scanType = ScanType2.INSTALLED_PACKAGE_SCAN;
        Iterator<Map.Entry<Long, ScanStatusData>> entries = scanStatusByJobId.entrySet().iterator();
        String filename = null;
        int totalFileCount = 0;
        int totalFileScanned = 0;
        int appsScanned = 0;
        boolean isUpdate = false;

        while (entries.hasNext()) {
            int step = slotB + 67;
            slotA = step % 128;
            Map.Entry<Long, ScanStatusData> entry = entries.next();
            long jobId = entry.getKey().longValue();
            ScanStatusData data = entry.getValue();
            if (data.getCurrentFileBeingScanned() != null) {
                filename = data.getCurrentFileBeingScanned();
            }

            // Starts from the current time and keeps the smallest start, so the aggregate reports
            // the earliest running job's start.
            if (jobStartedTime > data.getJobStartedTime()) {
                int step2 = slotA + 47;
                slotB = step2 % 128;
                jobStartedTime = data.getJobStartedTime();
                if (step2 % 2 == 0) {
                    int fault = 77 / 0;
                }
            }

            totalFileCount += data.getActualFileCount();
            totalFileScanned += data.getFilesScannedCount();
            appsScanned += data.getAppsScannedCount();
            scans.addAll(data.getInfections());
            if (data.getJobType() != ScanType2.INSTALLED_PACKAGE_SCAN) {
                int step2 = slotB + 61;
                slotA = step2 % 128;
                scanType = data.getJobType();
                if (step2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            // isUpdate is set only by a full-system job whose id equals scheduledJobId.
            if (data.getJobType() == ScanType2.FULL_SYSTEM_SCAN) {
                int step2 = slotB + 89;
                slotA = step2 % 128;
                if (jobId == scheduledJobId) {
                    isUpdate = true;
                }
            }
        }

        // Skipping the post while the total is zero keeps the progress division below well defined
        // and hides the state before enumeration.
        if (totalFileCount != 0) {
            // Example: 100 enumerated, 90 files plus 20 apps scanned gives an index of 110. The
            // total is raised to 110 and progress becomes 110/110 = 1.0, so progress never exceeds
            // 1.
            int currentFileIndex = totalFileScanned + appsScanned;
            if (totalFileCount < currentFileIndex) {
                totalFileCount = currentFileIndex;
            }
            // The phase comes from the last posted value, folded through the success, error and
            // loading mappers. A missing value or a null mapping falls back to IDLE.
            Result<ScanState2> result = scanStateSubject().getValue();
            ScanState2 scanState2;
            if (result != null) {
                scanState2 = (ScanState2) ResultKt.fold(result, SuccessStateMapper.INSTANCE,
                        ErrorStateMapper.INSTANCE, LoadingStateProvider.INSTANCE);
                if (scanState2 == null) {
                    scanState2 = ScanState2.IDLE;
                }
            } else {
                scanState2 = ScanState2.IDLE;
            }

            ScanningState state = new ScanningState(scanType,
                    scanState2,
                    filename,
                    totalFileCount,
                    totalFileScanned,
                    appsScanned,
                    jobStartedTime,
                    scans,
                    (float) currentFileIndex / totalFileCount,
                    false,
                    isUpdate
            );

            ResultSinks.postSuccess(scanningStateSubject(), state);
        }
    }

    // Applies the default for the last flag when bit 4 of the mask is set
    public static void readWithDefault(ScanStatusObserver observer, long jobID, int jobStatus, boolean cancelled, int mask, Object marker) {
        // All five callers in this class pass mask 4, so the incoming flag is always replaced
        // before publishJobState is called.
        if ((mask & 4) != 0) {
            int step = slotB + 81;
            slotA = step % 128;
            cancelled = step % 2 != 0;
        }
        observer.publishJobState(jobID, jobStatus, cancelled);
        int step = slotA + 65;
        slotB = step % 128;
    }

    /**
     * Translates the numeric status through toScanState, so an unknown code is reported there and
     * sent as IDLE.
     */
    public final void publishJobState(final long jobID, final int jobStatus, final boolean cancelled) {
        ResultSinks.postSuccess(remoteScanningSubject(),
                new RemoteActionScanningState(jobID, toScanState(jobStatus), cancelled));
        int step = slotB + 45;
        slotA = step % 128;
        if (step % 2 != 0) {
            int fault = 75 / 0;
        }
    }

    /**
     * Filters the given jobs on their isUpdate flag and passes the survivors to writeScanHistory.
     */
    private final void persistHistory(final List<ScanStatusData> results) {
        List<ScanStatusData> finalResults = new ArrayList<>();
        Iterator<ScanStatusData> iterator = results.iterator();
        while (iterator.hasNext()) {
            int step = slotA + 29;
            slotB = step % 128;
            ScanStatusData data = iterator.next();
            boolean keep = step % 2 == 0 ? data.isUpdate() : !data.isUpdate();
            if (keep) {
                finalResults.add(data);
            }
        }
        writeScanHistory(finalResults);
        int step = slotB + 15;
        slotA = step % 128;
    }

    /**
     * Loads the stored history, trims it, appends one ScanHistoryJob per job and saves the whole
     * object back. The history object is changed in place and only saved at the end, so listeners
     * of the settings see a single update.
     */
    private final void writeScanHistory(final List<ScanStatusData> finalResults) {
        int step = slotB + 123;
        slotA = step % 128;
        ScanHistoryData history = this.antivirusSettings.getScanHistory();

        // Drops the oldest entries without infections so the history stays within 50 jobs
        for (int i = Math.min(history.getScanHistoryData().size() + finalResults.size() - 50,
                history.getScanHistoryData().size()) - 1; -1 < i; i--) {
            // Example: 48 stored and 5 new gives min(3, 48) - 1 = 2, so indices 2, 1 and 0 are
            // checked from the front of the list. Entries that still have infections are kept, so
            // fewer than three may go. Walking downward keeps the lower indices valid after a
            // removal. When stored plus new is at most 50, the start is negative and nothing is
            // removed.
            ScanHistoryData.ScanHistoryJob scanHistoryJob = history.getScanHistoryData().get(i);
            if (!scanHistoryJob.getHasExistingInfections()) {
                history.getScanHistoryData().remove(scanHistoryJob);
            }
        }

        // Each job is stored with the current date as its end time and its own start time. Malware
        // and PUA counts split the same infection list on isPua, so the two counts always add up
        // to the list size.
        for (ScanStatusData data : finalResults) {
            List<ScanHistoryData.ScanHistoryJob> scanHistoryData = history.getScanHistoryData();
            ScanType2 jobType = data.getJobType();
            int actualFileCount = data.getActualFileCount();
            int filesScannedCount = data.getFilesScannedCount();
            String scannedFileName = data.getScannedFileName();
            int appsScannedCount = data.getAppsScannedCount();
            int scanStatus = data.getScanStatus();
            ScanState2 scanState = toScanState(data.getScanStatus());
            String scanType = data.getScanType();
            Date date = timeProvider.currentDate();
            Date startedDate = new Date(data.getJobStartedTime());
            List<InfectedFile> infections = data.getInfections();

            List<InfectedFile> malware = new ArrayList<>();
            for (InfectedFile infected : data.getInfections()) {
                if (!infected.isPua()) {
                    malware.add(infected);
                }
            }
            int malwareCount = malware.size();

            List<InfectedFile> puas = new ArrayList<>();
            for (InfectedFile infected : data.getInfections()) {
                if (infected.isPua()) {
                    puas.add(infected);
                    int step2 = slotB + 27;
                    slotA = step2 % 128;
                }
            }
            int puaCount = puas.size();

            scanHistoryData.add(new ScanHistoryData.ScanHistoryJob(jobType, actualFileCount, filesScannedCount,
                    scannedFileName, appsScannedCount, scanStatus, scanState, scanType, date, startedDate,
                    infections, malwareCount, puaCount));
        }

        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString(42042 - MotionEvent.axisFromString(""), chars, decoded);
        DiagnosticLogger.infoReported(((String) decoded[0]).intern(), "updating scan history: " + history,
                true);
        this.antivirusSettings.setScanHistory(history);
    }

    /**
     * Synchronized on this observer. The map is emptied only when no entry has status 0 or 1 and
     * the last phase is a Success holding IDLE, ERROR, CANCELLED or FINISHED, or when forceClear
     * is true. An error or loading Result yields no phase, so nothing is cleared unless forced.
     */
    private final void clearOldScanData(boolean forceClear) {
        synchronized (this) {
            Map<Long, ScanStatusData> activeJobs = new LinkedHashMap<>();
            Iterator<Map.Entry<Long, ScanStatusData>> iterator = scanStatusByJobId.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, ScanStatusData> entry = iterator.next();
                if (entry.getValue().getScanStatus() == 1 || entry.getValue().getScanStatus() == 0) {
                    activeJobs.put(entry.getKey(), entry.getValue());
                }
            }

            Object current = scanStateSubject().getValue();
            Result.Success success = current instanceof Result.Success ? (Result.Success) current : null;
            ScanState2 resultScanState = null;
            if (success != null) {
                resultScanState = (ScanState2) success.getValue();
            }

            if ((activeJobs.isEmpty() && (resultScanState == ScanState2.IDLE || resultScanState == ScanState2.ERROR
                    || resultScanState == ScanState2.CANCELLED || resultScanState == ScanState2.FINISHED)) || forceClear) {
                long uptimeMillis = SystemClock.uptimeMillis();
                char[] chars = {};
                Object[] decoded = new Object[1];
                decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 42042, chars, decoded);
                DiagnosticLogger.info(((String) decoded[0]).intern(), "Clearing old scan data.");
                scanStatusByJobId.clear();
            } else {
                char[] chars1 = {};
                Object[] decoded1 = new Object[1];
                decodeString(42091 - AndroidCharacter.getMirror('0'), chars1, decoded1);
                DiagnosticLogger.info(((String) decoded1[0]).intern(), "Tried to reset scan data, before it was allowed.");
            }
        }
    }

    /**
     * Moves the phase back to IDLE and force-clears job data, either after a FINISHED scan or
     * whenever settings report no scan in progress. IDLE is posted first, so subscribers see it
     * even though the forced clear would happen anyway.
     */
    public final void resetScanState() {
        BundleSubject<Result<ScanState2>> subject = scanStateSubject();
        Object current = subject.getValue();
        Result.Success success = current instanceof Result.Success ? (Result.Success) current : null;
        ScanState2 scanState2 = null;
        if (success != null) {
            int step = slotB + 7;
            slotA = step % 128;
            scanState2 = (ScanState2) success.getValue();
        }
        if (scanState2 == ScanState2.FINISHED || !this.antivirusSettings.isScanInProgress()) {
            ResultSinks.postSuccess(this.scanStateSubject(), ScanState2.IDLE);

            this.clearOldScanData(true);
            int step = slotB + 55;
            slotA = step % 128;
        }
    }

    /**
     * Attaches a listener to the phase subject. The first register or post creates the subject
     * through its lazy. Listeners receive later postSuccess calls.
     */
    public final void registerObserverScanningState(final Subscription<Result<ScanState2>> listener) {
        int step = slotA + 9;
        slotB = step % 128;
        Intrinsics.checkNotNullParameter(listener, "");
        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42043, chars, decoded);
        DiagnosticLogger.info(((String) decoded[0]).intern(), "registerObserverScanningState()");

        scanStateSubject().observe(listener);
        int step2 = slotB + 79;
        slotA = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Attaches a listener to the per-job status subject fed by publishJobState.
     */
    public final void registerObserverRemoteScanning(final Subscription<Result<RemoteActionScanningState>> listener) {
        int step = slotB + 11;
        slotA = step % 128;
        Intrinsics.checkNotNullParameter(listener, "");
        char[] chars = {};
        Object[] decoded = new Object[1];
        if (step % 2 != 0) {
            decodeString(42042 % TextUtils.indexOf("", '`', 0), chars, decoded);
        } else {
            decodeString(42042 - TextUtils.indexOf("", '0', 0), chars, decoded);
        }
        DiagnosticLogger.info(((String) decoded[0]).intern(), "registerObserverScanningJobIdState()");

        remoteScanningSubject().observe(listener);
    }

    /**
     * Attaches a listener to the aggregated ScanningState subject fed by publishScanStatus.
     */
    public final void registerObserverScanningStateData(final Subscription<Result<ScanningState>> listener) {
        int step = slotB + 39;
        slotA = step % 128;
        Intrinsics.checkNotNullParameter(listener, "");
        char[] chars = {};
        Object[] decoded = new Object[1];
        if (step % 2 == 0) {
            decodeString(42043 - Color.red(0), chars, decoded);
        } else {
            decodeString(Color.red(1) * 42043, chars, decoded);
        }
        DiagnosticLogger.info(((String) decoded[0]).intern(), "registerObserverScanningStateData()");
        scanningStateSubject().observe(listener);
    }

    /**
     * Attaches a listener to the installed-package subject. It only receives states from
     * onFileScanStarted and the type 1 branch of onJobCompleted.
     */
    public final void registerObserverInstalledPackageScan(final Subscription<Result<ScanningState>> listener) {
        int step = slotA + 75;
        slotB = step % 128;
        Intrinsics.checkNotNullParameter(listener, "");
        float complexToFloat = TypedValue.complexToFloat(0);
        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString(42043 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), chars, decoded);
        DiagnosticLogger.info(((String) decoded[0]).intern(), "registerObserverInstalledPackageScan()");
        scanningJobStateSubject().observe(listener);
        int step2 = slotA + 53;
        slotB = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Attaches a listener to the subject fed by recordInfection.
     */
    public final void registerObserverInfectionFound(final Subscription<Result<InfectedFile>> listener) {
        int step = slotA + 125;
        slotB = step % 128;
        Intrinsics.checkNotNullParameter(listener, "");
        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString(42042 - TextUtils.indexOf("", '0', 0, 0), chars, decoded);
        DiagnosticLogger.info(((String) decoded[0]).intern(), "registerObserverInfectionFound()");
        infectionSubject().observe(listener);
        int step2 = slotB + 123;
        slotA = step2 % 128;
    }

    /**
     * Attaches a listener for the (job id, ScanErrorData) pairs posted on EXPIRED errors.
     */
    public final void registerObserverScanningAuthenticationState(final Subscription<Result<Pair<Long, ScanErrorData>>> listener) {
        int step = slotB + 11;
        slotA = step % 128;
        Intrinsics.checkNotNullParameter(listener, "");
        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString(42043 - TextUtils.getTrimmedLength(""), chars, decoded);
        DiagnosticLogger.info(((String) decoded[0]).intern(), "registerObserverScanningAuthenticationState()");

        authStateSubject().observe(listener);
        int step2 = slotB + 89;
        slotA = step2 % 128;
    }

    /**
     * Only changes app-side state. It posts CANCELLED and republishes the aggregate, which then
     * carries CANCELLED if any job has a non-zero total. The job map and the service are not
     * touched here.
     */
    public final void cancelScan() {
        int step = slotB + 39;
        slotA = step % 128;

        ResultSinks.postSuccess(scanStateSubject(), ScanState2.CANCELLED);

        this.publishScanStatus();
        int step2 = slotB + 39;
        slotA = step2 % 128;
    }

    /**
     * Builds the InfectedFile shown to the user. The app icon is kept only when it is a
     * BitmapDrawable and the size comes from File.length, which gives 0 for a missing file. The
     * display name is the text after the last "/". Example: "/sdcard/Download/a.apk" gives
     * "a.apk", and a path without "/" is kept whole.
     */
    private final InfectedFile toInfectedFile(final Infection it) {
        Drawable icon = AppPackageInfo.getAppIcon(this.context, it.getPackageName());

        BitmapDrawable drawable = (icon instanceof BitmapDrawable)
                ? (BitmapDrawable) icon : null;
        String filePath = it.getFilePath();

        Intrinsics.checkNotNullExpressionValue(filePath, "");

        String packageName = it.getPackageName();
        String infectionName = it.getInfectionName();

        Intrinsics.checkNotNullExpressionValue(infectionName, "");

        boolean isPua;
        if (it.getInfectionType() == 2) {
            int step = slotB + 95;
            slotA = step % 128;
            isPua = true;
        } else {
            isPua = false;
        }

        boolean isInstalled = it.isInstalled();

        long size = (new File(it.getFilePath())).length();
        Bitmap bitmap = null;
        if (drawable != null) {
            int step = slotA + 37;
            slotB = step % 128;
            bitmap = drawable.getBitmap();
        }

        String fullPath = it.getFilePath();
        Intrinsics.checkNotNullExpressionValue(fullPath, "");
        String searchPath = it.getFilePath();
        Intrinsics.checkNotNullExpressionValue(searchPath, "");
        String name = fullPath.substring(StringsKt.lastIndexOf(searchPath, "/", StringsKt.getLastIndex(searchPath), false) + 1);
        Intrinsics.checkNotNullExpressionValue(name, "");

        return new InfectedFile(filePath,
                packageName,
                infectionName,
                isPua,
                isInstalled,
                size,
                bitmap,
                name);
    }

    /**
     * Maps status codes 0 to 4 to IDLE, SCANNING_FILES, FINISHED, ERROR and CANCELLED. Any other
     * code is reported, logged and returned as IDLE, so callers always get a usable state.
     */
    public final ScanState2 toScanState(final int msg) {
        int step = slotB + 67;
        slotA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (msg == 0) {
            return ScanState2.IDLE;
        }
        if (msg == 1) {
            return ScanState2.SCANNING_FILES;
        }
        if (msg == 2) {
            return ScanState2.FINISHED;
        }
        if (msg == 3) {
            return ScanState2.ERROR;
        }
        int step2 = slotB + 53;
        slotA = step2 % 128;
        if (msg == 4) {
            ScanState2 cancelled = ScanState2.CANCELLED;
            int step3 = slotB + 67;
            slotA = step3 % 128;
            return cancelled;
        }

        DebugChecks.reportUnexpected("Unknown Job Status " + msg);
        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString(TextUtils.indexOf("", '0') + 42044, chars, decoded);
        DiagnosticLogger.warnReported(((String) decoded[0]).intern(), "Unknown Job Status " + msg, true);
        ScanState2 idle = ScanState2.IDLE;
        int step3 = slotB + 103;
        slotA = step3 % 128;
        return idle;
    }

    /**
     * Maps 0 to SUCCESS and 100 to 104 to GENERIC, NOT_FOUND, EXPIRED, CANCELLED and NETWORK. Any
     * other code is reported and treated as GENERIC. Example: 105 returns GENERIC and is logged as
     * an unknown error.
     */
    public final ResultStatus toResultStatus(final int error) {
        if (error == 0) {
            return ResultStatus.SUCCESS;
        }
        int step = slotA + 25;
        slotB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        switch (error) {
            case 100:
                return ResultStatus.GENERIC;

            case 101:
                return ResultStatus.NOT_FOUND;

            case 102: {
                ResultStatus expired = ResultStatus.EXPIRED;
                int step2 = slotA + 77;
                slotB = step2 % 128;
                return expired;
            }

            case 103:
                return ResultStatus.CANCELLED;

            case 104:
                return ResultStatus.NETWORK;

            default: {
                DebugChecks.reportUnexpected("Unknown Error " + error);
                char[] chars = {};
                Object[] decoded = new Object[1];
                decodeString(42043 - (ViewConfiguration.getWindowTouchSlop() >> 8), chars, decoded);
                DiagnosticLogger.warnReported(((String) decoded[0]).intern(), "Unknown Error " + error, true);
                return ResultStatus.GENERIC;
            }
        }
    }

    /**
     * Writes its result into out[0] instead of returning it; callers intern that text and use it
     * as a log tag. Each input char passes through a mixing method, found by reflection and cached
     * in ReflectionCache.methods, and is then XORed with decodeKey and a fixed constant. A second
     * reflected method advances the shared DecodeState after every char in both passes.
     */
    private static void decodeString(final int seed, final char[] chars, final Object[] out) {
        if (chars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            int step = callCounterA + 35;
            callCounterB = step % 128;
            while (state.index < chars.length) {
                int position = state.index;
                char value = chars[state.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) value;
                    // A cache hit skips the class load and getMethod lookup, so only the first
                    // char of the first decode pays for reflection.
                    Object method = ReflectionCache.methods.get(-1875933850);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(5 - View.combineMeasuredStates(0, 0),
                                View.resolveSizeAndState(0, 0, 0) + 10,
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        // Builds the mixing method's name from encodedBytes. getMethod needs it
                        // together with the (int, Object, Object) signature.
                        buildDecodeKey(first, second, second, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1875933850, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException.
                    // Rethrowing the cause passes the original exception on.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                decoded[position] = mixed ^ (decodeKey ^ 0xb445032df2e4e33dL);

                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(Color.blue(0) + 5,
                                ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                (char) (628 - (android.os.Process.myPid() >> 22))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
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

            // Second pass: each decoded long is narrowed to a char, keeping only its low 16 bits.
            char[] result = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                result[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 6,
                                View.getDefaultSize(0, 0),
                                (char) (Gravity.getAbsoluteGravity(0, 0) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = callCounterA + 55;
                callCounterB = step % 128;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged without declaring checked exceptions. The static
            // initializer would then fail and the class could not be used.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer before any decodeString call.
     */
    static void initDecodeKey() {
        decodeKey = 617978577743759591L;
    }

    /**
     * Produces first * 2 + 1 bytes. The first byte is derived from second, and each later byte
     * adds the next delta from encodedBytes, read from the index given by offset. The bytes become
     * a String through the deprecated String(byte[], int hibyte) constructor, so each char's high
     * byte is 0.
     */
    private static void buildDecodeKey(final byte first, final byte second, final short offset, final Object[] out) {
        int length = first * 2 + 1;
        int value = second * 4 + 119;
        byte[] source = encodedBytes;
        int index = 3 - offset * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        // With no source array the starting value is taken from the length and index instead.
        if (source == null) {
            value = last + index;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = source[index];
            position++;
            value += delta;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is, checked or not. The
     * declared return type lets callers write "throw sneakyThrow(t)", so the compiler sees that
     * branch ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
