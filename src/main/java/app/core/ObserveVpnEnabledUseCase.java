/*
 * Publishes whether a VPN is available as a Result<Boolean> on the operation's result LiveData,
 * and recomputes it each time the wrapped DataSubscriber emits. execute attaches the subscriber's
 * result LiveData as a source of this operation's result, using the single observer built in the
 * constructor, and then starts the subscriber. Each upstream Result goes through dispatchResult
 * and onResult to ResultKt.fold, whose first handler reads privacySettings through
 * privacySettingsOf and writes through resultsOf. The static initializer prepares the decoder
 * fields before decode builds logTag, and decode resolves its helper methods reflectively and
 * caches them in ReflectionCache.methods.
 */
package app.core;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

public final class ObserveVpnEnabledUseCase extends Operation {
    /**
     * Passed through a reflected method in decode to obtain the key that is subtracted from each
     * table entry; only initDecoder sets it.
     */
    private static int decodeKey;
    private static boolean decodeFromChars;
    /**
     * Set true by initDecoder and never cleared here, so once static initialization has run,
     * decode always takes its byte-array branch.
     */
    private static boolean decodeFromBytes;
    /**
     * decode remaps a copy of this table through a reflected method before indexing into it, and
     * leaves the field itself unchanged.
     */
    private static char[] alphabet;
    /**
     * decodeName reads its successive differences from here; the field is never null, so
     * decodeName never takes its null branch.
     */
    public static final byte[] ENCODED_NAMES = new byte[]{};
    public static final int NAME_SEED = 255;
    // Counters driving the decoder's opaque branches
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    // Counters driving the opaque branches of the other members
    private static int flowCounter = 0;
    /**
     * flowSeed and flowCounter are written alternately as (the other + a constant) % 128, so both
     * stay in 0..127, and their parities choose the branches in privacySettingsOf and resultsOf.
     */
    private static int flowSeed = 1;
    private static final String logTag;
    public static final Holder Companion = new Holder();
    /**
     * Source of the availability flag that IconUriCollector publishes; outside code reaches it
     * only through privacySettingsOf.
     */
    private final PrivacySettings2 privacySettings;
    private final DataSubscriber dataSubscriber;
    /**
     * Built once and reused by every execute call; MediatorLiveData.addSource ignores a source
     * that is added again with the same observer but throws when the observer differs, so repeated
     * execute calls stay valid.
     */
    private final Observer<Result<VpnConnectionState>> vpnStateObserver;

    public static final class Holder {
        private Holder() {
        }
    }

