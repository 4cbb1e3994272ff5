package app.core;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

public interface ServiceStateStore extends StateListener {
    LiveData<ExpirationInfo> getExpirationInfoLive();

    void fetchProvisioning(Subscription<Result<ProvisioningRequest>> subscription);

    void fetchServiceInfo(Subscription<Result<VpnServiceInfoData>> subscription);

    LiveData<Result<Integer>> getProvisioningResult();

    String getServiceId();

    String getServiceName();

    /**
     * Both getServiceStateLive and getStateLive expose ServiceState. The interface does not say
     * whether they share a source.
     */
    LiveData<ServiceState> getServiceStateLive();

    LiveData<ServiceState> getStateLive();

    boolean isServiceEnabled();

    boolean isServiceRunning();

    /**
     * Declared here directly, since this interface does not extend Refreshable.
     */
    void refresh();

    void setServiceId(String serviceId);

    void setServiceName(String serviceName);
}
