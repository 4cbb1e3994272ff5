package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class LocationPermissionFlow extends StepsViewModel {
    private static long decodeKey;
    public static final byte[] DECODE_TABLE = {};
    private static final String DECODED_LABEL;
    public static final Companion Companion;
    public static final int $stable;
    private boolean deviceAdminAllowed;
    private boolean deviceAdminSkipped;
    private LocationPermission permissionState;
    private Boolean locationServicesEnabled;
    private boolean useLocationAllowed;
    private Boolean deviceAdminGranted;
    private boolean locationAccessSkipped;
    private UserProfile userProfile;
    private Boolean finderEnabled;
    private boolean fineLocationPending;
    private final StatusWatcher statusWatcher;
    private final LoadLocationPermissionUseCase loadLocationPermission;
    private final StateMonitor stateMonitor;
    private final FlagMonitor flagMonitor;
    private final LocationAccessSkipStore locationAccessSkipStore;
    private final DeviceAdminLauncher deviceAdminLauncher;
    private final DeviceAdminSkipStore deviceAdminSkipStore;
    private final FeatureToggleStore featureToggleStore;
    private final FlowCompletionStore completionStore;
    private final AnalyticsTracker analyticsTracker;
    private final PermissionRequester permissionRequester;
    private final LiveValue<Outcome<LocationPermission>> permissionStateResult;
    private final LiveValue<Boolean> skipLocationConfirmation;

    static {
        initDecodeKey();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int seed = 36856 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(seed, encoded, result);
        DECODED_LABEL = ((String) result[0]).intern();
        Companion = new Companion(null);
        $stable = 8;
    }

    public static final void access$setFinderEnabled$p(LocationPermissionFlow flow, Boolean finderEnabled) {
        flow.finderEnabled = finderEnabled;
    }

    public static final void access$setPermissionState$p(LocationPermissionFlow flow, LocationPermission permissionState) {
        flow.permissionState = permissionState;
    }

    public static final void access$onSkipDeviceAdmin(LocationPermissionFlow flow, PermissionStep step) {
        flow.onSkipDeviceAdmin(step);
    }

    public static final void access$onAllowUseLocation(LocationPermissionFlow flow, PermissionStep step, ScreenHost host) {
        flow.onAllowUseLocation(step, host);
    }

    public static final void access$rebuildSteps(LocationPermissionFlow flow) {
        flow.rebuildSteps();
    }

    public static final void access$setDeviceAdminGranted$p(LocationPermissionFlow flow, Boolean deviceAdminGranted) {
        flow.deviceAdminGranted = deviceAdminGranted;
    }

    public static final void access$onAllowDeviceAdmin(LocationPermissionFlow flow, PermissionStep step, ScreenHost host) {
        flow.onAllowDeviceAdmin(step, host);
    }

    public static final void access$onFineLocationResult(LocationPermissionFlow flow, boolean granted) {
        flow.onFineLocationResult(granted);
    }

    public static final void access$onAllowFineLocation(LocationPermissionFlow flow, PermissionStep step, ScreenHost host) {
        flow.onAllowFineLocation(step, host);
    }

    public static final void access$onUseLocationResult(LocationPermissionFlow flow, boolean granted) {
        flow.onUseLocationResult(granted);
    }

    public static final void access$setLocationServicesEnabled$p(LocationPermissionFlow flow, Boolean locationServicesEnabled) {
        flow.locationServicesEnabled = locationServicesEnabled;
    }

    public static final void access$onSkipLocationAccess(LocationPermissionFlow flow, PermissionStep step) {
        flow.onSkipLocationAccess(step);
    }

    public static final void access$onDeviceAdminResult(LocationPermissionFlow flow, boolean granted) {
        flow.onDeviceAdminResult(granted);
    }

    public static final void access$setUserProfile$p(LocationPermissionFlow flow, UserProfile userProfile) {
        flow.userProfile = userProfile;
    }

    public static final void access$requestFineLocation(LocationPermissionFlow flow, PermissionStep step) {
        flow.requestFineLocation(step);
    }

    public static final void access$onNoOpAction(LocationPermissionFlow flow, PermissionStep step, ScreenHost host) {
        flow.onNoOpAction(step, host);
    }

    public LocationPermissionFlow(StatusWatcher statusWatcher, LoadLocationPermissionUseCase loadLocationPermission,
            StateMonitor stateMonitor, FlagMonitor flagMonitor, LocationAccessSkipStore locationAccessSkipStore,
            DeviceAdminLauncher deviceAdminLauncher, DeviceAdminSkipStore deviceAdminSkipStore,
            GetUserProfileUseCase getUserProfile, FeatureToggleStore featureToggleStore,
            FlowCompletionStore completionStore, AnalyticsTracker analyticsTracker,
            PermissionRequester permissionRequester) {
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
        permissionStateResult = new LiveValue<>();
        skipLocationConfirmation = new LiveValue<>();

        final class StatusWatcherObserver extends Lambda implements Action1 {
            @Override
            public Object invoke(Object value) {
                onResult((Outcome) value);
                return UnitValue.INSTANCE;
            }

            public final void onResult(Outcome<Boolean> outcome) {
                OutcomeHandler.handle(outcome, new LocationPermissionFlow$5$3(LocationPermissionFlow.this),
                        LocationPermissionFlow$5$2.INSTANCE, LocationPermissionFlow$5$1.INSTANCE);
            }

            StatusWatcherObserver() {
                super(1);
            }
        }
        getSteps().addSource(statusWatcher.getResults(),
                new LocationPermissionFlow$ObserverAdapter(new StatusWatcherObserver()));

        final class PermissionStateObserver extends Lambda implements Action1 {
            final LocationPermissionFlow flow;

            @Override
            public Object invoke(Object value) {
                onResult((Outcome) value);
                return UnitValue.INSTANCE;
            }

            public final void onResult(Outcome<LocationPermission> outcome) {
                OutcomeHandler.handle(outcome, new LocationPermissionFlow$2$5(flow),
                        LocationPermissionFlow$2$3.INSTANCE, LocationPermissionFlow$2$4.INSTANCE);
            }

            PermissionStateObserver(LocationPermissionFlow flow) {
                super(1);
                this.flow = flow;
            }
        }
        getSteps().addSource(permissionStateResult,
                new LocationPermissionFlow$ObserverAdapter(new PermissionStateObserver(this)));

        final class StateMonitorObserver extends Lambda implements Action1 {
            @Override
            public Object invoke(Object value) {
                onResult((Outcome) value);
                return UnitValue.INSTANCE;
            }

            public final void onResult(Outcome<Boolean> outcome) {
                OutcomeHandler.handle(outcome, new LocationPermissionFlow$1$3(LocationPermissionFlow.this),
                        LocationPermissionFlow$1$2.INSTANCE, LocationPermissionFlow$1$5.INSTANCE);
            }

            StateMonitorObserver() {
                super(1);
            }
        }
        getSteps().addSource(stateMonitor.getResults(),
                new LocationPermissionFlow$ObserverAdapter(new StateMonitorObserver()));

        final class UserProfileObserver extends Lambda implements Action1 {
            final LocationPermissionFlow flow;

            @Override
            public Object invoke(Object value) {
                onResult((Outcome) value);
                return UnitValue.INSTANCE;
            }

            public final void onResult(Outcome<UserProfile> outcome) {
                OutcomeHandler.handle(outcome, new LocationPermissionFlow$3$2(flow),
                        LocationPermissionFlow$3$5.INSTANCE, LocationPermissionFlow$3$4.INSTANCE);
            }

            UserProfileObserver(LocationPermissionFlow flow) {
                super(1);
                this.flow = flow;
            }
        }
        getSteps().addSource(getUserProfile.observe(UnitValue.INSTANCE),
                new LocationPermissionFlow$ObserverAdapter(new UserProfileObserver(this)));

        final class FlagMonitorObserver extends Lambda implements Action1 {
            @Override
            public Object invoke(Object value) {
                onResult((Outcome) value);
                return UnitValue.INSTANCE;
            }

            public final void onResult(Outcome<Boolean> outcome) {
                OutcomeHandler.handle(outcome, new LocationPermissionFlow$4$5(LocationPermissionFlow.this),
                        LocationPermissionFlow$4$1.INSTANCE, LocationPermissionFlow$4$4.INSTANCE);
            }

            FlagMonitorObserver() {
                super(1);
            }
        }
        getSteps().addSource(flagMonitor.getResults(),
                new LocationPermissionFlow$ObserverAdapter(new FlagMonitorObserver()));

        flagMonitor.start(UnitValue.INSTANCE);
        statusWatcher.start(UnitValue.INSTANCE);
        stateMonitor.start(UnitValue.INSTANCE);
        refresh();
    }

    public final LiveValue<Boolean> getSkipLocationConfirmation() {
        return skipLocationConfirmation;
    }

    @Override
    public void dispose() {
        super.dispose();
        statusWatcher.stop();
        flagMonitor.stop();
        stateMonitor.stop();
    }

    private final void rebuildSteps() {
        if (Boolean.TRUE.equals(finderEnabled)) {
            List<StepItem> list = new ArrayList<>();
            if (!locationAccessSkipped) {
                UserProfile profile = this.userProfile;
                PermissionStep locationStep;
                if (profile != null && profile.getType() == UserType.CHILD_USER) {
                    locationStep = PermissionStep.LOCATION_ACCESS_FOR_CHILD;
                } else {
                    locationStep = PermissionStep.LOCATION_ACCESS_FOR_FINDER;
                }
                LocationPermission permission = permissionState;
                PermissionStatus status = permission != null ? permission.getStatus() : null;
                int mapping = status == null ? -1 : WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
                StepItem locationItem;
                if (mapping == 1) {
                    locationItem = new StepItem(locationStep, StepAction.COMPLETED, null, null, null);
                } else if (mapping == 2) {
                    locationItem = new StepItem(locationStep, StepAction.OPEN_SETTINGS,
                            new LocationPermissionFlow$OpenSettingsPrimary(this),
                            new LocationPermissionFlow$OpenSettingsSecondary(this), null);
                } else {
                    locationItem = new StepItem(locationStep, StepAction.ALLOW_PERMISSION,
                            new LocationPermissionFlow$AllowPermissionPrimary(this),
                            new LocationPermissionFlow$AllowPermissionSecondary(this),
                            new LocationPermissionFlow$AllowPermissionTertiary(this));
                }
                list.add(locationItem);
                StepItem gpsItem;
                if (Boolean.TRUE.equals(locationServicesEnabled)) {
                    gpsItem = new StepItem(PermissionStep.USE_LOCATION_FOR_FINDER, StepAction.COMPLETED, null, null,
                            null);
                } else {
                    gpsItem = new StepItem(PermissionStep.USE_LOCATION_FOR_FINDER, StepAction.TURN_ON_GPS,
                            new LocationPermissionFlow$TurnOnGpsPrimary(this),
                            new LocationPermissionFlow$TurnOnGpsSecondary(this), null);
                }
                list.add(gpsItem);
            }
            UserProfile profile = this.userProfile;
            // The device admin step is only offered to non-child users.
            if (profile != null && profile.getType() != UserType.CHILD_USER) {
                StepItem adminItem;
                if (Boolean.TRUE.equals(deviceAdminGranted) || deviceAdminSkipped) {
                    adminItem = new StepItem(PermissionStep.DEVICE_ADMIN_FOR_FINDER, StepAction.COMPLETED, null, null,
                            null);
                } else {
                    adminItem = new StepItem(PermissionStep.DEVICE_ADMIN_FOR_FINDER, StepAction.OPEN_DEVICE_ADMIN,
                            new LocationPermissionFlow$DeviceAdminPrimary(this),
                            new LocationPermissionFlow$DeviceAdminSecondary(this), null);
                }
                list.add(adminItem);
            }
            getSteps().setItems(list);
            return;
        }
        if (Boolean.FALSE.equals(finderEnabled)) {
            getSteps().setItems(ListUtil.empty());
        }
    }

    @Override
    public void refresh() {
        loadLocationPermission.execute(UnitValue.INSTANCE, permissionStateResult);
    }

    private final void onAllowUseLocation(PermissionStep step, ScreenHost host) {
        analyticsTracker.trackEvent("permissions_view", "use_location_allowed_action", null, null, false);
        useLocationAllowed = true;
    }

    private final void onAllowFineLocation(PermissionStep step, ScreenHost host) {
        analyticsTracker.trackEvent("permissions_view", "fine_location_allowed_action", null, null, false);
        fineLocationPending = true;
    }

    private final void onAllowDeviceAdmin(PermissionStep step, ScreenHost host) {
        float minVolume = AudioTrack.getMinVolume();
        int seed = 36857 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(seed, encoded, result);
        AppLog.debug(((String) result[0]).intern(), "onAllowDeviceAdminButtonPressed()");
        deviceAdminLauncher.launch(new DeviceAdminRequest(host, 1));
        analyticsTracker.trackEvent("permissions_view", "finder_device_admin_allowed_action", null, null, false);
        deviceAdminAllowed = true;
    }

    private final void onSkipDeviceAdmin(PermissionStep step) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int seed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 36856;
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(seed, encoded, result);
        AppLog.debug(((String) result[0]).intern(), "Finder: onSkipDeviceAdminButtonPressed");
        deviceAdminSkipStore.setSkipped(true);
        deviceAdminSkipped = true;
        rebuildSteps();
        analyticsTracker.trackEvent("permissions_view", "finder_device_admin_skipped_action", null, null, false);
    }

    private final void onSkipLocationAccess(PermissionStep step) {
        int seed = ExpandableListView.getPackedPositionGroup(0L) + 36857;
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(seed, encoded, result);
        AppLog.debug(((String) result[0]).intern(), "Finder: onSkipLocationAccessButtonPressed");
        skipLocationConfirmation.post(Boolean.valueOf(true));
    }

    public final void confirmSkipLocationAccess() {
        int seed = 36857 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(seed, encoded, result);
        AppLog.debug(((String) result[0]).intern(), "Location access permission skip confirmed");
        locationAccessSkipStore.setSkipped(true);
        locationAccessSkipped = true;
        rebuildSteps();
        analyticsTracker.trackEvent("permissions_view", "finder_location_access_skipped_action", null, null, false);
    }

    @Override
    public void onProceed() {
        LocationPermission permission = permissionState;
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
                featureToggleStore.setEnabled(Boolean.FALSE);
                return;
            }
        }
        if (canFinish()) {
            completionStore.setCompleted(Boolean.valueOf(true));
        }
    }

    private final void onDeviceAdminResult(boolean granted) {
        if (deviceAdminAllowed) {
            if (granted) {
                analyticsTracker.trackEvent("permissions_view", "finder_device_admin_granted_action", null, null,
                        false);
            } else {
                analyticsTracker.trackEvent("permissions_view", "finder_device_admin_not_granted_action", null, null,
                        false);
            }
            deviceAdminAllowed = false;
        }
    }

    private final void onFineLocationResult(boolean granted) {
        if (fineLocationPending) {
            if (granted) {
                analyticsTracker.trackEvent("permissions_view", "fine_location_granted_action", null, null, false);
            } else {
                analyticsTracker.trackEvent("permissions_view", "fine_location_not_granted_action", null, null, false);
            }
            fineLocationPending = false;
        }
    }

    private final void onUseLocationResult(boolean granted) {
        if (useLocationAllowed) {
            if (granted) {
                analyticsTracker.trackEvent("permissions_view", "use_location_granted_action", null, null, false);
            } else {
                analyticsTracker.trackEvent("permissions_view", "use_location_not_granted_action", null, null, false);
            }
            useLocationAllowed = false;
        }
    }

    private final void requestFineLocation(PermissionStep step) {
        permissionRequester.request(PermissionType.ACCESS_FINE_LOCATION);
    }

    // Decodes an encoded text through reflectively resolved helper methods.
    private static void decode(int key, char[] encoded, Object[] out) {
        CipherState state = new CipherState();
        state.key = key;
        int length = encoded.length;
        long[] values = new long[length];
        state.index = 0;
        while (state.index < encoded.length) {
            int position = state.index;
            char current = encoded[state.index];
            long decoded;
            try {
                Object[] args = new Object[3];
                args[2] = state;
                args[1] = state;
                args[0] = (int) current;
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
                decoded = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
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
        out[0] = new String(chars);
    }

    // Intentionally does nothing.
    private final void onNoOpAction(PermissionStep step, ScreenHost host) {
    }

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
                out[0] = new String(result, 0);
                return;
            }
            value += -table[index];
        }
    }

    static void initDecodeKey() {
        decodeKey = -6616216177075517791L;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[PermissionStatus.values().length];
            try {
                mapping[PermissionStatus.GRANTED.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PermissionStatus.DENIED.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
