/*
 * A WorkManager worker that reads an action string from its input data and, for the
 * license-information action, resolves a ServicesJsonUpdater from Koin and asks it to update the
 * services JSON, returning success; a missing or unrecognised action is logged and returns
 * failure. Log tags are built by decodeString, which maps a character table through static methods
 * found by reflection and cached in ReflectionCache, using method names built by decodeName from
 * NAME_DATA. Static counters indexA/indexB and stateA/stateB are rewritten modulo 128 on most
 * paths and shared by every instance; in some methods their parity picks between two branches. The
 * static initializer calls initDecoder before the first decodeString call, because decodeString
 * reads the table, key and mode flags that initDecoder sets.
 */
package com.telteno.ucf.provisioning;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.core.DecodeState;
import app.core.DiagnosticLogger;
import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import app.core.ServicesJsonUpdater;
import app.core.PreconditionsKt;
import app.core.ReflectionCache;
import org.koin.core.scope.Scope;
import androidx.work.ListenableWorker;

/**
 * Implementing KoinComponent gives the worker access to the Koin container, which
 * readLicenseInformation uses to look up its ServicesJsonUpdater.
 */
public final class ProvisioningSchedulerWorker extends Worker implements KoinComponent {
    /**
     * Mode flags, table and key used only by decodeString; initDecoder sets all four, and
     * decodeString checks decodeFromBytes first, so the char and int paths run only when that flag
     * is false.
     */
    private static boolean decodeFromBytes;
    private static int decodeKey;
    private static boolean decodeFromChars;
    private static char[] alphabet;
    /**
     * Source of per-character deltas for decodeName; callers in this class request one-character
     * names, which decodeName finishes without indexing this array.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    /**
     * Shared counters: each update stores (other counter + constant) % 128, so every value stays
     * in 0..127 and the parity of the sum picks a branch where one is tested.
     */
    private static int stateA;
    private static int stateB;
    private static int indexA;
    private static int indexB;
    private static final String TAG;
    public static final Companion Companion;

