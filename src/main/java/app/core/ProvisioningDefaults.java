/*
 * Gives access to the ProvisioningSettings singleton, failing with a message when none is set, and
 * builds the default values for several provisioning setting keys.
 */
package app.core;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ProvisioningDefaults {
	public static final ProvisioningSettings getSettings() {
		// check fails with the given message when no instance is held; the instance is then read a
		// second time, and checkNotNull guards that second read.
		PreconditionsKt.check(ProvisioningSettings.holder.getInstance() != null, "ProvisioningSettings is null");
		ProvisioningSettings settingsStore3 = ProvisioningSettings.holder.getInstance();
		Intrinsics.checkNotNull(settingsStore3);
		return settingsStore3;
	}
	/**
	 * Each call builds a new HashMap, so changes to one result do not reach later calls.
	 */
	public static final Map getDefaults() {
		Map<ProvisioningSettings.SettingKey, Object> map;
		map = createDefaults();
		return map;
	}
	private static final Map<ProvisioningSettings.SettingKey, Object> createDefaults() {
		HashMap<ProvisioningSettings.SettingKey, Object> map = new HashMap<>();
		map.put(ProvisioningSettings.SettingKey.FINDER_STATUS, "0");
		map.put(ProvisioningSettings.SettingKey.FCM_SENDER_ID, "");
		// Both dates default to Date(0), the epoch.
		map.put(ProvisioningSettings.SettingKey.LAST_UPDATE_DATE, new Date(0L));
		map.put(ProvisioningSettings.SettingKey.SCHEDULED_UPDATE_TIME, new Date(0L));
		// The key is present with a null value, which HashMap allows: containsKey returns true
		// while get returns null.
		map.put(ProvisioningSettings.SettingKey.EMAIL_ADDRESS, null);
		map.put(ProvisioningSettings.SettingKey.CORPORATE_SUBSCRIPTION_STATUS, ServiceState.Undefined);
		map.put(ProvisioningSettings.SettingKey.SUBSCRIPTION_STATUS, ServiceState.Undefined);
		return (Map) map;
	}
}
