/*
 * Watches connectivity broadcasts and tells its listeners when the active network type changes.
 * The constructor registers the receiver with the given context, so broadcasts arrive as soon as
 * it is built. Each broadcast recomputes the type and compares it with the last one seen. Only on
 * a difference does it call every listener with the connection state, a label from getNetworkType
 * and the carrier name.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class NetworkStateReceiver extends BroadcastReceiver
{
    private final ConnectivityManager connectivityManager;
    private final TelephonyManager telephonyManager;
    private final List<NetworkListener> listeners = Collections.synchronizedList(new LinkedList<NetworkListener>());
    /**
     * -1 stands for no connected network, so a first broadcast while offline notifies nobody while
     * a first connected one does.
     */
    private int lastNetworkType = -1;

    public NetworkStateReceiver(Context context)
    {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public boolean isConnected()
    {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()))
        {
            return;
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        int networkType = isConnected ? networkInfo.getType() : -1;

        // Only the type is compared: Wi-Fi to mobile notifies, but a Wi-Fi to Wi-Fi reconnect, or
        // a change of mobile subtype or carrier, does not.
        boolean isNetworkChanging = networkType != lastNetworkType;
        lastNetworkType = networkType;
        if (isNetworkChanging)
        {
            // The wrapper list still needs its lock held by hand while iterating, so addListener
            // cannot change it mid-loop.
            synchronized (listeners)
            {
                for (NetworkListener networkListener : listeners)
                {
                    networkListener.onNetworkChanged(isConnected, getNetworkType(), telephonyManager.getNetworkOperatorName());
                }
            }
        }
    }

    public void addListener(NetworkListener networkListener)
    {
        listeners.add(networkListener);
    }

    /**
     * Queried afresh and counts connecting networks too; gives the mobile subtype name, and null
     * for other types or when there is no network.
     */
    public String getNetworkType()
    {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting())
        {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
            {
                return "WIFI";
            }
            else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
            {
                return networkInfo.getSubtypeName();
            }
        }
        return null;
    }

    interface NetworkListener
    {
        void onNetworkChanged(boolean isConnected, String connectionType, String carrier);
    }
}
