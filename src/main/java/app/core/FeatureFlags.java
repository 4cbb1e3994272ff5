package app.core;

public final class FeatureFlags {
	private static boolean enabled;

	public static final boolean isEnabled() {
		return enabled;
	}
	
	public static final void setEnabled(boolean z) {
		enabled = z;
	}

	// PrivacyManager's kill switch for the VPN (setProvisioned, setActive). Nothing in the app sets a VPN
	// flag (no setter caller, no setting key), so the VPN is allowed; its availability follows provisioning.
	public static final boolean isVpnAllowed() {
		return true;
	}
}
