package app.core;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenDeviceAdminPermissionParameters {

    private final FragmentActivity activity;
    private final int requestCode;

    public OpenDeviceAdminPermissionParameters(FragmentActivity activity, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "");
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenDeviceAdminPermissionParameters)) {
            return false;
        } else {
            OpenDeviceAdminPermissionParameters parameters = (OpenDeviceAdminPermissionParameters) other;
            return !Intrinsics.areEqual(this.activity, parameters.activity) ? false : this.requestCode == parameters.requestCode;
        }
    }

    public int hashCode() {
        return this.activity.hashCode() * 31 + Integer.hashCode(this.requestCode);
    }

    public String toString() {
        return "OpenDeviceAdminPermissionParameters(activity=" + this.activity + ", requestCode=" + this.requestCode + ')';
    }
}
