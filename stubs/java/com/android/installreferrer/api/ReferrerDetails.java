// Stand-in for the Play install-referrer client's answer (see InstallReferrerClient here): the referrer
// string the store recorded for this install.
package com.android.installreferrer.api;

import android.os.Bundle;

public class ReferrerDetails {
    private final Bundle details;

    public ReferrerDetails(Bundle details) {
        this.details = details;
    }

    public String getInstallReferrer() {
        return details.getString("install_referrer");
    }
}
