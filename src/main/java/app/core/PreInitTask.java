/*
 * A loader task that, when run, logs a tag string and then initializes the privacy settings, but
 * only if the protection status reports the PRIVACY feature. execute adapts the generic Object
 * parameter to Unit, delegates to doExecute and returns Unit.INSTANCE. Strings come from decode,
 * which resolves helper methods by reflection and caches them in ReflectionCache.methods under
 * fixed integer keys. The static counters step, phase, cursor and cursorNext are updated modulo
 * 128 on each call and are shared by every instance.
 */
package app.core;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class PreInitTask extends BaseResultLoader {
    /**
     * This counter and phase are rewritten on each execute and doExecute and stay in 0..127
     * because of the % 128.
     */
    private static int step;
    public static final int keyMask = 137;
    private static int phase;
    private static final String tag;
    public static final Placeholder placeholder;
    /**
     * Byte table that decodeName reads as running deltas when building a method name.
     */
    public static final byte[] encoded = new byte[]{};
    /**
     * Passed as the second int argument to the reflected character-mapping method; it is set only
     * through initSeed.
     */
    private static int seed;
    /**
     * This counter and cursorNext are advanced inside decode and stay in 0..127.
     */
    private static int cursor;

    /**
     * Both dependencies are assigned once in the constructor and are non-null after it returns.
     */
    private final PrivacySettings2 privacySettings;

    private final ProtectionStatus protectionStatus;

    private static int cursorNext;

    static {
        // The counters are reset and initSeed is called before decode runs, because decode reads
        // seed and the cursor values.
        cursor = 0;
        cursorNext = 1;
        phase = 0;
        step = 1;
        PreInitTask.initSeed();
        char[] enc = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // The three-way comparison yields the sign of the maximum volume, so a positive volume
        // gives a shift of 12.
        int shift = 13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int offset = 166 - TextUtils.indexOf("", '0', 0, 0);
        int length = 17 - TextUtils.indexOf("", '0');
        Object[] out = new Object[1];
        decode(enc, shift, offset, length, true, out);
        // The decoded result is interned, so every use shares one canonical String instance.
        tag = ((String) out[0]).intern();
        placeholder = new Placeholder(null);
        // phase is derived from step here, still modulo 128.
        int next = step + 73;
        phase = next % 128;
        if (next % 2 != 0) {
            // Deliberately fails with an ArithmeticException on odd counter values.
            int crash = 3 / 0;
        }
    }

    static void initSeed() {
        seed = -782347650;
    }

    /**
     * A non-Unit argument fails the cast with ClassCastException, and a null one gets past the
     * cast but is rejected by the null check in doExecute.
     */
    @Override
    public Object execute(Object o) {
        step = (phase + 101) % 128;
        doExecute((Unit) o);
        Unit unitA = Unit.INSTANCE;
        step = (phase + 49) % 128;
        return unitA;
    }

    public PreInitTask(PrivacySettings2 privacySettings, ProtectionStatus protectionStatus) {
        // Intrinsics.checkNotNull throws a NullPointerException on a null argument, so
        // construction fails fast.
        Intrinsics.checkNotNull(privacySettings, "");
        Intrinsics.checkNotNull(protectionStatus, "");
        this.privacySettings = privacySettings;
        this.protectionStatus = protectionStatus;
    }

    protected void doExecute(Unit unit) {
        phase = (step + 123) % 128;
        Intrinsics.checkNotNull(unit, "");
        char[] enc = {};
        int shift = 11 - TextUtils.indexOf("", '0', 0);
        int offset = View.combineMeasuredStates(0, 0) + 167;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = 18 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] d = new Object[1];
        decode(enc, shift, offset, length, true, d);
        // The tag is logged on every call, even when the PRIVACY feature is absent and nothing
        // else happens.
        DiagnosticLogger.log(((String) d[0]).intern(), "execute()");

        // Without the PRIVACY feature the method returns after logging and initialize is never
        // called.
        if (protectionStatus.hasFeature(ProductFeature.PRIVACY)) {
            // Both branches call initialize once, and the parity of phase + 89 decides which
            // branch runs.
            int next = phase + 89;
            step = next % 128;
            if (next % 2 == 0) {
                privacySettings.initialize();
                // Deliberately fails with a NullPointerException on even counter values.
                ((Object) null).hashCode();
            } else {
                privacySettings.initialize();
            }
        }
    }

    // Offsets each char, maps it through a reflectively resolved function, then rotates by shift and optionally reverses.
    private static void decode(char[] source, int shift, int offset, int length, boolean reverse, Object[] out) {
        if (source.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The state object holds the loop index, the current value and the shift. The loop
            // never increments index itself, so it can only move forward through the reflected
            // call that receives the state as both arguments.
            DecodeState4 decodeState4 = new DecodeState4();
            // The output is sized by length rather than by source.length, so source must hold at
            // least length chars.
            char[] result = new char[length];
            decodeState4.index = 0;
            cursor = (cursorNext + 81) % 128;
            while (decodeState4.index < length) {
                cursorNext = (cursor + 95) % 128;
                decodeState4.value = source[decodeState4.index];
                // The offset is added before mapping, so a source value of 5 with an offset of 167
                // becomes char 172.
                result[decodeState4.index] = (char) (offset + decodeState4.value);
                int position = decodeState4.index;
                char current = result[position];
                int key = seed;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The method is looked up under a fixed key, so only the first call resolves
                    // the class and name by reflection and later calls reuse the cached Method.
                    Object method = ReflectionCache.methods.get(378838931);
                    if (method == null) {
                        int classArg = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                        int lengthArg = (ViewConfiguration.getTapTimeout() >> 16) + 15;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(classArg, lengthArg,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                        byte base = (byte) 0;
                        byte half = (byte) base;
                        Object[] name = new Object[1];
                        decodeName(base, half, (byte) (half - 1), name);
                        // The resolved static method takes (int, int) and returns a boxed
                        // Character, which is unboxed into mapped.
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(378838931, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState4;
                    args[0] = decodeState4;
                    Object method = ReflectionCache.methods.get(-579393579);
                    if (method == null) {
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(6
                                - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                TextUtils.indexOf("", "") + 15, (char) ExpandableListView.getPackedPositionType(0L));
                        byte base = (byte) (keyMask & 7);
                        byte half = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeName(base, half, (byte) (half - 1), name);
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
                cursor = (cursorNext + 87) % 128;
            }
            // This rotates the chars left by shift, so "abcde" with a shift of 2 becomes "cdeab".
            // A shift greater than length makes arraycopy throw.
            if (shift > 0) {
                cursorNext = (cursor + 41) % 128;
                decodeState4.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - decodeState4.shift, decodeState4.shift);
                System.arraycopy(copy, decodeState4.shift, result, 0, length - decodeState4.shift);
            }
            // Each reversed[i] is taken from result[length - 1 - i], and the index again advances
            // only through the reflected call.
            if (reverse) {
                char[] reversed = new char[length];
                decodeState4.index = 0;
                while (decodeState4.index < length) {
                    reversed[decodeState4.index] = result[(length - decodeState4.index) - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState4;
                        args[0] = decodeState4;
                        Object method = ReflectionCache.methods.get(-579393579);
                        if (method == null) {
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass((packed < 0L ? -1
                                    : packed == 0L ? 0 : 1) + 6,
                                    View.combineMeasuredStates(0, 0) + 15,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte base = (byte) (keyMask & 7);
                            byte half = (byte) (base - 1);
                            Object[] name = new Object[1];
                            decodeName(base, half, (byte) (half - 1), name);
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
                result = reversed;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Every failure, checked ones included, leaves decode unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the encoded byte table.
    private static void decodeName(short base, byte halfLength, short start, Object[] out) {
        // Produces 2 * halfLength + 1 bytes, so a halfLength of 2 gives 5. The first byte is base
        // * 2 + 106, and each later byte adds the next table entry, starting at start + 5, to the
        // previous value.
        int index = start + 4;
        int size = halfLength * 2 + 1;
        byte[] data = encoded;
        int value = base * 2 + 106;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // This deprecated String constructor takes each byte as the low 8 bits of a char
                // with a high byte of 0, so no charset is applied.
                out[0] = new String(bytes, 0);
                return;
            }
            value = data[index] + value;
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The public constructor takes only a DefaultConstructorMarker, and the static field holds the
     * instance created in the static initializer.
     */
    public static final class Placeholder {
        private Placeholder() {}
        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
