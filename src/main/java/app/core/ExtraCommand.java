package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The privacy-settings command that RegistrationFunction binds (as a Koin factory, ParcelBuilder42) among the
 * website/command definitions over PrivacySettings2 (BooleanStateCommand, BooleanResultCommand): each lookup gets a
 * new one. Nothing in the tree resolves it or calls it yet, so it holds only the settings it was made with.
 */
public final class ExtraCommand {
    private final PrivacySettings2 privacySettings;

    public ExtraCommand(PrivacySettings2 privacySettings) {
        Intrinsics.checkNotNullParameter(privacySettings, "");
        this.privacySettings = privacySettings;
    }
}
