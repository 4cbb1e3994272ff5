/*
 * Keeps two notifications, id 14 and id 25, in line with the app's state. execute registers three
 * LiveData sources on the operation's result, and each emission, plus one direct call at the end
 * of execute, runs refreshNotifications. That method reads scanSettings, settings and
 * finderStatusChecker synchronously, then posts or removes the two notifications through
 * notificationManager, logging each decision. Log tags come from decodeString, which builds a
 * string from a character table through methods found by reflection and cached in ReflectionCache.
 * decodeLiteral builds reflective method names for it, and sneakyThrow lets its failures escape
 * unwrapped.
 */
package app.core;

import android.app.PendingIntent;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Method;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or removes the critical and finder notifications.
 *
 * Observes the loading view model, the update view model and the permission states, and
 * re-evaluates the notifications whenever one of them changes.
 */
public final class NotificationCommand extends Operation<Unit, Unit> {
    /**
     * Table that decodeString maps char by char before slicing it; initCharCache sets it to an
     * empty array in the static block, and nothing else assigns it.
     */
    private static char[] charCache;
    /**
     * Step table decodeLiteral reads between bytes; while it is empty, only a one-byte name can be
     * built without indexing into it.
     */
    public static final byte[] emptyBytes = {};
    /**
     * Interned result of decoding the same flag table that the log calls pass, computed once in
     * the static block.
     */
    private static final String tag;
    /**
     * Created through the constructor taking a DefaultConstructorMarker, which only forwards to
     * the private one.
     */
    public static final Companion Companion;
    /**
     * Collaborators set once by the constructor after a non-null check; refreshNotifications reads
     * them on every run.
     */
    private final NotificationManager2 notificationManager;
    private final UpdateViewModel updateViewModel;
    private final LoadingViewModel loadingViewModel;
    private final IntentFactory intentFactory;
    private final PermissionStateStore permissionStore;
    private final FinderStatusChecker finderStatusChecker;
    private final SettingsHolder settings;
    private final ScanSettings scanSettings;
    /**
     * Built once in the constructor; each ignores the emitted value beyond a null check and
     * re-runs refreshNotifications, so decisions always use state read fresh from the
     * collaborators.
     */
    private final Observer<Result<Boolean>> criticalObserver;
    private final Observer<Result<Boolean>> finderObserver;
    private final Observer<List<PermissionState>> permissionsObserver;

    static {
        // Must run before decodeString below, which reads charCache.
        initCharCache();
        byte[] bArr = {1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1};
        int[] keys = {};
        Object[] objArr = new Object[1];
        // keys is empty, so decodeString returns at its first check without reading bArr.
        decodeString(bArr, true, keys, objArr);
        // decodeString hands back an Object, hence the cast; intern makes equal tags share one
        // String instance.
        tag = ((String) objArr[0]).intern();
        Companion = new Companion(null);
    }

    /**
     * checkNotNullParameter throws NullPointerException on a null argument, so no field is
     * assigned unless all eight checks pass.
     */
    public NotificationCommand(NotificationManager2 notificationManager, UpdateViewModel updateViewModel, LoadingViewModel loadingViewModel, IntentFactory intentFactory, PermissionStateStore permissionStore, FinderStatusChecker finderStatusChecker, SettingsHolder settings, ScanSettings scanSettings) {
        super();
        Intrinsics.checkNotNullParameter(notificationManager, "");
        Intrinsics.checkNotNullParameter(updateViewModel, "");
        Intrinsics.checkNotNullParameter(loadingViewModel, "");
        Intrinsics.checkNotNullParameter(intentFactory, "");
        Intrinsics.checkNotNullParameter(permissionStore, "");
        Intrinsics.checkNotNullParameter(finderStatusChecker, "");
        Intrinsics.checkNotNullParameter(settings, "");
        Intrinsics.checkNotNullParameter(scanSettings, "");
        this.notificationManager = notificationManager;
        this.updateViewModel = updateViewModel;
        this.loadingViewModel = loadingViewModel;
        this.intentFactory = intentFactory;
        this.permissionStore = permissionStore;
        this.finderStatusChecker = finderStatusChecker;
        this.settings = settings;
        this.scanSettings = scanSettings;
        // The lambdas capture this and route through static helpers; criticalObserver goes through
        // onCriticalResult to handleCriticalResult.
        this.criticalObserver = (outcome) -> {
            onCriticalResult(this, outcome);
        };
        this.finderObserver = (outcome) -> {
            handleFinderResult(this, outcome);
        };
        this.permissionsObserver = (permissions) -> {
            onPermissionsChanged(this, permissions);
        };
    }

