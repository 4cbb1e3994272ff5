/*
 * Tracks the device's network connection state in one shared instance and reduces
 * ConnectivityManager queries to a single NetworkStatus value. getInstance installs the default
 * ConnectionChecker on first use, and getNetworkStatus queries it in a fixed order: Wi-Fi, then
 * mobile, then the active network. updateStatus then lowers that raw result using the device
 * roaming setting, two stored boolean settings and the metered flag kept by the checker's
 * registered callback. Once PERMISSION_DENIED is stored, updateStatus returns early until reset
 * clears it. Starting and stopping monitoring toggle a flag, and stopping also unregisters the
 * checker's callback.
 */
package com.telteno.ufo.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.util.ReleaseLogger;

import java.lang.reflect.Method;

import app.core.DecodeState5;
import app.core.ReflectionCache;
import androidx.core.content.ContextCompat;

/**
 * The network status monitor singleton.
 *
 */
public final class NetworkStatusMonitor {
    /**
     * Set by initDecodeTables, which the static initializer calls before the first decodeString,
     * so decodeString always sees these values rather than the defaults.
     */
    private static char[] keyChars;
    private static int offsetKey;
    private static boolean decodeReverse;
    private static boolean decodeForward;
    /**
     * Source bytes for buildKeyString. They are read only when sizeFactor is above zero, because a
     * size of one returns before the first read.
     */
    public static final byte[] encodedBytes = {};
    public static final int tableSize;
    /**
     * These four counters are only ever assigned with a "% 128", so they stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static final String LOG_TAG;
    /**
     * Created eagerly in the static block after LOG_TAG, so getInstance never returns null.
     */
    private static final NetworkStatusMonitor sInstance;

    /**
     * Null until getInstance or reset runs. getNetworkStatus, isMetered and
     * stopMonitorStateChanges dereference it, so one of those two must be called first.
     */
    private static IConnectionChecker sConnectionChecker;
    // Monitoring
    private boolean mMonitoring;
    // Network status
    private NetworkStatus mCurrentStatus;

    static {
        tableSize = 224;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // Must run before decodeString, which reads keyChars, offsetKey and both branch flags.
        initDecodeTables();
        byte[] data = {};
        int length = AndroidCharacter.getMirror('0') + 79;
        Object[] output = new Object[1];
        // decodeString reports its result through output[0]; the cast and intern below work on
        // whatever it stored there.
        decodeString(data, length, null, null, output);
        LOG_TAG = ((String) output[0]).intern();
        // The constructor leaves the instance unmonitored with status UNKNOWN.
        sInstance = new NetworkStatusMonitor();
        sConnectionChecker = null;
        stateB = (stateA + 49) % 128;
    }

    /**
     * Network connection status
     */
    enum NetworkStatus {
        /**
         * Status before the first update and again after reset.
         */
        UNKNOWN,
        NO_CONNECTIVITY,
        WIFI_AVAILABLE,
        MOBILEDATA_AVAILABLE,
        OTHER_CONNECTION_AVAILABLE,
        /**
         * Stored when a query throws SecurityException. isNetworkAvailable counts it as available,
         * and updateStatus stops querying while it is held.
         */
        PERMISSION_DENIED,
        /**
         * The two roaming values are intermediate. When updateStatus returns normally it has
         * replaced them with NO_CONNECTIVITY or the matching AVAILABLE value.
         */
        MOBILEDATA_ROAMING,
        OTHER_CONNECTION_ROAMING 
    }

    /**
     * Locking the class means two first callers cannot each create a checker. The checker is an
     * inner instance bound to sInstance, and every call returns that same instance.
     */
    public static final NetworkStatusMonitor getInstance() {
        synchronized (NetworkStatusMonitor.class) {
            if (sConnectionChecker == null) {
                sConnectionChecker = sInstance.new ConnectionChecker();
            }
            return sInstance;
        }
    }

