package app.core;

/**
 * Bound by DependencyModule (VolumeStateFactory); no file asks Koin for it and no caller names a
 * member, so it holds nothing.
 */
public final class VolumeState {
}
