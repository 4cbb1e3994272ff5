package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Answers whether the app still has to ask the user for a permission: true while any permission
 * the permission store tracks has not been granted and not been denied yet. The launch flow then
 * goes to PERMISSION_VIEW, deep links wait, and the critical notification is shown.
 */
public final class SettingsHolder extends BaseResultLoader<Object, Boolean> {
    private final PermissionStateStore permissions;

    public SettingsHolder(PermissionStateStore permissions) {
        Intrinsics.checkNotNullParameter(permissions, "");
        this.permissions = permissions;
    }

    @Override
    protected Boolean compute(Object input) {
        this.permissions.refresh();
        List<PermissionState> states = this.permissions.getStatesLive().getValue();
        if (states != null) {
            for (PermissionState state : states) {
                if (state.getStatus() == PermissionStatus.NOT_GRANTED) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
