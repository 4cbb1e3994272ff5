package app.core;

import java.util.Date;

/**
 * The legacy app's general settings ("context data") as the upgrade reads them: ParentalControlImpl
 * builds the LegacySettingsData snapshot from these keys (UpgradeTask, on a legacy upgrade, through
 * the Resolver binding). ParentalControlFactory hands it the ScanSettings binding, SettingsStore2,
 * which implements this view with its store's getters; the legacy keys keep ids of their own there.
 */
public interface ContextDataImpl {

    enum SettingKeys implements Identifiable {
        LAST_FULL_SCAN_DATE(100),
        VIRUS_SCAN_UPON_STORAGE_MOUNTED(101),
        VIRUS_SCAN_UPON_INSTALLATION(102),
        IS_BOOT_SCAN_ENABLED(103),
        SCHEDULED_SCAN(104),
        SCAN_FREQUENCY(105),
        INFECTION_STATUS(106),
        LAST_UPDATE_DATE(107),
        SCHEDULED_UPDATE_TIME(108),
        SCHEDULED_PROMOTION_TIME(109),
        TENANT_ID(110),
        IS_TENANT_ID_PROVISIONING_NEEDED(111),
        PROMOTION_MESSAGE_URL_LAUNCHED(112),
        PENDING_UPDATE(113),
        USER_ENABLED_ACCESSIBILITY_ONCE(114),
        CCR_CLIENT_UUID(115),
        CCR_CLIENT_PASSWORD(116),
        LAST_COSMOS_SETTINGS_CHECK_DATE(117),
        ACCEPTED_EULA_VERSION(118),
        LATEST_EULA_VERSION(119),
        IS_INITIAL_EULA_ACCEPTED(120),
        CUSTOM_TERM_ACCEPTANCE(121),
        CURRENT_SYSTEM_TIME_OFFSET_TO_REAL_TIME(122),
        PUSH_CLIENT_ID(123),
        FCM_CLIENT_ID(124),
        FCM_REGISTRATION_APP_VERSION(125),
        TRACKING_ALLOWED(126),
        SAFE_PROFILE_NAME(127);

        private final int id;

        SettingKeys(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    String getStringValue(Identifiable key);

    boolean getBooleanValue(Identifiable key);

    Integer getIntegerValue(Identifiable key);

    long getLongValue(Identifiable key);

    Date getDateValue(Identifiable key);
}
