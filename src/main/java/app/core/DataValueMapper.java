/*
 * Maps a ProvisioningState Result for LiveData, and SettingsViewModel applies it to the
 * availability observer's result to build observerState. A Success gives its stored value, and
 * every other result kind gives NOT_AVAILABLE.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class SettingsViewModel$DataValueMapper extends Lambda implements Function1 {
    public static final SettingsViewModel$DataValueMapper INSTANCE = new SettingsViewModel$DataValueMapper();

    @Override
    public Object invoke(Object value) {
        return map((Result) value);
    }

    public final ProvisioningState map(Result<ProvisioningState> result) {
        ProvisioningState state;
        if ((result instanceof Result.Success)) {
            state = (ProvisioningState) ((Result.Success) result).getValue();
        } else {
            state = ProvisioningState.NOT_AVAILABLE;
        }

        return state;
    }

    SettingsViewModel$DataValueMapper() {
        super(1);
    }


}
