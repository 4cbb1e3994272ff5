// Shrinker's name for androidx.core.content.ContextCompat: hands on to it.
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class UsbFolderLauncher {

    private UsbFolderLauncher() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    /** Starts the engine service the way the running Android version allows. */
    public static void start(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    /** Starts the engine service the way the running Android version allows. */
    public static void startService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
