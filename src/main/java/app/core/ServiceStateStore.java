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
    default boolean isActive() {
        return isServiceEnabled();
    }

    /** The state string of the service (ReflectiveCaller: About's subscription number; SetFlagUseCase: the push tenant id). */
    default String getState() {
        return getServiceId();
    }

    // The callers' names for the members above (each caller file names them in its own way).
    // The implementations hold 13 members, one per abstract member above: ProvisioningManager /
    // SubscriptionRepository take those names, and these hand on to them.
    // isServiceEnabled = ProvisioningManager.hasSubscription / SubscriptionRepository.hasServiceState;
    // isServiceRunning = the MSP holds the FCM client id (ProvisioningManager's InfoStore flag; false there).
    // getStateLive is the second ServiceState (trial / data service state) whose value the expiry analytics send.
    /** Provisioning is done (ProvisioningActivator: success at once, else it follows getProvisioningResult). */
    default boolean isProvisioned() {
        return isServiceEnabled();
    }

    /** The first setup finished (SubscriptionController: else campaign reset and EULA refresh). */
    default boolean isSetupCompleted() {
        return isServiceEnabled();
    }

    /** The licence state the expiry analytics send (SubscriptionController; String.valueOf of its value). */
    default LiveData<ServiceState> getSubscriptionId() {
        return getStateLive();
    }

    /** The messaging (FCM) client id reached the server (HeartbeatTask). */
    default boolean hasMessagingClientId() {
        return isServiceRunning();
    }

    /** Sends the messaging (FCM) client id to the server (HeartbeatTask; ProvisioningManager.sendClientId). */
    default void sendMessagingClientId(String clientId) {
        setServiceName(clientId);
    }
}
