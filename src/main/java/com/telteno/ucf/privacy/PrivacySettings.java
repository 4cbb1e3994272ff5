/*
 * Stores the app's privacy, VPN and web-filtering state as typed properties over a SettingsStore
 * keyed by SettingKey. The constructor binds the store to a fixed file name and a set of defaults,
 * and each getter and setter pair then maps one property to one key. Boolean reads go through
 * getBooleanOrDefault, so a failed read yields a per-property fallback instead of an exception.
 * Object-valued properties pass a class token to getValue and setValue, and the two date
 * properties treat the epoch as unset.
 */
package com.telteno.ucf.privacy;

import android.content.Context;

import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpnSettings;
import com.telteno.ucf.interfaces.privacy.TrackingStatisticsStatus;
import com.telteno.ucf.interfaces.privacy.TrustedApps;
import com.telteno.ucf.interfaces.privacy.WebContentCategories;
import com.telteno.ucf.interfaces.privacy.WebsitePolicy;
import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;

import java.util.Date;
import java.util.Objects;

import app.core.Identifiable;
import app.core.PrivacySettingsDefaults;
import app.core.SettingsStore;

public final class PrivacySettings extends SettingsStore<PrivacySettings.SettingKey> {

    /**
     * Fixed identifier passed to SettingsStore as the store's file name in the constructor, so
     * every instance built by this class uses the same value.
     */
    public static final String SETTINGS_FILE_NAME = "ec96810c-fdd7-4db0-837a-ac4b34167e14";

    /**
     * Single shared instance of the empty Companion holder; it carries no state or behavior here.
     */
    public static final Companion Companion = new Companion();

    /**
     * Keys for every stored setting. Each constant carries an explicit id that getId returns, so
     * the id does not depend on declaration order. The ids are distinct and skip 6, 10 and 12, so
     * a new key needs an id not already used here.
     */
    public static enum SettingKey implements Identifiable {
        CACHED_SUBSCRIPTION_TOKEN(0),
        PRIVACY_TOKEN_RECEIVED(1),
        PRIVACY_ENFORCEMENT_ENABLED(2),
        VPN_PERMISSION_GRANTED_PREVIOUSLY(3),
        PROVISIONED(4),
        VPN_USER_INITIATED(5),
        CACHED_SUBSCRIPTION_SERVICE_INFO(7),
        LAST_TURN_ON_TIME(8),
        LAST_TURN_OFF_TIME(9),
        TRACKING_STATISTICS_STATUS(11),

        PRIVACY_PROFILE_ID(13),
        PRIVACY_PROFILE_VERSION(14),
        VPN_STATE_READ_ONLY(15),
        TRUSTED_APPS_SETTINGS(16),
        TRUSTED_APPS_USER(17),
        FIRST_TOGGLE_TRACKED(18),
        PRIVACY_PROFILE_NAME(19),

        BLOCK_HARMFUL_SITES(20),
        BLOCK_SUSPICIOUS_SITES(21),
        BLOCK_ILLEGAL_SITES(22),
        WEB_CONTENT_BLOCKING(23),
        WEB_CONTENT_BLOCKING_CATEGORIES(24),
        WEB_CONTENT_BLOCKING_CATEGORIES_ALERTS(25),
        WEB_CONTENT_CHILD_MODE(26),
        WEBSITES_BROWSING_POLICY(27),

        BLOCKED_URLS_SEND_UPSTREAM(28),
        VPN_PROTECTION_ENABLED(29);

        private final int id;

        private SettingKey(final int id) {
            this.id = id;
        }

        /**
         * Returns the number given in the constant's declaration, not ordinal().
         */
        @Override
        public int getId() {
            return id;
        }
    }

    /**
     * Builds the store over SETTINGS_FILE_NAME with the defaults from PrivacySettingsDefaults; of
     * the accessors below, only the boolean ones add their own fallback on top of these.
     */
    public PrivacySettings(Context context) {
        super(
                context,
                SETTINGS_FILE_NAME,
                PrivacySettingsDefaults.getDefaults()
        );
    }

    public final boolean getUserInitiated() {
        return getBooleanOrDefault(SettingKey.VPN_USER_INITIATED, false);
    }

    public final void setUserInitiated(boolean value) {
        setValue(SettingKey.VPN_USER_INITIATED, value);
    }

    public final boolean getProvisioned() {
        return getBooleanOrDefault(SettingKey.PROVISIONED, false);
    }

    public final void setProvisioned(boolean value) {
        setValue(SettingKey.PROVISIONED, value);
    }

    public final boolean getPrivacyTokenReceived() {
        return getBooleanOrDefault(SettingKey.PRIVACY_TOKEN_RECEIVED, false);
    }

    public final void setPrivacyTokenReceived(boolean value) {
        setValue(SettingKey.PRIVACY_TOKEN_RECEIVED, value);
    }

