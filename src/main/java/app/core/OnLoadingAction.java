/*
 * Handles a loading signal as a zero-argument Kotlin function: invoke() calls handleLoading.
 * handleLoading decodes a log tag with decryptString, logs two messages and sets the view model's
 * provisioning observable to NOT_AVAILABLE. decryptString runs its input through
 * DecodeState7.decodeKey and then a per-char method found by reflection, using the static key and
 * the ReflectionCache.methodCache lookup. The static counters are shared by all instances.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.core.PreconditionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnLoadingAction extends Lambda implements Function0 {
    final VpnPrivacyViewModel viewModel;
    private static int indexA;
    private static int readIndex;
    private static int stateA = 1;
    private static int indexB = 1;
    /**
     * Used twice in decoding: XORed with a constant for decodeKey, and passed unchanged as the
     * third argument of each per-char call.
     */
    private static long key = 2351218083102583954L;

    OnLoadingAction(VpnPrivacyViewModel vpnPrivacyViewModel) {
        // Arity 0 passed to Lambda, matching Function0.
        super(0);
        this.viewModel = vpnPrivacyViewModel;
    }

    @Override
    public Object invoke() {
        int counter = stateA + 57;
        readIndex = counter % 128;
        boolean odd = counter % 2 != 0;
        // The state change happens here, before the Unit result is picked.
        handleLoading();
        Unit unit;
        if (odd) {
            unit = Unit.INSTANCE;
            int trap = 5 / 0;
        } else {
            unit = Unit.INSTANCE;
        }
        int next = stateA + 99;
        readIndex = next % 128;
        int parity = next % 2;
        return unit;
    }

    // Decodes the given chars with the key; the first four chars seed the transform.
    private static void decryptString(int seed, char[] input, Object[] out) {
        // An empty input yields an empty result without reaching the decoder or reflection.
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 decodeState7 = new DecodeState7();
            char[] chars = DecodeState7.decodeKey(key ^ 0x22ab786dd2ef4b10L, input, seed);
            // The first four chars are a seed that is never decoded; work starts at index 4.
            decodeState7.position = 4;
            while (decodeState7.position < chars.length) {
                int counter = indexA + 113;
                indexB = counter % 128;
                int parity = counter % 2;
                // offset counts decoded chars from zero, so the char at position 4 has offset 0.
                decodeState7.offset = decodeState7.position - 4;
                int position = decodeState7.position;
                // Each char is XORed with one of the four seed chars chosen by position % 4;
                // position 6, for example, mixes with chars[2].
                long mixed = chars[decodeState7.position] ^ chars[decodeState7.position % 4];
                long offset = decodeState7.offset;
                long currentKey = key;
                char value;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offset;
                    args[0] = mixed;
                    // Resolved once and cached under this key, so the reflective lookup is skipped
                    // for later chars.
                    Object method = ReflectionCache.methodCache.get(1811137438);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.findClass(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                View.combineMeasuredStates(0, 0),
                                (char) (628 - ExpandableListView.getPackedPositionType(0L))))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps the cause that reflection wraps, so the real exception reaches the
                    // caller.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[position] = value;
                try {
                    Object[] args = new Object[2];
                    // The helper receives the state object twice. The loop depends on it to
                    // advance position, because nothing else here increments it.
                    args[1] = decodeState7;
                    args[0] = decodeState7;
                    Object method = ReflectionCache.methodCache.get(1572290190);
                    if (method == null) {
                        int first = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.findClass(first, 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) TextUtils.getOffsetBefore("", 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The result leaves out the four seed chars.
            String result = new String(chars, 4, chars.length - 4);
            int counter = indexB + 83;
            indexA = counter % 128;
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void handleLoading() {
        int counter = stateA + 57;
        readIndex = counter % 128;
        int parity = counter % 2;
        // The seed is the touch slop shifted right by 8.
        int seed = ViewConfiguration.getTouchSlop() >> 8;
        // With an empty array, decryptString takes its early return.
        char[] input = {};
        Object[] out = new Object[1];
        decryptString(seed, input, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "Privacy feature state onLoading");
        PreconditionsKt.log("Unhandled onLoading on privacy feature state");
        // Every loading signal sets the feature to NOT_AVAILABLE.
        this.viewModel.provisioningObservable().setValue(ProvisioningState.NOT_AVAILABLE);
        int next = stateA + 51;
        readIndex = next % 128;
        int nextParity = next % 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as it is without being
        // declared.
        throw (T) thrown;
    }
}
