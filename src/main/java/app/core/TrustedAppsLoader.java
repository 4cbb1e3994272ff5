package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The trusted-apps loader that RegistrationFunction binds (as a Koin factory, TrustedAppsLoaderFactory) beside the
 * VPN bypass definitions: each lookup gets a new one over the scope's SettingsWriter. Nothing in the tree resolves
 * it or calls it yet, so it holds only the settings writer it was made with.
 */
public final class TrustedAppsLoader {
    private final SettingsWriter settingsWriter;

    public TrustedAppsLoader(SettingsWriter settingsWriter) {
        Intrinsics.checkNotNullParameter(settingsWriter, "");
        this.settingsWriter = settingsWriter;
    }
}
