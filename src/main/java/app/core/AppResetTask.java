/*
 * Resets the app's runtime state in one pass when run as a BaseResultLoader. compute hands its
 * Unit argument to execute, which cancels notifications, stops active scan monitoring, detaches
 * connection listeners, cancels all WorkManager work, refreshes each injected Refreshable, then
 * resets settings, releases the guard, resets the version id, refreshes permission state and
 * clears app data. An AtomicBoolean kept on the instance makes a call that arrives while a reset
 * is marked in progress return without work. Log tags come from decode, which rebuilds strings
 * character by character through methods found by reflection and cached in
 * DynamicLoader.methodCache.
 */
package app.core;

import androidx.work.WorkManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppResetTask extends BaseResultLoader {

    private static int decodeIndex;
    private static int decodeCounter = 1;
    private static long decodeKey;
    /**
     * branchCounter and branchIndex feed each other and are always reduced modulo 128, so each
     * stays in 0..127.
     */
    private static int branchCounter = 1;
    private static final String TAG;
    public static final Companion Companion;
    private static int branchIndex;

    private final AppDataCleaner appDataCleaner;

    /**
     * Marks a reset in progress; execute sets it before the first step and clears it on both
     * normal and exceptional exit.
     */
    private AtomicBoolean isResetting;
    /**
     * Refreshed one by one in list order during execute, each logged by class name first.
     */
    private final List<Refreshable> resettables;
    private final PermissionStateStore permissionStateStore;
    private final ConnectionItemsView connectionItemsView;
    private final NotificationManager2 notificationManager;
    private final Guard guard;
    private final ScanStatusView scanStatusView;
    private final ScanSettings scanSettings;
    private final WorkManager taskRunner;
    private final VersionIdStore versionIdStore;

    /**
     * Must run before any decode call, since decode reads decodeKey; the static block calls it
     * first for that reason.
     */
    static void initDecodeKey() {
        decodeKey = -1252934997824207514L;
    }

    static {
        initDecodeKey();
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        Object[] objArr = new Object[1];
        decode(longPressTimeout >> 16, new char[0], objArr);
        TAG = ((String) objArr[0]).intern();
        Companion = new Companion(null);
        // Starting from branchCounter 1, this gives 122, so branchIndex becomes 122.
        int i2 = branchCounter + 121;
        branchIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override // app.core.BaseResultLoader
    public Object compute(Object param) {
        int i2 = branchIndex + 29;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        execute((Unit) param);
        Unit unit2 = Unit.INSTANCE;
        int i4 = branchCounter + 113;
        branchIndex = i4 % 128;
        if (i4 % 2 != 0) {
            // Throws a NullPointerException on this branch.
            int length = ((Object[]) null).length;
        }
        return unit2;
    }

    /**
     * Each argument is checked with Intrinsics.checkNotNullParameter, so a null argument throws
     * before any field is set.
     */
    public AppResetTask(NotificationManager2 notificationManager2, ScanStatusView scanStatusView, ConnectionItemsView connectionItemsView, ScanSettings scanSettings, VersionIdStore versionIdStore, Guard guard, PermissionStateStore permissionStateStore, AppDataCleaner appDataCleaner, List<? extends Refreshable> list, WorkManager taskRunner) {
        Intrinsics.checkNotNullParameter(notificationManager2, "");
        Intrinsics.checkNotNullParameter(scanStatusView, "");
        Intrinsics.checkNotNullParameter(connectionItemsView, "");
        Intrinsics.checkNotNullParameter(scanSettings, "");
        Intrinsics.checkNotNullParameter(versionIdStore, "");
        Intrinsics.checkNotNullParameter(guard, "");
        Intrinsics.checkNotNullParameter(permissionStateStore, "");
        Intrinsics.checkNotNullParameter(appDataCleaner, "");
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(taskRunner, "");
        this.notificationManager = notificationManager2;
        this.scanStatusView = scanStatusView;
        this.connectionItemsView = connectionItemsView;
        this.scanSettings = scanSettings;
        this.versionIdStore = versionIdStore;
        this.guard = guard;
        this.permissionStateStore = permissionStateStore;
        this.appDataCleaner = appDataCleaner;
        // The cast only narrows the generic type; every element is still read as a Refreshable.
        this.resettables = (List<Refreshable>) list;
        this.taskRunner = taskRunner;
        this.isResetting = new AtomicBoolean(false);
    }

    protected void execute(Unit unit) {
        int i2 = branchCounter + 29;
        branchIndex = i2 % 128;
        int i3 = i2 % 2;
        Object[] objArr = new Object[1];
        decode(ViewConfiguration.getMaximumFlingVelocity() >> 16, new char[0], objArr);
        // The tag is rebuilt on each call rather than read from TAG.
        String tag = ((String) objArr[0]).intern();
        // A null unit throws here, after the tag is built but before anything is logged or reset.
        Intrinsics.checkNotNullParameter(unit, "");
        DiagnosticLogger.enter(tag, "execute()", true);
        // Checking and then setting are two separate calls, so the early return covers a reset
        // already marked in progress when this line runs.
        if (this.isResetting.get()) {
            DiagnosticLogger.log(tag, "execute() already resetting...");
            return;
        }
        this.isResetting.set(true);
        try {
            // Steps run strictly in this order; if one throws, the later steps are skipped and the
            // flag is cleared in the catch.
            this.notificationManager.cancelAll();
            // reset is called only while monitoring is active.
            if (this.scanStatusView.isMonitoring()) {
                int i4 = branchCounter + 75;
                branchIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    this.scanStatusView.reset();
                    int i5 = 23 / 0;
                } else {
                    this.scanStatusView.reset();
                }
            }
            this.connectionItemsView.removeAllListeners();
            this.taskRunner.cancelAllWork();
            // Refreshables run after all WorkManager work is cancelled and before settings are
            // reset.
            for (Refreshable refreshable : this.resettables) {
                DiagnosticLogger.log(tag, "resettable:" + refreshable.getClass().getName());
                refreshable.refresh();
            }
            DiagnosticLogger.log(tag, "appSettings");
            this.scanSettings.reset();
            DiagnosticLogger.log(tag, "appInitializeHelper");
            this.guard.release();
            DiagnosticLogger.log(tag, "applicationDataState");
            this.versionIdStore.reset();
            this.permissionStateStore.refresh();
            // Clearing app data is the last step before the flag is cleared.
            this.appDataCleaner.clearAppData();
            this.isResetting.set(false);
        } catch (Throwable th) {
            this.isResetting.set(false);
            // The original throwable propagates unchanged to the caller of execute.
            throw th;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Decodes an obfuscated string into objArr[0].
    private static void decode(int seed, char[] cArr, Object[] objArr) {
        if (cArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 decodeState = new DecodeState7();
            // The key passed in is decodeKey combined with a fixed mask by XOR; the first four
            // decoded chars act as a repeating key for the rest.
            char[] decoded = DecodeState7.decode(decodeKey ^ 0x22ab786dd2ef4b10L, cArr, seed);
            decodeState.position = 4;
            // Characters from index 4 onward are replaced; nothing in this loop body writes
            // position directly.
            while (decodeState.position < decoded.length) {
                int i3 = decodeCounter + 45;
                decodeIndex = i3 % 128;
                int i4 = i3 % 2;
                decodeState.index = decodeState.position - 4;
                int position = decodeState.position;
                // Each char is XORed with one of the first four chars chosen by position % 4; for
                // position 6 that is decoded[2].
                long mixed = decoded[decodeState.position] ^ decoded[decodeState.position % 4];
                long index = decodeState.index;
                long key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = index;
                    args[0] = mixed;
                    // The method is looked up once under a fixed cache key and reused on later
                    // iterations and calls.
                    Object method = DynamicLoader.methodCache.get(1811137438);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass(KeyEvent.getDeadChar(0, 0) + 5, View.resolveSizeAndState(0, 0, 0),
                                (char) (TextUtils.indexOf("", "", 0, 0) + 628)))
                                .getMethod("", long.class, long.class, long.class);
                        DynamicLoader.methodCache.put(1811137438, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when present.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    // Receives the same state object as both arguments, after the new char has
                    // been stored.
                    Object method = DynamicLoader.methodCache.get(1572290190);
                    if (method == null) {
                        int classSeed = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                        int classOffset = 5 - View.resolveSizeAndState(0, 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) DynamicLoader.loadClass(classSeed, classOffset,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.methodCache.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i5 = decodeIndex + 9;
                decodeCounter = i5 % 128;
                int i6 = i5 % 2;
            }
            // The four key chars are dropped, so the result has length decoded.length - 4.
            objArr[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable th) {
            // Any failure, checked or not, leaves decode as an unchecked throw.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