    /**
     * The Result is checked for null and then ignored; only the refresh matters.
     */
    private static final void handleCriticalResult(NotificationCommand notificationCommand, Result result) {
        Intrinsics.checkNotNullParameter(notificationCommand, "");
        Intrinsics.checkNotNullParameter(result, "");
        notificationCommand.refreshNotifications();
    }

    /**
     * Called directly by finderObserver; like the other handlers, it does not inspect the Result.
     */
    private static final void handleFinderResult(NotificationCommand notificationCommand, Result result) {
        Intrinsics.checkNotNullParameter(notificationCommand, "");
        Intrinsics.checkNotNullParameter(result, "");
        notificationCommand.refreshNotifications();
    }

    /**
     * Reached through onPermissionsChanged; the permission list is only null-checked.
     */
    private static final void handlePermissions(NotificationCommand notificationCommand, List list) {
        Intrinsics.checkNotNullParameter(notificationCommand, "");
        Intrinsics.checkNotNullParameter(list, "");
        notificationCommand.refreshNotifications();
    }

    /**
     * Decides from three synchronous reads: scanning disabled removes both ids; enabled with a
     * true settings check shows 14 and removes 25; otherwise 14 is removed and 25 is shown or
     * removed by the finder check. For example, enabled, settings false and finder true logs "show
     * finder notification", posts 25, then cancels 14.
     */
    private final void refreshNotifications() {
        if (this.scanSettings.isEnabled()) {
            // Of the three functions passed to fold, only BooleanIdentity can yield true, by
            // passing its Boolean through; FalseOnExceptionCon turns an Exception into false and
            // FalseSupplierB takes no argument and returns false.
            if (((Boolean) ResultKt.fold(this.settings.get(Unit.INSTANCE), BooleanIdentity.INSTANCE, FalseOnExceptionCon.INSTANCE, FalseSupplierB.INSTANCE)).booleanValue()) {
                byte[] bArr = {1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1};
                int[] keys = {};
                Object[] objArr = new Object[1];
                // The flag table is repeated at every log call and in the static block; a change
                // to one copy must be made in all of them to keep the tags alike.
                decodeString(bArr, true, keys, objArr);
                // Logged before posting, so the line is written even if posting throws.
                DiagnosticLogger.log(((String) objArr[0]).intern(), "show critical notification");
                postCriticalNotification();
                // Here the two notifications are exclusive: showing 14 always removes 25.
                cancelFinderNotification();
            } else {
                // check is called with false and folded the same way; only BooleanIdentityB can
                // give true, since FalseOnError and FalseSupplier both return false, so any other
                // outcome cancels notification 25.
                if (!((Boolean) ResultKt.fold(this.finderStatusChecker.check(false), BooleanIdentityB.INSTANCE, FalseOnError.INSTANCE, FalseSupplier.INSTANCE)).booleanValue()) {
                    byte[] bArr = {1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1};
                    int[] keys = {};
                    Object[] objArr = new Object[1];
                    decodeString(bArr, true, keys, objArr);
                    DiagnosticLogger.log(((String) objArr[0]).intern(), "remove finder notification");
                    cancelFinderNotification();
                } else {
                    byte[] bArr = {1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1};
                    int[] keys = {};
                    Object[] objArr = new Object[1];
                    decodeString(bArr, true, keys, objArr);
                    DiagnosticLogger.log(((String) objArr[0]).intern(), "show finder notification");
                    postFinderNotification();
                }
                // Runs after either finder decision, so whenever the settings check is not true,
                // notification 14 is removed.
                cancelCriticalNotification();
            }
        } else {
            byte[] bArr = {1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1};
            int[] keys = {};
            Object[] objArr = new Object[1];
            decodeString(bArr, true, keys, objArr);
            // With scanning disabled, settings and finderStatusChecker are not consulted at all
            // and both ids are cancelled.
            DiagnosticLogger.log(((String) objArr[0]).intern(), "remove all notifications");
            cancelCriticalNotification();
            cancelFinderNotification();
        }
    }

