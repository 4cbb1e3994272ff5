/*
 * An immutable pair of browsing-protection flags, active and user-enabled, with value equality,
 * hashing and a readable string form.
 */
package app.core;

public final class BrowsingProtectionParams {
	private final boolean active;
	private final boolean userEnabled;

	public BrowsingProtectionParams(boolean active, boolean userEnabled) {
		this.active = active;
		this.userEnabled = userEnabled;
	}

	public final boolean isActive() {
		return this.active;
	}

	public final boolean isUserEnabled() {
		return this.userEnabled;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BrowsingProtectionParams)) {
			return false;
		}

		BrowsingProtectionParams params = (BrowsingProtectionParams)obj;
		if (this.active != params.active) {
			return false;
		}
		return this.userEnabled == params.userEnabled;
	}

	@Override
	public int hashCode() {
		int activeHash = this.active ? 1 : 0;
		int first = activeHash != 0 ? 1 : activeHash;
		int enabledHash = this.userEnabled ? 1 : 0;
		// Each flag hashes to 1 or 0. For example, active true and userEnabled false give 1 * 31 +
		// 0 = 31, and both false give 0.
		return first * 31 + (enabledHash == 0 ? enabledHash : 1);
	}

	@Override
	public String toString() {
		return "SetBrowsingProtectionParams(active=" + this.active + ", userEnabled=" + this.userEnabled + ")";
	}
}
