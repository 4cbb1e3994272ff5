/*
 * Keeps notification state in step with the enabled flags of a list of toggleable features.
 * execute logs the feature count, adds each feature's enabled LiveData as a source of the result
 * mediator through an ObserverWrapper around FeatureStateCallback, then runs both updates once.
 * After that, each emitted value reruns the shared-state update and then the foreground update.
 * updateSharedNotificationState sets every feature's shared flag from how many are active, and
 * updateForegroundNotification picks a ForegroundNotificationLocation for the notification
 * manager. Log tags come from decodeString, which builds characters from encodedChars through
 * reflected methods cached in Reflector.methodCache, while static counters advance modulo 128
 * along each path.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ForegroundNotificationObserver extends Operation {
    /**
     * Key passed to the reflected mixing step for every character; it is set by initDecoderData.
     */
    private static long charKey;

    /**
     * Source characters for decodeString, read from a caller-given offset; when the array is
     * empty, decodeString returns an empty string at once.
     */
    private static char[] encodedChars;

    /**
     * Byte steps that decodeName adds one after another to build a reflected method name.
     */
    public static final byte[] NAME_TABLE = {};

    public static final int DECODER_SEED = 166;

    // Branch counters of the string decoder.
    private static int decoderBranchState;

    private static int decoderBranchSeed;

    // Branch counters of the observer logic.
    private static int branchState;

    private static int branchSeed;

    /**
     * Set once in the static initializer from decodeString and interned.
     */
    private static final String TAG;

    public static final Marker Companion;

    /**
     * Read anew on every update, so the order of this list decides which feature sets the
     * foreground location last.
     */
    private final List<ToggleableFeature> features;

    /**
     * Receives exactly one location per updateForegroundNotification call.
     */
    private final NotificationManager2 notificationManager;

    static {
        decoderBranchState = 0;
        decoderBranchSeed = 1;
        branchState = 0;
        branchSeed = 1;
        // Must run before decodeString, which reads encodedChars and charKey.
        initDecoderData();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The key is the sign of a platform result, and the length is 42 minus the sign of the
        // uptime, which gives 41 on a running device where uptime is positive.
        char key = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        long uptime = SystemClock.elapsedRealtime();
        int length = 42 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        TAG = ((String) decoded[0]).intern();
        Companion = new Marker(null);
        // Counters are kept in 0..127 by the modulo, and the parity of the sum picks the branch.
        int state = branchSeed + 111;
        branchState = state % 128;
        if (state % 2 != 0) {
            int guard = ((Object[]) null).length;
        }
    }

    /**
     * Kotlin one-argument lambda that ObserverWrapper.onChanged calls when any feature's enabled
     * value changes; it ignores the value and recomputes from all features.
     */
    final class FeatureStateCallback extends Lambda implements Function1 {
        FeatureStateCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object state) {
            onStateChanged((Boolean) state);
            return Unit.INSTANCE;
        }

        public final void onStateChanged(Boolean state) {
            // The shared flags are refreshed before the foreground location, matching the order in
            // execute.
            ForegroundNotificationObserver.refreshSharedState(ForegroundNotificationObserver.this);
            ForegroundNotificationObserver.refreshForegroundState(ForegroundNotificationObserver.this);
        }
    }

    /**
     * Type of the Companion field; it is only built through the DefaultConstructorMarker overload.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static bridge that lets FeatureStateCallback reach the private foreground update.
     */
    public static final void refreshForegroundState(ForegroundNotificationObserver observer) {
        int state = branchSeed + 99;
        branchState = state % 128;
        if (state % 2 == 0) {
            observer.updateForegroundNotification();
        } else {
            observer.updateForegroundNotification();
            int guard = 91 / 0;
        }
    }

    /**
     * Static bridge that lets FeatureStateCallback reach the private shared-state update.
     */
    public static final void refreshSharedState(ForegroundNotificationObserver observer) {
        int state = branchState + 119;
        branchSeed = state % 128;
        boolean odd = state % 2 != 0;
        observer.updateSharedNotificationState();
        if (!odd) {
            ((Object) null).hashCode();
        }
    }

    public ForegroundNotificationObserver(List<? extends ToggleableFeature> features, NotificationManager2 notificationManager) {
        super();
        // Stores the given list reference; its contents are read again on each update.
        this.features = (List<ToggleableFeature>) features;
        this.notificationManager = notificationManager;
    }

    @Override
    public void run(Object argument) {
        int state = branchState + 121;
        branchSeed = state % 128;
        execute((Unit) argument);
        state = branchSeed + 77;
        branchState = state % 128;
        if (state % 2 == 0) {
            return;
        }
        int guard = 27 / 0;
    }

    public void execute(Unit unit) {
        float length = PointF.length(0.0F, 0.0F);
        // The key is the sign of the length of a zero vector, which is 0, and the count is 41 when
        // meta state 0 normalizes to 0.
        char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int count = KeyEvent.normalizeMetaState(0) + 41;
        int offset = TextUtils.getOffsetAfter("", 0);
        Object[] decoded = new Object[1];
        decodeString(key, count, offset, decoded);
        DiagnosticLogger.log(((String) decoded[0]).intern(), "observing " + features.size() + " features.");
        for (ToggleableFeature feature : features) {
            // A new wrapper and callback are made for each feature, so every enabled source
            // reports to the same refresh path.
            getResult().addSource(feature.observeEnabled(), (Observer) new ObserverWrapper((Function1) new FeatureStateCallback()));
            int state = branchSeed + 121;
            branchState = state % 128;
        }
        // Computes state once from current values, since sources only report later changes.
        updateSharedNotificationState();
        updateForegroundNotification();
    }

    /**
     * A feature counts as active only when its enabled value is true; null counts as inactive.
     * Sharing is on only for two or more active features, e.g. values true, null, true give a
     * count of 2 and shared true, while a single true gives false.
     */
    private final void updateSharedNotificationState() {
        Iterable<ToggleableFeature> iterable = features;
        int activeCount;
        if (iterable instanceof Collection && ((Collection<?>) iterable).isEmpty()) {
            int state = branchState + 27;
            branchSeed = state % 128;
            activeCount = 0;
        } else {
            activeCount = 0;
            for (ToggleableFeature feature : iterable) {
                Boolean active = (Boolean) feature.observeEnabled().getValue();
                boolean isActive;
                if (active == null) {
                    int state = branchState + 117;
                    branchSeed = state % 128;
                    isActive = false;
                } else {
                    isActive = active;
                }
                if (isActive) {
                    int state = branchSeed + 37;
                    branchState = state % 128;
                    // Stops the count from wrapping past Integer.MAX_VALUE into a negative value.
                    if (++activeCount < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
        }
        boolean shared;
        if (activeCount > 1) {
            int state = branchSeed + 55;
            branchState = state % 128;
            shared = true;
        } else {
            shared = false;
        }
        char key = (char) View.resolveSizeAndState(0, 0, 0);
        int length = 41 - TextUtils.getTrimmedLength("");
        int offset = TextUtils.indexOf("", "");
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        DiagnosticLogger.log(((String) decoded[0]).intern(), "updateSharedNotificationState to " + shared);
        // Every feature gets the same flag, inactive ones included.
        for (ToggleableFeature feature : features) {
            feature.setSharedNotification(shared);
            int state = branchSeed + 41;
            branchState = state % 128;
        }
    }

    /**
     * Starts at NOT_NEEDED, skips features whose value is null, and lets each active feature
     * overwrite the location. So the last active one in list order wins: a FinderStatusProvider
     * gives LOCATION_NEEDED and any other gives LOCATION_NOT_NEEDED. For example, active [finder,
     * other] ends LOCATION_NOT_NEEDED and active [other, finder] ends LOCATION_NEEDED; a false
     * value leaves the location as it was.
     */
    private final void updateForegroundNotification() {
        int state = branchSeed + 57;
        branchState = state % 128;
        ForegroundNotificationLocation location = ForegroundNotificationLocation.FOREGROUND_NOTIFICATION_NOT_NEEDED;
        Iterator<ToggleableFeature> iterator = features.iterator();
        if (state % 2 != 0) {
            int guard = 79 / 0;
        }
        while (iterator.hasNext()) {
            state = branchState + 1;
            branchSeed = state % 128;
            ToggleableFeature feature = iterator.next();
            Boolean active = (Boolean) feature.observeEnabled().getValue();
            if (active == null) {
                continue;
            }
            state = branchSeed + 125;
            branchState = state % 128;
            if (active) {
                state = branchSeed + 93;
                branchState = state % 128;
                if (state % 2 == 0) {
                    if (feature instanceof FinderStatusProvider) {
                        location = ForegroundNotificationLocation.FOREGROUND_NOTIFICATION_LOCATION_NEEDED;
                        continue;
                    }
                } else {
                    boolean isFinder = feature instanceof FinderStatusProvider;
                    ((Object) null).hashCode();
                    if (isFinder) {
                        location = ForegroundNotificationLocation.FOREGROUND_NOTIFICATION_LOCATION_NEEDED;
                        continue;
                    }
                }
                location = ForegroundNotificationLocation.FOREGROUND_NOTIFICATION_LOCATION_NOT_NEEDED;
            }
        }
        // Called even when no feature is active, so the manager then receives NOT_NEEDED.
        notificationManager.setForegroundLocation(location);
    }

    // Decodes an obfuscated string from encodedChars into result[0].
    private static void decodeString(char key, int length, int offset, Object[] result) {
        try {
            if (encodedChars.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
            CipherState state = new CipherState();
            // First pass: for each position, one reflected call substitutes the encoded character,
            // a second mixes it with the position, charKey and key, and a third receives the
            // CipherState; nothing else in the loop moves state.position forward.
            long[] values = new long[length];
            state.position = 0;
            while (state.position < length) {
                int index = state.position;
                // offset plus length must stay within encodedChars, or the array read throws.
                char encoded = encodedChars[offset + state.position];
                long substituted;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflected method is resolved once and cached in Reflector.methodCache
                    // under a fixed integer key, so later calls skip resolveClass and getMethod.
                    Object method = Reflector.methodCache.get(1157113468);
                    if (method == null) {
                        Class type = (Class) Reflector.resolveClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte base = (byte) 0;
                        byte step = (byte) base;
                        Object[] name = new Object[1];
                        decodeName(base, step, (byte) step, name);
                        method = type.getMethod((String) name[0], int.class);
                        Reflector.methodCache.put(1157113468, method);
                    }
                    substituted = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps an InvocationTargetException so the invoked method's own exception
                    // is the one that propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = state.position;
                long mixed;
                try {
                    Object[] args = {substituted, position, charKey, (int) key};
                    Object method = Reflector.methodCache.get(-825291424);
                    if (method == null) {
                        method = ((Class) Reflector.resolveClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                                ViewConfiguration.getFadingEdgeLength() >> 16,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 629)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        Reflector.methodCache.put(-825291424, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = mixed;
                try {
                    Object[] args = {state, state};
                    Object method = Reflector.methodCache.get(384900017);
                    if (method == null) {
                        Class type = (Class) Reflector.resolveClass(5 - KeyEvent.normalizeMetaState(0),
                                63 - AndroidCharacter.getMirror('0'), (char) Color.alpha(0));
                        byte base = (byte) 0;
                        byte step = (byte) (base + 1);
                        Object[] name = new Object[1];
                        decodeName(base, step, (byte) (step - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        Reflector.methodCache.put(384900017, method);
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
            // Second pass narrows each mixed long to a char, keeping its low 16 bits.
            char[] chars = new char[length];
            state.position = 0;
            while (state.position < length) {
                int branch = decoderBranchSeed + 109;
                decoderBranchState = branch % 128;
                chars[state.position] = (char) (int) values[state.position];
                try {
                    Object[] args = {state, state};
                    Object method = Reflector.methodCache.get(384900017);
                    if (method == null) {
                        Class type = (Class) Reflector.resolveClass(5 - Gravity.getAbsoluteGravity(0, 0), 15 - Color.green(0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte base = (byte) 0;
                        byte step = (byte) (base + 1);
                        Object[] name = new Object[1];
                        decodeName(base, step, (byte) (step - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        Reflector.methodCache.put(384900017, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                branch = decoderBranchSeed + 97;
                decoderBranchState = branch % 128;
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Rethrows checked throwables from reflection without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    static void initDecoderData() {
        // Called only from the static initializer, before TAG is decoded.
        encodedChars = new char[]{};
        charKey = -4462993468551001980L;
    }

    // Decodes a reflected method name from NAME_TABLE into result[0].
    private static void decodeName(short base, byte step, byte lengthSeed, Object[] result) {
        int length = 1 - lengthSeed * 3;
        int index = 4 - base * 2;
        byte[] table = NAME_TABLE;
        int value = step * 7 + 65;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value += length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // The hibyte constructor maps each byte to a char with a zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            value = table[index] + value;
            index++;
        }
    }

    /**
     * The cast to T is erased, so the throwable leaves as it is; the RuntimeException return type
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
