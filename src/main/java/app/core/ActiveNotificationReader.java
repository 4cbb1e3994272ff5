/*
 * Collects this app's own currently posted notifications from NotificationManager and returns them
 * as ActiveNotifications entries that hold each notification's id and tag. The static initializer
 * runs initDecoder first and then calls decode to build DECODED_TEXT, so the decoder fields must
 * be set before any decode call. read takes a log tag from decode, keeps only notifications whose
 * package matches the context's package, and maps each match to an entry. decode and decodeName
 * rebuild strings from index tables, resolve helper methods through DecoderRuntime, and cache each
 * Method in DecoderRuntime.methodCache under a fixed integer key.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ActiveNotificationReader {

    /**
     * Checked first in decode: when true, the byteIndices branch runs and returns before the other
     * flags are looked at.
     */
    private static boolean useByteIndices;
    /**
     * Lookup table that decode remaps character by character before indexing into it; when it is
     * null, decode skips the remapping.
     */
    private static char[] alphabet;
    /**
     * Read only when useByteIndices is false; true selects charIndices, false falls through to
     * intIndices.
     */
    private static boolean useCharIndices;
    /**
     * Passed to a reflected method, and the int it returns is subtracted from every decoded
     * character.
     */
    private static int keySeed;
    /**
     * Byte deltas that decodeName subtracts, one after another, from a running value to produce
     * each byte of a member name.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_CONSTANT = 160;
    /**
     * Built once in the static initializer and interned.
     */
    private static final String DECODED_TEXT;
    public static final Companion Companion;
    public static final int DEFAULT_COUNT = 8;

    private final Context context;
    private final NotificationManager notificationManager;
    /**
     * Stored with the other dependencies; the constructor rejects null for each of them.
     */
    private final NotificationIdGenerator callback;

    static {
        // Must come before decode, because decode reads alphabet, keySeed and both flags, and this
        // call is what sets them.
        initDecoder();
        Object[] textOut = new Object[1];
        // decode writes its result into textOut[0] instead of returning it.
        decode(new byte[]{}, TextUtils.getOffsetAfter("", 0) + 127, null, null, textOut);
        DECODED_TEXT = ((String) textOut[0]).intern();
        Companion = new Companion();
    }

    /**
     * Objects.requireNonNull makes a null argument fail here with NullPointerException, rather
     * than later inside read.
     */
    public ActiveNotificationReader(
            Context context,
            NotificationManager notificationManager,
            NotificationIdGenerator callback
    ) {
        this.context = Objects.requireNonNull(context);
        this.notificationManager = Objects.requireNonNull(notificationManager);
        this.callback = Objects.requireNonNull(callback);
    }

    /**
     * Keeps notifications in the order getActiveNotifications returns them; when nothing is
     * posted, the result wraps an empty list.
     */
    public ActiveNotifications read() {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] tagOut = new Object[1];
        // The sign of the scroll friction (1, 0 or -1) is added to the offset passed to decode,
        // and the decoded string becomes the log tag.
        decode(new byte[]{}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126, null, null, tagOut);
        DiagnosticLogger.read(((String) tagOut[0]).intern(), "Going to use NotificationManager");
        List<StatusBarNotification> activeNotifications = Arrays.asList(notificationManager.getActiveNotifications());
        List<StatusBarNotification> values = new ArrayList<>();
        for (StatusBarNotification sb : activeNotifications) {
            // Objects.equals also accepts a null package name, which then fails to match and is
            // dropped.
            if (Objects.equals(sb.getPackageName(), context.getPackageName())) {
                values.add(sb);
            }
        }
        ArrayList<ActiveNotifications.ActiveNotification> notifications = new ArrayList<>();
        for (StatusBarNotification sbn : values) {
            // Each entry keeps only the id and tag pair, and the tag may be null.
            notifications.add(
                    new ActiveNotifications.ActiveNotification(sbn.getId(), sbn.getTag())
            );
        }
        return new ActiveNotifications(notifications);
    }

    /**
     * Decodes a string from the alphabet table using one of the given index tables and stores it in out[0].
     */
    private static void decode(byte[] byteIndices, int offset, int[] intIndices, char[] charIndices, Object[] out) {
        try {
            if (byteIndices.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
            DecodeState state = new DecodeState();
            // The remapped copy replaces table only for this call, so alphabet itself is left
            // unchanged.
            char[] table = alphabet;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char value;
                    try {
                        Object[] args = {(int) table[index]};
                        // The Method is resolved once and cached, so later iterations and later
                        // calls skip resolveClass and decodeName.
                        Object method = DecoderRuntime.methodCache.get(1158424272);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class cls = (Class) DecoderRuntime.resolveClass(
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4,
                                    Color.red(0) + 10,
                                    (char) TextUtils.getOffsetBefore("", 0));
                            Object[] nameOut = new Object[1];
                            decodeName(0, (byte) 0, 0, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            DecoderRuntime.methodCache.put(1158424272, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing getCause surfaces the target's
                        // own exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = value;
                }
                table = mapped;
            }
            int key;
            try {
                Object[] args = {keySeed};
                Object method = DecoderRuntime.methodCache.get(1072655983);
                if (method == null) {
                    int classIndex = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int nameIndex = TextUtils.indexOf("", "", 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) DecoderRuntime.resolveClass(classIndex, nameIndex,
                            (char) (629 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                            .getMethod("", int.class);
                    DecoderRuntime.methodCache.put(1072655983, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useByteIndices) {
                state.length = byteIndices.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Indices are read from the end backwards, so result[0] comes from the last
                    // entry; for a length of 3, step 0 reads byteIndices[2]. The offset is added
                    // to the index before the table lookup, and key is then subtracted from the
                    // character found.
                    result[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - key);
                    // advances state.index
                    try {
                        Object[] args = {state, state};
                        // The charIndices branch uses the same cache key, so whichever branch
                        // resolves the method first fills the cache for both.
                        Object method = DecoderRuntime.methodCache.get(716596504);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float minVolume = AudioTrack.getMinVolume();
                            float minVolume1 = AudioTrack.getMinVolume();
                            Class cls = (Class) DecoderRuntime.resolveClass(
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10,
                                    (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1));
                            Object[] nameOut = new Object[1];
                            decodeName(0, (byte) 1, 0, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            DecoderRuntime.methodCache.put(716596504, method);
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
            if (useCharIndices) {
                state.length = charIndices.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Unlike the byte branch, here the offset is subtracted from the index.
                    result[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset] - key);
                    // advances state.index
                    try {
                        Object[] args = {state, state};
                        Object method = DecoderRuntime.methodCache.get(716596504);
                        if (method == null) {
                            Class cls = (Class) DecoderRuntime.resolveClass(
                                    ExpandableListView.getPackedPositionChild(0L) + 6,
                                    9 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (TextUtils.indexOf("", '0') + 1));
                            Object[] nameOut = new Object[1];
                            decodeName(0, (byte) 1, 0, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            DecoderRuntime.methodCache.put(716596504, method);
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
            // Reached only when both flags are false; this branch increments the index directly
            // instead of through reflection.
            state.length = intIndices.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset] - key);
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            // Checked exceptions raised during reflection pass through unchanged, so decode needs
            // no throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Both flags are set to true, so decode takes the byteIndices branch whenever its byte table
     * is not empty.
     */
    static void initDecoder() {
        useByteIndices = true;
        useCharIndices = true;
        alphabet = new char[]{};
        keySeed = -364829975;
    }

    /**
     * Builds a reflection member name from NAME_DATA and stores it in out[0].
     */
    private static void decodeName(int start, byte seed, int size, Object[] out) {
        byte[] data = NAME_DATA;
        // With a size of 0 the length is 1, so the loop stores the starting value and returns
        // before it reads NAME_DATA.
        int length = size * 4 + 1;
        int value = seed * 3 + 109;
        // dataIndex is incremented before each read, so the first byte read is at 4 - start * 4.
        int dataIndex = 3 - start * 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (data == null) {
            value = dataIndex + -last;
        }
        while (true) {
            dataIndex++;
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor builds each char with a zero high byte and the array byte
                // as its low byte.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -data[dataIndex];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state, and its single instance is created in the static initializer.
     */
    public static final class Companion {
        private Companion() {}
    }
}
