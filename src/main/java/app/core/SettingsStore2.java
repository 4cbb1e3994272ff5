package app.core;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;

import java.util.Date;

/**
 * The app's general settings (the ScanSettings binding: ContextDataFactory builds it, ParentalControlFactory
 * casts to it). One private preferences file, as the other SettingsStore subclasses keep; a key with no stored
 * value reads as its default (false, 0, null, the epoch).
 */
public final class SettingsStore2 extends SettingsStore<SettingsStore2.Key> implements ScanSettings, ContextDataImpl {

    public enum Key implements Identifiable {
        MOBILE_ACTIVATION(0),
        TIMESTAMP(1),
        LABEL(2),
        ENABLED(3),
        CONSENT(4),
        CHILD_USER(5),
        USER_ID(6),
        CONSENT_SET(7),
        POWER_INSTRUCTIONS_SHOWN(8),
        CHROME_INSTRUCTIONS_SHOWN(9),
        COMPLIANCE_CHECK_DISABLED(10),
        PRIVACY_ENABLED(11),
        WEBSITES_BLOCKED(12),
        APP_VERSION(13),
        NAME(14),
        ENVIRONMENT(15),
        TENANT_ID(16),
        VALUE_DATE(17),
        LAST_SCAN_DATE(18),
        LEGACY_USER(19),
        PRIMARY_VALUE(20),
        SECONDARY_VALUE(21),
        API_VERSION(22);

        private final int id;

        Key(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    private final ProtectionStatus protectionStatus;
    private final MutableLiveData<String> tenantId = new MutableLiveData<>();

    public SettingsStore2(Context context, ProtectionStatus protectionStatus) {
        super(context, "settings_store_2");
        this.protectionStatus = protectionStatus;
        postStoredTenantId();
        addSettingsChangedListener(key -> {
            if (key == Key.TENANT_ID) {
                postStoredTenantId();
            }
        });
    }

    /** The tenant id's observers take a stored id only: no value until one is stored. */
    private void postStoredTenantId() {
        String stored = getStringValue(Key.TENANT_ID);
        if (stored != null) {
            tenantId.postValue(stored);
        }
    }

    @Override
    public DisPsbStatusUpstream.MobileActivation getMobileActivation() {
        return getValue(Key.MOBILE_ACTIVATION, DisPsbStatusUpstream.MobileActivation.class);
    }

    @Override
    public long getTimestamp() {
        return getLongValue(Key.TIMESTAMP);
    }

    @Override
    public String getLabel() {
        return getStringValue(Key.LABEL);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(Key.ENABLED);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setValue(Key.ENABLED, enabled);
    }

    @Override
    public void setConsent(boolean consent) {
        setValue(Key.CONSENT, consent);
    }

    @Override
    public boolean getConsent() {
        return getBooleanValue(Key.CONSENT);
    }

    @Override
    public boolean isConsentGiven() {
        return getConsent();
    }

    @Override
    public boolean isChildUser() {
        return getBooleanValue(Key.CHILD_USER);
    }

    @Override
    public String getUserId() {
        return getStringValue(Key.USER_ID);
    }

    @Override
    public boolean isSet() {
        return getBooleanValue(Key.CONSENT_SET);
    }

    @Override
    public void setSet(boolean set) {
        setValue(Key.CONSENT_SET, set);
    }

    @Override
    public void apply(boolean shown) {
        setValue(Key.POWER_INSTRUCTIONS_SHOWN, shown);
    }

    @Override
    public void setValue(boolean shown) {
        setValue(Key.CHROME_INSTRUCTIONS_SHOWN, shown);
    }

    @Override
    public boolean isChromeCheckDisabled() {
        return getBooleanValue(Key.CHROME_INSTRUCTIONS_SHOWN);
    }

    @Override
    public boolean isComplianceCheckDisabled() {
        return getBooleanValue(Key.COMPLIANCE_CHECK_DISABLED);
    }

    @Override
    public void setComplianceCheckDisabled(boolean disabled) {
        setValue(Key.COMPLIANCE_CHECK_DISABLED, disabled);
    }

    @Override
    public boolean isPrivacyEnabled() {
        return getBooleanValue(Key.PRIVACY_ENABLED);
    }

    @Override
    public void setWebsitesBlocked(boolean blocked) {
        setValue(Key.WEBSITES_BLOCKED, blocked);
    }

    @Override
    public int getAppVersion() {
        return getIntegerValue(Key.APP_VERSION);
    }

    @Override
    public String getName() {
        return getStringValue(Key.NAME);
    }

    @Override
    public int getPath() {
        return getIntegerValue(Key.ENVIRONMENT);
    }

    @Override
    public LiveData<String> getTenantId() {
        return tenantId;
    }

    @Override
    public Date getValue() {
        Date date = getDateValue(Key.VALUE_DATE);
        return date == null ? new Date(0L) : date;
    }

    @Override
    public Date lastScanDate() {
        Date date = getDateValue(Key.LAST_SCAN_DATE);
        return date == null ? new Date(0L) : date;
    }

    @Override
    public void setLegacyUser(boolean legacyUser) {
        setValue(Key.LEGACY_USER, legacyUser);
    }

    @Override
    public String getPrimaryValue() {
        return getStringValue(Key.PRIMARY_VALUE);
    }

    @Override
    public void setPrimaryValue(String value) {
        setValue(Key.PRIMARY_VALUE, value);
    }

    @Override
    public String getSecondaryValue() {
        return getStringValue(Key.SECONDARY_VALUE);
    }

    @Override
    public void setSecondaryValue(String value) {
        setValue(Key.SECONDARY_VALUE, value);
    }

    @Override
    public void setAppVersion(int versionCode) {
        setValue(Key.APP_VERSION, versionCode);
    }

    @Override
    public int getApiVersion() {
        return getIntegerValue(Key.API_VERSION);
    }

    @Override
    public void setApiVersion(int apiLevel) {
        setValue(Key.API_VERSION, apiLevel);
    }
}
