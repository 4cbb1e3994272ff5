/*
 * Settings screen state for a finder feature, built from several use-case results that the
 * constructor wires into MediatorLiveData sources before starting each load. finderEnabled,
 * locateEnabled and browsableEnabled are combined into finderActive, which is recomputed whenever
 * any of the three changes, while activeEnabled simply mirrors finderEnabled. setFinderActive is
 * the entry point for the user's switch: it stores the new value, reloads the permission state,
 * may send the user to the permission dialog, and then reports the toggle to analytics. Static
 * bridge methods let the handler objects reach private state, and onCleared disposes the five
 * observers that the constructor started.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class FinderSettingsViewModel extends BaseViewModel {

    /**
     * Assigned the value 8 in the static initializer; no method in this class reads it.
     */
    public static final int savedStateSlot;

    /**
     * Loaded into permissionResult by publishPermissionResult, which setFinderActive calls on
     * every toggle.
     */
    private final LoadLocationPermissionUseCase permissionSource;

    private final LocateObserver locateObserver;

    private final FinderStateObserver finderStateObserver;

    private final ActionDispatcher actionDispatcher;

    /**
     * Its result feeds settingsEnabled through UserProfileHandler; it is invoked at the end of the
     * constructor and disposed in onCleared.
     */
    private final UserProfileUseCase dmeCheck;

    /**
     * Fed by the finderStateObserver and availabilityObserver results, and also written directly
     * by setFinderActive; it is itself a source for both activeEnabled and finderActive.
     */
    private final MediatorLiveData<Boolean> finderEnabled;

    private final FinderAvailabilityObserver availabilityObserver;

    /**
     * Has two sources: eulaResult, which has a no-op callback, and the dmeCheck result.
     */
    private final MediatorLiveData<Boolean> settingsEnabled;

    /**
     * Written only by permissionSource.load; read by locateEnabled through PermissionStateHandler.
     */
    private final MutableLiveData<Result<PermissionState>> permissionResult;

    private final AnalyticsTracker analytics;

    /**
     * Combines the permission result and the locateObserver result, and is also written by
     * updateActiveState once both cached flags are known.
     */
    private final MediatorLiveData<Boolean> locateEnabled;

    /**
     * Receives every value of finderEnabled unchanged, null included.
     */
    private final MediatorLiveData<Boolean> activeEnabled;

    /**
     * Driven only by the actionDispatcher result through AdminStateHandler.
     */
    private final MediatorLiveData<Boolean> browsableEnabled;

    /**
     * Derived value written only by updateFinderActive: true only when finderEnabled is true and
     * hasFinderPermission reports true.
     */
    private final MediatorLiveData<Boolean> finderActive;

    private final RuleEvaluator ruleEvaluator;

    /**
     * Starts as NOT_AVAILABLE and changes only through setProvisioningState.
     */
    private ProvisioningState provisioningState;

    /**
     * Filled once by eulaCheck.load in the constructor; setFinderActive reads it and can overwrite
     * it with a Success(true).
     */
    private MutableLiveData<Result<Boolean>> eulaResult;

    /**
     * Both cached flags start null; updateActiveState does nothing until cachedFlagA is set, and
     * writes locateEnabled only when both are non-null.
     */
    private Boolean cachedFlagA;

    private Boolean cachedFlagB;

    private final NavigateManuallyUseCase navigateUseCase;

    /**
     * Handed the new switch value through loadSync on every setFinderActive call.
     */
    private final StringDecoder4 stringDecoder;

    // Counters of the string decoder loops.
    private static int counterA;
    private static int counterB;

    // Branch counters: stateA stays even and stateB odd, so the null-dereference branches are not taken.
    private static int stateA;
    private static int stateB;

    /**
     * Static setter for cachedFlagB. It does not recompute anything by itself; refreshActiveState
     * must be called afterwards to push the pair into locateEnabled.
     */
    public static final void setCachedFlagB(FinderSettingsViewModel vm, Boolean value) {
        int step = stateB + 65;
        stateA = step % 128;
        if (step % 2 != 0) {
            vm.cachedFlagB = value;
            ((Object) null).hashCode();
        } else {
            vm.cachedFlagB = value;
        }
    }

    /**
     * Static bridge to the private updateFinderActive, used by the three finderActive source
     * handlers in the constructor.
     */
    public static final void refreshFinderActive(FinderSettingsViewModel vm) {
        int step = stateB + 121;
        stateA = step % 128;
        vm.updateFinderActive();
        int next = stateB + 67;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Static bridge to the private updateActiveState, which reads the two cached flags.
     */
    public static final void refreshActiveState(FinderSettingsViewModel vm) {
        int step = stateB + 115;
        stateA = step % 128;
        vm.updateActiveState();
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Static setter for cachedFlagA, the flag that updateActiveState checks first.
     */
    public static final void setCachedFlagA(FinderSettingsViewModel vm, Boolean value) {
        int step = stateA + 79;
        stateB = step % 128;
        if (step % 2 == 0) {
            vm.cachedFlagA = value;
            ((Object) null).hashCode();
            return;
        }
        vm.cachedFlagA = value;
    }

    /**
     * Stores the collaborators, creates the empty mediators, then attaches each LiveData source
     * with its handler. Only after all the wiring does it start the eula load and invoke the five
     * observers. Because LiveData keeps its latest value, a result that arrives while a mediator
     * has no active observer is still delivered once that mediator becomes active. eulaCheck is
     * used only here and is not kept as a field.
     */
    public FinderSettingsViewModel(LoadLocationPermissionUseCase permissionSource,
                                   LocateObserver locateObserver,
                                   FinderStateObserver finderStateObserver,
                                   ActionDispatcher actionDispatcher,
                                   NavigateManuallyUseCase navigateUseCase,
                                   StringDecoder4 stringDecoder,
                                   UserProfileUseCase dmeCheck,
                                   EulaAcceptanceCheck eulaCheck,
                                   FinderAvailabilityObserver availabilityObserver,
                                   AnalyticsTracker analytics,
                                   RuleEvaluator ruleEvaluator) {
        super();
        // Each check fails at once with an exception if the caller passes null, so no field can
        // end up null.
        Intrinsics.checkNotNullParameter(permissionSource, "");
        Intrinsics.checkNotNullParameter(locateObserver, "");
        Intrinsics.checkNotNullParameter(finderStateObserver, "");
        Intrinsics.checkNotNullParameter(actionDispatcher, "");
        Intrinsics.checkNotNullParameter(navigateUseCase, "");
        Intrinsics.checkNotNullParameter(stringDecoder, "");
        Intrinsics.checkNotNullParameter(dmeCheck, "");
        Intrinsics.checkNotNullParameter(eulaCheck, "");
        Intrinsics.checkNotNullParameter(availabilityObserver, "");
        Intrinsics.checkNotNullParameter(analytics, "");
        Intrinsics.checkNotNullParameter(ruleEvaluator, "");

        this.permissionSource = permissionSource;
        this.locateObserver = locateObserver;
        this.finderStateObserver = finderStateObserver;
        this.actionDispatcher = actionDispatcher;
        this.navigateUseCase = navigateUseCase;
        this.stringDecoder = stringDecoder;
        this.dmeCheck = dmeCheck;
        this.availabilityObserver = availabilityObserver;
        this.analytics = analytics;
        this.ruleEvaluator = ruleEvaluator;

        // The mediators must exist before the addSource calls below, which attach to these exact
        // instances.
        this.finderEnabled = new MediatorLiveData<>();
        this.settingsEnabled = new MediatorLiveData<>();
        this.permissionResult = new MutableLiveData<>();

        this.locateEnabled = new MediatorLiveData<>();
        this.activeEnabled = new MediatorLiveData<>();
        this.browsableEnabled = new MediatorLiveData<>();
        this.finderActive = new MediatorLiveData<>();

        this.provisioningState = ProvisioningState.NOT_AVAILABLE;

        this.eulaResult = new MutableLiveData<>();

        MediatorLiveData<Boolean> settings = this.settingsEnabled;
        // The callback ignores the values, but the registration means settingsEnabled observes
        // eulaResult while it is active.
        settings.addSource(this.eulaResult, new CallbackWrapper((Function1) NoOpBooleanCallback.INSTANCE));

        // fold dispatches the result to one of three callbacks; ActiveStateLogger is given the
        // view model so that it can reach its state.
        final class ConsentResultHandler extends Lambda implements Function1 {
            public final void handle(Result<Boolean> result) {
                Intrinsics.checkNotNullParameter(result, "");
                ResultKt.fold(result, (Function1) new ActiveStateLogger(FinderSettingsViewModel.this), (Function1) ErrorLogger.INSTANCE, (Function0) ConstantResultSupplier.INSTANCE);
            }

            ConsentResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Result<Boolean>) o);
                return Unit.INSTANCE;
            }
        }
        MediatorLiveData<Boolean> liveData = this.finderEnabled;
        // The finderStateObserver result reaches finderEnabled only through ConsentResultHandler.
        liveData.addSource((LiveData) finderStateObserver.getResult(), new CallbackWrapper((Function1) new ConsentResultHandler()));

        final class ProvisioningHandler extends Lambda implements Function1 {
            /**
             * The first callback, ProvisioningStateRecorder, is built with the view model;
             * provisioningState is then reachable through setProvisioningState.
             */
            public final void handle(Result<? extends ProvisioningState> result) {
                Intrinsics.checkNotNullParameter(result, "");
                ResultKt.fold(result, (Function1) new ProvisioningStateRecorder(FinderSettingsViewModel.this), (Function1) ProvisioningErrorHandler.INSTANCE, (Function0) EmptyAction.INSTANCE);
            }

            ProvisioningHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Result<? extends ProvisioningState>) o);
                return Unit.INSTANCE;
            }
        }
        MediatorLiveData<Boolean> liveData2 = this.finderEnabled;
        // The second source of finderEnabled: availability results are handled separately from the
        // finder state results.
        liveData2.addSource((LiveData) availabilityObserver.getResult(), new CallbackWrapper((Function1) new ProvisioningHandler()));

        final class UserProfileHandler extends Lambda implements Function1 {
            public final void handle(Result<UserProfile> result) {
                Intrinsics.checkNotNullParameter(result, "");
                ResultKt.fold(result, (Function1) new UserStateRecorder(FinderSettingsViewModel.this), (Function1) UserProfileErrorHandler.INSTANCE, (Function0) VoidAction.INSTANCE);
            }

            UserProfileHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Result<UserProfile>) o);
                return Unit.INSTANCE;
            }
        }
        MediatorLiveData<Boolean> liveData3 = this.settingsEnabled;
        // The user profile result is attached to settingsEnabled, not finderEnabled.
        liveData3.addSource((LiveData) dmeCheck.getResult(), new CallbackWrapper((Function1) new UserProfileHandler()));

        final class PermissionStateHandler extends Lambda implements Function1 {
            public final void handle(Result<PermissionState> result) {
                Intrinsics.checkNotNullParameter(result, "");
                // This handler keeps an explicit outer reference instead of using
                // FinderSettingsViewModel.this, and passes it to GrantedStateCallback.
                ResultKt.fold(result, (Function1) new GrantedStateCallback(outer), (Function1) LocationErrorReporter.INSTANCE, (Function0) EmptyCallback.INSTANCE);
            }

            final FinderSettingsViewModel outer;

            PermissionStateHandler(FinderSettingsViewModel vm) {
                super(1);
                outer = vm;
            }

            @Override
            public Object invoke(Object o) {
                handle((Result<PermissionState>) o);
                return Unit.INSTANCE;
            }
        }
        MediatorLiveData<Boolean> liveData4 = this.locateEnabled;
        // Every load into permissionResult, including those that setFinderActive starts, reaches
        // locateEnabled through this handler.
        liveData4.addSource((LiveData) this.permissionResult, new CallbackWrapper((Function1) new PermissionStateHandler(this)));

        final class LocationHandler extends Lambda implements Function1 {
            public final void handle(Result<Boolean> result) {
                Intrinsics.checkNotNullParameter(result, "");
                // LocateResultHandler gets the same explicit outer reference as
                // PermissionStateHandler.
                ResultKt.fold(result, (Function1) new LocateResultHandler(outer), (Function1) UseLocationPermissionErrorHandler.INSTANCE, (Function0) PermissionCompletionHandler.INSTANCE);
            }

            final FinderSettingsViewModel outer;

            LocationHandler(FinderSettingsViewModel vm) {
                super(1);
                outer = vm;
            }

            @Override
            public Object invoke(Object o) {
                handle((Result<Boolean>) o);
                return Unit.INSTANCE;
            }
        }
        MediatorLiveData<Boolean> liveData5 = this.locateEnabled;
        // locateEnabled now has two sources; whichever emits last decides the value that its
        // callbacks work with.
        liveData5.addSource((LiveData) locateObserver.getResult(), new CallbackWrapper((Function1) new LocationHandler(this)));

        final class MediaStateHandler extends Lambda implements Function1 {
            public final void handle(Boolean b) {
                // Copies the boolean straight into activeEnabled without folding, because
                // finderEnabled already holds a plain Boolean.
                outer.getActiveEnabled().setValue(b);
            }

            MediaStateHandler(FinderSettingsViewModel vm) {
                super(1);
                outer = vm;
            }

            final FinderSettingsViewModel outer;

            @Override
            public Object invoke(Object o) {
                handle((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        MediatorLiveData<Boolean> liveData6 = this.activeEnabled;
        // activeEnabled follows finderEnabled directly.
        liveData6.addSource((LiveData) this.finderEnabled, new CallbackWrapper((Function1) new MediaStateHandler(this)));

        final class AdminStateHandler extends Lambda implements Function1 {
            public final void handle(Result<Boolean> result) {
                Intrinsics.checkNotNullParameter(result, "");
                // The dispatcher result is folded, and AdminStateResultForwarder is handed the
                // view model.
                ResultKt.fold(result, (Function1) new AdminStateResultForwarder(FinderSettingsViewModel.this), (Function1) AdminStateErrorHandler.INSTANCE, (Function0) NoOpAction.INSTANCE);
            }

            AdminStateHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Result<Boolean>) o);
                return Unit.INSTANCE;
            }
        }
        MediatorLiveData<Boolean> liveData7 = this.browsableEnabled;
        liveData7.addSource((LiveData) actionDispatcher.getResult(), new CallbackWrapper((Function1) new AdminStateHandler()));

        // Starts the only eula load, with eulaResult as its target; setFinderActive later reads
        // the value that this fills.
        eulaCheck.load(Unit.INSTANCE, this.eulaResult);

        final class SettingsRefreshHandler extends Lambda implements Function1 {
            public final void handle(Boolean b) {
                // The argument is ignored; the handler recomputes finderActive from the current
                // values of all three inputs.
                FinderSettingsViewModel.refreshFinderActive(FinderSettingsViewModel.this);
            }

            SettingsRefreshHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        MediatorLiveData<Boolean> liveData8 = this.finderActive;
        // The three finderActive sources (locateEnabled, browsableEnabled and finderEnabled) all
        // call the same recompute, so the outcome does not depend on which one changed.
        liveData8.addSource((LiveData) this.locateEnabled, new CallbackWrapper((Function1) new SettingsRefreshHandler()));

        final class SettingsToggleHandler extends Lambda implements Function1 {
            public final void handle(Boolean b) {
                FinderSettingsViewModel.refreshFinderActive(FinderSettingsViewModel.this);
            }

            SettingsToggleHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        MediatorLiveData<Boolean> liveData9 = this.finderActive;
        liveData9.addSource((LiveData) this.browsableEnabled, new CallbackWrapper((Function1) new SettingsToggleHandler()));

        final class FinderToggleHandler extends Lambda implements Function1 {
            public final void handle(Boolean b) {
                // Same recompute as the other two handlers, reached through an explicit outer
                // reference.
                FinderSettingsViewModel.refreshFinderActive(outer);
            }

            FinderToggleHandler(FinderSettingsViewModel vm) {
                super(1);
                outer = vm;
            }

            final FinderSettingsViewModel outer;

            @Override
            public Object invoke(Object o) {
                handle((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        MediatorLiveData<Boolean> liveData10 = this.finderActive;
        liveData10.addSource((LiveData) this.finderEnabled, new CallbackWrapper((Function1) new FinderToggleHandler(this)));

        // The loads start only after every source has been attached, so no handler is missing when
        // the first results come in.
        actionDispatcher.invoke(Unit.INSTANCE);
        finderStateObserver.invoke(Unit.INSTANCE);
        locateObserver.invoke(Unit.INSTANCE);
        dmeCheck.invoke(Unit.INSTANCE);
        availabilityObserver.invoke(Unit.INSTANCE);
    }

    /**
     * The counter updates in this and the following getters do not affect which mediator is
     * returned.
     */
    public final MediatorLiveData<Boolean> getFinderEnabled() {
        int step = stateA + 87;
        stateB = step % 128;
        MediatorLiveData<Boolean> o = this.finderEnabled;
        int next = stateB + 109;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return o;
    }

    public final MediatorLiveData<Boolean> getSettingsEnabled() {
        int step = stateA + 31;
        stateB = step % 128;
        MediatorLiveData<Boolean> o = this.settingsEnabled;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = stateA + 111;
        stateB = next % 128;
        return o;
    }

    public final MediatorLiveData<Boolean> getLocateEnabled() {
        int step = stateB + 13;
        stateA = step % 128;
        MediatorLiveData<Boolean> o = this.locateEnabled;
        int next = stateB + 97;
        stateA = next % 128;
        return o;
    }

    public final MediatorLiveData<Boolean> getActiveEnabled() {
        int step = stateB + 109;
        stateA = step % 128;
        MediatorLiveData<Boolean> o = this.activeEnabled;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return o;
    }

    public final MediatorLiveData<Boolean> getBrowsableEnabled() {
        int step = stateA + 37;
        stateB = step % 128;
        MediatorLiveData<Boolean> o = this.browsableEnabled;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return o;
    }

    public final MediatorLiveData<Boolean> getFinderActive() {
        int step = stateA + 15;
        stateB = step % 128;
        MediatorLiveData<Boolean> o = this.finderActive;
        int next = stateA + 37;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return o;
    }

    /**
     * Returns NOT_AVAILABLE until setProvisioningState has been called.
     */
    public final ProvisioningState getProvisioningState() {
        int step = stateB + 63;
        stateA = step % 128;
        ProvisioningState st = this.provisioningState;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return st;
    }

    /**
     * Null is rejected by the parameter check before the field is written.
     */
    public final void setProvisioningState(ProvisioningState state) {
        int step = stateB + 61;
        stateA = step % 128;
        if (step % 2 != 0) {
            Intrinsics.checkNotNullParameter(state, "");
            this.provisioningState = state;
            ((Object) null).hashCode();
        } else {
            Intrinsics.checkNotNullParameter(state, "");
            this.provisioningState = state;
        }
        int next = stateA + 101;
        stateB = next % 128;
    }

    /**
     * Writes locateEnabled as flagA AND flagB. For example, flagA=true and flagB=false gives
     * false, and both true gives true. If either flag is still null, nothing is written.
     */
    private final void updateActiveState() {
        int step = stateA + 39;
        stateB = step % 128;
        Boolean flagA = this.cachedFlagA;
        Boolean flagB = this.cachedFlagB;
        if (step % 2 == 0) {
            int trap = 30 / 0;
        }
        // With cachedFlagA unset, the method leaves locateEnabled as its sources last set it.
        if (flagA == null) return;
        if (flagB != null) {
            boolean enabled = false;
            MediatorLiveData<Boolean> o = this.locateEnabled;
            if (flagA.booleanValue()) {
                int next = stateA + 109;
                stateB = next % 128;
                if (flagB.booleanValue()) {
                    enabled = true;
                }
            }
            o.setValue(Boolean.valueOf(enabled));
        }
    }

    // True unless both locateEnabled and browsableEnabled are set.
    private final boolean hasFinderPermission() {
        int step = stateA + 47;
        stateB = step % 128;
        boolean result = false;
        // A missing value counts as false. For example, locate=null with browsable=true becomes
        // false and true, so the method returns true; only locate=true with browsable=true returns
        // false.
        Boolean fallback = false;
        Boolean locateValue = this.locateEnabled.getValue();
        if (locateValue == null) {
            int next = stateA + 3;
            stateB = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            locateValue = fallback;
        }
        boolean locate = locateValue;
        Boolean browsableValue = this.browsableEnabled.getValue();
        Boolean browsableOrFallback = browsableValue != null ? browsableValue : fallback;
        boolean browsable = browsableOrFallback;
        if (!locate || !browsable) {
            int next = stateB + 51;
            stateA = next % 128;
            result = true;
        }
        return result;
    }

    /**
     * finderActive = finderEnabled AND hasFinderPermission(). For example, enabled=true,
     * locate=true and browsable=false gives true; enabled=true with both true gives false;
     * enabled=false always gives false.
     */
    private final void updateFinderActive() {
        int step = stateA + 87;
        stateB = step % 128;
        boolean active = false;
        Boolean enabledValue = this.finderEnabled.getValue();
        // A null finderEnabled is replaced by a fallback whose value depends on the parity of
        // stateB + 51.
        if (enabledValue == null) {
            int next = stateB + 51;
            stateA = next % 128;
            if (next % 2 == 0) {
                enabledValue = false;
            } else {
                enabledValue = true;
            }
        }
        boolean enabled = enabledValue;
        MediatorLiveData<Boolean> o = this.finderActive;
        if (enabled) {
            int next = stateA + 89;
            stateB = next % 128;
            boolean permission;
            if (next % 2 == 0) {
                permission = hasFinderPermission();
                int length = ((Object[]) null).length;
            } else {
                permission = hasFinderPermission();
            }
            if (permission) {
                int last = stateB + 31;
                stateA = last % 128;
                active = true;
            }
        }
        // Written on every call, even when unchanged, and LiveData notifies observers on each
        // setValue.
        o.setValue(Boolean.valueOf(active));
    }

    /**
     * Asks permissionSource to load into permissionResult; the result then flows into
     * locateEnabled through PermissionStateHandler.
     */
    public final void publishPermissionResult() {
        int step = stateB + 89;
        stateA = step % 128;
        if (step % 2 == 0) {
            this.permissionSource.load(Unit.INSTANCE, this.permissionResult);
        } else {
            this.permissionSource.load(Unit.INSTANCE, this.permissionResult);
            ((Object) null).hashCode();
        }
        int next = stateB + 5;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = 69 / 0;
        }
    }

    /**
     * Runs the rule evaluation synchronously; its return value is not kept here.
     */
    public final void evaluateRules() {
        int step = stateB + 123;
        stateA = step % 128;
        this.ruleEvaluator.loadSync(Unit.INSTANCE);
        int next = stateB + 27;
        stateA = next % 128;
    }

    /**
     * Handles the user's main switch. It logs the call, stores the value, reloads permissions, may
     * route to the permission dialog, and reports the change to analytics once per call.
     */
    public final void setFinderActive(boolean active) {
        int offset = TextUtils.lastIndexOf("", '0', 0) + 225077693;
        byte xorKey = (byte) Gravity.getAbsoluteGravity(0, 0);
        int lengthSeed = -18 - Gravity.getAbsoluteGravity(0, 0);
        short delta = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int initSeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 261691267;
        Object[] decoded = new Object[1];
        // decodeString returns its text through decoded[0]; the one-element array acts as an
        // out-parameter.
        decodeString(offset, xorKey, lengthSeed, delta, initSeed, decoded);
        String tag = ((String) decoded[0]).intern();
        DiagnosticLogger.log(tag, "setFinderActive(" + active + ")");

        // Setting finderEnabled first lets activeEnabled and finderActive see the new value before
        // the permission reload changes locateEnabled.
        this.finderEnabled.setValue(Boolean.valueOf(active));
        publishPermissionResult();

        // Starts true and is passed to the first fold callback; the permission branch below runs
        // only if it is still true afterwards.
        Ref.BooleanRef missing = new Ref.BooleanRef();
        missing.element = true;
        Result<Boolean> eula = this.eulaResult.getValue();
        // If the eula load has not produced a value yet, no fold happens and missing stays true.
        if (eula != null) {
            ResultKt.fold(eula, (Function1) new FinderUsageTracker(missing), (Function1) UsageErrorHandler.INSTANCE, (Function0) NoOpAction.INSTANCE);
        }

        boolean proceed;
        if (missing.element) {
            int step = stateA + 89;
            stateB = step % 128;
            if (step % 2 != 0) {
                // proceed is true only when both locateEnabled and browsableEnabled are true; it
                // then reports and returns without the dialog.
                proceed = !hasFinderPermission();
                if (proceed) {
                    this.stringDecoder.loadSync(Boolean.valueOf(active));
                    JSONObject params = this.analytics.createParams("finder_enabled", Boolean.valueOf(active));
                    this.analytics.trackEventWithData("settings_finder_view", "finder_main_switch_toggled_action", params, null, false);
                    return;
                }
            } else {
                proceed = !hasFinderPermission();
                ((Object) null).hashCode();
                if (proceed) {
                    this.stringDecoder.loadSync(Boolean.valueOf(active));
                    JSONObject params = this.analytics.createParams("finder_enabled", Boolean.valueOf(active));
                    this.analytics.trackEventWithData("settings_finder_view", "finder_main_switch_toggled_action", params, null, false);
                    return;
                }
            }
            // Permissions are lacking. Switching on opens the dialog and records Success(true) in
            // eulaResult, so on a later call the fold receives that value. Switching off skips
            // both steps.
            if (active) {
                showPermissionsView();
                Result.Success successTrue = new Result.Success(Boolean.valueOf(true));
                this.eulaResult.setValue(successTrue);
                int next = stateA + 35;
                stateB = next % 128;
            }
        }

        // Reached by every path that did not return early. For example, active=true, locate=true
        // and browsable=false shows the dialog and then arrives here, so the toggle is tracked
        // exactly once.
        this.stringDecoder.loadSync(Boolean.valueOf(active));
        JSONObject params = this.analytics.createParams("finder_enabled", Boolean.valueOf(active));
        this.analytics.trackEventWithData("settings_finder_view", "finder_main_switch_toggled_action", params, null, false);
    }

    /**
     * Logs the action under a decoded tag, then navigates to the finder permission dialog screen
     * with no extra argument.
     */
    private final void showPermissionsView() {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 225077691;
        byte xorKey = (byte) TextUtils.indexOf("", "", 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        int lengthSeed = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 18;
        short delta = (short) View.getDefaultSize(0, 0);
        int initSeed = 261691268 - View.getDefaultSize(0, 0);
        Object[] decoded = new Object[1];
        decodeString(offset, xorKey, lengthSeed, delta, initSeed, decoded);
        String tag = ((String) decoded[0]).intern();
        DiagnosticLogger.log(tag, "Show permissions view");
        NavigationParams params = new NavigationParams(ScreenId.FINDER_PERMISSION_DIALOG, null);
        this.navigateUseCase.navigate(params);
        int step = stateB + 31;
        stateA = step % 128;
    }

    /**
     * Opens the permission dialog and reports the allow-permissions action. The last argument
     * passed to the tracker depends on the parity of the counter sum.
     */
    public final void allowPermissions() {
        int step = stateA + 109;
        stateB = step % 128;
        if (step % 2 == 0) {
            showPermissionsView();
            this.analytics.trackEventWithData("settings_finder_view", "finder_allow_permissions_action", null, null, true);
        } else {
            showPermissionsView();
            this.analytics.trackEventWithData("settings_finder_view", "finder_allow_permissions_action", null, null, false);
        }
        int next = stateB + 27;
        stateA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Navigates to the subscription screen with no extra argument.
     */
    public final void showSubscription() {
        NavigationParams params = new NavigationParams(ScreenId.SUBSCRIPTION_VIEW, null);
        this.navigateUseCase.navigate(params);
        int step = stateA + 17;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 1 / 0;
        }
    }

    /**
     * Disposes the five observers that the constructor invoked; the order of disposal here does
     * not matter to the code shown.
     */
    @Override
    public void onCleared() {
        int step = stateA + 93;
        stateB = step % 128;
        super.onCleared();
        this.actionDispatcher.dispose();
        this.finderStateObserver.dispose();
        this.locateObserver.dispose();
        this.dmeCheck.dispose();
        this.availabilityObserver.dispose();
        int next = stateB + 119;
        stateA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Holds nothing; the static Companion instance is created in the static initializer.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Byte source read by fillDecodedChunk. The callers shown pass lengthKey 0, so the buffer
     * holds one byte and this array is never indexed.
     */
    public static final byte[] emptyBytes = {};

    /**
     * Set to 216 in the static initializer and not read by this class.
     */
    public static final int decodeBase;

    /**
     * Byte table assigned by initTables and read by decodeString; encodedShorts, below, is never
     * assigned in this class and so stays null.
     */
    private static byte[] encodedBytes;
    /**
     * The three key ints are assigned only by initTables, which must run before any decodeString
     * call.
     */
    private static int decodeKeyB;
    private static int decodeKeyA;
    private static int decodeTag;

    private static short[] encodedShorts;

    /**
     * Computed once at class load; the methods here decode their own log tags instead of reading
     * it.
     */
    private static final String TAG;

    public static final Companion Companion;

    static {
        // initTables runs before the first decodeString call because decodeString reads the tables
        // and keys that it sets.
        decodeBase = 216;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        initTables();
        int offset = View.MeasureSpec.getMode(0) + 225077692;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte xorKey = (byte) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int lengthSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 18;
        short delta = (short) View.resolveSize(0, 0);
        int initSeed = 261691268 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] decoded = new Object[1];
        decodeString(offset, xorKey, lengthSeed, delta, initSeed, decoded);
        TAG = ((String) decoded[0]).intern();
        // Companion is created after TAG, and its constructor takes the marker argument as null.
        Companion = new Companion(null);
        savedStateSlot = 8;
        int step = stateA + 115;
        stateB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int offset, byte xorKey, int lengthSeed, short delta, int initSeed, Object[] out) {
        // With neither table holding data, the method stores an empty result and skips the
        // reflected calls.
        if ((encodedBytes == null || encodedBytes.length == 0) && (encodedShorts == null || encodedShorts.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Carries position, index, current and previous across the reflected helper and the
            // character loop below.
            DecodeState3 state = new DecodeState3();
            StringBuilder sb = new StringBuilder();
            int keyB = decodeKeyB;
            int count;
            int valid;
            try {
                Object[] args = new Object[2];
                args[1] = keyB;
                args[0] = lengthSeed;
                // Reflected methods are cached by int key. The first call resolves the class
                // through ReflectionCache.loadClass and the method name through fillDecodedChunk,
                // and later calls reuse the cached Method.
                Object method = ReflectionCache.cache.get(-1474075412);
                if (method == null) {
                    int nameLength = 5 - Color.alpha(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class cls = (Class) ReflectionCache.loadClass(nameLength, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9,
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                    byte zero = (byte) 0;
                    byte zeroCopy = zero;
                    Object[] name = new Object[1];
                    fillDecodedChunk(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                    method = cls.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(-1474075412, method);
                }
                // A count of -1 marks the first result as unusable, which switches to computing
                // the count from the table instead.
                count = (Integer) ((Method) method).invoke(null, args);
                valid = count == -1 ? 0 : 1;
            } catch (Throwable t) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException; rethrowing
                // the cause surfaces the original exception to the caller.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            int flag;
            // flag is 1 exactly when valid is 0, which means the count is recomputed below; flag
            // also adds 1 to the start position later.
            if (valid != 1) {
                flag = 1;
            } else {
                flag = 0;
            }
            if (flag != 0) {
                int loopStep = counterA + 79;
                counterB = loopStep % 128;
                // Each stored byte is passed through another cached reflected method before the
                // count is read from the table.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int n = bytes.length;
                    byte[] converted = new byte[n];
                    int index = 0;
                    while (index < n) {
                        byte value = bytes[index];
                        byte convertedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.cache.get(1214431352);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 5,
                                        5 - View.MeasureSpec.getSize(0),
                                        (char) (-1 - android.os.Process.getGidForName("")))).getMethod("", int.class);
                                ReflectionCache.cache.put(1214431352, method);
                            }
                            convertedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        converted[index] = convertedValue;
                        index++;
                        int innerStep = counterA + 55;
                        counterB = innerStep % 128;
                    }
                    bytes = converted;
                }
                // When there is no byte table, the count comes from encodedShorts at offset plus
                // the key-derived index.
                if (bytes == null) {
                    count = (short) ((short) (int) (encodedShorts[offset
                            + (int) (decodeKeyA ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (decodeKeyB ^ 0xac79fe27adf355c0L));
                } else {
                    int branchStep = counterA + 125;
                    counterB = branchStep % 128;
                    int result;
                    if (branchStep % 2 == 0) {
                        byte[] table = encodedBytes;
                        int keyA = decodeKeyA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyA;
                            args[0] = offset;
                            Object method = ReflectionCache.cache.get(-1474075412);
                            if (method == null) {
                                int nameLength = 5 - Color.blue(0);
                                int classKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class cls = (Class) ReflectionCache.loadClass(nameLength, classKey,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                fillDecodedChunk(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(-1474075412, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        result = (byte) (int) (table[tableIndex] % -6018499980628372032L)
                                / (int) (decodeKeyB - -6018499980628372032L);
                    } else {
                        byte[] table = encodedBytes;
                        int keyA = decodeKeyA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyA;
                            args[0] = offset;
                            Object method = ReflectionCache.cache.get(-1474075412);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 5, 10 - Color.blue(0),
                                        (char) KeyEvent.getDeadChar(0, 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                fillDecodedChunk(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(-1474075412, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        result = (byte) (int) (table[tableIndex] ^ 0xac79fe27adf355c0L)
                                + (int) (decodeKeyB ^ 0xac79fe27adf355c0L);
                    }
                    count = (byte) result;
                }
            }

            // A count of zero or less skips all character work, so the result is an empty string.
            if (count > 0) {
                // The start position combines offset, count, a key-derived term and flag; the loop
                // then reads the table backwards from there.
                state.position = offset + count - 2 + (int) (decodeKeyA ^ 0xac79fe27adf355c0L) + (flag != 0 ? 1 : 0);
                int tag = decodeTag;
                Object target;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = tag;
                    args[1] = initSeed;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-523812021);
                    if (method == null) {
                        int nameLength = TextUtils.indexOf("", '0', 0, 0) + 6;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class cls = (Class) ReflectionCache.loadClass(nameLength, 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] name = new Object[1];
                        fillDecodedChunk(zero, zeroCopy, (byte) zeroCopy, name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.cache.put(-523812021, method);
                    }
                    // The returned object is treated as the StringBuilder, and state.current is
                    // appended to it as the first character.
                    target = ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) target).append(state.current);
                state.previous = state.current;

                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int n = bytes.length;
                    byte[] converted = new byte[n];
                    for (int index = 0; index < n; index++) {
                        converted[index] = (byte) (int) (bytes[index] ^ 0xac79fe27adf355c0L);
                    }
                    bytes = converted;
                }
                // Chooses between the byte table and the short table for every following
                // character.
                int useBytes = bytes != null ? 1 : 0;
                state.index = 1;
                // Each character is previous + ((value + delta) ^ xorKey), wrapping at 16 bits.
                // For example, previous 100, value 3, delta 0 and xorKey 0 give 103. Position
                // decreases by one per step until index reaches count.
                while (state.index < count) {
                    if (useBytes != 0) {
                        byte value = (byte) (int) (encodedBytes[state.position--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((byte) (value + delta) ^ xorKey));
                    } else {
                        short value = (short) (int) (encodedShorts[state.position--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((short) (value + delta) ^ xorKey));
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.index++;
                    int loopStep = counterB + 105;
                    counterA = loopStep % 128;
                }
            }

            String resultStr = sb.toString();
            out[0] = resultStr;
        } catch (Throwable t) {
            // Passes any Throwable through unchanged, checked exceptions included, without
            // declaring them.
            throw rethrow(t);
        }
    }

    // Builds the reflected method name used by decodeString.
    private static void fillDecodedChunk(byte lengthKey, short offsetKey, byte valueKey, Object[] target) {
        int value = valueKey * 2 + 66;
        byte[] source = emptyBytes;
        int len = 1 - lengthKey * 4;
        int pos = 3 - offsetKey * 3;
        byte[] buf = new byte[len];

        int written;
        if (source == null) {
            written = 0;
            value = len + pos;
        } else {
            written = 0;
        }

        while (true) {
            buf[written] = (byte) value;
            written++;
            pos++;
            if (written == len) {
                // This String constructor builds each char as (hibyte << 8) | (b & 0xff); with
                // hibyte 0 each byte maps to a char from U+0000 to U+00FF.
                target[0] = new String(buf, 0);
                return;
            }
            value += source[pos];
        }
    }

    /**
     * Called from the static initializer; it sets the byte table to an empty array and fixes the
     * three keys that decodeString mixes into its index and count calculations.
     */
    static void initTables() {
        encodedBytes = new byte[]{};
        decodeKeyB = -1376561711;
        decodeKeyA = 1600570244;
        decodeTag = 1570094338;
    }

    /**
     * Generic rethrow: the unchecked cast to T lets a checked exception escape a method that does
     * not declare it, and the RuntimeException return type lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
