package app.core;

import android.content.Context;

/**
 * The legacy app's command settings (ParentalControlFactory builds one per snapshot, as
 * CommandSettings): how many remote commands the user had enabled, which ParentalControlImpl turns
 * into LegacySettingsData's hasUserEnabledCommands. An unset count reads 0.
 */
public final class ParentalControlHelper extends SettingsStore<ParentalControlHelper.HelperKeys> {

    public enum HelperKeys implements Identifiable {
        USER_ENABLED_COMMANDS(0);

        private final int id;

        HelperKeys(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    public ParentalControlHelper(Context context) {
        super(context, "parental_control_helper");
    }
}
