/*
 * Connects a provisioning result stream to heartbeat handling: execute casts its argument to Unit
 * and calls start, which adds the ServiceStateStore's provisioning result as a source of the
 * inherited getResult() with resultObserver. Each Result the observer receives goes to
 * handleResult, which folds it into a new HeartbeatTask bound to this controller, the shared
 * ProvisioningErrorHandler, or the no-op EmptyAction. HeartbeatTask reaches the five injected
 * collaborators only through the static getX accessors, which take the controller as an argument.
 * The static initializer sets the decode keys, builds decodedTag and creates marker, and most
 * methods also rewrite the shared static stateA and stateB values.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class HeartbeatController extends Operation {

    /**
     * Created once in the static initializer by passing null to the only public Marker
     * constructor.
     */
    public static final Marker marker;
    private static final String decodedTag;
    /**
     * stateA and stateB are shared by every instance and rewritten by most methods; each write
     * stores a small sum modulo 128, so they stay in 0 to 127, and the parity of that sum chooses
     * branches.
     */
    private static int stateA;
    /**
     * counterA and counterB are advanced only by the loop in decode, in the same modulo-128 way.
     */
    private static int counterA;
    private static int counterB = 1;
    private static int stateB;
    /**
     * The three key values are assigned by initKeys and read only by decode, where each is XORed
     * with the same 64-bit constant.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;

    static {
        stateB = 1;
        // Must run before decode below, because decode reads keyLong, keyInt and keyChar, which
        // stay zero until initKeys sets them.
        initKeys();
        char[] encoded = {};
        // Color.red(0) yields 0, so decode adds nothing to table[2].
        int shift = Color.red(0);
        char[] seedKey = {};
        char mask = (char) ExpandableListView.getPackedPositionGroup(0L);
        char[] seedTable = {};
        Object[] out = new Object[1];
        // decode returns its string through out[0], the single-slot array acting as an output
        // parameter.
        decode(encoded, shift, seedKey, mask, seedTable, out);
        // intern makes the tag the canonical String instance for its value; the cast holds because
        // both normal exits of decode store a String.
        decodedTag = ((String) out[0]).intern();
        marker = new Marker(null);
        int i0 = stateA + 31;
        stateB = i0 % 128;
        if (i0 % 2 == 0) {
            int trap = 70 / 0;
        }
    }

    /**
     * The five collaborators are fixed at construction and are never null, since the constructor
     * checks each one first.
     */
    private final ServiceStateStore serviceState;
    private final ScanService scanService;
    private final AnalyticsTracker analytics;
    private final NotificationManager2 notifications;
    private final ScanSettings2 settings;
    /**
     * One observer per controller, so it captures this; each Result it receives is handed to
     * handleResult together with the owning controller.
     */
    private final Observer<Result<Integer>> resultObserver = (result) -> {
        try {
            int stateBCopy = stateB;
            int nextCounterA = stateBCopy + 1;
            stateA = nextCounterA % 128;
            int sumParity = nextCounterA % 2;
        } catch (Exception exc) {
            throw exc;
        }
        handleResult(this, result);
        int nextCounterB = stateB + 79;
        stateA = nextCounterB % 128;
        if (nextCounterB % 2 != 0) {
            ((Object) null).hashCode();
        }
    };

    public HeartbeatController(ServiceStateStore serviceState, ScanService scanService, AnalyticsTracker analytics, NotificationManager2 notifications, ScanSettings2 settings) {
        super();
        // Each check throws before any field is assigned, so a controller is never built with a
        // null collaborator.
        Intrinsics.checkNotNullParameter(serviceState, "");
        Intrinsics.checkNotNullParameter(scanService, "");
        Intrinsics.checkNotNullParameter(analytics, "");
        Intrinsics.checkNotNullParameter(notifications, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.serviceState = serviceState;
        this.scanService = scanService;
        this.analytics = analytics;
        this.notifications = notifications;
        this.settings = settings;
    }

    /**
     * The static accessors take the controller as a parameter so HeartbeatTask can read these
     * private fields; each returns its field unchanged and otherwise only rewrites stateA and
     * stateB.
     */
    public static final ServiceStateStore getServiceState(HeartbeatController $this) {
        int stateACopy = stateA;
        int i1 = stateACopy + 115;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        ServiceStateStore serviceState;
        if (!(i2 != 0)) {
            serviceState = $this.serviceState;
            int i3 = 29 / 0;
        } else {
            serviceState = $this.serviceState;
        }
        int i4 = stateB + 75;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return serviceState;
    }

    /**
     * Despite its name, this returns the ScanService; HeartbeatTask reads getStatus and
     * getStatusDetails from it.
     */
    public static final ScanService getConfig(HeartbeatController $this) {
        int i1 = stateA + 91;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        ScanService config;
        if (i2 == 0) {
            config = $this.scanService;
            int i3 = 55 / 0;
        } else {
            config = $this.scanService;
        }
        int i4 = stateA + 43;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return config;
    }

    public static final AnalyticsTracker getAnalytics(HeartbeatController $this) {
        int i0 = stateA + 79;
        stateB = i0 % 128;
        int i1 = i0 % 2;
        AnalyticsTracker analytics = $this.analytics;
        int i2 = stateA + 45;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 8 / 0;
        }
        return analytics;
    }

    public static final ScanSettings2 getSettings(HeartbeatController $this) {
        try {
            int i0 = stateB + 75;
            stateA = i0 % 128;
            int i1 = i0 % 2;
        } catch (Exception exc) {
            throw exc;
        }
        ScanSettings2 settings = $this.settings;
        int i2 = stateB + 73;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return settings;
    }

    public static final NotificationManager2 getNotifications(HeartbeatController $this) {
        try {
            int i0 = stateA + 49;
            stateB = i0 % 128;
            int i1 = i0 % 2;
        } catch (Exception exc) {
            throw exc;
        }
        NotificationManager2 notifications = $this.notifications;
        int i2 = stateB + 51;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return notifications;
    }

    /**
     * The argument must be a Unit, otherwise the cast throws ClassCastException before start runs.
     */
    @Override
    public void execute(Object obj) {
        int i0 = stateA + 43;
        stateB = i0 % 128;
        int i1 = i0 % 2;
        Unit unit = (Unit) obj;
        start(unit);

        int i2 = stateA + 111;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Static so the observer lambda can call it with its controller; a fresh HeartbeatTask is
     * built for each result, while the error and no-argument callbacks reuse singletons, passed to
     * fold in that order after the success callback.
     */
    private static final void handleResult(HeartbeatController heartbeat, Result healthCheckResult) {
        Intrinsics.checkNotNullParameter(heartbeat, "");
        Intrinsics.checkNotNullParameter(healthCheckResult, "");

        ResultKt.fold(healthCheckResult, (Function1) new HeartbeatTask(heartbeat), (Function1) ProvisioningErrorHandler.INSTANCE, (Function0) EmptyAction.INSTANCE);
        int i2 = stateB + 29;
        stateA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Both branches register the same source with the same observer, so results reach handleResult
     * only after this has run.
     */
    public void start(Unit unit) {
        int i0 = stateB + 95;
        stateA = i0 % 128;
        if (!(i0 % 2 != 0)) {
            Intrinsics.checkNotNullParameter(unit, "");
            getResult().addSource(this.serviceState.getProvisioningResult(), resultObserver);
        } else {
            Intrinsics.checkNotNullParameter(unit, "");
            getResult().addSource(this.serviceState.getProvisioningResult(), resultObserver);
            int i2 = ((Object[]) null).length;
        }
    }

    // Decodes an embedded string with the help of the reflectively loaded cipher steps.
    private static void decode(char[] data, int shift, char[] seedKey, char mask, char[] seedTable, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // CharMixState carries the loop position in index and, after each reflective step, a
            // value in output that is written back into key.
            CharMixState state = new CharMixState();
            int keyLength = seedKey.length;
            char[] key = new char[keyLength];
            int tableLength = seedTable.length;
            char[] table = new char[tableLength];
            // Working copies: the loop edits key and table in place, and copying keeps the
            // caller's seed arrays unchanged. key needs at least four entries and table at least
            // three, or the indexing below throws.
            System.arraycopy(seedKey, 0, key, 0, keyLength);
            System.arraycopy(seedTable, 0, table, 0, tableLength);
            key[0] ^= mask;
            table[2] += (char) shift;
            int length = data.length;
            char[] decoded = new char[length];
            state.index = 0;
            // One output char per input char; state.index is both the loop counter and the
            // position written into decoded.
            while (state.index < length) {
                int i1 = counterB + 89;
                counterA = i1 % 128;
                int i2 = i1 % 2;
                int first;
                try {
                    Object[] args = {state};
                    // Each reflective Method is looked up once and cached in
                    // ReflectionCache.methodCache under a fixed integer key; on a miss the class
                    // comes from ReflectionCache.loadClass with arguments built from platform
                    // calls, and later iterations reuse the cached Method.
                    Object method = ReflectionCache.methodCache.get(1349032033);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int i3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                        int i4 = 20 - Color.red(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(i3, i4,
                                (char) (45073 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1349032033, method);
                    }
                    // Invoked statically with null as receiver; the Integer result indexes table,
                    // so it must lie within table's bounds.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps the callee's exception; rethrowing its cause lets the
                    // original exception escape, and the outer catch passes it on unchanged.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1983084772);
                    if (method == null) {
                        int i3 = 4 - TextUtils.indexOf("", '0');
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(i3, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 20,
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 45072)))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1983084772, method);
                    }
                    // second indexes both key and table below and also receives the new values, so
                    // it must be within both arrays.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The key slot cycles with period four, for example index 6 reads key[2]; the
                // product goes with the table char and state into the next reflective step.
                int mixed = key[state.index % 4] * 32718;
                char tableChar = table[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1959202370);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                20 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (KeyEvent.getDeadChar(0, 0) + 45072)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Uses key[second] and table[first]; the next call combines them into the char
                // that is stored back into table[second].
                int mixedSecond = key[second] * 32718;
                char tableCharSecond = table[first];
                char next;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableCharSecond;
                    args[0] = mixedSecond;
                    Object method = ReflectionCache.methodCache.get(-1868781490);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                KeyEvent.getMaxKeyCode() >> 16,
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 628)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1868781490, method);
                    }
                    next = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // table[second] and key[second] change every step, so each output char depends on
                // all steps before it and the iterations must run in order.
                table[second] = next;
                key[second] = state.output;
                int position = state.index;
                char encoded = data[state.index];
                // The three key values are each XORed with the same constant and narrowed as long,
                // int and char before joining the input char and key[second]; the final cast keeps
                // only the low 16 bits.
                decoded[position] = (char) (int) (key[second] ^ encoded ^ (keyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                state.index++;
                int i5 = counterA + 25;
                counterB = i5 % 128;
                int i6 = i5 % 2;
            }
            // Reached only after the loop has filled every position, so decoded holds no unset
            // chars.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Rethrows without wrapping, so checked exceptions from reflection leave decode
            // unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Called from the static initializer ahead of the decode call there.
     */
    static void initKeys() {
        keyLong = 759694563358792289L;
        keyChar = (char) 6440;
        keyInt = 718002785;
    }

    /**
     * The private constructor stops Marker from being built except through the public one, which
     * ignores its DefaultConstructorMarker argument, so null is accepted.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as is without being
     * declared; the RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T { throw (T) th; }
}