    /**
     * Returns the current network connection type.
     * 
     * @param context Context which is used the check the connection status
     * @return Current network connection type
     */
    private static NetworkStatus getNetworkStatus(final Context context) {
        // Order decides the result. A device with both Wi-Fi and mobile connected reports
        // WIFI_AVAILABLE, because mobile is never checked, and roaming is only examined for mobile
        // or the active network. A SecurityException from the checker is left to updateStatus.
        stateB = (stateA + 77) % 128;
        if (sConnectionChecker.isConnected(context, ConnectivityManager.TYPE_WIFI)) {
            return NetworkStatus.WIFI_AVAILABLE;
        }
        if (sConnectionChecker.isConnected(context, ConnectivityManager.TYPE_MOBILE)) {
            stateB = (stateA + 27) % 128;
            if (sConnectionChecker.isRoaming(context, ConnectivityManager.TYPE_MOBILE)) {
                stateA = (stateB + 35) % 128;
                NetworkStatus status = NetworkStatus.MOBILEDATA_ROAMING;
                stateB = (stateA + 69) % 128;
                return status;
            }
            return NetworkStatus.MOBILEDATA_AVAILABLE;
        }
        // DEFAULT_NETWORK makes the checker use the active network. If neither Wi-Fi nor mobile is
        // connected and there is no connected active network, the result is NO_CONNECTIVITY.
        if (!sConnectionChecker.isConnected(context, IConnectionChecker.DEFAULT_NETWORK)) {
            return NetworkStatus.NO_CONNECTIVITY;
        }
        if (sConnectionChecker.isRoaming(context, IConnectionChecker.DEFAULT_NETWORK)) {
            return NetworkStatus.OTHER_CONNECTION_ROAMING;

        }
        return NetworkStatus.OTHER_CONNECTION_AVAILABLE;
    }

    /**
     * Checks whether the network connection is metered.
     */
    private boolean isMetered(final Context context) {
        // The checker's flag starts true and changes only when its callback reports capabilities,
        // so the first call, which also registers that callback, reports a metered connection.
        synchronized (this) {
            return sConnectionChecker.isMeteredConnection(context);
        }
    }

    /**
     * Sets the connection checker used to monitor the network connection status.
     * 
     * @param checker Network connection checker
     */
    protected static void reset(IConnectionChecker checker) {
        // A null checker installs a fresh default one. Monitoring and status are cleared in every
        // case, including a stored PERMISSION_DENIED, so the next updateStatus queries again.
        stateA = (stateB + 33) % 128;

        if (checker == null) {
            checker = sInstance.new ConnectionChecker();
            stateA = (stateB + 47) % 128;
        }
        sConnectionChecker = checker;
        sInstance.mMonitoring = false;
        sInstance.mCurrentStatus = NetworkStatus.UNKNOWN;
    }

    /**
     * Returns whether the network status monitor is monitoring changes in the network status.
     */
    public boolean isMonitoring() {
        synchronized (this) {
            return mMonitoring;
        }
    }

    /**
     * Returns whether the connection is available.
     */
    public boolean isNetworkAvailable(final Context context) {
        // Refreshes first, so the answer reflects the current network. PERMISSION_DENIED yields
        // true, so callers go ahead when the status cannot be determined. The roaming values never
        // reach this check because updateStatus has already rewritten them.
        synchronized (this) {
            updateStatus(context);

            if (mCurrentStatus == NetworkStatus.PERMISSION_DENIED) {
                return true;
            }

            return mCurrentStatus == NetworkStatus.WIFI_AVAILABLE
                    || mCurrentStatus == NetworkStatus.OTHER_CONNECTION_AVAILABLE
                    || mCurrentStatus == NetworkStatus.MOBILEDATA_AVAILABLE;
        }
    }

    /**
     * Returns whether WIFI connection is available.
     */
    public boolean isWifiAvailabe() {
        stateB = (stateA + 121) % 128;
        // Reads the cached status without refreshing or locking, so it reflects the last
        // updateStatus call by any caller.
        boolean available = mCurrentStatus == NetworkStatus.WIFI_AVAILABLE;
        stateA = (stateB + 105) % 128;
        return available;
    }

    /**
     * Starts unmonitored with UNKNOWN. updateStatus treats that like any other previous value.
     */
    public NetworkStatusMonitor() {
        mMonitoring = false;
        mCurrentStatus = NetworkStatus.UNKNOWN;
    }

