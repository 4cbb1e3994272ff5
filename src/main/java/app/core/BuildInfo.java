package app.core;

import android.os.Build;

/**
 * The device's build values that the About screen (OsVersionReader) and the SDK-level checks read:
 * the API level, the OS release, the incremental build, the security patch date and the build
 * fingerprint, straight from android.os.Build.
 */
public final class BuildInfo {
    private BuildInfo() {
    }

    public static int apiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static Integer sdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String baseVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String incrementBuild() {
        return Build.VERSION.INCREMENTAL;
    }

    public static String securityPatchDate() {
        return Build.VERSION.SECURITY_PATCH;
    }

    public static String fingerprint() {
        return Build.FINGERPRINT;
    }
}
