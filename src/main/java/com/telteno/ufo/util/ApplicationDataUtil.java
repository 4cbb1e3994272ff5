package com.telteno.ufo.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/**
 * This is intended to be a collection of utility functions related to scannable
 * applications. So data mapping, data type conversions, checks, etc.
 */
public class ApplicationDataUtil {
    /**
     * Install locations whose packages are treated as built-in.
     */
    private static final String[] EXCLUDED_DIRECTORIES = {
            "/system",
            "/data/app-private"
    };

    /**
     * Checks if the package is a built-in package
     * @return
     * 			Returns true if <b>packageInfo</b> is classified as built-in
     * 			Returns false otherwise
     */
    public static boolean isBuiltin(PackageInfo packageInfo) {
        int i = 0;
        int count = 0;

        if (
                (packageInfo == null)
                || (packageInfo.applicationInfo == null)
                || (packageInfo.applicationInfo.publicSourceDir == null)
                || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
            return true;

        count = EXCLUDED_DIRECTORIES.length;

        i = 0;
        while (i < count) {
            String path = EXCLUDED_DIRECTORIES[i];
            if (packageInfo.applicationInfo.publicSourceDir.startsWith(path + "/")) {
                return true;
            }

            i += 1;
            continue;
        }

        return false;
    }

    public static boolean isPackageLaunchable(PackageManager packageManager, String packageName) {
        return packageManager.getLaunchIntentForPackage(packageName) != null;
    }

    public static String resolveAppName(PackageManager packageManager, PackageInfo packageInfo)  {

        // Resolve application name from the label, the label resource or the application class name.
        // If all of that fails, the package name is used as app name.
        String appName = null;

        try {
            if (packageInfo.applicationInfo.nonLocalizedLabel != null) {
                appName = packageInfo.applicationInfo.nonLocalizedLabel.toString();
            } else {
                if (packageInfo.applicationInfo.labelRes != 0) {
                    Resources resources = packageManager.getResourcesForApplication(packageInfo.packageName);
                    CharSequence charSequence = resources.getText(packageInfo.applicationInfo.labelRes);
                    if (charSequence != null) {
                        appName = charSequence.toString().trim();
                    }
                }
                if (appName == null) {
                    appName = packageInfo.applicationInfo.name;
                }
            }
        }
        catch (PackageManager.NameNotFoundException | Resources.NotFoundException | NullPointerException exception) {
            // Falls back to the package name below.
        }
        if (appName == null && packageInfo != null) {
            appName = packageInfo.packageName;
        }
        return appName;
    }

    public static final int tableSize;
    public static final byte[] dataTable;

    static {
        dataTable = new byte[0];
        tableSize = 253;
    }
}