    private final void postCriticalNotification() {
        // Id 14 must match cancelCriticalNotification. The Kotlin $default helper with mask 2
        // passes null for the first argument and lets the second take its declared default.
        this.notificationManager.showNotification(14, IntentFactory.IntentFactoryDefaults.getDeepLinkPendingIntentTo$default(this.intentFactory, null, null, 2, null));
    }

    private final void postFinderNotification() {
        NotificationManager2 notifier = this.notificationManager;
        Object[] args = new Object[1];
        // The result may be null by its type; checkNotNull then throws NullPointerException and
        // nothing is posted.
        PendingIntent intent = this.intentFactory.createPendingIntent(IntentFactory.TargetView.TARGET_FINDER_VIEW, null);
        Intrinsics.checkNotNull(intent);
        args[0] = intent;
        // Id 25 must match cancelFinderNotification; the intent travels in the argument array and
        // the middle argument is null.
        notifier.showNotification(25, null, args);
    }

    private final void cancelCriticalNotification() {
        // Same $default convention: the id is explicit and the second parameter uses its default.
        // refreshNotifications cancels without first checking whether the notification is showing.
        NotificationManager2.NotificationManagerDefaults.removeNotification$default(this.notificationManager, 14, null, 2, null);
    }

    private final void cancelFinderNotification() {
        NotificationManager2.NotificationManagerDefaults.removeNotification$default(this.notificationManager, 25, null, 2, null);
    }

    /**
     * Configures notification commands to run when any of the observed sources change value.
     */
    @Override
    public void execute(Unit input) {
        Intrinsics.checkNotNullParameter(input, "");
        byte[] bArr = {1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1};
        int[] keys = {};
        Object[] objArr = new Object[1];
        decodeString(bArr, true, keys, objArr);
        DiagnosticLogger.log(((String) objArr[0]).intern(), "execute()");
        // The critical observer watches the update view model and the finder observer the loading
        // view model; both end in the same refresh, so swapping them changes nothing. Sources are
        // added before the view models are invoked below.
        getResult().addSource((LiveData) this.updateViewModel.getResult(), this.criticalObserver);
        getResult().addSource((LiveData) this.loadingViewModel.getResult(), this.finderObserver);
        getResult().addSource(this.permissionStore.getStatesLive(), this.permissionsObserver);
        this.updateViewModel.invoke(Unit.INSTANCE);
        this.loadingViewModel.invoke(Unit.INSTANCE);
        // Sets the notifications from current state at once, instead of waiting for a source to
        // emit.
        refreshNotifications();
    }

