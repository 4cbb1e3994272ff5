/*
 * Operation that publishes privacy statistics. start() makes the operation's MediatorLiveData
 * result follow the settings' statistics LiveData and wraps each non-null value in Result.Success;
 * dispose() stops following it. The static counters keyA, keyB, decodeCounter and decodeCounterMod
 * are stepped on calls and reduced modulo 128, and all instances share them. A private static
 * decode routine turns char tables into strings for the static label and for the tag that start()
 * logs. Its per-character loop runs through helper methods that are loaded reflectively and cached
 * in CipherSupport.methodCache.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class AudioRequestHandler extends Operation<Unit, PrivacyStatistics> {
    /**
     * decode steps this counter once on entry and once per character, and stores the remainder
     * modulo 128 in decodeCounterMod.
     */
    private static int decodeCounter;
    private static int decodeCounterMod = 1;
    /**
     * keyLong, keyChar and keyInt are set by initKeys(). decode XORs each of them with a fixed
     * long constant and folds the result into every output character.
     */
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;
    private static int keyA;
    private static int keyB = 1;
    /**
     * Single shared EmptyMarker, created once during class initialization.
     */
    public static final EmptyMarker marker;
    /**
     * Assigned once during class initialization from decode's result and then interned.
     */
    private static final String label;
    /**
     * Owner of the statistics LiveData that start() subscribes to and dispose() unsubscribes from.
     */
    private final PrivacySettings2 settings;

    static {
        // This must run before decode, because decode reads keyLong, keyInt and keyChar, and until
        // then they still hold their default zeros.
        initKeys();
        char[] data = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // The nested conditional yields the sign of getMaxVolume() (-1, 0 or +1), so the offset is
        // the literal shifted by at most one. With a positive maximum volume it is one above the
        // literal.
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 66854362;
        char[] keyChars = {};
        float volume = AudioTrack.getMaxVolume();
        // Here the same sign is subtracted, so a positive maximum volume gives a mask one below
        // the literal.
        char mask = (char) (50964 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1));
        char[] stateChars = {};
        // decode hands its string back through this one-slot array instead of a return value.
        Object[] result = new Object[1];
        decode(data, offset, keyChars, mask, stateChars, result);
        label = ((String) result[0]).intern();
        marker = new EmptyMarker(null);
        // With keyB at its initial 1, step is 66 and keyA becomes 66. keyA stays within 0..127
        // while keyB is non-negative.
        int step = keyB + 65;
        keyA = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            int trap = 70 / 0;
        }
    }

    /**
     * ResultHandler in start() uses this to reach this operation's result LiveData. The counter
     * updates around the call do not change what is returned.
     */
    public static final MediatorLiveData observeResult(AudioRequestHandler audioRequestHandler) {
        int step = keyB + 69;
        keyA = step % 128;
        int parity = step % 2;
        MediatorLiveData<Result<PrivacyStatistics>> result = audioRequestHandler.getResult();
        int next = keyB + 65;
        keyA = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Its only public constructor takes a DefaultConstructorMarker, which may be null, as it is in
     * the static initializer.
     */
    public static final class EmptyMarker {
        private EmptyMarker() {
        }

        public EmptyMarker(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override
    public void execute(Unit unit) {
        int step = keyA + 25;
        keyB = step % 128;
        boolean even = step % 2 == 0;
        start(unit);
        if (even) {
            int length = ((Object[]) null).length;
        }
        int next = keyA + 125;
        keyB = next % 128;
        if (next % 2 == 0) {
            int trap = 59 / 0;
        }
    }

    /**
     * checkNotNullParameter throws on a null settings object before any field is assigned.
     */
    public AudioRequestHandler(PrivacySettings2 privacySettings) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) privacySettings, "");
        this.settings = privacySettings;
    }

    /**
     * Call this once per subscription. MediatorLiveData rejects a second addSource for the same
     * LiveData with a different observer by throwing IllegalArgumentException. Each call creates a
     * new ResultHandler, so calling start() again without dispose() in between hits that rule.
     */
    public void start(Unit unit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) unit, "");
        char[] data = {};
        // resolveSizeAndState(0, 0, 0) yields 0, so the offset here equals the literal.
        int offset = View.resolveSizeAndState(0, 0, 0) + 66854363;
        char[] keyChars = {};
        char mask = (char) (50963 - TextUtils.getOffsetBefore("", 0));
        char[] stateChars = {};
        Object[] result = new Object[1];
        decode(data, offset, keyChars, mask, stateChars, result);
        DiagnosticLogger.log(((String) result[0]).intern(), "execute()");
        // Local class that keeps an implicit reference to this handler. Each value the statistics
        // source emits is routed to handle().
        final class ResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((PrivacyStatistics) obj);
                return Unit.INSTANCE;
            }

            public final void handle(PrivacyStatistics statistics) {
                // Null emissions are skipped, so the result keeps its last Success value instead
                // of being cleared.
                if (statistics != null) {
                    AudioRequestHandler.observeResult(AudioRequestHandler.this).setValue(new Result.Success(statistics));
                }
            }

            ResultHandler() {
                super(1);
            }
        }
        // MediatorLiveData only observes the added source while the result itself has active
        // observers, so statistics reach the result only while something is watching it.
        getResult().addSource(this.settings.getStatisticsData(), new ResultConsumer(new ResultHandler()));
        int step = keyB + 105;
        keyA = step % 128;
        int parity = step % 2;
    }

    /**
     * Removes the source that start() added. MediatorLiveData ignores the removal of a source that
     * was never added, so calling this before start() does nothing to the result.
     */
    @Override
    public void dispose() {
        boolean odd;
        int step = keyA + 21;
        keyB = step % 128;
        if (step % 2 == 0) {
            odd = false;
        } else {
            odd = true;
        }
        if (!odd) {
            getResult().removeSource(this.settings.getStatisticsData());
            int length = ((Object[]) null).length;
            return;
        }
        getResult().removeSource(this.settings.getStatisticsData());
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(char[] data, int offset, char[] keyChars, char mask, char[] stateChars, Object[] result) {
        if (data.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState state = new CipherState();
            // The loop works on copies of keyChars and stateChars, so the caller's arrays are left
            // unchanged. Because keys[0] and states[2] are adjusted below and keys is indexed
            // modulo 4, keyChars needs at least four entries and stateChars at least three.
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            int stateLength = stateChars.length;
            char[] states = new char[stateLength];
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            System.arraycopy(stateChars, 0, states, 0, stateLength);
            keys[0] ^= mask;
            states[2] += (char) offset;
            int dataLength = data.length;
            char[] output = new char[dataLength];
            // state.index is the cursor shared with the reflective helpers, which all receive the
            // same CipherState. The loop ends once the cursor reaches data.length.
            state.index = 0;
            int step = decodeCounter + 107;
            decodeCounterMod = step % 128;
            int parity = step % 2;
            while (true) {
                int done = state.index < dataLength ? 0 : 1;
                if (done == 1) {
                    result[0] = new String(output);
                    return;
                }
                int loopStep = decodeCounter + 77;
                decodeCounterMod = loopStep % 128;
                int loopParity = loopStep % 2;
                int stateIndex;
                try {
                    Object[] args = {state};
                    // Each helper Method is looked up once under a fixed integer key and stored in
                    // CipherSupport.methodCache. Later characters and later decode calls reuse it.
                    Object method = CipherSupport.methodCache.get(1349032033);
                    if (method == null) {
                        int classIndex = 4 - android.os.Process.getGidForName("");
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) CipherSupport.loadClass(classIndex, 20 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) (45072
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                                .getMethod("", Object.class);
                        CipherSupport.methodCache.put(1349032033, method);
                    }
                    // The helper is static and is invoked with a null receiver. Its Integer result
                    // selects the slot of states used for this character.
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the helper in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // error, and a failure without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = CipherSupport.methodCache.get(1983084772);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) CipherSupport.loadClass(6
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                View.resolveSizeAndState(0, 0, 0) + 20,
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45072)))
                                .getMethod("", Object.class);
                        CipherSupport.methodCache.put(1983084772, method);
                    }
                    // This helper's Integer result selects the slot in keys that this character
                    // reads and then overwrites.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The index is taken modulo 4, so the first four keys entries are used in turn:
                // character 5 reads keys[0] again.
                int mixedKey = keys[state.index % 4] * 32718;
                char stateChar = states[stateIndex];
                try {
                    // The third helper takes the state and two ints and returns nothing. Its
                    // effect reaches this loop only through the state, whose value field is copied
                    // into keys below, so this call must come before that copy.
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = mixedKey;
                    args[0] = state;
                    Object method = CipherSupport.methodCache.get(1959202370);
                    if (method == null) {
                        method = ((Class) CipherSupport.loadClass(Color.argb(0, 0, 0, 0) + 5, android.os.Process.getGidForName("") + 21,
                                (char) (45120 - AndroidCharacter.getMirror('0'))))
                                .getMethod("", Object.class, int.class, int.class);
                        CipherSupport.methodCache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyMix = keys[keyIndex] * 32718;
                char nextStateChar = states[stateIndex];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextStateChar;
                    args[0] = keyMix;
                    Object method = CipherSupport.methodCache.get(-1868781490);
                    if (method == null) {
                        int classIndex = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                        int nameLength = -1 - TextUtils.indexOf("", '0', 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) CipherSupport.loadClass(classIndex, nameLength,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 627)))
                                .getMethod("", int.class, int.class);
                        CipherSupport.methodCache.put(-1868781490, method);
                    }
                    // The fourth helper maps the two ints to a char, which replaces
                    // states[keyIndex].
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both tables are changed in place, so each output character depends on all
                // earlier steps, and the order of the four helper calls cannot be changed.
                states[keyIndex] = nextChar;
                keys[keyIndex] = state.value;
                int index = state.index;
                char dataChar = data[state.index];
                // The output character is keys[keyIndex] XOR the input character XOR the three
                // initKeys values, each XORed with the same long constant. The char casts keep
                // only the low 16 bits.
                output[index] = (char) (int) (keys[keyIndex] ^ dataChar ^ (keyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                state.index++;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unwrapped, even though decode declares no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the values that decode mixes into every character. The static initializer calls this
     * first.
     */
    static void initKeys() {
        keyLong = 759694563358792289L;
        keyChar = '\u4e3e';
        keyInt = 718002785;
    }

    /**
     * The call site infers T as RuntimeException, so the compiler accepts the throw. The cast is
     * erased at run time, so the original throwable is thrown unchanged. The declared
     * RuntimeException return type only lets callers write the call as a throw statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
