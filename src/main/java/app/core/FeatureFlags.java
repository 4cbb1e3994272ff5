package app.core;

public final class FeatureFlags {
	private static boolean enabled;

	public static final boolean isEnabled() {
		return enabled;
	}
	
	public static final void setEnabled(boolean z) {
		enabled = z;
	}
}
