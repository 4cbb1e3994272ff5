/*
 * Handles a provisioning-state callback for a VPN privacy view model. invoke casts its argument
 * and hands it to update, which logs the new state under a tag string produced by
 * decodeStringWithKeyBytes and then sets the state on the view model's provisioning observable.
 * The decoder reads the static key tables and resolves helper methods by reflection through
 * ClassResolver, caching them in ClassResolver.methodCache; buildEncodedString supplies those
 * helpers' method names. Static counters are stepped modulo 128 around each call and shared by all
 * instances.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class PrivacyStateUpdater extends Lambda implements Function1 {
    /**
     * Fallback table of 16-bit entries, read in place of encodedKeyBytes whenever that field is
     * null.
     */
    private static short[] shortKeys;
    /**
     * Source of the per-character decrements that buildEncodedString uses to form reflected method
     * names.
     */
    public static final byte[] encodedBytes = {};
    /**
     * Base from which each reflected-name lookup derives its start and step arguments.
     */
    public static final int keyOffset;
    /**
     * decodeIndexA and decodeIndexB are counters advanced by fixed steps and kept in 0..127 by the
     * modulo; their parity chooses between the paired branches in the decoder.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * stateA and stateB are stepped by invoke and update in the same modulo-128 way, each step
     * writing the other counter.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Primary byte table; the decoder prefers it over shortKeys and XORs each entry with the low
     * byte of the shared long constant before use.
     */
    private static byte[] encodedKeyBytes;
    /**
     * keyA and keyB feed the reflected index calls and the length arithmetic; keyC goes only to
     * the reflected call that yields the first character.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * View model whose provisioning observable receives each state passed to update; it is set
     * once by the constructor.
     */
    final VpnPrivacyViewModel vpnPrivacyViewModel;

    static {
        keyOffset = 3;
        decodeIndexA = 0;
        decodeIndexB = 1;
        stateA = 0;
        stateB = 1;
        encodedKeyBytes = new byte[]{};
        keyA = -1376561686;
        keyB = -1221386746;
        keyC = -744781140;
    }

    /**
     * Arity 1 is passed to Lambda because this object is used as a one-argument function.
     */
    PrivacyStateUpdater(VpnPrivacyViewModel vpnPrivacyViewModel) {
        super(1);
        this.vpnPrivacyViewModel = vpnPrivacyViewModel;
    }

    /**
     * Always returns Unit. Example: with stateA at 0 the entry step is 123, so stateB becomes 123;
     * the exit step is then 148, so stateA becomes 20.
     */
    @Override
    public Object invoke(Object value) {
        int entryStep = stateA + 123;
        stateB = entryStep % 128;
        int entryParity = entryStep % 2;
        // The cast throws ClassCastException for anything that is not a ProvisioningState.
        update((ProvisioningState) value);
        Unit unit = Unit.INSTANCE;
        int exitStep = stateB + 25;
        stateA = exitStep % 128;
        int exitParity = exitStep % 2;
        return unit;
    }

    /**
     * A null state is rejected before any decoding. The log line is written before the state is
     * published, so observers see the state only after it has been logged.
     */
    public final void update(ProvisioningState provisioningState) {
        Intrinsics.checkNotNull(provisioningState, "");
        // The decoder arguments combine constants with platform calls on fixed inputs: lastIndexOf
        // on an empty string gives -1, so offset is -448809926.
        int offset = -448809927 - TextUtils.lastIndexOf("", '0', 0);
        byte mask = (byte) (-41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) returns 0.0, so the sign term is 0 and lengthSeed is -20.
        int lengthSeed = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 20;
        // Color.rgb(0, 0, 0) is 0xFF000000 as an int (-16777216), so the sum truncated to a short
        // is -88.
        short shift = (short) (Color.rgb(0, 0, 0) + 16777128);
        int seed = TextUtils.indexOf("", '0') - 2120802075;
        Object[] objArr = new Object[1];
        // The decoded string comes back through the one-element array and is interned before it is
        // used as the log tag.
        decodeStringWithKeyBytes(offset, mask, lengthSeed, shift, seed, objArr);
        DiagnosticLogger.log(((String) objArr[0]).intern(), "Privacy feature state is now " + provisioningState);
        this.vpnPrivacyViewModel.provisioningObservable().setValue(provisioningState);
        int exitStep = stateA + 13;
        stateB = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    // Decodes an obfuscated string from the key tables into out[0].
    private static void decodeStringWithKeyBytes(int offset, byte mask, int lengthSeed, short shift, int seed, Object[] out) {
        // When both tables are null or empty, an empty string is returned before any helper class
        // is resolved.
        if ((encodedKeyBytes == null || encodedKeyBytes.length == 0) && (shortKeys == null || shortKeys.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
        // Checked throwables from the reflective calls escape through the outer catch, which
        // rethrows them unchanged via sneakyThrow.
        try {
            // state carries index, current, previous and count across the reflected
            // first-character call and the loop that follows.
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            int keyA = PrivacyStateUpdater.keyA;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = keyA;
                args[0] = lengthSeed;
                // The (int, int) helper is looked up once and cached under this key. Later
                // lookups, including the two table-index lookups further down, reuse the cached
                // Method and skip both resolve and buildEncodedString.
                Object method = ClassResolver.methodCache.get(-1474075412);
                if (method == null) {
                    Class type = (Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 5,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 10,
                            (char) (-1 - android.os.Process.getGidForName("")));
                    byte nameStart = (byte) (keyOffset - 4);
                    byte nameStep = (byte) (nameStart + 1);
                    Object[] name = new Object[1];
                    buildEncodedString(nameStart, nameStep, (byte) nameStep, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ClassResolver.methodCache.put(-1474075412, method);
                }
                // The null receiver means the helper is invoked as a static method; its boxed
                // Integer is unboxed into length.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useBytes;
            // A result of -1 means the real length must be read from a table; any other value is
            // used directly and the table branch is skipped.
            if (length == -1) {
                int step = decodeIndexB + 61;
                decodeIndexA = step % 128;
                if (step % 2 != 0) {}
                useBytes = 1;
            } else {
                useBytes = 0;
            }
            // Table branch: a copy of encodedKeyBytes is mapped byte by byte, then the length is
            // read from the byte table, or from shortKeys when that table is null.
            if (useBytes != 0) {
                int step = decodeIndexA + 83;
                decodeIndexB = step % 128;
                byte[] keyBytes;
                copyKeys: {
                    if (step % 2 == 0) {
                        keyBytes = encodedKeyBytes;
                        try {
                            int trap = 65 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (keyBytes == null) {
                            break copyKeys;
                        }
                    } else {
                        keyBytes = encodedKeyBytes;
                        // A null byte table leaves keyBytes null, which sends the length read to
                        // shortKeys further down.
                        if (keyBytes == null) {
                            break copyKeys;
                        }
                    }
                    int copyStep = decodeIndexA + 103;
                    decodeIndexB = copyStep % 128;
                    int copyParity = copyStep % 2;
                    // Each byte passes through a reflected (int) to Byte helper cached under its
                    // own key; the copy replaces keyBytes only after every entry has been mapped.
                    int count = keyBytes.length;
                    byte[] copy = new byte[count];
                    int index = 0;
                    while (true) {
                        if (index < count) {
                            byte keyByte = keyBytes[index];
                            byte mapped;
                            try {
                                Object[] args = {(int) keyByte};
                                Object method = ClassResolver.methodCache.get(1214431352);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                            (android.os.Process.myPid() >> 22) + 5, (char) KeyEvent.getDeadChar(0, 0)))
                                            .getMethod("", int.class);
                                    ClassResolver.methodCache.put(1214431352, method);
                                }
                                mapped = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            copy[index] = mapped;
                            index++;
                            continue;
                        }
                        keyBytes = copy;
                        break;
                    }
                }
                // A non-null keyBytes means the byte table exists; the counter's parity picks one
                // of two arithmetic forms for turning the indexed entry into a length.
                if (keyBytes != null) {
                    int branchStep = decodeIndexB + 87;
                    decodeIndexA = branchStep % 128;
                    int decoded;
                    if (branchStep % 2 != 0) {
                        byte[] table = encodedKeyBytes;
                        int keyB = PrivacyStateUpdater.keyB;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyB;
                            // The cached helper maps offset and keyB to the position of the length
                            // entry; a position outside the table throws
                            // ArrayIndexOutOfBoundsException, which leaves through sneakyThrow.
                            args[0] = offset;
                            Object method = ClassResolver.methodCache.get(-1474075412);
                            if (method == null) {
                                int classSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ClassResolver.resolve(classSeed,
                                        11
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte nameStart = (byte) (keyOffset - 4);
                                byte nameStep = (byte) (nameStart + 1);
                                Object[] name = new Object[1];
                                buildEncodedString(nameStart, nameStep, (byte) nameStep, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ClassResolver.methodCache.put(-1474075412, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A byte's magnitude is always smaller than the long divisor, so the
                        // remainder is the entry itself, which is then multiplied by the low 32
                        // bits of keyA times the constant.
                        decoded = (byte) (int) (table[tableIndex] % -6018499980628372032L)
                                * (int) (PrivacyStateUpdater.keyA * -6018499980628372032L);
                    } else {
                        byte[] table = encodedKeyBytes;
                        int keyB = PrivacyStateUpdater.keyB;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyB;
                            args[0] = offset;
                            Object method = ClassResolver.methodCache.get(-1474075412);
                            if (method == null) {
                                Class type = (Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                                        ExpandableListView.getPackedPositionType(0L) + 10,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte nameStart = (byte) (keyOffset - 4);
                                byte nameStep = (byte) (nameStart + 1);
                                Object[] name = new Object[1];
                                buildEncodedString(nameStart, nameStep, (byte) nameStep, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ClassResolver.methodCache.put(-1474075412, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After the byte cast, only the entry XORed with the constant's low byte
                        // remains; the low 32 bits of keyA XOR the constant are then added.
                        decoded = (byte) (int) (table[tableIndex] ^ 0xac79fe27adf355c0L)
                                + (int) (PrivacyStateUpdater.keyA ^ 0xac79fe27adf355c0L);
                    }
                    // Only the low eight bits survive, so the length lies in -128..127, and a
                    // result of zero or less yields an empty string.
                    length = (byte) decoded;
                } else {
                    // Short-table form: the entry at offset plus the keyB term is XORed, offset by
                    // the keyA term and truncated to 16 bits.
                    length = (short) ((short) (int) (shortKeys[offset
                            + (int) (PrivacyStateUpdater.keyB ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (PrivacyStateUpdater.keyA ^ 0xac79fe27adf355c0L));
                }
            }
            if (length > 0) {
                // start is the table position of the first entry read; decoding then walks
                // backwards from it, one entry per character.
                int start = offset + length - 2 + (int) (PrivacyStateUpdater.keyB ^ 0xac79fe27adf355c0L);
                int adjust;
                // The ternary compares 50 with 42, so adjust is 1 exactly when the byte tables
                // were used and 0 otherwise.
                if ((useBytes != 0 ? 50 : 42) != 42) {
                    int step = decodeIndexA + 59;
                    decodeIndexB = step % 128;
                    int parity = step % 2;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                state.index = start + adjust;
                int keyC = PrivacyStateUpdater.keyC;
                Object appended;
                try {
                    // The four-argument helper receives state, seed, keyC and the builder; the
                    // first character appended is whatever it leaves in state.current, and it must
                    // return the builder.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = keyC;
                    args[1] = seed;
                    args[0] = state;
                    // This helper is cached under a separate key because its signature is (Object,
                    // int, int, Object).
                    Object method = ClassResolver.methodCache.get(-523812021);
                    if (method == null) {
                        int classSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ClassResolver.resolve(classSeed, 15 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) Color.argb(0, 0, 0, 0));
                        byte nameStart = (byte) (keyOffset - 4);
                        byte nameStep = (byte) -nameStart;
                        Object[] name = new Object[1];
                        buildEncodedString(nameStart, nameStep, (byte) (nameStep - 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ClassResolver.methodCache.put(-523812021, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                // The XORed copy only decides hasKeyBytes; the loop reads encodedKeyBytes again
                // and applies the same XOR to each entry.
                byte[] keyBytes = encodedKeyBytes;
                if (keyBytes != null) {
                    int count = keyBytes.length;
                    byte[] copy = new byte[count];
                    for (int index = 0; index < count; index++) {
                        int step = decodeIndexB + 5;
                        decodeIndexA = step % 128;
                        int parity = step % 2;
                        copy[index] = (byte) (int) (keyBytes[index] ^ 0xac79fe27adf355c0L);
                    }
                    keyBytes = copy;
                }
                int hasKeyBytes = keyBytes != null ? 1 : 0;
                // count starts at 1 because one character is already in the builder, so the loop
                // appends length - 1 more.
                state.count = 1;
                while (state.count < length) {
                    if (hasKeyBytes != 0) {
                        try {
                            // Each character is the previous one plus the shifted and masked
                            // entry, so the entries hold differences. Example: a previous
                            // character of 97 ('a') with a masked term of 2 gives 99 ('c'). The
                            // post-decrement moves the read position one entry toward the start of
                            // the table.
                            byte keyByte = (byte) (int) (encodedKeyBytes[state.index--] ^ 0xac79fe27adf355c0L);
                            state.current = (char) (state.previous + ((byte) (keyByte + shift) ^ mask));
                        } catch (Exception e) {
                            throw e;
                        }
                    } else {
                        // The same rule applies to 16-bit entries when there is no byte table.
                        short keyShort = (short) (int) (shortKeys[state.index--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((short) (keyShort + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // The result goes out through out[0] because the method itself returns nothing.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflected method name from encodedBytes into out[0].
    private static void buildEncodedString(int start, int step, int size, Object[] out) {
        // Produces 1 - 3 * size characters. The first character is 68 - 2 * step, and each later
        // one is the previous value minus the next entry of encodedBytes, with reads beginning at
        // start + 5. A size of 0 yields a one-character name, and any size of 1 or more makes the
        // array length negative.
        byte[] source = encodedBytes;
        int length = 1 - size * 3;
        int index = start + 4;
        int value = 68 - step * 2;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        // A null source lowers the starting value by last, the index of the final character.
        if (source == null) {
            value += -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            chars[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor sets each char's high byte to 0 and its low byte to the
                // array byte, so every character lies in 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            value += -source[index];
        }
    }

    /**
     * Erased generics let this rethrow any throwable, checked or not, without a throws clause; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
