/*
 * An operation that links the auto-connect LiveData from PrivacySettings2 to the operation's
 * MediatorLiveData result. executeUnit logs the call and adds that LiveData as a source, so each
 * non-null Boolean it emits is posted as Result.Success; dispose removes the same source, which
 * ends the forwarding. The log tag text comes from decode, which reads charTable and seedLong,
 * both set by initTables. decode also calls three methods found by reflection, two of them named
 * through decodeName from byteTable. The action methods and decode rewrite the static counters
 * modulo 128, and their parity steers branches.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscribeAction extends Operation {
    /**
     * decode reads length chars of this table from start and passes seedLong to the mixing method
     * for each char.
     */
    private static char[] charTable;
    private static long seedLong;
    /**
     * Holds the deltas that decodeName adds to build a member name. It is final and non-null.
     */
    public static final byte[] byteTable = {};
    public static final int byteCount;
    private static int decodeCounter;
    private static int decodeState;
    /**
     * The action methods rewrite phase and stepSeed in turn, each time modulo 128.
     */
    private static int phase;
    private static int stepSeed;
    private static final String logTag;
    public static final Sentinel sentinel;
    /**
     * Supplies the auto-connect LiveData that executeUnit subscribes to and dispose unsubscribes
     * from.
     */
    private final PrivacySettings2 settings;

    static {
        byteCount = 188;
        decodeCounter = 0;
        decodeState = 1;
        phase = 0;
        stepSeed = 1;
        // Must come before decode, which reads both charTable and seedLong.
        initTables();
        // Color.red(0) is 0, so seed is 48655. A positive scroll friction makes length 38, and
        // converting 0 quarter-seconds gives 0.0, so start is 0.
        char seed = (char) (48655 - Color.red(0));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 37;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int start = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
        Object[] out = new Object[1];
        decode(seed, length, start, out);
        logTag = ((String) out[0]).intern();
        sentinel = new Sentinel(null);
        // phase is still 0 here, so stepSeed becomes 43.
        int next = phase + 43;
        stepSeed = next % 128;
        int parity = next % 2;
    }

    /**
     * Static accessor for the result LiveData, used by ValueHandler to post values.
     */
    public static final MediatorLiveData getObservable(SubscribeAction subscribeAction) {
        int next = phase + 117;
        stepSeed = next % 128;
        int parity = next % 2;
        MediatorLiveData<Result<Boolean>> observable = subscribeAction.getResult();
        int nextStep = phase + 81;
        stepSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            return observable;
        }
        int crash = 82 / 0;
        return observable;
    }

    @Override
    public void execute(Object obj) {
        int next = stepSeed + 23;
        phase = next % 128;
        int parity = next % 2;
        // A non-Unit argument fails the cast; a null reaches executeUnit and fails its null check.
        executeUnit((Unit) obj);
        int nextStep = phase + 9;
        stepSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public SubscribeAction(PrivacySettings2 settings) {
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public void executeUnit(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        // These inputs match the static initializer's. The pressed-state duration shifted by 16 is
        // 0, so seed is 48655; a positive CPU time gives 39 - 1 = 38 chars; complexToFraction of
        // zeros is 0.0, so start is 0. The tag text therefore comes out the same.
        char seed = (char) (48655 - (ViewConfiguration.getPressedStateDuration() >> 16));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length = 39 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int start = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
        Object[] out = new Object[1];
        decode(seed, length, start, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");
        // A local class that captures this SubscribeAction. super(1) gives Kotlin's Lambda its
        // arity of one.
        final class ValueHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                // The cast expects the source to emit Booleans; any other type fails here with
                // ClassCastException.
                onValue((Boolean) obj);
                return Unit.INSTANCE;
            }

            public final void onValue(Boolean value) {
                // Null values are dropped, so the result keeps its last value until a non-null
                // Boolean arrives.
                if (value != null) {
                    SubscribeAction action = SubscribeAction.this;
                    boolean booleanValue = value;
                    // LiveData.setValue must run on the main thread, and LiveData calls source
                    // observers there.
                    SubscribeAction.getObservable(action).setValue(new Result.Success(Boolean.valueOf(booleanValue)));
                }
            }

            ValueHandler() {
                super(1);
            }
        }
        // Each call builds a new handler and adapter. MediatorLiveData.addSource throws
        // IllegalArgumentException when the source is already registered with a different
        // observer, so dispose has to remove the source before executeUnit runs again on the same
        // instance.
        getResult().addSource(this.settings.getAutoConnectData(),
                (Observer) new FunctionObserver((Function1) new ValueHandler()));
        int next = stepSeed + 61;
        phase = next % 128;
        int parity = next % 2;
    }

    @Override
    public void dispose() {
        int next = phase + 33;
        stepSeed = next % 128;
        int parity = next % 2;
        // Removing by the same LiveData instance undoes the addSource in executeUnit.
        // MediatorLiveData ignores the removal of a source that was never added.
        getResult().removeSource(this.settings.getAutoConnectData());
        int nextStep = phase + 59;
        stepSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        int crash = 29 / 0;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(char seed, int length, int start, Object[] out) {
        if (charTable.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The cursor object is handed to the reflective step method as both of its arguments.
            CipherState cursor = new CipherState();
            // In the first pass, each source char is widened to long and mixed with its index,
            // seedLong and seed, and the result is stored here. The second pass narrows each value
            // to a char.
            long[] values = new long[length];
            cursor.position = 0;
            // No increment appears in this loop. The third reflective call gets the cursor and is
            // the only step that can move position.
            while (cursor.position < length) {
                int next = decodeState + 121;
                decodeCounter = next % 128;
                int parity = next % 2;
                int position = cursor.position;
                // start + length must not exceed the table size; otherwise an
                // ArrayIndexOutOfBoundsException is thrown and passed on by sneakyThrow.
                char source = charTable[start + cursor.position];
                long widened;
                try {
                    Object[] args = {(int) source};
                    // Each reflective method is cached in ReflectionCache.methods under a fixed
                    // key after its first lookup.
                    Object method = ReflectionCache.methods.get(1157113468);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 5,
                                ExpandableListView.getPackedPositionType(0L) + 10,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        // decodeName is called with first 1, second 0 and count 0 to produce the
                        // member name.
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(1157113468, method);
                    }
                    // The cast expects the invoked method to return a boxed Long.
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The callee's exception comes wrapped by Method.invoke, so its cause is
                    // rethrown; lookup failures have no cause and are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = cursor.position;
                long key = seedLong;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    // The slots are filled in reverse, but the array ends as widened, index, key,
                    // seed, matching the long, long, long, int signature below.
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = index;
                    args[0] = widened;
                    Object method = ReflectionCache.methods.get(-825291424);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                Color.alpha(0), (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 628)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Key 384900017 is resolved the same way in three places, so whichever runs
                    // first fills the cache and the others reuse that Method.
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classIndex = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int classOffset = 15 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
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
            // In the second pass, each long keeps only its low 16 bits as a char.
            char[] chars = new char[length];
            cursor.position = 0;
            while (true) {
                if (cursor.position >= length) {
                    // The method returns only once position reaches length, so the string holds
                    // exactly length chars.
                    out[0] = new String(chars);
                    return;
                }
                int next = decodeState + 117;
                decodeCounter = next % 128;
                if (next % 2 == 0) {
                    chars[cursor.position] = (char) (int) values[cursor.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 5,
                                    Color.argb(0, 0, 0, 0) + 15, (char) View.getDefaultSize(0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue goes back to the length check, so this branch handles one char
                        // per round.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars[cursor.position] = (char) (int) values[cursor.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        int classIndex = Color.argb(0, 0, 0, 0) + 5;
                        int classOffset = 15 - ExpandableListView.getPackedPositionGroup(0L);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int crash = 92 / 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initTables() {
        charTable = new char[]{};
        seedLong = 3371886325961677092L;
    }

    // Builds a reflective member name from byteTable into out[0].
    private static void decodeName(byte first, byte second, short count, Object[] out) {
        // Every call here passes count 0, so length is 1: one byte is stored and the method
        // returns before reading byteTable.
        int length = count * 4 + 1;
        int value = 72 - first * 7;
        int tableIndex = 3 - second * 2;
        byte[] table = byteTable;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = tableIndex + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            tableIndex++;
            if (index == last) {
                // With a high byte of 0, this String constructor turns each byte into the char of
                // the same unsigned value, from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each later byte is the previous value plus the next byteTable entry, and the byte
            // cast keeps only the low eight bits.
            value += table[tableIndex];
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state. The marker constructor delegates to the private one, and the static
     * initializer stores one instance in sentinel.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
