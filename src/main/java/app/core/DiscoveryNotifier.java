/*
 * Keeps a discovery notification with id 19 in step with finder and provisioning state. execute
 * registers two observable sources on the operation's result, each wrapped in a CallbackAdapter,
 * and every emission from either source reruns updateNotifications. That method reads the last
 * scan date and the current time, then either shows the notification once or removes it. Log tags
 * come from the static decode routine, which writes its string into a one-element array. Several
 * static counters are shared by all instances and all calls and are advanced modulo 128 as the
 * code runs.
 */
package app.core;

import android.app.PendingIntent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscoveryNotifier extends Operation {

    /**
     * Passed through a reflectively resolved method in decode to produce the subtraction key.
     */
    private static int seed;
    /**
     * Optional substitution table; when non-null, each entry is remapped before use in decode.
     */
    private static char[] charTable;
    /**
     * Checked first in decode; when set, the byte source is read and the int and char sources are
     * ignored.
     */
    private static boolean useBytes;
    private static boolean useChars;
    /**
     * Source for decodeString, which reads it from an index derived from its arguments.
     */
    public static final byte[] encodedBytes = {};
    public static final int keyLength;
    private static int cursorA;
    private static int cursorB;
    private static int indexA;
    private static int indexB;
    private static final String tag;
    /**
     * Single shared instance, created in the static block.
     */
    public static final Marker marker;

    /**
     * All six collaborators are null-checked in the constructor and never reassigned.
     */
    private final FinderStatusProvider finderStatus;
    private final ServiceStateStore serviceState;
    private final NotificationManager2 notifications;
    private final IntentFactory intents;
    private final ScanSettings scanSettings;
    private final TimeProvider timeProvider;

    static {
        // The counters are set before initStatics so that decode sees fixed starting values.
        keyLength = 14;
        cursorA = 0;
        cursorB = 1;
        indexA = 0;
        indexB = 1;
        // Must run before decode, because decode reads charTable, seed and both flags.
        initStatics();
        byte[] bytes = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive after boot, so the sign term is 1 and the offset is 127.
        int second2 = 128 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1));
        Object[] objects = new Object[1];
        decode(bytes, second2, null, null, objects);
        String string = (String) objects[0];
        // Interned once and reused as this class's log tag.
        tag = string.intern();
        marker = new Marker((DefaultConstructorMarker) null);
        int next = indexB + 69;
        indexA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static entry point that lets the local listener classes in execute reach the private
     * instance method.
     */
    public static final void updateNotifications(DiscoveryNotifier d) {
        int branch = indexB + 19;
        indexA = branch % 128;
        if (branch % 2 != 0) {
            d.updateNotifications();
            ((Object) null).hashCode();
        } else {
            d.updateNotifications();
        }
        int next = indexB + 15;
        indexA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Bridges the generic Operation entry point to execute(Unit). A value that is not a Unit fails
     * the cast with ClassCastException.
     */
    @Override
    public void execute(Object value) {
        int branch = indexA + 81;
        indexB = branch % 128;
        int parity = branch % 2;
        execute((Unit) value);
        int next = indexB + 93;
        indexA = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int quotient = 38 / 0;
    }

    /**
     * The public constructor takes an ignored DefaultConstructorMarker and delegates to the
     * private one.
     */
    public static final class Marker {

        private Marker() {
        }

        public Marker(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Null checks run before any field is assigned, so a null argument leaves no partly built
     * instance.
     */
    public DiscoveryNotifier(FinderStatusProvider finderStatus, ServiceStateStore serviceState, NotificationManager2 notifications, IntentFactory intents, ScanSettings scanSettings, TimeProvider timeProvider) {
        super();
        Intrinsics.checkNotNullParameter(finderStatus, "");
        Intrinsics.checkNotNullParameter(serviceState, "");
        Intrinsics.checkNotNullParameter(notifications, "");
        Intrinsics.checkNotNullParameter(intents, "");
        Intrinsics.checkNotNullParameter(scanSettings, "");
        Intrinsics.checkNotNullParameter(timeProvider, "");

        this.finderStatus = finderStatus;
        this.serviceState = serviceState;
        this.notifications = notifications;
        this.intents = intents;
        this.scanSettings = scanSettings;
        this.timeProvider = timeProvider;
    }

    public void execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        byte[] bytes = {};
        // A process id below 2^22 shifts to 0, giving an offset of 127.
        int second2 = 127 - (android.os.Process.myPid() >> 22);
        Object[] objects = new Object[1];
        decode(bytes, second2, null, null, objects);
        String string = (String) objects[0];
        DiagnosticLogger.log(string.intern(), "execute()");

        // Ignores the emitted Boolean and only triggers a fresh evaluation of the notification
        // state.
        final class DiscoveryListener extends Lambda implements Function1 {

            DiscoveryListener() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.onNotify((Boolean) value);
                return Unit.INSTANCE;
            }

            public final void onNotify(Boolean it) {
                updateNotifications(DiscoveryNotifier.this);
            }
        }
        // Emissions from the finder's enabled state rerun updateNotifications.
        this.getResult().addSource(this.finderStatus.observeEnabled(), new CallbackAdapter(new DiscoveryListener()));

        final class StateListener extends Lambda implements Function1 {

            StateListener() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.onConnect((Result) value);
                return Unit.INSTANCE;
            }

            /**
             * The provisioning result's content is not inspected; any emission only triggers
             * re-evaluation.
             */
            public final void onConnect(Result<Integer> it) {
                updateNotifications(DiscoveryNotifier.this);
            }
        }
        // A second source, so a change in provisioning state also reruns the same decision.
        this.getResult().addSource(this.serviceState.getProvisioningResult(), new CallbackAdapter(new StateListener()));

        int next = indexB + 65;
        indexA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Decides between showing and removing notification 19. The outcome is a show only when the
     * finder is visible, it is not enabled, and the last scan is stale; every other path falls
     * through to removal.
     */
    private final void updateNotifications() {
        byte[] bytes = {};
        // TextUtils.indexOf on an empty string returns -1, so the offset is 127.
        int second2 = TextUtils.indexOf("", '0', 0, 0) + 128;
        Object[] objects = new Object[1];
        decode(bytes, second2, null, null, objects);
        String string = (String) objects[0];
        DiagnosticLogger.log(string.intern(), "updateNotifications()");
        // Both dates are read up front and compared in milliseconds below.
        Date lastScan = this.scanSettings.lastScanDate();
        Date now = this.timeProvider.currentDate();

        removeNotification:
        {
            // A null or false visible value counts as not visible and goes to removal, and so does
            // a visible finder that is enabled. Once visible and not enabled, the check below
            // needs lastScan after the epoch and a gap above 172800000 ms. For example, a gap of
            // 200000000 ms shows the notification, while 100000000 ms falls through to removal.
            if (Intrinsics.areEqual(this.finderStatus.observeVisible().getValue(), Boolean.valueOf(true))) {
                int branch = indexB + 9;
                indexA = branch % 128;
                if (branch % 2 != 0) {
                    boolean enabled = this.finderStatus.isEnabled();
                    ((Object) null).hashCode();
                    if (enabled) {
                        break removeNotification;
                    }
                } else if (this.finderStatus.isEnabled()) {
                    break removeNotification;
                }

                // more than two days since the last scan
                if (lastScan.after(new Date(0L)) && now.getTime() - lastScan.getTime() > 172800000L) {
                    // When the scan is stale the method returns here whether or not it showed
                    // anything. An already shown notification therefore stays in place and is not
                    // posted again.
                    int next = indexB + 57;
                    indexA = next % 128;
                    int parity = next % 2;
                    // This flag makes the notification appear once per stale period, even though
                    // updates arrive from two sources.
                    if (!this.finderStatus.isDiscoveryNotificationShown()) {
                        byte[] bytes1 = {};
                        int second1 = 127 - TextUtils.indexOf("", "");
                        objects = new Object[1];
                        decode(bytes1, second1, null, null, objects);
                        string = (String) objects[0];
                        DiagnosticLogger.log(string.intern(), "show discovery notification");
                        // The intent opens the finder view, with no extra argument.
                        PendingIntent intent = this.intents.createPendingIntent(IntentFactory.TargetView.TARGET_FINDER_VIEW, null);
                        // A null intent throws NullPointerException before anything is shown.
                        Intrinsics.checkNotNull(intent);
                        this.notifications.showNotification(19, null, new Object[]{intent});
                        // Set only after showNotification returns, so a failure while showing
                        // leaves the flag unset.
                        this.finderStatus.setDiscoveryNotificationShown(true);
                    }
                    return;
                }
            }
        }

        byte[] bytes1 = {};
        float count = PointF.length(0.0F, 0.0F);
        // The length of a zero vector is 0, so the sign term is 0 and the offset is 127.
        int second1 = 127 + (count > 0.0F ? 1 : (count == 0.0F ? 0 : -1));
        objects = new Object[1];
        decode(bytes1, second1, null, null, objects);
        string = (String) objects[0];
        DiagnosticLogger.log(string.intern(), "remove discovery notification");
        // The Kotlin default mask 2 marks the second parameter as defaulted, so only the id 19 is
        // passed explicitly.
        NotificationManager2.NotificationManagerDefaults.removeNotification$default(this.notifications, 19, null, 2, null);
    }

    // Decodes an obfuscated string from the given source array into objects[0].
    private static void decode(byte[] bytes, int offset, int[] ints, char[] chars, Object[] objects) {
        // Every throwable, checked or not, reaches the outer catch and is rethrown unchanged
        // through rethrow.
        try {
            if (bytes.length == 0) { objects[0] = ""; return; } // nothing to decode: the table is empty
            // Holds the shared index and length; the reflected advance method receives this
            // object.
            DecodeState state = new DecodeState();

            char[] table = charTable;
            // The mapped copy replaces table only for this call; charTable itself is left
            // unchanged.
            if (table != null) {
                int length = table.length;
                char[] mappedTable = new char[length];
                int step = cursorA + 107;
                cursorB = step % 128;
                int parity = step % 2;
                int i = 0;
                // Both branches map table[i] through the same cached method. In the even branch, i
                // *= 1 leaves i as it is and the loop repeats with fresh counter values; only the
                // odd branch moves i forward.
                while (i < length) {
                    int branch = cursorA + 73;
                    cursorB = branch % 128;
                    if (branch % 2 == 0) {
                        char currentChar = table[i];
                        char mapped;
                        try {
                            Object[] methodFields = {(int) currentChar};
                            // The resolved Method is cached under a fixed integer key, so the
                            // class lookup and name decoding run only on the first miss.
                            Object cachedMethod = ClassLookup.methodCache.get(1158424272);
                            if (cachedMethod == null) {
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int firstParameter = 6 - (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1));
                                int secondParameter = 10 - TextUtils.getOffsetBefore("", 0);
                                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class<?> cachedClass = (Class<?>) ClassLookup.lookup(firstParameter, secondParameter,
                                        (char) ((realtimeNanos < 0L ? -1 : (realtimeNanos == 0L ? 0 : 1)) - 1));
                                byte byte1 = encodedBytes[2];
                                byte constructorSeed = (byte) (byte1 - 1);
                                Object[] name = new Object[1];
                                decodeString(byte1, constructorSeed, (byte) constructorSeed, name);
                                cachedMethod = cachedClass.getMethod((String) name[0], int.class);
                                ClassLookup.methodCache.put(1158424272, cachedMethod);
                            }
                            mapped = (Character) ((Method) cachedMethod).invoke(null, methodFields);
                        } catch (Throwable throwable) {
                            // Reflection wraps failures in InvocationTargetException, so the
                            // underlying cause is rethrown when present.
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        mappedTable[i] = mapped;
                        i *= 1;
                        continue;
                    }
                    char currentChar2 = table[i];
                    char mapped2;
                    try {
                        Object[] methodFields2 = {(int) currentChar2};
                        Object cachedMethod2 = ClassLookup.methodCache.get(1158424272);
                        if (cachedMethod2 == null) {
                            int intermediate1 = 4 - ImageFormat.getBitsPerPixel(0);
                            int intermediate2 = View.combineMeasuredStates(0, 0) + 10;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> cachedClass2 = (Class<?>) ClassLookup.lookup(intermediate1, intermediate2,
                                    (char) (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)));
                            byte byte1 = encodedBytes[2];
                            byte constructorSeed = (byte) (byte1 - 1);
                            Object[] name = new Object[1];
                            decodeString(byte1, constructorSeed, (byte) constructorSeed, name);
                            cachedMethod2 = cachedClass2.getMethod((String) name[0], int.class);
                            ClassLookup.methodCache.put(1158424272, cachedMethod2);
                        }
                        mapped2 = (Character) ((Method) cachedMethod2).invoke(null, methodFields2);
                    } catch (Throwable throwable) {
                        Throwable cause2 = throwable.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw throwable;
                    }
                    mappedTable[i] = mapped2;
                    i++;
                }
                table = mappedTable;
            }

            // The key is computed once per decode call and subtracted from every looked-up table
            // entry.
            int currentSeed = seed;
            int key;
            try {
                Object[] methodFields3 = {currentSeed};
                Object cachedMethod3 = ClassLookup.methodCache.get(1072655983);
                if (cachedMethod3 == null) {
                    cachedMethod3 = ((Class<?>) ClassLookup.lookup(ImageFormat.getBitsPerPixel(0) + 6, Color.alpha(0),
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 628))).getMethod("", int.class);
                    ClassLookup.methodCache.put(1072655983, cachedMethod3);
                }
                key = (Integer) ((Method) cachedMethod3).invoke(null, methodFields3);
            } catch (Throwable throwable) {
                Throwable cause3 = throwable.getCause();
                if (cause3 != null) {
                    throw cause3;
                }
                throw throwable;
            }

            // useBytes wins over useChars. initStatics sets both to true, so the byte path is the
            // one these flags select.
            if (!useBytes) {
                if (useChars) {
                    state.length = chars.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Characters are read from the end of the source, so output position 0
                        // takes the last input element, shifted by offset and reduced by key.
                        decoded[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - key);
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            // Nothing else in this loop changes state.index, so termination
                            // depends on the reflected method advancing it.
                            Object cachedMethod4 = ClassLookup.methodCache.get(716596504);
                            if (cachedMethod4 == null) {
                                Class<?> cachedClass4 = (Class<?>) ClassLookup.lookup(5 - View.MeasureSpec.getMode(0),
                                        Color.rgb(0, 0, 0) + 16777226,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte nameSeed = (byte) (encodedBytes[2] - 1);
                                Object[] name = new Object[1];
                                decodeString(nameSeed, nameSeed, (byte) nameSeed, name);
                                cachedMethod4 = cachedClass4.getMethod((String) name[0], Object.class, Object.class);
                                ClassLookup.methodCache.put(716596504, cachedMethod4);
                            }
                            ((Method) cachedMethod4).invoke(null, advanceArgs);
                        } catch (Throwable throwable) {
                            Throwable cause4 = throwable.getCause();
                            if (cause4 != null) {
                                throw cause4;
                            }
                            throw throwable;
                        }
                    }
                    objects[0] = new String(decoded);
                    return;
                }

                // In this int path the index moves forward through next instead of the reflected
                // advance call.
                int next = 0;
                state.length = ints.length;
                char[] decoded = new char[state.length];
                while (true) {
                    state.index = next;
                    if (state.index >= state.length) {
                        break;
                    }
                    int branch = cursorB + 33;
                    cursorA = branch % 128;
                    if (branch % 2 != 0) {
                        decoded[state.index] = (char) (table[ints[(state.length - 0) / state.index] >>> offset] >> key);
                        next = state.index >> 1;
                        continue;
                    }
                    // Same reversed read as the other paths: the element at length-1-index, less
                    // offset, indexes the table, and key is subtracted.
                    decoded[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - key);
                    next = state.index + 1;
                }
                objects[0] = new String(decoded);
                return;
            }

            // The byte path adds offset to each byte instead of subtracting it, so a negative byte
            // value can still land on a valid table index.
            state.length = bytes.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // Each output char is a table entry minus key, and the source bytes are consumed
                // back to front.
                decoded[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - key);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    // This shares cache key 716596504 with the char path, so whichever path runs
                    // first resolves the method for both.
                    Object cachedMethod5 = ClassLookup.methodCache.get(716596504);
                    if (cachedMethod5 == null) {
                        Class<?> cachedClass5 = (Class<?>) ClassLookup.lookup(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                10 - TextUtils.getTrimmedLength(""), (char) (-16777216 - Color.rgb(0, 0, 0)));
                        byte nameSeed = (byte) (encodedBytes[2] - 1);
                        Object[] name = new Object[1];
                        decodeString(nameSeed, nameSeed, (byte) nameSeed, name);
                        cachedMethod5 = cachedClass5.getMethod((String) name[0], Object.class, Object.class);
                        ClassLookup.methodCache.put(716596504, cachedMethod5);
                    }
                    ((Method) cachedMethod5).invoke(null, advanceArgs);
                } catch (Throwable throwable) {
                    Throwable cause5 = throwable.getCause();
                    if (cause5 != null) {
                        throw cause5;
                    }
                    throw throwable;
                }
            }
            // Reached once state.index reaches state.length; the result is always returned through
            // objects[0], never as a return value.
            objects[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword here only satisfies the compiler's flow
            // checks.
            throw rethrow(undeclared);
        }
    }

    private static void decodeString(int index, int x, short value, Object[] objects) {
        // The first output byte is 112 - 3*index; every later byte adds the next src byte to a
        // running sum.
        int p = 112 - (index * 3);
        int q = 4 - (value * 3);
        byte[] src = encodedBytes;
        // The output length is 1 - 3*x, so for example x = -1 yields 4 bytes.
        int n = 1 - (x * 3);
        byte[] dst = new byte[n];
        int i;

        if (src == null) {
            int i2 = q;
            i = 0;
            q++;
            p = n + i2;
        } else {
            i = 0;
        }

        while (true) {
            // The cast keeps only the low 8 bits of the running sum.
            dst[i] = (byte) p;
            i++;

            if (i == n) {
                // The hibyte constructor with 0 turns each byte into a char from 0 to 255, without
                // a charset.
                objects[0] = new String(dst, 0);
                return;
            }

            // q advances one source byte per output byte after the first.
            byte b = src[q];
            q++;
            p += b;
        }
    }

    /**
     * Runs from the static block before the first decode; it sets both flags and leaves the
     * substitution table empty.
     */
    static void initStatics() {
        useBytes = true;
        useChars = true;
        charTable = new char[]{};
        seed = -364830075;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable passes through unchanged
        // with no checked-exception declaration. The RuntimeException return type lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
