/*
 * Builds a user-agent string of the form name/version (protocol) package/packageVersion
 * Android/osVersion from fixed SDK values, the app's package info and the OS release.
 */
package com.telteno.ufo.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.nio.charset.StandardCharsets;

public class UseragentUtil {
    private static final String USER_AGENT_FORMAT = "%s/%s (%s) %s/%s Android/%s";

    public static String getUserAgent(Context context) {
        String sdkNameComponent = "Ultralight-SDK";
        String sdkVersion = "";
        String protocolVersionComponent = "Standard";

        String packageNameComponent = context.getPackageName();
        String packageVersionComponent = "";
        String osVersionComponent = Build.VERSION.RELEASE;

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageNameComponent, 0);
            // Spaces become underscores so the version stays one token; for example, versionName
            // "1.2 beta" gives "1.2_beta".
            packageVersionComponent = new String(packageInfo.versionName.getBytes(StandardCharsets.ISO_8859_1)).replace(" ", "_");
        } catch (PackageManager.NameNotFoundException e) {
            // The version stays empty when the package is not found
        }

        // The six arguments fill the six %s slots in order; the SDK version is empty, so the name
        // is followed directly by "/ (".
        return String.format(USER_AGENT_FORMAT, sdkNameComponent, sdkVersion, protocolVersionComponent, packageNameComponent, packageVersionComponent, osVersionComponent);
    }

}
