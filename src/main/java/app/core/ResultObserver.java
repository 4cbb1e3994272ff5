/*
 * Receives the outcome of the services request that EntsManager starts in its constructor and
 * routes it. onNext casts each value to a Result. handleResult then passes it to ResultKt.handle
 * together with a new DoormanResultHandler bound to the same manager, ErrorLogger and EmptyAction,
 * so a services description ends up configuring the manager's URL, headers and params. onError
 * logs the throwable under a decoded tag and reports through PreconditionsKt.fail. onComplete and
 * onSubscribe only step the static counters, and onSubscribe also checks its argument for null.
 * decrypt and decodeString use the same block layout as EntsManager's routines, with this class's
 * own key array and byte table.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

import java.lang.reflect.Method;

import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultObserver implements Subscription {
    /**
     * The byte table that decodeString walks for every byte after the first of a name.
     */
    public static final byte[] cipherBytes = {};
    public static final int cipherLength;
    private static int readIndex;
    private static int writeIndex;
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Key array for decrypt. It is set to an empty array in the static initializer and never
     * reassigned in this class.
     */
    private static int[] keys;
    /**
     * The manager whose services result this observer delivers; assigned by the constructor.
     */
    final EntsManager this$0;

    static {
        cipherLength = 74;
        readIndex = 0;
        writeIndex = 1;
        sequenceA = 0;
        sequenceB = 1;
        keys = new int[]{};
    }

    ResultObserver(EntsManager entsManager) {
        try {
            this$0 = entsManager;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onNext(Object value) {
        // From the starting sequenceB of 1, step is 36, which is even, so the plain handleResult
        // branch runs. After one onSubscribe, sequenceB is 89, which gives 124, also even.
        int step = sequenceB + 35;
        sequenceA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            handleResult((Result) value);
            try {
                int fault = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            handleResult((Result) value);
        }
    }

    public void handleResult(Result<DoormanServicesJSON> result) {
        // The Result must be non-null. A fresh DoormanResultHandler bound to this$0 is built on
        // every call, so each received description configures that same manager.
        Intrinsics.checkNotNullParameter(result, "");
        ResultKt.handle(result, (Function1) new DoormanResultHandler(this$0),
                (Function1) ErrorLogger.INSTANCE, (Function0) EmptyAction.INSTANCE);
        int step = sequenceA + 111;
        sequenceB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        int step = sequenceB + 115;
        sequenceA = step % 128;
        int parity = step % 2;
        // The throwable is logged with its stack and then reported through PreconditionsKt.fail,
        // marking this path as one that should not occur.
        Intrinsics.checkNotNullParameter(error, "");
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int[] encrypted = {};
        Object[] result = new Object[1];
        decrypt(length, encrypted, result);
        Logger2.logThrowable(((String) result[0]).intern(), "Received error from DoormanHelper", error);
        PreconditionsKt.fail("Should never be called");
        int step2 = sequenceA + 117;
        sequenceB = step2 % 128;
        if ((step2 % 2 == 0 ? 84 : 3) != 84) {
            return;
        }
        try {
            int nullLength = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encrypted string constant and stores it in result[0].
    private static void decrypt(int length, int[] encrypted, Object[] result) {
        try {
            // A pair of ints becomes one 64-bit block, processed in 16 rounds, and four chars are
            // written per block.
            CipherState cipher = new CipherState();
            char[] block = new char[4];
            // output holds two chars per input int. The final new String(output, 0, length) needs
            // length to be at most encrypted.length * 2; otherwise the String constructor throws.
            char[] output = new char[encrypted.length * 2];
            int[] keyBlock = ResultObserver.keys;
            if ((keyBlock != null ? 0 : 1) == 0) {
                int keyCount = keyBlock.length;
                int[] decoded = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    int key = keyBlock[i];
                    int value;
                    try {
                        Object[] args = {key};
                        // Looked up by a fixed key in ReflectionCache.cache and resolved only when
                        // that slot is empty; the same slot is shared with EntsManager's decrypt.
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    15 - TextUtils.indexOf("", ""), (char) (TextUtils.indexOf("", '0', 0) + 1));
                            byte seed = (byte) 1;
                            byte seedCopy = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            // valueSeed is 1, and the offset and length seeds are 0, so the name
                            // has one byte and cipherBytes is not read.
                            decodeString(seed, seedCopy, (byte) seedCopy, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = value;
                }
                keyBlock = decoded;
            }
            int keyCount = keyBlock.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = ResultObserver.keys;
            // This second pass over keys supplies the values copied into roundKeys; the first pass
            // only fixes its size.
            if ((sourceKeys != null ? 1 : 0) != 0) {
                int sourceCount = sourceKeys.length;
                int[] decodedKeys = new int[sourceCount];
                int step = readIndex + 83;
                writeIndex = step % 128;
                int parity = step % 2;
                for (int i = 0; (i < sourceCount ? 55 : 98) != 98; i++) {
                    int key = sourceKeys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 6,
                                    15 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte seed = (byte) 1;
                            byte seedCopy = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeString(seed, seedCopy, (byte) seedCopy, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[i] = value;
                }
                sourceKeys = decodedKeys;
            }
            // roundKeys must hold at least 18 entries: the rounds read 0..15, and the closing step
            // reads 16 and 17.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            cipher.position = 0;
            // The loop condition is the only exit. cipher.position is not changed in this method,
            // and the cipher object is handed to the reflective helpers.
            while (cipher.position < encrypted.length) {
                // The block is made from the high and low halves of encrypted[position] and
                // encrypted[position + 1], so position + 1 must be in range.
                block[0] = (char) (encrypted[cipher.position] >> 16);
                block[1] = (char) encrypted[cipher.position];
                block[2] = (char) (encrypted[cipher.position + 1] >> 16);
                block[3] = (char) encrypted[cipher.position + 1];
                cipher.left = (block[0] << 16) + block[1];
                cipher.right = (block[2] << 16) + block[3];
                CipherState.expandKey(roundKeys);
                int step = writeIndex + 15;
                readIndex = step % 128;
                int parity = step % 2;
                int round = 0;
                while ((round < 16 ? 55 : 40) != 40) {
                    try {
                        // left is XORed with the round key, mixed through CipherState.feistel, and
                        // combined by a helper. right then takes the helper's value while left
                        // takes the old right.
                        cipher.left ^= roundKeys[round];
                        int mixed = CipherState.feistel(cipher.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipher;
                            args[2] = cipher;
                            args[1] = mixed;
                            args[0] = cipher;
                            Object method = ReflectionCache.cache.get(1133744704);
                            if (method == null) {
                                int first = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(first,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        - 1))).getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(1133744704, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cipher.left = cipher.right;
                        cipher.right = value;
                    } catch (Exception e) {
                        throw e;
                    }
                    round++;
                    int step2 = readIndex + 21;
                    writeIndex = step2 % 128;
                    int parity2 = step2 % 2;
                }
                // After the last round, the halves are swapped back and XORed with roundKeys[16]
                // and roundKeys[17].
                int swap = cipher.left;
                cipher.left = cipher.right;
                cipher.right = swap;
                cipher.right ^= roundKeys[16];
                cipher.left ^= roundKeys[17];
                int leftCopy = cipher.left;
                int rightCopy = cipher.right;
                block[0] = (char) (cipher.left >>> 16);
                block[1] = (char) cipher.left;
                block[2] = (char) (cipher.right >>> 16);
                block[3] = (char) cipher.right;
                CipherState.expandKey(roundKeys);
                // Four chars per block land at twice the input index; for example, position 2
                // fills output[4..7].
                output[cipher.position * 2] = block[0];
                output[cipher.position * 2 + 1] = block[1];
                output[cipher.position * 2 + 2] = block[2];
                output[cipher.position * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    Object method = ReflectionCache.cache.get(-2091407144);
                    if (method == null) {
                        int first = 5 - Color.argb(0, 0, 0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ReflectionCache.loadClass(first,
                                15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] name = new Object[1];
                        // This lookup passes a different valueSeed from the key lookups above, so
                        // it builds a different one-byte name.
                        decodeString(seed, seedCopy, (byte) seedCopy, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-2091407144, method);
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
            String text = new String(output, 0, length);
            int step = readIndex + 71;
            writeIndex = step % 128;
            int parity = step % 2;
            result[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the cipher byte table.
    private static void decodeString(short valueSeed, byte offsetSeed, short lengthSeed, Object[] result) {
        int index = 4 - offsetSeed * 3;
        // size is 1 - 2 * lengthSeed, so a lengthSeed of 0 gives one byte.
        int size = 1 - lengthSeed * 2;
        // The first byte is 111 - valueSeed; for example, a valueSeed of 1 gives 110. Each later
        // byte adds the next cipherBytes entry, starting at index 4 - 3 * offsetSeed.
        int value = 111 - valueSeed;
        byte[] source = cipherBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            value = index + value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // The byte is written before the end check, so a one-byte name returns before source
            // is read.
            if (position == last) {
                // Each byte becomes the low half of a char whose high byte is zero.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[index];
            index++;
        }
    }

    @Override
    public void onComplete() {
        // Completion needs no action beyond stepping the counters.
        int step = sequenceB + 95;
        sequenceA = step % 128;
        int parity = step % 2;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        try {
            // From the starting sequenceB of 1, step is 60, which is even, so only the null check
            // runs. sequenceB then becomes (60 + 29) % 128 = 89.
            int step = sequenceB + 59;
            sequenceA = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                Intrinsics.checkNotNullParameter(disposable, "");
            } else {
                try {
                    Intrinsics.checkNotNullParameter(disposable, "");
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int nullLength = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int counter;
            Exception failure;
            try {
                counter = sequenceA;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int step2 = counter + 29;
            int next = step2 % 128;
            try {
                sequenceB = next;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int parity = step2 % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the throwable leaves unchanged and the declared return value
        // is never produced.
        throw (T) thrown;
    }
}
