/*
 * Reads the install_referrer string from a wrapped Bundle, which returns null when that key is
 * absent.
 */
package app.core;

import android.os.Bundle;

public class InstallReferrer {
    private final Bundle bundle;

    public String getInstallReferrer() {
        return this.bundle.getString("install_referrer");
    }

    public InstallReferrer(Bundle bundle) {
        this.bundle = bundle;
    }
}
