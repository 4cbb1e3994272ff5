package app.core;

import android.content.Context;

public final class DeviceAdminSettings extends SettingsStore<DeviceAdminSettings.DeviceAdminSetting> {

    private final Context context;

    public enum DeviceAdminSetting implements Identifiable {
        DEVICE_ADMIN_PREVIOUSLY_ENABLED(0);

        private final int id;

        DeviceAdminSetting(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }

    }

    public DeviceAdminSettings(Context context) {
        super(context, "", DeviceAdminDefaults.defaults());
        this.context = context;
    }


    public final void setPreviouslyEnabled(boolean enabled) {
        setValue(DeviceAdminSetting.DEVICE_ADMIN_PREVIOUSLY_ENABLED, enabled);
    }


    public static final class Companion {

        private Companion() {
        }

    }

    public static final Companion Companion = new Companion();
}
