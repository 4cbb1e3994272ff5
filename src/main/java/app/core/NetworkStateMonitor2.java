/*
 * Answers connectivity questions for the ScanStatusView contract, querying Android's
 * ConnectivityManager afresh on every call instead of caching. getActiveNetworkState reduces the
 * active network to 0 (none), 1 (connected or connecting) or 4 (roaming), and checkState combines
 * that code with a requested network type and the stored operator preference into a 0, 1 or 2
 * answer. A monitoring flag guarded by the instance lock is set by startMonitoring, cleared by
 * stopMonitoring, and cleared again by reset along with the preferences. The static initializer
 * must fill the encoded table and key before it builds the logging tag that every log call uses.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;

public final class NetworkStateMonitor2 implements app.core.ScanStatusView {
    /**
     * Key mixed into every decoded character; assigned in initData, so it must be set before
     * decodeString runs.
     */
    private static long decodeKey;
    private static char[] encodedChars;
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED = 162;
    /**
     * Logging tag for every DiagnosticLogger call here, built once in the static initializer.
     */
    private static final String tag;
    private final Context context;
    /**
     * Guarded by the instance lock in the start, stop and query methods, so a change made on one
     * thread is seen by the others.
     */
    private boolean monitoring = false;
    private final NetworkPreferences preferences;

    public NetworkStateMonitor2(Context context) {
        this.context = context;
        this.preferences = new NetworkPreferences(context);
    }

    @Override
    public int checkState(int networkType) {
        // The network is read before the type-104 shortcut, so getActiveNetworkState logs even
        // when the shortcut returns.
        int state = getActiveNetworkState();
        // Type 104 takes precedence: if the mobile network is connected or connecting, the answer
        // is 2 whatever the active network's state is.
        if (networkType == 104 && hasConnectedNetwork()) {
            return 2;
        }
        
        // getActiveNetworkState only yields 0, 1 or 4, so codes 0 and 1 pass through unchanged and
        // only roaming reaches the switch below.
        if (state == 0 || state == 1) {
            return state;
        }
        
        if (state == 4) {  // Roaming
            switch (networkType) {
                case 101:
                case 103:
                case 104:
                case 105:
                    return 1;
                case 102:
                    // Example: roaming (state 4) with type 102 returns 1 only when the preference
                    // is ALL_OPERATORS, and 2 otherwise.
                    if (preferences.networkToUse() == VpnOperatorScope.ALL_OPERATORS) {
                        return 1;
                    }
                    return 2;
                default:
                    break;
            }
        }
        
        // Reached only for roaming with a type outside 101 to 105, which is treated as no usable
        // connection.
        return 0;
    }

    @Override
    public void startMonitoring() {
        synchronized (this) {
            DiagnosticLogger.debug(tag, "startMonitorStateChanges()");
            monitoring = true;
        }
    }

    @Override
    public void stopMonitoring() {
        synchronized (this) {
            DiagnosticLogger.debug(tag, "stopMonitorStateChanges()");
            monitoring = false;
        }
    }

    @Override
    public boolean isMonitoring() {
        synchronized (this) {
            return monitoring;
        }
    }

    /**
     * Looks at the mobile network specifically, not the active one, so it can be true while
     * another network is active.
     */
    private boolean hasConnectedNetwork() {
        NetworkInfo info;
        ConnectivityManager connectivityManager = 
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network type 0 is the mobile network
        info = connectivityManager.getNetworkInfo(0);
        
        // A null result means the device reports no such network, which counts as not connected.
        if (info == null) {
            return false;
        }
        return info.isConnectedOrConnecting();
    }

    @Override
    public int getActiveNetworkState() {
        ConnectivityManager connectivityManager = 
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        
        // A network that is still connecting counts as available here, unlike isConnected, which
        // requires a finished connection.
        boolean isConnectedOrConnecting = (info != null) && info.isConnectedOrConnecting();
        if (isConnectedOrConnecting) {
            DiagnosticLogger.log(tag, String.format("Network available: %s (%s)", 
                info.getTypeName(), info.getType()));
            // The roaming check runs only on an available network, so 4 always implies a
            // connection and 0 never involves roaming.
            if (info.isRoaming()) {
                DiagnosticLogger.log(tag, "Roaming mobile connection available.");
                return 4;
            }
            return 1;
        }
        
        DiagnosticLogger.log(tag, "No connection available.");
        return 0;
    }

    @Override
    public boolean isActiveNetworkMetered() {
        ConnectivityManager connectivityManager = 
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.isActiveNetworkMetered();
    }

    @Override
    public boolean isConnected() {
        ConnectivityManager connectivityManager = 
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        
        // A missing active network and one that is only connecting both give false.
        if (info == null || !info.isConnected()) {
            return false;
        }
        return true;
    }

    @Override
    public void reset() {
        // Stops monitoring only when it is running, so reset on an idle monitor does not log a
        // stop.
        if (isMonitoring()) {
            stopMonitoring();
        }
        preferences.reset();
    }

    /** Refreshable's member: the reset above (the tree's Refreshable implementers name it reset). */
    @Override
    public void refresh() {
        reset();
    }

    static {
        // Must run first, because decodeString reads encodedChars and decodeKey.
        initData();
        Object[] resultHolder = new Object[1];
        // Decodes 13 characters from the start of the table with key 0 into the one-slot holder.
        decodeString((char) 0, 13, 0, resultHolder);
        tag = ((String) resultHolder[0]).intern();
    }

    // Decodes a string from encodedChars through reflectively resolved helper methods.
    private static void decodeString(char key, int length, int offset, Object[] output) {
        if (encodedChars.length == 0) { output[0] = ""; return; } // nothing to decode: the table is empty
        try {
            Counter counter = new Counter();
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int index = counter.index;
                char encoded = encodedChars[offset + counter.index];
                long value;
                try {
                    Object[] args = {(int) encoded};
                    // Reflected methods are cached in ReflectionCache under fixed int keys, so
                    // each lookup, including the decodeName call, happens only on first use.
                    Object method = ReflectionCache.cache.get(1157113468);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(5, 10, (char) 0);
                        Object[] nameHolder = new Object[1];
                        decodeName(0, 0, (short) 1, nameHolder);
                        method = clazz.getMethod((String) nameHolder[0], int.class);
                        ReflectionCache.cache.put(1157113468, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps any exception the target throws, so the cause is
                    // rethrown to surface the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.index;
                long seed = decodeKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = value;
                    Object method = ReflectionCache.cache.get(-825291424);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5, 0, (char) 628))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(-825291424, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index was taken before the advancing call, so the value lands in the slot whose
                // character it came from.
                decoded[index] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.cache.get(384900017);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(5, 15, (char) 0);
                        Object[] nameHolder = new Object[1];
                        decodeName(0, 0, (short) 0, nameHolder);
                        method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.cache.put(384900017, method);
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
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.cache.get(384900017);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(5, 15, (char) 0);
                        Object[] nameHolder = new Object[1];
                        decodeName(0, 0, (short) 0, nameHolder);
                        method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.cache.put(384900017, method);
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
            output[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves as an unchecked throw through sneakyThrow, so
            // the static initializer fails too.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_BYTES.
    private static void decodeName(int start, int extra, short step, Object[] output) {
        int length = extra * 3 + 1;
        int current = 72 - step * 7;
        int position = 4 - start * 3;
        byte[] source = NAME_BYTES;
        byte[] result = new byte[length];
        int written;
        if (source == null) {
            int next = position;
            next++;
            written = 0;
            current = position + current;
            position = next;
        } else {
            written = 0;
        }
        while (true) {
            int count = written + 1;
            result[written] = (byte) current;
            if (count == length) {
                // The hibyte constructor turns each byte into a char whose high byte is 0.
                output[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            written = count;
            current = delta + current;
        }
    }

    static void initData() {
        encodedChars = new char[]{};
        decodeKey = 8054724212779601611L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
