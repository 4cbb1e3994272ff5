package app.core;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * The push handler of a cloud-managed product (ChannelFactoryLambda picks it when
 * ProtectionStatus.isCloud(); otherwise MspPushReceivedHandler). Once subscribe() is called it
 * takes the push client's message bundles; a push for a cloud product may mean that its service
 * state changed, so each one makes the ServiceStateStore refresh. Written from its callers.
 */
public final class PushMessageObserver extends BaseObserver<Result<Bundle>> implements Subscriber {
    private static final String TAG = "PushMessageObserver";

    private final ServiceStateStore serviceStateStore;
    private final ScanSettings2 scanSettings;
    private boolean subscribed;

    public PushMessageObserver(ServiceStateStore serviceStateStore, ScanSettings2 scanSettings) {
        Intrinsics.checkNotNullParameter(serviceStateStore, "");
        Intrinsics.checkNotNullParameter(scanSettings, "");
        this.serviceStateStore = serviceStateStore;
        this.scanSettings = scanSettings;
    }

    @Override
    public void subscribe() {
        if (!this.subscribed) {
            this.scanSettings.fetchScanBundle(this);
            this.subscribed = true;
        }
    }

    @Override
    public void onNext(Result<Bundle> result) {
        Intrinsics.checkNotNullParameter(result, "");
        if (result instanceof Result.Success) {
            DiagnosticLogger.logInfo(TAG, "push message received: " + ((Result.Success<Bundle>) result).getData());
            this.serviceStateStore.refresh();
        }
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        DiagnosticLogger.logError(TAG, "onError, ", e, true);
    }

    @Override
    public void onComplete() {
    }
}
