/*
 * Implements the binder stub that ExtUpdateService hands to clients. registerCallback stores the
 * client's callback on the owning service, registers that service with the UpdateDispatcher
 * singleton and starts UpdaterService, in that order. Before logging, it gets its log tag from
 * decryptIntString, which runs 16 Feistel rounds over pairs of ints, with subkeys taken from
 * intTable after each entry is mapped through a reflectively found int-to-int method. Each
 * reflective Method is fetched from ReflectionCache.methods under a fixed key and put there on
 * first use, with its name built by decodeLookupName from decodeTable. The static counters are
 * shared by every instance of the stub.
 */
package com.telteno.ucf.provisioning.updater.external;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.core.CipherState;
import app.core.DiagnosticLogger;
import app.core.ExtUpdateCallback;
import app.core.ExtUpdateManager;
import app.core.ReflectionCache;
import app.core.UpdateDispatcher;
import app.core.UpdaterService;

class ExtUpdateService$3 extends ExtUpdateManager.Stub {
    /**
     * Byte source for decodeLookupName: each output byte after the first adds one entry of this
     * table to a running value, so a name of k bytes reads k-1 entries.
     */
    public static final byte[] decodeTable = {};
    /**
     * Only the low two bits (decodeSeed & 3) are used, as the index argument and the basis of the
     * size argument passed to decodeLookupName.
     */
    public static final int decodeSeed = 197;
    private static int callCounter = 0;
    private static int callCounterMirror = 1;
    // Control-flow counters: an even step value deliberately faults.
    private static int flowState = 0;
    private static int flowCounter = 1;
    /**
     * Subkey table for decryptIntString; each round reads one entry and the final whitening reads
     * entries 16 and 17, so at least 18 entries are needed once keys are in use.
     */
    private static int intTable[] = new int[]{};
    /**
     * Service whose callback field this stub sets and which it registers with the dispatcher;
     * fixed at construction.
     */
    final ExtUpdateService owner;

    ExtUpdateService$3(ExtUpdateService extUpdateService) {
        this .owner = extUpdateService;
    }

