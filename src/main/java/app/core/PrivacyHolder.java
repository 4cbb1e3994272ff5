package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The privacy-settings holder that RegistrationFunction binds (as a Koin factory, PrivacyHolderFactory) beside the
 * privacy use cases: each lookup gets a new one over the scope's PrivacySettings2. Nothing in the tree asks it for
 * more than the settings it was made with.
 */
public final class PrivacyHolder {
    private final PrivacySettings2 privacySettings;

    public PrivacyHolder(PrivacySettings2 privacySettings) {
        Intrinsics.checkNotNullParameter(privacySettings, "");
        this.privacySettings = privacySettings;
    }
}
