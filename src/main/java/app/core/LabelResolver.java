/*
 * LabelResolver is a result loader whose buildLabel turns a Unit result into the label text held
 * by its ScanSettings, after logging a tag through DiagnosticLogger. Each tag comes from
 * decodeString, which reads the static tables and keys set by initTables and calls helper methods
 * that it looks up by reflection and keeps in ReflectionCache under integer keys. decodeName
 * builds the member names used in those lookups from nameBytes. All instances share the tick and
 * tock counters, and initTables must run before any decodeString call, which the static
 * initializer guarantees.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A resolver holds only its settings, so it is cheap to build; all decoding state is static and
 * shared by every instance.
 */
public final class LabelResolver extends BaseResultLoader {
    /**
     * Tables and keys below are filled only by initTables; decodeString reads them but never
     * reassigns them.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int keyOffset;
    private static int indexKey;
    private static int seed;
    public static final byte[] nameBytes = {};
    /**
     * Its low three bits select the decodeName arguments: 169 & 7 is 1, so the name length
     * argument b2 becomes 0.
     */
    public static final int nameMask;
    /**
     * Paired counters: each update stores (other counter + constant) % 128, so both always stay in
     * 0 to 127.
     */
    private static int decodeTick;
    private static int decodeTock;
    private static int flowTick;
    private static int flowTock;
    /**
     * Decoded once during class loading and interned, so every reference shares one String
     * instance.
     */
    private static final String logTag;
    public static final Constants INSTANCE;

    /**
     * Source of the label; the constructor guarantees it is never null.
     */
    private final ScanSettings settings;

