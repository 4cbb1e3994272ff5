/*
 * Starts a file deletion for a list of infected files and publishes each update from the service
 * as a success Result on the inherited result MediatorLiveData. execute detaches the LiveData from
 * the previous call before attaching the new one, so only the latest deletion feeds the result.
 * The static initializer builds a tag string with decryptString. That method reverses a 16-round
 * Feistel block cipher whose key conversion and round step are static methods found by reflection
 * and cached in ReflectionCache. Their names come from buildLookupString. Static counters are
 * updated modulo 128 along the way, and their parity picks branches.
 */
package app.core;

import androidx.lifecycle.MediatorLiveData;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.lang.reflect.Method;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanViewModel extends Operation {

    /**
     * Source key table read by decryptString, where each entry first goes through a reflected
     * int-to-int method. It must be set by initKeys before any decode.
     */
    private static int[] keys;
    /**
     * Byte deltas that buildLookupString subtracts, one per output byte after the first.
     */
    public static final byte[] LOOKUP_DATA = {};
    public static final int LOOKUP_SEED;
    // Branch counters used by the string decoder.
    private static int decodeState;
    private static int decodeSeed;
    // Branch counters used by the instance methods.
    private static int branchSeed;
    private static int branchState;
    /**
     * Decoded once in the static initializer and interned, then reused without further decoding.
     */
    private static final String TAG;
    public static final Holder HOLDER;

    static {
        LOOKUP_SEED = 193;
        decodeState = 0;
        decodeSeed = 1;
        branchSeed = 0;
        branchState = 1;
        // This has to run before decryptString, which reads keys. If keys were still null, the
        // reads of its length would throw, and sneakyThrow would surface that throwable during
        // class initialization.
        initKeys();
        int length = 26 - KeyEvent.getDeadChar(0, 0);
        int[] encrypted = {};
        Object[] objArr = new Object[1];
        decryptString(length, encrypted, objArr);
        // The decoder returns its string through the one-element array, so the result is read back
        // from slot 0.
        TAG = ((String) objArr[0]).intern();
        HOLDER = new Holder(null);
        // The counter update takes the remainder modulo 128, which keeps branchState in 0..127,
        // and the parity of step chooses the branch.
        int step = branchSeed + 83;
        branchState = step % 128;
        if (step % 2 == 0) {
            int crash = ((Object[]) null).length;
        }
    }

    /**
     * The LiveData currently attached as a source of the result, kept so the next execute can
     * detach it. It is null before the first call.
     */
    private LiveData<DeleteOperationData> lastData;
    private final ScanService service;

    /**
     * Has only a private constructor plus a synthetic one taking a DefaultConstructorMarker, and
     * is created once for HOLDER.
     */
    public static final class Holder {
        private Holder() {
        }

        public /* synthetic */ Holder(DefaultConstructorMarker dflt) {
            this();
        }
    }

    /**
     * Static route to getResult() used by ResultCallback. The counter updates around the call do
     * not affect the returned object.
     */
    public static final MediatorLiveData<Result<DeleteOperationData>> observe(ScanViewModel viewModel) {
        int step = branchState + 45;
        branchSeed = step % 128;
        int parity = step % 2;
        MediatorLiveData<Result<DeleteOperationData>> result = viewModel.getResult();
        int next = branchState + 123;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public ScanViewModel(ScanService service) {
        Intrinsics.checkNotNull(service, "");
        this.service = service;
    }

    @Override
    public void execute(Object input) {
        int step = branchState + 105;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            execute((List<InfectedFile>) input);
            int crash = ((Object[]) null).length;
        } else {
            execute((List<InfectedFile>) input);
        }
    }

    public void execute(List<InfectedFile> list) {
        Intrinsics.checkNotNull(list, "");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The length is 25 plus the sign of the clock reading. Any positive elapsedRealtime gives
        // 26.
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 25;
        int[] encrypted = {};
        Object[] objArr = new Object[1];
        decryptString(length, encrypted, objArr);
        // Logs "Execute" under the decoded tag before any source changes.
        DiagnosticLogger.log(((String) objArr[0]).intern(), "Execute");
        LiveData<DeleteOperationData> liveData = this.lastData;
        // Detaching the previous source stops updates from an older deletion from reaching the
        // result. Re-adding a LiveData that is already a source with a different observer would
        // also make MediatorLiveData throw IllegalArgumentException.
        if (liveData != null) {
            int step = branchState + 45;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                getResult().removeSource(liveData);
            } else {
                getResult().removeSource(liveData);
                int crash = 84 / 0;
            }
            int next = branchSeed + 11;
            branchState = next % 128;
            int parity = next % 2;
        }
        // The service returns a LiveData for this deletion, and each value it emits is one
        // DeleteOperationData update.
        LiveData<DeleteOperationData> data = this.service.deleteFiles(list);
        // MediatorLiveData observes a source only while the result itself has active observers, so
        // updates arrive only while something is watching.
        getResult().addSource(data, new FunctionObserver(new ResultCallback()));
        // Stored last so the next execute can remove exactly this source.
        this.lastData = data;
    }

    /**
     * Function1 run for every value the source emits. super(1) declares its arity of one.
     */
    final class ResultCallback extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            // The cast assumes the source only emits DeleteOperationData, and any other value
            // throws ClassCastException.
            onResult((DeleteOperationData) p1);
            return Unit.INSTANCE;
        }

        public final void onResult(DeleteOperationData deleteData) {
            // Each update replaces the result's value with a new Result.Success, so observers see
            // only the most recent update. setValue requires the main thread, which is where
            // MediatorLiveData delivers source values.
            ScanViewModel.observe(ScanViewModel.this).setValue(new Result.Success(deleteData));
        }

        ResultCallback() {
            super(1);
        }
    }

    // Decodes the encrypted blocks in data into a string of the given length, stored in out[0].
    private static void decryptString(int length, int[] data, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Shared cipher state holding the block position (index) and the two 32-bit halves
            // (left, right), all passed to the reflected helpers.
            SafeDrawOverAppsUtil state = new SafeDrawOverAppsUtil();
            char[] block = new char[4];
            // Each int of data carries two 16-bit chars, so for example a 4-int table yields room
            // for 8 chars.
            char[] chars = new char[data.length * 2];
            // First pass: each key is mapped through a reflected static method taking an int. The
            // Method is cached under a fixed key in ReflectionCache.cache, so the class lookup
            // runs only once.
            int[] source = keys;
            if (source != null) {
                int step = decodeSeed + 35;
                decodeState = step % 128;
                int count;
                int[] converted;
                if (step % 2 != 0) {
                    count = source.length;
                    converted = new int[count];
                } else {
                    count = source.length;
                    converted = new int[count];
                }
                int index = 0;
                while (true) {
                    if (index >= count) {
                        source = converted;
                        break;
                    }
                    int branch = decodeSeed + 17;
                    decodeState = branch % 128;
                    if (branch % 2 != 0) {
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(1187083214);
                            if (method == null) {
                                float zero = PointF.length(0.0F, 0.0F);
                                Class<?> type = (Class<?>) ReflectionCache.loadClass((zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 5,
                                        View.MeasureSpec.getMode(0) + 15,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                buildLookupString(first, second, second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1187083214, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflective calls wrap exceptions from the target, so the cause is
                            // rethrown to surface the real failure to the outer catch.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[index] = value;
                        index++;
                        continue;
                    }
                    int key = source[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(5 - TextUtils.indexOf("", ""),
                                    15 - TextUtils.getOffsetAfter("", 0), (char) (-1 - MotionEvent.axisFromString("")));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            buildLookupString(first, second, second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[index] = value;
                    index++;
                }
            }
            // The round-key array takes its size from the converted table, which has the same
            // length as keys.
            int keyCount = source.length;
            int[] roundKeys = new int[keyCount];
            // Second pass: the round keys are converted again from the unconverted keys array, not
            // from the result of the first pass.
            int[] original = keys;
            if (original != null) {
                int step = decodeSeed + 9;
                decodeState = step % 128;
                int[] converted;
                int index;
                int count;
                if (step % 2 != 0) {
                    count = original.length;
                    converted = new int[count];
                    index = 1;
                } else {
                    count = original.length;
                    converted = new int[count];
                    index = 0;
                }
                for (; index < count; index++) {
                    int branch = decodeSeed + 23;
                    decodeState = branch % 128;
                    int parity = branch % 2;
                    int key = original[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15,
                                    (char) TextUtils.indexOf("", "", 0, 0));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            buildLookupString(first, second, second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[index] = value;
                }
                int end = decodeSeed + 55;
                decodeState = end % 128;
                int endParity = end % 2;
                original = converted;
            }
            // Both arrays come from keys, so keyCount entries always fit.
            System.arraycopy(original, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // Each block consumes two ints of data. The loop body never changes state.index
            // itself, so progress depends on the reflected call at the end of the body, which
            // receives state.
            while (state.index < data.length) {
                int step = decodeSeed + 51;
                decodeState = step % 128;
                int parity = step % 2;
                // A block is unpacked into four 16-bit chars and reassembled into halves. For
                // example, 0x00410042 splits into 0x0041 and 0x0042, and (0x0041 << 16) + 0x0042
                // gives 0x00410042 back because char is unsigned.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                SafeDrawOverAppsUtil.prepareKeys(roundKeys);
                // Each of the 16 rounds XORs the left half with its round key and applies
                // roundFunction. The reflected method then combines the result with the state, and
                // the halves swap.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = SafeDrawOverAppsUtil.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1133744704);
                        if (method == null) {
                            int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                            float zero = PointF.length(0.0F, 0.0F);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class<?>) ReflectionCache.loadClass(classIndex, (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 5,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(1133744704, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // The swap undoes the final round's exchange, and the two XORs apply keys 16 and
                // 17, so roundKeys needs at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int leftCopy = state.left;
                int rightCopy = state.right;
                // The unsigned shift splits each half back into two chars without sign bits.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                SafeDrawOverAppsUtil.prepareKeys(roundKeys);
                // The output offset is twice the int position, so two ints map to four consecutive
                // chars.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-2091407144);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 5,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 16, (char) Color.red(0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        buildLookupString(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-2091407144, method);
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
            // length must not exceed data.length * 2, or the String constructor throws, and that
            // exception is rethrown by sneakyThrow.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // Lets checked throwables from reflection leave this method, and the static
            // initializer, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    static void initKeys() {
        keys = new int[]{};
    }

    // Builds a reflection lookup name from LOOKUP_DATA into out[0].
    private static void buildLookupString(byte count, byte base, byte start, Object[] out) {
        byte[] source = LOOKUP_DATA;
        int value = base + 110;
        int size = count * 4 + 1;
        int position = 4 - start * 2;
        byte[] result = new byte[size];
        int written = -1;
        int last = size - 1;
        if (source == null) {
            position++;
            value = last + -value;
        }
        while (true) {
            written++;
            result[written] = (byte) value;
            if (written == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // output char is the byte's unsigned value from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The declared
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