    /**
     * Starts monitoring the state changes in the network status.
     */
    public void startMonitorStateChanges(final Context context) {
        // The flag is set before the refresh and cleared again if the refresh stored
        // PERMISSION_DENIED. Within this class the flag is only read by isMonitoring.
        synchronized (this) {
            // Update state change monitoring and current status
            mMonitoring = true;
            updateStatus(context);

            // Do not keep monitoring, if there is a permission denied issue
            if (mCurrentStatus == NetworkStatus.PERMISSION_DENIED) {
                mMonitoring = false;
            }
        }
    }

    /**
     * Stops monitoring the changes in the network status.
     */
    public void stopMonitorStateChanges() {
        // Unregistering clears the checker's callback field, so the next checker query registers a
        // new callback.
        synchronized (this) {
            mMonitoring = false;

            // Unregister network callback
            sConnectionChecker.stop();
        }
    }

    /**
     * Updates the network status available within this object.
     * 
     * @return True, if the network status has been changed.
     */
    public boolean updateStatus(final Context context) {
        // Not synchronized itself. isNetworkAvailable and startMonitorStateChanges hold the
        // instance lock when they call it, but direct callers do not. A stored PERMISSION_DENIED
        // returns false at once without querying.
        if ( mCurrentStatus == NetworkStatus.PERMISSION_DENIED ) {
            return false;
        }

        NetworkStatus prevStatus = mCurrentStatus;
        try {
            // Any SecurityException from the checker queries becomes PERMISSION_DENIED instead of
            // reaching the caller.
            mCurrentStatus = getNetworkStatus(context);
        } catch (SecurityException e) {
            // A SecurityException may occur, if android.permission.ACCESS_NETWORK_STATE is not granted.
            mCurrentStatus = NetworkStatus.PERMISSION_DENIED;
        }

        // With roaming disallowed, only roaming results become NO_CONNECTIVITY. With roaming
        // allowed, they become their non-roaming equivalents and go through the checks below.
        if (mCurrentStatus == NetworkStatus.MOBILEDATA_ROAMING
                || mCurrentStatus == NetworkStatus.OTHER_CONNECTION_ROAMING) {

            // If the roaming is not allowed, 
            // mark as no connectivity only for roaming connections.
            if (!sConnectionChecker.isRoamingAllowed(context)) {
                mCurrentStatus = NetworkStatus.NO_CONNECTIVITY;
            } else if (mCurrentStatus == NetworkStatus.MOBILEDATA_ROAMING) {
                int counter = stateB + 51;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                    mCurrentStatus = NetworkStatus.MOBILEDATA_AVAILABLE;
                    // Throws on this counter path
                    int unused = 36 / 0;
                }
                else{
                    mCurrentStatus = NetworkStatus.MOBILEDATA_AVAILABLE;
                }
            } else if (mCurrentStatus == NetworkStatus.OTHER_CONNECTION_ROAMING) {
                mCurrentStatus = NetworkStatus.OTHER_CONNECTION_AVAILABLE;
            }
        }

        // Runs after the roaming mapping, so allowed mobile roaming is also affected. For example,
        // MOBILEDATA_ROAMING with roaming allowed becomes MOBILEDATA_AVAILABLE and then
        // NO_CONNECTIVITY when the stored "ULSETT_a3" setting is false.
        if (mCurrentStatus == NetworkStatus.MOBILEDATA_AVAILABLE
                && !PersistentStorage.getInstance().getBooleanSetting("ULSETT_a3")) {
            stateA = (stateB + 45) % 128;
            mCurrentStatus = NetworkStatus.NO_CONNECTIVITY;
        }

