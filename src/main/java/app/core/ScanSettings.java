package app.core;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;

import java.util.Date;

import androidx.lifecycle.MutableLiveData;

public interface ScanSettings {

    DisPsbStatusUpstream.MobileActivation getMobileActivation();

    long getTimestamp();

    String getLabel();

    boolean isEnabled();

    void setConsent(boolean consent);

    boolean getConsent();

    void reset();

    boolean isChildUser();
    String getUserId();
    boolean isSet();
    void setSet(boolean set);

    // The names the callers give the settings
    // (SettingsStore2 holds them).
    /** Power-saving (ultra power / vendor) instructions were shown. */
    void apply(boolean shown);

    /** The chrome-lite-mode instructions were shown: the Chrome check is then not made again. */
    void setValue(boolean shown);

    boolean isChromeCheckDisabled();

    boolean isComplianceCheckDisabled();

    /** The ultra-power instructions were gone through: ComplianceCheck then no longer asks for them. */
    void setComplianceCheckDisabled(boolean disabled);

    void setEnabled(boolean enabled);

    /** The usage-data consent (the same value as getConsent). */
    boolean isConsentGiven();

    boolean isPrivacyEnabled();

    void setWebsitesBlocked(boolean blocked);

    /** The app version code the settings were last written with (PreInitUseCase: downgrade check). */
    int getAppVersion();

    String getName();

    /** The server environment index (0, 1, other) the product's host paths are chosen by. */
    int getPath();

    LiveData<String> getTenantId();

    Date getValue();

    Date lastScanDate();

    // UpgradeTask's names (the upgrade's settings; SettingsStore2 keeps them).
    /** The user came over from the legacy app (a legacy upgrade). */
    void setLegacyUser(boolean legacyUser);

    /** The two values a build that is not preconfigured gets defaults for on an upgrade (ConfigProvider). */
    String getPrimaryValue();

    void setPrimaryValue(String value);

    String getSecondaryValue();

    void setSecondaryValue(String value);

    /** UpgradeTask writes the app's version code after each start's upgrade check (getAppVersion reads it). */
    void setAppVersion(int versionCode);

    /** The API level the app last ran on (UpgradeInformation's last API version). */
    int getApiVersion();

    void setApiVersion(int apiLevel);
}