    public final boolean getPrivacyEnforcementEnabled() {
        return getBooleanOrDefault(SettingKey.PRIVACY_ENFORCEMENT_ENABLED, false);
    }

    public final void setPrivacyEnforcementEnabled(boolean value) {
        setValue(SettingKey.PRIVACY_ENFORCEMENT_ENABLED, value);
    }

    public final boolean getVpnPermissionPreviouslyGranted() {
        return getBooleanOrDefault(SettingKey.VPN_PERMISSION_GRANTED_PREVIOUSLY, false);
    }

    public final void setVpnPermissionPreviouslyGranted(boolean value) {
        setValue(SettingKey.VPN_PERMISSION_GRANTED_PREVIOUSLY, value);
    }


    /**
     * Object-valued setting: the class token tells the store which type to read back, and the
     * setter passes the same class for the same key.
     */
    public final VpnServiceInfoData getServiceInfo() {
        return getValue(SettingKey.CACHED_SUBSCRIPTION_SERVICE_INFO, VpnServiceInfoData.class);
    }

    public final void setServiceInfo(VpnServiceInfoData value) {
        setValue(SettingKey.CACHED_SUBSCRIPTION_SERVICE_INFO, value, VpnServiceInfoData.class);
    }

    // A stored epoch date means the time was never set.
    public final Date getLastTurnOnTime() {
        // Reads the stored date twice. A stored Date(0) returns null and a stored Date(1000)
        // returns that date; a null read is not equal to the epoch, so the second read, also null,
        // is returned.
        return Objects.equals(getDateValue(SettingKey.LAST_TURN_ON_TIME), new Date(0)) ? null : getDateValue(SettingKey.LAST_TURN_ON_TIME);
    }

    /**
     * A value equal to new Date(0) reads back as null through getLastTurnOnTime, because of the
     * epoch rule there.
     */
    public final void setLastTurnOnTime(Date value) {
        setValue(SettingKey.LAST_TURN_ON_TIME, value);
    }

    /**
     * Same epoch-as-unset rule as getLastTurnOnTime, applied to the turn-off key.
     */
    public final Date getLastTurnOffTime() {
        return Objects.equals(getDateValue(SettingKey.LAST_TURN_OFF_TIME),  new Date(0)) ? null : getDateValue(SettingKey.LAST_TURN_OFF_TIME);
    }

    public final void setLastTurnOffTime(Date value) {
        setValue(SettingKey.LAST_TURN_OFF_TIME, value);
    }

    public final TrackingStatisticsStatus getTrackingData() {
        return getValue(SettingKey.TRACKING_STATISTICS_STATUS, TrackingStatisticsStatus.class);
    }

    public final void setTrackingData(TrackingStatisticsStatus value) {
        setValue(SettingKey.TRACKING_STATISTICS_STATUS, value, TrackingStatisticsStatus.class);
    }

    /**
     * String values get no fallback here; what an unset key returns depends on getStringValue and
     * the defaults given to the store.
     */
    public final String getProfileId() {
        return getStringValue(SettingKey.PRIVACY_PROFILE_ID);
    }

    public final void setProfileId(String value) {
        setValue(SettingKey.PRIVACY_PROFILE_ID, value);
    }

    public final String getProfileVersion() {
        return getStringValue(SettingKey.PRIVACY_PROFILE_VERSION);
    }

    public final void setProfileVersion(String value) {
        setValue(SettingKey.PRIVACY_PROFILE_VERSION, value);
    }

    public final String getProfileName() {
        return getStringValue(SettingKey.PRIVACY_PROFILE_NAME);
    }

    public final void setProfileName(String value) {
        setValue(SettingKey.PRIVACY_PROFILE_NAME, value);
    }

    /**
     * Stored under VPN_STATE_READ_ONLY and read as false when the read throws.
     */
    public final boolean getPrivacyStateReadOnly() {
        return getBooleanOrDefault(SettingKey.VPN_STATE_READ_ONLY, false);
    }

    public final void setPrivacyStateReadOnly(boolean value) {
        setValue(SettingKey.VPN_STATE_READ_ONLY, value);
    }

    /**
     * The cast matches the other object getters; the class token selects the type the store reads
     * back.
     */
    public final PrivacyAppBypassingVpnSettings getTrustedAppsSettings() {
        return (PrivacyAppBypassingVpnSettings) getValue(SettingKey.TRUSTED_APPS_SETTINGS, PrivacyAppBypassingVpnSettings.class);
    }

    public final void setTrustedAppsSettings(PrivacyAppBypassingVpnSettings value) {
        setValue(SettingKey.TRUSTED_APPS_SETTINGS, value, PrivacyAppBypassingVpnSettings.class);
    }

