package app.core;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpnSettings;
import com.telteno.ucf.interfaces.privacy.WebContentCategories;
import com.telteno.ucf.interfaces.privacy.WebsitePolicy;

import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import kotlin.Unit;

public interface PrivacySettings2 extends ToggleableFeature {
    /**
     * Flags are read and written as a HashMap of String to Boolean, through getFlags and setFlags.
     */
    HashMap<String, Boolean> getFlags();

    LiveData<Boolean> getAnalyticsEnabledLive();

    boolean isAnalyticsEnabled();

    PrivacyAppBypassingVpnSettings getBypassingSettings();

    String getVersion();

    void clearCache();

    LiveData<Boolean> getDebugModeLive();

    LiveData<Boolean> getSafeBrowsingLive();

    WebContentCategories getBlockedCategories();

    VpnConnectionState getConnectionState();

    WebContentCategories getCategories();

    String getDeviceId();

    LiveData<Boolean> getVpnEnabledLive();

    /**
     * Several values have both a plain getter and a LiveData form, such as analytics and VPN
     * enabled. Only the live form delivers later changes.
     */
    boolean isEnabled();

    LiveData<Date> getLastUpdateLive();

    String getLocale();

    void setCollectAnalytics(boolean enabled);

    void setDebugMode(boolean enabled);

    /**
     * The notify flag is separate from the value being set. setTracking and setAllowedApps take
     * the same trailing notify flag.
     */
    void setSafeBrowsing(boolean enabled, boolean notify);

    void setAllowedApps(Set<String> set, boolean enabled, boolean notify);

    void setDeviceId(String deviceId);

    void setFlags(HashMap<String, Boolean> map);

    void setTracking(boolean enabled, boolean notify);

    /**
     * setBlockedCategories and saveBlockedCategories both take WebContentCategories but are
     * declared as separate operations.
     */
    void setBlockedCategories(WebContentCategories webContentCategories);

    void setWebsitePolicy(WebsitePolicy websitePolicy);

    void setVpnEnabled(boolean enabled);

    void setLocale(String locale);

    void setVersion(String version);

    void setBypassingSettings(PrivacyAppBypassingVpnSettings privacyAppBypassingVpnSettings);

    /**
     * Delivers the settings unwrapped, with no Result, unlike the other fetch methods here.
     */
    void fetchBypassingSettings(Subscription<PrivacyAppBypassingVpnSettings> subscription);

    void fetchSettings(Subscription<Result<Unit>> subscription);

    void fetchVpnError(Subscription<Result<VpnErrorCode>> subscription);

    void reset();

    LiveData<PrivacyStatistics> getStatisticsLive();

    WebsitePolicy getWebsitePolicy();

    void setAutoConnect(boolean enabled);

    void setAutoUpdate(boolean enabled);

    void checkForUpdates();

    void setBlockAds(boolean block);

    void setBlockTrackers(boolean block);

    void saveBlockedCategories(WebContentCategories webContentCategories);

    void setCategoryFilter(boolean enable);

    void fetchConnectionState(Subscription<Result<VpnConnectionState>> subscription);

    boolean isAutoConnect();

    boolean isAutoUpdate();

    boolean isCategoryFilter();

    boolean isFirstRun();

    boolean isSafeBrowsing();

    boolean isVpnEnabled();

    Set<String> getAllowedApps();
}
