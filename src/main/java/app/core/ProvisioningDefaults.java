package app.core;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class ProvisioningDefaults {
	public static final SettingsStore3 getSettings() {
		PreconditionsKt.checkState(SettingsStore3.Companion.getInstance() != null, "ProvisioningSettings is null");
		SettingsStore3 settingsStore3 = SettingsStore3.Companion.getInstance();
		Preconditions2.checkNotNull(settingsStore3);
		return settingsStore3;
	}
	public static final Map getDefaults() {
		Map<SettingsStore3.SettingKey, Object> map;
		map = createDefaults();
		return map;
	}
	private static final Map<SettingsStore3.SettingKey, Object> createDefaults() {
		HashMap<SettingsStore3.SettingKey, Object> map = new HashMap<>();
		map.put(SettingsStore3.SettingKey.FINDER_STATUS, "0");
		map.put(SettingsStore3.SettingKey.FCM_SENDER_ID, "");
		map.put(SettingsStore3.SettingKey.LAST_UPDATE_DATE, new Date(0L));
		map.put(SettingsStore3.SettingKey.SCHEDULED_UPDATE_TIME, new Date(0L));
		map.put(SettingsStore3.SettingKey.EMAIL_ADDRESS, null);
		map.put(SettingsStore3.SettingKey.CORPORATE_SUBSCRIPTION_STATUS, ServiceState.Undefined);
		map.put(SettingsStore3.SettingKey.SUBSCRIPTION_STATUS, ServiceState.Undefined);
		return (Map) map;
	}
}
