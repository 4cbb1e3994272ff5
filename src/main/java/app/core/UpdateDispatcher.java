/*
 * Singleton that passes update events from UpdateManager to the registered KeyIndexListener
 * objects on the main thread. getInstance creates a main-looper Handler that uses this object as
 * its callback. register hands that handler to UpdateManager when the first listener arrives, and
 * unregister withdraws it when the last listener leaves. Messages then arrive in handleMessage,
 * which calls the matching method on each listener. CurrentIterator records the listener being
 * notified, so that listener can unregister itself during dispatch. acquire and release keep a
 * single owner token, and the static initializer builds the log tag through decode.
 */
package app.core;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;

public final class UpdateDispatcher implements Handler.Callback {
    /**
     * Byte source that decodeText reads.
     */
    public static final byte[] payload = new byte[]{};
    
    /**
     * Round keys read by decode; initKeyTable sets them before the static initializer first calls
     * decode.
     */
    private static int[] keyTable;
    public static final int keyBase = 123;

    private static final String logTag;
    private static final UpdateDispatcher INSTANCE;

    static {
        // Must run before decode below, because decode reads keyTable.
        initKeyTable();

        final Object[] tag = new Object[1];
        // decode writes its output into slot 0 of the array; the first argument is how many
        // decoded chars are kept.
        decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 20, new int[]{}, tag);
        logTag = ((String) tag[0]).intern();

