package app.core;

import com.telteno.ucf.interfaces.ents.EntsRegistrationJSON;

public interface RegistrationStore {
    /**
     * Synchronous getter. fetchRegistration delivers the full registration through a subscription.
     */
    String getRegistrationId();

    void setRegistrationId(String registrationId);

    void fetchRegistration(Subscription<Result<EntsRegistrationJSON>> subscription);

    // The names of the implementation (EntsManager, the ENTS registration client); it hands the
    // names above on to them. The registration id is the subscription register() was given.
    String getBuildEnv();

    void register(String subscription);

    void subscribe(io.reactivex.rxjava3.core.Observer<Result<EntsRegistrationJSON>> observer);
}