    static {
        nameMask = 169;
        decodeTick = 0;
        decodeTock = 1;
        flowTick = 0;
        flowTock = 1;
        // Must come before decodeString below, which reads byteTable, keyOffset, indexKey and
        // seed.
        initTables();
        // Color.green(0), MeasureSpec.getSize(0), resolveSize(0, 0) and getDefaultSize(0, 0) all
        // return 0, so these arguments are fixed: 888402457, -90, -95, -81, and 1825295321
        // whenever the jump tap timeout is below 65536.
        int i = 888402457 - Color.green(0);
        byte b = (byte) (View.MeasureSpec.getSize(0) - 90);
        int i1 = View.resolveSize(0, 0) - 95;
        short s = (short) (View.getDefaultSize(0, 0) - 81);
        int i2 = 1825295321 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeString(i, b, i1, s, i2, out);
        logTag = ((String) out[0]).intern();
        // The marker argument is unused; it only selects the public Constants constructor.
        INSTANCE = new Constants(null);
        int i3 = flowTick + 25;
        flowTock = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public Object buildLabel(Object result) {
        int i = flowTock + 121;
        flowTick = i % 128;
        int i1 = i % 2;
        String label = buildLabel((Unit) result);
        int i3 = flowTick + 11;
        flowTock = i3 % 128;
        if (i3 % 2 != 0) {
            return label;
        }
        ((Object) null).hashCode();
        return label;
    }

    public LabelResolver(ScanSettings settings) {
        // Rejects a null settings object at construction, so later calls can use settings without
        // checks.
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    /**
     * Logs before reading the setting, so the log line appears even when no label is stored.
     */
    protected String buildLabel(Unit result) {
        String label = "";
        Intrinsics.checkNotNullParameter(result, "");
        // These expressions are built to produce the same five decode arguments as the static
        // initializer whenever the shifted values are zero, for example when the double tap
        // timeout is below 65536, since getTrimmedLength("") and getPackedPositionType(0L) are
        // both 0.
        int i = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 888402457;
        byte b = (byte) (-90 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int i1 = TextUtils.getTrimmedLength("") - 95;
        short s1 = (short) (-81 - ExpandableListView.getPackedPositionType(0L));
        int i2 = (KeyEvent.getMaxKeyCode() >> 16) + 1825295321;
        Object[] out = new Object[1];
        decodeString(i, b, i1, s1, i2, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");
        // A null label leaves the empty string set above as the result; any other value is
        // returned unchanged.
        String read = settings.getLabel();
        if (read == null) {
            int i4 = flowTock + 73;
            flowTick = i4 % 128;
            if (i4 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            label = read;
        }
        int i5 = flowTick + 107;
        flowTock = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            return label;
        }
        return label;
    }

    // Decodes an obfuscated string from the tables and stores it in out[0].
    private static void decodeString(int i, byte b, int i1, short s, int i2, Object[] out) {
        if (byteTable.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState3 parser = new DecodeState3();
            StringBuilder sb = new StringBuilder();
            // The first reflective call gets this key and i1; its return value decides whether the
            // length comes from the tables instead.
            int key = keyOffset;
            int length;
            int flag;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = i1;
                // Cache hit skips the class load, name decoding and getMethod lookup; on a miss
                // the Method is stored so later calls reuse it.
                Object method = ReflectionCache.cache.get(-1474075412);
                if (method == null) {
                    Class c = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            10 - View.MeasureSpec.getSize(0), (char) View.MeasureSpec.getMode(0));
                    byte b1 = (byte) (nameMask & 7);
                    byte b2 = (byte) (b1 - 1);
                    Object[] name = new Object[1];
                    decodeName(b1, b2, (byte) b2, name);
                    method = c.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(-1474075412, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
                // The marker 84 is produced only when the call returned -1, which switches to
                // table mode below.
                flag = length == -1 ? 84 : 80;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int tableMode;
            if (flag != 80) {
                tableMode = 1;
            } else {
                tableMode = 0;
            }
            if (tableMode != 0) {
                // Builds a copy of byteTable in which each byte passes through a reflected one-int
                // method; byteTable itself is left untouched.
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] copy = new byte[count];
                    for (int j = 0; j < count; j++) {
                        byte value = bytes[j];
                        byte converted;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.cache.get(1214431352);
                            if (method == null) {
                                int i7 = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                int i8 = Color.argb(0, 0, 0, 0) + 5;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(i7, i8,
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(1214431352, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[j] = converted;
                    }
                    bytes = copy;
                }
                // Takes the length from byteTable at a reflected index computed from i and
                // indexKey; otherwise from shortTable.
                if (bytes != null) {
                    byte[] table = byteTable;
                    int i7 = indexKey;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = i7;
                        args[0] = i;
                        Object method = ReflectionCache.cache.get(-1474075412);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.loadClass(Color.green(0) + 5,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 10,
                                    (char) KeyEvent.normalizeMetaState(0));
                            byte b2 = (byte) (nameMask & 7);
                            byte b3 = (byte) (b2 - 1);
                            Object[] name = new Object[1];
                            decodeName(b2, b3, (byte) b3, name);
                            method = c.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(-1474075412, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Casting the long XOR to int keeps its low 32 bits and the byte cast keeps
                    // the low 8, so only the key's lowest byte, 0xC0, affects the table value.
                    byte b1 = (byte) (int) (table[index] ^ 0xac79fe27adf355c0L);
                    int i6 = keyOffset;
                    length = (byte) (b1 + (int) (i6 ^ 0xac79fe27adf355c0L));
                    int i8 = decodeTock + 55;
                    decodeTick = i8 % 128;
                    int i9 = i8 % 2;
                } else {
                    // Same scheme for the short path: the index is i plus the low 32 bits of
                    // indexKey XOR the key, and the sum truncates to 16 bits.
                    length = (short) ((short) (int) (shortTable[i
                            + (int) (indexKey ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (keyOffset ^ 0xac79fe27adf355c0L));
                }
            }
            // A length of zero or below skips all decoding, so out[0] receives whatever sb holds,
            // which is still empty at this point.
            if (length > 0) {
                int i6 = decodeTick + 13;
                decodeTock = i6 % 128;
                int i7 = i6 % 2;
                // Starting index for the backward walk; table mode adds one extra position.
                parser.index = i + length - 2 + (int) (indexKey ^ 0xac79fe27adf355c0L)
                        + (tableMode != 0 ? 1 : 0);
                int seedValue = seed;
                Object result;
                try {
                    // The reflected helper gets the parser, i2, seed and the builder, and must
                    // return a StringBuilder that it has set up along with parser.current.
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = seedValue;
                    args[1] = i2;
                    args[0] = parser;
                    Object method = ReflectionCache.cache.get(-523812021);
                    if (method == null) {
                        int i8 = 5 - Color.green(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class c = (Class) ReflectionCache.loadClass(i8,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) b2, name);
                        method = c.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.cache.put(-523812021, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(parser.current);
                // Every following character is derived from the one before, so previous must hold
                // the first character before the loop.
                parser.previous = parser.current;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] copy = new byte[count];
                    int j = 0;
                    while (j < count) {
                        int i9 = decodeTock + 1;
                        decodeTick = i9 % 128;
                        if (i9 % 2 == 0) {
                            copy[j] = (byte) (int) (bytes[j] ^ 0xac79fe27adf355c0L);
                            j++;
                            continue;
                        }
                        copy[j] = (byte) (int) (bytes[j] & 0xac79fe27adf355c0L);
                        j >>>= 1;
                    }
                    bytes = copy;
                }
                int hasBytes = bytes != null ? 1 : 0;
                // Count starts at 1 because the first character is already appended, so the loop
                // adds length minus one more.
                parser.count = 1;
                while (parser.count < length) {
                    if (hasBytes != 1) {
                        // Short path: reads shortTable while moving the index down by one each
                        // step, then adds ((value + s) ^ b) to the previous char.
                        short value = (short) (int) (shortTable[parser.index--] ^ 0xac79fe27adf355c0L);
                        parser.current = (char) (parser.previous + ((short) (value + s) ^ b));
                        int i10 = decodeTock + 7;
                        decodeTick = i10 % 128;
                        int i12 = i10 % 2;
                    } else {
                        int i9 = decodeTick + 21;
                        decodeTock = i9 % 128;
                        if (i9 % 2 == 0) {
                            byte[] table = byteTable;
                            int index = parser.index;
                            parser.index = index / 1;
                            byte value = (byte) (int) (table[index] * -6018499980628372032L);
                            parser.current = (char) (parser.previous >> ((byte) (value << s) & b));
                        } else {
                            // Byte path applies the same formula to byteTable entries, also
                            // walking the index downward.
                            byte value = (byte) (int) (byteTable[parser.index--] ^ 0xac79fe27adf355c0L);
                            parser.current = (char) (parser.previous + ((byte) (value + s) ^ b));
                        }
                    }
                    sb.append(parser.current);
                    parser.previous = parser.current;
                    parser.count++;
                }
            }
            out[0] = sb.toString();
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through the unchecked sneakyThrow path, so
            // decodeString declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a reflective member name from nameBytes and stores it in out[0].
    private static void decodeName(byte b, short s, int i, Object[] out) {
        byte[] bytes = nameBytes;
        // The output size is i * 2 + 1, so i = 0 yields a single byte and the loop stops after the
        // first write without reading nameBytes.
        int offset = 3 - s * 2;
        int size = i * 2 + 1;
        int value = b * 2 + 66;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos;
        if (bytes == null) {
            value += -last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // This String constructor sets each char's high byte to 0, so each byte becomes
                // one char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // Pre-increment means the first read is at 4 - s * 2; each next byte is the previous
            // value minus that entry.
            offset++;
            value += -bytes[offset];
            pos = next;
        }
    }

    /**
     * Sets the shared tables and keys; nothing else writes them.
     */
    static void initTables() {
        byteTable = new byte[]{};
        keyOffset = -1376561743;
        indexKey = 1728010279;
        seed = 1053254062;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; it exists only as the INSTANCE object.
     */
    public static final class Constants {
        private Constants() {
        }

        public Constants(DefaultConstructorMarker marker) {
            this();
        }
    }
}
