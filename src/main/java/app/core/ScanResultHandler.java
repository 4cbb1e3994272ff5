/*
 * Receives each successful ScanningState from ScanObserver's fold and turns it into user
 * notifications through the ScanCoordinator. The state is first logged with a tag from
 * decodeString, which returns "" for the empty input used here. The scan type then gates which
 * states go further. While files are being scanned, a progress notification (id 6) opens the
 * antivirus scan view. When a scan finishes with infections or PUA files, a result notification
 * (id 7) carries the scan start time as a deep-link extra. Static counters stepped modulo 128 feed
 * several parity checks.
 */
package app.core;

import android.app.PendingIntent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScanResultHandler extends Lambda implements Function1 {
    private static int decodeParity;
    private static int decodeSeed = 1;
    /**
     * Starts at 1, so invoke computes 92 and 12, both even, while no other line changes it first.
     */
    private static int flowSeed = 1;
    /**
     * These three keys are each XORed with the same long constant and folded into every decoded
     * character.
     */
    private static int decodeIntKey = -935360863;
    private static int flowParity;
    private static char decodeCharKey = '\uda61';
    private static long decodeLongKey = 759694563358792289L;
    /**
     * Source of the notification manager and intent factory, both reached through static accessors
     * on ScanCoordinator.
     */
    final ScanCoordinator scanCoordinator;

    ScanResultHandler(ScanCoordinator scanCoordinator) {
        // An arity of 1 marks this as a one-argument Kotlin function, matching the Function1 slot
        // it fills in fold.
        super(1);

        this.scanCoordinator = scanCoordinator;
    }

    @Override
    public Object invoke(Object o) {
        // Control-flow counters; an odd value dereferences null on purpose
        int next = flowSeed + 91;
        flowParity = next % 128;
        int marker = next % 2 != 0 ? 39 : 52;
        // The unchecked cast throws ClassCastException for anything other than a ScanningState.
        // Returning Unit satisfies Function1 for a handler that produces no value.
        handleState((ScanningState) o);
        Unit result = Unit.INSTANCE;
        if (marker == 39) {
            ((Object) null).hashCode();
        }
        int nextCheck = flowSeed + 11;
        flowParity = nextCheck % 128;
        if (nextCheck % 2 != 0) {
            ((Object) null).hashCode();
            return result;
        }
        return result;
    }

    public final void handleState(ScanningState scanningState) {
        // Rejects a null state before logging or reading scan fields.
        Intrinsics.checkNotNullParameter(scanningState, "");
        Object[] objArr = new Object[1];
        decodeString(new char[0], ViewConfiguration.getMinimumFlingVelocity() >> 16, new char[0],
                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 23461), new char[0], objArr);
        // The scan state is appended to the message, and true is passed as logWithFlag's flag.
        DiagnosticLogger.logWithFlag(((String) objArr[0]).intern(),
                "Normal scan state onNext state " + scanningState.getScanState(), true);
        ScanType2 scanType = scanningState.getScanJobType();
        // Full-system and boot scans continue straight to the state checks. Every other type
        // passes only if the counter check below is odd and the type is FILE_PATH_SCAN.
        switch (scanType) {
            case FULL_SYSTEM_SCAN:
            case BOOT_SCAN:
                break;
            default: {
                // The parity comes from flowParity plus 61. Whether a file-path scan notifies
                // therefore depends on the shared counter, not on the state alone.
                int next = flowParity + 61;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                switch (scanType) {
                    case FILE_PATH_SCAN:
                        break;
                    default:
                        return;
                }
                break;
            }
        }
        // States other than SCANNING_FILES and FINISHED produce no notification.
        if (scanningState.getScanState() == ScanState2.SCANNING_FILES) {
            int next = flowSeed + 57;
            flowParity = next % 128;
            // The counter's parity picks the SDK threshold, 26 or 127, that the platform version
            // must reach before the progress notification is shown.
            if (next % 2 == 0 ? BuildInfo.getSdkInt() >= 26 : BuildInfo.getSdkInt() >= 127) {
                // Shown with id 6 and a pending intent without extras, so the scan view opens with
                // no deep-link arguments.
                ScanCoordinator.getNotificationManager(this.scanCoordinator).showNotification(6,
                        ScanCoordinator.getIntentFactory(this.scanCoordinator)
                                .createPendingIntent(IntentFactory.TargetView.TARGET_ANTIVIRUS_SCAN_VIEW, null),
                        scanningState);
            }
        } else if (scanningState.getScanState() == ScanState2.FINISHED) {
            int next = flowParity + 57;
            flowSeed = next % 128;
            boolean detected;
            if (next % 2 == 0) {
                detected = scanningState.hasInfections();
                ((Object) null).hashCode();
            } else {
                detected = scanningState.hasInfections();
            }
            // A finished scan with neither infections nor PUA files ends here, so clean results
            // stay silent.
            if (!detected && !scanningState.hasPuaFiles()) {
                return;
            }
            IntentFactory intentFactory = ScanCoordinator.getIntentFactory(this.scanCoordinator);
            IntentFactory.TargetView target = IntentFactory.TargetView.TARGET_ANTIVIRUS_SCAN_VIEW;
            Bundle bundle = new Bundle();
            // The start time lets the opened view match the scan that produced this notification.
            bundle.putLong("intent_extra_deep_link_arguments", scanningState.getScanningStartedTime());
            PendingIntent intent = intentFactory.createPendingIntent(target, bundle);
            // Uses id 7, separate from the progress notification's 6.
            ScanCoordinator.getNotificationManager(this.scanCoordinator).showNotification(7, intent, scanningState);
        }
    }

    // Decodes an encoded string into out[0], using reflective helpers for the key schedule
    private static void decodeString(char[] input, int offset, char[] keyBase, char keyMask, char[] tableBase,
            Object[] out) {
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            // Works on copies, so the caller's key and table arrays are never changed by the
            // per-character updates.
            int keyLength = keyBase.length;
            char[] key = new char[keyLength];
            int tableLength = tableBase.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyBase, 0, key, 0, keyLength);
            System.arraycopy(tableBase, 0, table, 0, tableLength);
            // Needs at least one key character and three table characters. Otherwise these lines
            // throw ArrayIndexOutOfBoundsException before any output.
            key[0] ^= keyMask;
            table[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            state.index = 0;
            while (state.index < length) {
                int next = decodeSeed + 125;
                decodeParity = next % 128;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Asks a cached reflective helper for the table index. Like the key index
                    // below, it is derived from the shared DecodeState.
                    Object method = ReflectionCache.methods.get(1349032033);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class<?>) ReflectionCache.loadClass(
                                5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                Color.green(0) + 20, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 45072)))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1349032033, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1983084772);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class<?>) ReflectionCache.loadClass(
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5,
                                TextUtils.lastIndexOf("", '0', 0) + 21, (char) (-16732144 - Color.rgb(0, 0, 0))))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1983084772, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Indexing by state.index % 4 needs a key of at least four characters. The product
                // is an int, so no overflow happens before it is passed on.
                int scrambled = key[state.index % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] args = {state, scrambled, (int) tableChar};
                    Object method = ReflectionCache.methods.get(1959202370);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                TextUtils.lastIndexOf("", '0', 0) + 21,
                                (char) (45072 - ExpandableListView.getPackedPositionType(0L))))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scrambledKey = key[keyIndex] * 32718;
                char mixSource = table[tableIndex];
                char mixed;
                try {
                    Object[] args = {scrambledKey, (int) mixSource};
                    Object method = ReflectionCache.methods.get(-1868781490);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(4 - TextUtils.indexOf("", '0', 0, 0),
                                ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                (char) (628 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1868781490, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both arrays are updated in place, so each character's key and table depend on
                // every earlier character.
                table[keyIndex] = mixed;
                key[keyIndex] = state.value;
                // The XOR mixes an int with longs, and the char cast keeps only the low 16 bits of
                // the result.
                output[state.index] = (char) (int) (input[state.index] ^ key[keyIndex]
                        ^ (decodeLongKey ^ 0xa8afa2e2acbda61L)
                        ^ (int) (decodeIntKey ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (decodeCharKey ^ 0xa8afa2e2acbda61L));
                // Unlike ScanObserver's decoder, this loop advances the index itself, so it runs
                // exactly input.length times.
                state.index++;
                int nextRound = decodeParity + 39;
                decodeSeed = nextRound % 128;
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the throwable unchanged. The unchecked generic cast hides checked exceptions
        // from the compiler.
        throw (T) thrown;
    }
}
