package app.core;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's activation (ActivationFlow): a login (ActivationViewModel.login: "email",
 * "fate_registration_key", "env") or a referrer ("psbActivationInfo") hands over the subscription key,
 * which goes to the ENTS registration (RegistrationStore.register: the tree's one request that carries
 * a subscription). The result reports the start (Success: the screen shows its progress) or a bundle
 * without a key (Failure); the registration's own outcome comes back through the provisioning result
 * (ServiceStateStore, ProvisioningActivator).
 */
public final class ActivationUseCase implements ActivationFlow {
    private final RegistrationStore registrationStore;
    private final MediatorLiveData<Result<Unit>> activationResult = new MediatorLiveData<>();

    public ActivationUseCase(RegistrationStore registrationStore) {
        Intrinsics.checkNotNullParameter(registrationStore, "");
        this.registrationStore = registrationStore;
    }

    @Override
    public LiveData<Result<Unit>> getActivationResult() {
        return this.activationResult;
    }

    @Override
    public void activate(ActivationUseCaseParams params) {
        if (params == null) {
            return;
        }
        Bundle bundle = params.getConfiguration();
        String key = bundle.getString(params.getSource() == FlowType.Login ? "fate_registration_key" : "psbActivationInfo");
        DiagnosticLogger.log("ActivationUseCase", "activate(), source " + params.getSource());
        if (key == null || key.length() == 0) {
            this.activationResult.setValue(new Result.Failure(new IllegalArgumentException("no subscription key")));
            return;
        }
        this.activationResult.setValue(new Result.Success(Unit.INSTANCE));
        this.registrationStore.register(key);
    }
}