    public final TrustedApps getUserTrustedApps() {
        return (TrustedApps) getValue(SettingKey.TRUSTED_APPS_USER, TrustedApps.class);
    }

    public final void setUserTrustedApps(TrustedApps value) {
        setValue(SettingKey.TRUSTED_APPS_USER, value, TrustedApps.class);
    }

    public final boolean getFirstToggleTracked() {
        return getBooleanOrDefault(SettingKey.FIRST_TOGGLE_TRACKED, false);
    }

    public final void setFirstToggleTracked(boolean value) {
        setValue(SettingKey.FIRST_TOGGLE_TRACKED, value);
    }

    /**
     * Unlike the flags above, the three site-blocking flags and web content blocking fall back to
     * true when the read throws, so they count as on if the value cannot be read.
     */
    public final boolean getBlockHarmfulSites() {
        return getBooleanOrDefault(SettingKey.BLOCK_HARMFUL_SITES, true);
    }

    public final void setBlockHarmfulSites(boolean value) {
        setValue(SettingKey.BLOCK_HARMFUL_SITES, value);
    }

    public final boolean getBlockSuspiciousSites() {
        return getBooleanOrDefault(SettingKey.BLOCK_SUSPICIOUS_SITES, true);
    }

    public final void setBlockSuspiciousSites(boolean value) {
        setValue(SettingKey.BLOCK_SUSPICIOUS_SITES, value);
    }

    public final boolean getBlockIllegalSites() {
        return getBooleanOrDefault(SettingKey.BLOCK_ILLEGAL_SITES, true);
    }

    public final void setBlockIllegalSites(boolean value) {
        setValue(SettingKey.BLOCK_ILLEGAL_SITES, value);
    }

    public final boolean getWebContentBlocking() {
        return getBooleanOrDefault(SettingKey.WEB_CONTENT_BLOCKING, true);
    }

    public final void setWebContentBlocking(boolean value) {
        setValue(SettingKey.WEB_CONTENT_BLOCKING, value);
    }

    /**
     * Blocking categories and alert categories share a type but use separate keys, so writing one
     * leaves the other unchanged.
     */
    public final WebContentCategories getWebContentControlCategories() {
        return (WebContentCategories) getValue(SettingKey.WEB_CONTENT_BLOCKING_CATEGORIES, WebContentCategories.class);
    }

    public final void setWebContentControlCategories(WebContentCategories value) {
        setValue(SettingKey.WEB_CONTENT_BLOCKING_CATEGORIES, value, WebContentCategories.class);
    }

    public final WebContentCategories getWebContentControlCategoriesAlerts() {
        return (WebContentCategories) getValue(SettingKey.WEB_CONTENT_BLOCKING_CATEGORIES_ALERTS, WebContentCategories.class);
    }

    public final void setWebContentControlCategoriesAlerts(WebContentCategories value) {
        setValue(SettingKey.WEB_CONTENT_BLOCKING_CATEGORIES_ALERTS, value, WebContentCategories.class);
    }

    /**
     * Child mode falls back to false, unlike the blocking flags above it.
     */
    public final boolean getChildMode() {
        return getBooleanOrDefault(SettingKey.WEB_CONTENT_CHILD_MODE, false);
    }

    public final void setChildMode(boolean value) {
        setValue(SettingKey.WEB_CONTENT_CHILD_MODE, value);
    }

    public final WebsitePolicy getWebContentBrowsingPolicy() {
        return (WebsitePolicy) getValue(SettingKey.WEBSITES_BROWSING_POLICY, WebsitePolicy.class);
    }

    public final void setWebContentBrowsingPolicy(WebsitePolicy value) {
        setValue(SettingKey.WEBSITES_BROWSING_POLICY, value, WebsitePolicy.class);
    }

    /**
     * Read as false when the value cannot be read.
     */
    public final boolean getShouldSendBlockedUrls() {
        return getBooleanOrDefault(SettingKey.BLOCKED_URLS_SEND_UPSTREAM, false);
    }

    public final void setShouldSendBlockedUrls(boolean value) {
        setValue(SettingKey.BLOCKED_URLS_SEND_UPSTREAM, value);
    }

    /**
     * The only accessor named with an is prefix; it falls back to true, like the blocking flags.
     */
    public final boolean isVpnProtectionEnabled() {
        return getBooleanOrDefault(SettingKey.VPN_PROTECTION_ENABLED, true);
    }

    public final void setVpnProtectionEnabled(boolean value) {
        setValue(SettingKey.VPN_PROTECTION_ENABLED, value);
    }

    // Falls back to the default when the value is missing or cannot be read.
    private boolean getBooleanOrDefault(SettingKey key, boolean defaultValue) {
        try {
          return getBooleanValue(key);
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }

    /**
     * Empty holder with a private constructor; the static Companion field holds its one instance.
     */
    public static final class Companion {

        private Companion() {
        }
    }
}
