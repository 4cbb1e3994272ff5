/*
 * Publishes network-state values into the LiveData result inherited from Operation and forwards
 * the "state 1" signal to a VpnControl. execute posts the current state from ScanStatusView, then
 * registers a ProgressCallback with ConnectionItemsView. Each later state change reaches the
 * callback, which posts that state and, when it equals 1, calls vpnControl.onNetworkAvailable().
 * dispose unregisters that same callback and then runs the base cleanup. Log tags come from static
 * decoding helpers that resolve transform methods by reflection and cache them in
 * ReflectionCache.methodCache, while several static counters are rewritten modulo 128 on almost
 * every call.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.MediatorLiveData;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Must be constructed with three non-null collaborators; execute and dispose bracket the period
 * during which the callback is registered.
 */
public final class NetworkStateObserver extends Operation {
    /**
     * Seed handed to a reflectively resolved int-to-int method in decodeString; the returned value
     * is the shift subtracted from every decoded char.
     */
    private static int keySeed;
    /**
     * Together with decodeBytes, picks which input array decodeString reads: bytes first, then
     * chars, then ints.
     */
    private static boolean decodeChars;
    /**
     * Lookup table indexed by decoded input values; when non-null, decodeString first maps each of
     * its chars through a reflective method before using it.
     */
    private static char[] alphabet;
    private static boolean decodeBytes;
    public static final byte[] EMPTY_BYTES = {};
    public static final int BYTE_KEY;
    /**
     * Counters rewritten during decoding as (other + constant) % 128, so both stay in 0..127.
     */
    private static int slotA;
    private static int slotB;
    /**
     * Shared by every instance and static helper; each update stores (other + constant) % 128,
     * keeping both values in 0..127.
     */
    private static int flowCounter;
    private static int flowIndex;
    /**
     * Interned result of decoding in the static initializer, so equal tags share one String
     * instance.
     */
    private static final String tag;
    public static final Placeholder placeholder;
    /**
     * These collaborators are final and set only in the constructor after their null checks.
     */
    private final ConnectionItemsView connectionItemsView;
    private final ScanStatusView scanStatusView;
    private final VpnControl vpnControl;
    /**
     * Built once per observer so the exact instance given to addListener can later be passed to
     * removeListener.
     */
    private final ProgressCallback progressCallback;

    static {
        BYTE_KEY = 53;
        slotA = 0;
        slotB = 1;
        flowCounter = 0;
        flowIndex = 1;
        // initKeys must run first because decodeString reads alphabet, keySeed and both mode flags
        // that it sets.
        initKeys();
        byte[] bytes = {};
        // For any thread id below 2^22 the shift yields 0, so the offset is 127.
        int offset = 127 - (android.os.Process.myTid() >> 22);
        Object[] out = new Object[1];
        decodeString(bytes, offset, null, null, out);
        tag = ((String) out[0]).intern();
        placeholder = new Placeholder(null);
        // Worked example: flowCounter 0 plus 19 gives 19, so flowIndex becomes 19 and the parity
        // is 1.
        int flow = flowCounter + 19;
        flowIndex = flow % 128;
        int parity = flow % 2;
    }

