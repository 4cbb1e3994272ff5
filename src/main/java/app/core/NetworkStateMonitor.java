/*
 * Tracks connectivity changes: the constructor registers a MonitorReceiver for the connectivity
 * broadcast, and notifyListeners passes a state code to each registered ProgressCallback, then
 * looks up the device's first non-loopback IPv4 address and hands it to VpnControl. Adding,
 * removing, clearing and notifying all synchronize on one static lock, so the list is never
 * changed by another thread while it is being walked. Log tags come from decryptString, which
 * reads the static table and decodeBytes through reflective methods cached in ReflectionCache. The
 * static initializer must run initTable before its first decryptString call.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.LinkedList;

/**
 * Network state monitor and listener management.
 */
public class NetworkStateMonitor implements ConnectionItemsView {

    /**
     * Key material read by both passes of decryptString; initTable assigns it in the static
     * initializer before the first decryptString call.
     */
    private static int[] table;
    /**
     * Byte source for decodeString; decryptString also reads index 3 to derive the arguments it
     * passes to decodeString.
     */
    public static final byte[] decodeBytes = {};
    public static final int keyLength;
    /**
     * stateIndexA and stateIndexB change only inside decryptString's loops; each update is the
     * other one plus a constant, modulo 128, so both stay in 0..127.
     */
    private static int stateIndexA;
    private static int stateIndexB;
    /**
     * slotA and slotB are advanced the same way by the static initializer, clearListeners and
     * getLocalIpAddress, so they also stay in 0..127.
     */
    private static int slotA;
    private static int slotB;
    private static final String tag;

    // Lock object for synchronizing access to shared collections
    private static Object lock;

    /**
     * Guarded by lock in every method that touches it; addListener keeps it free of duplicates by
     * equals.
     */
    private LinkedList<ProgressCallback> listeners = new LinkedList<ProgressCallback>();
    private final Context context;
    /**
     * Receives the local IPv4 address after each notification in which one is found.
     */
    private final VpnControl vpnControl;

    static {
        keyLength = 130;
        stateIndexA = 0;
        stateIndexB = 1;
        slotA = 0;
        slotB = 1;
        // Must run before the decryptString call below, which reads table.
        initTable();
        Object[] tagOut = new Object[1];
        // The first argument is the number of chars decryptString copies into the returned String.
        decryptString(26 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new int[]{}, tagOut);
        tag = ((String) tagOut[0]).intern();
        lock = new Object();
        // slotB is still 1 here, so counter is 102 and slotA becomes 102.
        int counter = slotB + 101;
        slotA = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Both fields are assigned before registration, so they are already set if a broadcast reaches
     * the receiver, which is built with networkMonitor and this monitor.
     */
    public NetworkStateMonitor(Context context, ScanStatusView networkMonitor, VpnControl vpnControl) {
        this.context = context;
        this.vpnControl = vpnControl;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(new MonitorReceiver(networkMonitor, this), filter);
    }

    @Override
    public boolean addListener(ProgressCallback listener) {
        Object[] tagOut = new Object[1];
        decryptString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26, new int[]{}, tagOut);
        Logger2.debug(((String) tagOut[0]).intern(), "addNetworkStateChangedListener()");
        synchronized (lock) {
            if (listener == null || listeners == null) return false;

            if (listeners.contains(listener)) return false;

            return listeners.add(listener);
        }
    }

    @Override
    public boolean removeListener(ProgressCallback listener) {
        Object[] tagOut = new Object[1];
        decryptString(Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 25, new int[]{}, tagOut);
        Logger2.debug(((String) tagOut[0]).intern(), "removeNetworkStateChangedListener()");
        synchronized (lock) {
            if (listener == null || listeners == null) return false;

            return listeners.remove(listener);
        }
    }

    @Override
    public void removeAllListeners() {
        Object[] tagOut = new Object[1];
        decryptString(26 - (android.os.Process.myTid() >> 22), new int[]{}, tagOut);
        Logger2.debug(((String) tagOut[0]).intern(), "removeAllNetworkStateListeners()");
        synchronized (lock) {
            if (listeners != null) {
                listeners.clear();
            }
        }
    }

    @Override
    public void notifyListeners(int state) {
        Object[] tagOut = new Object[1];
        decryptString(26 - (KeyEvent.getMaxKeyCode() >> 16), new int[]{}, tagOut);
        Logger2.debug(((String) tagOut[0]).intern(), "doOnNetworkStateChanged()");
        synchronized (lock) {
            for (ProgressCallback listener : listeners) {
                try {
                    listener.onNetworkStateChanged(state);
                } catch (Exception e) {
                    Object[] errorTagOut = new Object[1];
                    decryptString(26 - View.getDefaultSize(0, 0), new int[]{}, errorTagOut);
                    Logger2.error(((String) errorTagOut[0]).intern(),
                            "onNetworkStateChanged(): exception occurred!", e);
                }
            }
            // The address lookup runs after every notification, even with no listeners, and is
            // still inside the lock.
            String ipAddress = this.getLocalIpAddress();
            // When no address is found, VpnControl keeps whatever it had before.
            if (ipAddress != null) {
                this.vpnControl.updateLocalAddress(ipAddress);
            }
        }
    }

