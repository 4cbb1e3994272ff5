/*
 * Builds one LegacySettingsData snapshot for a user id by reading stored values from three
 * sources. The context data supplies most scan, update, tenant, EULA, push and tracking values,
 * the parental control settings supply category control, and the helper supplies a command
 * counter. resolve reads every value afresh on each call and passes them straight to the
 * LegacySettingsData constructor. Several values are checked with requireNonNull, so a missing
 * required value ends the whole call with NullPointerException instead of giving a partial result.
 */
package app.core;

import com.telteno.core.settings.legacy.ParentalControlSettings;

import java.util.Date;
import java.util.Map;

import static java.util.Objects.requireNonNull;

/**
 * Holds only its three sources, so each resolve call reflects their current values.
 */
public final class ParentalControlImpl implements Resolver {
    /**
     * Source of most values; its keys come from ContextDataImpl.SettingKeys.
     */
    private final ContextDataImpl contextData;
    private final ParentalControlSettings settings;
    private final ParentalControlHelper helper;

    /**
     * Constructor
     *
     * @param contextData the context data to access values from
     * @param settings    the persistent settings to access values from
     * @param helper      the parental control helper
     */
    public ParentalControlImpl(ContextDataImpl contextData, ParentalControlSettings settings,
                               ParentalControlHelper helper) {
        // Null sources are rejected here so that resolve can use them without checks.
        this.contextData = requireNonNull(contextData);
        this.settings = requireNonNull(settings);
        this.helper = requireNonNull(helper);
    }

