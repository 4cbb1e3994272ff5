/*
 * Builds the starting values for privacy settings as a map from PrivacySettings.SettingKey to a
 * value whose type depends on the key: a string, a boolean or a privacy model object. The public
 * getter delegates to a private builder that fills a new HashMap on each call, so callers can
 * change the result without affecting later calls.
 */
package app.core;

import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpnSettings;
import com.telteno.ucf.interfaces.privacy.TrackingStatisticsStatus;
import com.telteno.ucf.interfaces.privacy.TrustedApps;
import com.telteno.ucf.interfaces.privacy.WebContentCategories;
import com.telteno.ucf.interfaces.privacy.WebsitePolicy;
import com.telteno.ucf.privacy.PrivacySettings;

import java.util.HashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class PrivacySettingsDefaults {

    /**
     * Returns a raw Map, so callers must cast each value to the type stored for its key, for
     * example Boolean for PROVISIONED.
     */
    public static final Map getDefaults() {
        return createDefaults();
    }

    private static final Map<PrivacySettings.SettingKey, Object> createDefaults() {
        Map<PrivacySettings.SettingKey, Object> res = new HashMap<>();
        // Starts with no cached token and with the token, enforcement, VPN permission and
        // provisioning flags all false.
        res.put(PrivacySettings.SettingKey.CACHED_SUBSCRIPTION_TOKEN, "");
        res.put(PrivacySettings.SettingKey.PRIVACY_TOKEN_RECEIVED, false);
        res.put(PrivacySettings.SettingKey.PRIVACY_ENFORCEMENT_ENABLED, false);
        res.put(PrivacySettings.SettingKey.VPN_PERMISSION_GRANTED_PREVIOUSLY, false);
        res.put(PrivacySettings.SettingKey.PROVISIONED, false);
        res.put(PrivacySettings.SettingKey.VPN_USER_INITIATED, false);
        // Statistics start as two new empty maps, created again on each call.
        res.put(
                PrivacySettings.SettingKey.TRACKING_STATISTICS_STATUS,
                new TrackingStatisticsStatus(
                        new HashMap<String, Long>(), new HashMap<String, Long>()));
        res.put(PrivacySettings.SettingKey.VPN_STATE_READ_ONLY, false);
        // Kotlin's emptySet returns read-only empty sets, so these starting sets cannot be added
        // to in place.
        res.put(
                PrivacySettings.SettingKey.TRUSTED_APPS_SETTINGS,
                new PrivacyAppBypassingVpnSettings(
                        false, SetsKt.emptySet(), SetsKt.emptySet()));
        res.put(
                PrivacySettings.SettingKey.TRUSTED_APPS_USER,
                new TrustedApps(new HashMap<>()));
        res.put(PrivacySettings.SettingKey.FIRST_TOGGLE_TRACKED, false);
        // The three site-blocking options and content blocking default to on, while child mode
        // below defaults to off.
        res.put(PrivacySettings.SettingKey.BLOCK_HARMFUL_SITES, true);
        res.put(PrivacySettings.SettingKey.BLOCK_SUSPICIOUS_SITES, true);
        res.put(PrivacySettings.SettingKey.BLOCK_ILLEGAL_SITES, true);
        res.put(PrivacySettings.SettingKey.WEB_CONTENT_BLOCKING, true);
        res.put(PrivacySettings.SettingKey.WEB_CONTENT_BLOCKING_CATEGORIES, new WebContentCategories(MapsKt.emptyMap()));
        res.put(PrivacySettings.SettingKey.WEB_CONTENT_CHILD_MODE, false);
        res.put(
                PrivacySettings.SettingKey.WEBSITES_BROWSING_POLICY,
                new WebsitePolicy(false, false, new HashMap<String, Boolean>()));
        res.put(PrivacySettings.SettingKey.BLOCKED_URLS_SEND_UPSTREAM, false);
        // VPN protection defaults to on, although the VPN permission and user-initiated flags
        // above default to false.
        res.put(PrivacySettings.SettingKey.VPN_PROTECTION_ENABLED, true);
        return res;
    }
}
