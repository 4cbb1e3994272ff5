/*
 * Fetches the services JSON through a subscription, sets the country code, and triggers updates
 * that can be forced. ServicesJsonUpdaterDefaults lets callers omit the force argument.
 */
package app.core;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

public interface ServicesJsonUpdater extends Refreshable {
    void fetchServicesJSON(Subscription<Result<DoormanServicesJSON>> subscription);

    void setCountryCode(String countryCode);

    void updateServicesJSON(boolean force);

    // Applies the default arguments selected by the mask before delegating.
    final class ServicesJsonUpdaterDefaults {
        /**
         * Bit 1 marks force as omitted and sets it to false. A mask of 1 therefore calls
         * updateServicesJSON(false), and a mask of 0 keeps the caller's value.
         */
        public static void updateServicesJSON$default(ServicesJsonUpdater servicesJsonUpdater, boolean force, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateServicesJSON");
            }
            if ((mask & 1) != 0) {
                force = false;
            }
            servicesJsonUpdater.updateServicesJSON(force);
        }
    }
}
