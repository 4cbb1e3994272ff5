/*
 * Operation that publishes the privacy feature's provisioning state. start() makes the operation's
 * MediatorLiveData result follow two settings LiveData sources, the active flag and the
 * VPN-enabled flag. Whenever either source emits, the whole state is recomputed with
 * computeState() and posted as Result.Success, and the emitted value itself is ignored. dispose()
 * removes both sources. The computed state reads the current values held by both LiveData and the
 * settings' provisioned flag.
 */
package app.core;

import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.LiveData;

public final class AvailabilityController extends Operation<Unit, ProvisioningState> {
    private final PrivacySettings2 settings;
    private final ProtectionStatus config;

    /**
     * The local handler classes in start() use these static accessors to reach the private
     * computeState() and the inherited result.
     */
    public static final ProvisioningState getState(AvailabilityController availabilityController) {
        return availabilityController.computeState();
    }

    public static final MediatorLiveData observeState(AvailabilityController availabilityController) {
        return availabilityController.getResult();
    }

    public AvailabilityController(PrivacySettings2 privacySettings, ProtectionStatus protectionStatus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) privacySettings, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) protectionStatus, "");
        this.settings = privacySettings;
        this.config = protectionStatus;
    }

    @Override
    public void execute(Unit unit) {
        start(unit);
    }

    public void start(Unit unit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) unit, "");
        final class PrivacyHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((Boolean) obj);
                return Unit.INSTANCE;
            }

            public final void handle(Boolean bool) {
                // The Boolean argument is unused. The state is rebuilt from the settings, so it
                // comes out the same whichever source fired.
                AvailabilityController.observeState(AvailabilityController.this).setValue(new Result.Success(AvailabilityController.getState(AvailabilityController.this)));
            }

            PrivacyHandler() {
                super(1);
            }
        }
        // Calling start() twice without dispose() would re-add this source with a new observer,
        // and MediatorLiveData rejects that with IllegalArgumentException.
        getResult().addSource(this.settings.getActiveData(), new ActionConsumer(new PrivacyHandler()));
        final class CompletionHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((Boolean) obj);
                return Unit.INSTANCE;
            }

            public final void handle(Boolean bool) {
                AvailabilityController.observeState(AvailabilityController.this).setValue(new Result.Success(AvailabilityController.getState(AvailabilityController.this)));
            }

            CompletionHandler() {
                super(1);
            }
        }
        getResult().addSource(this.settings.getVpnEnabledData(), new ActionConsumer(new CompletionHandler()));
    }

    /** Stops following the two settings sources that start() added (the view models call it when cleared). */
    @Override
    public void dispose() {
        getResult().removeSource(this.settings.getActiveData());
        getResult().removeSource(this.settings.getVpnEnabledData());
    }

    /**
     * The checks run in priority order: a missing PRIVACY feature gives NOT_AVAILABLE, active true
     * gives ACTIVE, provisioned gives PROVISIONED, and VPN enabled true gives AVAILABLE. Anything
     * else gives NOT_AVAILABLE. areEqual against true treats a null value as false. For example,
     * with the feature present, active null, not provisioned and VPN true, the result is
     * AVAILABLE.
     */
    private final ProvisioningState computeState() {
        if (!this.config.hasFeature(ProductFeature.PRIVACY)) {
            return ProvisioningState.NOT_AVAILABLE;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual((Object) this.settings.getActiveData().getValue(), (Object) true)) {
            return ProvisioningState.ACTIVE;
        }
        return this.settings.isProvisioned() ? ProvisioningState.PROVISIONED : kotlin.jvm.internal.Intrinsics.areEqual((Object) this.settings.getVpnEnabledData().getValue(), (Object) true) ? ProvisioningState.AVAILABLE : ProvisioningState.NOT_AVAILABLE;
    }
}
