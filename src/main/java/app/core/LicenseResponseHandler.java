/*
 * Turns a Doorman services response into repository updates by reading three parts of it in order:
 * license client data, the license, and the allowed APIs. A VPN feature flag taken from the client
 * data is carried forward, so the client data must be read first: it feeds both the provisioning
 * request options and the choice of which VPN service info to emit. Each step checks for null, so
 * a null response or a missing part skips just that part's updates while the rest still run.
 */
package app.core;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LicenseResponseHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {
        // Casts to DoormanServicesJSON, so another argument type throws ClassCastException; null
        // passes the cast and is handled inside.
        handle((DoormanServicesJSON) obj);
        return Unit.INSTANCE;
    }

    public final void handle(DoormanServicesJSON doormanServicesJSON) {
        DoormanServicesJSON.LicenseClientData licenseClientData;
        if (doormanServicesJSON != null) {
            licenseClientData = doormanServicesJSON.getLicense_client_data();
        } else {
            licenseClientData = null;
        }
        // Stays false when client data, features or the VPN feature is missing, so any gap counts
        // as the corporate VPN being off.
        boolean corporateVpnEnabled = false;
        if (licenseClientData != null) {
            String fcmSenderId = licenseClientData.getFcm_sender_id();
            // Empty sender ids are ignored, leaving whatever id the settings store already has.
            if (fcmSenderId != null && fcmSenderId.length() > 0) {
                SubscriptionRepository.access$getSettingsStore$p(this.repository).setFcmSenderId(fcmSenderId);
            }
            DoormanServicesJSON.LicenseClientData.Features features = licenseClientData.getFeatures();
            if (features != null) {
                DoormanServicesJSON.LicenseClientData.Features.Feature vpnFeature = features.getVpn();
                if (vpnFeature != null) {
                    corporateVpnEnabled = vpnFeature.getEnabled();
                }
            }
        }
        DoormanServicesJSON.License tmp = null;
        if (doormanServicesJSON != null) {
            tmp = doormanServicesJSON.getLicense();
        }
        if (tmp != null) {
            DoormanServicesJSON.License license = tmp;
            // The last update date is stored only when a license is present, using the injected
            // TimeProvider.
            SubscriptionRepository.access$getSettingsStore$p(this.repository).setLastUpdateDate(this.timeProvider.currentDate());
            // The same license state feeds both parsers; expiration also uses the expires field.
            ServiceState state = SubscriptionRepository.access$parseServiceState(this.repository, license.getState());
            ExpirationInfo expirationInfo = SubscriptionRepository.access$parseExpirationInfo(this.repository, license.getState(),
                license.getExpires());
            // The parsed state goes to service state and data service state, is then persisted,
            // and only afterwards is the expiration info posted.
            this.repository.getServiceState().postValue(state);
            this.repository.getDataServiceState().postValue(state);
            SubscriptionRepository.access$getSettingsStore$p(this.repository).setSubscriptionStatus(state);
            this.repository.getExpirationInfo().postValue(expirationInfo);
            // Only the Valid state posts a subscription success with the value 1; other states
            // leave the subscription result untouched.
            switch (state) {
                case Valid:
                    this.repository.getSubscriptionResult().postValue(new Result.Success(Integer.valueOf(1)));
                    break;
                default:
                    break;
            }
            // The VPN flag from the client data travels into the provisioning request options; the
            // third request argument is null.
            ProvisioningRequest.RequestFlags requestOptions =
                new ProvisioningRequest.RequestFlags(corporateVpnEnabled);
            ProvisioningRequest.RequestOptions options = new ProvisioningRequest.RequestOptions(requestOptions);
            SubscriptionRepository.access$getProvisioningRequests$p(this.repository).onNext(
                new Result.Success(new ProvisioningRequest(state, expirationInfo, null, options)));
        }
        DoormanServicesJSON.AllowedApis allowedApis = null;
        if (doormanServicesJSON != null) {
            allowedApis = doormanServicesJSON.getAllowed_apis();
        }
        DoormanServicesJSON.AllowedApis.Api apiDetail = null;
        if (allowedApis != null) {
            DoormanServicesJSON.AllowedApis.Ucfvpn ucfvpn = allowedApis.getUcfvpn();
            if (ucfvpn != null) {
                apiDetail = ucfvpn.getCorporate();
            }
        }
        DoormanServicesJSON.AllowedApis.Api finalCorporate = apiDetail;
        // With no corporate API entry nothing is emitted; with one, its ttl, URL, headers and
        // params go out only if the VPN feature was enabled, otherwise a success carrying null.
        // This runs even when the response had no license.
        if (finalCorporate != null) {
            if (corporateVpnEnabled) {
                SubscriptionRepository.access$getVpnServiceInfo$p(this.repository).onNext(new Result.Success(
                    new VpnServiceInfoData(finalCorporate.getTtl(), finalCorporate.getServiceUrl(),
                        finalCorporate.getHeaders(), finalCorporate.getParams())));
            } else {
                SubscriptionRepository.access$getVpnServiceInfo$p(this.repository).onNext(new Result.Success(null));
            }
        }
    }

    /**
     * Repository whose settings store and streams handle updates, and the clock for the last
     * update date.
     */
    final SubscriptionRepository repository;
    final TimeProvider timeProvider;

    LicenseResponseHandler(SubscriptionRepository subscriptionRepository, TimeProvider timeProvider) {
        super(1);
        this.repository = subscriptionRepository;
        this.timeProvider = timeProvider;
    }
}