        INSTANCE = new UpdateDispatcher();
    }

    /**
     * Created by the first getInstance call, under the INSTANCE lock, and null until then;
     * register and unregister pass it to UpdateManager as the delivery target.
     */
    private Handler handler;

    /**
     * A HashSet, so registering the same listener twice keeps one entry, and the order of
     * notification is unspecified.
     */
    private final HashSet<KeyIndexListener> listeners = new HashSet<KeyIndexListener>();
    private final CurrentIterator<KeyIndexListener> currentIterator = new CurrentIterator<KeyIndexListener>();

    /**
     * Current owner for acquire and release; null means no owner.
     */
    private Object token;

    public static UpdateDispatcher getInstance() {
        // Locks the same monitor that the instance methods lock with synchronized(this).
        synchronized (INSTANCE) {
            if (INSTANCE.handler == null) {
                INSTANCE.handler = new Handler(Looper.getMainLooper(), INSTANCE);
            }

            return INSTANCE;
        }
    }

    private UpdateDispatcher() {
    }

    public int register(final KeyIndexListener listener) {
        synchronized (this) {
            // The check comes before add, so only a transition from empty to non-empty registers
            // the handler with UpdateManager.
            if (listeners.size() == 0) {
                UpdateManager.getInstance().registerCallback(handler);
            }

            listeners.add(listener);

            // Returns the current state so that a new listener does not have to wait for the next
            // message.
            return UpdateManager.getInstance().getState();
        }
    }

    public void unregister(final KeyIndexListener listener) {
        synchronized (this) {
            // If the listener being removed is the one now being notified, it is removed through
            // the live iterator, so the loop in handleMessage can continue.
            if (currentIterator.matches(listener)) {
                currentIterator.clear();
            } else {
                listeners.remove(listener);
            }

            // Runs after every removal; once the set is empty the handler is withdrawn from
            // UpdateManager.
            if (listeners.size() == 0) {
                UpdateManager.getInstance().unregisterCallback(handler);
            }
        }
    }

    public boolean acquire(final Object o) {
        synchronized (this) {
            // Refuses a null owner, and refuses any other object while an owner is held; the
            // current holder may acquire again. For example, acquire(a) gives true, acquire(b)
            // gives false, acquire(a) gives true again, release(b) has no effect, and release(a)
            // frees the token.
            if (o == null || (token != null && o != token)) {
                return false;
            }

            token = o;

            return true;
        }
    }

    public void release(final Object o) {
        synchronized (this) {
            // Compares references, so release by an object that is not the holder is ignored.
            if (token == o) {
                token = null;
            }
        }
    }

    public void notifyStart() {
        UpdateManager.getInstance().sendUpdateRequest();
    }

    public void requestUpdate(final String provisionKey, final boolean force) {
        UpdateManager.getInstance().sendUpdateMessage(provisionKey, force);
    }

    public void cancelAll() {
        UpdateManager.getInstance().sendPromotionRequest();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs on the main looper. The lock keeps register and unregister calls from other threads
        // out during a dispatch, while a listener that unregisters inside its callback reenters
        // the same lock.
        synchronized (this) {
            switch (msg.what) {
                // Each case passes arg1 to a different listener method and steps through
                // currentIterator.advance, so unregister can tell which listener is being
                // notified.
                case 502: {
                    final Iterator<KeyIndexListener> iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        currentIterator.advance(iterator).onMarketLicenseChecked(msg.arg1);
                    }

                    // Drops the iterator, so an unregister after dispatch removes from the set
                    // rather than through a finished iterator.
                    currentIterator.reset();
                    break;
                }

                case 505: {
                    final Iterator<KeyIndexListener> iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        currentIterator.advance(iterator).onPromotionDownloaded(msg.arg1);
                    }

                    currentIterator.reset();
                    break;
                }

                case 503: {
                    final Iterator<KeyIndexListener> iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        currentIterator.advance(iterator).onUpdateInfoChecked(msg.arg1);
                    }

                    // After listeners are notified, an arg1 of 1 also calls cancelAll, which sends
                    // UpdateManager a promotion request.
                    if (msg.arg1 == 1) {
                        cancelAll();
                    }

                    currentIterator.reset();
                    break;
                }

                default:
                    // Returning false lets the Handler fall back to its own handleMessage.
                    DiagnosticLogger.log(logTag, "handleMessage, not handleable message id: " + msg.what);
                    return false;
            }

            return true;
        }
    }
    
    static void initKeyTable() {
        // Sets an empty key table.
        keyTable = new int[]{};
    }

    // Decodes pairs of ints into characters with a 16-round Feistel cipher keyed by keyTable
    private static void decode(final int length, final int[] encoded, final Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            final CipherState cs = new CipherState();
            final char[] buffer = new char[4];
            final char[] charResult = new char[encoded.length * 2];

            // only the length of this transformed copy is used
            int[] tempKeyTable = keyTable;
            // Each key is passed through a static int-to-int method found by reflection and cached
            // in ReflectionCache under a fixed key, so the lookup runs only once.
            if (tempKeyTable != null) {
                final int[] transformed = new int[tempKeyTable.length];
                for (int i = 0; i < tempKeyTable.length; i++) {
                    try {
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            final Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    Long.signum(SystemClock.elapsedRealtimeNanos()) + 14,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                            final Object[] name = new Object[1];
                            decodeText((byte) 0, 0, 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        // invoke wraps what the target throws in InvocationTargetException; the
                        // catch rethrows the cause, so sneakyThrow at the end receives the
                        // original exception.
                        transformed[i] = (Integer) ((Method) method).invoke(null, tempKeyTable[i]);
                    } catch (Throwable invokeError) {
                        final Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                }
                tempKeyTable = transformed;
            }
            final int[] KEYTABLE = new int[tempKeyTable.length];

            int[] sourceKeyTable = keyTable;
            if (sourceKeyTable != null) {
                final int[] transformed = new int[sourceKeyTable.length];
                for (int i = 0; i < sourceKeyTable.length; i++) {
                    try {
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            final Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            final Object[] name = new Object[1];
                            decodeText((byte) 0, 0, 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        transformed[i] = (Integer) ((Method) method).invoke(null, sourceKeyTable[i]);
                    } catch (Throwable invokeError) {
                        final Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                }
                sourceKeyTable = transformed;
            }
            // KEYTABLE is sized from the first transformed copy and filled from this second one.
            System.arraycopy(sourceKeyTable, 0, KEYTABLE, 0, KEYTABLE.length);

            cs.index = 0;
            // Each pass consumes two ints as one block split into left and right 32-bit halves,
            // and yields four chars. The reflective call at the end of the pass advances cs.index,
            // not the loop header.
            while (cs.index < encoded.length) {
                buffer[0] = (char) (encoded[cs.index] >> 16);
                buffer[1] = (char) encoded[cs.index];
                buffer[2] = (char) (encoded[cs.index + 1] >> 16);
                buffer[3] = (char) encoded[cs.index + 1];
                // Rebuilds each half from its high and low 16 bits.
                cs.left = (buffer[0] << 16) + buffer[1];
                cs.right = (buffer[2] << 16) + buffer[3];
                CipherState.expandKey(KEYTABLE);

                // Each of the 16 rounds XORs a round key into left, mixes it, combines the result
                // through a reflective call, and then shifts right into left.
                for (int j = 0; j < 16; j++) {
                    cs.left ^= KEYTABLE[j];
                    final int functionResult = CipherState.mix(cs.left);
                    final int next;
                    try {
                        Object method = ReflectionCache.cache.get(1133744704);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(
                                    5 - (ViewConfiguration.getTapTimeout() >> 16),
                                    MotionEvent.axisFromString("") + 6,
                                    (char) View.combineMeasuredStates(0, 0)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(1133744704, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, cs, functionResult, cs, cs);
                    } catch (Throwable invokeError) {
                        final Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    cs.left = cs.right;
                    cs.right = next;
                }

                final int swap = cs.left; // exchange L and R
                cs.left = cs.right;
                cs.right = swap;
                // Keys 16 and 17 are applied after the rounds, so KEYTABLE needs at least 18
                // entries.
                cs.right ^= KEYTABLE[16];
                cs.left ^= KEYTABLE[17];
                buffer[0] = (char) (cs.left >>> 16);
                buffer[1] = (char) cs.left;
                buffer[2] = (char) (cs.right >>> 16);
                buffer[3] = (char) cs.right;
                CipherState.expandKey(KEYTABLE);

                // Output starts at twice cs.index: for example, the block read at index 2 fills
                // chars 4 to 7.
                charResult[cs.index * 2] = buffer[0];
                charResult[cs.index * 2 + 1] = buffer[1];
                charResult[cs.index * 2 + 2] = buffer[2];
                charResult[cs.index * 2 + 3] = buffer[3];

                // advances cs.index to the next pair
                try {
                    Object method = ReflectionCache.cache.get(-2091407144);
                    if (method == null) {
                        final Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                Gravity.getAbsoluteGravity(0, 0) + 5,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15,
                                (char) Color.alpha(0));
                        final Object[] name = new Object[1];
                        decodeText((byte) 0, 0, 1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-2091407144, method);
                    }
                    ((Method) method).invoke(null, cs, cs);
                } catch (Throwable invokeError) {
                    final Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }

            // Keeps only the first length chars; any chars beyond that are dropped.
            result[0] = new String(charResult, 0, length);
        } catch (Throwable thrown) {
            // Any failure, including ones from the reflective calls, leaves as it is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeText(byte lengthSeed, int offsetSeed, int valueSeed, Object[] result) {
        // value starts at valueSeed plus 110, and each later byte subtracts the next payload byte,
        // starting after offset. With lengthSeed 0 the size is 1, so index equals last at once and
        // only the starting value is written.
        int value = valueSeed + 110;
        int offset = 3 - (offsetSeed * 4);
        int size = 1 - (lengthSeed * 4);
        byte[] data = payload;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        if (data == null) {
            // With a null payload, the starting value comes from last and offset instead.
            value = last - offset;
        }

        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor sets each char's high byte to 0, so each char equals the
                // byte read as unsigned.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            offset++;
            value += -data[offset];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the iterator and element of the dispatch in progress, so unregister can delete the
     * current listener through Iterator.remove and not by changing the set directly.
     */
    class CurrentIterator<E> {
        Iterator<E> iterator;
        E current;

        boolean matches(Object o) {
            return current == o;
        }

        E advance(final Iterator<E> i) {
            iterator = i;
            current = i.next();

            return current;
        }

        void clear() {
            if (iterator != null) {
                // remove deletes the element that next last returned, which is current. Nulling
                // the iterator prevents a second remove of the same element.
                iterator.remove();
                iterator = null;
            }

            current = null;
        }

        void reset() {
            current = null;
            iterator = null;
        }
    }
}
