/*
 * Runs provisioning as an Operation and reports the outcome through the MediatorLiveData returned
 * by getResult(). execute hands its parameter to activate, which publishes Success at once when
 * the store is already provisioned; otherwise it publishes Loading and attaches resultConsumer to
 * the store's provisioning-result LiveData. Each emission reaches onProvisioningResult, which logs
 * it, disables scanSettings and folds it into ActivationResultHandler, ActivationFailureHandler
 * and ActivationResetAction. Those handlers reach back into this class through the static
 * getObservable and getAnalyticsTracker accessors. The first argument of the log call comes from
 * decodeString, which turns a slice of encodedChars into text through reflectively resolved
 * methods whose names decodeName builds.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProvisioningActivator extends Operation {
    /**
     * Assigned by initEncodedData and passed as the third argument of the per-character mixing
     * call in decodeString.
     */
    private static long decodeKey;
    /**
     * Source table for decodeString; when it is empty, decodeString stores an empty string and
     * reads no other state.
     */
    private static char[] encodedChars;
    /**
     * Read by decodeName as a sequence of deltas subtracted from a running value.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    // Counters driving the opaque branch predicates of the string decoder.
    private static int decodeIndex;
    private static int decodeOffset;
    // Counters driving the opaque branch predicates of the other members.
    private static int flowIndex;
    private static int flowOffset;
    /**
     * Interned text produced once by decodeString during class initialization.
     */
    private static final String DECODED_NAME;
    public static final Companion Companion;
    /**
     * Queried in activate both for the provisioned flag and for the LiveData that supplies
     * provisioning results.
     */
    private final ServiceStateStore serviceStateStore;
    /**
     * Private, so ActivationResultHandler reaches it through getAnalyticsTracker.
     */
    private final AnalyticsTracker analyticsTracker;
    /**
     * Disabled on every provisioning emission in onProvisioningResult, before the result is
     * folded.
     */
    private final ScanSettings scanSettings;
    /**
     * Built once per instance in the constructor. MediatorLiveData.addSource ignores a repeat
     * registration of the same source with the same observer but throws when the observer differs,
     * so reusing one instance lets activate run again against the same source.
     */
    private final Observer<Result<Integer>> resultConsumer;

    static {
        NAME_SEED = 157;
        decodeIndex = 0;
        decodeOffset = 1;
        flowIndex = 0;
        flowOffset = 1;
        // Must run before decodeString below, which reads encodedChars and decodeKey.
        initEncodedData();
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // Each decode argument is built from the sign of a platform value, a term of -1, 0 or 1.
        // With a positive CPU time the key is 65021.
        char key = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 65020);
        // Scroll bar sizes below 256 shift to 0, so length is 32 in that case.
        int length = 32 - (ViewConfiguration.getScrollBarSize() >> 8);
        float maxVolume = AudioTrack.getMaxVolume();
        // With a positive maximum volume the sign term is 1, so offset is 0.
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        DECODED_NAME = ((String) decoded[0]).intern();
        // Created only after DECODED_NAME is set.
        Companion = new Companion(null);
        int step = flowIndex + 95;
        flowOffset = step % 128;
        int parity = step % 2;
    }

    /**
     * Static accessor that gives the handler classes the activator's result MediatorLiveData; the
     * counter updates around it do not change the returned value.
     */
    public static final MediatorLiveData getObservable(ProvisioningActivator activator) {
        int step = flowOffset + 35;
        flowIndex = step % 128;
        int parity = step % 2;
        MediatorLiveData<Result<Unit>> observable = activator.getResult();
        int next = flowIndex + 27;
        flowOffset = next % 128;
        int nextParity = next % 2;
        return observable;
    }

    /**
     * Static accessor for the private analyticsTracker, used by ActivationResultHandler to log the
     * activation event.
     */
    public static final AnalyticsTracker getAnalyticsTracker(ProvisioningActivator activator) {
        int step = flowOffset + 105;
        flowIndex = step % 128;
        int parity = step % 2;
        AnalyticsTracker tracker = activator.analyticsTracker;
        int next = flowIndex + 15;
        flowOffset = next % 128;
        int nextParity = next % 2;
        return tracker;
    }

    /**
     * Entry point from Operation: casts the parameter to Unit and delegates to activate. A
     * non-Unit argument fails the cast, while null passes the cast and is rejected by the null
     * check in activate.
     */
    @Override
    public void execute(Object params) {
        int step = flowIndex + 109;
        flowOffset = step % 128;
        int parity = step % 2 == 0 ? 0 : 1;
        activate((Unit) params);
        if (parity == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowOffset + 77;
        flowIndex = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Each dependency goes through a Kotlin null check before it is stored.
     */
    public ProvisioningActivator(ServiceStateStore serviceStateStore, AnalyticsTracker analyticsTracker, ScanSettings scanSettings) {
        super();
        Intrinsics.checkNotNullParameter(serviceStateStore, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        Intrinsics.checkNotNullParameter(scanSettings, "");
        this.serviceStateStore = serviceStateStore;
        this.analyticsTracker = analyticsTracker;
        this.scanSettings = scanSettings;
        // Captured so the observer lambda can pass this activator to the static
        // onProvisioningResult.
        final ProvisioningActivator self = this;
        this.resultConsumer = result -> {
            int step = flowOffset + 31;
            flowIndex = step % 128;
            int parity = step % 2;
            onProvisioningResult(self, result);
            int next = flowOffset + 113;
            flowIndex = next % 128;
            int nextParity = next % 2;
        };
    }

    /**
     * Called for each value the provisioning source emits while it is attached. Handing the result
     * to ResultKt.fold with the three handlers means whichever branch runs writes its outcome back
     * into this activator's observable.
     */
    private static final void onProvisioningResult(ProvisioningActivator activator, Result result) {
        Intrinsics.checkNotNullParameter(activator, "");
        Intrinsics.checkNotNullParameter(result, "");
        // Every decode argument here comes from zero inputs. complexToFraction of 0 gives 0, so
        // key is 65021; zero quarter-seconds convert to 0.0 degrees, so length is 32; and the
        // offset after position 0 of an empty string is 0.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char key = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 65021);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 32;
        int offset = TextUtils.getOffsetAfter("", 0);
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        // The message embeds the result through its toString.
        DiagnosticLogger.log(((String) decoded[0]).intern(), "provisioningProgress observer onNext: " + result);
        // Runs before fold, so scanning is disabled whichever branch the result takes.
        activator.scanSettings.setEnabled(false);
        ResultKt.fold(result, new ActivationResultHandler(activator, result), new ActivationFailureHandler(activator),
                new ActivationResetAction(activator));
        int step = flowOffset + 21;
        flowIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * Publishes Success immediately when the store reports provisioning as done. Otherwise it
     * publishes Loading and attaches the store's source. MediatorLiveData forwards source values
     * only while it has active observers, so onProvisioningResult runs only while something
     * observes getResult().
     */
    public void activate(Unit params) {
        int step = flowIndex + 115;
        flowOffset = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(params, "");
        if (this.serviceStateStore.isProvisioned()) {
            getResult().setValue(new Result.Success(Unit.INSTANCE));
        } else {
            // Set before addSource because an active mediator may dispatch the source's current
            // value during addSource, and the handlers' outcome would then be overwritten if
            // Loading came afterwards.
            getResult().setValue(Result.Loading.INSTANCE);
            getResult().addSource(this.serviceStateStore.getProvisioningResult(), this.resultConsumer);
        }
        int next = flowIndex + 9;
        flowOffset = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes length characters of encodedChars starting at offset with the given key and stores the text in out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        if (encodedChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The cursor's index field drives both loops. Neither loop increments it directly; the
            // cached two-argument method invoked with the cursor is what moves it forward.
            DecodeCursor cursor = new DecodeCursor();
            // Holds one mixed long per output character: it is filled in the first pass and
            // narrowed to chars in the second.
            long[] values = new long[length];
            cursor.index = 0;
            while ((cursor.index < length ? 1 : 0) != 0) {
                int step = decodeIndex + 93;
                decodeOffset = step % 128;
                // An even step takes the first branch, which reads encodedChars backwards from
                // offset; an odd step takes the second, which reads forwards. With decodeIndex at
                // 0 from the static initializer, step is 93, which is odd, so the forward branch
                // runs.
                if ((step % 2 == 0 ? 84 : 49) != 49) {
                    int position = cursor.index;
                    char encoded = encodedChars[offset - cursor.index];
                    long charCode;
                    try {
                        Object[] args = {(int) encoded};
                        // Each method is resolved once by reflection and kept in
                        // DecoderRuntime.methodCache under a fixed key that both branches share.
                        // Only the first decode pays for loadClass and getMethod.
                        Object method = DecoderRuntime.methodCache.get(1157113468);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The arguments are derived from platform values. With a positive zoom
                            // timeout they are 5 and 10, and Color.argb of all zeros gives char 0.
                            Class target = (Class) DecoderRuntime.loadClass((zoomTimeout < 0L ? -1
                                    : zoomTimeout == 0L ? 0 : 1) + 4, 10 - TextUtils.indexOf("", ""),
                                    (char) Color.argb(0, 0, 0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            // decodeName is called with a count of 0, giving a one-character name.
                            // Because invoke is called with a null receiver, the resolved method
                            // must be static.
                            method = target.getMethod((String) name[0], int.class);
                            DecoderRuntime.methodCache.put(1157113468, method);
                        }
                        // The call must return a boxed Long, which is unboxed here; any other
                        // return type fails the cast.
                        charCode = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long index = cursor.index;
                    long keyValue = decodeKey;
                    long mixed;
                    try {
                        // The array is filled in reverse index order, but the call still receives
                        // charCode, index, decodeKey and key as its four parameters, in that
                        // order.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = charCode;
                        Object method = DecoderRuntime.methodCache.get(-825291424);
                        if (method == null) {
                            method = ((Class) DecoderRuntime.loadClass(5 - Color.red(0), -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (676 - AndroidCharacter.getMirror('0'))))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            DecoderRuntime.methodCache.put(-825291424, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Uses the position captured before the advance call below, because that call
                    // changes cursor.index.
                    values[position] = mixed;
                    try {
                        Object[] args = new Object[2];
                        // Both arguments are the same cursor object.
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = DecoderRuntime.methodCache.get(384900017);
                        if (method == null) {
                            int classIndex = 5 - (android.os.Process.myTid() >> 22);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long uptime = SystemClock.uptimeMillis();
                            Class target = (Class) DecoderRuntime.loadClass(classIndex,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14,
                                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            DecoderRuntime.methodCache.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        int position = cursor.index;
                        // Requires offset + length to be at most encodedChars.length; otherwise
                        // ArrayIndexOutOfBoundsException propagates unchanged through both catch
                        // blocks.
                        char encoded = encodedChars[offset + cursor.index];
                        long charCode;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = DecoderRuntime.methodCache.get(1157113468);
                            if (method == null) {
                                Class target = (Class) DecoderRuntime.loadClass(4 - TextUtils.indexOf("", '0', 0),
                                        10 - View.combineMeasuredStates(0, 0),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = target.getMethod((String) name[0], int.class);
                                DecoderRuntime.methodCache.put(1157113468, method);
                            }
                            charCode = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long index = cursor.index;
                        long keyValue = decodeKey;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = index;
                            args[0] = charCode;
                            Object method = DecoderRuntime.methodCache.get(-825291424);
                            if (method == null) {
                                int classIndex = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) DecoderRuntime.loadClass(classIndex, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        (char) (628 - TextUtils.indexOf("", ""))))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                DecoderRuntime.methodCache.put(-825291424, method);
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
                            Object method = DecoderRuntime.methodCache.get(384900017);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                                float complexValue = TypedValue.complexToFloat(0);
                                Class target = (Class) DecoderRuntime.loadClass(classIndex,
                                        (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 15,
                                        (char) KeyEvent.keyCodeFromString(""));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                DecoderRuntime.methodCache.put(384900017, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                }
                int next = decodeIndex + 57;
                decodeOffset = next % 128;
                int nextParity = next % 2;
            }
            // The (char)(int) casts keep only the low 16 bits of each long. For example, 65536 +
            // 10 becomes char 10.
            char[] chars = new char[length];
            // Reset so that the same cursor, advanced by the same cached method, walks values from
            // the beginning.
            cursor.index = 0;
            while (cursor.index < length) {
                int step = decodeOffset + 13;
                decodeIndex = step % 128;
                int parity = step % 2;
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = DecoderRuntime.methodCache.get(384900017);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int classIndex = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
                        int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class target = (Class) DecoderRuntime.loadClass(classIndex, nameLength,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        DecoderRuntime.methodCache.put(384900017, method);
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
            // out[0] is assigned only after both passes finish; if any step throws, it stays
            // unset.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // sneakyThrow throws itself, so this throw statement never completes. Its generic cast
            // lets a checked Throwable leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short method name from NAME_BYTES and stores it in out[0].
    private static void decodeName(short start, int count, int seed, Object[] out) {
        // Every call site in this class passes start 0 and count 0. That gives pos 4, size 1 and
        // last 0, with value starting at seed times 7 plus 65.
        int pos = start * 4 + 4;
        int value = seed * 7 + 65;
        byte[] source = NAME_BYTES;
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // A null table moves pos forward and recomputes value from last before the loop.
        if (source == null) {
            index = 0;
            pos++;
            value = last + -value;
        } else {
            index = 0;
        }
        while (true) {
            // Each step stores the current value and then subtracts the next table byte, so the
            // output is a running difference. The loop ends right after writing index last, so a
            // count of 0 reads no table bytes.
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) puts the hibyte argument 0 in each char's high byte and the
                // byte, masked to 8 bits, in the low byte.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = source[pos];
            pos++;
            value += -delta;
        }
    }

    /**
     * Assigns the table and key that decodeString reads.
     */
    static void initEncodedData() {
        encodedChars = new char[]{};
        decodeKey = -1477814047829282362L;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast performs no check and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }

    /**
     * Holds no state. The static initializer creates the single instance, and the marker argument
     * it passes is ignored.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
