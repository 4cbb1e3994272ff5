package app.core;

import com.telteno.ucf.interfaces.ents.EntsRegistrationJSON;
import io.reactivex.rxjava3.core.Observer;

public interface RegistrationStore {
    /**
     * Synchronous getter. fetchRegistration delivers the full registration through a subscription.
     */
    String getRegistrationId();

    void setRegistrationId(String registrationId);

    void fetchRegistration(Observer<Result<EntsRegistrationJSON>> subscription);
}
