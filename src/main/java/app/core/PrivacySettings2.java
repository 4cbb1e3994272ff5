/*
 * Holds the privacy and VPN feature settings. These cover trusted and excluded apps, web content
 * categories with their alerts and browsing policy, site-blocking switches, child mode, and the
 * profile id, name and version. Many values exist both as a plain getter and as LiveData, so
 * screens can observe them. Other callers subscribe instead through the observe methods, which
 * report trusted-app settings, change signals, VPN errors and connection states. Setters for auto
 * protect, auto connect and excluded apps take an extra notify flag next to the value. initialize,
 * reset and notifyChanged are lifecycle calls on the whole store.
 */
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
     * Trusted apps are read and written as a whole map from String keys to Boolean values.
     * PrivacyAppBypassingVpnSettings, read and written with the next pair of methods, is a
     * separate typed form.
     */
    HashMap<String, Boolean> getTrustedApps();

    PrivacyAppBypassingVpnSettings getTrustedAppsSettings();

    String getProfileVersion();

    LiveData<Boolean> getAutoProtectData();

    WebContentCategories getWebContentControlCategories();

    VpnConnectionState getVpnConnectionState();

    WebContentCategories getWebContentControlCategoriesAlerts();

    String getProfileId();

    LiveData<Boolean> getVpnEnabledData();

    boolean isActive();

    LiveData<Date> getLastTurnOnTimeData();

    /**
     * The notify argument travels beside the value. The live counterparts of these two switches
     * are getAutoProtectData and getAutoConnectData.
     */
    void setAutoProtect(boolean enabled, boolean notify);

    /**
     * Takes a set of strings together with an enabled flag and the notify flag. getExcludedApps
     * returns the set.
     */
    void setExcludedApps(Set<String> set, boolean enabled, boolean notify);

    void setProfileId(String deviceId);

    void setTrustedApps(HashMap<String, Boolean> map);

    void setWebContentControlCategories(WebContentCategories webContentCategories);

    void setWebContentBrowsingPolicy(WebsitePolicy websitePolicy);

    void setActive(boolean enabled);

    void setProfileVersion(String version);

    void setTrustedAppsSettings(PrivacyAppBypassingVpnSettings privacyAppBypassingVpnSettings);

    /**
     * Unlike the other observe methods, this subscription receives the settings object directly
     * rather than wrapped in a Result.
     */
    void observeTrustedAppsSettings(Subscription<PrivacyAppBypassingVpnSettings> subscription);

    /**
     * Subscribers receive Result values of Unit, so they learn only that a change happened or
     * failed, not what changed.
     */
    void observeChanges(Subscription<Result<Unit>> subscription);

    void observeErrors(Subscription<Result<VpnErrorCode>> subscription);

    void reset();

    LiveData<PrivacyStatistics> getStatisticsData();

    WebsitePolicy getWebContentBrowsingPolicy();

    void setAutoConnect(boolean enabled, boolean notify);

    void setWebContentControlCategoriesAlerts(WebContentCategories webContentCategories);

    void setWebContentBlocking(boolean enable);

    void observeConnectionState(Subscription<Result<VpnConnectionState>> subscription);

    boolean getWebContentBlocking();

    boolean isVpnAvailable();

    Set<String> getExcludedApps();

    LiveData<Boolean> getActiveData();

    LiveData<Boolean> getPendingData();

    LiveData<Boolean> getPrivacyEnabledData();

    LiveData<Boolean> getAutoConnectData();

    /**
     * Read-only mode, provisioning and the notified marker are separate switches. getNotified
     * exposes the marker as LiveData, and markNotified sets it.
     */
    void setPrivacyStateReadOnly(boolean readOnly);

    void setProvisioned(boolean provisioned);

    boolean isProvisioned();

    LiveData<Boolean> getNotified();

    void markNotified();

    void setVpnActive(boolean active);

    void initialize();

    boolean isPrivacyEnforcementEnabled();

    void setPrivacyEnforcementEnabled(boolean enabled);

    void notifyChanged();

    String getProfileName();

    void setProfileName(String profileName);

    /**
     * Each site-blocking rule, child mode and the sending of blocked URLs comes as its own boolean
     * getter and setter pair.
     */
    boolean getBlockHarmfulSites();

    void setBlockHarmfulSites(boolean enabled);

    boolean getBlockSuspiciousSites();

    void setBlockSuspiciousSites(boolean enabled);

    boolean getBlockIllegalSites();

    void setBlockIllegalSites(boolean enabled);

    boolean getChildMode();

    void setChildMode(boolean enabled);

    boolean getShouldSendBlockedUrls();

    void setShouldSendBlockedUrls(boolean enabled);
}