    @Override
    public void clearListeners() {
        // Worked example: with slotA at 102, counter is 103, so slotB becomes 103; later counter
        // is 140 and slotA becomes 12.
        int counter = slotA + 1;
        slotB = counter % 128;
        int parity = counter % 2;
        this.removeAllListeners();
        counter = slotB + 37;
        slotA = counter % 128;
        parity = counter % 2;
    }

    /** Refreshable's member (ConnectionItemsView): drops the listeners, as clearListeners does. */
    @Override
    public void refresh() {
        // Delegates entirely to clearListeners, so both counter updates happen here too.
        clearListeners();
    }

    /**
     * Walks the network interfaces in enumeration order and takes the first address that is IPv4
     * and not loopback. It returns null when no interface has one, and any exception caught inside
     * the try is logged and also gives null.
     */
    private String getLocalIpAddress() {
        // Worked example: with slotB at 1, counter is 10 and slotA becomes 10.
        int counter = slotB + 9;
        slotA = counter % 128;
        int parity = counter % 2;
        String hostAddress;

        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (parity != 0) {
                // Always fails with a NullPointerException, which is logged below
                Object[] nothing = null;
                int length = nothing.length;
            }
            search:
            while (true) {
                // Running out of interfaces ends the search with null.
                if (!networkInterfaces.hasMoreElements()) {
                    return null;
                }
                counter = slotA + 115;
                slotB = counter % 128;
                parity = counter % 2;
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                if (parity == 0) {
                    // Always fails with an ArithmeticException, which is logged below
                    int quotient = 66 / 0;
                }

                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        counter = slotB + 105;
                        slotA = counter % 128;
                        if (counter % 2 == 0) {
                            return inetAddress.getHostAddress();
                        }
                        hostAddress = inetAddress.getHostAddress();
                        // The label makes this break leave both loops at once.
                        break search;
                    }
                }
            }
        } catch (Exception e) {
            Object[] tagOut = new Object[1];
            decryptString(ImageFormat.getBitsPerPixel(0) + 27, new int[]{}, tagOut);
            Logger2.error(((String) tagOut[0]).intern(), "Failed to get IP address", e);
            return null;
        }
        // Always fails with a NullPointerException that reaches the caller
        Object nothing = null;
        nothing.hashCode();
        return hostAddress;
    }

    /**
     * Writes the decoded String into out[0], a one-slot array used as the result carrier. The key
     * is read two ints at a time, each pair giving four chars of result, so v must not exceed
     * key.length * 2 or the String constructor throws StringIndexOutOfBoundsException.
     */
    private static void decryptString(int v, int[] key, Object[] out) {
        if (key.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the block index and the two 32-bit halves that are shared with the reflective
            // helpers.
            CipherState cipherState = new CipherState();
            char[] blockBuffer = new char[4];
            char[] result = new char[key.length * 2];
            // First pass: each table entry is mapped through a static int-to-int method. The
            // method is found reflectively once and cached under a fixed id, so later calls skip
            // the class and name lookup.
            int[] rawKey = NetworkStateMonitor.table;
            if (rawKey != null) {
                int count = rawKey.length;
                int[] keySnapshot = new int[count];
                for (int counter = 0; counter < count; counter++) {
                    int stateTag = stateIndexB + 41;
                    stateIndexA = stateTag % 128;
                    int parityBit = stateTag % 2;
                    int transformed;
                    try {
                        Object[] args = {rawKey[counter]};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            int classId = View.MeasureSpec.getMode(0) + 5;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(classId,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14,
                                    (char) View.MeasureSpec.getSize(0));
                            byte first = (byte) (decodeBytes[3] - 1);
                            byte last = (byte) -decodeBytes[3];
                            Object[] name = new Object[1];
                            decodeString(first, first, last, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable raw) {
                        // Unwraps InvocationTargetException so that callers see the invoked
                        // method's own exception.
                        Throwable cause = raw.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw raw;
                    }
                    keySnapshot[counter] = transformed;
                    stateTag = stateIndexA + 83;
                    stateIndexB = stateTag % 128;
                    parityBit = stateTag % 2;
                }
                rawKey = keySnapshot;
            }

            // Both passes transform the same table, so limit matches the second pass's length and
            // the copy below fits.
            int limit = rawKey.length;
            int[] rawTable = new int[limit];
            int[] keyTable = NetworkStateMonitor.table;
            if (keyTable != null) {
                int count = keyTable.length;
                int[] transformedTable = new int[count];
                for (int j = 0; j < count; j++) {
                    int stateTag = stateIndexB + 15;
                    stateIndexA = stateTag % 128;
                    int parityBit = stateTag % 2;
                    int transformed;
                    try {
                        Object[] args = {keyTable[j]};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 5,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 15,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16));
                            byte first = (byte) (decodeBytes[3] - 1);
                            byte last = (byte) -decodeBytes[3];
                            Object[] name = new Object[1];
                            decodeString(first, first, last, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable raw) {
                        Throwable cause = raw.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw raw;
                    }
                    transformedTable[j] = transformed;
                }
                keyTable = transformedTable;
            }

            System.arraycopy(keyTable, 0, rawTable, 0, limit);
            cipherState.index = 0;
            while (cipherState.index < key.length) {
                int stateTag = stateIndexA + 77;
                stateIndexB = stateTag % 128;
                int evenOddFlag = stateTag % 2;
                // Each pair of key ints is split into four 16-bit chars and rejoined into two
                // 32-bit halves. For example, 0x00410042 becomes chars 0x0041 and 0x0042, and left
                // becomes 0x00410042 again.
                blockBuffer[0] = (char) (key[cipherState.index] >> 16);
                blockBuffer[1] = (char) (key[cipherState.index]);
                blockBuffer[2] = (char) (key[cipherState.index + 1] >> 16);
                blockBuffer[3] = (char) (key[cipherState.index + 1]);
                cipherState.left = (blockBuffer[0] << 16) + blockBuffer[1];
                cipherState.right = (blockBuffer[2] << 16) + blockBuffer[3];

                CipherState.shuffleKeys(rawTable);
                // Sixteen rounds: left is XORed with the round's table entry and scrambled, a
                // reflective helper computes the new right half, and the halves swap, so rawTable
                // needs at least 16 entries here.
                for (int j = 0; j < 16; j++) {
                    stateTag = stateIndexB + 67;
                    stateIndexA = stateTag % 128;
                    int shadowTag = stateTag % 2;
                    cipherState.left ^= rawTable[j];
                    int mask = CipherState.scramble(cipherState.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = mask;
                        args[0] = cipherState;
                        Object method = ReflectionCache.methods.get(1133744704);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    4 - TextUtils.lastIndexOf("", '0'),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1133744704, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable raw) {
                        Throwable cause = raw.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw raw;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = next;
                    stateTag = stateIndexB + 117;
                    stateIndexA = stateTag % 128;
                    shadowTag = stateTag % 2;
                }

                // Undoes the last round's swap, then XORs with entries 16 and 17, so rawTable
                // needs at least 18 entries in all.
                int swap = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = swap;
                cipherState.right ^= rawTable[16];
                cipherState.left ^= rawTable[17];
                blockBuffer[0] = (char) (cipherState.left >>> 16);
                blockBuffer[1] = (char) (cipherState.left);
                blockBuffer[2] = (char) (cipherState.right >>> 16);
                blockBuffer[3] = (char) (cipherState.right);

                // shuffleKeys runs both before and after each block, so the table order seen by
                // each block depends on every block before it.
                CipherState.shuffleKeys(rawTable);
                // Each pair of key ints fills four chars starting at index * 2.
                result[cipherState.index * 2] = blockBuffer[0];
                result[cipherState.index * 2 + 1] = blockBuffer[1];
                result[cipherState.index * 2 + 2] = blockBuffer[2];
                result[cipherState.index * 2 + 3] = blockBuffer[3];

                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    // Nothing else in the loop changes cipherState.index, so the loop moves
                    // forward to the next block only through this call.
                    Object method = ReflectionCache.methods.get(-2091407144);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(5 - View.resolveSize(0, 0),
                                15 - View.getDefaultSize(0, 0),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte first = (byte) decodeBytes[3];
                        byte last = (byte) -decodeBytes[3];
                        Object[] name = new Object[1];
                        decodeString(first, (byte) (first - 1), last, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-2091407144, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable raw) {
                    Throwable cause = raw.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw raw;
                }
            }

            // Only the first v chars are kept; any chars after them are dropped.
            out[0] = new String(result, 0, v);
        } catch (Throwable undeclared) {
            // Checked throwables from the reflective calls pass through unchanged, without a
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a String of length 1 - lo * 4; for example, lo = -1 gives 5 chars. The first byte is
     * hi + 110, and each later byte is the previous value minus data[offset], where offset starts
     * at family + 5. The hibyte String constructor maps each byte to a char in 0..255.
     */
    private static void decodeString(int hi, byte lo, short family, Object[] out) {
        int offset = family + 4;
        int length = 1 - lo * 4;
        byte[] data = decodeBytes;
        int value = hi + 110;
        byte[] decoded = new byte[length];
        int pos;
        // With no data array, the starting value is mirrored around length instead.
        if (data == null) {
            value = -value + length;
            pos = 0;
        } else {
            pos = 0;
        }

        while (true) {
            int next = pos + 1;
            decoded[pos] = (byte) value;
            offset++;
            // Stops once length bytes are written; a length of 1 returns after the first byte
            // without reading data.
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            value = -data[offset] + value;
            pos = next;
        }
    }

    /**
     * Assigns a fresh array to table; only the static initializer calls this in the shown code.
     */
    static void initTable() {
        table = new int[]{};
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // method never returns normally, and its RuntimeException return type only lets callers
        // write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