    /**
     * Static accessor that lets IconUriCollector read the private settings field. For example,
     * with flowSeed at 1, i is 62 and even, so the field is read directly; i2 is 44, so 30 is
     * compared with 20 and settings is returned.
     */
    public static final PrivacySettings2 privacySettingsOf(ObserveVpnEnabledUseCase observeVpnEnabledUseCase) {
        int i = flowSeed + 61;
        flowCounter = i % 128;
        PrivacySettings2 settings;
        if ((i % 2 != 0 ? 53 : 89) != 53) {
            try {
                settings = observeVpnEnabledUseCase.privacySettings;
            } catch (Exception e) {
                throw e;
            }
        } else {
            settings = observeVpnEnabledUseCase.privacySettings;
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = flowSeed + 43;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 20 : 30) != 20) {
            return settings;
        }
        try {
            int i3 = 78 / 0;
            return settings;
        } catch (Throwable th) {
            throw th;
        }
    }

    static {
        // Must come first, because decode reads alphabet and decodeKey, which initDecoder sets.
        initDecoder();
        byte[] bytes = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the comparison yields 0 and offset is 127.
        int offset = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] objArr = new Object[1];
        // The byte array is empty, so decode returns at its first check and touches neither the
        // table nor reflection.
        decode(bytes, offset, null, null, objArr);
        logTag = ((String) objArr[0]).intern();
        int i = flowSeed + 7;
        flowCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Static accessor that gives IconUriCollector the result LiveData from Operation.getResult();
     * it advances flowCounter and then flowSeed.
     */
    public static final MutableLiveData resultsOf(ObserveVpnEnabledUseCase observeVpnEnabledUseCase) {
        int i = flowSeed + 61;
        flowCounter = i % 128;
        int i1 = i % 2;
        MutableLiveData<Result<Boolean>> results = observeVpnEnabledUseCase.getResult();
        int i2;
        try {
            int i3 = flowCounter + 27;
            flowSeed = i3 % 128;
            i2 = i3 % 2 == 0 ? 97 : 91;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 91) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return results;
            } catch (Throwable th) {
                throw th;
            }
        }
        return results;
    }

    public ObserveVpnEnabledUseCase(PrivacySettings2 privacySettings2, DataSubscriber dataSubscriber) {
        Intrinsics.checkNotNullParameter(privacySettings2, "");
        Intrinsics.checkNotNullParameter(dataSubscriber, "");
        this.privacySettings = privacySettings2;
        this.dataSubscriber = dataSubscriber;
        // Both collaborators must be non-null; the lambda captures this use case and sends each
        // upstream Result to dispatchResult.
        this.vpnStateObserver = result -> dispatchResult(this, result);
    }

    @Override
    public void execute(Object input) {
        int i = flowSeed + 31;
        flowCounter = i % 128;
        int i1 = i % 2;
        execute((Unit) input);
        int i2 = flowCounter + 107;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public void execute(Unit unit) {
        int i = flowCounter + 25;
        flowSeed = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(unit, "");
        byte[] bytes = {};
        // The offset is 127 plus the touch slop shifted right by 8; decode never uses it here,
        // because all three of its inputs are empty.
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
        Object[] objArr = new Object[1];
        decode(bytes, offset, null, null, objArr);
        DebugLogger.log(((String) objArr[0]).intern(), "execute()");
        // The upstream result is attached before the upstream starts, so its emissions reach
        // vpnStateObserver for as long as this result LiveData has active observers.
        getResult().addSource((LiveData) this.dataSubscriber.getResult(), this.vpnStateObserver);
        this.dataSubscriber.execute(Unit.INSTANCE);
        int i3 = flowSeed + 59;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Runs from the static initializer before any decode; it sets both mode flags to true, an
     * empty alphabet and the fixed key.
     */
    static void initDecoder() {
        decodeFromBytes = true;
        decodeFromChars = true;
        alphabet = new char[]{};
        decodeKey = -364830152;
    }

    /**
     * vpnStateObserver calls this; it passes the Result unchanged to onResult, and because the
     * catch only rethrows, exceptions from the handlers propagate to the caller.
     */
    public static void dispatchResult(ObserveVpnEnabledUseCase observeVpnEnabledUseCase, Result result) {
        int i = flowCounter + 67;
        flowSeed = i % 128;
        int i1 = i % 2;
        try {
            onResult(observeVpnEnabledUseCase, result);
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowCounter + 119;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes a reflected method name into objArr[0]
    private static void decodeName(short s, byte b, int i, Object[] objArr) {
        // The output length is 1 - 4s, so s = 0 gives a one-byte result and negative s gives
        // longer ones; the running value starts at 3b + 109 and the read position starts at 4 -
        // 3i.
        int length = 1 - (s * 4);
        int value = (b * 3) + 109;
        byte[] bArr = ENCODED_NAMES;
        int source = 4 - (i * 3);
        byte[] bArr2 = new byte[length];
        int last = length - 1;
        int target;
        if (bArr == null) {
            source++;
            target = 0;
            value = -last + value;
        } else {
            target = 0;
        }
        // Each pass stores the running value and stops once the last slot is written; otherwise it
        // subtracts the next source byte from the value. The String(byte[], int) constructor sets
        // the high byte of every char to 0.
        while (true) {
            bArr2[target] = (byte) value;
            if (target == last) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte next = bArr[source];
            target++;
            source++;
            value = -next + value;
        }
    }

    // Decodes an obfuscated string from bytes, ints or chars into out[0]
    private static void decode(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
        if ((bytes == null || bytes.length == 0) && (ints == null || ints.length == 0) && (chars == null || chars.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the loop position and length. The byte and char loops never increment index
            // themselves, so they end only when the reflected step method, which receives this
            // state twice, advances it.
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            // Builds a remapped copy in which each char passes through a reflected int-to-char
            // method, leaving the static alphabet unchanged.
            if (table != null) {
                int step = decodeCounter + 25;
                decodeSeed = step % 128;
                int parity = step % 2;
                int length = table.length;
                char[] mapped = new char[length];
                int index = 0;
                while (index < length) {
                    char source = table[index];
                    char mappedChar;
                    try {
                        Object[] args = {(int) source};
                        // Each reflected Method is looked up once and cached in
                        // ReflectionCache.methods under a fixed integer key, and later calls reuse
                        // the cached entry.
                        Object method = ReflectionCache.methods.get(1158424272);
                        if (method == null) {
                            int classId = TextUtils.lastIndexOf("", '0', 0) + 6;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158424272, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so the cause is rethrown when present to
                        // surface the original exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[index] = mappedChar;
                    index++;
                }
                table = mapped;
            }
            int key;
            try {
                // The working key is decodeKey passed through a second reflected static method,
                // which runs once per decode call.
                Object[] args = {decodeKey};
                Object method = ReflectionCache.methods.get(1072655983);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(4 - android.os.Process.getGidForName(""), Color.alpha(0),
                            (char) (628 - (ViewConfiguration.getTapTimeout() >> 16)))).getMethod("", int.class);
                    ReflectionCache.methods.put(1072655983, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (decodeFromBytes) {
                int step = decodeSeed + 21;
                decodeCounter = step % 128;
                int parity = step % 2;
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int step2 = decodeSeed + 7;
                    decodeCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    // Reads the bytes from back to front, adds offset to each to index the
                    // remapped table, and subtracts key from the entry; with a length of 3, index
                    // 0 reads bytes[2].
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", "", 0, 0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 10, (char) TextUtils.indexOf("", ""));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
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
                out[0] = new String(result);
                return;
            }
            if (!decodeFromChars) {
                state.length = ints.length;
                char[] result = new char[state.length];
                int next = 0;
                while (true) {
                    state.index = next;
                    if (state.index >= state.length) {
                        out[0] = new String(result);
                        return;
                    }
                    int step = decodeSeed + 9;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        result[state.index] = (char) (table[ints[state.length - 0 << state.index] / offset] * key);
                        next = state.index / 1;
                        continue;
                    }
                    result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - key);
                    next = state.index + 1;
                }
            }
            state.length = chars.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // Reads back to front as the byte path does, but subtracts offset from each char
                // before the table lookup.
                result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - key);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(716596504);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                58 - AndroidCharacter.getMirror('0'), (char) (KeyEvent.getMaxKeyCode() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(716596504, method);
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
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables, such as those raised by the reflective calls, leave
            // a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Null-checks both arguments, then folds the Result with three handlers in order: a fresh
     * IconUriCollector bound to this use case, then the ErrorHandler and LoadingHandler
     * singletons.
     */
    private static void onResult(ObserveVpnEnabledUseCase observeVpnEnabledUseCase, Result result) {
        Intrinsics.checkNotNullParameter(observeVpnEnabledUseCase, "");
        Intrinsics.checkNotNullParameter(result, "");
        ResultKt.fold(result, new IconUriCollector(observeVpnEnabledUseCase), ErrorHandler.INSTANCE,
                LoadingHandler.INSTANCE);
        try {
            int i = flowCounter + 125;
            flowSeed = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never returns.
        throw (T) thrown;
    }
}
