/*
 * Receives push-message results as an observer. onNext casts each item to Result and hands it to
 * handleMessage, which logs a debug line and folds the Result with a PushRouter bound to this
 * observer, ErrorLogger.INSTANCE and NoOpAction.INSTANCE. PushRouter reads the private
 * settingsWriter, analyticsTracker and servicesJsonUpdater through the static access$ getters. Log
 * tags come from decodeString, which reads static tables and keys that initCipher fills, so the
 * static initializer calls initCipher before its first decodeString call. decodeString and
 * decodeName find helper methods by reflection once and keep them in ReflectionCache.methods under
 * fixed int keys.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PushObserver extends BaseObserver {
    /**
     * cipherKey, decodeSeed and indexKey are keys that initCipher assigns and decodeString mixes
     * into its helper calls and its index arithmetic.
     */
    private static int cipherKey;
    /**
     * Entry table read by decodeString and filled by initCipher; decodeString reads its length
     * before anything else, so it must be set before the first decode.
     */
    private static byte[] encodedBytes;
    private static int decodeSeed;
    /**
     * Alternative 16-bit table that decodeString reads only where encodedBytes is null at its
     * checks; initCipher does not assign it.
     */
    private static short[] encodedShorts;
    private static int indexKey;
    /**
     * Delta table consumed by decodeName, which starts from a seed value and adds successive
     * entries to build each name byte.
     */
    public static final byte[] NAME_BYTES = {};
    /**
     * Only its low three bits are used, as the base for one decodeName call inside decodeString.
     */
    public static final int NAME_SEED;
    /**
     * counterA and counterB are static counters that decodeString advances modulo 128; their
     * parity chooses which of two branches runs at several points.
     */
    private static int counterB;
    private static int counterA;
    /**
     * stateA and stateB are the matching counters advanced, modulo 128, by the instance methods
     * and accessors; their parity only chooses between branches.
     */
    private static int stateA;
    private static int stateB;

    /**
     * Tag produced once in the static initializer by decodeString and then interned.
     */
    private static final String LOG_TAG;
    /**
     * Single shared instance, created through Token's public constructor with a null marker.
     */
    public static final Token TOKEN;

    /**
     * Collaborators that PushRouter reaches through the access$ getters; the constructor rejects a
     * null settingsWriter or analyticsTracker but accepts a null servicesJsonUpdater.
     */
    private final SettingsWriter settingsWriter;
    private final AnalyticsTracker analyticsTracker;
    private final ServicesJsonUpdater servicesJsonUpdater;

    static {
        NAME_SEED = 225;
        counterB = 0;
        counterA = 1;
        stateA = 0;
        stateB = 1;
        // Must come before the decodeString call below: decodeString reads encodedBytes.length
        // first, and before initCipher runs the field is still null, so the read would throw and
        // class initialization would fail.
        initCipher();
        // Each decodeString argument is a literal adjusted by a platform call on constant inputs.
        // The five values travel together with a one-element array that receives the result.
        int start = TextUtils.getTrimmedLength("") - 716010856;
        byte xorKey = (byte) (ViewConfiguration.getTapTimeout() >> 16);
        int length = android.os.Process.getGidForName("") + 3;
        float complexToFloat = TypedValue.complexToFloat(0);
        short addend = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int salt = -1641098499 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        // Out-parameter: decodeString stores its String in slot 0.
        Object[] out = new Object[1];
        decodeString(start, xorKey, length, addend, salt, out);
        // intern returns the pooled copy, so every equal string interned elsewhere is this same
        // object.
        LOG_TAG = ((String) out[0]).intern();
        TOKEN = new Token(null);
        int next = stateA + 71;
        stateB = next % 128;
        if ((next % 2 == 0 ? 69 : 39) == 69) {
            int unused = 64 / 0;
        }
    }

    public PushObserver(SettingsWriter settingsWriter, AnalyticsTracker analyticsTracker,
                        ServicesJsonUpdater servicesJsonUpdater) {
        Preconditions.checkParameterIsNotNull(settingsWriter, "");
        Preconditions.checkParameterIsNotNull(analyticsTracker, "");
        this.settingsWriter = settingsWriter;
        this.analyticsTracker = analyticsTracker;
        // Left unchecked; when it is null, PushRouter skips the services JSON update.
        this.servicesJsonUpdater = servicesJsonUpdater;
    }

    /**
     * Static getter that returns the private settingsWriter of the given observer so PushRouter, a
     * separate class, can use it. It reads the field directly, so a null pushObserver throws
     * NullPointerException.
     */
    public static final SettingsWriter access$getSettingsWriter$p(PushObserver pushObserver) {
        int next = stateA + 123;
        stateB = next % 128;
        int parity = next % 2;
        SettingsWriter settingsWriter = pushObserver.settingsWriter;
        int after = stateA + 125;
        stateB = after % 128;
        if (after % 2 != 0) {
            return settingsWriter;
        }
        int length = ((Object[]) null).length;
        return settingsWriter;
    }

    /**
     * Same role for servicesJsonUpdater, which may be null; PushRouter tests the returned value
     * before using it.
     */
    public static final ServicesJsonUpdater access$getServicesJsonUpdater$p(PushObserver pushObserver) {
        int next = stateA + 43;
        stateB = next % 128;
        int parity = next % 2;
        ServicesJsonUpdater servicesJsonUpdater = pushObserver.servicesJsonUpdater;
        int after = stateA + 45;
        stateB = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            return servicesJsonUpdater;
        }
        return servicesJsonUpdater;
    }

    /**
     * Same role for analyticsTracker, which the constructor guarantees is non-null.
     */
    public static final AnalyticsTracker access$getAnalyticsTracker$p(PushObserver pushObserver) {
        int next = stateB + 3;
        stateA = next % 128;
        int parity = next % 2;
        AnalyticsTracker analyticsTracker = pushObserver.analyticsTracker;
        int after = stateB + 63;
        stateA = after % 128;
        if (after % 2 != 0) {
            int unused = 30 / 0;
            return analyticsTracker;
        }
        return analyticsTracker;
    }

    /**
     * Both branches call handleMessage with the item cast to Result; an item of any other type
     * fails the cast with ClassCastException.
     */
    @Override
    public void onNext(Object result) {
        int next = stateA + 41;
        stateB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            handleMessage((Result) result);
        } else {
            handleMessage((Result) result);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Rejects a null result, logs a debug line under a freshly decoded tag, then lets
     * ResultKt.fold route the Result to the handlers.
     */
    public void handleMessage(Result<Bundle> result) {
        Preconditions.checkParameterIsNotNull(result, "");
        // The five decodeString arguments are again built from literals and platform calls on
        // constant inputs; they alone decide which text comes out, so changing any of them changes
        // the tag.
        int start = -716010856 - View.combineMeasuredStates(0, 0);
        byte xorKey = (byte) (ViewConfiguration.getTapTimeout() >> 16);
        int length = View.getDefaultSize(0, 0) + 2;
        short addend = (short) Color.red(0);
        int salt = -1641098498 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] out = new Object[1];
        decodeString(start, xorKey, length, addend, salt, out);
        DiagnosticLogger.logDebug(((String) out[0]).intern(), "onNext, cosmos message observer");
        // A new PushRouter is built for each call and bound to this observer so it can reach the
        // collaborators. Its invoke takes a Bundle, matching Result<Bundle>, while
        // ErrorLogger.INSTANCE takes an Exception and NoOpAction.INSTANCE is the third handler.
        ResultKt.fold(result, new PushRouter(this), ErrorLogger.INSTANCE, NoOpAction.INSTANCE);
        int next = stateB + 53;
        stateA = next % 128;
        int parity = next % 2;
    }

    /**
     * Rejects a null throwable, emits a warning and then logs the throwable through
     * DiagnosticLogger.logError with a decoded tag and a true flag. Nothing is rethrown, so the
     * error ends here.
     */
    @Override
    public void onError(Throwable e) {
        int next = stateA + 111;
        stateB = next % 128;
        int parity = next % 2;
        Preconditions.checkParameterIsNotNull(e, "");
        PreconditionsKt.warn("Should not be called");
        int start = -716010856 - KeyEvent.getDeadChar(0, 0);
        byte xorKey = (byte) (-16777216 - Color.rgb(0, 0, 0));
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2;
        short addend = (short) ExpandableListView.getPackedPositionGroup(0L);
        int salt = -1641098498 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out = new Object[1];
        decodeString(start, xorKey, length, addend, salt, out);
        DiagnosticLogger.logError(((String) out[0]).intern(), "onError, ", e, true);
        int after = stateA + 121;
        stateB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Completion has no effect beyond advancing the shared counters.
     */
    @Override
    public void onComplete() {
        int next = stateB + 93;
        stateA = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string; helper methods are resolved reflectively and cached.
    private static void decodeString(int start, byte xorKey, int encodedLength, short addend, int salt, Object[] out) {
        if (encodedBytes.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state carries the read position, the current and previous characters and the loop
            // step between the reflective helper and the loop below; builder collects the output.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = cipherKey;
            int count;
            int flag;
            try {
                // The helper cached under -1474075412 is a static (int, int) method, called with
                // encodedLength and cipherKey, and its int result becomes count. On a cache miss
                // the class comes from ReflectionCache.loadClass and the method name from
                // decodeName, and the Method is stored so later calls skip the lookup.
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = encodedLength;
                Object method = ReflectionCache.methods.get(-1474075412);
                if (method == null) {
                    int nameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                    int nameOffset = 58 - AndroidCharacter.getMirror('0');
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class type = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                    byte nameBase = (byte) 0;
                    byte nameArg = (byte) nameBase;
                    Object[] name = new Object[1];
                    decodeName(nameBase, nameArg, (byte) nameArg, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-1474075412, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
                // A result of -1 sets flag to 53, which sets marker below and makes count be
                // recomputed from the tables; any other value is used directly as the length.
                flag = count == -1 ? 53 : 4;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int marker;
            if (flag != 4) {
                int next = counterA + 39;
                counterB = next % 128;
                int parity = next % 2;
                marker = 1;
            } else {
                marker = 0;
            }
            if ((marker != 0 ? 1 : 0) != 0) {
                // With marker set, a non-null encodedBytes is first mapped byte by byte into a new
                // array of the same size through the helper cached under 1214431352, which takes
                // an int and returns a Byte.
                byte[] bytes = encodedBytes;
                if ((bytes != null ? 43 : 81) != 81) {
                    int next = counterA + 23;
                    counterB = next % 128;
                    int size;
                    byte[] copy;
                    if (next % 2 != 0) {
                        size = bytes.length;
                        copy = new byte[size];
                    } else {
                        size = bytes.length;
                        copy = new byte[size];
                    }
                    for (int i = 0; i < size; i++) {
                        int step = counterA + 119;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        byte value = bytes[i];
                        byte converted;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(1214431352);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 5,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("", int.class);
                                ReflectionCache.methods.put(1214431352, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[i] = converted;
                    }
                    bytes = copy;
                }
                // count is then read from a table entry. The (int, int) helper is called with
                // start and indexKey to get the index, and the entry is combined with cipherKey;
                // the two branches differ only in how they combine the two.
                if (bytes != null) {
                    int next = counterB + 59;
                    counterA = next % 128;
                    int value;
                    if (next % 2 == 0) {
                        byte[] table = encodedBytes;
                        int tableKey = PushObserver.indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableKey;
                            args[0] = start;
                            Object method = ReflectionCache.methods.get(-1474075412);
                            if (method == null) {
                                int nameLength = 4 - MotionEvent.axisFromString("");
                                float maxVolume = AudioTrack.getMaxVolume();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(nameLength,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte nameBase = (byte) 0;
                                byte nameArg = (byte) nameBase;
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameArg, (byte) nameArg, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1474075412, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        value = (byte) (int) (table[tableIndex] * -6018499980628372032L)
                                << (int) (cipherKey & 0xac79fe27adf355c0L);
                    } else {
                        byte[] table = encodedBytes;
                        int tableKey = PushObserver.indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableKey;
                            args[0] = start;
                            Object method = ReflectionCache.methods.get(-1474075412);
                            if (method == null) {
                                int nameLength = 53 - AndroidCharacter.getMirror('0');
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass(nameLength,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9,
                                        (char) Color.green(0));
                                byte nameBase = (byte) 0;
                                byte nameArg = (byte) nameBase;
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameArg, (byte) nameArg, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1474075412, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        value = (byte) (int) (table[tableIndex] ^ 0xac79fe27adf355c0L)
                                + (int) (cipherKey ^ 0xac79fe27adf355c0L);
                    }
                    // Narrowing to byte keeps count within -128 to 127.
                    count = (byte) value;
                } else {
                    // Used when encodedBytes is null: count comes from encodedShorts at start plus
                    // the masked indexKey, offset by the masked cipherKey.
                    count = (short) ((short) (int) (encodedShorts[start + (int) (PushObserver.indexKey ^ 0xac79fe27adf355c0L)]
                            ^ 0xac79fe27adf355c0L) + (int) (cipherKey ^ 0xac79fe27adf355c0L));
                }
            }
            // A count of zero or below skips decoding and returns builder's contents unchanged.
            if ((count > 0 ? 0 : 1) == 0) {
                // Decoding starts near the far end of the entry run and walks backwards. position
                // is start + count - 2 plus the masked indexKey, plus one when marker is set. For
                // example, with start 10, count 4, a masked key of 0 and marker unset, reading
                // begins at 12 and the loop visits 12, 11 and 10.
                int position = start + count - 2 + (int) (PushObserver.indexKey ^ 0xac79fe27adf355c0L);
                int extra;
                if (marker != 0) {
                    int next = counterB + 13;
                    counterA = next % 128;
                    int parity = next % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                state.pos = position + extra;
                int seed = decodeSeed;
                Object first;
                try {
                    // The helper cached under -523812021 takes (state, salt, decodeSeed, builder)
                    // and returns an object that is cast to StringBuilder. state.current is
                    // appended to that returned builder and copied into state.previous to seed the
                    // delta loop.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seed;
                    args[1] = salt;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-523812021);
                    if (method == null) {
                        int nameLength = 5 - TextUtils.indexOf("", "", 0, 0);
                        int nameOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte nameBase = (byte) (NAME_SEED & 7);
                        byte nameArg = (byte) (nameBase - 1);
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameArg, (byte) nameArg, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-523812021, method);
                    }
                    first = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) first).append(state.current);
                state.previous = state.current;
                byte[] bytes = encodedBytes;
                if ((bytes != null ? 1 : 0) == 1) {
                    int size = bytes.length;
                    byte[] copy = new byte[size];
                    for (int i = 0; (i < size ? 1 : 0) != 0; i++) {
                        int step = counterB + 21;
                        counterA = step % 128;
                        int stepParity = step % 2;
                        copy[i] = (byte) (int) (bytes[i] ^ 0xac79fe27adf355c0L);
                    }
                    bytes = copy;
                }
                // useBytes picks the byte table when encodedBytes is non-null and the short table
                // otherwise; the choice is made once, before the loop.
                int useBytes;
                if (bytes != null) {
                    int next = counterB + 1;
                    counterA = next % 128;
                    int parity = next % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                // The loop appends count - 1 characters, reading one entry per step at state.pos
                // and moving the position down by one.
                state.step = 1;
                while (state.step < count) {
                    if (useBytes != 0) {
                        byte value = (byte) (int) (encodedBytes[state.pos--] ^ 0xac79fe27adf355c0L);
                        // Each entry is a delta: it is masked, offset by addend, XORed with xorKey
                        // and added to the previous character, wrapping modulo 65536. For example,
                        // with a masked entry of 5, an addend of 1 and an xorKey of 0, a previous
                        // 'a' (97) becomes 'g' (103).
                        state.current = (char) (state.previous + ((byte) (value + addend) ^ xorKey));
                    } else {
                        short value = (short) (int) (encodedShorts[state.pos--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((short) (value + addend) ^ xorKey));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.step++;
                }
                out[0] = builder.toString();
                return;
            }
            // Reached only when count is not positive.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds the name of a reflectively resolved helper method.
    private static void decodeName(short base, int length, short offset, Object[] out) {
        // The name is built as a running sum. The first byte is 68 - 2*base, and each later byte
        // adds the next NAME_BYTES entry, starting at 4 - 3*offset. The output holds 1 - 2*length
        // bytes, so only a length of zero or below works: a length of -2 gives 5 bytes, while a
        // length of 1 gives -1 and throws NegativeArraySizeException.
        int value = 68 - base * 2;
        byte[] table = NAME_BYTES;
        int index = 4 - offset * 3;
        int size = 1 - length * 2;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        // Without a table, the first byte is raised by size - 1 and the start index moves up by
        // one.
        if (table == null) {
            value += last;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with those
                // low 8 bits, so only chars 0 to 255 can appear.
                out[0] = new String(result, 0);
                return;
            }
            value += table[index];
            position = nextPosition;
            index++;
        }
    }

    /**
     * Sets decodeString's table and keys to fixed values. The static initializer calls it before
     * the first decode, and calling it again restores the same state.
     */
    static void initCipher() {
        encodedBytes = new byte[]{};
        cipherKey = -1376561709;
        indexKey = -2023874392;
        decodeSeed = -870156155;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // which ends the path for Java's flow rules.
        throw (T) thrown;
    }

    /**
     * Marker type with a private no-argument constructor. The public constructor takes a
     * DefaultConstructorMarker, ignores it and delegates to the private one; the only instance
     * here is PushObserver.TOKEN.
     */
    public static final class Token {
        private Token() {
        }

        public Token(DefaultConstructorMarker marker) {
            this();
        }
    }
}
