package app.core;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Records a VPN switch made by the user: the time it was turned on or off by hand goes to the
 * device settings (common.vpn.timestamp.manually_enabled / manually_disabled, in seconds, as
 * CosmosMergedValues.Common.Vpn.Timestamp reads them back), through the SettingsWriter.
 * TogglePrivacyActiveUseCase calls write, SetPrivacyActiveUseCase calls record.
 */
public final class PrivacySink {
    private final SettingsWriter settingsWriter;
    private final UserInfoProvider userInfoProvider;
    private final TimeProvider timeProvider;
    private final PrivacyEnabledUseCase privacyEnabledUseCase;

    public PrivacySink(SettingsWriter settingsWriter, UserInfoProvider userInfoProvider, TimeProvider timeProvider, PrivacyEnabledUseCase privacyEnabledUseCase) {
        Intrinsics.checkNotNullParameter(settingsWriter, "");
        Intrinsics.checkNotNullParameter(userInfoProvider, "");
        Intrinsics.checkNotNullParameter(timeProvider, "");
        Intrinsics.checkNotNullParameter(privacyEnabledUseCase, "");
        this.settingsWriter = settingsWriter;
        this.userInfoProvider = userInfoProvider;
        this.timeProvider = timeProvider;
        this.privacyEnabledUseCase = privacyEnabledUseCase;
    }

    public void write(Boolean active) {
        record(active);
    }

    public void record(Boolean active) {
        Intrinsics.checkNotNullParameter(active, "");
        String key = active ? "manually_enabled" : "manually_disabled";
        try {
            JSONObject timestamp = new JSONObject().put(key, (int) (timeProvider.now() / 1000L));
            JSONObject settings = new JSONObject().put("common", new JSONObject().put("vpn", new JSONObject().put("timestamp", timestamp)));
            settingsWriter.writeSettings(settings.toString());
        } catch (JSONException e) {
            DiagnosticLogger.error("PrivacySink", "Could not record the VPN switch", e);
        }
    }
}
