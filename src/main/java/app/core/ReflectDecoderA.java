/*
 * Reads the running build's version details from android.os.Build: release name, security patch
 * level, incremental build, SDK level and fingerprint.
 */
package app.core;

import android.os.Build;

public class ReflectDecoderA {


    public static String getReleaseOrCodename() {
        // RELEASE_OR_CODENAME exists only from API level 30, so older devices fall back to
        // RELEASE.
        if (Build.VERSION.SDK_INT >= 30) {
            return Build.VERSION.RELEASE_OR_CODENAME;
        } else {
            return Build.VERSION.RELEASE;
        }
    }

    public static String getSecurityPatch() {
        return Build.VERSION.SECURITY_PATCH;
    }

    public static String getIncremental() {
        return Build.VERSION.INCREMENTAL;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getFingerprint() {
        return Build.FINGERPRINT;
    }
}
