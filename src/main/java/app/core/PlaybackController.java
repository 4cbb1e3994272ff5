/*
 * Feeds the auto-protect data of a PrivacySettings2 into the operation's result. execute logs a
 * tag, then adds that LiveData as a source of the MediatorLiveData from getResult, and each
 * non-null Boolean it emits is set there as Result.Success; dispose removes the source again.
 * Strings such as the tag come from decode, which offsets each encoded char by a base, maps it
 * through a reflectively loaded helper with seed, then rotates and optionally reverses the chars.
 * The static counters are shared by every instance and by decode, and are rewritten on each call.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LiveData;

public final class PlaybackController extends Operation {
    // Key mixed into every decoded character.
    private static int seed;
    /**
     * decodeName builds bytes from a running sum: each byte after the first adds the next entry of
     * this table.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_TABLE_BASE;
    // Counters driving the branch checks inside the string decoder.
    private static int decodeCounter;
    private static int decodeStep;
    // Counters driving the branch checks in the instance methods.
    private static int flowCounter;
    private static int flowState;
    /**
     * Set once in the static initializer from decode's result, interned.
     */
    private static final String TAG;
    public static final Marker MARKER;
    /**
     * execute adds this object's auto-protect LiveData as a source and dispose removes that same
     * LiveData, so both calls must see the same instance.
     */
    private final PrivacySettings2 privacySettings;

    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        NAME_TABLE_BASE = 167;
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowState = 1;
        // seed must be set before decode runs below, because every decoded char is mixed with it.
        initSeed();
        char[] encoded = {};
        // Color.alpha(0) is 0, so the rotation shift is 38; base is 190 plus the sign of the
        // uptime (-1, 0 or 1).
        int shift = 38 - Color.alpha(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int base = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 190;
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 38;
        Object[] out = new Object[1];
        decode(encoded, shift, base, length, true, out);
        TAG = ((String) out[0]).intern();
        MARKER = new Marker(null);
        // Advances the shared counter pair: add a constant, keep the sum mod 128 in the other
        // counter, and branch on its parity.
        int i = flowState + 61;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Gives ResultCallback access to the enclosing controller's getResult observable; the counter
     * updates around it do not change what is returned.
     */
    public static final MediatorLiveData observableOf(PlaybackController playbackController) {
        MediatorLiveData<Result<Boolean>> observable;
        int i = flowCounter + 63;
        flowState = i % 128;
        Object obj = null;
        if (!(i % 2 != 0)) {
            observable = playbackController.getResult();
            obj.hashCode();
        } else {
            observable = playbackController.getResult();
        }
        int i2 = flowCounter + 5;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    @Override
    public void run(Object obj) {
        int i = flowCounter + 63;
        flowState = i % 128;
        if (i % 2 != 0) {
            execute((Unit) obj);
        } else {
            execute((Unit) obj);
            int i1 = 82 / 0;
        }
        int i2 = flowState + 29;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public PlaybackController(PrivacySettings2 privacySettings2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacySettings2, "");
        this.privacySettings = privacySettings2;
    }

    /**
     * Logs a decoded tag with "execute()", then wires the auto-protect LiveData into the result.
     * MediatorLiveData rejects re-adding a source with a different observer and each call builds a
     * new wrapper, so execute must not run twice without dispose in between.
     */
    public void execute(Unit unit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "");
        char[] encoded = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Each argument adds a sign or platform value to a constant: shift is 37 plus the sign of
        // elapsed time, base 191 plus the sign of the minimum AudioTrack volume.
        int shift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 37;
        float minVolume = AudioTrack.getMinVolume();
        int base = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 191;
        int length = KeyEvent.normalizeMetaState(0) + 38;
        Object[] out = new Object[1];
        decode(encoded, shift, base, length, true, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");

        // Forwards each non-null result to the observable.
        final class ResultCallback extends Lambda implements Function1 {
            /**
             * Called through ListenerWrapper.onChanged with each emitted value; the cast accepts
             * only a Boolean or null.
             */
            @Override
            public Object invoke(Object value) {
                handle((Boolean) value);
                return Unit.INSTANCE;
            }

            public final void handle(Boolean r1) {
                // A null emission is dropped, so the last result set stays in place.
                if (r1 != null) {
                    PlaybackController controller = PlaybackController.this;
                    boolean booleanValue = r1;
                    PlaybackController.observableOf(controller).setValue(new Result.Success(Boolean.valueOf(booleanValue)));
                }
            }

            ResultCallback() {
                super(1);
            }
        }
        // The wrapper lets the Kotlin lambda act as the source's observer; dispose needs only the
        // LiveData to remove it.
        getResult().addSource(this.privacySettings.getAutoProtectData(), new ListenerWrapper(new ResultCallback()));
        int i = flowCounter + 99;
        flowState = i % 128;
        if (i % 2 == 0) {
            int length2 = ((Object[]) null).length;
        }
    }

    @Override
    public void dispose() {
        int i = flowCounter + 57;
        flowState = i % 128;
        boolean z = i % 2 != 0;
        // After this the auto-protect LiveData no longer updates the result, though the last value
        // set remains.
        getResult().removeSource(this.privacySettings.getAutoProtectData());
        int i2 = flowCounter + 43;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(char[] encoded, int shift, int base, int length, boolean reverse, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The state object carries the loop index, the current char and the rotation offset,
            // and is passed to the reflective helper after each char.
            DecodeState4 state = new DecodeState4();
            char[] chars = new char[length];
            state.index = 0;
            // The loop never increments state.index itself; progress relies on the helper call at
            // the end of each pass, which receives the state.
            while (true) {
                if (state.index >= length) {
                    // Rotates left by shift: with length 5, shift 2 and chars abcde, the first two
                    // move to the end and the rest to the front, giving cdeab; a shift above
                    // length makes arraycopy throw.
                    if (shift > 0) {
                        state.offset = shift;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.offset, state.offset);
                        System.arraycopy(copy, state.offset, chars, 0, length - state.offset);
                    }
                    if (reverse) {
                        // The parity of the counter picks whether reversal starts at index 0 or 1.
                        int i = decodeStep + 125;
                        decodeCounter = i % 128;
                        char[] reversed;
                        if (i % 2 == 0) {
                            reversed = new char[length];
                            state.index = 0;
                        } else {
                            reversed = new char[length];
                            state.index = 1;
                        }
                        while (state.index < length) {
                            int i2 = decodeStep + 35;
                            decodeCounter = i2 % 128;
                            int i3 = i2 % 2;
                            // Mirror copy, so cdeab becomes baedc; the helper call after it again
                            // advances state.index.
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // Each helper method is looked up once and cached in
                                // ReflectionCache.methodCache under a fixed key; its class comes
                                // from ReflectionCache.loadClass with arguments built from
                                // platform calls.
                                Object method = ReflectionCache.methodCache.get(-579393579);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class<?> cls = (Class<?>) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 6,
                                            (KeyEvent.getMaxKeyCode() >> 16) + 15, (char) KeyEvent.getDeadChar(0, 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) (b1 + 1), name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-579393579, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                // Method.invoke wraps the target's exception, so its cause is
                                // rethrown to surface the real error; without a cause the
                                // throwable itself is rethrown.
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                state.current = encoded[state.index];
                // Each char is its encoded value plus base, then replaced by what the cached
                // two-int helper returns for that char and seed.
                chars[state.index] = (char) (base + state.current);
                int position = state.index;
                char c = chars[position];
                int key = seed;
                char charValue;
                try {
                    Object[] args = {(int) c, key};
                    Object method = ReflectionCache.methodCache.get(378838931);
                    if (method == null) {
                        int classId = android.os.Process.getGidForName("") + 6;
                        int classLength = 15 - (ViewConfiguration.getTouchSlop() >> 8);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(classId, classLength,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) -b1, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(378838931, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-579393579);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(5 - Color.green(0), Color.alpha(0) + 15,
                                (char) (android.os.Process.myTid() >> 22));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 + 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, method);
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
        } catch (Throwable thrown) {
            // Lets checked throwables from the reflective calls escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    static void initSeed() {
        seed = -782347675;
    }

    // Builds a short name from NAME_TABLE into out[0].
    private static void decodeName(int i, short s, short s1, Object[] out) {
        // Writes 2i+1 bytes: the first comes from s1 alone, and each later one adds the NAME_TABLE
        // entry after the last index used, starting from s+5. With i as 0, as in every call here,
        // the loop stops after the first byte and the table is not read.
        int pos = s + 4;
        int value = 108 - s1 * 2;
        int size = i * 2 + 1;
        byte[] table = NAME_TABLE;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        if (table == null) {
            value = last + pos;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor takes a high byte: each char gets the byte as its low 8
                // bits and 0 as its high bits.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            pos++;
            value += table[pos];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
