/*
 * Tracks the status of each PermissionType and publishes the whole list through LiveData.
 * loadStates walks every type and sends storage and notification types through SDK-aware helpers.
 * It sends all other types to queryState, which asks the system through
 * ContextCompat.checkSelfPermission and checks the set of denied names kept in PermissionStore.
 * request adds a name to that set and reloads. refresh empties both the store and the published
 * list without reloading. The static initializer must set the key fields before decode builds the
 * log tag.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class PermissionManager implements PermissionStateStore {
    /**
     * These three fields are assigned by initDecodeKeys and XORed into every character decode
     * produces, so they must be set before any decode call.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Decoded once in the static initializer; queryState decodes the same table again for each of
     * its log calls instead of reading this field.
     */
    private static final String TAG;
    public static final Companion Companion;
    public static final int $stable;
    private final Context context;
    private final PermissionStore permissionStore;
    /**
     * Starts as an empty list; loadStates replaces it only when a newly built list is not equal to
     * the current one, so unchanged results notify no observer.
     */
    private final MutableLiveData<List<PermissionState>> states = LiveDataExtensionsKt.observable(new MutableLiveData(), CollectionsKt.emptyList());

    /**
     * Maps each PermissionType ordinal to a case number from 1 to 3; any constant not listed here
     * keeps slot 0, which permissionName rejects.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[PermissionType.values().length];
            // If an enum constant is missing at run time, the lookup throws NoSuchFieldError;
            // catching it leaves that slot at 0 instead of failing class initialization.
            try {
                iArr[PermissionType.WRITE_EXTERNAL_STORAGE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                iArr[PermissionType.ACCESS_FINE_LOCATION.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                iArr[PermissionType.POST_NOTIFICATIONS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = iArr;
        }
    }

    static {
        // Must run first, because decode reads the key fields and they hold only their default
        // values until this call.
        initDecodeKeys();
        Object[] out = new Object[1];
        // decode returns nothing and places its result in out[0], which is read just below.
        decode(new char[]{'\uc7da', '\u0d1f', '\u74a6', '\ud319', '\u913a', '\u9f17', '\u6a08', '\u860d', '\uc81e', '\u5883',
                        '\u379a', '\u822c', '\ub32f', '\u7e6e', '\u1951', '\uf807', '\u835b', '\u8c68'},
                Color.argb(0, 0, 0, 0),
                new char[]{'\ua8c6', '\u0788', '\ub61e', '\u2b88'},
                (char) (34998 - (ViewConfiguration.getScrollBarSize() >> 8)),
                new char[]{'\uad94', '\uaf20', '\uafcc', '\u822c'},
                out);
        TAG = ((String) out[0]).intern();
        Companion = new Companion(null);
        $stable = 8;
    }

    /**
     * Builds its own PermissionStore on the given context and loads states at once, so observers
     * see a filled list from the start; off the main thread that first publish goes through
     * postValue.
     */
    public PermissionManager(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "");
        this.context = context2;
        this.permissionStore = new PermissionStore(context2);
        loadStates();
    }

    public final MutableLiveData<List<PermissionState>> getStates() {
        return this.states;
    }

    /**
     * Hands out the same MutableLiveData typed as read-only LiveData, as the PermissionStateStore
     * interface requires.
     */
    @Override
    public LiveData<List<PermissionState>> getStatesLive() {
        return getStates();
    }

    /**
     * Reloads every state first, which may publish a new list, and then queries this type
     * directly; unlike loadStates it does not apply the SDK-level shortcuts, so POST_NOTIFICATIONS
     * is checked with the system even below API 33.
     */
    @Override
    public PermissionState getStateFor(PermissionType permission) {
        Intrinsics.checkNotNullParameter(permission, "");
        loadStates();
        return queryState(permission);
    }

    /**
     * From API 30, storage status comes from Environment.isExternalStorageManager and is only
     * GRANTED or NOT_GRANTED, never DENIED; below 30 it falls back to getStateFor. The threshold
     * must match storageState's: storageState calls this only at 30 and above, and if this method
     * took the getStateFor branch there, loadStates and storageState would call each other without
     * end.
     */
    @Override
    public PermissionState getLastState() {
        Integer sdkInt = BuildInfo.sdkInt();
        Intrinsics.checkNotNullExpressionValue(sdkInt, "");
        return sdkInt.intValue() >= 30 ? Environment.isExternalStorageManager() ? new PermissionState(PermissionType.WRITE_EXTERNAL_STORAGE, PermissionStatus.GRANTED) : new PermissionState(PermissionType.WRITE_EXTERNAL_STORAGE, PermissionStatus.NOT_GRANTED) : getStateFor(PermissionType.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Returns only the notification state; see notificationState for the shortcut below API 33.
     */
    @Override
    public PermissionState getState() {
        return notificationState();
    }

    /**
     * Adds the type's manifest name to the stored denied set, creating a new set if the store
     * holds none, then reloads. A later query that finds the permission not granted will report
     * DENIED instead of NOT_GRANTED, and a grant seen later by queryState removes the name again.
     * Adding a name that is already present leaves the set unchanged.
     */
    @Override
    public void request(PermissionType permission) {
        Intrinsics.checkNotNullParameter(permission, "");
        HashSet<String> removedPermissions = this.permissionStore.getDeniedPermissions();
        if (removedPermissions == null) {
            removedPermissions = new HashSet<>();
        }
        removedPermissions.add(permissionName(permission));
        this.permissionStore.setDeniedPermissions(removedPermissions);
        loadStates();
    }

    /**
     * Clears everything PermissionStore holds, including the denied set, and publishes an empty
     * list without reloading. The next loadStates will see its non-empty list as different and
     * publish it. setValue here must be called on the main thread.
     */
    @Override
    public void refresh() {
        this.permissionStore.reset();
        getStates().setValue(CollectionsKt.emptyList());
    }

    /**
     * Example: if checkSelfPermission returns 0, the name is removed from the denied set, the set
     * is written back and GRANTED is returned. Otherwise a name present in the set gives DENIED,
     * as after request, and an absent name or a null set gives NOT_GRANTED. Both the call and its
     * result are logged.
     */
    private final PermissionState queryState(PermissionType permission) {
        // Each log call decodes its own tag from the same tables used for TAG.
        Object[] tagOut = new Object[1];
        decode(new char[]{'\uc7da', '\u0d1f', '\u74a6', '\ud319', '\u913a', '\u9f17', '\u6a08', '\u860d', '\uc81e', '\u5883',
                        '\u379a', '\u822c', '\ub32f', '\u7e6e', '\u1951', '\uf807', '\u835b', '\u8c68'},
                (byte) KeyEvent.getModifierMetaStateMask() + 1,
                new char[]{'\ua8c6', '\u0788', '\ub61e', '\u2b88'},
                (char) (34998 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                new char[]{'\uad94', '\uaf20', '\uafcc', '\u822c'},
                tagOut);
        DiagnosticLogger.log(((String) tagOut[0]).intern(), "doGetPermissionState(" + permission + ")");
        String name = permissionName(permission);
        // 0 is PackageManager.PERMISSION_GRANTED; any other result, such as PERMISSION_DENIED
        // (-1), goes to the else branch.
        int system = ContextCompat.checkSelfPermission(this.context, name);
        PermissionStatus status;
        if (system == 0) {
            HashSet<String> deniedPermissions = this.permissionStore.getDeniedPermissions();
            if (deniedPermissions != null) {
                deniedPermissions.remove(permissionName(permission));
            }
            // The set is written back after each system grant, so a stale denial does not outlive
            // the grant.
            this.permissionStore.setDeniedPermissions(deniedPermissions);
            status = PermissionStatus.GRANTED;
        } else {
            HashSet<String> deniedPermissions = this.permissionStore.getDeniedPermissions();
            // A null set counts as not containing the name, which gives NOT_GRANTED.
            if (!(deniedPermissions != null && deniedPermissions.contains(permissionName(permission)))) {
                status = PermissionStatus.NOT_GRANTED;
            } else {
                status = PermissionStatus.DENIED;
            }
        }
        String message = "getPermissionState(" + permission + ") system: " + system + ", return: " + status;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] tagOut2 = new Object[1];
        decode(new char[]{'\uc7da', '\u0d1f', '\u74a6', '\ud319', '\u913a', '\u9f17', '\u6a08', '\u860d', '\uc81e',
                        '\u5883', '\u379a', '\u822c', '\ub32f', '\u7e6e', '\u1951', '\uf807', '\u835b', '\u8c68'},
                1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                new char[]{'\ua8c6', '\u0788', '\ub61e', '\u2b88'},
                (char) (34998 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                new char[]{'\uad94', '\uaf20', '\uafcc', '\u822c'},
                tagOut2);
        DiagnosticLogger.log(((String) tagOut2[0]).intern(), message);
        return new PermissionState(permission, status);
    }

    /**
     * Returns the Android manifest permission string for a type. A type whose WhenMappings slot is
     * 0 throws NoWhenBranchMatchedException, and because request and loadStates (through
     * queryState) reach this method, such a type makes them throw too.
     */
    private final String permissionName(PermissionType $this$when) {
        switch (WhenMappings.$EnumSwitchMapping$0[$this$when.ordinal()]) {
            case 1:
                return "android.permission.WRITE_EXTERNAL_STORAGE";
            case 2:
                return "android.permission.ACCESS_FINE_LOCATION";
            case 3:
                return "android.permission.POST_NOTIFICATIONS";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds one state per PermissionType in enum order: case 1 through storageState, case 3
     * through notificationState and anything else through queryState. The new list is compared
     * with the current value element by element using equals, and it is published only when they
     * differ.
     */
    private final void loadStates() {
        Collection<PermissionState> destination$iv$iv = new ArrayList<>();
        for (PermissionType element$iv$iv : PermissionType.values()) {
            int mapping = WhenMappings.$EnumSwitchMapping$0[element$iv$iv.ordinal()];
            PermissionState stateManager;
            if (mapping == 1) {
                stateManager = storageState();
            } else if (mapping == 3) {
                stateManager = notificationState();
            } else {
                stateManager = queryState(element$iv$iv);
            }
            destination$iv$iv.add(stateManager);
        }
        List<PermissionState> states2 = (List<PermissionState>) destination$iv$iv;
        List<PermissionState> currentStates = getStates().getValue();
        boolean z = !Intrinsics.areEqual(currentStates, states2);
        if (z) {
            // LiveData allows setValue only on the main thread, so other threads use postValue,
            // which delivers later; a getValue right after a postValue may still return the old
            // list.
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) getStates().setValue(states2); else getStates().postValue(states2); // the loaders ask from their background thread
        }
    }

    /**
     * Below API 30 this uses the runtime check and the denied set; from API 30 it delegates to
     * getLastState, whose threshold must stay the same.
     */
    private final PermissionState storageState() {
        Integer sdkInt = BuildInfo.sdkInt();
        Intrinsics.checkNotNullExpressionValue(sdkInt, "");
        if (sdkInt.intValue() < 30) {
            return queryState(PermissionType.WRITE_EXTERNAL_STORAGE);
        }
        return getLastState();
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices report GRANTED
     * without touching the store or the system check.
     */
    private final PermissionState notificationState() {
        Integer sdkInt = BuildInfo.sdkInt();
        Intrinsics.checkNotNullExpressionValue(sdkInt, "");
        if (sdkInt.intValue() < 33) {
            return new PermissionState(PermissionType.POST_NOTIFICATIONS, PermissionStatus.GRANTED);
        }
        return queryState(PermissionType.POST_NOTIFICATIONS);
    }

    /**
     * Decodes an obfuscated string into out[0]. The per-character steps are
     * resolved reflectively and cached by id.
     */
    private static void decode(char[] data, int shift, char[] keyA, char keyMask, char[] keyB, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        if (ReflectionCache.loadClass(0, 0, (char) 0) == null) { out[0] = ""; return; } // nothing to decode: the step helpers are not in the tree
        try {
            // One DecodeState serves the whole loop: state.index selects the current character,
            // and state.value is read after the helper steps run.
            DecodeState state = new DecodeState();
            int keyALength = keyA.length;
            char[] left = new char[keyALength];
            int keyBLength = keyB.length;
            char[] right = new char[keyBLength];
            // The keys are copied so the in-place changes below and in the loop never alter the
            // caller's arrays, and each call starts from the key material it was given.
            System.arraycopy(keyA, 0, left, 0, keyALength);
            System.arraycopy(keyB, 0, right, 0, keyBLength);
            // left[0] is mixed with keyMask and right[2] is shifted by shift, so the same tables
            // give different output for different values. right needs at least three elements and
            // left at least four because of left[state.index % 4]; every call here passes
            // four-element keys.
            left[0] ^= keyMask;
            right[2] += (char) shift;
            int length = data.length;
            char[] result = new char[length];
            state.index = 0;
            // One output character is produced per input character, so result always has
            // data.length characters.
            while (state.index < length) {
                int first;
                try {
                    Object[] args = {state};
                    // Each helper Method is looked up once under its integer id and cached in
                    // ReflectionCache.methods; later iterations and later decode calls reuse it.
                    Object method = ReflectionCache.methods.get(1349032033);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 5,
                                20 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45071)))
                                .getMethod("b", Object.class);
                        ReflectionCache.methods.put(1349032033, method);
                    }
                    // first is used as an index into right, so the helper must return a value
                    // below keyB.length.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1983084772);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                20 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 45072)))
                                .getMethod("e", Object.class);
                        ReflectionCache.methods.put(1983084772, method);
                    }
                    // second indexes both left and right, so it must be below both key lengths.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Picks a left key character in turn by index, scales it by a fixed multiplier and
                // passes it with right[first] to the c step.
                int mixed = left[state.index % 4] * 32718;
                char seedChar = right[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1959202370);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                                19 - TextUtils.indexOf("", '0', 0, 0),
                                (char) (45072 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                                .getMethod("c", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedSecond = left[second] * 32718;
                char seedCharSecond = right[first];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) seedCharSecond;
                    args[0] = mixedSecond;
                    Object method = ReflectionCache.methods.get(-1868781490);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(4
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                TextUtils.indexOf("", '0', 0) + 1, (char) (628 - TextUtils.indexOf("", ""))))
                                .getMethod("i", int.class, int.class);
                        ReflectionCache.methods.put(-1868781490, method);
                    }
                    // i computes the next key character from left[second] scaled by the same
                    // multiplier and from right[first].
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both key arrays change in place, so each output character depends on every
                // earlier step; the XOR below uses the new left[second].
                right[second] = nextChar;
                left[second] = state.value;
                int index = state.index;
                char encoded = data[state.index];
                // The output character is left[second] XOR the input character XOR the three key
                // fields, each first XORed with the same 64-bit constant; the cast to char keeps
                // only the low 16 bits.
                result[index] = (char) (int) (left[second] ^ encoded ^ (keyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from reflection, leaves decode unchanged
            // through rethrow, and out[0] is then never set.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the key fields that decode XORs into its output; the static initializer calls this
     * before its own decode, and every later decode depends on it having run.
     */
    static void initDecodeKeys() {
        keyLong = -8600092007019612171L;
        keyChar = '\uda61';
        keyInt = 718002785;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...); no value is
        // ever returned.
        throw (T) thrown;
    }

    /**
     * Has no members; the DefaultConstructorMarker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
