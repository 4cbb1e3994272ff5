/*
 * Runs a scheduled device scan for the corporate setup and then enqueues its own next run.
 * doScheduledScan first checks hasScanJob and isScanPostponed; when neither holds it starts the
 * scan through ScanService, otherwise it only reschedules with the postponed flag set.
 * scheduleScan asks ScanScheduler for the next delay from the frequency in the input data and
 * enqueues a new one-time request for this class under a unique name, carrying the same input data
 * forward. ScanService and TimeProvider are resolved from Koin lazily, on first use, through the
 * two Function0 classes.
 */
package com.telteno.ucf.antivirus;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import org.koin.core.component.KoinComponent;
import app.core.DiagnosticLogger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import org.koin.core.Koin;
import androidx.work.OneTimeWorkRequest;
import androidx.work.ExistingWorkPolicy;
import kotlin.jvm.internal.Reflection;
import androidx.work.Constraints;
import app.core.ScanScheduler;
import app.core.ScanService;
import org.koin.core.component.KoinScopeComponent;
import androidx.work.WorkManager;
import app.core.TimeProvider;
import androidx.work.NetworkType;
import androidx.work.WorkRequest;
import androidx.work.ListenableWorker;

public final class ScanSchedulerCorporateWorker extends AbstractScanSchedulerWorker implements KoinComponent {
    /**
     * Lazy holders so the Koin lookups happen on first use rather than when WorkManager constructs
     * the worker.
     */
    private final Lazy _scanService$delegate;
    private final Lazy _timeProvider$delegate;

    public ScanSchedulerCorporateWorker(final Context context, final WorkerParameters workerParams) {
        super(context, workerParams);

        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(workerParams, "");

        // DeviceScanProvider is static and is given this worker explicitly;
        // DeviceScanPolicyProvider is an inner class and reaches the worker through its outer
        // instance instead.
        _scanService$delegate = LazyKt.lazy((Function0) new DeviceScanProvider(this));
        _timeProvider$delegate = LazyKt.lazy((Function0) new DeviceScanPolicyProvider());
    }

    @Override
    public Koin getKoin()
    {
        // Uses KoinComponent's default implementation rather than a Koin instance of its own.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    private final ScanService getScanService() {
        return (ScanService)_scanService$delegate.getValue();
    }

    private final TimeProvider getTimeProvider() {
        return (TimeProvider)_timeProvider$delegate.getValue();
    }

    private static final class DeviceScanProvider extends Lambda implements Function0 {

        public final ScanService getScanService() {
            // This worker is not a KoinScopeComponent, so the root scope answers here; the check
            // only matters for scoped components.
            KoinComponent component = (KoinComponent) worker;
            return (ScanService) (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(ScanService.class), null, null);
        }
        private final ScanSchedulerCorporateWorker worker;

        @Override
        public final Object invoke() {
            return getScanService();
        }

        DeviceScanProvider(ScanSchedulerCorporateWorker our) {
            // super(0) declares the Lambda's arity: invoke takes no arguments.
            super(0);
            this.worker = our;
        }
    }

    private final class DeviceScanPolicyProvider extends Lambda implements Function0 {

        public final TimeProvider getTimeProvider() {
            KoinComponent component = (KoinComponent) ScanSchedulerCorporateWorker.this;
            return (TimeProvider) (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null);
        }

        @Override
        public final Object invoke() {
            return getTimeProvider();
        }

        DeviceScanPolicyProvider() {
            super(0);
        }
    }

    @Override
    public ListenableWorker.Result doScheduledScan() {
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // The scan is skipped when a matching scan job already exists, not only when postponed,
        // though both cases log the postponed message.
        if (!hasScanJob(context) && !isScanPostponed()) {
            DiagnosticLogger.log(getLogTag(), "doScheduledScan()");
            boolean success = getScanService().startScheduledScan();
            // Rescheduling happens whether or not the scan started, so a failed start does not
            // stop the chain; the result only reports whether it started.
            scheduleScan(false);
            ListenableWorker.Result result;
            if (success) {
                result = ListenableWorker.Result.success();
                Intrinsics.checkNotNullExpressionValue(result, "success()");
            } else {
                result = ListenableWorker.Result.failure();
                Intrinsics.checkNotNullExpressionValue(result, "failure()");
            }

            return result;
        }  else {
            DiagnosticLogger.log(getLogTag(), "doScheduledScan() - scanning postponed");
            // Passing true makes the next interval be computed as for a postponed scan even when
            // isScanPostponed is false, as when only a scan job was found.
            scheduleScan(true);
            final ListenableWorker.Result result = ListenableWorker.Result.failure();
            Intrinsics.checkNotNullExpressionValue(result, "");
            return result;
        }
    }

    private final void scheduleScan(boolean scanPostponed) {
        // isScanPostponed is evaluated again here rather than reusing the earlier check, so its
        // answer reflects the time of this call.
        Long scheduledScanTime = ScanScheduler.INSTANCE.calculateNextScanInterval(getInputData().getString("key_frequency"),
                getInputData().getByteArray("key_frequency_data"), isScanPostponed() || scanPostponed, getTimeProvider());
        // A null interval means no next scan, and nothing is enqueued.
        if (scheduledScanTime != null) {
            long delay = scheduledScanTime;
            NetworkType type;
            // Only an UNMETERED setting from ScanService becomes a network constraint; any other
            // value lets the scan run on any network.
            if (getScanService().getNetworkType() == app.core.NetworkType.UNMETERED) {
                type = getScanService().getNetworkType().toWorkerNetworkType();
            } else {
                type = NetworkType.NOT_REQUIRED;
            }

            // Charging is required for every scheduled run regardless of network type.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(type).setRequiresCharging(true).build();
            Intrinsics.checkNotNullExpressionValue(constraints, "");
            // The same input data is passed on, so the next run again sees the action, frequency
            // and frequency data this run got.
            WorkRequest request = ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(ScanSchedulerCorporateWorker.class)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)).setInputData(getInputData()))
                    .addTag("scheduled_scan_corporate_device")).setConstraints(constraints))
                    .addTag("scheduled_scan_corporate_device")).build();
            Intrinsics.checkNotNullExpressionValue(request, "");
            OneTimeWorkRequest work = (OneTimeWorkRequest) request;
            // REPLACE cancels and deletes any pending work under this unique name before
            // enqueueing the new request.
            WorkManager.getInstance().enqueueUniqueWork("scheduled_scan_corporate_device", ExistingWorkPolicy.REPLACE, work);
        }
    }

    private final boolean isScanPostponed() {
        // A scan counts as postponed while the TimeProvider reports that the next scheduled scan
        // time has not yet expired.
        return !getTimeProvider().isExpired(getScanService().getNextScheduledScanDate().getTime());
    }

    @Override
    public String getLogTag() {
        // Fixed tag used for this worker's log lines, including those written by the base class.
        return "ScanSchedulerCorporateWorker";
    }
}
