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

    // The names the callers give the settings (SettingsStore2 holds them; the uncalled older names
    // that no implementation held are gone).
    /** Power-saving (ultra power / vendor) instructions were shown. */
    void apply(boolean shown);

    /** The chrome-lite-mode instructions were shown: the Chrome check is then not made again. */
    void setValue(boolean shown);

    boolean isChromeCheckDisabled();

    boolean isComplianceCheckDisabled();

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
}
