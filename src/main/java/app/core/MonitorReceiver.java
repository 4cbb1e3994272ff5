package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * The connectivity receiver that NetworkStateMonitor registers: on each connectivity change, while the
 * network monitor is monitoring (startMonitoring/stopMonitoring), hands the active network state
 * (0 none, 1 connected, 4 roaming) to the monitor's listeners.
 */
final class MonitorReceiver extends BroadcastReceiver {
    private final ScanStatusView networkMonitor;
    private final NetworkStateMonitor stateMonitor;

    MonitorReceiver(ScanStatusView networkMonitor, NetworkStateMonitor stateMonitor) {
        this.networkMonitor = networkMonitor;
        this.stateMonitor = stateMonitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        if (networkMonitor.isMonitoring()) {
            stateMonitor.notifyListeners(networkMonitor.getActiveNetworkState());
        }
    }
}
