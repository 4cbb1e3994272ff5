package com.telteno.ufo.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.network.NetworkStatusMonitor;

/**
 * Networktype utilties with helpers and constants.
 */
public class NetworkTypeUtil {

    /**
     * Network type names returned by this class.
     */
    private static final String NETWORK_WIFI            = "Wifi";
    private static final String NETWORK_2G              = "";
    private static final String NETWORK_3G              = "";
    private static final String NETWORK_4G              = "";
    private static final String NETWORK_UNKNOWN         = "Unknown";

    /**
     * Detail network type; helper enum
     */
    enum NetworkType {
        UNKNOWN,
        _2G,
        _3G,
        _4G
    }

    /**
     * Returns the enum type of network being used. On 2g/3g/4g network, the detail
     * network type is returned.
     * @param context android context
     * @return The enum type of network being used
     */
    private static NetworkType getCellNetworkType(Context context) {
        NetworkType networkType = NetworkType.UNKNOWN;
        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                int type = telephonyManager.getNetworkType();
                switch (type) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = NetworkType._2G;
                        break;

                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        networkType = NetworkType._3G;
                        break;

                    case TelephonyManager.NETWORK_TYPE_LTE:
                        networkType = NetworkType._4G;
                        break;

                    default:
                        break;
                }
            }
        } catch (Exception  exception) {
            // Reported as unknown.
        }
        return networkType;
    }

    /**
     * Returns the cell network type as a string.
     * @param context android context
     * @return Network type as string
     */
    private static String getCellNetworkTypeString(Context context) {
        NetworkType networkType = getCellNetworkType(context);
        switch (networkType) {
            case _2G:
                return NETWORK_2G;

            case _3G:
                return NETWORK_3G;

            case _4G:
                return NETWORK_4G;

            default:
                return NETWORK_UNKNOWN;
        }
    }

    /**
     * Return network type as a generic string. On wifi, the wifi type is
     * returned, otherwise the broad cell network category.
     * @return The network type. See description.
     */
    public static String getNetworkTypeString() {
        NetworkStatusMonitor networkMonitor = NetworkStatusMonitor.getInstance();
        Context context = ScanManagerImpl.getContext();

        networkMonitor.updateStatus(context);
        if (networkMonitor.isWifiAvailabe()) {
            return NETWORK_WIFI;
        } else {
            return getCellNetworkTypeString(context);
        }
    }
}
