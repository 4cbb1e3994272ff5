package app.core;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * appName is required, while icon may be null and is handled in hashCode.
 */
public final class LaunchableApp {
    /**
     * Static Companion object to retrieve the launcheble application info.
     *
     */
    public static final Companion companion = new Companion(null);
    // Represents the name of the app
    private final String appName;
    // Represents the icon used by the app
    private final Drawable icon;
    public LaunchableApp(String pName, Drawable pIcon) {
        super();
        Intrinsics.checkNotNullParameter(pName, "");
        appName = pName;
        icon = pIcon;
    }

    /**
     * It retrieves the app's name.
     *
     * @return a string containing the app's name.
     */
    public final String getAppName() {
        return appName;
    }

    /**
     * It retrieves the app's icon.
     *
     * @return a {@link Drawable} containing the app's icon, or null.
     */
    public final Drawable getIcon() {
        return icon;
    }

    @Override
    public boolean equals(Object pOther) {
        // Check for reference equality
        if (this == pOther) {
            return true;
        }

        // If the object is of a different type
        if (!(pOther instanceof LaunchableApp)) {
            return false;
        }

        // Cast the object to the type of the current class
        LaunchableApp that = (LaunchableApp) pOther;

        if (!Intrinsics.areEqual(appName, that.appName)) {
            return false;
        }

        if (!Intrinsics.areEqual(icon, that.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calculate the hash code based on fields of the class
        int result = appName.hashCode();
        // A null icon contributes 0.
        result = (31 * result) + (icon == null ? 0 : icon.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LaunchableApp(" + "appName=" + appName + ", icon=" + icon + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Callers pass null, since the marker only selects this constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Tries to retrieve the app's name and its icon.
         *
         * @param pm          an instance of {@link PackageManager} used for the lookup.
         * @param packageName a string containing the package name related
         *                    to the app to lookup.
         * @return a {@link LaunchableApp} instance, or null if the package is not found.
         */
        public final LaunchableApp getLaunchableApp(PackageManager pm, String packageName) {
            Intrinsics.checkNotNullParameter(pm, "");
            Intrinsics.checkNotNullParameter(packageName, "");
            // Both getApplicationInfo and getApplicationIcon throw NameNotFoundException for an
            // unknown package, so this one catch covers either call failing.
            try {
                // The label is resolved first, so if the package is missing the icon lookup is
                // never attempted.
                String appName = pm.getApplicationLabel( // retrieve the app's name
                                pm.getApplicationInfo(packageName,
                                        PackageManager.GET_META_DATA)).toString();
                return new LaunchableApp(appName,
                        pm.getApplicationIcon(packageName)); // retrieve the app's icon
            } catch (PackageManager.NameNotFoundException ignore) {
                return null;
            }
        }
    }
}
