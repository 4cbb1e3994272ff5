/*
 * Builds and maintains the list of permission steps a user goes through to enable a finder
 * feature: location access, the system location services switch, and device admin. The constructor
 * attaches five result streams to the inherited items source: finder state, location permission
 * state, location services state, user profile and device admin state. Their callbacks store
 * values into the fields below, and rebuildSteps turns those fields into PermissionItem rows with
 * action handlers. Button handlers record analytics and set a pending flag, and the matching
 * result method reports the outcome once and clears that flag. The static access$ bridges let the
 * separate callback and handler classes reach private members.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class LocationPermissionFlow extends BaseController {
    /**
     * Assigned by initDecodeKey during class initialisation and mixed into every value decode
     * produces, so it must be set before decode first runs.
     */
    private static long decodeKey;
    public static final byte[] DECODE_TABLE = {};
    /**
     * Computed once during class initialisation by decode and interned.
     */
    private static final String DECODED_LABEL;
    public static final Companion Companion;
    public static final int $stable;
    /**
     * Pending flag: true from an allow-device-admin press until the next device admin result, so
     * only results that follow a press are reported to analytics.
     */
    private boolean deviceAdminAllowed;
    /**
     * Set only by onSkipDeviceAdmin; a skipped admin step is shown as completed just like a
     * granted one.
     */
    private boolean deviceAdminSkipped;
    /**
     * Null until the first load delivered through permissionStateResult; rebuildSteps treats null
     * like any status other than granted or denied.
     */
    private PermissionState permissionState;
    /**
     * Tri-state: null means not yet known, and rebuildSteps shows the GPS row as completed only
     * for TRUE.
     */
    private Boolean locationServicesEnabled;
    /**
     * Pending flag for the use-location request, cleared by onUseLocationResult after one report.
     */
    private boolean useLocationAllowed;
    /**
     * Tri-state like locationServicesEnabled; only TRUE counts as granted in rebuildSteps and
     * onProceed.
     */
    private Boolean deviceAdminGranted;
    /**
     * Set by confirmSkipLocationAccess; once true both location rows are left out of the list.
     */
    private boolean locationAccessSkipped;
    /**
     * Null until loaded; while null, rebuildSteps uses the finder variant of the location step and
     * leaves out the device admin row.
     */
    private UserProfile userProfile;
    /**
     * TRUE builds the rows, FALSE clears them, and null leaves the current list untouched.
     */
    private Boolean finderEnabled;
    /**
     * Pending flag for the fine location request, consumed by onFineLocationResult.
     */
    private boolean fineLocationPending;
    private final FinderStateObserver statusWatcher;
    private final LoadLocationPermissionUseCase loadLocationPermission;
    private final LocateObserver stateMonitor;
    private final ActionDispatcher flagMonitor;
    private final ToggleCommand locationAccessSkipStore;
    private final OpenDeviceAdminPermissionHandler deviceAdminLauncher;
    private final ReflectiveToggle deviceAdminSkipStore;
    private final StringDecoder4 featureToggleStore;
    private final SetLiteModeUseCase completionStore;
    private final AnalyticsTracker analyticsTracker;
    private final PreferenceCompat permissionRequester;
    /**
     * refresh loads into this holder, and the constructor observes it, so each refresh ends in the
     * permission-state callback.
     */
    private final MutableLiveData<Result<PermissionState>> permissionStateResult;
    /**
     * First half of a two-step skip: onSkipLocationAccess posts true here, and only
     * confirmSkipLocationAccess records the skip.
     */
    private final MutableLiveData<Boolean> skipLocationConfirmation;

    static {
        // Runs first so decodeKey is set before the decode call below.
        initDecodeKey();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The seed is a constant shifted by the sign (-1, 0 or 1) of the packed position.
        int seed = 36856 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(seed, encoded, result);
        DECODED_LABEL = ((String) result[0]).intern();
        // The marker argument is ignored; the public constructor only delegates to the private
        // one.
        Companion = new Companion(null);
        $stable = 8;
    }

    /**
     * Each access$ method only forwards to the private field or method it names, giving the
     * callback and handler classes a way in.
     */
    public static final void access$setFinderEnabled$p(LocationPermissionFlow flow, Boolean finderEnabled) {
        flow.finderEnabled = finderEnabled;
    }

    public static final void access$setPermissionState$p(LocationPermissionFlow flow, PermissionState permissionState) {
        flow.permissionState = permissionState;
    }

    public static final void access$onSkipDeviceAdmin(LocationPermissionFlow flow, PermissionType2 step) {
        flow.onSkipDeviceAdmin(step);
    }

    public static final void access$onAllowUseLocation(LocationPermissionFlow flow, PermissionType2 step, FragmentActivity host) {
        flow.onAllowUseLocation(step, host);
    }

    public static final void access$rebuildSteps(LocationPermissionFlow flow) {
        flow.rebuildSteps();
    }

    public static final void access$setDeviceAdminGranted$p(LocationPermissionFlow flow, Boolean deviceAdminGranted) {
        flow.deviceAdminGranted = deviceAdminGranted;
    }

    public static final void access$onAllowDeviceAdmin(LocationPermissionFlow flow, PermissionType2 step, FragmentActivity host) {
        flow.onAllowDeviceAdmin(step, host);
    }

    public static final void access$onFineLocationResult(LocationPermissionFlow flow, boolean granted) {
        flow.onFineLocationResult(granted);
    }

    public static final void access$onAllowFineLocation(LocationPermissionFlow flow, PermissionType2 step, FragmentActivity host) {
        flow.onAllowFineLocation(step, host);
    }

    public static final void access$onUseLocationResult(LocationPermissionFlow flow, boolean granted) {
        flow.onUseLocationResult(granted);
    }

    public static final void access$setLocationServicesEnabled$p(LocationPermissionFlow flow, Boolean locationServicesEnabled) {
        flow.locationServicesEnabled = locationServicesEnabled;
    }

    public static final void access$onSkipLocationAccess(LocationPermissionFlow flow, PermissionType2 step) {
        flow.onSkipLocationAccess(step);
    }

    public static final void access$onDeviceAdminResult(LocationPermissionFlow flow, boolean granted) {
        flow.onDeviceAdminResult(granted);
    }

    public static final void access$setUserProfile$p(LocationPermissionFlow flow, UserProfile userProfile) {
        flow.userProfile = userProfile;
    }

    public static final void access$requestFineLocation(LocationPermissionFlow flow, PermissionType2 step) {
        flow.requestFineLocation(step);
    }

    public static final void access$onNoOpAction(LocationPermissionFlow flow, PermissionType2 step, FragmentActivity host) {
        flow.onNoOpAction(step, host);
    }

    /**
     * The user profile provider is not stored: its start result is only attached as a source. All
     * five sources are attached before the three monitors are invoked and refresh is called.
     */
    public LocationPermissionFlow(FinderStateObserver statusWatcher, LoadLocationPermissionUseCase loadLocationPermission,
            LocateObserver stateMonitor, ActionDispatcher flagMonitor, ToggleCommand locationAccessSkipStore,
            OpenDeviceAdminPermissionHandler deviceAdminLauncher, ReflectiveToggle deviceAdminSkipStore,
            UserInfoProvider getUserProfile, StringDecoder4 featureToggleStore,
            SetLiteModeUseCase completionStore, AnalyticsTracker analyticsTracker,
            PreferenceCompat permissionRequester) {
        super();
        this.statusWatcher = statusWatcher;
        this.loadLocationPermission = loadLocationPermission;
        this.stateMonitor = stateMonitor;
        this.flagMonitor = flagMonitor;
        this.locationAccessSkipStore = locationAccessSkipStore;
        this.deviceAdminLauncher = deviceAdminLauncher;
        this.deviceAdminSkipStore = deviceAdminSkipStore;
        this.featureToggleStore = featureToggleStore;
        this.completionStore = completionStore;
        this.analyticsTracker = analyticsTracker;
        this.permissionRequester = permissionRequester;
        permissionStateResult = new MutableLiveData<>();
        skipLocationConfirmation = new MutableLiveData<>();

        // Each observer class follows the same pattern: unwrap the Result and pass it to
        // ResultKt.handle with a value callback, ExceptionLogger for failures and NoOpAction as
        // the third handler.
        final class StatusWatcherObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                // The raw value is cast to Result, so a source emitting anything else fails here
                // with a ClassCastException.
                onResult((Result) value);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<Boolean> outcome) {
                ResultKt.handle(outcome, new FinderEnabledSetter(LocationPermissionFlow.this),
                        ExceptionLogger.INSTANCE, (Function0) NoOpAction.INSTANCE);
            }

            StatusWatcherObserver() {
                super(1);
            }
        }
        // FunctionCallbackAdapter wraps the Kotlin function so it can be registered as an observer
        // of the finder state stream.
        getItems().addSource(statusWatcher.getResult(),
                new FunctionCallbackAdapter(new StatusWatcherObserver()));

        // Unlike StatusWatcherObserver, this class keeps the controller in an explicit field
        // rather than using the enclosing instance; the effect is the same.
        final class PermissionStateObserver extends Lambda implements Function1 {
            final LocationPermissionFlow flow;

            @Override
            public Object invoke(Object value) {
                onResult((Result) value);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<PermissionState> outcome) {
                ResultKt.handle(outcome, new LocatePermissionCallback(flow),
                        ExceptionLogger.INSTANCE, (Function0) NoOpAction.INSTANCE);
            }

            PermissionStateObserver(LocationPermissionFlow flow) {
                super(1);
                this.flow = flow;
            }
        }
        // Observing the holder that refresh fills, so every reload of the permission state passes
        // through LocatePermissionCallback.
        getItems().addSource(permissionStateResult,
                new FunctionCallbackAdapter(new PermissionStateObserver(this)));

        final class StateMonitorObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                onResult((Result) value);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<Boolean> outcome) {
                ResultKt.handle(outcome, new UseLocationStateCallback(LocationPermissionFlow.this),
                        ExceptionLogger.INSTANCE, (Function0) NoOpAction.INSTANCE);
            }

            StateMonitorObserver() {
                super(1);
            }
        }
        // The location services result goes to UseLocationStateCallback.
        getItems().addSource(stateMonitor.getResult(),
                new FunctionCallbackAdapter(new StateMonitorObserver()));

        final class UserProfileObserver extends Lambda implements Function1 {
            final LocationPermissionFlow flow;

            @Override
            public Object invoke(Object value) {
                onResult((Result) value);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<UserProfile> outcome) {
                ResultKt.handle(outcome, new FinderStateCallback(flow),
                        ExceptionLogger.INSTANCE, (Function0) NoOpAction.INSTANCE);
            }

            UserProfileObserver(LocationPermissionFlow flow) {
                super(1);
                this.flow = flow;
            }
        }
        // start is called once here; the LiveData it returns is the only link to the profile
        // provider.
        getItems().addSource(getUserProfile.start(Unit.INSTANCE),
                new FunctionCallbackAdapter(new UserProfileObserver(this)));

        // The device-admin state: kept, the rows rebuilt, and the answer to a pending request logged.
        final class DeviceAdminStateCallback extends Lambda implements Function1 {
            final LocationPermissionFlow flow;

            DeviceAdminStateCallback(LocationPermissionFlow flow) {
                super(1);
                this.flow = flow;
            }

            @Override
            public Object invoke(Object value) {
                // Unboxing: a null value in a successful result would throw a NullPointerException
                // here.
                boolean granted = ((Boolean) value).booleanValue();
                // The value is stored before the rebuild so the admin row reflects it, and the
                // result is reported last; it is logged only if an allow press is pending.
                access$setDeviceAdminGranted$p(flow, Boolean.valueOf(granted));
                access$rebuildSteps(flow);
                access$onDeviceAdminResult(flow, granted);
                return Unit.INSTANCE;
            }
        }
        final class FlagMonitorObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                onResult((Result) value);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<Boolean> outcome) {
                ResultKt.handle(outcome, new DeviceAdminStateCallback(LocationPermissionFlow.this),
                        ExceptionLogger.INSTANCE, (Function0) NoOpAction.INSTANCE);
            }

            FlagMonitorObserver() {
                super(1);
            }
        }
        getItems().addSource(flagMonitor.getResult(),
                new FunctionCallbackAdapter(new FlagMonitorObserver()));

        // These three monitors are the ones release disposes; refresh then starts the first
        // permission-state load.
        flagMonitor.invoke(Unit.INSTANCE);
        statusWatcher.invoke(Unit.INSTANCE);
        stateMonitor.invoke(Unit.INSTANCE);
        refresh();
    }

    public final MutableLiveData<Boolean> getSkipLocationConfirmation() {
        return skipLocationConfirmation;
    }

    @Override
    public void release() {
        // Disposes the three monitors invoked in the constructor after the base class has released
        // its own resources.
        super.release();
        statusWatcher.dispose();
        flagMonitor.dispose();
        stateMonitor.dispose();
    }

    /**
     * Rows are added in a fixed order: location access, then location services, then device admin,
     * each only when its condition holds. Example: finder TRUE, child profile, status DENIED,
     * services null gives two rows, the child location step with OPEN_SETTINGS and the GPS step
     * with TURN_ON_GPS, and no admin row.
     */
    private final void rebuildSteps() {
        if (Boolean.TRUE.equals(finderEnabled)) {
            List<PermissionItem> list = new ArrayList<>();
            if (!locationAccessSkipped) {
                UserProfile profile = this.userProfile;
                PermissionType2 locationStep;
                // A null profile gets the finder variant; only a loaded child profile switches to
                // the child variant.
                if (profile != null && profile.getType() == UserType.CHILD_USER) {
                    locationStep = PermissionType2.LOCATION_ACCESS_FOR_CHILD;
                } else {
                    locationStep = PermissionType2.LOCATION_ACCESS_FOR_FINDER;
                }
                PermissionState permission = permissionState;
                PermissionStatus status = permission != null ? permission.getStatus() : null;
                // WhenMappings gives 1 for GRANTED and 2 for DENIED; a null state, a null status
                // or any other status (mapped to 0 or -1 here) falls to ALLOW_PERMISSION.
                int mapping = status == null ? -1 : WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
                PermissionItem locationItem;
                if (mapping == 1) {
                    // A completed row carries no handlers.
                    locationItem = new PermissionItem(locationStep, PermissionAction.COMPLETED, null, null, null);
                } else if (mapping == 2) {
                    // The denied row gets a primary and a skip handler but no third handler.
                    locationItem = new PermissionItem(locationStep, PermissionAction.OPEN_SETTINGS,
                            new UseLocationSettingsHandler(this),
                            new SkipLocationAccessCallback(this), null);
                } else {
                    // Only this variant supplies a third handler, PermissionDeniedHandler.
                    locationItem = new PermissionItem(locationStep, PermissionAction.ALLOW_PERMISSION,
                            new AllowFineLocationHandler(this),
                            new SkipLocationAccessHandler(this),
                            new PermissionDeniedHandler(this));
                }
                list.add(locationItem);
                PermissionItem gpsItem;
                // Null and FALSE are treated alike: the row stays at TURN_ON_GPS until the state
                // is known to be TRUE.
                if (Boolean.TRUE.equals(locationServicesEnabled)) {
                    gpsItem = new PermissionItem(PermissionType2.USE_LOCATION_FOR_FINDER, PermissionAction.COMPLETED, null, null,
                            null);
                } else {
                    gpsItem = new PermissionItem(PermissionType2.USE_LOCATION_FOR_FINDER, PermissionAction.TURN_ON_GPS,
                            new AllowUseLocationHandler(this),
                            new SkipLocationAccessListener(this), null);
                }
                list.add(gpsItem);
            }
            UserProfile profile = this.userProfile;
            // The device admin step is only offered to non-child users.
            if (profile != null && profile.getType() != UserType.CHILD_USER) {
                PermissionItem adminItem;
                // Either a grant or a recorded skip completes the admin step.
                if (Boolean.TRUE.equals(deviceAdminGranted) || deviceAdminSkipped) {
                    adminItem = new PermissionItem(PermissionType2.DEVICE_ADMIN_FOR_FINDER, PermissionAction.COMPLETED, null, null,
                            null);
                } else {
                    adminItem = new PermissionItem(PermissionType2.DEVICE_ADMIN_FOR_FINDER, PermissionAction.OPEN_DEVICE_ADMIN,
                            new AllowDeviceAdminHandler(this),
                            new SkipDeviceAdminHandler(this), null);
                }
                list.add(adminItem);
            }
            // LiveData.setValue must be called on the main thread, so rebuildSteps has to run
            // there too.
            getItems().setValue(list);
            return;
        }
        // With finderEnabled still null neither branch runs and the existing list stays as it is.
        if (Boolean.FALSE.equals(finderEnabled)) {
            getItems().setValue(CollectionsKt.emptyList());
        }
    }

    @Override
    public void refresh() {
        // The result arrives asynchronously through the PermissionStateObserver attached in the
        // constructor, not as a return value.
        loadLocationPermission.loadInto(Unit.INSTANCE, permissionStateResult);
    }

    /**
     * Starts nothing itself: it logs the press and arms the flag so the next onUseLocationResult
     * is reported.
     */
    private final void onAllowUseLocation(PermissionType2 step, FragmentActivity host) {
        analyticsTracker.trackEventWithData("permissions_view", "use_location_allowed_action", null, null, false);
        useLocationAllowed = true;
    }

    /**
     * Logs the press and arms fineLocationPending; the runtime request itself is made by
     * requestFineLocation.
     */
    private final void onAllowFineLocation(PermissionType2 step, FragmentActivity host) {
        analyticsTracker.trackEventWithData("permissions_view", "fine_location_allowed_action", null, null, false);
        fineLocationPending = true;
    }

    /**
     * Launches the device admin screen with the host activity, logs the press and arms
     * deviceAdminAllowed for onDeviceAdminResult.
     */
    private final void onAllowDeviceAdmin(PermissionType2 step, FragmentActivity host) {
        float minVolume = AudioTrack.getMinVolume();
        int seed = 36857 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(seed, encoded, result);
        AppLog.debug(((String) result[0]).intern(), "onAllowDeviceAdminButtonPressed()");
        deviceAdminLauncher.loadSync(new OpenDeviceAdminPermissionParameters(host, 1));
        analyticsTracker.trackEventWithData("permissions_view", "finder_device_admin_allowed_action", null, null, false);
        deviceAdminAllowed = true;
    }

    /**
     * Persists the skip through deviceAdminSkipStore, then sets the field and rebuilds so the
     * admin row turns completed at once, before the analytics event.
     */
    private final void onSkipDeviceAdmin(PermissionType2 step) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int seed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 36856;
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(seed, encoded, result);
        AppLog.debug(((String) result[0]).intern(), "Finder: onSkipDeviceAdminButtonPressed");
        deviceAdminSkipStore.loadSync(Boolean.valueOf(true));
        deviceAdminSkipped = true;
        rebuildSteps();
        analyticsTracker.trackEventWithData("permissions_view", "finder_device_admin_skipped_action", null, null, false);
    }

    /**
     * Records nothing: it only asks the observer of skipLocationConfirmation to confirm. postValue
     * may be called from any thread and delivers on the main thread.
     */
    private final void onSkipLocationAccess(PermissionType2 step) {
        int seed = ExpandableListView.getPackedPositionGroup(0L) + 36857;
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(seed, encoded, result);
        AppLog.debug(((String) result[0]).intern(), "Finder: onSkipLocationAccessButtonPressed");
        skipLocationConfirmation.postValue(Boolean.valueOf(true));
    }

    /**
     * Public second step of the location skip: persists it, hides both location rows through
     * rebuildSteps, then logs the event.
     */
    public final void confirmSkipLocationAccess() {
        int seed = 36857 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(seed, encoded, result);
        AppLog.debug(((String) result[0]).intern(), "Location access permission skip confirmed");
        locationAccessSkipStore.loadSync(Boolean.valueOf(true));
        locationAccessSkipped = true;
        rebuildSteps();
        analyticsTracker.trackEventWithData("permissions_view", "finder_location_access_skipped_action", null, null, false);
    }

    @Override
    public void onProceed() {
        PermissionState permission = permissionState;
        PermissionStatus status = permission == null ? null : permission.getStatus();
        boolean locationReady = status == PermissionStatus.GRANTED
                && Boolean.TRUE.equals(locationServicesEnabled);
        boolean adminGranted = Boolean.TRUE.equals(deviceAdminGranted);
        if (!locationReady && !adminGranted) {
            UserType userType = null;
            UserProfile profile = this.userProfile;
            if (profile != null) {
                userType = profile.getType();
            }
            if (userType == UserType.USER) {
                featureToggleStore.loadSync(Boolean.FALSE);
                return;
            }
        }
        // Completion is written only when the inherited canFinish check passes.
        if (canFinish()) {
            completionStore.loadSync(Boolean.valueOf(true));
        }
    }

    /**
     * A result with no preceding allow press is ignored; otherwise exactly one granted or
     * not-granted event is logged and the flag is cleared.
     */
    private final void onDeviceAdminResult(boolean granted) {
        if (deviceAdminAllowed) {
            if (granted) {
                analyticsTracker.trackEventWithData("permissions_view", "finder_device_admin_granted_action", null, null,
                        false);
            } else {
                analyticsTracker.trackEventWithData("permissions_view", "finder_device_admin_not_granted_action", null, null,
                        false);
            }
            deviceAdminAllowed = false;
        }
    }

    /**
     * Same one-shot reporting as onDeviceAdminResult, gated by fineLocationPending.
     */
    private final void onFineLocationResult(boolean granted) {
        if (fineLocationPending) {
            if (granted) {
                analyticsTracker.trackEventWithData("permissions_view", "fine_location_granted_action", null, null, false);
            } else {
                analyticsTracker.trackEventWithData("permissions_view", "fine_location_not_granted_action", null, null, false);
            }
            fineLocationPending = false;
        }
    }

    /**
     * Same one-shot reporting, gated by useLocationAllowed.
     */
    private final void onUseLocationResult(boolean granted) {
        if (useLocationAllowed) {
            if (granted) {
                analyticsTracker.trackEventWithData("permissions_view", "use_location_granted_action", null, null, false);
            } else {
                analyticsTracker.trackEventWithData("permissions_view", "use_location_not_granted_action", null, null, false);
            }
            useLocationAllowed = false;
        }
    }

    /**
     * Asks permissionRequester for ACCESS_FINE_LOCATION; the outcome comes back through
     * onFineLocationResult.
     */
    private final void requestFineLocation(PermissionType2 step) {
        permissionRequester.loadSync(PermissionType.ACCESS_FINE_LOCATION);
    }

    // Decodes an encoded text through reflectively resolved helper methods.
    private static void decode(int key, char[] encoded, Object[] out) {
        // An empty input short-circuits before any reflection happens.
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        CipherState state = new CipherState();
        state.key = key;
        int length = encoded.length;
        long[] values = new long[length];
        state.index = 0;
        // The loop body never increments state.index; it ends only because the second reflected
        // call advances the shared state.
        while (state.index < encoded.length) {
            int position = state.index;
            char current = encoded[state.index];
            long decoded;
            try {
                Object[] args = new Object[3];
                args[2] = state;
                args[1] = state;
                args[0] = (int) current;
                // Resolved methods are cached in ReflectCache.methods under an int key, so each
                // lookup by reflection happens at most once.
                Object method = ReflectCache.methods.get(-1875933850);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class type = (Class) ReflectCache.findClass(
                            6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10,
                            (char) (android.os.Process.myPid() >> 22));
                    byte first = (byte) 0;
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second + 1), name);
                    method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                    ReflectCache.methods.put(-1875933850, method);
                }
                // Static method invoked with the character code and the state twice; it must
                // return a Long or the cast fails.
                decoded = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // The reflected result is unmasked by XOR with decodeKey and a fixed constant.
            values[position] = decoded ^ (decodeKey ^ 0xb445032df2e4e33dL);
            try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectCache.methods.get(-537693987);
                if (method == null) {
                    method = ((Class) ReflectCache.findClass(5 - TextUtils.indexOf("", "", 0, 0),
                            KeyEvent.keyCodeFromString(""), (char) (TextUtils.indexOf("", '0') + 629)))
                            .getMethod("", Object.class, Object.class);
                    ReflectCache.methods.put(-537693987, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }
        // Second pass narrows each unmasked long to a char, again advancing only through the
        // reflected call.
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < encoded.length) {
            chars[state.index] = (char) (int) values[state.index];
            try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectCache.methods.get(-537693987);
                if (method == null) {
                    int first = 5 - (android.os.Process.myTid() >> 22);
                    int second = TextUtils.indexOf("", '0') + 1;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectCache.findClass(first, second,
                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 628)))
                            .getMethod("", Object.class, Object.class);
                    ReflectCache.methods.put(-537693987, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }
        // The characters from the second pass become the output string in out[0].
        out[0] = new String(chars);
    }

    // Intentionally does nothing.
    private final void onNoOpAction(PermissionType2 step, FragmentActivity host) {
    }

    /**
     * Produces count*4+1 bytes: the first is base*4+119 and each later byte is the previous minus
     * the next table entry, read from index start+5 onward. With count 0 only the first byte is
     * written and the method returns before any table read.
     */
    private static void decodeName(short base, byte start, short count, Object[] out) {
        int length = count * 4 + 1;
        int index = start + 4;
        int value = base * 4 + 119;
        byte[] table = DECODE_TABLE;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value += -last;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            index++;
            if (position == last) {
                // The String(byte[], int) constructor makes each char (hibyte << 8) | (b & 0xff);
                // with hibyte 0 every byte maps to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += -table[index];
        }
    }

    static void initDecodeKey() {
        // Fixed constant, assigned from the static initialiser before any decode call.
        decodeKey = -6616216177075517791L;
    }

    /**
     * The type parameter is erased, so the unchecked cast lets checked exceptions escape without a
     * throws clause; it never returns, and the RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Maps PermissionStatus ordinals to the case numbers used in rebuildSteps; ordinals left
     * unmapped stay 0 and fall to the default branch.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized from the enum at runtime, so every current ordinal has a slot.
            int[] mapping = new int[PermissionStatus.values().length];
            try {
                // NoSuchFieldError is caught so that a constant missing at runtime just leaves its
                // case unmapped.
                mapping[PermissionStatus.GRANTED.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PermissionStatus.DENIED.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