    @Override
    public void registerCallback(ExtUpdateCallback extUpdateCallback) {
        // Thread priorities run from -20 to 19, so adding 20 gives 0..39 and shifting right by 6
        // gives 0; length is therefore 16 for any priority, and it is the number of decrypted
        // chars kept as the tag.
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
        Object[] out = new Object[1];
        decryptIntString(length, new int[]{}, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "startUpdate() called");
        // The callback must be stored before registering, because dispatcher results reach
        // notifyCallback on the owner, which reads this field and then clears it.
        this.owner.callback = extUpdateCallback;
        // The owner implements KeyIndexListener; its listener methods pass results to
        // notifyCallback, which unregisters the owner again.
        UpdateDispatcher.getInstance().register(this.owner);
        Intent intent = new Intent(this.owner, UpdaterService.class);
        // The service-type extra is read by UpdaterService; this stub always sends 1.
        intent.putExtra("com.telteno.updater.UpdaterService.SERVICE_TYPE", 1);
        this.owner.startService(intent);
        int i = flowState + 101;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher keyed by intTable; the result is stored in out[0].
    private static void decryptIntString(int n, int[] keyIndex, Object[] out) {
        if (keyIndex.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the cursor (position) and the two 32-bit halves (left, right) of the block;
            // the same object is also handed to the reflective helpers, so they can read and
            // change it.
            CipherState s = new CipherState();
            char[] pair = new char[4];
            char[] chars = new char[keyIndex.length * 2];
            // Each intTable entry is mapped through the reflective int method; only the length of
            // this mapped copy is used below, as count.
            int[] data = intTable;
            if (data != null) {
                int count = data.length;
                int[] result = new int[count];
                for (int i = 0; i < count; i++) {
                    int value;
                    try {
                        Object[] args = {data[i]};
                        // The Method is looked up once and cached under this key, so later calls
                        // skip the class load and name build.
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(4 - ImageFormat.getBitsPerPixel(0),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 15,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                            byte seed = (byte) (decodeSeed & 3);
                            byte size = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeLookupName(seed, size, (byte) (size - 1), name);
                            // The looked-up method takes one int and its Integer result becomes
                            // the mapped value.
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the invoked method's exception in an
                        // InvocationTargetException; rethrowing the cause passes the original
                        // exception on instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    result[i] = value;
                }
                data = result;
            }
            // out32 gets the same length as intTable, so the arraycopy below copies every mapped
            // subkey.
            int count = data.length;
            int[] out32 = new int[count];
            int[] source = intTable;
            if (source != null) {
                int step = callCounterMirror + 27;
                callCounter = step % 128;
                int sourceLength = source.length;
                int[] result = new int[sourceLength];
                int i = step % 2 != 0 ? 1 : 0;
                step = callCounter + 57;
                callCounterMirror = step % 128;
                while (i < sourceLength) {
                    int inner = callCounter + 51;
                    callCounterMirror = inner % 128;
                    if (inner % 2 == 0) {
                        int value;
                        try {
                            Object[] args = {source[i]};
                            Object method = ReflectionCache.methods.get(1187083214);
                            if (method == null) {
                                int classIndex = 53 - AndroidCharacter.getMirror('0');
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.loadClass(classIndex,
                                        16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) TextUtils.getTrimmedLength(""));
                                byte seed = (byte) (decodeSeed & 3);
                                byte size = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeLookupName(seed, size, (byte) (size - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1187083214, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        result[i] = value;
                        i >>= 0;
                    } else {
                        int value;
                        try {
                            Object[] args = {source[i]};
                            Object method = ReflectionCache.methods.get(1187083214);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 5,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 15,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte seed = (byte) (decodeSeed & 3);
                                byte size = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeLookupName(seed, size, (byte) (size - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1187083214, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        result[i] = value;
                        i++;
                    }
                }
                source = result;
            }
            // Copies the mapped subkeys into out32, which every round below reads.
            System.arraycopy(source, 0, out32, 0, count);
            s.position = 0;
            // Each pass consumes keyIndex[position] and keyIndex[position + 1]. position is not
            // advanced in this body; it moves only through the reflective call on s at the end of
            // the pass, and keyIndex must have an even length or the second read overruns.
            while (s.position < keyIndex.length) {
                // Each int is split into its high and low 16-bit halves as chars and then rebuilt.
                // Because chars are unsigned, the bits come back unchanged: 0x00010002 gives
                // pair[0] = 1 and pair[1] = 2, and (1 << 16) + 2 = 65538 = 0x00010002.
                pair[0] = (char) (keyIndex[s.position] >> 16);
                pair[1] = (char) keyIndex[s.position];
                pair[2] = (char) (keyIndex[s.position + 1] >> 16);
                pair[3] = (char) keyIndex[s.position + 1];
                s.left = (pair[0] << 16) + pair[1];
                s.right = (pair[2] << 16) + pair[3];
                // Called once before the rounds and once after them, around each block.
                CipherState.reverseKeys(out32);
                // In each round, left is XORed with subkey i and passed through roundFunction. The
                // reflective method combines the result with the state to give the new right half,
                // and the old right half becomes the new left.
                for (int i = 0; i < 16; ++i) {
                    s.left = s.left ^ out32[i];
                    int mixed = CipherState.roundFunction(s.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = s;
                        args[2] = s;
                        args[1] = mixed;
                        args[0] = s;
                        Object method = ReflectionCache.methods.get(1133744704);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int classIndex = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                            int classGroup = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(classIndex, classGroup,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1133744704, method);
                        }
                        // The method receives (s, mixed, s, s) and its Integer result becomes the
                        // next right half.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    s.left = s.right;
                    s.right = value;
                }
                // Undoes the swap of the last round, then XORs the halves with the two extra
                // subkeys, out32[16] and out32[17].
                int temp = s.left;
                s.left = s.right;
                s.right = temp;
                s.right = s.right ^ out32[16];
                s.left = s.left ^ out32[17];
                // Unsigned shifts split each half back into two 16-bit chars, so the sign bit
                // stays in the high char.
                pair[0] = (char) (s.left >>> 16);
                pair[1] = (char) s.left;
                pair[2] = (char) (s.right >>> 16);
                pair[3] = (char) s.right;
                CipherState.reverseKeys(out32);
                // Two input ints yield four chars, so chars is sized keyIndex.length * 2 and each
                // block writes from position * 2 on.
                chars[s.position * 2] = pair[0];
                chars[s.position * 2 + 1] = pair[1];
                chars[s.position * 2 + 2] = pair[2];
                chars[s.position * 2 + 3] = pair[3];
                // Reflective step over the cipher state.
                try {
                    Object[] args = new Object[2];
                    args[1] = s;
                    args[0] = s;
                    Object method = ReflectionCache.methods.get(-2091407144);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", '0', 0) + 6;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(classIndex,
                                15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        byte size = (byte) zero;
                        Object[] name = new Object[1];
                        decodeLookupName(zero, size, (byte) (size - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-2091407144, method);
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
            // Keeps only the first n decrypted chars; n must not exceed chars.length, or the
            // String constructor throws.
            out[0] = new String(chars, 0, n);
        } catch (Throwable undeclared) {
            // Rethrows any Throwable, checked ones included, without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective member name from decodeTable; the result is stored in out[0].
    private static void decodeLookupName(short idx, short len, byte bias, final Object[] out) {
        // Derives the starting state: the table cursor b starts at bias + 4, the name has 2 * len
        // + 1 bytes, and the first byte is 111 - idx.
        int b = bias + 4;
        int size = len * 2 + 1;
        int b2 = 111 - idx;
        final byte[] lookup = decodeTable;
        final byte[] copy = new byte[size];
        int last = size - 1;
        int i = 0;
        // With no table, the first byte becomes last + b instead.
        if (lookup == null) {
            b2 = last + b;
        }
        // The cursor is incremented before each read, so the first table entry read is lookup[bias
        // + 5]. Each later byte is the previous byte plus the next entry, truncated to a byte.
        for (;;) {
            b += 1;
            copy[i] = (byte) b2;
            if (i == last) {
                // String(byte[], int) is the deprecated hibyte constructor; with hibyte 0 each
                // char is the byte's unsigned value, 0 to 255.
                out[0] = new String(copy, 0);
                return;
            }
            i++;
            b2 = lookup[b] + b2;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass without a
     * throws clause. The declared return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
