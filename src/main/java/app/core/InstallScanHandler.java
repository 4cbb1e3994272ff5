/*
 * One-argument callback that turns a ScanningState from an install-time scan into a log line and
 * notification changes. If apps were scanned and nothing is infected, it removes notification 3
 * and, unless the scan was an update, shows notification 4, which opens the results view with the
 * scan start time. If apps were scanned and infections were found, it only removes notification 3.
 * If no apps were scanned yet, it shows notification 3, which opens the scan view, on SDK 26 and
 * up. Log tags come from decodeString, which finds helper methods by reflection and caches them in
 * ReflectionCache.methodCache.
 */
package app.core;

import android.app.PendingIntent;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InstallScanHandler extends Lambda implements Function1 {
    /**
     * Byte table read by decodeText.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int FLAG_COUNT;
    /**
     * These four counters are only ever updated modulo 128, so each stays within 0 to 127.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    /**
     * XORed with a fixed constant to form the mask that decodeString applies to each value a
     * helper returns.
     */
    private static long keyLong;
    final ScanCoordinator scanCoordinator;

    @Override
    public Object invoke(Object obj) {
        // Opaque counter updates; they do not affect the result.
        stateA = (stateB + 63) % 128;
        handleScanResult((ScanningState) obj);
        Unit unit = Unit.INSTANCE;
        stateB = (stateA + 97) % 128;
        return unit;
    }

    public final void handleScanResult(ScanningState scanningState) {
        stateB = (stateA + 23) % 128;
        Intrinsics.checkNotNullParameter(scanningState, "");
        InstallScanHandler installScanHandler = this;
        // A nonzero count with no infections takes the safe branch and returns. So the code after
        // this block sees only scans that have not counted any apps, or scans with infections.
        if (scanningState.getScannedAppsCount() != 0) {
            stateB = (stateA + 43) % 128;
            if (scanningState.getInfections().isEmpty()) {
                Object[] tag = new Object[1];
                decodeString(MotionEvent.axisFromString("") + 33570, new char[]{}, tag);
                DiagnosticLogger.log(((String) tag[0]).intern(), "Install scan, app is safe");
                // The bit mask 2 asks for the default of the second argument, so only the id is
                // given: notification 3, the one shown when a scan starts.
                NotificationManager2.NotificationManagerDefaults.removeNotification$default(ScanCoordinator.getNotificationManager(installScanHandler.scanCoordinator), 3, null, 2, null);
                // When isUpdate is true, only the removal happens and no results notification is
                // shown.
                if (!scanningState.isUpdate()) {
                    IntentFactory intentFactory = ScanCoordinator.getIntentFactory(installScanHandler.scanCoordinator);
                    IntentFactory.TargetView targetView = IntentFactory.TargetView.TARGET_ANTIVIRUS_RESULTS_VIEW;
                    Bundle bundle = new Bundle();
                    // Here the deep-link argument is the scan start time as a long, where
                    // InfectedFileHandler passes the file itself.
                    bundle.putLong("intent_extra_deep_link_arguments", scanningState.getScanningStartedTime());
                    Unit unit = Unit.INSTANCE;
                    PendingIntent createIntent = intentFactory.createPendingIntent(targetView, bundle);
                    ScanCoordinator.getNotificationManager(installScanHandler.scanCoordinator).showNotification(4, createIntent, scanningState);
                }
                return;
            }
        }
        // This test splits the remaining cases: a nonzero count here means infections were found,
        // and zero means the scan has only started.
        if (scanningState.getScannedAppsCount() != 0) {
            Object[] tag = new Object[1];
            decodeString(33569 - ExpandableListView.getPackedPositionType(0L), new char[]{}, tag);
            DiagnosticLogger.log(((String) tag[0]).intern(), "Install scan, app is unsafe");
            NotificationManager2.NotificationManagerDefaults.removeNotification$default(ScanCoordinator.getNotificationManager(installScanHandler.scanCoordinator), 3, null, 2, null);
        } else {
            Object[] tag = new Object[1];
            decodeString(33569 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new char[]{}, tag);
            DiagnosticLogger.log(((String) tag[0]).intern(), "Install scan, app scan started");
            // Below SDK 26 a started scan is only logged and gets no notification.
            if (DeviceUtils.getSdkInt() >= 26) {
                ScanCoordinator.getNotificationManager(installScanHandler.scanCoordinator).showNotification(3, ScanCoordinator.getIntentFactory(installScanHandler.scanCoordinator).createPendingIntent(IntentFactory.TargetView.TARGET_ANTIVIRUS_SCAN_VIEW, (Bundle) null), scanningState);
            }
        }
    }

    // Decodes the given chars into out[0] through reflectively loaded helpers.
    private static void decodeString(int seed, char[] chars, Object[] out) {
        if (chars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The loops below never increase the index themselves, so each pass relies on the
            // second reflective call to advance decodeState.index.
            DecodeState decodeState = new DecodeState();
            decodeState.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            decodeState.index = 0;
            int counter = counterA + 47;
            counterB = counter % 128;
            // The first pass turns each char into a long through a helper loaded by reflection and
            // stores it, masked, in values.
            while (decodeState.index < chars.length) {
                int position = decodeState.index;
                char c = chars[decodeState.index];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = Integer.valueOf(c);
                    // Each helper is looked up once per key and then taken from methodCache, so
                    // class loading happens only on first use.
                    Object method = ReflectionCache.methodCache.get(-1875933850);
                    if (method == null) {
                        int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                        int classKey = Color.alpha(0) + 10;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class cls = (Class) ReflectionCache.loadClass(classId, classKey, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeText(zero, zero, zero, name);
                        method = cls.getMethod((String) name[0], new Class[]{Integer.TYPE, Object.class, Object.class});
                        ReflectionCache.methodCache.put(-1875933850, method);
                    }
                    // A null receiver means the helper is called as a static method.
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the helper's own exception, so the cause is rethrown
                    // when it exists, and the wrapper otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The stored value is the helper's result XOR (keyLong XOR the constant), taken
                // per position.
                values[position] = decoded ^ (keyLong ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0', 0) + 6;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(classId, 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) (TextUtils.indexOf("", "", 0, 0) + 628))).getMethod("", new Class[]{Object.class, Object.class});
                        ReflectionCache.methodCache.put(-537693987, method);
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
            // The second pass narrows each long to a char by keeping only its low 16 bits.
            char[] result = new char[length];
            // The index is reset so the second pass starts again from the first char.
            decodeState.index = 0;
            while (decodeState.index < chars.length) {
                int next = counterB + 23;
                counterA = next % 128;
                result[decodeState.index] = (char) ((int) values[decodeState.index]);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        int classId = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classId, fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1, (char) (628 - TextUtils.getOffsetBefore("", 0)))).getMethod("", new Class[]{Object.class, Object.class});
                        ReflectionCache.methodCache.put(-537693987, method);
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
            out[0] = new String(result);
        } catch (Throwable t) {
            // sneakyThrow rethrows checked throwables without declaring them. Writing throw here
            // only marks that the method ends at this point.
            throw sneakyThrow(t);
        }
    }

    InstallScanHandler(ScanCoordinator scanCoordinator) {
        super(1);
        this.scanCoordinator = scanCoordinator;
    }

    // Builds a string from EMPTY_BYTES into out[0].
    private static void decodeText(byte offsetBase, int valueBase, int lengthBase, Object[] out) {
        // With all three arguments zero, as decodeString passes them, size is 1, so the loop
        // writes one byte and returns before it reads data.
        int size = lengthBase * 4 + 1;
        int value = valueBase * 2 + 119;
        int offset = 3 - offsetBase * 2;
        byte[] data = EMPTY_BYTES;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position = 0;
        // Only a null table takes this branch, and EMPTY_BYTES is a non-null final array.
        if (data == null) {
            value = -offset + last;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // This constructor uses 0 as the high byte of each char, so each byte becomes a
                // char between 0 and 255.
                out[0] = new String(bytes, 0);
                return;
            }
            offset++;
            position++;
            // Each later byte is the previous value minus the next table entry, read from index
            // offset + 1 onward.
            value = -data[offset] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable passes through, whatever its declared type.
        throw (T) thrown;
    }

    static {
        FLAG_COUNT = 83;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        keyLong = 2854454897823832577L;
    }
}
