package com.telteno.ucf.antivirus;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import app.core.Component;
import app.core.DiagnosticLogger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.Lazies;
import kotlin.Lazy;
import app.core.LicenseSource;
import app.core.NetworkType;
import app.core.OneTimeWork;
import app.core.OneTimeWorkPolicy;
import app.core.Preconditions2;
import app.core.Reflection;
import app.core.RequestParams;
import app.core.ScanScheduler;
import app.core.ScanService;
import app.core.ScopedComponent;
import app.core.TaskRunner;
import app.core.TimeProvider;
import app.core.WorkNetworkType;
import androidx.work.WorkRequest;
import app.core.WorkerBase;

public final class ScanSchedulerCorporateWorker extends AbstractScanSchedulerWorker implements Component {
    private final Lazy _scanService$delegate;
    private final Lazy _timeProvider$delegate;

    public ScanSchedulerCorporateWorker(final Context context, final WorkerParameters workerParams) {
        super(context, workerParams);

        Preconditions2.checkNotNull(context, "");
        Preconditions2.checkNotNull(workerParams, "");

        _scanService$delegate = Lazies.lazy((Function0) new DeviceScanProvider(this));
        _timeProvider$delegate = Lazies.lazy((Function0) new DeviceScanPolicyProvider());
    }

    @Override
    public LicenseSource getLicenseSource()
    {
        return Component.DefaultImpl.getLicenseSource(this);
    }

    private final ScanService getScanService() {
        return (ScanService)_scanService$delegate.getValue();
    }

    private final TimeProvider getTimeProvider() {
        return (TimeProvider)_timeProvider$delegate.getValue();
    }

    private static final class DeviceScanProvider extends Lambda implements Function0 {

        public final ScanService getScanService() {
            Component component = (Component) worker;
            return (ScanService) (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope()
                    : component.getLicenseSource().getRegistry().getRootScope())
                    .get(Reflection.kotlinClass(ScanService.class), null, null);
        }
        private final ScanSchedulerCorporateWorker worker;

        @Override
        public final Object invoke() {
            return getScanService();
        }

        DeviceScanProvider(ScanSchedulerCorporateWorker our) {
            super(0);
            this.worker = our;
        }
    }

    private final class DeviceScanPolicyProvider extends Lambda implements Function0 {

        public final TimeProvider getTimeProvider() {
            Component component = (Component) ScanSchedulerCorporateWorker.this;
            return (TimeProvider) (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope()
                    : component.getLicenseSource().getRegistry().getRootScope())
                    .get(Reflection.kotlinClass(TimeProvider.class), null, null);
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
    public WorkerBase.Result doScheduledScan() {
        Context context = getApplicationContext();
        Preconditions2.checkNotNullExpressionValue(context, "");
        if (!hasScanJob(context) && !isScanPostponed()) {
            DiagnosticLogger.log(getLogTag(), "doScheduledScan()");
            boolean success = getScanService().getSubtitle();
            scheduleScan(false);
            WorkerBase.Result result;
            if (success) {
                result = WorkerBase.Result.success();
                Preconditions2.checkNotNullExpressionValue(result, "success()");
            } else {
                result = WorkerBase.Result.failure();
                Preconditions2.checkNotNullExpressionValue(result, "failure()");
            }

            return result;
        }  else {
            DiagnosticLogger.log(getLogTag(), "doScheduledScan() - scanning postponed");
            scheduleScan(true);
            final WorkerBase.Result result = WorkerBase.Result.failure();
            Preconditions2.checkNotNullExpressionValue(result, "");
            return result;
        }
    }

    private final void scheduleScan(boolean scanPostponed) {
        Long scheduledScanTime = ScanScheduler.INSTANCE.calculateDelay(getInputData().getString("key_frequency"),
                getInputData().read("key_frequency_data"), isScanPostponed() || scanPostponed, getTimeProvider());
        if (scheduledScanTime != null) {
            long delay = scheduledScanTime;
            WorkNetworkType type;
            if (getScanService().getNetworkType() == NetworkType.UNMETERED) {
                type = getScanService().getNetworkType().toWorkerNetworkType();
            } else {
                type = WorkNetworkType.NOT_REQUIRED;
            }

            RequestParams constraints = new RequestParams.Builder().setNetworkType(type).setPersisted(true).build();
            Preconditions2.checkNotNullExpressionValue(constraints, "");
            WorkRequest request = ((OneTimeWork.Builder) ((OneTimeWork.Builder) ((OneTimeWork.Builder) ((OneTimeWork.Builder) ((OneTimeWork.Builder) new OneTimeWork.Builder(ScanSchedulerCorporateWorker.class)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)).setInputData(getInputData()))
                    .addTag("scheduled_scan_corporate_device")).setConstraints(constraints))
                    .addTag("scheduled_scan_corporate_device")).build();
            Preconditions2.checkNotNullExpressionValue(request, "");
            OneTimeWork work = (OneTimeWork) request;
            TaskRunner.getInstance().enqueueUniqueWork("scheduled_scan_corporate_device", OneTimeWorkPolicy.REPLACE, work);
        }
    }

    private final boolean isScanPostponed() {
        return getTimeProvider().isPostponed(getScanService().getSchedule().getTime());
    }

    @Override
    public String getLogTag() {
        return "ScanSchedulerCorporateWorker";
    }
}
