/*
 * Stores provisioning state as typed values in a SettingsStore keyed by SettingKey, starting from
 * ProvisioningDefaults.getDefaults(). Each accessor maps one key to a typed read or write on the
 * base store. Most reads pass the stored value through a Kotlin not-null check, so a missing value
 * throws instead of reaching callers. One shared instance lives in a static field, reached
 * directly or through holder, and stays null until setInstance is called.
 */
package app.core;

import android.content.Context;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ProvisioningSettings extends SettingsStore<ProvisioningSettings.SettingKey> implements SettingsListener<ProvisioningSettings.SettingKey> {
    /**
     * Both holder methods delegate to the class's static getInstance and setInstance, so either
     * route reads and writes the same field.
     */
    public static final SettingsStoreHolder holder = new SettingsStoreHolder();
    /**
     * Null until setInstance is called; this class never assigns it on its own.
     */
    private static ProvisioningSettings instance;

    public static final class SettingsStoreHolder {
        private SettingsStoreHolder() {
        }

        public final ProvisioningSettings getInstance() {
            return ProvisioningSettings.getInstance();
        }

        public final void setInstance(ProvisioningSettings provisioningSettings) {
            ProvisioningSettings.setInstance(provisioningSettings);
        }
    }

    public static final ProvisioningSettings getInstance() {
        return instance;
    }

    public static final void setInstance(ProvisioningSettings provisioningSettings) {
        instance = provisioningSettings;
    }

    public ProvisioningSettings(Context context) {
        // The fixed identifier string and the provisioning defaults are passed unchanged to the
        // base store.
        super(context, "c1c73b51-cfe5-4de3-843e-4cf0a1bcae90", ProvisioningDefaults.getDefaults());
        // Registering this object as its own listener is how onSettingsChanged below gets called.
        addSettingsChangedListener(this);
    }

    public final Date getLastUpdateDate() {
        Date dateValue = getDateValue(SettingKey.LAST_UPDATE_DATE);
        // Throws if the store returns null, rather than passing a null Date to callers.
        Intrinsics.checkNotNullExpressionValue(dateValue, "");
        return dateValue;
    }

    public final void setLastUpdateDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "");
        setValue(SettingKey.LAST_UPDATE_DATE, date);
    }

    public final Date getScheduledUpdateTime() {
        Date dateValue = getDateValue(SettingKey.SCHEDULED_UPDATE_TIME);
        Intrinsics.checkNotNullExpressionValue(dateValue, "");
        return dateValue;
    }

    public final void setScheduledUpdateTime(Date date) {
        // No null check is applied here; the argument goes to setValue as given.
        setValue(SettingKey.SCHEDULED_UPDATE_TIME, (Object) date);
    }

    public final Date getScheduledPromotionTime() {
        // Returned with no null check, so callers must handle null if the store yields it.
        return getDateValue(SettingKey.SCHEDULED_PROMOTION_TIME);
    }

    public final void setScheduledPromotionTime(Date date) {
        Intrinsics.checkNotNullParameter(date, "");
        setValue(SettingKey.SCHEDULED_PROMOTION_TIME, (Object) date);
    }

    public final boolean isPromotionMessageUrlLaunched() {
        Boolean booleanValue = getBooleanValue(SettingKey.PROMOTION_MESSAGE_URL_LAUNCHED);
        // Throws on a null Boolean, so a missing value fails here rather than at booleanValue().
        Intrinsics.checkNotNull(booleanValue);
        return booleanValue.booleanValue();
    }

    public final void setPromotionMessageUrlLaunched(boolean z) {
        setValue(SettingKey.PROMOTION_MESSAGE_URL_LAUNCHED, z);
    }

    public final String getEmailAddress() {
        // Returned with no null check, unlike getFinderStatus and getFcmSenderId.
        return getStringValue(SettingKey.EMAIL_ADDRESS);
    }

    public final void setPendingUpdate(int i) {
        setValue(SettingKey.PENDING_UPDATE, i);
    }

    public final int getPendingUpdate() {
        // Unboxing through intValue() throws NullPointerException if the store returns null for
        // this key.
        return getIntegerValue(SettingKey.PENDING_UPDATE).intValue();
    }

    public final String getFinderStatus() {
        String stringValue = getStringValue(SettingKey.FINDER_STATUS);
        Intrinsics.checkNotNullExpressionValue((Object) stringValue, "");
        return stringValue;
    }

    public final void setFcmSenderId(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        setValue(SettingKey.FCM_SENDER_ID, (Object) str);
    }

    public final String getFcmSenderId() {
        String stringValue = getStringValue(SettingKey.FCM_SENDER_ID);
        Intrinsics.checkNotNullExpressionValue((Object) stringValue, "");
        return stringValue;
    }

    public final void setCorporateSubscriptionStatus(ServiceState serviceState) {
        Intrinsics.checkNotNullParameter(serviceState, "");
        // ServiceState.class is passed here and also to getValue in the getter, which casts the
        // Object result back to ServiceState; both sides must name the same class for that cast to
        // hold.
        setValue(SettingKey.CORPORATE_SUBSCRIPTION_STATUS, (Object) serviceState, ServiceState.class);
    }

    public final ServiceState getCorporateSubscriptionStatus() {
        Object value = getValue(SettingKey.CORPORATE_SUBSCRIPTION_STATUS, ServiceState.class);
        Intrinsics.checkNotNullExpressionValue(value, "");
        return (ServiceState) value;
    }

    public final void setSubscriptionStatus(ServiceState serviceState) {
        Intrinsics.checkNotNullParameter(serviceState, "");
        setValue(SettingKey.SUBSCRIPTION_STATUS, (Object) serviceState, ServiceState.class);
    }

    public final ServiceState getSubscriptionStatus() {
        Object value = getValue(SettingKey.SUBSCRIPTION_STATUS, ServiceState.class);
        Intrinsics.checkNotNullExpressionValue(value, "");
        return (ServiceState) value;
    }

    public void onSettingChanged(SettingKey settingKey) {
    }

    @Override
    public void onSettingsChanged(SettingKey value) {
        // Forwards each listener callback for this store to onSettingChanged.
        onSettingChanged(value);
    }

    /**
     * Settings are identified by the explicit id from getId, not by ordinal, so ids 0 to 11 stay
     * fixed if the constants are reordered. Giving a new key an id that is already in use would
     * make two keys share one id.
     */
    public enum SettingKey implements Identifiable {
        LAST_UPDATE_DATE(0),
        SCHEDULED_UPDATE_TIME(1),
        SCHEDULED_PROMOTION_TIME(2),
        PROMOTION_MESSAGE_URL_LAUNCHED(3),
        EMAIL_ADDRESS(4),
        IS_TENANT_ID_PROVISIONING_NEEDED(5),
        TENANT_ID(6),
        PENDING_UPDATE(7),
        FINDER_STATUS(8),
        FCM_SENDER_ID(9),
        CORPORATE_SUBSCRIPTION_STATUS(10),
        SUBSCRIPTION_STATUS(11);

        private final int id;

        private SettingKey(int i) {
            this.id = i;
        }

        @Override
        public int getId() {
            return this.id;
        }
    }
}
