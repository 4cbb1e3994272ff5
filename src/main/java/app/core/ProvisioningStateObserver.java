package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Follows the service state of the ServiceStateStore: once started, each state the store reports
 * comes out of the result as a Result.Success, until it is cancelled.
 */
public final class ProvisioningStateObserver extends Operation<Unit, ServiceState> {
    private final ServiceStateStore serviceStateStore;
    private final Observer<ServiceState> stateObserver = new Observer<ServiceState>() {
        @Override
        public void onChanged(ServiceState state) {
            getResult().setValue(new Result.Success<>(state));
        }
    };

    public ProvisioningStateObserver(ServiceStateStore serviceStateStore) {
        Intrinsics.checkNotNullParameter(serviceStateStore, "");
        this.serviceStateStore = serviceStateStore;
    }

    @Override
    public void execute(Unit unit) {
        LiveData<ServiceState> source = serviceStateStore.getServiceStateLive();
        getResult().removeSource(source);
        getResult().addSource(source, stateObserver);
    }

    public final void start(Unit unit) {
        execute(unit);
    }

    public final void refresh(Unit unit) {
        execute(unit);
    }

    public final LiveData<Result<ServiceState>> getLiveData() {
        return getResult();
    }

    public final LiveData<Result<ServiceState>> getStatus() {
        return getResult();
    }

    public final LiveData<Result<ServiceState>> getStateSource() {
        return getResult();
    }

    public final void cancel() {
        getResult().removeSource(serviceStateStore.getServiceStateLive());
    }

    @Override
    public void dispose() {
        cancel();
    }
}