    static {
        NAME_SEED = 140;
        stateA = 0;
        stateB = 1;
        indexA = 0;
        indexB = 1;
        // Must come before the decodeString call below, since decodeString reads alphabet and the
        // mode flags, which are only set here.
        initDecoder();
        byte[] bytes = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The ternary turns elapsedRealtime into its sign (-1, 0 or 1), so offset is 125 to 127;
        // any positive clock reading gives 127.
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
        Object[] out = new Object[1];
        // With the zero-length table from initDecoder, decodeString stores its result at its first
        // check, before any reflection runs.
        decodeString(bytes, offset, null, null, out);
        TAG = ((String) out[0]).intern();
        // The marker argument is ignored; the public constructor just forwards to the private one.
        Companion = new Companion(null);
        int i1 = indexA + 27;
        indexB = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public Koin getKoin() {
        int i = indexB + 65;
        indexA = i % 128;
        int i1 = i % 2;
        // The Koin instance comes from KoinComponent's default implementation, which this class
        // does not override with its own container.
        Koin licenseSource = KoinComponent.DefaultImpls.getKoin(this);
        int i2 = indexB + 57;
        indexA = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return licenseSource;
        }
        try {
            ((Object) null).hashCode();
            return licenseSource;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * WorkManager creates the worker with these arguments; the Intrinsics checks throw as soon as
     * either one is null.
     */
    public ProvisioningSchedulerWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(workerParameters, "");
    }

    @Override
    public ListenableWorker.Result doWork() {
        int i = indexA + 123;
        indexB = i % 128;
        int i1 = i % 2;
        // The action is read from the input Data under key_action; a missing key yields null and
        // leads to the no-action failure below.
        String action = getInputData().getString("key_action");
        ListenableWorker.Result result;
        noAction: {
            if (action != null) {
                int hashCode = action.hashCode();
                // The hash is compared first and equals() confirms the match, so a different
                // string that happens to share the hash still goes to the unknown-action path.
                if ((hashCode != -1564420932 ? 0 : 1) != 0) {
                    if (action.equals("action_get_license_information")) {
                        result = readLicenseInformation();
                        int i2 = indexA + 17;
                        indexB = i2 % 128;
                        int i3 = i2 % 2;
                        return result;
                    }
                } else if (hashCode != 0) {
                    int i2 = indexB + 99;
                    indexA = i2 % 128;
                    int i3 = i2 % 2;
                } else if (action.equals("")) {
                    break noAction;
                }
                byte[] bytes = {};
                // Process IDs stay below 2^22, so the shift yields 0 and the offset is 127.
                int offset = (android.os.Process.myPid() >> 22) + 127;
                Object[] out = new Object[1];
                decodeString(bytes, offset, null, null, out);
                DiagnosticLogger.log(((String) out[0]).intern(), "doWork, unknown action");
                // The warning goes to both DiagnosticLogger and PreconditionsKt, so this case
                // shows in both logs, while the no-action case only goes to DiagnosticLogger.
                PreconditionsKt.logWarning("doWork, unknown action");
                // Returning failure marks the work as failed rather than asking WorkManager to
                // retry it.
                result = ListenableWorker.Result.failure();
                Intrinsics.checkNotNullExpressionValue(result, "");
                int i3 = indexA + 43;
                indexB = i3 % 128;
                int i4 = i3 % 2;
                return result;
            }
        }
        byte[] bytes = {};
        int offset = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out = new Object[1];
        decodeString(bytes, offset, null, null, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "doWork, no action given");
        result = ListenableWorker.Result.failure();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    /**
     * Both parity branches run the same steps with a different tag offset: log, then pick a Koin
     * scope and trigger the services JSON update, always returning success if no exception
     * escapes.
     */
    private final ListenableWorker.Result readLicenseInformation() {
        int i = indexA + 101;
        indexB = i % 128;
        KoinComponent component;
        Scope scope;
        if (i % 2 == 0) {
            byte[] bytes = {};
            // Color.green(1) is (1 >> 8) & 0xff, which is 0, so the offset here is 36.
            int offset = 36 >>> Color.green(1);
            Object[] out = new Object[1];
            decodeString(bytes, offset, null, null, out);
            DiagnosticLogger.log(((String) out[0]).intern(), "get license information");
            component = (KoinComponent) this;
            // Only a non-KoinScopeComponent uses the root scope here; a scoped component falls
            // through to the shared code after the if/else.
            if ((component instanceof KoinScopeComponent ? 18 : 12) != 18) {
                scope = component.getKoin().getScopeRegistry().getRootScope();
                // The mask argument 1 tells the defaults helper to use the declared default for
                // the first parameter instead of the false passed beside it.
                ServicesJsonUpdater.ServicesJsonUpdaterDefaults.updateServicesJSON$default((ServicesJsonUpdater) scope.get(Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class), null, null), false,
                        1, null);
                ListenableWorker.Result result = ListenableWorker.Result.success();
                Intrinsics.checkNotNullExpressionValue(result, "");
                return result;
            }
        } else {
            byte[] bytes = {};
            // Color.green(0) is 0, so this branch decodes with offset 127, unlike the 36 used in
            // the even branch.
            int offset = Color.green(0) + 127;
            Object[] out = new Object[1];
            decodeString(bytes, offset, null, null, out);
            DiagnosticLogger.log(((String) out[0]).intern(), "get license information");
            component = (KoinComponent) this;
            if ((component instanceof KoinScopeComponent ? 0 : 1) != 0) {
                scope = component.getKoin().getScopeRegistry().getRootScope();
                ServicesJsonUpdater.ServicesJsonUpdaterDefaults.updateServicesJSON$default((ServicesJsonUpdater) scope.get(Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class), null, null), false,
                        1, null);
                ListenableWorker.Result result = ListenableWorker.Result.success();
                Intrinsics.checkNotNullExpressionValue(result, "");
                return result;
            }
        }
        // Reached only when the worker is a KoinScopeComponent; it then resolves the updater from
        // its own scope instead of the root scope.
        int i1 = indexA + 91;
        indexB = i1 % 128;
        int i2 = i1 % 2;
        scope = ((KoinScopeComponent) component).getScope();
        ServicesJsonUpdater.ServicesJsonUpdaterDefaults.updateServicesJSON$default((ServicesJsonUpdater) scope.get(Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class), null, null), false, 1,
                null);
        ListenableWorker.Result result = ListenableWorker.Result.success();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    // Decodes an obfuscated string from the given input and stores it in out[0].
    private static void decodeString(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
        if (alphabet.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // DecodeState carries index and length between the loops below and the reflective call
            // that receives it as both arguments.
            DecodeState state = new DecodeState();
            char[] table = ProvisioningSchedulerWorker.alphabet;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int i1 = 0;
                // Each table character is passed through a static int-to-char method found once by
                // reflection; the mapped copy replaces the local table, and the static alphabet
                // array is not written.
                while (i1 < length) {
                    int i2 = stateA + 15;
                    stateB = i2 % 128;
                    if (i2 % 2 == 0) {
                        char c = table[i1];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Reflection lookups are cached under a fixed integer key, so
                            // loadClass, decodeName and getMethod run only on the first miss.
                            Object method = ReflectionCache.methods.get(1158424272);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 6,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 10,
                                        (char) TextUtils.getOffsetAfter("", 0));
                                byte seed = (byte) 1;
                                byte start = (byte) (seed - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(seed, start, (byte) start, nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(1158424272, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Invoke wraps exceptions from the target method; throwing the cause
                            // makes callers see the target's own exception rather than the
                            // wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[i1] = charValue;
                        i1--;
                        continue;
                    }
                    char c = table[i1];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(1158424272);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 10,
                                    (char) ExpandableListView.getPackedPositionGroup(0L));
                            byte seed = (byte) 1;
                            byte start = (byte) (seed - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(seed, start, (byte) start, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(1158424272, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i1] = charValue;
                    i1++;
                }
                table = mapped;
            }
            // The static key is transformed by a second reflected int-to-int method, cached under
            // its own key, before any character is decoded.
            int key = decodeKey;
            int keyValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methods.get(1072655983);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(5 - Color.green(0), android.os.Process.getGidForName("") + 1,
                            (char) (628 - View.resolveSizeAndState(0, 0, 0)))).getMethod("", int.class);
                    ReflectionCache.methods.put(1072655983, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The bytes path reads the input back to front: result[i] = table[bytes[length - 1 -
            // i] + offset] - keyValue, so for a 3-byte input index 0 reads bytes[2] and index 2
            // reads bytes[0].
            if (decodeFromBytes) {
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (true) {
                    if ((state.index < state.length ? 18 : 78) != 18) {
                        out[0] = new String(result);
                        return;
                    }
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset]
                            - keyValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        // Nothing else in this loop changes state.index, so the loop only reaches
                        // its exit check with a new index if this reflected call advances it.
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ReflectionCache.loadClass(6
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    KeyEvent.getDeadChar(0, 0) + 10, (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte seed = (byte) 0;
                            byte start = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeName(seed, start, (byte) start, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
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
            }
            // The char path runs only when decodeFromBytes is false, and it needs a non-null chars
            // array because chars.length is read at once.
            if (decodeFromChars) {
                int i2 = stateB + 61;
                stateA = i2 % 128;
                int i3 = i2 % 2;
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (true) {
                    if ((state.index < state.length ? 0 : 1) != 0) {
                        out[0] = new String(result);
                        return;
                    }
                    int i4 = stateB + 13;
                    stateA = i4 % 128;
                    if ((i4 % 2 != 0 ? 93 : 57) != 57) {
                        result[state.index] = (char) (table[chars[state.length << 1 << state.index]
                                % offset] >>> keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(716596504);
                            if (method == null) {
                                int i5 = 4 - ExpandableListView.getPackedPositionChild(0L);
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionCache.loadClass(i5, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10,
                                        (char) (TextUtils.lastIndexOf("", '0') + 1));
                                byte seed = (byte) 0;
                                byte start = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, start, (byte) start, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(716596504, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Same back-to-front mapping as the bytes path, except the offset is
                    // subtracted from the stored value before indexing the table.
                    result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset]
                            - keyValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            int i5 = KeyEvent.keyCodeFromString("") + 5;
                            int i6 = (ViewConfiguration.getTouchSlop() >> 8) + 10;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionCache.loadClass(i5, i6,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                            byte seed = (byte) 0;
                            byte start = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeName(seed, start, (byte) start, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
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
            }
            // Reached only when both mode flags are false; the ints array must then be non-null.
            state.length = ints.length;
            char[] result = new char[state.length];
            int next = 0;
            outer: while (true) {
                state.index = next;
                while ((state.index < state.length ? 10 : 45) != 45) {
                    int i3 = stateA + 67;
                    stateB = i3 % 128;
                    if (i3 % 2 == 0) {
                        int pos;
                        int base;
                        int shift;
                        Exception e;
                        try {
                            pos = state.index;
                            base = state.length + 0;
                            shift = state.index;
                        } catch (Exception caught) {
                            e = caught;
                            throw e;
                        }
                        result[pos] = (char) (table[ints[base << shift] << offset] >>> keyValue);
                        try {
                            state.index >>= 1;
                            continue;
                        } catch (Exception caught) {
                            e = caught;
                        }
                        throw e;
                    }
                    // Unlike the other paths, this one advances by itself: next becomes index + 1
                    // and the labeled continue reloads state.index from it.
                    result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset]
                            - keyValue);
                    next = state.index + 1;
                    continue outer;
                }
                out[0] = new String(result);
                return;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from the reflected calls leave a method that
            // declares none.
            throw rethrow(undeclared);
        }
    }

    static void initDecoder() {
        // With decodeFromBytes true, every decodeString call that gets past the empty-table check
        // takes the bytes path and returns from it.
        decodeFromBytes = true;
        decodeFromChars = true;
        alphabet = new char[]{};
        decodeKey = -364830114;
    }

    // Builds a method name from NAME_DATA and stores it in out[0].
    private static void decodeName(byte seed, short start, byte lengthHalf, Object[] out) {
        byte[] data = NAME_DATA;
        // Worked numbers: seed 1 gives 112 - 3 = 109 and seed 0 gives 112, the values callers in
        // this class produce for the first byte.
        int value = 112 - seed * 3;
        // pos starts three bytes before the first delta for start 0: it is pre-incremented to 4
        // before the first store, so any second byte reads data[4].
        int pos = 3 - start * 4;
        // The length is always odd; lengthHalf 0, as passed by every caller here, gives a single
        // byte.
        int length = lengthHalf * 2 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            value = pos + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            pos++;
            // Each byte after the first is the running sum of the deltas read so far, truncated to
            // a byte.
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte String constructor with 0 maps each byte b to the char (b & 0xff), so
                // values 128 to 255 become chars above 127, not negative ones.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[pos];
            index++;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original object unchanged; the
        // RuntimeException return type lets callers write throw rethrow(x) so the compiler sees
        // that path end.
        throw (T) thrown;
    }

    /**
     * Empty holder created once by the static initializer; it has no members besides its
     * constructors.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * The DefaultConstructorMarker parameter only makes this signature distinct; its value is
         * not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
