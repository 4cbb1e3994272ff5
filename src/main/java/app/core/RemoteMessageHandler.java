/*
 * Handles one remote action that arrives as a pair of message id and action data. It cancels the
 * timeout waiting on that message and command, shows a notification whose pending intent opens the
 * remote-message view with the message id attached, and stores the message text as an important
 * message. invoke is the generic entry point: it casts its argument to the pair and hands it to
 * handle. The log tags used by handle are built at run time by decode, a sixteen-round Feistel
 * block routine whose key transforms and round helpers are reflective methods fetched through
 * DynamicLoader and cached in its methodCache under fixed integer keys. decodeName builds those
 * method names, and sneakyThrow lets decode rethrow any failure unchecked.
 */
package app.core;

import kotlin.Pair;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteMessageHandler extends BaseResultLoader {
    public static final byte[] ENCODED_NAME_BYTES = {};
    /**
     * Only its low two bits are used, as the seed for the name of the per-block method in decode:
     * 181 & 3 is 1.
     */
    public static final int NAME_SEED;
    /**
     * The four counters are static and shared by every instance and call. Each update adds a
     * constant to one counter and stores the result modulo 128 in another, so stored values stay
     * within 0 to 127.
     */
    private static int decodeStep;
    private static int decodeTurn;
    private static int handleStep;
    private static int handleTurn;
    /**
     * Word table behind the round keys. decode passes every word through a reflective int-to-int
     * method before use, and does this once for the key array and again for the copied source.
     */
    private static int[] decodeKey;
    /**
     * Collaborators are set once in the constructor and used only by handle.
     */
    private final TimeoutScheduler timeoutScheduler;
    private final NotificationManager2 notificationManager;
    private final IntentFactory intentFactory;
    private final RemoteActionStore remoteActionStore;

    static {
        NAME_SEED = 181;
        decodeStep = 0;
        decodeTurn = 1;
        handleStep = 0;
        handleTurn = 1;
        decodeKey = new int[]{};
    }

    @Override
    public Object invoke(Object argument) {
        // With handleStep at its initial 0, step is 61, which is odd. The ternary then yields 18,
        // so the test is false and the second branch runs.
        int step = handleStep + 61;
        handleTurn = step % 128;
        Unit result;
        if ((step % 2 != 0 ? 18 : 61) != 18) {
            // The cast throws ClassCastException when the argument is not a Pair.
            handle((Pair) argument);
            result = Unit.INSTANCE;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            handle((Pair) argument);
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Each checkNotNullParameter throws at construction on a null collaborator, so handle can use
     * the fields without null checks.
     */
    public RemoteMessageHandler(TimeoutScheduler timeoutScheduler, NotificationManager2 notificationManager2, IntentFactory intentFactory, RemoteActionStore remoteActionStore) {
        super();
        Intrinsics.checkNotNullParameter(timeoutScheduler, "");
        Intrinsics.checkNotNullParameter(notificationManager2, "");
        Intrinsics.checkNotNullParameter(intentFactory, "");
        Intrinsics.checkNotNullParameter(remoteActionStore, "");
        this.timeoutScheduler = timeoutScheduler;
        this.notificationManager = notificationManager2;
        this.intentFactory = intentFactory;
        this.remoteActionStore = remoteActionStore;
    }

    protected void handle(Pair<String, ? extends CosmosMergedValues.Android.RemoteAction> pair) {
        // A null pair fails here, before any logging or side effect.
        Intrinsics.checkNotNullParameter(pair, "");
        int tagLength = 29 - TextUtils.lastIndexOf("", '0');
        int[] encodedTag = {};
        Object[] decodedTag = new Object[1];
        // decode writes its result into decodedTag[0], and the next line reads that slot back as
        // the trace tag.
        decode(tagLength, encodedTag, decodedTag);
        DiagnosticLogger.trace(((String) decodedTag[0]).intern(), "execute");
        String messageId = pair.getFirst();
        long commandId = pair.getSecond().commandId;
        // The pending timeout is cancelled before the notification is shown. It is keyed by both
        // the message id and the command id from the action.
        timeoutScheduler.cancel(messageId, commandId);
        int logTagLength = TextUtils.lastIndexOf("", '0', 0, 0) + 31;
        int[] encodedLogTag = {};
        Object[] decodedLogTag = new Object[1];
        decode(logTagLength, encodedLogTag, decodedLogTag);
        DiagnosticLogger.debug(((String) decodedLogTag[0]).intern(), "NotifyId: + " + commandId);
        CosmosMergedValues.Android.RemoteAction.Parameters params = pair.getSecond().params;
        // Null action parameters fail here with an exception, before any notification or storage.
        Intrinsics.checkNotNull(params);
        // The parameters must be a WsMessageParameter. Any other parameter type throws
        // ClassCastException, and nothing is shown or stored.
        String message = ((CosmosMergedValues.Android.RemoteAction.WsMessageParameter) params).message;
        long trigger = pair.getSecond().trigger;
        NotificationManager2 notificationManager2 = notificationManager;
        IntentFactory intentFactory = this.intentFactory;
        IntentFactory.TargetView target = IntentFactory.TargetView.TARGET_REMOTE_MESSAGE_NOTIFICATION;
        // The command id is narrowed to int and serves as both the notification id and the
        // pending-intent id. A long above the int range keeps only its low 32 bits, so 4294967297
        // becomes 1.
        int notificationId = (int) commandId;
        Bundle bundle = new Bundle();
        // The opened view receives the message id through this extra under the key message_id.
        bundle.putString("message_id", messageId);
        Unit unit = Unit.INSTANCE;
        notificationManager2.showNotification(27, intentFactory.createPendingIntent(target, notificationId, bundle), notificationId, new Object[0]);
        EventType eventType = EventType.IMPORTANT_MESSAGE;
        // The stored record carries the message id, the IMPORTANT_MESSAGE type, the text and the
        // trigger from the action.
        Message2 message2 = new Message2(messageId, eventType, message, trigger, null, false, 48, null);
        // The message is stored only after the notification call has returned. An exception there
        // means nothing is stored.
        this.remoteActionStore.store(message2);
        // The counter is updated, but the parity computed here is not used.
        int step = handleStep + 105;
        handleTurn = step % 128;
        int parity = step % 2;
    }

    // Decrypts the encoded words into a string of the given length and stores it in out[0].
    private static void decode(int length, int[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // Any failure inside, including exceptions unwrapped from reflective calls, is rethrown
        // unchecked through sneakyThrow.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int word yields two 16-bit chars, so four encoded words fill eight chars.
            char[] chars = new char[encoded.length * 2];
            int[] key = RemoteMessageHandler.decodeKey;
            Exception error;
            // When the key table exists, every word is first mapped through the method cached
            // under 1187083214.
            if ((key != null ? 1 : 0) == 1) {
                int keyLength = key.length;
                int[] transformedKey = new int[keyLength];
                int index = 0;
                while (index < keyLength) {
                    int step = decodeStep + 25;
                    decodeTurn = step % 128;
                    if (step % 2 == 0) {
                        int word = key[index];
                        int value;
                        try {
                            Object[] args = {word};
                            // On a cache miss, the class comes from DynamicLoader.loadClass, the
                            // method name comes from decodeName, and the method found with one int
                            // parameter is cached for later calls.
                            Object method = DynamicLoader.methodCache.get(1187083214);
                            if (method == null) {
                                int classIndex = TextUtils.indexOf("", '0', 0) + 6;
                                int classLength = 14 - TextUtils.lastIndexOf("", '0');
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class loadedClass = (Class) DynamicLoader.loadClass(classIndex, classLength,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                                byte seed = (byte) 0;
                                byte offset = (byte) (seed - 1);
                                Object[] methodName = new Object[1];
                                decodeName(seed, offset, (byte) (offset + 1), methodName);
                                method = loadedClass.getMethod((String) methodName[0], int.class);
                                DynamicLoader.methodCache.put(1187083214, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        transformedKey[index] = value;
                        index >>= 1;
                        continue;
                    }
                    int word = key[index];
                    int value;
                    try {
                        Object[] args = {word};
                        Object method = DynamicLoader.methodCache.get(1187083214);
                        if (method == null) {
                            int classIndex = ExpandableListView.getPackedPositionChild(0L) + 6;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class loadedClass = (Class) DynamicLoader.loadClass(classIndex,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14,
                                    (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                            byte seed = (byte) 0;
                            byte offset = (byte) (seed - 1);
                            Object[] methodName = new Object[1];
                            decodeName(seed, offset, (byte) (offset + 1), methodName);
                            method = loadedClass.getMethod((String) methodName[0], int.class);
                            DynamicLoader.methodCache.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        try {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (Exception e2) {
                            error = e2;
                            throw error;
                        }
                    }
                    transformedKey[index] = value;
                    index++;
                }
                key = transformedKey;
            }
            // roundKeys is sized from the transformed key, and the copy into it takes exactly that
            // many words.
            int keyLength = key.length;
            int[] roundKeys = new int[keyLength];
            int[] sourceKey;
            Exception failure;
            try {
                sourceKey = RemoteMessageHandler.decodeKey;
            } catch (Exception e2) {
                failure = e2;
                throw failure;
            }
            // The source table is read again and mapped word by word through the same cached
            // method, and the result is what gets copied into roundKeys.
            if (sourceKey != null) {
                int step = decodeTurn + 51;
                decodeStep = step % 128;
                int parity = step % 2;
                int sourceLength = sourceKey.length;
                int[] transformedSource = new int[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    int word = sourceKey[index];
                    int value;
                    try {
                        Object[] args = {word};
                        Object method = DynamicLoader.methodCache.get(1187083214);
                        if (method == null) {
                            Class loadedClass = (Class) DynamicLoader.loadClass(53 - AndroidCharacter.getMirror('0'),
                                    15 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) TextUtils.indexOf("", "", 0, 0));
                            byte seed = (byte) 0;
                            byte offset = (byte) (seed - 1);
                            Object[] methodName = new Object[1];
                            decodeName(seed, offset, (byte) (offset + 1), methodName);
                            method = loadedClass.getMethod((String) methodName[0], int.class);
                            DynamicLoader.methodCache.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e2) {
                        try {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        } catch (Exception e3) {
                            failure = e3;
                            throw failure;
                        }
                    }
                    transformedSource[index] = value;
                }
                sourceKey = transformedSource;
            }
            try {
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
                state.index = 0;
            } catch (Exception e2) {
                error = e2;
                throw error;
            }
            while (true) {
                // The loop ends once state.index reaches the table length. Only the first length
                // chars of the buffer then become the result.
                if ((state.index < encoded.length ? 39 : 43) != 39) {
                    out[0] = new String(chars, 0, length);
                    return;
                }
                int step = decodeStep + 101;
                decodeTurn = step % 128;
                int parity = step % 2;
                // Each block takes two consecutive words and splits them into four 16-bit chars,
                // which are recombined into 32-bit halves. Word 0x00010002 gives chars 1 and 2,
                // and left 65538.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The round keys are shuffled before and after every block, so each block decodes
                // under a different key order. Blocks must therefore be processed in sequence.
                CipherState.shuffleKey(roundKeys);
                // Sixteen Feistel rounds over the current block.
                for (int round = 0; round < 16; round++) {
                    int roundStep = decodeTurn + 125;
                    decodeStep = roundStep % 128;
                    int roundParity = roundStep % 2;
                    // Each round XORs the left half with its round key and passes it through
                    // roundFunction. The reflective method then combines that result with state
                    // into the new right half, while the old right half moves to the left.
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = DynamicLoader.methodCache.get(1133744704);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(5 - (ViewConfiguration.getTapTimeout() >> 16),
                                    5 - (android.os.Process.myPid() >> 22), (char) KeyEvent.normalizeMetaState(0)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            DynamicLoader.methodCache.put(1133744704, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // The last round's swap is undone, and both halves are XORed with round keys 16
                // and 17. roundKeys therefore needs at least eighteen entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int finalLeft = state.left;
                int finalRight = state.right;
                // An unsigned shift keeps the high char from picking up sign bits when the half is
                // negative.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.shuffleKey(roundKeys);
                // The four chars go to positions index*2 through index*2+3. A block at index 2
                // fills chars 4 to 7.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // state.index is not advanced in this loop body. The method cached under
                    // -2091407144 is the only call here that receives state after each block.
                    Object method = DynamicLoader.methodCache.get(-2091407144);
                    if (method == null) {
                        Class loadedClass = (Class) DynamicLoader.loadClass(5 - Color.blue(0), 15 - Color.alpha(0),
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        // The seed is 181 & 3, which is 1. The offset is -1, so the count passed
                        // on is 0.
                        byte seed = (byte) (NAME_SEED & 3);
                        byte offset = (byte) -seed;
                        Object[] methodName = new Object[1];
                        decodeName(seed, offset, (byte) (offset + 1), methodName);
                        method = loadedClass.getMethod((String) methodName[0], Object.class, Object.class);
                        DynamicLoader.methodCache.put(-2091407144, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws. The throw keyword lets the compiler treat this path as
            // ending the method.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from ENCODED_NAME_BYTES and stores it in out[0].
    private static void decodeName(byte seed, short offset, byte count, Object[] out) {
        // The first byte is seed + 110. Each later byte adds the next byte from
        // ENCODED_NAME_BYTES, read from offset + 5 onward, to the running value.
        int position = offset + 4;
        byte[] source = ENCODED_NAME_BYTES;
        // The output length is 1 - count * 3. Every call in decode passes a count of 0, which
        // gives a one-byte array.
        int size = 1 - count * 3;
        int value = seed + 110;
        byte[] bytes = new byte[size];
        int index;
        if (source == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            // The loop writes a byte before it tests the length, so a size of 1 stops right after
            // the first byte.
            if (next == size) {
                // This String constructor takes a high byte of 0, so each byte becomes a char from
                // 0 to 255 rather than being decoded by a charset.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[position];
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any checked throwable passes through without
        // being declared or wrapped.
        throw (T) thrown;
    }
}