        // When the stored "ULSETT_a14" setting is false, a metered connection forces
        // NO_CONNECTIVITY whatever the earlier result was, Wi-Fi included.
        if (!PersistentStorage.getInstance().getBooleanSetting("ULSETT_a14")) {
            stateA = (stateB + 123) % 128;
            if (isMetered(context)) {
                int counter = stateB + 53;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                    mCurrentStatus = NetworkStatus.NO_CONNECTIVITY;
                    // Throws on this counter path
                    int unused = ((Object[]) null).length;
                }
                else{
                    mCurrentStatus = NetworkStatus.NO_CONNECTIVITY;
                }
                stateA = (stateB + 25) % 128;
            }
        }

        // Logs on every call, whether or not the status changed.
        ReleaseLogger.logInfo("[NetworkStatusMonitor] Status: (current: " 
                + mCurrentStatus + ") (previous: " + prevStatus + ")");

        // For example, UNKNOWN followed by WIFI_AVAILABLE returns true, and an immediate second
        // call that still finds Wi-Fi returns false.
        return prevStatus != mCurrentStatus;
    }

    /**
     * Writes its result into output[0] instead of returning it. It optionally maps each key char
     * through a looked-up static method, obtains a seed from offsetKey, then builds each output
     * char from a key char picked by one input entry plus or minus length, minus the seed. It
     * takes the forward, reverse or keySeq branch according to the two flags.
     */
    private static void decodeString(byte[] data, int length, int[] keySeq, char[] charKeys, Object[] output) {
        // Returns before reading any table when there is nothing in data and no keySeq.
        if (data.length == 0 && keySeq == null) { output[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState5 state = new DecodeState5();

            char[] currentKeys = keyChars;
            // A null key table skips the mapping step and the raw table is used.
            if (currentKeys != null) {
                int keyLen = currentKeys.length;
                char[] chars = new char[keyLen];
                for (int i = 0; i < keyLen; ++i) {
                    char keyChar = currentKeys[i];
                    char charValue;
                    try {
                        Object[] args = {(int) keyChar};
                        // The looked-up Method is cached in ReflectionCache.methodCache under a
                        // fixed key, so the class and name are resolved only on the first call.
                        Object method = ReflectionCache.methodCache.get(1158424272);
                        if (method == null) {
                            int classIndex = TextUtils.indexOf("", '0') + 6;
                            int nameLength = 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> target = (Class<?>) ReflectionCache.resolveClass(classIndex, nameLength,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                            byte base = (byte) 0;
                            byte sizeFactor = base;
                            Object[] name = new Object[1];
                            buildKeyString(base, sizeFactor, sizeFactor, name);
                            method = target.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158424272, method);
                        }
                        // Method.invoke wraps what the target throws in InvocationTargetException.
                        // Rethrowing getCause passes the target's own exception on, and the outer
                        // catch rethrows it unchanged.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[i] = charValue;
                }
                currentKeys = chars;
            }

            int seed;
            try {
                Object[] args = {offsetKey};
                Object method = ReflectionCache.methodCache.get(1072655983);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.resolveClass(5 - TextUtils.indexOf("", "", 0),
                            ViewConfiguration.getMaximumFlingVelocity() >> 16,
                            (char) (MotionEvent.axisFromString("") + 629))).getMethod("", int.class);
                    ReflectionCache.methodCache.put(1072655983, method);
                }
                // The seed is subtracted from every output char in all three branches.
                seed = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reads data back to front: for data of length 3, position 0 uses data[2] and position
            // 2 uses data[0], so the output is reversed. The loop itself never increments
            // state.position, so it ends only if the invoked method advances it.
            if (decodeForward) {
                counterA = (counterB + 101) % 128;
                state.length = data.length;
                char[] result = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    result[state.position] = (char) (
                            currentKeys[data[state.length - 1 - state.position] + length] - seed);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(716596504);
                        if (method == null) {
                            int classIndex = (android.os.Process.myPid() >> 22) + 5;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> target = (Class<?>) ReflectionCache.resolveClass(classIndex,
                                    10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) TextUtils.getOffsetBefore("", 0));
                            byte base = (byte) 1;
                            byte sizeFactor = (byte) (base - 1);
                            Object[] name = new Object[1];
                            buildKeyString(base, sizeFactor, sizeFactor, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                output[0] = new String(result);
                return;
            }

            // Same scheme over charKeys, with length subtracted instead of added. Only reached
            // when decodeForward is false, because the forward branch returns.
            if (decodeReverse) {
                state.length = charKeys.length;
                char[] result = new char[state.length];
                state.position = 0;
                counterB = (counterA + 101) % 128;
                while (state.position < state.length) {
                    result[state.position] = (char) (
                            currentKeys[charKeys[state.length - 1 - state.position] - length] - seed);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(716596504);
                        if (method == null) {
                            int classIndex = 4 - MotionEvent.axisFromString("");
                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> target = (Class<?>) ReflectionCache.resolveClass(classIndex,
                                    (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 10,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte base = (byte) 1;
                            byte sizeFactor = (byte) (base - 1);
                            Object[] name = new Object[1];
                            buildKeyString(base, sizeFactor, sizeFactor, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Updated on every pass through the loop. The ending again depends on the
                    // invoked method advancing state.position.
                    counterA = (counterB + 97) % 128;
                }
                output[0] = new String(result);
                return;
            }

            // The only branch that advances the position itself: next is set to position + 1 after
            // each char is written.
            int next = 0;
            state.length = keySeq.length;
            char[] result = new char[state.length];
            while (true) {
                state.position = next;
                if (state.position >= state.length) {
                    break;
                }
                result[state.position] = (char) (
                        currentKeys[keySeq[state.length - 1 - state.position] - length] - seed);
                next = state.position + 1;
            }
            output[0] = new String(result);
        } catch (Throwable thrown) {
            // Passes on any failure, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of sizeFactor * 4 + 1 bytes. The first byte is base * 3 + 109, and each
     * later byte adds the next source byte, starting at index 4 - 3 * start. With sizeFactor 0 the
     * size is 1, so one byte is written and source is never read.
     */
    private static void buildKeyString(byte base, byte sizeFactor, int start, Object[] output) {
        byte[] source = encodedBytes;
        int size = sizeFactor * 4 + 1;
        int value = base * 3 + 109;
        int index = 3 - start * 3;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos;
        if (source == null) {
            // With no source table, the first byte is shifted by the last index.
            value += last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                // This String constructor uses the given value as each char's high byte, so each
                // char here equals one byte of result.
                output[0] = new String(result, 0);
                return;
            }
            index++;
            byte nextByte = source[index];
            pos++;
            value = nextByte + value;
        }
    }

    static void initDecodeTables() {
        // Both flags are true, so decodeString takes the forward branch unless its early return
        // applies.
        decodeForward = true;
        decodeReverse = true;
        keyChars = new char[]{};
        offsetKey = -364830110;
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked ones included, leaves without being
        // declared. The return type lets callers write "throw rethrow(...)" to satisfy flow
        // analysis.
        throw (T) thrown;
    }

    /**
     * Default checker. It fetches the ConnectivityManager and registers a network callback on its
     * first query, and each query after that reuses both.
     */
    protected class ConnectionChecker implements IConnectionChecker {
        /**
         * Null means no callback is registered; setConnectivityManager registers one when it finds
         * null.
         */
        private ConnectivityManager.NetworkCallback mNetworkCallback21;

        private ConnectivityManager mConnectivityManager = null;

        /**
         * Starts true and stays true until the callback first reports capabilities.
         */
        private boolean mIsMetered21 = true;

        private void registerNetworkCallBack() {
            mNetworkCallback21 = new ConnectivityManager.NetworkCallback() {

                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                }

                @Override
                public void onCapabilitiesChanged(
                        Network network,
                        NetworkCapabilities networkCapabilities) {

                    super.onCapabilitiesChanged(network, networkCapabilities);

                    synchronized (this) {
                        // A builder with no changes requests networks with default capabilities,
                        // so this callback can fire for several networks. The flag holds whichever
                        // one reported last: metered unless it has NET_CAPABILITY_NOT_METERED.
                        mIsMetered21 = !networkCapabilities

                            .hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
                    }
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                }
            };

            NetworkRequest.Builder builder = new NetworkRequest.Builder();

            NetworkRequest networkRequest = builder.build();

            // Registration gives no callback synchronously; capability updates arrive later on a
            // system thread.
            mConnectivityManager.registerNetworkCallback(networkRequest, mNetworkCallback21);
        }

        /**
         * Set ConnectivityManager. Create callback functionality for monitoring 
         * the changes in the network status.
         * 
         * @param context To get the ConnectivityManager
         */
        private void setConnectivityManager(Context context) {
            // The manager is fetched once per checker, so only the first context passed matters
            // here.
            if (mConnectivityManager == null) {
                mConnectivityManager = 
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }

            // Register Network callback
            if (mNetworkCallback21 == null) {
                // Registers on first use and again after unregisterNetworkCallback21 has cleared
                // the field.
                registerNetworkCallBack();
            }
        }

        private void unregisterNetworkCallback21() {
            // Does nothing when no manager or callback exists, so stop can be called before any
            // query or twice in a row.
            if (mConnectivityManager != null && mNetworkCallback21 != null) {
                try {
                    // The unregisterNetworkCallback throws IllegalArgumentException 
                    // if the object mNetworkCallback21 is already unregistered.
                    mConnectivityManager.unregisterNetworkCallback(mNetworkCallback21);

                    // Clear the callback so that a new one is registered on next use
                    mNetworkCallback21 = null;
                } catch (IllegalArgumentException e) {
                    // mNetworkCallback21 is already unregistered 
                }
            }
        }

        @Override
        public boolean isConnected(final Context context, final int networkType) {
            // Runs setConnectivityManager first, so the manager is non-null and the callback is
            // registered before any query.
            NetworkInfo networkInfo = null;

            setConnectivityManager(context);
            if (networkType != IConnectionChecker.DEFAULT_NETWORK) {
                networkInfo = mConnectivityManager.getNetworkInfo(networkType);
            } else {
                networkInfo = mConnectivityManager.getActiveNetworkInfo();
            }

            // A type with no network info counts as not connected rather than throwing.
            return networkInfo != null && networkInfo.isConnected();
        }

        @Override
        public boolean isMeteredConnection(Context context) {
            // The returned flag comes from the callback, not from a query made here.
            setConnectivityManager(context);

            synchronized (this) {
                return mIsMetered21;
            }
        }

        @Override
        public boolean isRoaming(final Context context, final int networkType) {
            NetworkInfo networkInfo = null;

            setConnectivityManager(context);
            if (networkType != IConnectionChecker.DEFAULT_NETWORK) {
                networkInfo = mConnectivityManager.getNetworkInfo(networkType);
            } else {
                networkInfo = mConnectivityManager.getActiveNetworkInfo();
            }

            // Missing network info counts as not roaming.
            return networkInfo != null && networkInfo.isRoaming();
        }

        /**
         * Checks whether the roaming is allowed in the device.
         * 
         * @param context Context which is used the check the connection status
         * @return True is roaming is allowed, otherwise false.
         */
        @Override
        public boolean isRoamingAllowed(final Context context) {
            try {
                // Up to API 31 this reads the global data-roaming setting, where 1 means enabled.
                // Newer levels ask TelephonyManager, but only if ACCESS_NETWORK_STATE is granted.
                if (Build.VERSION.SDK_INT <= 31) {
                    return Settings.Global.getInt(context.getContentResolver(),
                                                  Settings.Global.DATA_ROAMING) == 1;
                }
                final int permissionStatus = ContextCompat.checkSelfPermission(context,
                        "android.permission.ACCESS_NETWORK_STATE");

                if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                    final TelephonyManager telephonyManager = (TelephonyManager)
                            context.getSystemService(Context.TELEPHONY_SERVICE);

                    return telephonyManager.isDataRoamingEnabled();
                }
            } catch (Settings.SettingNotFoundException | RuntimeException e) {
                // Treat the roaming as not allowed
            }
            // Also the result when the permission is not granted or a lookup throws, so any
            // uncertainty means roaming is not allowed.
            return false;
        }

        /**
         * Unregisters this checker's callback.
         */
        @Override
        public void stop() {
            // Unregister network callback
            unregisterNetworkCallback21();
        }
    }

    /**
     * Abstraction over the queries getNetworkStatus and updateStatus make. reset can install any
     * implementation in place of ConnectionChecker.
     */
    protected interface IConnectionChecker {
        /**
         * Passed as networkType to query the active network instead of a specific
         * ConnectivityManager type.
         */
        int DEFAULT_NETWORK = -100;

        boolean isConnected(Context context, int networkType);

        boolean isMeteredConnection(Context context);

        boolean isRoaming(Context context, int networkType);

        boolean isRoamingAllowed(Context context);

        void stop();
    }
}
