/*
 * Answers, from a value read once at class load, whether the device runs API level 29 or higher.
 */
package app.core;

import android.os.Build;

public final class AndroidVersion {
    public static final AndroidVersion INSTANCE = new AndroidVersion();
    private static final boolean IS_Q_OR_LATER = Build.VERSION.SDK_INT >= 29;

    private AndroidVersion() {
    }

    public final boolean isAtLeastQ() {
        return IS_Q_OR_LATER;
    }
}
