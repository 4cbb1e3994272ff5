/*
 * Passes a Boolean from execute to ScanSettings.setEnabled and logs it first under a tag that is
 * built at runtime. Tags come from decode, which reads chars from a static table and turns each
 * one into an output char through static methods found by reflection, cached in
 * ReflectionCache.methodCache under fixed integer keys. The static counters stateA/stateB and
 * cursorA/cursorB are updated modulo 128 as calls run. Static blocks run in textual order, so
 * initialize() fills chars and seed before the decodedName block calls decode.
 */
package app.core;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingExecutor extends BaseResultLoader {
    
    /**
     * Table that decode reads at offset + index; initialize assigns it, and when its length is
     * zero decode stores an empty result without reading further.
     */
    private static char[] chars;
    /**
     * Passed as the third argument to the per-char mixing method for every position decode
     * processes.
     */
    private static long seed;
    
    /**
     * cursorA is written in decode's loops as (cursorB + constant) % 128; this class never writes
     * cursorB.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    
    /**
     * execute derives stateA from stateB, while apply and the static block derive stateB from
     * stateA, so each call moves one from the other; both stay within 0 to 127.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    static { initialize(); }

    /**
     * decode reduces this with & 7 to form decodeString's arguments, for example 105 & 7 = 1, then
     * 1 - 1 = 0 for the other two.
     */
    public static final int keyMask = 105;
    /**
     * Bytes that decodeString subtracts, one per step, after writing each output byte.
     */
    public static final byte[] encodedBytes21 = new byte[]{};
    /**
     * Assigned once in the static block below and interned, so equal text shares one instance.
     */
    private static final String decodedName;
    
    static {
        // Init name
        char c1 = (char) (android.text.TextUtils.indexOf("", '0', 0) + 1);
        // Only the sign of the packed position is used, mapped to -1, 0 or 1 and added to 50 to
        // give the number of chars decode reads.
        long packed = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        int len1 = 50 + (packed < 0L ? -1 : (packed == 0L ? 0 : 1));
        int seed1 = android.graphics.drawable.Drawable.resolveOpacity(0, 0);
        Object[] n1 = new Object[1];
        // decode returns through the one-slot array, so n1[0] holds the String after the call.
        decode(c1, len1, seed1, n1);
        decodedName = ((String) n1[0]).intern();
    }

    /**
     * Built through the marker constructor with a null marker, which only delegates to the private
     * constructor.
     */
    public static final Holder holder = new Holder(null);

    static {
        // Runs after the earlier static blocks, seeding stateB before any instance call.
        stateB = (stateA + 105) % 128;
    }

    /**
     * Holds no state; the public constructor taking DefaultConstructorMarker exists only to reach
     * the private one.
     */
    public static final class Holder {
        private Holder() {}

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Receives every value passed to apply; fixed at construction.
     */
    private final ScanSettings scanSettings;

    public SettingExecutor(ScanSettings scanSettings) {
        // Intrinsics.checkNotNullParameter throws NullPointerException for null, so scanSettings
        // is non-null afterwards.
        Intrinsics.checkNotNullParameter(scanSettings, "");
        this.scanSettings = scanSettings;
    }

    /**
     * Casts obj to Boolean and unboxes it, so a non-Boolean argument throws ClassCastException and
     * null throws NullPointerException; returns Unit.INSTANCE after apply.
     */
    @Override
    public Object execute(Object obj) {
        // The parity of state picks the branch; both branches call apply with the same flag.
        int state = stateB + 95;
        stateA = state % 128;
        boolean flag = ((Boolean) obj).booleanValue();
        Unit u;
        if (state % 2 != 0) {
            this.apply(flag);
            u = Unit.INSTANCE;
            ((Object) null).hashCode();
        } else {
            this.apply(flag);
            u = Unit.INSTANCE;
        }
        // A second counter update that runs after apply has returned.
        int next = stateB + 15;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            return u;
        }
        return u;
    }

    /**
     * Decodes the log tag on every call, logs "execute: " plus the flag, and only then updates
     * scanSettings, so the log line comes before the change.
     */
    protected void apply(boolean z) {
        char c1 = (char) android.view.KeyEvent.getDeadChar(0, 0);
        int len1 = 49 - android.text.TextUtils.lastIndexOf("", '0', 0, 0);
        // The shifted repeat delay becomes the start offset into chars for this tag.
        int seed2 = android.view.ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] n2 = new Object[1];
        decode(c1, len1, seed2, n2);

        String message = "execute: " + z;
        DiagnosticLogger.log(((String) n2[0]).intern(), message);
        this.scanSettings.setEnabled(z);
        // Counter update made after the setting is stored.
        int state = stateA + 97;
        stateB = state % 128;

        if (state % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes an obfuscated string from the char table into out[0].
    private static void decode(char key, int len, int offset, Object[] out) {
        if (chars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // One long per output position: the first loop fills it, the second narrows each to a
            // char.
            long[] values = new long[len];
            // Nothing in either loop writes counter.index except the reflective step call, so the
            // loops end only as that method advances it.
            Counter counter = new Counter();
            counter.index = 0;

            while (counter.index < len) {
                int state1 = cursorB + 119;
                cursorA = state1 % 128;
                // The position is read before the step call, so the mixed value lands at the index
                // the char was read from.
                int position = counter.index;
                // offset + index must stay inside chars; an out-of-range index throws and reaches
                // the outer catch, which rethrows it through sneakyThrow.
                char encoded = chars[offset + counter.index];
                long decodedChar;
                try {
                    Object[] charArgs = new Object[1];
                    charArgs[0] = (int) encoded;
                    // The Method is resolved once through ReflectionCache.lookup and a method
                    // name, then stored under this key so later calls skip the lookup.
                    Object charMethod = ReflectionCache.methodCache.get(1157113468);
                    if (charMethod == null) {

                        int classIndex = 5 - View.MeasureSpec.getSize(0);
                        float volume = AudioTrack.getMinVolume();
                        Class helperClass = (Class) ReflectionCache.lookup(classIndex, 10 - (volume > 0.0f ? 1 : (volume == 0.0f ? 0 : -1)), (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte keyMaskMod = (byte) (keyMask & 7);
                        byte keyMaskMod1 = (byte) (keyMaskMod - 1);
                        Object[] nameOut = new Object[1];
                        decodeString(keyMaskMod, keyMaskMod1, keyMaskMod1, nameOut);
                        charMethod = helperClass.getMethod((String) nameOut[0], Integer.TYPE);
                        ReflectionCache.methodCache.put(1157113468, charMethod);
                    }
                    // Invoked with a null receiver as a static method; the boxed Long result is
                    // unboxed.
                    decodedChar = (Long) ((Method) charMethod).invoke((Object) null, charArgs);
                } catch (Throwable e1) {
                    // Reflection wraps the target method's exception as the cause, so the cause is
                    // rethrown when present and the wrapper only otherwise.
                    if (e1.getCause() == null) {
                        throw e1;
                    }
                    throw e1.getCause();
                }

                // The mixing call receives the converted char, its index, seed and the key char.
                long l = (long) counter.index;
                long j = seed;
                long mixed;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[0] = decodedChar;
                    mixArgs[1] = l;
                    mixArgs[2] = j;
                    mixArgs[3] = (int) key;
                    Object mixMethod = ReflectionCache.methodCache.get(-825291424);
                    if (mixMethod == null) {

                        int classIndex = View.MeasureSpec.getSize(0) + 5;
                        int nameIndex = -1 - TextUtils.indexOf("", '0', 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class helperClass = (Class) ReflectionCache.lookup(classIndex, nameIndex, (char) (629 + (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1))));
                        mixMethod = helperClass.getMethod("", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(-825291424, mixMethod);
                    }
                    mixed = (Long) ((Method) mixMethod).invoke((Object) null, mixArgs);
                } catch (Throwable e1) {
                    if (e1.getCause() == null) {
                        throw e1;
                    }
                    throw e1.getCause();
                }
                values[position] = mixed;

                // Advances counter through the cached step method, passing the same object as both
                // arguments.
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[0] = counter;
                    stepArgs[1] = counter;
                    Object stepMethod = ReflectionCache.methodCache.get(384900017);
                    if (stepMethod == null) {
                        int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                        int nameIndex = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        Class helperClass = (Class) ReflectionCache.lookup(classIndex, nameIndex, (char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeString(b, b2, b2, nameOut);
                        stepMethod = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(384900017, stepMethod);
                    }
                    ((Method) stepMethod).invoke((Object) null, stepArgs);
                } catch (Throwable e) {
                    if (e.getCause() == null) {
                        throw e;
                    }
                    throw e.getCause();
                }
            }

            // Second pass: (char) (int) keeps the low 16 bits of each mixed long.
            char[] resultChars = new char[len];
            // The index is reset because the first loop left it at len.
            counter.index = 0;

            while (counter.index < len) {
                char value = (char) (int) values[counter.index];
                resultChars[counter.index] = value;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[0] = counter;
                    stepArgs[1] = counter;
                    Object stepMethod = ReflectionCache.methodCache.get(384900017);
                    if (stepMethod == null) {
                        // Same cache key as the first loop's step method, so after a non-empty
                        // first pass this is found in the cache.
                        Class helperClass = (Class) ReflectionCache.lookup(android.view.KeyEvent.getDeadChar(0, 0) + 5, 15 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) android.text.TextUtils.getTrimmedLength(""));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeString(b, b2, b2, nameOut);
                        stepMethod = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(384900017, stepMethod);
                    }
                    ((Method) stepMethod).invoke((Object) null, stepArgs);
                } catch (Throwable e) {
                    if (e.getCause() == null) {
                        throw e;
                    }
                    throw e.getCause();
                }
                int state2 = cursorB + 7;
                cursorA = state2 % 128;
            }

            // Builds the result from exactly len chars.
            out[0] = new String(resultChars);
        } catch (Throwable undeclared) {
            // Rethrows checked and unchecked throwables alike without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a byte array of length 1 - 3 * count: starting from 72 - 7 * base, writes the current
     * value, stops once the last slot is filled, and otherwise subtracts the next byte of
     * encodedBytes21 and continues.
     */
    private static void decodeString(short base, byte offset, int count, Object[] out) {
        final byte[] array = encodedBytes21;
        int seedLen = 4 + (offset * 3);
        int calc = 72 - (base * 7);
        // A count of zero gives one byte; larger counts give a negative size.
        byte[] bytes = new byte[1 - (count * 3)];
        int index = -1;
        int length = bytes.length - 1;

        if (array == null) {
            index++;
            calc = -seedLen + length;
            int initialIndex = seedLen + 1;
            byte[] tempBytes = bytes;
            tempBytes[index] = (byte) calc;
            if (index == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte byteValue = array[initialIndex];
            initialIndex++;
            calc += -byteValue;
            seedLen = initialIndex;
        }

        // seedLen serves as the read cursor into encodedBytes21, advancing by one per byte
        // written.
        while (true) {
            int start = calc;
            int cursor = seedLen;
            index++;
            bytes[index] = (byte) calc;
            if (index == length) {
                // The hibyte-0 String constructor turns each byte into a char from its unsigned
                // low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte byteValue = array[cursor];
            int next = cursor + 1;
            calc = start + -byteValue;
            seedLen = next;
        }
    }

    /**
     * Called from the first static block, before any decode call reads chars or seed.
     */
    static void initialize() {
        chars = new char[0];
        seed = 2514292398484345298L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
