package app.core;

import app.core.fns;
import app.core.fpk;

final class SettingsViewModel$IsAvailableMapper extends fpk implements fns {
    public static final SettingsViewModel$IsAvailableMapper INSTANCE = new SettingsViewModel$IsAvailableMapper();

    @Override
    public Object invoke(Object value) {
        return map((LoadResult) value);
    }

    public final Boolean map(LoadResult<ProvisioningState> result) {
        boolean available;
        if ((result instanceof LoadResult.Success) && (
                ((LoadResult.Success) result).getValue() != ProvisioningState.NOT_AVAILABLE)) {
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
