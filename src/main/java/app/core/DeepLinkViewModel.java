/*
 * Turns navigator events, notification deep links and app links into NavigationInstructions arrays
 * posted on one LiveData for the screen to act on. The constructor wires everything: it observes
 * the navigator's events forever, maps any event already pending, feeds privacy-promotion results
 * into promotionResult and provisioning init states into permissionNeeded. handleDeepLink sets the
 * handled flag, which the navigation observer reads to drop LAUNCH_FLOW events until it forwards
 * another event. dispose has to run to detach the forever-observer and clear the pending navigator
 * event.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class DeepLinkViewModel extends BaseViewModel {
    /**
     * Encoded character table read by decode; initCharTable fills it in the static block before
     * the first decode call, so that order must hold.
     */
    private static char[] charTable;
    /**
     * Byte source that decodeName walks by position, adding each byte as a delta to build
     * reflective method names.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    // Counters driving the obfuscated branch checks.
    private static int decodeBranchSeed;
    /**
     * branchSeed and branchState are static, so every instance and every accessor shares them;
     * nearly each method rewrites one of them as (other + constant) % 128, keeping them in 0..127,
     * and the parity of the intermediate sum picks between code paths.
     */
    private static int decodeBranchState;
    private static int branchSeed;
    private static int branchState;
    /**
     * Set once in the static block from decode's output, interned so equal strings share one
     * instance.
     */
    private static final String DECODED_STRING;
    public static final Companion Companion;
    public static final int STABILITY_FLAGS;
    /**
     * Set by handleDeepLink to whether the link was acted on; while true the navigation observer
     * drops LAUNCH_FLOW events, and it goes back to false as soon as the observer forwards any
     * event or when handleDeepLink finds no instructions for its target.
     */
    private boolean handled;
    private final NavigateManuallyUseCase navigateManually;
    /**
     * Run once with true during construction and queried synchronously in handleDeepLink for the
     * target to show first when the advance flag is set.
     */
    private final LaunchRouter launchRouter;
    private final Navigator navigator;
    /**
     * Queried synchronously in handleDeepLink; its result decides whether a deep link is acted on
     * unless the override extra is set.
     */
    private final SettingsHolder settingsHolder;
    private final HandleAppLinkUseCase handleAppLinkUseCase;
    /**
     * resetState runs this with false first, before the other three reset use cases.
     */
    private final SetProvisioningEnabledUseCase setProvisioningEnabled;
    private final ExecutionWrapper executionWrapper;
    private final ShowUnlockDialogUseCase showUnlockDialog;
    private final AnalyticsTracker analyticsTracker;
    private final StringUseCase stringUseCase;
    private final DecodingHandler decodingHandler;
    /**
     * Each posted value is an array: one element for navigator events, one or more for deep links,
     * in the order they should be shown.
     */
    private final MutableLiveData<NavigationInstructions[]> navigationInstructions;
    /**
     * Held in a field so dispose can pass the same instance to removeObserver; a new instance
     * would not detach the registered one.
     */
    private final Observer<Navigator.NavigationEvent> navigationObserver;
    /**
     * Receives the privacy-promotion Boolean through LoadingStateSetter; it only pulls from its
     * source while something observes it, as MediatorLiveData sources stay inactive otherwise.
     */
    private final MediatorLiveData<Boolean> promotionResult;
    /**
     * Built by withInitialValue with true and lowered to false by InitStatusChecker once
     * provisioning init has moved past its not-started and ongoing states.
     */
    private final MediatorLiveData<Boolean> permissionNeeded;
    /**
     * The same object as permissionNeeded, exposed as read-only LiveData so callers cannot set it.
     */
    private final LiveData<Boolean> permissionNeededLive;
    /**
     * Computed once in the constructor from the media-description flag; handleAppLink returns
     * without doing anything while it is false.
     */
    private boolean ready;

    static {
        nameSeed = 160;
        decodeBranchSeed = 0;
        decodeBranchState = 1;
        branchSeed = 0;
        branchState = 1;
        // Must precede the decode call below, which reads charTable.
        initCharTable();
        byte[] mask = {};
        int[] params = {};
        Object[] result = new Object[1];
        decode(mask, true, params, result);
        DECODED_STRING = ((String) result[0]).intern();
        Companion = new Companion(null);
        STABILITY_FLAGS = 8;
        // With branchSeed still 0 here, next is 79 and branchState becomes 79; 79 is odd, so the
        // selector is 96 and the block below is skipped during class initialisation.
        int next = branchSeed + 79;
        branchState = next % 128;
        if ((next % 2 == 0 ? 97 : 96) != 96) {
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static accessor the anonymous navigation observer uses to read handled; it also advances
     * both branch counters, branchState = (branchSeed + 25) % 128 and then branchSeed =
     * (branchState + 7) % 128.
     */
    public static final boolean getHandled(DeepLinkViewModel viewModel) {
        try {
            int next = branchSeed + 25;
            DeepLinkViewModel.branchState = next % 128;
            int parity = next % 2;
            boolean handled;
            int state;
            Exception error;
            try {
                handled = viewModel.handled;
                state = DeepLinkViewModel.branchState;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int next2 = state + 7;
            int seed = next2 % 128;
            try {
                branchSeed = seed;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            // When next2 is odd the stored flag is returned at once.
            if ((next2 % 2 != 0 ? 0 : 1) != 0) {
                return handled;
            }
            try {
                int quotient = 40 / 0;
                return handled;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets any Throwable leave this method unchanged even though none is
            // declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Static accessor InitStatusChecker uses to reach permissionNeeded; it advances branchState =
     * (branchSeed + 11) % 128 before returning the field.
     */
    public static final MediatorLiveData getPermissionNeeded(DeepLinkViewModel viewModel) {
        int parityFlag;
        try {
            int next = branchSeed + 11;
            branchState = next % 128;
            parityFlag = next % 2 == 0 ? 2 : 70;
        } catch (Exception e) {
            throw e;
        }
        MediatorLiveData<Boolean> permissionNeeded = viewModel.permissionNeeded;
        if (parityFlag == 2) {
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return permissionNeeded;
    }

    /**
     * Static setter the navigation observer uses to clear handled after forwarding an event; the
     * assignment happens before the parity check below.
     */
    public static final void setHandled(DeepLinkViewModel viewModel, boolean handled) {
        int next = branchSeed + 77;
        branchState = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        viewModel.handled = handled;
        if (parity != 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // A second counter step, branchState = (branchSeed + 53) % 128, runs after the write; its
        // parity is not used.
        int next2 = branchSeed + 53;
        branchState = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * mediaDescriptionFlag, privacyPromotionObserver and observeProvisioningState are used only
     * during construction and are not kept in fields.
     */
    public DeepLinkViewModel(Application application,
                             NavigateManuallyUseCase navigateManually,
                             LaunchRouter launchRouter, Navigator navigator,
                             SettingsHolder settingsHolder,
                             MediaDescriptionFlag mediaDescriptionFlag,
                             HandleAppLinkUseCase handleAppLinkUseCase,
                             SetProvisioningEnabledUseCase setProvisioningEnabled,
                             ExecutionWrapper executionWrapper,
                             ShowUnlockDialogUseCase showUnlockDialog,
                             PrivacyPromotionObserver privacyPromotionObserver,
                             AnalyticsTracker analyticsTracker,
                             StringUseCase stringUseCase,
                             DecodingHandler decodingHandler,
                             ObserveProvisioningStateUseCase observeProvisioningState) {
        super();
        // Each check throws as soon as one argument is null, before any field is assigned or
        // observer registered.
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(navigateManually, "");
        Intrinsics.checkNotNullParameter(launchRouter, "");
        Intrinsics.checkNotNullParameter(navigator, "");
        Intrinsics.checkNotNullParameter(settingsHolder, "");
        Intrinsics.checkNotNullParameter(mediaDescriptionFlag, "");
        Intrinsics.checkNotNullParameter(handleAppLinkUseCase, "");
        Intrinsics.checkNotNullParameter(setProvisioningEnabled, "");
        Intrinsics.checkNotNullParameter(executionWrapper, "");
        Intrinsics.checkNotNullParameter(showUnlockDialog, "");
        Intrinsics.checkNotNullParameter(privacyPromotionObserver, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        Intrinsics.checkNotNullParameter(stringUseCase, "");
        Intrinsics.checkNotNullParameter(decodingHandler, "");
        Intrinsics.checkNotNullParameter(observeProvisioningState, "");
        this.navigateManually = navigateManually;
        this.launchRouter = launchRouter;
        this.navigator = navigator;
        this.settingsHolder = settingsHolder;
        this.handleAppLinkUseCase = handleAppLinkUseCase;
        this.setProvisioningEnabled = setProvisioningEnabled;
        this.executionWrapper = executionWrapper;
        this.showUnlockDialog = showUnlockDialog;
        this.analyticsTracker = analyticsTracker;
        this.stringUseCase = stringUseCase;
        this.decodingHandler = decodingHandler;
        // Created before the observer and before the pending-event mapping below, both of which
        // write into it.
        this.navigationInstructions = new MutableLiveData<>();
        this.navigationObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                handleNavigation((Navigator.NavigationEvent) value);
            }

            // Ignores null events, which dispose leaves on the navigator; otherwise it drops an
            // event only when handled is true and its type is LAUNCH_FLOW. Example: handled true
            // with a LAUNCH_FLOW event does nothing; handled true with any other type clears
            // handled and posts that event.
            public final void handleNavigation(Navigator.NavigationEvent event) {
                if (event != null && (!DeepLinkViewModel.getHandled(DeepLinkViewModel.this)
                        || event.getType() != Navigator.NavigationType.LAUNCH_FLOW)) {
                    // Clearing handled before posting means the next LAUNCH_FLOW event is
                    // forwarded again.
                    DeepLinkViewModel.setHandled(DeepLinkViewModel.this, false);
                    NavigationInstructions instructions = NavigationMapper.mapEvent(event, application);
                    // Always a one-element array here, with the mapped event.
                    DeepLinkViewModel.this.getNavigationInstructions().setValue(new NavigationInstructions[]{instructions});
                }
            }
        };
        this.promotionResult = new MediatorLiveData<>();
        MediatorLiveData<Boolean> observable = new MediatorLiveData<>();
        Boolean initialValue = true;
        // The same true is reused below as the argument to launchRouter.execute.
        this.permissionNeeded = LiveDataExtensionsKt.withInitialValue(observable, initialValue);
        this.permissionNeededLive = (LiveData) this.permissionNeeded;
        // Folds the flag's synchronous result: a success Boolean passes through BooleanIdentity,
        // an exception is rethrown so construction fails, and a loading state reports an
        // unsupported case and gives false.
        this.ready = (Boolean) ResultKt.fold(mediaDescriptionFlag.executeNow(Unit.INSTANCE),
                BooleanIdentity.INSTANCE,
                RethrowErrorHandler.INSTANCE,
                UnsupportedLoadingFalse.INSTANCE);
        // observeForever has no lifecycle owner, so this observer stays attached until dispose
        // removes it.
        navigator.getEvents().observeForever(this.navigationObserver);
        // Reads an event already held by the navigator and maps it directly; handled is still
        // false at this point, so the observer's LAUNCH_FLOW filter would not have dropped it
        // either.
        Navigator.NavigationEvent navEvent = (Navigator.NavigationEvent) navigator.getEvents().getValue();
        if (navEvent != null) {
            this.navigationInstructions.setValue(new NavigationInstructions[]{NavigationMapper.mapEvent(navEvent, application)});
            // Counter step branchSeed = (branchState + 93) % 128, taken only when a pending event
            // was found.
            int next = branchState + 93;
            branchSeed = next % 128;
            int parity = next % 2;
        }
        launchRouter.execute(initialValue);
        // Source LiveData of privacy-promotion results, attached to promotionResult below.
        LiveData promotionData = (LiveData) privacyPromotionObserver.getResult();

        // Adapts each promotion Result: a success Boolean goes to LoadingStateSetter, which posts
        // it to promotionResult; errors are dropped and a loading state does nothing.
        final class PromotionResultObserver extends Lambda implements Function1 {
            final DeepLinkViewModel viewModel;

            @Override
            public Object invoke(Object value) {
                onResult((Result) value);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<Boolean> result) {
                // The Result from the LiveData must be non-null; the check throws otherwise.
                Intrinsics.checkNotNullExpressionValue(result, "");
                ResultKt.fold(result,
                        new LoadingStateSetter(viewModel),
                        IgnoreErrorHandler.INSTANCE,
                        NoOpAction.INSTANCE);
            }

            PromotionResultObserver(DeepLinkViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }

        PromotionResultObserver promotionResultObserver = new PromotionResultObserver(this);
        // FunctionObserver wraps the Function1 so MediatorLiveData.addSource can take it as an
        // Observer.
        this.promotionResult.addSource(promotionData, new FunctionObserver(promotionResultObserver));
        // Starts the promotion check only after its result LiveData is attached as a source.
        privacyPromotionObserver.execute(Unit.INSTANCE);

        // Adapts each provisioning Result: a success state goes to InitStatusChecker, which may
        // lower permissionNeeded; errors are dismissed and a loading state does nothing.
        final class InitStatusObserver extends Lambda implements Function1 {
            final DeepLinkViewModel viewModel;

            @Override
            public Object invoke(Object value) {
                onResult((Result) value);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<? extends InitStatusProvider.InitState> result) {
                Intrinsics.checkNotNullExpressionValue(result, "");
                ResultKt.fold(result,
                        new InitStatusChecker(this.viewModel),
                        DismissErrorHandler.INSTANCE,
                        NoOpUnitAction.INSTANCE);
            }

            InitStatusObserver(DeepLinkViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }

        // permissionNeeded mirrors provisioning progress only while it has an active observer, as
        // a MediatorLiveData source.
        this.permissionNeeded.addSource((LiveData) observeProvisioningState.getResult(),
                new FunctionObserver(new InitStatusObserver(this)));
        // Triggers the provisioning-state use case after its result source is attached.
        observeProvisioningState.execute(Unit.INSTANCE);
        // Final counter step of construction, branchState = (branchSeed + 89) % 128; its parity is
        // unused.
        int next = branchSeed + 89;
        branchState = next % 128;
        int parity = next % 2;
    }

    /**
     * Used both by the navigation observer and by screens to observe instructions; each call
     * advances branchSeed and then branchState.
     */
    public final MutableLiveData<NavigationInstructions[]> getNavigationInstructions() {
        int next = branchState + 63;
        branchSeed = next % 128;
        int parity = next % 2;
        MutableLiveData<NavigationInstructions[]> navigationInstructions = this.navigationInstructions;
        int parityFlag;
        try {
            int next2 = branchSeed + 65;
            branchState = next2 % 128;
            parityFlag = next2 % 2 == 0 ? 72 : 32;
        } catch (Exception e) {
            throw e;
        }
        // When next2 is odd the selector is 32 and the field is returned straight away.
        if (parityFlag != 72) {
            return navigationInstructions;
        }
        try {
            int quotient = 8 / 0;
            return navigationInstructions;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * LoadingStateSetter posts promotion results through this getter; the counter step (branchSeed
     * + 73) % 128 chooses which branch copies the field.
     */
    public final MediatorLiveData<Boolean> getPrivacyPromotionResult() {
        MediatorLiveData<Boolean> promotionResult;
        check: {
            try {
                int next = branchSeed + 73;
                branchState = next % 128;
                if ((next % 2 == 0 ? 55 : 82) != 55) {
                    promotionResult = this.promotionResult;
                    break check;
                }
            } catch (Exception e) {
                throw e;
            }
            promotionResult = this.promotionResult;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Both branches meet here; branchState is stepped again with 21 before returning.
        int next = branchSeed + 21;
        branchState = next % 128;
        int parity = next % 2;
        return promotionResult;
    }

    /**
     * Reports the value fixed at construction; ready never changes afterwards in this class.
     */
    public final boolean isReady() {
        try {
            int next = branchState + 65;
            branchSeed = next % 128;
            int parity = next % 2;
            boolean ready = this.ready;
            int seed;
            Exception error;
            try {
                seed = branchSeed;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int next2 = seed + 63;
            int state = next2 % 128;
            try {
                branchState = state;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            // When next2 is odd the selector is 0, which differs from 1, and the stored flag is
            // returned.
            if ((next2 % 2 == 0 ? 1 : 0) != 1) {
                return ready;
            }
            try {
                int nullLength = ((Object[]) null).length;
                return ready;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same object as permissionNeeded under the read-only type; the counter step (branchSeed + 17)
     * % 128 picks which branch copies the field.
     */
    public final LiveData<Boolean> getPermissionNeededLive() {
        try {
            int seed;
            Exception error;
            try {
                seed = branchSeed;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int next = seed + 17;
            int state = next % 128;
            try {
                branchState = state;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            LiveData<Boolean> permissionNeededLive;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                permissionNeededLive = this.permissionNeededLive;
                try {
                    int quotient = 12 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                permissionNeededLive = this.permissionNeededLive;
            }
            return permissionNeededLive;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Must be called when the view model is discarded: the forever-observer is otherwise never
     * detached.
     */
    @Override
    public void dispose() {
        int next = branchSeed + 69;
        branchState = next % 128;
        int parity = next % 2;
        // The base class's disposal runs first, before the navigator is touched.
        super.dispose();
        MutableLiveData<Navigator.NavigationEvent> navigationEvents;
        try {
            navigationEvents = this.navigator.getEvents();
        } catch (Exception e) {
            throw e;
        }
        try {
            // Removes the exact instance registered in the constructor.
            navigationEvents.removeObserver(this.navigationObserver);
            // Clearing the navigator's value means the next DeepLinkViewModel's constructor finds
            // no pending event and maps nothing stale; LiveData.setValue has to be called on the
            // main thread.
            this.navigator.getEvents().setValue(null);
        } catch (Exception e) {
            throw e;
        }
        int next2 = branchSeed + 119;
        branchState = next2 % 128;
        if ((next2 % 2 == 0 ? 41 : 74) != 74) {
            try {
                int quotient = 77 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Logs, returns early while ready is false, and otherwise passes the intent's action and data
     * to the app-link use case; a null intent is logged and then ignored. context is only checked
     * for null here.
     */
    public final void handleAppLink(Intent intent, Context context) {
        int next = branchState + 35;
        branchSeed = next % 128;
        int parity = next % 2;
        int zero = 0;
        // Both branches behave the same: they log and return when ready is false. Only the counter
        // parity decides which branch's code runs.
        if ((parity != 0 ? 0 : 1) != 0) {
            Intrinsics.checkNotNullParameter(context, "");
            byte[] mask = {};
            int[] params = {};
            Object[] result = new Object[1];
            // decode runs again on every call, as its output is not cached; the interned result is
            // the log tag.
            decode(mask, true, params, result);
            DiagnosticLogger.log(((String) result[0]).intern(), "Handling app link");
            if ((!this.ready ? 1 : zero) != 0) {
                int next2 = branchSeed + 59;
                branchState = next2 % 128;
                int parity2 = next2 % 2;
                return;
            }
        } else {
            Intrinsics.checkNotNullParameter(context, "");
            byte[] mask = {};
            int[] params = {};
            Object[] result = new Object[1];
            decode(mask, true, params, result);
            DiagnosticLogger.log(((String) result[0]).intern(), "Handling app link");
            // The 18/93 selector equals 93 exactly when ready is false, matching the check in the
            // other branch.
            if ((this.ready ? 18 : 93) != 18) {
                int next2 = branchSeed + 59;
                branchState = next2 % 128;
                int parity2 = next2 % 2;
                return;
            }
        }
        // Reached only when ready is true; a null intent falls through to the counter step without
        // calling the use case.
        if (intent != null) {
            HandleAppLinkUseCase useCase = this.handleAppLinkUseCase;
            String action = intent.getAction();
            Uri data = intent.getData();
            // The action and data may each be null; they are passed on as they are.
            useCase.execute(new HandleAppLinkUseCaseParams(action, data));
        }
        int next2 = branchSeed + 59;
        branchState = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Decides whether to act on a notification deep link, records the tap in analytics, builds the
     * instruction list for the target and posts it as one array. handled records whether anything
     * was posted, which the navigation observer uses to drop LAUNCH_FLOW events. target and
     * context must be non-null; arguments may be null.
     */
    public final void handleDeepLink(IntentFactory.TargetView target, Bundle arguments, Context context) {
        Intrinsics.checkNotNullParameter(target, "");
        Intrinsics.checkNotNullParameter(context, "");
        byte[] mask = {};
        int[] params = {};
        int one = 1;
        Object[] result = new Object[1];
        decode(mask, true, params, result);
        DiagnosticLogger.log(((String) result[0]).intern(), "Handling deep link for target: " + target + " and args: " + arguments);
        boolean shouldHandle;
        // The override extra, true only when arguments is non-null and holds true under that key,
        // skips the settings check. Otherwise the synchronous settings result is folded: its
        // success value goes through PermissionNeededInverter, an error gives false after a report
        // and log, and loading gives false.
        if ((((arguments != null ? 1 : 0) != 0 ? arguments.getBoolean("intent_extra_override_permissions", false) : false) ? 1
                : 0) != 1) {
            shouldHandle = (Boolean) ResultKt.fold(this.settingsHolder.executeNow(Unit.INSTANCE),
                    PermissionNeededInverter.INSTANCE,
                    PermissionErrorHandler.INSTANCE,
                    UnhandledLoadingFalse.INSTANCE);
        } else {
            shouldHandle = true;
        }
        // handled is set before the list is built, so it is true for the rest of this call even if
        // the target later yields no instructions.
        this.handled = shouldHandle;
        // Declined links return here with no analytics and nothing posted.
        if (!shouldHandle) {
            byte[] logMask = {};
            int[] logParams = {};
            Object[] logResult = new Object[1];
            decode(logMask, true, logParams, logResult);
            DiagnosticLogger.log(((String) logResult[0]).intern(), "not handling deeplink");
            return;
        }
        // Tracked for every accepted target, including those whose case gives a null list below.
        JSONObject notificationTargetParams = this.analyticsTracker.createParams("tapped_notification_target", target.toString());
        this.analyticsTracker.trackEventWithData("notification_view", "notification_tapped_action", notificationTargetParams, null, false);
        ArrayList<NavigationInstructions> list;
        switch (target) {
            // Each case yields a mutable list so the advance step below can insert at index 0;
            // null means there is nothing to show for this target.
            case TARGET_ANTIVIRUS_SCAN_VIEW:
                list = NavigationMapper.welcomeInstructions();
                break;
            // The scan id comes from the arguments extra, defaulting to -1 when the key is absent.
            // Missing arguments or -1 use the general results bundle; any other id builds a bundle
            // tied to that scan, e.g. 42 gives createTimingBundle(42).
            case TARGET_ANTIVIRUS_RESULTS_VIEW: {
                Long scanId;
                if ((arguments != null ? 0 : 1) != 1) {
                    int next = branchSeed + 93;
                    branchState = next % 128;
                    // Both branches read the same extra with the same default; only the counter
                    // parity differs.
                    if (next % 2 == 0) {
                        scanId = arguments.getLong("intent_extra_deep_link_arguments", -1L);
                        try {
                            int nullLength = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        scanId = arguments.getLong("intent_extra_deep_link_arguments", -1L);
                    }
                    int next2 = branchState + 61;
                    branchSeed = next2 % 128;
                    int parity = next2 % 2;
                } else {
                    scanId = null;
                }
                Bundle resultsArgs;
                if ((scanId != null ? 92 : 50) == 92) {
                    int next = branchState + 57;
                    branchSeed = next % 128;
                    int parity = next % 2;
                    if ((scanId.longValue() != -1L ? 0 : 1) != 1) {
                        resultsArgs = ScanResultDetailsFragment.factory.createTimingBundle(scanId.longValue());
                    } else {
                        resultsArgs = ScanResultDetailsFragment.factory.createBundle(null, true);
                    }
                } else {
                    resultsArgs = ScanResultDetailsFragment.factory.createBundle(null, true);
                }
                list = NavigationMapper.avScanHistoryInstructions(resultsArgs);
                break;
            }
            // An InfectedFile parcelable under the arguments extra adds infection-details args to
            // the results instructions; missing arguments or a missing parcelable give a null
            // list, which clears handled below.
            case TARGET_ANTIVIRUS_INFECTION_DETAILS: {
                Bundle resultsArgs = ScanResultDetailsFragment.factory.createBundle(null, true);
                InfectedFile infectedFile;
                if (arguments != null) {
                    infectedFile = (InfectedFile) arguments.getParcelable("intent_extra_deep_link_arguments");
                } else {
                    infectedFile = null;
                }
                if (infectedFile != null) {
                    int next = branchState + 91;
                    branchSeed = next % 128;
                    // Both paths build the same list; the counter step (branchState + 91) % 128
                    // decides which one runs.
                    if ((next % 2 != 0 ? 0 : one) != 0) {
                        list = NavigationMapper.avScanResultInstructions(resultsArgs,
                                InfectionDetailsDialogFragment.argsBuilder.createArgs(infectedFile, ""));
                        break;
                    }
                    list = NavigationMapper.avScanResultInstructions(resultsArgs,
                            InfectionDetailsDialogFragment.argsBuilder.createArgs(infectedFile, ""));
                    try {
                        int quotient = 16 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                list = null;
                break;
            }
            // The cases from here on need no argument parsing: they map to fixed instruction
            // builders or to one AUTOMATIC navigation event.
            case TARGET_SUBSCRIPTION_VIEW:
                list = NavigationMapper.emptyStateInstructions();
                break;
            case TARGET_PERMISSION_VIEW:
                list = NavigationMapper.permissionInstructions();
                break;
            case TARGET_PRIVACY_VIEW:
                list = NavigationMapper.vpnTurnOnReminderInstructions(this.analyticsTracker);
                break;
            case TARGET_FINDER_VIEW:
                list = NavigationMapper.errorInstructions();
                break;
            case TARGET_ERROR_OTHER_VPN_IN_ALWAYS_ON_MODE:
                // Three error targets carry no bundle and pass null as the event's arguments; the
                // generic VPN error, remote-message and URL-blocked cases pass the incoming
                // arguments on.
                list = CollectionsKt.arrayListOf(new NavigationInstructions[]{NavigationMapper.mapEvent(new Navigator.NavigationEvent(
                        (Navigator.NavigationTarget) ScreenId.ERROR_OTHER_VPN_IN_ALWAYS_ON_MODE,
                        Navigator.NavigationType.AUTOMATIC, null), context)});
                break;
            case TARGET_ERROR_BACKGROUND_RESTRICTED:
                list = CollectionsKt.arrayListOf(new NavigationInstructions[]{NavigationMapper.mapEvent(new Navigator.NavigationEvent(
                        (Navigator.NavigationTarget) ScreenId.ERROR_BACKGROUND_RESTRICTED,
                        Navigator.NavigationType.AUTOMATIC, null), context)});
                break;
            case TARGET_ERROR_RESTART_NEEDED:
                list = CollectionsKt.arrayListOf(new NavigationInstructions[]{NavigationMapper.mapEvent(new Navigator.NavigationEvent(
                        (Navigator.NavigationTarget) ScreenId.ERROR_RESTART_NEEDED,
                        Navigator.NavigationType.AUTOMATIC, null), context)});
                break;
            case TARGET_ERROR_GENERIC_VPN:
                list = CollectionsKt.arrayListOf(new NavigationInstructions[]{NavigationMapper.mapEvent(new Navigator.NavigationEvent(
                        (Navigator.NavigationTarget) ScreenId.ERROR_GENERIC_VPN,
                        Navigator.NavigationType.AUTOMATIC, arguments), context)});
                break;
            case TARGET_REMOTE_MESSAGE_NOTIFICATION:
                list = CollectionsKt.arrayListOf(new NavigationInstructions[]{NavigationMapper.mapEvent(new Navigator.NavigationEvent(
                        (Navigator.NavigationTarget) ScreenId.REMOTE_MESSAGE_LIST_VIEW,
                        Navigator.NavigationType.AUTOMATIC, arguments), context)});
                break;
            case TARGET_URL_BLOCKED_NOTIFICATION:
                list = CollectionsKt.arrayListOf(new NavigationInstructions[]{NavigationMapper.mapEvent(new Navigator.NavigationEvent(
                        (Navigator.NavigationTarget) ScreenId.PROTECTION_LOG_VIEW,
                        Navigator.NavigationType.AUTOMATIC, arguments), context)});
                break;
            case TARGET_SUBSCRIPTION_VIEW_FROM_EXPIRATION_NOTIF:
                list = NavigationMapper.subscriptionExpirationInstructions(this.analyticsTracker);
                break;
            // Any target without a case gets a null list, so handled is cleared and nothing is
            // posted.
            default:
                list = null;
                break;
        }
        if (list != null) {
            int next = branchSeed + 11;
            branchState = next % 128;
            int parity = next % 2;
            // When the advance extra is true, the launch router's next target is inserted at index
            // 0 so its screen is shown before the target's own instructions. Example: a
            // two-element list becomes three, with the launch target first.
            if (arguments != null ? arguments.getBoolean("intent_extra_execute_advance_to_next_launch_target_first", false)
                    : false) {
                // The router result is folded: success passes the ScreenId through, while an error
                // or loading state reports and falls back to MAIN_STATUS_VIEW.
                Navigator.NavigationTarget nextTarget = (Navigator.NavigationTarget) (ScreenId) ResultKt.fold(
                        this.launchRouter.executeNow(false),
                        LaunchTargetIdentity.INSTANCE,
                        ExceptionToMainStatus.INSTANCE,
                        UnsupportedLoadingStatus.INSTANCE);
                Navigator.NavigationType navigationType = Navigator.NavigationType.AUTOMATIC;
                list.add(0, NavigationMapper.mapEvent(new Navigator.NavigationEvent(nextTarget, navigationType, null), context));
            }
            // The whole list is posted as one array in its final order; an empty array would be
            // posted if a builder returned an empty list.
            this.navigationInstructions.setValue(list.toArray(new NavigationInstructions[0]));
        } else {
            // Nothing was navigated, so handled goes back to false and LAUNCH_FLOW events are
            // forwarded again.
            this.handled = false;
        }
    }

    /**
     * Runs four use cases in a fixed order: provisioning is set to false first, then the execution
     * wrapper, the unlock dialog and the decoding handler, each with Unit; an exception from any
     * of them stops the rest.
     */
    public final void resetState() {
        try {
            int next = DeepLinkViewModel.branchState + 7;
            branchSeed = next % 128;
            int parity = next % 2;
            this.setProvisioningEnabled.execute(Boolean.valueOf(false));
            this.executionWrapper.execute(Unit.INSTANCE);
            this.showUnlockDialog.execute(Unit.INSTANCE);
            this.decodingHandler.execute(Unit.INSTANCE);
            int state;
            Exception error;
            try {
                state = DeepLinkViewModel.branchState;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            // Counter step branchSeed = (branchState + 7) % 128; when next2 is odd the method
            // returns here.
            int next2 = state + 7;
            int seed = next2 % 128;
            try {
                branchSeed = seed;
                if ((next2 % 2 != 0 ? 0 : 1) != 0) {
                    return;
                }
            } catch (Exception e) {
                error = e;
                throw error;
            }
            try {
                int quotient = 46 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string; the result is written to out[0].
    private static void decode(byte[] mask, boolean reverse, int[] params, Object[] out) {
        if (params.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeCursor cursor = new DecodeCursor();
            // params holds at least offset, length, shift and rotation at indices 0 to 3; the
            // division path below also reads index 4.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table;
            Exception error;
            try {
                table = DeepLinkViewModel.charTable;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int next = decodeBranchSeed + 109;
                    decodeBranchState = next % 128;
                    int parity = next % 2;
                    char encoded = table[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) encoded};
                        // Reflective methods are cached in ReflectionCache.methods under a fixed
                        // integer key; on a miss the class comes from ReflectionCache.loadClass,
                        // the name from decodeName, and the result is stored so later calls skip
                        // the lookup.
                        Object method = ReflectionCache.methods.get(1158632809);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(4 - TextUtils.indexOf("", '0'),
                                    View.MeasureSpec.getSize(0) + 10, (char) Gravity.getAbsoluteGravity(0, 0));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, same, (byte) same, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(1158632809, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // throwing getCause passes the target's own exception on, and the wrapper
                        // itself is thrown only when there is no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decodedChar;
                }
                table = decodedTable;
            }
            char[] chars = new char[length];
            // Copies length chars starting at offset; offset + length past the table's end throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length);
            masked: {
                if (mask != null) {
                    try {
                        int next = decodeBranchSeed + 87;
                        decodeBranchState = next % 128;
                        int parity = next % 2;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    char[] unmasked = new char[length];
                    char previous;
                    Exception maskError;
                    try {
                        // previous starts at '\0' and afterwards holds the char just produced, so
                        // each output char depends on all earlier ones.
                        cursor.index = 0;
                        previous = '\0';
                    } catch (Exception e) {
                        maskError = e;
                        throw maskError;
                    }
                    while (true) {
                        if (cursor.index < length) {
                            // mask[i] == 1 selects the method cached under 929108897, any other
                            // value the one under 1816612578; both take the current char and the
                            // previous output char.
                            if ((mask[cursor.index] == 1 ? 0 : 1) != 1) {
                                int position = cursor.index;
                                char current = chars[cursor.index];
                                char decodedChar;
                                try {
                                    Object[] args = {(int) current, (int) previous};
                                    Object method = ReflectionCache.methods.get(929108897);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(5 - (android.os.Process.myTid() >> 22),
                                                TextUtils.indexOf("", '0', 0, 0) + 21,
                                                (char) (45072 - ExpandableListView.getPackedPositionType(0L))))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methods.put(929108897, method);
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                unmasked[position] = decodedChar;
                            } else {
                                int position;
                                try {
                                    position = cursor.index;
                                } catch (Exception e) {
                                    maskError = e;
                                    break;
                                }
                                char current = chars[cursor.index];
                                char decodedChar;
                                try {
                                    Object[] args = {(int) current, (int) previous};
                                    Object method = ReflectionCache.methods.get(1816612578);
                                    if (method == null) {
                                        int classIndex = KeyEvent.keyCodeFromString("") + 5;
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                                21 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                                (char) (45072 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methods.put(1816612578, method);
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                unmasked[position] = decodedChar;
                            }
                            previous = unmasked[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                // The cursor is passed to this method twice, and the loop moves on
                                // only through this call: nothing else in the loop changes
                                // cursor.index.
                                Object method = ReflectionCache.methods.get(1538840031);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 5,
                                            (ViewConfiguration.getTapTimeout() >> 16) + 15,
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, same, (byte) (same + 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(1538840031, method);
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
                        // After every position is transformed the unmasked array replaces chars
                        // for the later stages.
                        chars = unmasked;
                        break masked;
                    }
                    throw maskError;
                }
            }
            // Left rotation by rotation places. Example: length 5, rotation 2, "abcde":
            // chars[0..3) takes "cde" and chars[3..5) takes "ab", giving "cdeab". A rotation of 0
            // or less skips this stage.
            if ((rotation > 0 ? 0 : 1) == 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                int next = decodeBranchSeed + 31;
                decodeBranchState = next % 128;
                char[] reversed;
                if ((next % 2 == 0 ? 57 : 46) != 57) {
                    reversed = new char[length];
                    cursor.index = 0;
                } else {
                    reversed = new char[length];
                    cursor.index = 1;
                }
                // Each step writes reversed[i] = chars[length - 1 - i]; with a start of 0, "cdeab"
                // becomes "baedc".
                while (cursor.index < length) {
                    int step = decodeBranchState + 21;
                    decodeBranchSeed = step % 128;
                    int parity = step % 2;
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }
            // In the subtracting branch each char drops by params[2]; 'e' (101) with shift 3
            // becomes 'b' (98). A shift of 0 or less skips the stage.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    int next = decodeBranchSeed + 87;
                    decodeBranchState = next % 128;
                    if ((next % 2 == 0 ? 51 : 15) != 15) {
                        chars[cursor.index] = (char) (chars[cursor.index] / params[4]);
                        cursor.index >>>= 1;
                        continue;
                    }
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective member name from nameBytes; the result is written to out[0].
    private static void decodeName(short positionSeed, byte sizeSeed, byte valueSeed, Object[] out) {
        int size = sizeSeed * 3 + 1;
        byte[] source = nameBytes;
        int value = valueSeed * 2 + 116;
        int position = 3 - positionSeed * 3;
        byte[] bytes = new byte[size];
        int count;
        if (source == null) {
            count = 0;
            value = position + value;
        } else {
            count = 0;
        }
        while (true) {
            int nextCount = count + 1;
            bytes[count] = (byte) value;
            position++;
            if (nextCount == size) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte b into the char (b &
                // 0xff).
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            count = nextCount;
            value += delta;
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * The unchecked cast to T erases at runtime, so any Throwable, checked or not, leaves without
     * a throws clause; callers write throw sneakyThrow(e) because this method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no state or members beyond its constructors; the public one only takes a
     * DefaultConstructorMarker and calls the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
