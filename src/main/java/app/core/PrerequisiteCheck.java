package app.core;

/**
 * A dependency of the antivirus settings view model (MeteredScanController) and of the finder
 * settings factory (PlaybackBundleFactory), taken from the Koin scope. No caller in the tree calls
 * a member of it, so it declares none.
 */
public final class PrerequisiteCheck {
}
