package app.core;

/**
 * Told by OnDeviceAdminActionReceiver when the app's device admin is enabled, about to be
 * disabled, disabled, or when the device password changes. None of the callbacks take arguments.
 */
public interface DeviceAdminListener {
    void onAdminEnabled();

    void onAdminDisableRequested();

    void onAdminDisabled();

    void onAdminPasswordChanged();
}