    /**
     * Static accessor through which the anonymous callback reaches the outer observer's result
     * LiveData.
     */
    public static final MediatorLiveData accessResults(NetworkStateObserver observer) {
        int flow = flowCounter + 95;
        flowIndex = flow % 128;
        int parity = flow % 2;
        MediatorLiveData<Result<Integer>> results = observer.getResult();
        // The sum taken modulo 128 lands in flowCounter; e.g. flowIndex 19 gives 72, and 72 % 128
        // is 72, whose even parity takes the plain return.
        int next = flowIndex + 53;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return results;
        }
        int trap = 44 / 0;
        return results;
    }

    /**
     * Static accessor used by the callback to reach the outer observer's VpnControl when the state
     * equals 1.
     */
    public static final VpnControl accessVpnControl(NetworkStateObserver observer) {
        int flow = flowIndex + 69;
        flowCounter = flow % 128;
        int parity = flow % 2;
        VpnControl vpnControl = observer.vpnControl;
        int next = flowIndex + 45;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return vpnControl;
        }
        ((Object) null).hashCode();
        return vpnControl;
    }

    /**
     * Generic entry point from Operation: it casts the argument to Unit and delegates, so any
     * other argument type fails with ClassCastException before any work is done.
     */
    @Override
    public void execute(Object input) {
        int flow = flowIndex + 21;
        flowCounter = flow % 128;
        int parity = flow % 2;
        execute((Unit) input);
        int next = flowCounter + 85;
        flowIndex = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Kotlin's Intrinsics.checkNotNull throws NullPointerException on a null argument, so a bad
     * argument stops construction before any field is assigned.
     */
    public NetworkStateObserver(ConnectionItemsView connectionItemsView2, ScanStatusView scanStatusView2, VpnControl vpnControl2) {
        super();
        Intrinsics.checkNotNull(connectionItemsView2, "");
        Intrinsics.checkNotNull(scanStatusView2, "");
        Intrinsics.checkNotNull(vpnControl2, "");
        this.connectionItemsView = connectionItemsView2;
        this.scanStatusView = scanStatusView2;
        this.vpnControl = vpnControl2;
        // The callback captures NetworkStateObserver.this, so it keeps the observer reachable for
        // as long as connectionItemsView holds it.
        this.progressCallback = (ProgressCallback) new ProgressCallback() {
            public static final byte[] CALLBACK_BYTES = {};
            public static final int CALLBACK_KEY = 216;
            private static int callbackSlotA = 0;
            private static int callbackSlotB = 1;
            private static int callbackFlowCounter = 0;
            private static int callbackFlowIndex = 1;
            // Four round keys: key1 and key3 are folded into the mixed terms, and key2 and key4
            // are passed as the fourth argument of the round method.
            private static char key4 = '\u37f4';
            private static char key1 = '\uf298';
            private static char key3 = '\u727b';
            private static char key2 = '\u3f5c';

            // Runs for every state change reported after execute registers this callback; every
            // state is posted, but only state 1 additionally notifies VpnControl.
            @Override
            public void onNetworkStateChanged(int state) {
                // For any fling velocity below 65536 the shift is 0, giving a requested tag length
                // of 32.
                int length = 32 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char[] data = {};
                Object[] out = new Object[1];
                decrypt(length, data, out);
                DiagnosticLogger.log(((String) out[0]).intern(), "onNetworkStateChanged()");
                // postValue hands the value to LiveData for delivery on the main thread, so this
                // may run on whichever thread reports the change.
                NetworkStateObserver.accessResults(NetworkStateObserver.this).postValue(new Result.Success(Integer.valueOf(state)));
                // Any other state value is only posted as a result; no VpnControl call is made for
                // it.
                if (state == 1) {
                    int flow = callbackFlowIndex + 9;
                    callbackFlowCounter = flow % 128;
                    if (flow % 2 == 0) {
                        NetworkStateObserver.accessVpnControl(NetworkStateObserver.this).onNetworkAvailable();
                    } else {
                        NetworkStateObserver.accessVpnControl(NetworkStateObserver.this).onNetworkAvailable();
                        ((Object) null).hashCode();
                    }
                }
                int next = callbackFlowCounter + 91;
                callbackFlowIndex = next % 128;
                int parity = next % 2;
            }

            // Decrypts two chars per block over 16 rounds using reflectively resolved helpers.
            private static void decrypt(int length, char[] data, Object[] out) {
                if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
                CharDecodeState state = new CharDecodeState();
                char[] result = new char[data.length];
                state.index = 0;
                char[] block = new char[2];
                // The counter arithmetic here changes only callbackSlotB and the local parity, not
                // the decoded chars.
                int flow = callbackSlotA + 47;
                callbackSlotB = flow % 128;
                int parity = flow % 2;
                // Works on two chars per pass; an odd-length data array would read past its end at
                // data[state.index + 1].
                while (state.index < data.length) {
                    int next = callbackSlotA + 31;
                    callbackSlotB = next % 128;
                    int round;
                    // The parity of callbackSlotA + 31 picks how the pair is loaded and whether
                    // rounds start at 0 or 1, i.e. 16 or 15 rounds.
                    if (next % 2 != 0) {
                        block[0] = data[state.index];
                        block[1] = data[state.index + 1];
                        round = 0;
                    } else {
                        block[1] = data[state.index];
                        block[1] = data[state.index + 1];
                        round = 1;
                    }
                    // The running sum starts at 58224 and drops by 40503 each round; after one
                    // round it is 17721.
                    int sum = 58224;
                    int roundFlow = callbackSlotA + 61;
                    callbackSlotB = roundFlow % 128;
                    int roundParity = roundFlow % 2;
                    while (true) {
                        // Once the round count reaches 16, the pair is stored and the state is
                        // passed to a reflective two-argument method; this loop's own code never
                        // advances state.index.
                        if (round >= 16) {
                            result[state.index] = block[0];
                            result[state.index + 1] = block[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The Method is resolved once under this id and cached, so later
                                // blocks skip loadClass and getMethod.
                                Object method = ReflectionCache.methodCache.get(475523105);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", ""),
                                            (android.os.Process.myPid() >> 22) + 10,
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    // With count 0, decodeLookupName builds a one-char name and
                                    // never reads CALLBACK_BYTES.
                                    decodeLookupName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(475523105, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps target failures in
                                // InvocationTargetException; rethrowing the cause gives callers
                                // the original exception.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            int done = callbackSlotB + 39;
                            callbackSlotA = done % 128;
                            int doneParity = done % 2;
                            break;
                        }
                        // First half-round: the right char, a mix of the left char with sum, left
                        // shifted by 4 and key1, the left char shifted right by 5, and key2 go to
                        // a four-int method whose char result replaces block[1].
                        char right = block[1];
                        int mixed = block[0] + sum
                                ^ (block[0] << 4) + (char) (int) (key1 ^ 0xa7b86294de7d03cL);
                        int shifted = block[0] >>> 5;
                        char roundKey = key2;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            // Both half-rounds share this cache id, so whichever lookup runs first
                            // supplies the Method for the other.
                            Object method = ReflectionCache.methodCache.get(-1409409980);
                            if (method == null) {
                                int classId = Color.green(0) + 5;
                                float minVolume = AudioTrack.getMinVolume();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                // The nested conditionals compute the sign (-1, 0 or 1) of the
                                // float, which adjusts the base argument; a value of 0 leaves it
                                // unchanged.
                                method = ((Class) ReflectionCache.loadClass(classId, 20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (45072 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-1409409980, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        block[1] = charValue;
                        char left = block[0];
                        // Second half-round mirrors the first, using the freshly updated block[1],
                        // key3 in the mix and key4 as the fourth argument, and replaces block[0].
                        int mixed2 = block[1] + sum ^ (block[1] << 4) + (char) (int) (key3 ^ 0xa7b86294de7d03cL);
                        int shifted2 = block[1] >>> 5;
                        char roundKey2 = key4;
                        char charValue2;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey2;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) left;
                            Object method = ReflectionCache.methodCache.get(-1409409980);
                            if (method == null) {
                                int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                                float minVolume = AudioTrack.getMinVolume();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(classId, 20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 45071))).getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-1409409980, method);
                            }
                            charValue2 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        block[0] = charValue2;
                        round++;
                        // The sum is advanced only after both halves have run, so each round uses
                        // one sum value for both halves.
                        sum -= 40503;
                    }
                }
                // Only the first length chars become the string; a length larger than result makes
                // the String constructor throw.
                out[0] = new String(result, 0, length);
            }

            // Builds a method name from CALLBACK_BYTES.
            private static void decodeLookupName(short count, short start, int offset, Object[] out) {
                // Builds bytes by starting at start * 4 + 121 and subtracting successive
                // CALLBACK_BYTES entries, reading from index 3 - offset * 4 onward.
                int index = 3 - offset * 4;
                byte[] key = CALLBACK_BYTES;
                int value = start * 4 + 121;
                // With count 0 the length is 1, so the loop writes the first value and returns
                // without indexing the key array.
                int length = count * 4 + 1;
                byte[] result = new byte[length];
                int last = length - 1;
                int pos;
                // Only a null table shifts the starting value by -index; the non-null path keeps
                // it.
                if (key == null) {
                    value += -index;
                    pos = 0;
                } else {
                    pos = 0;
                }
                while (true) {
                    result[pos] = (byte) value;
                    index++;
                    if (pos == last) {
                        // The String(byte[], int) constructor forms each char from the high byte
                        // (here 0) and the low eight bits, so every char lies in 0..255.
                        out[0] = new String(result, 0);
                        return;
                    }
                    pos++;
                    // Reached only when more bytes remain, so the key is read one entry per
                    // additional output byte.
                    value += -key[index];
                }
            }
        };
    }

    /**
     * Logs, posts the current state, then registers the callback; posting first gives observers a
     * value even if no change ever arrives.
     */
    public void execute(Unit params) {
        Intrinsics.checkNotNull(params, "");
        byte[] bytes = {};
        // makeMeasureSpec(0, 0) yields 0, so the offset is 127.
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
        Object[] out = new Object[1];
        decodeString(bytes, offset, null, null, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");
        // The current network state is wrapped in Result.Success just as the callback wraps later
        // changes.
        getResult().postValue(new Result.Success(Integer.valueOf(scanStatusView.getActiveNetworkState())));
        // Registers the same instance that dispose later removes.
        connectionItemsView.addListener(progressCallback);
        int flow = flowCounter + 107;
        flowIndex = flow % 128;
        if (flow % 2 == 0) {
            int length = ((Object[]) null).length;
            return;
        }
    }

    /**
     * Removes the callback registered by execute, then delegates to the base cleanup, so no
     * further state changes reach this observer's callback.
     */
    @Override
    public void dispose() {
        int flow = flowIndex + 63;
        flowCounter = flow % 128;
        if (flow % 2 == 0) {
            connectionItemsView.removeListener(progressCallback);
            super.dispose();
        } else {
            connectionItemsView.removeListener(progressCallback);
            super.dispose();
            int trap = 93 / 0;
        }
    }

    // Decodes a string from bytes, chars or ints through a reflectively transformed alphabet.
    private static void decodeString(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
        if ((bytes == null || bytes.length == 0) && (ints == null || ints.length == 0) && (chars == null || chars.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
        // Every failure, checked or not, is funnelled to the outer catch and rethrown unchecked
        // through sneakyThrow.
        try {
            StringDecodeState state = new StringDecodeState();
            char[] table = alphabet;
            // When a table is present, each char is mapped through a reflective int method into a
            // fresh array; alphabet itself is left unchanged.
            if (table != null) {
                int length = table.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Each reflective helper is fetched from methodCache by a fixed id and
                        // stored after its first lookup.
                        Object method = ReflectionCache.methodCache.get(1158424272);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] nameOut = new Object[1];
                            // one - 1 is 0, so the name is built with count 0, giving a one-char
                            // method name.
                            decodeMethodName(zero, one, (byte) (one - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(1158424272, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = charValue;
                }
                table = decoded;
            }
            // The shift is computed once per call and subtracted from every char in the chars,
            // ints and even-step bytes paths.
            int seed = keySeed;
            int shift;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methodCache.get(1072655983);
                if (method == null) {
                    int classId = 5 - KeyEvent.normalizeMetaState(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ReflectionCache.loadClass(classId, 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) (628
                            - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))))
                            .getMethod("", int.class);
                    ReflectionCache.methodCache.put(1072655983, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The flags are tested in order bytes, chars, ints; with the values set by initKeys,
            // the bytes branch runs.
            if (!decodeBytes) {
                if (decodeChars) {
                    int flow = slotA + 89;
                    slotB = flow % 128;
                    int parity = flow % 2;
                    int length = chars.length;
                    state.length = length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Input is read back to front: with length 3, slot 0 takes input[2], so
                        // the output is the reversed input mapped through the table.
                        result[state.index] = (char) (table[chars[state.length - 1 - state.index]
                                - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // This path has no state.index++ of its own; the state object goes to
                            // the cached two-argument method after each char.
                            Object method = ReflectionCache.methodCache.get(716596504);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                                        10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) Color.blue(0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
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
                    out[0] = new String(result);
                    return;
                }
                // The int path is the only one that advances state.index itself.
                state.length = ints.length;
                char[] result = new char[state.length];
                state.index = 0;
                int flow = slotB + 95;
                slotA = flow % 128;
                int parity = flow % 2;
                while (state.index < state.length) {
                    // Each int minus offset must lie inside the table, or the lookup throws
                    // ArrayIndexOutOfBoundsException.
                    result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset]
                            - shift);
                    state.index++;
                    int step = slotB + 25;
                    slotA = step % 128;
                    int stepParity = step % 2;
                }
                String decoded = new String(result);
                int done = slotB + 29;
                slotA = done % 128;
                int doneParity = done % 2;
                out[0] = decoded;
                return;
            }
            int flow = slotB + 33;
            slotA = flow % 128;
            int parity = flow % 2;
            // Bytes are signed, so the offset is added to move a byte onto a table index before
            // the shift is subtracted.
            state.length = bytes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int step = slotA + 59;
                slotB = step % 128;
                if (step % 2 != 0) {
                    // The odd-step branch writes the reversed, offset-adjusted char and calls the
                    // state method.
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset]
                            - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(716596504);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                    10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) Color.green(0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the second lookup, so only one of the two branches fills
                        // each slot.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[state.index] = (char) (table[bytes[state.length - 0 >>> state.index] - offset]
                        << shift);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(716596504);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - View.MeasureSpec.getMode(0),
                                ExpandableListView.getPackedPositionGroup(0L) + 10,
                                (char) (KeyEvent.getMaxKeyCode() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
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
            out[0] = new String(result);
        } catch (Throwable th) {
            // sneakyThrow rethrows the original throwable without wrapping, so its type reaches
            // the static initializer or execute.
            throw sneakyThrow(th);
        }
    }

    /**
     * Sets the decoder's mode flags, empty table and seed; the static initializer calls it before
     * its first decode.
     */
    static void initKeys() {
        decodeBytes = true;
        decodeChars = true;
        alphabet = new char[]{};
        keySeed = -364829961;
    }

    // Builds a method name from EMPTY_BYTES.
    private static void decodeMethodName(int offset, short start, byte count, Object[] out) {
        // The key index starts at 4 - offset * 3, the first byte is 112 - start * 3, and the
        // output holds count * 2 + 1 bytes.
        int value = 4 - offset * 3;
        int delta = 112 - start * 3;
        int length = count * 2 + 1;
        byte[] key = EMPTY_BYTES;
        byte[] result = new byte[length];
        decode: {
            int pos;
            int keyIndex;
            if (key == null) {
                pos = 0;
                keyIndex = value;
            } else {
                int first = 0;
                keyIndex = value;
                value = delta;
                pos = first + 1;
                // The first byte is written before the table is consulted, so a count of 0 returns
                // a one-char result without reading EMPTY_BYTES.
                result[first] = (byte) value;
                if (pos == length) {
                    break decode;
                }
                // Each further byte reads the next table entry as the amount subtracted from the
                // running value.
                delta = key[keyIndex];
            }
            while (true) {
                // Values wrap through the byte cast, so sums outside -128..127 keep only their low
                // eight bits.
                value += -delta;
                keyIndex++;
                int current = pos;
                pos = current + 1;
                result[current] = (byte) value;
                if (pos == length) {
                    break;
                }
                delta = key[keyIndex];
            }
        }
        // As in decodeLookupName, a high byte of 0 turns each byte into a char in 0..255.
        out[0] = new String(result, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Holds no state; its only instance is the static placeholder created through the marker
     * constructor.
     */
    public static final class Placeholder {
        private Placeholder() {
        }

        /**
         * The marker argument is ignored; it only selects this constructor, which delegates to the
         * private no-argument one.
         */
        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
