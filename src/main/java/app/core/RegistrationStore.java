package app.core;

import com.telteno.ucf.interfaces.ents.EntsRegistrationJSON;

public interface RegistrationStore {
    /**
     * Synchronous getter. fetchRegistration delivers the full registration through a subscription.
     */
    String getRegistrationId();

    void setRegistrationId(String registrationId);

    void fetchRegistration(Subscription<Result<EntsRegistrationJSON>> subscription);
}
