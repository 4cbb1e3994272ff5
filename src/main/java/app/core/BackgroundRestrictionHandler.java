/*
 * Decides whether the app counts as background restricted and reacts to it. It does so when the
 * checker reports a restriction, or when a duration from the analytics tracker for the current
 * date is above 48 hours and below the current time. In that case it logs a warning, posts
 * notification 15 with a pending intent from the intent factory and navigates to the
 * background-restricted error screen; otherwise it removes that notification. loadResult hands its
 * argument to execute. Log tags come from decode, which needs decodeKey set by initKey first.
 */
package app.core;

import kotlin.Unit;
import android.app.PendingIntent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundRestrictionHandler extends BaseResultLoader {
    /**
     * Passed as the second argument to the per-character reflective call in decode; initKey must
     * set it before any decode runs.
     */
    private static int decodeKey;
    /**
     * Deltas that decodeMethodName adds, one per character after the first, to build a method
     * name.
     */
    public static final byte[] NAME_TABLE = {};
    /**
     * Decoded and interned once during class initialisation.
     */
    private static final String LOG_TAG;
    public static final Util Companion;
    private final NotificationManager2 notificationManager;
    private final NavigateManuallyUseCase navigateUseCase;
    private final IntentFactory intentFactory;
    private final AnalyticsTracker analyticsTracker;
    private final TimeProvider timeProvider;
    private final BackgroundRestrictionChecker restrictionChecker;

    static {
        // Runs before decode because decode reads decodeKey for every character.
        initKey();
        char[] encoded = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int shift = 26 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int offset = 137 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        int length = 33 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        // decode returns nothing, so the string comes back through result[0]; the cast below
        // expects a String there.
        decode(encoded, shift, offset, length, true, result);
        LOG_TAG = ((String) result[0]).intern();
        Companion = new Util(null);
    }

    /**
     * Kotlin's null-parameter check rejects each null dependency before any field is stored.
     */
    public BackgroundRestrictionHandler(NotificationManager2 notificationManager, NavigateManuallyUseCase navigateUseCase, IntentFactory intentFactory, AnalyticsTracker analyticsTracker, TimeProvider timeProvider, BackgroundRestrictionChecker restrictionChecker) {
        Intrinsics.checkNotNullParameter(notificationManager, "");
        Intrinsics.checkNotNullParameter(navigateUseCase, "");
        Intrinsics.checkNotNullParameter(intentFactory, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        Intrinsics.checkNotNullParameter(timeProvider, "");
        Intrinsics.checkNotNullParameter(restrictionChecker, "");
        this.notificationManager = notificationManager;
        this.navigateUseCase = navigateUseCase;
        this.intentFactory = intentFactory;
        this.analyticsTracker = analyticsTracker;
        this.timeProvider = timeProvider;
        this.restrictionChecker = restrictionChecker;
    }

    /**
     * The unit argument carries no data but must be non-null; after an entry log, exactly one of
     * the two branches runs.
     */
    protected void execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        char[] encoded = {};
        int shift = ExpandableListView.getPackedPositionGroup(0L) + 25;
        int offset = 137 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float pointLength = PointF.length(0.0F, 0.0F);
        int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 33;
        Object[] tag = new Object[1];
        decode(encoded, shift, offset, length, true, tag);
        DiagnosticLogger.debug(((String) tag[0]).intern(), "execute()");
        // Either a restriction reported by the checker or the duration condition below sends
        // control to the warning branch; getDuration is called twice, each time with a fresh date.
        boolean isWarnRestrictionEnabled = restrictionChecker.isBackgroundRestricted();
        // 172800000 ms = 48 hours
        if (isWarnRestrictionEnabled
                || (analyticsTracker.getDuration(timeProvider.getDate()) > 172800000L
                        && timeProvider.now() > analyticsTracker.getDuration(timeProvider.getDate()))) {
            char[] warnEncoded = {};
            int warnShift = ExpandableListView.getPackedPositionType(0L) + 25;
            int warnOffset = 137 - (ViewConfiguration.getScrollBarSize() >> 8);
            int warnLength = 33 - View.resolveSizeAndState(0, 0, 0);
            Object[] warnTag = new Object[1];
            decode(warnEncoded, warnShift, warnOffset, warnLength, true, warnTag);
            DiagnosticLogger.warn(((String) warnTag[0]).intern(), "We are Background restricted");
            // The factory receives no extra argument besides the target view.
            PendingIntent intent = this.intentFactory.createPendingIntent(IntentFactory.TargetView.TARGET_ERROR_BACKGROUND_RESTRICTED, null);
            // Id 15 is the same id removed in the other branch, so a later run that finds no
            // restriction clears this notification.
            this.notificationManager.showNotification(15, intent);
            // The 2 is a Kotlin default-argument mask marking the second parameter as defaulted,
            // and the trailing null fills the constructor-marker slot.
            this.navigateUseCase.navigate(new NavigationParams(ScreenId.ERROR_BACKGROUND_RESTRICTED, null, 2, null));
            // Returning here keeps the removal below from undoing the notification just shown.
            return;
        }
        char[] debugEncoded = {};
        int debugShift = TextUtils.lastIndexOf("", '0', 0) + 26;
        int debugOffset = 136 - TextUtils.lastIndexOf("", '0', 0);
        int debugLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 33;
        Object[] debugTag = new Object[1];
        decode(debugEncoded, debugShift, debugOffset, debugLength, true, debugTag);
        DiagnosticLogger.debug(((String) debugTag[0]).intern(), "We are not background restricted");
        // Kotlin default-parameter helper: mask 2 lets the second argument take its default, so
        // only the notification id is given.
        NotificationManager2.NotificationManagerDefaults.removeNotification$default(this.notificationManager, 15, null, 2, null);
    }

    // Decodes an encoded string and stores it in result[0].
    private static void decode(char[] encoded, int shift, int offset, int length, boolean reverse, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        // Any throwable, checked or not, leaves through rethrow unchanged, so callers see the
        // original exception.
        try {
            // state holds the loop index, the current input char and the shift, and is passed to a
            // reflective call on each pass.
            HashCodeProvider state = new HashCodeProvider();
            char[] chars = new char[length];
            state.nextIndex = 0;
            while (state.nextIndex < length) {
                state.current = encoded[state.nextIndex];
                // Adds offset to the input char and truncates to 16 bits, e.g. input 3 with offset
                // 10 gives 13; the next steps replace it with the reflective result for that value
                // and decodeKey.
                chars[state.nextIndex] = (char) (offset + state.current);
                int index = state.nextIndex;
                char c = chars[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The Method is cached under a fixed integer key and stored after the first
                    // lookup, so class loading and name building run once per key.
                    Object method = ReflectionCache.methods.get(378838931);
                    if (method == null) {
                        int classIndex = View.resolveSize(0, 0) + 5;
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectionCache.loadClass(classIndex, 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte start = (byte) 0;
                        byte next = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(start, next, (byte) (next - 1), name);
                        // The target must be a public method taking two ints; its result is
                        // unboxed as a Character, so any other return type fails the cast.
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(378838931, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; throwing the cause surfaces the target's own
                    // exception, while a throwable with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = charValue;
                try {
                    // Nothing in this loop assigns state.nextIndex directly, so moving to the next
                    // index depends on this call, which receives state as both arguments.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Shares its cache key with the reverse loop below, so whichever loop runs
                    // first stores the method for both.
                    Object method = ReflectionCache.methods.get(-579393579);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(53 - AndroidCharacter.getMirror('0'),
                                14 - TextUtils.lastIndexOf("", '0', 0, 0), (char) View.MeasureSpec.getSize(0));
                        byte start = (byte) 0;
                        byte next = (byte) start;
                        Object[] name = new Object[1];
                        decodeMethodName(start, next, (byte) next, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-579393579, method);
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
            // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab; a shift
            // larger than length makes arraycopy throw IndexOutOfBoundsException.
            if (shift > 0) {
                state.shift = shift;
                // A separate copy is needed because both moves write into the same array they
                // would otherwise read from.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.nextIndex = 0;
                while (state.nextIndex < length) {
                    // Reads from the far end, e.g. length 4 puts chars[3] at index 0 and chars[0]
                    // at index 3.
                    reversed[state.nextIndex] = chars[length - state.nextIndex - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-579393579);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(5 - Color.blue(0), TextUtils.lastIndexOf("", '0') + 16,
                                    (char) View.resolveSize(0, 0));
                            byte start = (byte) 0;
                            byte next = (byte) start;
                            Object[] name = new Object[1];
                            decodeMethodName(start, next, (byte) next, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-579393579, method);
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
                chars = reversed;
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from NAME_TABLE and stores it in result[0].
    private static void decodeMethodName(int index, byte base, short count, Object[] result) {
        // length = 1 - count * 3 is positive only for count zero or below; count 0 gives a
        // one-byte name, so the table is never read.
        int position = 4 - index * 2;
        byte[] table = NAME_TABLE;
        int value = 108 - base * 2;
        int length = 1 - count * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i;
        if (table == null) {
            i = 0;
            value = position + value;
            position++;
        } else {
            i = 0;
        }
        while (true) {
            // Each byte is the start value plus the table deltas read so far, truncated to 8 bits.
            bytes[i] = (byte) value;
            if (i == last) {
                // String(byte[], int) uses 0 as the high byte here, so each byte b becomes the
                // char with code b & 0xFF.
                result[0] = new String(bytes, 0);
                return;
            }
            i++;
            // The table is read only after a byte is written and the end check passes, so the last
            // delta read belongs to the final byte.
            value += table[position];
            position++;
        }
    }

    static void initKey() {
        // Must run before decode, whose per-character calls read this value.
        decodeKey = -782347752;
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable, checked or not, propagates
     * unwrapped; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; the public constructor ignores its marker argument and delegates to the
     * private one.
     */
    public static final class Util {
        private Util() {
        }

        public Util(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * The argument must be a Unit or the cast throws ClassCastException, and the result is always
     * Unit.INSTANCE.
     */
    @Override
    public Object loadResult(Object obj) {
        execute((Unit) obj);
        Unit result = Unit.INSTANCE;
        return result;
    }
}
