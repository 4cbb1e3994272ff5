/*
 * Publishes the antivirus provisioning state each time the scan service's enabled flag changes.
 * observe adds observeEnabled() as a source of the result, wrapped in an ObserverWrapper around a
 * local callback, and each emission posts a freshly computed state as Result.Success.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

public final class ConsentLiveSource extends Operation {
    private final ScanService scanService;
    private final ProtectionStatus protectionStatus;

    /**
     * Static accessors let the local callback class reach the result and the private computeState.
     */
    public static final MediatorLiveData observableOf(ConsentLiveSource consentLiveSource) {
        return consentLiveSource.getResult();
    }

    public static final ProvisioningState stateOf(ConsentLiveSource consentLiveSource) {
        return consentLiveSource.computeState();
    }

    @Override
    public void execute(Object object) {
        this.observe((Unit) object);
    }

    public ConsentLiveSource(ScanService scanService, ProtectionStatus protectionStatus) {
        super();
        this.scanService = scanService;
        this.protectionStatus = protectionStatus;
    }

    public void observe(Unit unit) {
        final class BooleanCallback extends Lambda implements Function1 {
            final ConsentLiveSource consent;

            @Override
            public Object invoke(Object object) {
                update((Boolean) object);
                return Unit.INSTANCE;
            }

            public final void update(Boolean value) {
                // The state is recomputed from the service, not from the delivered value.
                observableOf(this.consent)
                        .postValue(new Result.Success(stateOf(this.consent)));
            }

            BooleanCallback(ConsentLiveSource consentLiveSource) {
                super(1);
                this.consent = consentLiveSource;
            }
        }

        this.getResult()
                .addSource(this.scanService.observeEnabled(),
                        new ObserverWrapper((Function1) new BooleanCallback(this)));
    }

    private final ProvisioningState computeState() {
        // Checks run in order: a missing feature gives NOT_AVAILABLE; enabled true gives ACTIVE; a
        // null or false value falls through to PROVISIONED if supported, else AVAILABLE.
        return !this.protectionStatus.hasFeature(ProductFeature.ANTIVIRUS) ? ProvisioningState.NOT_AVAILABLE :
                Intrinsics.areEqual(this.scanService.observeEnabled().getValue(), true) ? ProvisioningState.ACTIVE :
                        this.scanService.isSupported() ? ProvisioningState.PROVISIONED :
                                ProvisioningState.AVAILABLE;
    }
}
