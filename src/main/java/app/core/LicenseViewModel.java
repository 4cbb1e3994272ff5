package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.util.Date;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The service state of a cloud product (ServiceFactoryLambda's choice for ProtectionStatus.isCloud()):
 * the licence comes with the doorman services JSON alone (no ents registration, unlike
 * SubscriptionRepository), and is read the way LicenseResponseHandler reads it there.
 */
public final class LicenseViewModel implements ServiceStateStore {
    private static final String TAG = "LicenseViewModel";
    private static final String EXPIRY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    private final TimeProvider timeProvider;
    private final ServicesJsonUpdater servicesJsonUpdater;
    private final ProvisioningSettings settings;
    private final MutableLiveData<ServiceState> serviceState = new MutableLiveData<>(ServiceState.Undefined);
    private final MutableLiveData<ServiceState> dataServiceState = new MutableLiveData<>(ServiceState.Undefined);
    private final MutableLiveData<ExpirationInfo> expirationInfo = new MutableLiveData<>(new ExpirationInfo());
    private final MutableLiveData<Result<Integer>> provisioningResult = new MutableLiveData<>();
    private final PublishSubject<Result<ProvisioningRequest>> provisioningRequests = PublishSubject.create();
    private final PublishSubject<Result<VpnServiceInfoData>> vpnServiceInfo = PublishSubject.create();
    private volatile String serviceId;

    public LicenseViewModel(TimeProvider timeProvider, ServicesJsonUpdater servicesJsonUpdater, ProvisioningSettings settings) {
        this.timeProvider = timeProvider;
        this.servicesJsonUpdater = servicesJsonUpdater;
        this.settings = settings;
        servicesJsonUpdater.fetchServicesJSON(new Subscription<Result<DoormanServicesJSON>>() {
            @Override
            public void onNext(Result<DoormanServicesJSON> result) {
                if (result instanceof Result.Success) {
                    onServices(((Result.Success<DoormanServicesJSON>) result).getValue());
                }
            }
        });
    }

    private void onServices(DoormanServicesJSON json) {
        if (json == null) {
            return;
        }
        boolean corporateVpnEnabled = false;
        DoormanServicesJSON.LicenseClientData clientData = json.getLicense_client_data();
        if (clientData != null) {
            String fcmSenderId = clientData.getFcm_sender_id();
            if (fcmSenderId != null && !fcmSenderId.isEmpty()) {
                settings.setFcmSenderId(fcmSenderId);
            }
            DoormanServicesJSON.LicenseClientData.Features features = clientData.getFeatures();
            if (features != null && features.getVpn() != null) {
                corporateVpnEnabled = features.getVpn().getEnabled();
            }
        }
        DoormanServicesJSON.License license = json.getLicense();
        if (license != null) {
            settings.setLastUpdateDate(timeProvider.currentDate());
            ServiceState state = parseServiceState(license.getState());
            ExpirationInfo info = parseExpirationInfo(license.getState(), license.getExpires());
            serviceState.postValue(state);
            dataServiceState.postValue(state);
            settings.setSubscriptionStatus(state);
            expirationInfo.postValue(info);
            if (state == ServiceState.Valid) {
                provisioningResult.postValue(new Result.Success<>(1));
            }
            ProvisioningRequest.RequestOptions options = new ProvisioningRequest.RequestOptions(new ProvisioningRequest.RequestFlags(corporateVpnEnabled));
            provisioningRequests.onNext(new Result.Success<>(new ProvisioningRequest(state, info, null, options)));
        }
        DoormanServicesJSON.AllowedApis apis = json.getAllowed_apis();
        DoormanServicesJSON.AllowedApis.Api corporate = apis != null && apis.getUcfvpn() != null ? apis.getUcfvpn().getCorporate() : null;
        if (corporate != null) {
            vpnServiceInfo.onNext(new Result.Success<>(corporateVpnEnabled
                    ? new VpnServiceInfoData(corporate.getTtl(), corporate.getServiceUrl(), corporate.getHeaders(), corporate.getParams())
                    : null));
        }
    }

    private static ServiceState parseServiceState(String state) {
        if ("valid".equals(state)) {
            return ServiceState.Valid;
        }
        return "expired".equals(state) ? ServiceState.Expired : ServiceState.Undefined;
    }

    private static ExpirationInfo parseExpirationInfo(String state, String expires) {
        ExpirationInfo.Status status = "valid".equals(state) ? ExpirationInfo.Status.Valid
                : "expired".equals(state) ? ExpirationInfo.Status.Expired : ExpirationInfo.Status.Undefined;
        Date date = null;
        if (expires != null && !expires.isEmpty()) {
            date = TimeUtils.parseDate(expires, EXPIRY_DATE_FORMAT);
        } else {
            DiagnosticLogger.w(TAG, "error parsing expiry date = " + (expires == null ? "null value" : expires));
        }
        return new ExpirationInfo(status, date == null ? new Date(0L) : date);
    }

    @Override
    public LiveData<ExpirationInfo> getExpirationInfoLive() {
        return expirationInfo;
    }

    @Override
    public void fetchProvisioning(Subscription<Result<ProvisioningRequest>> subscription) {
        provisioningRequests.subscribe(subscription);
    }

    @Override
    public void fetchServiceInfo(Subscription<Result<VpnServiceInfoData>> subscription) {
        vpnServiceInfo.subscribe(subscription);
    }

    @Override
    public LiveData<Result<Integer>> getProvisioningResult() {
        return provisioningResult;
    }

    @Override
    public String getServiceId() {
        return serviceId;
    }

    @Override
    public String getServiceName() {
        return settings.getEmailAddress();
    }

    @Override
    public LiveData<ServiceState> getServiceStateLive() {
        return serviceState;
    }

    @Override
    public LiveData<ServiceState> getStateLive() {
        return dataServiceState;
    }

    @Override
    public boolean isServiceEnabled() {
        return settings.getSubscriptionStatus() != ServiceState.Undefined;
    }

    @Override
    public boolean isServiceRunning() {
        return false;
    }

    @Override
    public void refresh() {
        servicesJsonUpdater.updateServicesJSON(false);
    }

    @Override
    public void setServiceId(String serviceId) {
        if (serviceId != null) {
            this.serviceId = serviceId;
        }
    }

    @Override
    public void setServiceName(String serviceName) {
    }

    @Override
    public void onStateChanged(DeviceState deviceState) {
    }
}
