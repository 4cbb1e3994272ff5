/*
 * Drives the activation screen by merging three asynchronous results into one observable state.
 * The constructor adds three sources to activationState: the activation flow's result, the
 * provisioning result and the VPN service info result. Each source is wrapped in an
 * ObserverAdapter around a handler that sends success and error to separate action classes, and
 * the constructor then starts all three operations. Those action classes write back through the
 * static accessors: success paths set START_ACTIVATION or ask the launch router to load, error
 * paths set ERROR, and some provisioning errors also set advanceLaunchTarget to 1. login reruns
 * the activation flow with credentials, and clear resets both observables to null.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

public final class ActivationViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ATTEMPTS = 8;
    private final ActivationFlow activationFlow;
    private final LaunchRouter launchRouter;
    private final NavigateManuallyUseCase navigator;
    private final MediatorLiveData<Integer> advanceLaunchTarget;
    private final MediatorLiveData<ActivationState> activationState;
    private final ProvisioningActivator provisioningActivator;
    private final Context context;
    private static final String TAG = "ActivationViewModel";

    /**
     * Static accessor that lets separate action classes, such as AdvanceLaunchTargetAction, reach
     * the private router.
     */
    public static final LaunchRouter getLaunchRouter(ActivationViewModel viewModel) {
        return viewModel.launchRouter;
    }

    /**
     * Hands the writable mediator to the handler classes, while getActivationState exposes the
     * same object typed as read-only LiveData.
     */
    public static final MediatorLiveData getMutableActivationState(ActivationViewModel viewModel) {
        return viewModel.activationState;
    }

    public ActivationViewModel(Context context, ActivationFlow activationFlow, ProvisioningActivator provisioningActivator, VpnProvisioningSubscriber vpnProvisioningSubscriber, LaunchRouter launchRouter, NavigateManuallyUseCase navigator) {
        this.context = context;
        this.activationFlow = activationFlow;
        this.provisioningActivator = provisioningActivator;
        this.launchRouter = launchRouter;
        this.navigator = navigator;
        // Created with 0 passed as its starting value; ActivationErrorHandler later sets 1 for
        // certain provisioning error codes, and clear sets null.
        this.advanceLaunchTarget = LiveDataExtensionsKt.withInitialValue(new MediatorLiveData(), Integer.valueOf(0));
        this.activationState = new MediatorLiveData<>();
        DiagnosticLogger.logDebug(TAG, "init", true);
        MediatorLiveData<ActivationState> state = this.activationState;

        final class ActivationResultHandler extends Lambda implements Function1 {
            ActivationResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                handle((Result) result);
                return Unit.INSTANCE;
            }

            public final void handle(Result<Unit> result) {
                // Success goes to StartActivationAction, which sets START_ACTIVATION; failure goes
                // to FinishErrorHandler, which logs and sets ERROR; the third callback does
                // nothing.
                ResultKt.handleResult(result, new StartActivationAction(ActivationViewModel.this), new FinishErrorHandler(ActivationViewModel.this), ActivationNoOp.INSTANCE);
            }
        }
        // A MediatorLiveData observes its sources only while it has an active observer itself, so
        // none of these handlers run until something observes getActivationState.
        state.addSource(activationFlow.getActivationResult(), new ObserverAdapter(new ActivationResultHandler()));

        final class ProvisioningResultHandler extends Lambda implements Function1 {
            ProvisioningResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                handle((Result) result);
                return Unit.INSTANCE;
            }

            public final void handle(Result<Unit> result) {
                // Success asks the launch router to load; failure goes to ActivationErrorHandler,
                // which may move advanceLaunchTarget to 1 before setting ERROR.
                ResultKt.handleResult(result, new AdvanceLaunchTargetAction(ActivationViewModel.this), new ActivationErrorHandler(ActivationViewModel.this), LaunchTargetNoOp.INSTANCE);
            }
        }
        state.addSource(provisioningActivator.getResult(), new ObserverAdapter(new ProvisioningResultHandler()));

        final class VpnInfoResultHandler extends Lambda implements Function1 {
            VpnInfoResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                handle((Result) result);
                return Unit.INSTANCE;
            }

            public final void handle(Result<VpnServiceInfoData> result) {
                // A non-null service info sets START_ACTIVATION and a null one is ignored; a fetch
                // error sets ERROR.
                ResultKt.handleResult(result, new VpnInfoAvailableAction(ActivationViewModel.this), new VpnInfoErrorHandler(ActivationViewModel.this), VpnInfoNoOp.INSTANCE);
            }
        }
        state.addSource(vpnProvisioningSubscriber.getResult(), new ObserverAdapter(new VpnInfoResultHandler()));
        // The three operations start only after all three sources are attached; the flow first
        // runs with null parameters, and login later reruns it with a credentials bundle.
        activationFlow.activate((ActivationUseCaseParams) null);
        provisioningActivator.execute(Unit.INSTANCE);
        vpnProvisioningSubscriber.execute(Unit.INSTANCE);
    }

    public final MediatorLiveData<Integer> getAdvanceLaunchTarget() {
        return this.advanceLaunchTarget;
    }

    public final LiveData<ActivationState> getActivationState() {
        return this.activationState;
    }

    /**
     * After this call observers of both values receive null, so they must treat null as "no
     * pending state".
     */
    public final void clear() {
        this.activationState.setValue(null);
        this.advanceLaunchTarget.setValue(null);
    }

    public final void navigateToCorporateLogin() {
        this.navigator.execute(new NavigationParams(ScreenId.LOGIN_VIEW_CORPORATE, null));
    }

    /**
     * Packs the credentials into a Bundle under fixed keys and reruns the activation flow as a
     * Login flow; the outcome arrives through the activation-result source wired in the
     * constructor.
     */
    public final void login(String email, String fateRegistrationKey, ActivationFlow.Environment2 env) {
        Bundle parametersBundle = new Bundle();
        parametersBundle.putString("email", email);
        parametersBundle.putString("fate_registration_key", fateRegistrationKey);
        // Stores the enum's ordinal, so reordering the constants of Environment2 changes the
        // number sent; for example, the first declared constant is sent as 0.
        parametersBundle.putInt("env", env.ordinal());
        this.activationFlow.activate(new ActivationUseCaseParams(parametersBundle, ActivationFlow.FlowType.Login));
    }

    /**
     * Sends the logs with the caller's context but builds the message body from the stored
     * context, inserting the long app name into the how-to-activate text.
     */
    public final void sendLogs(Context context) {
        DiagnosticLogger.logInfo(TAG, "Opening Log Sending");
        Context appContext = this.context;
        DiagnosticLogger.sendLogs(context, "com.telteno.mp.ucf", appContext.getString(R.string.context_how_to_activate_body, appContext.getString(R.string.app_name_long)));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * START_ACTIVATION is set by the activation and VPN-info success paths; ERROR is set by all
     * three error handlers.
     */
    public enum ActivationState {
        START_ACTIVATION,
        ERROR
    }
}