    /**
     * Reads happen in order, so the first missing required value decides which
     * NullPointerException is thrown, and nothing after it is read.
     */
    @Override
    public LegacySettingsData resolve(String uid) {
        // The uid is not looked up anywhere; it is only checked and passed into the result.
        requireNonNull(uid);
        // This date, and the update and promotion dates below, must be present; the later Cosmos
        // check date may be null.
        Date lastFullScanDate = this.contextData.getDateValue(ContextDataImpl.SettingKeys.LAST_FULL_SCAN_DATE);
        requireNonNull(lastFullScanDate);
        final boolean virusScanUponStorageMounted = this.contextData.getBooleanValue(ContextDataImpl.SettingKeys.VIRUS_SCAN_UPON_STORAGE_MOUNTED);
        requireNonNull(virusScanUponStorageMounted);
        final boolean virusScanUponInstallation = this.contextData.getBooleanValue(ContextDataImpl.SettingKeys.VIRUS_SCAN_UPON_INSTALLATION);
        requireNonNull(virusScanUponInstallation);
        final boolean isBootScanEnabled = this.contextData.getBooleanValue(ContextDataImpl.SettingKeys.IS_BOOT_SCAN_ENABLED);
        requireNonNull(isBootScanEnabled);
        final boolean scheduledScan = this.contextData.getBooleanValue(ContextDataImpl.SettingKeys.SCHEDULED_SCAN);
        requireNonNull(scheduledScan);
        // fromValue maps the stored integer to a RepeatInterval; this value gets no null check
        // here.
        final RepeatInterval scanFrequency = RepeatInterval.Companion.fromValue(this.contextData.getIntegerValue(ContextDataImpl.SettingKeys.SCAN_FREQUENCY));
        final boolean infectionStatus = this.contextData.getBooleanValue(ContextDataImpl.SettingKeys.INFECTION_STATUS);
        requireNonNull(infectionStatus);

        boolean isCategoryControlEnabled = settings.getBooleanValue(ParentalControlSettings.SettingKey.CATEGORY_CONTROL_ENABLED);
        requireNonNull(isCategoryControlEnabled);
        // The category settings object may be absent; categoryStatuses is then passed on as null
        // rather than as an empty map.
        final ParentalControlSettings.CategorySettings categorySettings =
                settings.getValue(ParentalControlSettings.SettingKey.DIGI_PARENTING_CATEGORY_SETTINGS, ParentalControlSettings.CategorySettings.class);
        final Map categoryStatuses = categorySettings != null ? categorySettings.CategoryStatuses : null;

        Date lastUpdateDate = this.contextData.getDateValue(ContextDataImpl.SettingKeys.LAST_UPDATE_DATE);
        requireNonNull(lastUpdateDate);
        Date scheduledUpdateTime = this.contextData.getDateValue(ContextDataImpl.SettingKeys.SCHEDULED_UPDATE_TIME);
        requireNonNull(scheduledUpdateTime);
        Date scheduledPromotionTime = this.contextData.getDateValue(ContextDataImpl.SettingKeys.SCHEDULED_PROMOTION_TIME);
        requireNonNull(scheduledPromotionTime);

        // The tenant id gets no null check and may reach the result as null.
        final String tenantId = this.contextData.getStringValue(ContextDataImpl.SettingKeys.TENANT_ID);
        final boolean tenantIdProvisioningNeeded = this.contextData.getBooleanValue(ContextDataImpl.SettingKeys.IS_TENANT_ID_PROVISIONING_NEEDED);
        requireNonNull(tenantIdProvisioningNeeded);

        // Unlike most strings here, this one is required, so a missing value throws
        // NullPointerException.
        final String promotionMessageUrlLaunched = this.contextData.getStringValue(ContextDataImpl.SettingKeys.PROMOTION_MESSAGE_URL_LAUNCHED);
        requireNonNull(promotionMessageUrlLaunched);

        final int pendingUpdate = this.contextData.getIntegerValue(ContextDataImpl.SettingKeys.PENDING_UPDATE);
        final boolean userEnabledAccessibilityOnce = this.contextData.getBooleanValue(ContextDataImpl.SettingKeys.USER_ENABLED_ACCESSIBILITY_ONCE);
        requireNonNull(userEnabledAccessibilityOnce);

        // The client UUID and password are read as plain strings and handed on unchanged; neither
        // is required.
        final String ccrClientUuid = this.contextData.getStringValue(ContextDataImpl.SettingKeys.CCR_CLIENT_UUID);
        final String ccrClientPassword = this.contextData.getStringValue(ContextDataImpl.SettingKeys.CCR_CLIENT_PASSWORD);

        final Date lastCosmosSettingsCheckDate = this.contextData.getDateValue(ContextDataImpl.SettingKeys.LAST_COSMOS_SETTINGS_CHECK_DATE);

        final String acceptedEulaVersion = this.contextData.getStringValue(ContextDataImpl.SettingKeys.ACCEPTED_EULA_VERSION);
        final String latestEulaVersion = this.contextData.getStringValue(ContextDataImpl.SettingKeys.LATEST_EULA_VERSION);
        final boolean initialEulaAccepted = this.contextData.getBooleanValue(ContextDataImpl.SettingKeys.IS_INITIAL_EULA_ACCEPTED);
        requireNonNull(initialEulaAccepted);
        final boolean customTermAcceptance = this.contextData.getBooleanValue(ContextDataImpl.SettingKeys.CUSTOM_TERM_ACCEPTANCE);
        requireNonNull(customTermAcceptance);
        // The offset is read as a primitive long and gets no unit conversion here.
        final long currentSystemTimeOffsetToRealTime = this.contextData.getLongValue(ContextDataImpl.SettingKeys.CURRENT_SYSTEM_TIME_OFFSET_TO_REAL_TIME);

        final String pushClientId = this.contextData.getStringValue(ContextDataImpl.SettingKeys.PUSH_CLIENT_ID);
        final String fcmClientId = this.contextData.getStringValue(ContextDataImpl.SettingKeys.FCM_CLIENT_ID);
        final String fcmRegistrationAppVersion = this.contextData.getStringValue(ContextDataImpl.SettingKeys.FCM_REGISTRATION_APP_VERSION);

        final boolean isTrackingAllowed = this.contextData.getBooleanValue(ContextDataImpl.SettingKeys.TRACKING_ALLOWED);
        requireNonNull(isTrackingAllowed);

        final String safeProfileName = this.contextData.getStringValue(ContextDataImpl.SettingKeys.SAFE_PROFILE_NAME);
        // The helper's counter becomes a flag: 0 or any negative count gives false, while 1 or 3
        // gives true.
        final boolean hasUserEnabledCommands = helper.getIntegerValue(ParentalControlHelper.HelperKeys.USER_ENABLED_COMMANDS) > 0;

        // Arguments are positional, so their order must match the LegacySettingsData constructor
        // exactly; swapping two values of the same type, such as two booleans or two dates, would
        // still compile but store them under the wrong fields.
        return new LegacySettingsData(
                lastFullScanDate,
                virusScanUponStorageMounted,
                virusScanUponInstallation,
                isBootScanEnabled,
                scheduledScan,
                scanFrequency,
                infectionStatus,

                isCategoryControlEnabled,
                categoryStatuses,

                lastUpdateDate,
                scheduledUpdateTime,
                scheduledPromotionTime,

                tenantId,
                tenantIdProvisioningNeeded,

                promotionMessageUrlLaunched,
                pendingUpdate,
                userEnabledAccessibilityOnce,

                ccrClientUuid,
                ccrClientPassword,
                lastCosmosSettingsCheckDate,

                acceptedEulaVersion,
                latestEulaVersion,
                initialEulaAccepted,
                customTermAcceptance,
                currentSystemTimeOffsetToRealTime,

                pushClientId,
                fcmClientId,
                fcmRegistrationAppVersion,

                uid,

                isTrackingAllowed,

                safeProfileName,

                hasUserEnabledCommands
        );
    }

}