    /**
     * Decodes an obfuscated string from the character table and stores it in out[0].
     */
    private static void decodeString(byte[] flags, boolean reverse, int[] keys, Object[] out) {
        // Any Throwable, including one unwrapped from a reflective call, reaches the outer catch
        // and is rethrown unchanged through sneakyThrow.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // keys must hold at least four entries: offset, length, shift and rotation. An empty
            // array exits here before flags is read; one to three entries would throw
            // ArrayIndexOutOfBoundsException on the reads below.
            if (keys.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
            int offset = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] source = charCache;
            // The cache is mapped into a fresh array, one reflected call per char, so charCache
            // itself is never modified.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                int i = 0;
                while (i < sourceLength) {
                    char c = source[i];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        // Each Method is looked up once per key and stored in
                        // ReflectionCache.methods; later characters and later calls reuse it.
                        Object method = ReflectionCache.methods.get(1158632809);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 6,
                                    10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            decodeLiteral(b1, b2, (byte) b2, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158632809, method);
                        }
                        // invoke gets null as its receiver, so the looked-up method must be
                        // static.
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original, and a failure without a
                        // cause, such as a failed lookup, is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = value;
                    i++;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // offset + length must not exceed the source length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            // flags needs at least length entries; a 1 picks one reflected transform and any other
            // value picks the other. Both take the current char and the previously decoded char,
            // which starts at zero, so each output depends on the one before it.
            if (flags != null) {
                char[] decoded = new char[length];
                char previous;
                cursor.index = 0;
                previous = '\0';
                while (cursor.index < length) {
                    if (flags[cursor.index] != 1) {
                        int index = cursor.index;
                        char c = chars[cursor.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methods.get(1816612578);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(5 - ExpandableListView.getPackedPositionGroup(0L),
                                        19 - android.os.Process.getGidForName(""),
                                        (char) (45071 - ImageFormat.getBitsPerPixel(0))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(1816612578, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = value;
                    } else {
                        int index = cursor.index;
                        char c = chars[cursor.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methods.get(929108897);
                            if (method == null) {
                                int classKey = 5 - TextUtils.indexOf("", "", 0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19,
                                        (char) (TextUtils.getTrimmedLength("") + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(929108897, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = value;
                    }
                    // Chaining uses the decoded value, not the input char.
                    previous = decoded[cursor.index];
                    // The loop body never increments cursor.index itself; the reflected call that
                    // gets the cursor in both slots has to advance it, and the loop ends only when
                    // the index reaches length.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(1538840031);
                        if (method == null) {
                            int classKey = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int nameKey = TextUtils.indexOf("", '0', 0) + 16;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(classKey, nameKey,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            decodeLiteral(b1, b2, (byte) (b2 + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1538840031, method);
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
                chars = decoded;
            }
            int start = 0;
            // Rotates left by rotation. For length 5 and rotation 2, "abcde" gives split 3:
            // copy[2..5) moves to the front and copy[0..2) to the end, giving "cdeab". A rotation
            // above length makes split negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal comes after rotation, and the order matters: the example above ends as
            // "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = start;
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }
            // keys[2] is the same value as shift, so each char drops by shift; shift 3 turns 'd'
            // into 'a'. A result below zero wraps modulo 65536 through the char cast.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    chars[cursor.index] = (char) (chars[cursor.index] - keys[2]);
                    cursor.index++;
                }
            }
            String s = new String(chars);
            out[0] = s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static block before tag is decoded; an empty table makes the mapping loop in
     * decodeString run zero times.
     */
    static void initCharCache() {
        charCache = new char[]{};
    }

    /**
     * Static entry points for the observer lambdas; each forwards straight to its private handler.
     */
    public static void onPermissionsChanged(NotificationCommand notificationCommand, List list) {
        handlePermissions(notificationCommand, list);
    }

    public static void onCriticalResult(NotificationCommand notificationCommand, Result result) {
        handleCriticalResult(notificationCommand, result);
    }

    /**
     * Builds a reflective method name from the byte table and stores it in out[0].
     */
    private static void decodeLiteral(int length, short offsetKey, short startKey, Object[] out) {
        byte[] table = emptyBytes;
        // The first byte written is startKey * 2 + 116, and each later byte subtracts
        // table[offset] from the one before, with offset starting at offsetKey * 3 + 4.
        int value = startKey * 2 + 116;
        int offset = offsetKey * 3 + 4;
        // size is 1 - 4 * length, so length must be 0 or negative. Length 0 gives a one-byte name,
        // and the loop returns right after writing it without reading table.
        int size = 1 - length * 4;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (table == null) {
            value = offset + -last;
            index = -1;
            offset++;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) puts each byte in the low 8 bits of one char with
                // high byte 0, so a negative byte becomes a char from 0x80 to 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[offset];
            offset++;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown without wrapping, checked or
     * not. The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is unused and only sets this public constructor apart from the
         * private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
