/*
 * Maps a ProvisioningState Result for SettingsViewModel's checkerState, which is built from the
 * availability checker's result. A Success keeps its value and any other result kind becomes
 * NOT_AVAILABLE. The logic matches DataValueMapper, which the view model applies to the observer's
 * result instead.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SettingsViewModel$ValueOrNotAvailableMapper extends Lambda implements Function1 {
    public static final SettingsViewModel$ValueOrNotAvailableMapper INSTANCE =
            new SettingsViewModel$ValueOrNotAvailableMapper();

    @Override
    public Object invoke(Object value) {
        return map((Result) value);
    }

    public final ProvisioningState map(Result<ProvisioningState> result) {
        ProvisioningState state;
        if ((result instanceof Result.Success)) {
            Result.Success success = (Result.Success) result;
            state = (ProvisioningState) success.getValue();
        } else {
            state = ProvisioningState.NOT_AVAILABLE;
        }

        return state;
    }

    SettingsViewModel$ValueOrNotAvailableMapper() {
        super(1);
    }


}
