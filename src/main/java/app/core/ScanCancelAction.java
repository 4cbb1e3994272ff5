/*
 * Cancels running scans when loaded: load hands its Unit argument to cancelScans, which writes a
 * log entry whose tag comes from decode and then calls cancelScan on the service. The static
 * fields are shared by every instance: resetKey sets the key that decode feeds to its per-char
 * helper, and the branch counters are updated modulo 128 on each call. decode finds two static
 * helper methods by reflection, caches them in ReflectionCache.methods, and uses decodeName to
 * build their names from nameBytes.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScanCancelAction extends BaseResultLoader {
    private static int key;
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    // Counters that drive the branch checks
    private static int loopState;
    private static int loopSeed;
    private static int branchSeed;
    private static int branchState;
    private static final String decodedLabel;
    public static final Sentinel sentinel;
    private final ScanService scanService;

    static {
        nameSeed = 167;
        loopState = 0;
        loopSeed = 1;
        branchSeed = 0;
        branchState = 1;
        // key must be set before decode runs, because each decoded char is passed to the first
        // helper together with key.
        resetKey();
        char[] encoded = {};
        int rotation = (ViewConfiguration.getTouchSlop() >> 8) + 2;
        int offset = (ViewConfiguration.getTapTimeout() >> 16) - -103;
        int length = 18 - View.resolveSize(0, 0);
        Object[] result = new Object[1];
        // decode returns nothing; it writes its string into result[0], so the one-element array
        // serves as an out parameter.
        decode(encoded, rotation, offset, length, false, result);
        decodedLabel = ((String) result[0]).intern();
        sentinel = new Sentinel(null);
        int next = branchSeed + 41;
        branchState = next % 128;
        int parity = next % 2;
    }

    @Override
    public Object load(Object argument) {
        int selector;
        try {
            // First-call trace: branchSeed is 0, so next is 49, which is odd, so selector is 45
            // and the selector 6 block below is skipped.
            int next = branchSeed + 49;
            branchState = next % 128;
            selector = next % 2 == 0 ? 6 : 45;
        } catch (Exception e) {
            throw e;
        }
        cancelScans((Unit) argument);
        Unit result = Unit.INSTANCE;
        if (selector == 6) {
            try {
                int quotient = 23 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Continuing the first call, cancelScans leaves branchState at 119, so after is 124 and
        // branchSeed becomes 124; 124 is even, so result is returned at once.
        int after = branchState + 5;
        branchSeed = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int quotient = 55 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * scanService is required; a null argument is rejected before it is stored.
     */
    public ScanCancelAction(ScanService scanService) {
        super();
        Intrinsics.checkNotNullParameter(scanService, "");
        this.scanService = scanService;
    }

    protected void cancelScans(Unit unit) {
        // On the first call branchState is 49, so next is 54 and branchSeed becomes 54.
        int next = branchState + 5;
        branchSeed = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(unit, "");
        char[] encoded = {};
        int rotation = TextUtils.indexOf("", "") + 2;
        int offset = 103 - (ViewConfiguration.getTouchSlop() >> 8);
        int length = 18 - KeyEvent.normalizeMetaState(0);
        Object[] result = new Object[1];
        decode(encoded, rotation, offset, length, false, result);
        // The entry is logged before the service is touched, so it is written even if cancelScan
        // throws.
        DiagnosticLogger.log(((String) result[0]).intern(), "Cancel scans");
        this.scanService.cancelScan();
        this.scanService.cancelScan();
        // First call: 54 plus 65 is 119, which is odd, so the check picks 65 and the method
        // returns normally.
        int after = branchSeed + 65;
        branchState = after % 128;
        if ((after % 2 == 0 ? 84 : 65) != 65) {
            try {
                int size = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an encoded string; the per-char transform and the state update are looked up by reflection
    private static void decode(char[] encoded, int rotation, int offset, int length, boolean reverse, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state holds the loop index high, the current encoded char and the rotation shift.
            // The loop below never increments high itself; it ends only when the second reflected
            // helper, called with state, changes it.
            DecodeState4 state = new DecodeState4();
            char[] decoded = new char[length];
            state.high = 0;
            while (state.high < length) {
                state.char1Hex = encoded[state.high];
                // Each char is first shifted by offset, then replaced by the char the first helper
                // returns for that value and key.
                decoded[state.high] = (char) (offset + state.char1Hex);
                int index = state.high;
                char current = decoded[index];
                int currentKey = key;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentKey;
                    args[0] = (int) current;
                    // Lookups are cached under fixed integer keys, so ReflectionCache.read,
                    // decodeName and getMethod run only on a cache miss; the helper is static,
                    // hence the null receiver.
                    Object method = ReflectionCache.methods.get(378838931);
                    if (method == null) {
                        int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) ReflectionCache.read(classLength,
                                16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte start = (byte) -1;
                        byte step = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeName(start, step, (byte) step, name);
                        // getMethod finds only a public method with this name taking two ints;
                        // otherwise NoSuchMethodException is thrown and rethrown below.
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(378838931, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // unwrapping the cause lets callers see the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-579393579);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectionCache.read(6
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                15 - ExpandableListView.getPackedPositionGroup(0L), (char) View.getDefaultSize(0, 0));
                        byte start = (byte) -1;
                        byte step = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeName(start, step, (byte) (step + 1), name);
                        // The second helper takes two Object parameters, and both arguments passed
                        // to it are the same state object.
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-579393579, method);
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
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // A rotation larger than length gives arraycopy a negative count, and the
            // IndexOutOfBoundsException passes out through rethrow.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            // This block runs only when reverse is true. It copies chars back to front into a new
            // array, again advancing the index through the reflected state helper.
            if ((reverse ? 35 : 95) != 95) {
                char[] reversed = new char[length];
                state.high = 0;
                while (true) {
                    if ((state.high < length ? 5 : 62) != 5) {
                        decoded = reversed;
                        break;
                    }
                    int counter = loopSeed + 115;
                    loopState = counter % 128;
                    int parity = counter % 2;
                    reversed[state.high] = decoded[length - state.high - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-579393579);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.read(TextUtils.indexOf("", '0', 0, 0) + 6,
                                    15 - View.MeasureSpec.getSize(0), (char) Color.blue(0));
                            byte start = (byte) -1;
                            byte step = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, step, (byte) (step + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-579393579, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int after = loopSeed + 9;
                    loopState = after % 128;
                    int afterParity = after % 2;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape unchanged, without wrapping them and without
            // a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from nameBytes
    private static void decodeName(short start, byte half, byte seed, Object[] out) {
        // The first byte comes from seed. Each later byte adds the next nameBytes entry to the
        // running value, reading from index start + 5 onward.
        int value = seed * 2 + 106;
        byte[] source = nameBytes;
        int position = start + 4;
        // size is always odd. Both callers pass half 0, giving one byte, so the loop returns
        // before reading nameBytes at all.
        int size = half * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            value = last + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int following = index + 1;
            if (index == last) {
                // This String constructor maps each byte to a char whose high byte is 0, so byte
                // values become chars 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[position];
            index = following;
        }
    }

    static void resetKey() {
        key = -782347719;
    }

    /**
     * The unchecked cast to T makes the compiler treat any throwable as unchecked. The declared
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sentinel has no state. The public constructor takes a marker only to reach the private one,
     * and the instance held in sentinel is made in the static initializer.
     */
    public static final class Sentinel {
        private Sentinel() {}

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
