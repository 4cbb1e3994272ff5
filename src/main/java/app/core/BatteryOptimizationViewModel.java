/*
 * Drives a one-item permission list for ignoring battery optimizations, published through the
 * MediatorLiveData that BaseController returns from getItems(). The constructor adds the
 * ConnectionTask's Boolean results as a source. A true result runs onGranted, which subscribes to
 * the background-restriction state and the user profile, fetches the profile and loads the state;
 * a false result clears the list. Each restriction-state success goes through emitPermission,
 * which publishes a completed item or an actionable one unless the user has skipped. Profile
 * successes only store the user type, which the skip event later reports, and release detaches the
 * profile observer after the base class release.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class BatteryOptimizationViewModel extends BaseController {
    /**
     * Passed with each character to the reflected mixing method in decode; it is assigned only in
     * initKeys, which the static initializer calls before decode runs.
     */
    private static int decryptKey;
    /**
     * Byte deltas that decodeName adds one by one onto a starting value to build the name of a
     * reflected method.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * Counters that decode advances by fixed steps modulo 128, so each stays in 0..127; the
     * reversal loop branches on the parity of the new value.
     */
    private static int decodeStep;
    private static int decodeState;
    // Control-flow counters; some parities lead into deliberate faults.
    private static int flowCounter;
    private static int flowState;
    /**
     * Computed once in the static initializer from decode and interned, so equal strings share one
     * instance.
     */
    private static final String TAG;
    public static final Companion Companion;
    public static final int STABILITY;
    /**
     * Set only by logSkipAction and never cleared in this class. While it is true,
     * emitPermissionItem clears the list instead of publishing an item, so later restriction-state
     * results cannot bring the item back.
     */
    private boolean skipped;
    /**
     * Used only by logSkipAction, to build the event properties and send the skip event.
     */
    private final AnalyticsTracker analyticsTracker;
    /**
     * Executed with true by finishPermission when the open callback of the permission item runs.
     */
    private final BooleanExecutor booleanExecutor;
    /**
     * Source of the background-restriction state; refresh asks it to load into permissionLiveData.
     */
    private final BackgroundRestrictionUseCase useCase;
    private final UserProfileUseCase userProfileUseCase;
    /**
     * Feeds each restriction-state Result into ResultKt.handle. A success reaches emitPermission
     * through PermissionStateSuccessHandler, and error and pending go to shared singleton
     * handlers.
     */
    private final Observer<Result<BackgroundRestrictionState>> permissionObserver;
    /**
     * Target of useCase.loadInto. Its values reach the item list only after subscribe has added it
     * as a source with permissionObserver.
     */
    private final MutableLiveData<Result<BackgroundRestrictionState>> permissionLiveData;
    /**
     * Added as a source in subscribe and removed from the profile LiveData in release; a success
     * stores the profile type through setUserType.
     */
    private final Observer<Result<UserProfile>> userProfileObserver;
    /**
     * Stays UNKNOWN until a profile success arrives, so a skip before that is logged with the user
     * type "unknown".
     */
    private UserType userType;

    static {
        nameSeed = 142;
        decodeStep = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // Must run before decode, because decode reads decryptKey for every character.
        initKeys();
        char[] chars = {};
        // The three decode arguments come from platform calls on zero inputs. For example,
        // View.MeasureSpec.getMode(0) is 0, so offset is 114, and View.combineMeasuredStates(0, 0)
        // is 0, so length is 46.
        int rotation = ExpandableListView.getPackedPositionChild(0L) + 39;
        int offset = View.MeasureSpec.getMode(0) + 114;
        int length = 46 - View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        // decode writes its string into result[0], with the one-slot array serving as an out
        // parameter.
        decode(chars, rotation, offset, length, true, result);
        TAG = ((String) result[0]).intern();
        Companion = new Companion(null);
        STABILITY = 8;
        int next = flowCounter + 47;
        flowState = next % 128;
    }

    /**
     * Static bridge for SkipCallback: it logs the skip event, marks the model as skipped and
     * clears the list.
     */
    public static final void onSkip(BatteryOptimizationViewModel viewModel) {
        int next = flowCounter + 121;
        flowState = next % 128;
        viewModel.logSkipAction();
        next = flowCounter + 109;
        flowState = next % 128;
    }

    /**
     * Static bridge for FinishCallback; it runs finishPermission, which executes booleanExecutor
     * with true.
     */
    public static final void onFinish(BatteryOptimizationViewModel viewModel) {
        int next = flowCounter + 85;
        flowState = next % 128;
        boolean trap = next % 2 == 0;
        viewModel.finishPermission();
        if (trap) {
            int length = ((Object[]) null).length;
        }
        next = flowState + 3;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 26 / 0;
        }
    }

    /**
     * Static bridge that lets UserProfileSuccessHandler write the private field; the type is only
     * stored, for later skip events.
     */
    public static final void setUserType(BatteryOptimizationViewModel viewModel, UserType userType) {
        int next = flowState + 53;
        flowCounter = next % 128;
        viewModel.userType = userType;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        next = flowState + 85;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static bridge for PermissionStateSuccessHandler, passing the isIgnoringBatteryOptimizations
     * flag on to emitPermissionItem.
     */
    public static final void emitPermission(BatteryOptimizationViewModel viewModel, boolean isIgnored) {
        int next = flowCounter + 109;
        flowState = next % 128;
        boolean trap = next % 2 == 0;
        viewModel.emitPermissionItem(isIgnored);
        if (trap) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Static bridge for the false branch of IgnoreOptimizationsResultHandler. It empties the item
     * list and reloads nothing.
     */
    public static final void onDenied(BatteryOptimizationViewModel viewModel) {
        int next = flowState + 89;
        flowCounter = next % 128;
        viewModel.refreshPermissions();
        next = flowState + 69;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static bridge for the true branch of IgnoreOptimizationsResultHandler; it starts the
     * subscriptions and the first load.
     */
    public static final void onGranted(BatteryOptimizationViewModel viewModel) {
        int next = flowCounter + 53;
        flowState = next % 128;
        viewModel.subscribe();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * All five dependencies go through checkNotNullParameter, which throws on null before any
     * field is set.
     */
    public BatteryOptimizationViewModel(AnalyticsTracker analyticsTracker, BooleanExecutor booleanExecutor,
            BackgroundRestrictionUseCase backgroundRestrictionUseCase, UserProfileUseCase userProfileUseCase,
            ConnectionTask equality) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsTracker, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(booleanExecutor, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backgroundRestrictionUseCase, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfileUseCase, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(equality, "");
        this.analyticsTracker = analyticsTracker;
        this.booleanExecutor = booleanExecutor;
        useCase = backgroundRestrictionUseCase;
        this.userProfileUseCase = userProfileUseCase;
        // Anonymous observer for restriction-state results; onChanged only casts the value and
        // forwards it to onResult.
        permissionObserver = (Observer) new Observer() {
            @Override
            public void onChanged(Object result) {
                onResult((Result) result);
            }

            public final void onResult(Result<BackgroundRestrictionState> result) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "");
                ResultKt.handle(result, (Function1) new PermissionStateSuccessHandler(BatteryOptimizationViewModel.this),
                        (Function1) PermissionStateErrorHandler.INSTANCE, (Function0) PermissionStatePendingHandler.INSTANCE);
            }
        };
        // Created before any source is added, so refresh can load into it even before subscribe
        // observes it.
        permissionLiveData = new MutableLiveData<>();
        userProfileObserver = (Observer) new Observer() {
            @Override
            public void onChanged(Object result) {
                onResult((Result) result);
            }

            public final void onResult(Result<UserProfile> result) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "");
                ResultKt.handle(result, (Function1) new UserProfileSuccessHandler(BatteryOptimizationViewModel.this),
                        (Function1) UserProfileErrorHandler.INSTANCE, (Function0) UserProfilePendingHandler.INSTANCE);
            }
        };
        userType = UserType.UNKNOWN;
        // One-argument function that receives each Boolean Result from the ConnectionTask. On
        // success, ResultKt.handle routes it to IgnoreOptimizationsResultHandler, which picks
        // onGranted or onDenied.
        final class EnabledResultHandler extends Lambda implements Function1 {
            final BatteryOptimizationViewModel viewModel;

            @Override
            public Object invoke(Object result) {
                onResult((Result) result);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<Boolean> result) {
                // A null Result is ignored, so no handler runs and the list keeps its last value.
                if (result != null) {
                    ResultKt.handle(result, (Function1) new IgnoreOptimizationsResultHandler(viewModel),
                            (Function1) IgnoreOptimizationsErrorHandler.INSTANCE,
                            (Function0) IgnoreOptimizationsPendingHandler.INSTANCE);
                }
            }

            EnabledResultHandler(BatteryOptimizationViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // The only source added in the constructor. equality.start(Unit.INSTANCE) supplies the
        // Boolean results, and FunctionCallbackAdapter wraps the handler as an Observer. The
        // restriction and profile sources wait until a true result arrives.
        getItems().addSource(equality.start(Unit.INSTANCE),
                (Observer) new FunctionCallbackAdapter((Function1) new EnabledResultHandler(this)));
    }

    @Override
    public void release() {
        int next = flowState + 73;
        flowCounter = next % 128;
        super.release();
        userProfileUseCase.getUserProfile().removeObserver(userProfileObserver);
        if (next % 2 != 0) {
            int unused = 14 / 0;
        }
    }

    @Override
    public void refresh() {
        int next = flowState + 103;
        flowCounter = next % 128;
        useCase.loadInto(Unit.INSTANCE, permissionLiveData);
        next = flowState + 47;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Both sources are added before the loads start, so the profile fetch and the first
     * restriction-state load are both observed. A repeated call passes the same observer objects,
     * and MediatorLiveData.addSource accepts that without adding a second source.
     */
    private final void subscribe() {
        int next = flowCounter + 115;
        flowState = next % 128;
        getItems().addSource((LiveData) permissionLiveData, permissionObserver);
        getItems().addSource((LiveData) userProfileUseCase.getUserProfile(),
                userProfileObserver);
        userProfileUseCase.fetch(Unit.INSTANCE);
        refresh();
        next = flowState + 79;
        flowCounter = next % 128;
    }

    /**
     * Picks the item from the flag. True gives a COMPLETED item with no callbacks; false gives an
     * OPEN_IGNORE_BATTERY_OPTIMIZATIONS item whose callbacks finish or skip. Once skipped is set,
     * the method clears the list and returns before any item is built.
     */
    private final void emitPermissionItem(boolean isIgnored) {
        int next = flowCounter + 77;
        flowState = next % 128;
        if (next % 2 == 0) {
            boolean wasSkipped = this.skipped;
            int length = ((Object[]) null).length;
            if (wasSkipped) {
                refreshPermissions();
                return;
            }
        } else {
            if (skipped) {
                refreshPermissions();
                return;
            }
        }
        MediatorLiveData items = getItems();
        PermissionItem item;
        if (isIgnored) {
            PermissionType2 type = PermissionType2.IGNORE_BATTERY_OPTIMIZATIONS;
            PermissionAction action = PermissionAction.COMPLETED;
            item = new PermissionItem(type, action, null, null, null);
        } else {
            if (isIgnored) {
                throw new NoWhenBranchMatchedException();
            }
            PermissionType2 type = PermissionType2.IGNORE_BATTERY_OPTIMIZATIONS;
            PermissionAction action = PermissionAction.OPEN_IGNORE_BATTERY_OPTIMIZATIONS;
            // Two-argument callback placed on the item. After both arguments pass the null check
            // it runs onFinish and uses neither argument further.
            final class FinishCallback extends Lambda implements Function2 {
                final BatteryOptimizationViewModel viewModel;

                @Override
                public Object invoke(Object permissionType, Object activity) {
                    handle((PermissionType2) permissionType, (FragmentActivity) activity);
                    return Unit.INSTANCE;
                }

                public final void handle(PermissionType2 permissionType, FragmentActivity activity) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionType, "");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "");
                    BatteryOptimizationViewModel.onFinish(viewModel);
                }

                FinishCallback(BatteryOptimizationViewModel viewModel) {
                    super(2);
                    this.viewModel = viewModel;
                }
            }
            Function2<PermissionType2, FragmentActivity, Unit> onOpen = (Function2) new FinishCallback(this);
            // One-argument skip callback. As an inner class it reaches the enclosing model through
            // BatteryOptimizationViewModel.this and calls onSkip.
            final class SkipCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object permissionType) {
                    handle((PermissionType2) permissionType);
                    return Unit.INSTANCE;
                }

                public final void handle(PermissionType2 permissionType) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionType, "");
                    BatteryOptimizationViewModel.onSkip(BatteryOptimizationViewModel.this);
                }

                SkipCallback() {
                    super(1);
                }
            }
            Function1<PermissionType2, Unit> onSkip = (Function1) new SkipCallback();
            // The last PermissionItem argument is null in both branches.
            item = new PermissionItem(type, action, onOpen, onSkip, null);
        }
        // The list holds just the one new item, replacing whatever was published before.
        items.setValue(kotlin.collections.CollectionsKt.listOf(new PermissionItem[]{item}));
        next = flowCounter + 55;
        flowState = next % 128;
        if (next % 2 == 0) {
            int unused = 90 / 0;
        }
    }

    /**
     * Marks the flow as done by executing booleanExecutor with true; the item list is not touched
     * here.
     */
    private final void finishPermission() {
        int next = flowCounter + 93;
        flowState = next % 128;
        booleanExecutor.execute(Boolean.valueOf(true));
    }

    private final void logSkipAction() {
        int next = flowCounter + 91;
        flowState = next % 128;
        // createParams receives alternating keys and values, here the single pair user_type and
        // the lowercase type name, so UNKNOWN becomes "unknown". Locale.ROOT keeps the lowercasing
        // independent of the device locale.
        Object[] properties = new Object[2];
        properties[0] = "user_type";
        String userTypeName = userType.name().toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) userTypeName, "");
        properties[1] = userTypeName;
        JSONObject json = analyticsTracker.createParams(properties);
        analyticsTracker.trackEventWithData("permissions_view",
                "ignore_battery_optimizations_permission_skip_action", json, null, false);
        // Set before the list is cleared, so restriction-state results that arrive later also
        // clear the list instead of showing the item again.
        skipped = true;
        refreshPermissions();
        next = flowCounter + 19;
        flowState = next % 128;
        if (next % 2 == 0) {
            int unused = 46 / 0;
        }
    }

    /**
     * Empties the published list; despite the name, it loads nothing.
     */
    private final void refreshPermissions() {
        int next = flowCounter + 47;
        flowState = next % 128;
        getItems().setValue(kotlin.collections.CollectionsKt.emptyList());
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(char[] chars, int rotation, int offset, int length, boolean reverse, Object[] result) {
        if (chars.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        // offset is added to each character, which a reflected static method then mixes with
        // decryptKey. A second reflected method then receives the state twice. The loop has no
        // increment of its own, so it moves on only through that second call changing state.index.
        try {
            CharCipherState state = new CharCipherState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int next = decodeStep + 13;
                decodeState = next % 128;
                state.current = chars[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = decoded[position];
                int key = decryptKey;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // The method is found once through ReflectionCache.loadClass and getMethod,
                    // then cached under a fixed integer key, so later characters skip the lookup.
                    Object method = ReflectionCache.methods.get(378838931);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", "", 0, 0) + 5;
                        int classLength = 15 - TextUtils.indexOf("", "", 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(378838931, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-579393579);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                        int classLength = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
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
            // Rotates left by rotation: for "abcde" with rotation 2, the first two chars move to
            // the end, giving "cdeab". A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int next = decodeState + 43;
                    decodeStep = next % 128;
                    if (next % 2 != 0) {
                        reversed[state.index] = decoded[(length >> state.index) - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-579393579);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(
                                        4 - ExpandableListView.getPackedPositionChild(0L),
                                        ExpandableListView.getPackedPositionGroup(0L) + 15,
                                        (char) ExpandableListView.getPackedPositionType(0L));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-579393579, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Mirror copy: for "abc", index 0 takes decoded[2], giving "cba".
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-579393579);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 15,
                                    (char) View.getDefaultSize(0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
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
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable t) {
            // Passes on whatever was caught, checked or not, without wrapping it.
            throw rethrow(t);
        }
    }

    // Decodes a reflective member name from nameBytes into result[0].
    private static void decodeName(int offset, short base, short size, Object[] result) {
        // Writes length = 1 - 2*size bytes, starting from the value 108 - 2*base. Each later byte
        // adds the next nameBytes entry, read from position offset*4 + 4 onward; for example, size
        // -1 gives three bytes built from two deltas.
        int position = offset * 4 + 4;
        int length = 1 - size * 2;
        byte[] source = nameBytes;
        int value = 108 - base * 2;
        byte[] bytes = new byte[length];
        int index = 0;
        if (source == null) {
            value += length;
            position++;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                // new String(bytes, 0) uses 0 as the high byte, so each byte becomes one char.
                result[0] = new String(bytes, 0);
                return;
            }
            value = source[position] + value;
            position++;
        }
    }

    /**
     * Called once from the static initializer, before decode runs.
     */
    static void initKeys() {
        decryptKey = -782347723;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and a checked exception
        // passes up unchanged. The RuntimeException return type lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }

    /**
     * Holds no state; the public constructor ignores its DefaultConstructorMarker and calls the
     * private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
