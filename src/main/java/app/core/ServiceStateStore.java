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

    /** Whether the service is active (PushClientFactory: push on/off; PlaybackCheckAction). */
    boolean isActive();

    /** The state string of the service (ReflectiveCaller: About's subscription number; SetFlagUseCase: the push tenant id). */
    String getState();

    // The callers' names that no member above holds (joiner, session 4); the implementations
    // (ProvisioningManager, SubscriptionRepository, LicenseViewModel) hand each on.
    /** Provisioning is done (ProvisioningActivator: success at once, else it follows getProvisioningResult). */
    boolean isProvisioned();

    /** The first setup finished (SubscriptionController: else campaign reset and EULA refresh). */
    boolean isSetupCompleted();

    /** The subscription id (SubscriptionController: expiry analytics). */
    LiveData<String> getSubscriptionId();

    /** The messaging (FCM) client id reached the server (HeartbeatTask). */
    boolean hasMessagingClientId();

    /** Sends the messaging (FCM) client id to the server (HeartbeatTask; ProvisioningManager.sendClientId). */
    void sendMessagingClientId(String clientId);
}
