package app.core;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

/**
 * One provisioning answer as the subscription side hands it on: the service state, its expiry and
 * the options that came with it (null when the answer carried none).
 */
public final class ProvisioningRequest {
    private final ServiceState serviceState;
    private final ExpirationInfo expiration;
    private final Object details;
    private final RequestOptions requestOptions;

    /** details: a further part of the answer that no caller sets or reads so far. */
    public ProvisioningRequest(ServiceState serviceState, ExpirationInfo expiration, Object details,
            RequestOptions requestOptions) {
        this.serviceState = serviceState;
        this.expiration = expiration;
        this.details = details;
        this.requestOptions = requestOptions;
    }

    public final ServiceState getServiceState() {
        return serviceState;
    }

    public final ExpirationInfo getExpiration() {
        return expiration;
    }

    public final RequestOptions getRequestOptions() {
        return requestOptions;
    }

    @Override
    public String toString() {
        return "ProvisioningRequest(serviceState=" + serviceState + ", expiration=" + expiration
                + ", requestOptions=" + requestOptions + ")";
    }

    /** Options of a provisioning answer; privacy says whether the corporate VPN is switched on. */
    public static final class RequestOptions {
        private final RequestFlags privacy;

        public RequestOptions(RequestFlags privacy) {
            this.privacy = privacy;
        }

        public final RequestFlags getPrivacy() {
            return privacy;
        }

        @Override
        public String toString() {
            return "RequestOptions(privacy=" + privacy + ")";
        }
    }

    public static final class RequestFlags {
        private final boolean enabled;

        public RequestFlags(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public String toString() {
            return "RequestFlags(enabled=" + enabled + ")";
        }
    }
}
