/*
 * Builds SettingsViewModel's available flag from the availability controller's Result. It is true
 * only for a Success whose state is not NOT_AVAILABLE, and false for every other result kind. For
 * example, Success(NOT_AVAILABLE) maps to false.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SettingsViewModel$IsAvailableMapper extends Lambda implements Function1 {
    public static final SettingsViewModel$IsAvailableMapper INSTANCE = new SettingsViewModel$IsAvailableMapper();

    @Override
    public Object invoke(Object value) {
        return map((Result) value);
    }

    public final Boolean map(Result<ProvisioningState> result) {
        boolean available;
        if ((result instanceof Result.Success) && (
                ((Result.Success) result).getValue() != ProvisioningState.NOT_AVAILABLE)) {
            available = true;
        } else {
            available = false;
        }
        return Boolean.valueOf(available);
    }

    SettingsViewModel$IsAvailableMapper() {
        super(1);
    }


}
