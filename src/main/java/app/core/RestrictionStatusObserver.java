package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The RestrictionStatusSource that EventWrapperSchemaBuilder builds (the code names it
 * SubscriptionObserver, a name account's provisioning-request observer holds). The restriction
 * status follows the provisioning service state (Expired and Suspended as they are, any other
 * state Valid, as ServiceStateMapper maps it); the loading-in-progress flag is the child-profile
 * result of the subscription check (the view models report it as "is_child_profile").
 * Failures leave both values as they were.
 */
public final class RestrictionStatusObserver implements RestrictionStatusSource {
    private final MediatorLiveData<RestrictionStatus> restrictionStatus = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> loadingInProgress = new MediatorLiveData<>();

    public RestrictionStatusObserver(ProvisioningStateObserver provisioningStateObserver, ContentLoader subscriptionCheck) {
        Intrinsics.checkNotNullParameter(provisioningStateObserver, "");
        Intrinsics.checkNotNullParameter(subscriptionCheck, "");
        restrictionStatus.addSource(provisioningStateObserver.getStatus(), new Observer<Result<ServiceState>>() {
            @Override
            public void onChanged(Result<ServiceState> result) {
                if (result instanceof Result.Success) {
                    restrictionStatus.setValue(restrictionStatusOf(((Result.Success<ServiceState>) result).getValue()));
                }
            }
        });
        loadingInProgress.addSource(subscriptionCheck.getResult(), new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> result) {
                if (result instanceof Result.Success) {
                    loadingInProgress.setValue(((Result.Success<Boolean>) result).getValue());
                }
            }
        });
        // no screen observes the flag: VpnPrivacyViewModel reads its value when the VPN button is pressed
        loadingInProgress.observeForever(value -> { });
        provisioningStateObserver.start(Unit.INSTANCE);
        subscriptionCheck.invoke(Unit.INSTANCE);
    }

    static RestrictionStatus restrictionStatusOf(ServiceState serviceState) {
        if (serviceState == ServiceState.Expired) {
            return RestrictionStatus.Expired;
        }
        if (serviceState == ServiceState.Suspended) {
            return RestrictionStatus.Suspended;
        }
        return RestrictionStatus.Valid;
    }

    @Override
    public LiveData<Boolean> getLoadingInProgress() {
        return loadingInProgress;
    }

    @Override
    public LiveData<RestrictionStatus> getRestrictionStatus() {
        return restrictionStatus;
    }
}
