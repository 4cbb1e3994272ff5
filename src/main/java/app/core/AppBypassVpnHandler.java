/*
 * Computes which app packages bypass the VPN and writes the result to a privacy-settings object.
 * apply, the BaseResultLoader entry point, casts its argument to AppsBypassingVpnParams and hands
 * it to applyBypass. When bypass is on, the set is the enabled apps in the params. When it is off,
 * the params' app flags are merged with the settings' trusted-app map, and the packages flagged
 * true are kept. decode and decodeName rebuild the log tag and reflected method names at run time,
 * and the static initializer must fill keyTable before decode first runs.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpn;
import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpnSettings;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppBypassVpnHandler extends BaseResultLoader {
    /**
     * Filled by initKeyTable before the static initializer's decode call; each entry is passed
     * through a reflected int-to-int method before use, and rounds read keys[16] and keys[17], so
     * at least 18 entries are needed.
     */
    private static int[] keyTable;
    /**
     * Per-step byte increments that decodeName adds to its running value, indexed from a start
     * position it derives from its offset argument.
     */
    public static final byte[] NAME_DELTAS = {};
    public static final int NAME_BASE;
    /**
     * Four counters are rewritten in mod-128 steps across the methods; the parity of the result
     * chooses between the paths in apply and in the trusted-apps merge loop.
     */
    private static int decodeState;
    private static int decodeCounter;
    private static int executeState;
    private static int executeCounter;
    private static final String TAG;
    public static final Companion Companion;

    /**
     * Read through getTrustedApps and written through setExcludedApps and setTrustedAppsSettings;
     * every applyBypass call writes to it twice.
     */
    private final PrivacySettings2 settings;

    static {
        NAME_BASE = 115;
        decodeState = 0;
        decodeCounter = 1;
        executeState = 0;
        executeCounter = 1;
        initKeyTable();
        int length = Color.rgb(0, 0, 0) + 16777242;
        int[] input = {};
        Object[] out = new Object[1];
        decode(length, input, out);
        // Interning lets later equal strings, such as the tag rebuilt in applyBypass, share this
        // one instance.
        TAG = ((String) out[0]).intern();
        Companion = new Companion(null);
        int counter = executeState + 125;
        executeCounter = counter % 128;
        int parity = counter % 2;
    }

    @Override // app.core.BaseResultLoader
    public Object apply(Object appsBypassingVpnParams) {
        // The counter parity picks one of two paths; each path calls applyBypass with the cast
        // argument and yields Unit, since the result lives in the settings.
        int i = executeState + 37;
        executeCounter = i % 128;
        int i2 = i % 2;
        AppsBypassingVpnParams appsBypassingVpnParams2 = (AppsBypassingVpnParams) appsBypassingVpnParams;
        if (i2 == 0) {
            applyBypass(appsBypassingVpnParams2);
            Unit unit = Unit.INSTANCE;
            Object obj = null;
            obj.hashCode();
            return unit;
        }
        applyBypass(appsBypassingVpnParams2);
        return Unit.INSTANCE;
    }

    public static final class Companion {
        /**
         * Kotlin-style synthetic constructor; the marker is ignored and the private constructor
         * does the work.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public AppBypassVpnHandler(PrivacySettings2 privacySettings2) {
        // Throws before any field is set if the settings object is null.
        Intrinsics.checkNotNullParameter(privacySettings2, "");
        this.settings = privacySettings2;
    }

    protected void applyBypass(AppsBypassingVpnParams params) {
        Set bypassingPackages;
        // The rejection happens before any logging or settings change, so a null params leaves the
        // settings untouched.
        Intrinsics.checkNotNullParameter(params, "");
        int tagLength = 26 - View.combineMeasuredStates(0, 0);
        int[] tagInput = {};
        Object[] tagOut = new Object[1];
        // Rebuilt on each call with the same length and input that produced TAG in the static
        // initializer.
        decode(tagLength, tagInput, tagOut);
        DiagnosticLogger.debug(((String) tagOut[0]).intern(), "execute()");
        // Both branches assign bypassingPackages and pass it to setExcludedApps, so the later
        // snapshot on the last line always matches what was excluded.
        if (params.isBypassEnabled()) {
            Iterable<PrivacyAppBypassingVpn> iterable = params.getApps();
            Collection<PrivacyAppBypassingVpn> enabledApps = new ArrayList<>();
            Iterator<PrivacyAppBypassingVpn> it = iterable.iterator();
            // The condition is just hasNext(); this pass keeps only apps whose enabled flag is
            // true, in iteration order.
            while ((it.hasNext() ? 0 : 1) != 1) {
                int i = executeState + 125;
                executeCounter = i % 128;
                int i2 = i % 2;
                PrivacyAppBypassingVpn app = it.next();
                if (app.getEnabled()) {
                    enabledApps.add(app);
                }
            }
            Iterable<PrivacyAppBypassingVpn> iterable2 = enabledApps;
            // Sized from the filtered collection; the default of 10 is used only when the argument
            // is not a Collection.
            Collection<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator<PrivacyAppBypassingVpn> it2 = iterable2.iterator();
            while ((it2.hasNext() ? 0 : 1) != 1) {
                arrayList.add(it2.next().getPackageName());
            }
            // Kotlin's toSet keeps first-seen order and drops duplicates, so apps [a on, b off, a
            // on] give {a}.
            bypassingPackages = CollectionsKt.toSet((Iterable) arrayList);
            this.settings.setExcludedApps(bypassingPackages, false, params.getApplyMode());
            int i = executeCounter + 19;
            executeState = i % 128;
            int i2 = i % 2;
        } else {
            // With bypass off, the params' per-app flags are merged with the stored trusted-app
            // map rather than filtered alone.
            HashMap<String, Boolean> flags = this.settings.getTrustedApps();
            Map<String, Boolean> linkedHashMap = new LinkedHashMap<>();
            for (PrivacyAppBypassingVpn privacyAppBypassingVpn : params.getApps()) {
                linkedHashMap.put(privacyAppBypassingVpn.getPackageName(), Boolean.valueOf(privacyAppBypassingVpn.getEnabled()));
            }
            // Settings entries are put after the params entries, so for a package present in both
            // the stored value wins: params a=false with trusted a=true yields a=true.
            Iterator<Map.Entry<String, Boolean>> it2 = flags.entrySet().iterator();
            while (it2.hasNext()) {
                int i3 = executeState + 69;
                executeCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 40 : 41) != 40) {
                    Map.Entry<String, Boolean> next = it2.next();
                    linkedHashMap.put(next.getKey(), next.getValue());
                    continue;
                }
                Map.Entry<String, Boolean> next = it2.next();
                linkedHashMap.put(next.getKey(), next.getValue());
                int failure = 3 / 0;
            }
            // Only keys whose merged flag is true are kept; LinkedHashSet preserves the merge
            // order, with params packages first and then new keys from the settings map.
            bypassingPackages = new LinkedHashSet();
            for (Map.Entry<String, Boolean> entry : linkedHashMap.entrySet()) {
                if (entry.getValue().booleanValue()) {
                    int i4 = executeState + 73;
                    executeCounter = i4 % 128;
                    int i5 = i4 % 2;
                    bypassingPackages.add(entry.getKey());
                }
            }
            this.settings.setExcludedApps(bypassingPackages, false, params.getApplyMode());
        }
        // Stores the enabled flag, the full unfiltered app list from the params and the set just
        // written, so disabled apps are still recorded.
        this.settings.setTrustedAppsSettings(new PrivacyAppBypassingVpnSettings(params.isBypassEnabled(), params.getApps(), bypassingPackages));
    }

    /** Decodes an obfuscated string of the given length into out[0]. */
    private static void decode(int length, int[] input, Object[] out) {
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] chars = new char[input.length * 2];
            // Each entry is mapped through a reflected static int-to-int method, which is looked
            // up once and cached under a fixed key; only the length of the mapped copy is used
            // later.
            int[] table = keyTable;
            if (table != null) {
                int counter = decodeCounter + 125;
                decodeState = counter % 128;
                int parity = counter % 2;
                int tableLength;
                int[] decodedTable;
                if (parity != 0) {
                    tableLength = table.length;
                    decodedTable = new int[tableLength];
                } else {
                    tableLength = table.length;
                    decodedTable = new int[tableLength];
                }
                int position = 0;
                while (position < tableLength) {
                    int entry = table[position];
                    int decodedEntry;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            byte zero = (byte) 0;
                            byte offset = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, offset, (byte) (offset + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        decodedEntry = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // throwing the cause surfaces the original error instead of the reflection
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = decodedEntry;
                    position++;
                    int nextCounter = decodeState + 33;
                    decodeCounter = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                }
                table = decodedTable;
            }
            // keys gets the table's length and is filled from a second mapped copy of keyTable;
            // arraycopy throws if that copy were shorter.
            int tableLength = table.length;
            int[] keys = new int[tableLength];
            int[] source = keyTable;
            if ((source != null ? 1 : 0) != 0) {
                int sourceLength = source.length;
                int[] decodedSource = new int[sourceLength];
                for (int index = 0; (index < sourceLength ? 47 : 79) == 47; index++) {
                    int entry = source[index];
                    int decodedEntry;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classIndex = 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            int classLength = 14 - ImageFormat.getBitsPerPixel(0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte offset = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, offset, (byte) (offset + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        decodedEntry = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[index] = decodedEntry;
                }
                source = decodedSource;
            }
            // keys is a private working copy, so transformKeys can change it per block without
            // altering keyTable.
            System.arraycopy(source, 0, keys, 0, tableLength);
            state.index = 0;
            while (state.index < input.length) {
                int counter = decodeState + 117;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                // Each step reads two ints, input[i] and input[i+1], splitting each into a high
                // and a low 16-bit char, then packs them back into 32-bit left and right halves;
                // input therefore needs an even length.
                block[0] = (char) (input[state.index] >> 16);
                block[1] = (char) input[state.index];
                block[2] = (char) (input[state.index + 1] >> 16);
                block[3] = (char) input[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The key array is transformed once before the rounds of each block and again
                // after the block is written.
                BlockState.transformKeys(keys);
                // Sixteen rounds: left is XORed with keys[round] and passed through transform, the
                // reflected four-argument method combines the state with that value, then the
                // halves shift so the old right becomes left and the result becomes right.
                for (int round = 0; (round < 16 ? 7 : 83) != 83; round++) {
                    state.left ^= keys[round];
                    int mixed = BlockState.transform(state.left);
                    int result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        // The method is resolved on the first miss and stored under this key;
                        // later rounds and blocks reuse the cached Method.
                        Object method = ReflectionCache.methods.get(1133744704);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int classIndex = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int classLength = 4 - TextUtils.indexOf("", '0', 0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1133744704, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = result;
                }
                // After the rounds the halves are swapped back, and then keys[16] and keys[17] are
                // XORed in as a final step.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= keys[16];
                state.left ^= keys[17];
                int leftHalf = state.left;
                int rightHalf = state.right;
                // The unsigned shift splits each half into two 16-bit chars without sign-extending
                // negative values.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockState.transformKeys(keys);
                // Output offset is state.index * 2, so input ints 0 and 1 produce chars 0 to 3,
                // which fits the chars array of input.length * 2.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                // The loop body never changes state.index itself; the only call after the output
                // is written that receives state is this reflected two-argument method.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-2091407144);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", "", 0, 0),
                                14 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte offset = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, offset, (byte) offset, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-2091407144, method);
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
            // Only the first length chars are kept, so length must not exceed input.length * 2 or
            // the String constructor throws.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave decode even though decode declares
            // none.
            throw rethrow(thrown);
        }
    }

    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /** Builds a reflected method name from NAME_DELTAS into out[0]. */
    private static void decodeName(byte offset, int length, short base, Object[] out) {
        // The running byte starts at 111 minus base, the result size is 1 minus length * 4, and
        // the delta position starts at 3 minus offset * 3; with length 0 the size is 1, so only
        // the first byte is written and NAME_DELTAS is never read.
        int value = 111 - base;
        int size = 1 - length * 4;
        int position = 3 - offset * 3;
        byte[] deltas = NAME_DELTAS;
        byte[] result = new byte[size];
        int index;
        // With no delta table the start value is replaced by position plus size.
        if (deltas == null) {
            index = 0;
            value = position + size;
        } else {
            index = 0;
        }
        while (true) {
            // The position moves forward before each read, so the first delta used is at the start
            // position plus one.
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            // The check runs before the next delta is read, so a result of size n reads exactly n
            // minus 1 deltas.
            if (next == size) {
                // This deprecated constructor uses 0 as the high byte of every char, so each byte
                // maps to a char in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = deltas[position];
            index = next;
            value += delta;
        }
    }

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable escapes
        // unchanged; the declared RuntimeException return only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
