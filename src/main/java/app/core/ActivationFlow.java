package app.core;

import androidx.lifecycle.LiveData;
import kotlin.Unit;

/**
 * The app's activation: started with the credentials of a login, or with the bundle of a referrer
 * or a restriction (ActivationUseCaseParams); each run reports its outcome through
 * getActivationResult().
 */
public interface ActivationFlow {
    LiveData<Result<Unit>> getActivationResult();

    /** params null: nothing new to activate with; the result keeps what it has. */
    void activate(ActivationUseCaseParams params);

    /** The backend a login goes to; it travels in the activation bundle as its ordinal. */
    enum Environment2 {
        PRODUCTION
    }

    /** Where an activation comes from. */
    enum FlowType {
        Login,
        Referrer,
        Restriction
    }
}
