/*
 * Feeds a FinderStatusProvider's status LiveData into the inherited result MediatorLiveData.
 * Calling execute adds that status as a source, observed through an ActionWrapper around a new
 * AlarmOngoingAction, so each emitted status becomes a Success in result. The static block runs
 * initKeys before decodeString because decoding reads decodeKey, and then sets TAG and SENTINEL.
 * decodeString resolves its per-character steps reflectively and caches them in
 * ReflectionCache.methods.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;

public final class AlarmOngoingSubscriber extends Operation {
    private static int decodeCount;
    private static int decodeSeed = 1;
    private static int guardSeed = 1;
    /**
     * Key read by decodeString; it stays zero until initKeys runs.
     */
    private static long decodeKey;
    private static final String TAG;
    public static final Sentinel SENTINEL;
    private static int guardCount;
    private final FinderStatusProvider provider;

    static {
        initKeys();
        int tagLength = KeyEvent.keyCodeFromString("");
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(tagLength + 1, encoded, result);
        TAG = ((String) result[0]).intern();
        SENTINEL = new Sentinel(null);
        // guardSeed still holds its initial 1 at this point, so step is 4 and the guarded branch
        // is not taken during class initialization.
        int step = guardSeed + 3;
        guardCount = step % 128;
        // Guard branch: fails with a NullPointerException on an odd step
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Returns the subscriber's result LiveData; AlarmOngoingAction publishes each status through
     * it.
     */
    public static final MediatorLiveData observe(AlarmOngoingSubscriber alarmOngoingSubscriber) {
        int step = guardCount + 67;
        guardSeed = step % 128;
        MediatorLiveData<Result<Boolean>> results = alarmOngoingSubscriber.getResult();
        step = guardCount + 109;
        guardSeed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            return results;
        }
        return results;
    }

    @Override
    public void execute(Object obj) {
        int step = guardSeed + 75;
        guardCount = step % 128;
        if (step % 2 != 0) {
            execute((Unit) obj);
            int length = ((Object[]) null).length;
        } else {
            execute((Unit) obj);
        }
    }

    public AlarmOngoingSubscriber(FinderStatusProvider finderStatusProvider) {
        Intrinsics.checkNotNull(finderStatusProvider, "");
        this.provider = finderStatusProvider;
    }

    /**
     * Logs the call, then registers the provider's status as a source of result.
     */
    public void execute(Unit unit) {
        Intrinsics.checkNotNull(unit, "");
        int tagLength = 1 - (ViewConfiguration.getTapTimeout() >> 16);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(tagLength, encoded, result);
        DiagnosticLogger.log(((String) result[0]).intern(), "execute()");
        // Each call builds a new ActionWrapper and AlarmOngoingAction. When a source is added
        // again, MediatorLiveData compares the observers with equals, and ActionWrapper answers
        // that by comparing the wrapped functions.
        getResult().addSource(this.provider.status(), new ActionWrapper(new AlarmOngoingAction(this)));
        int step = guardCount + 31;
        guardSeed = step % 128;
        if (step % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    // Decodes an encoded string; the decoding steps are looked up reflectively and cached
    private static void decodeString(int length, char[] encoded, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        // Failures surface to the caller unchecked through sneakyThrow.
        try {
            CharDecodeState state = new CharDecodeState();
            // prepare receives the key XORed with a fixed mask, together with the table and
            // length. Its output starts with four header chars that steer decoding and are dropped
            // at the end.
            char[] chars = CharDecodeState.prepare(decodeKey ^ 0x22ab786dd2ef4b10L, encoded, length);
            state.position = 4;
            int step = decodeSeed + 1;
            decodeCount = step % 128;
            while (state.position < chars.length) {
                int next = decodeSeed + 3;
                decodeCount = next % 128;
                state.index = state.position - 4;
                int position = state.position;
                // Each char is XORed with one of the four header chars, chosen by position % 4; at
                // position 9 that is chars[1].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                // index is position - 4, the char's place in the final string.
                long index = state.index;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(1811137438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 5,
                                ViewConfiguration.getMaximumFlingVelocity() >> 16, (char) (628 - Color.green(0))))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1811137438, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char overwrites the encoded one in place.
                chars[position] = decoded;
                // state.position changes only through this call, so it must advance for the loop
                // to end.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1572290190);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 6,
                                TextUtils.indexOf("", "", 0) + 5,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1572290190, method);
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
            // Drops the four header chars.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run before any decodeString call, because decodeString reads decodeKey.
     */
    static void initKeys() {
        decodeKey = -2639260212896842249L;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Sentinel {
        private Sentinel() {}

        /**
         * The only constructor callable from outside the class; SENTINEL holds the one instance
         * created in the static block.
         */
        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
