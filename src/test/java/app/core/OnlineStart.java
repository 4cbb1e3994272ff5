package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The app started behind its check (StartedBehindTheCheck) on a device on a working network: WorkManager runs work
 * that needs a connection only on a validated one. The device isn't charging until plugIn.
 */
public class OnlineStart extends StartedBehindTheCheck {

    @Override
    public void onCreate() {
        goOnline(this);
        super.onCreate();
    }

    /** The device's active network becomes a working one (internet, validated); answers its capabilities. */
    static NetworkCapabilities goOnline(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        return capabilities;
    }

    /** The charger plugged in, as the system tells it: the battery's state, then the charging broadcast. */
    static void plugIn(Context context) {
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        context.sendBroadcast(new Intent(BatteryManager.ACTION_CHARGING));
    }
}
