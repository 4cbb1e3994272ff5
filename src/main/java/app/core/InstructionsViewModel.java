/*
 * Publishes instruction text from the injected instructions action through a LiveData, and turns
 * user actions into analytics events, use-case calls and navigation. The constructor subscribes to
 * that action's result LiveData and then starts the action. Each result goes to ResultKt.handle,
 * which is given ResultForwarder as the callback that moves a string into observable. The button
 * handlers share buildParams, which tags every event with a label derived from InstructionType.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class InstructionsViewModel extends BaseViewModel {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    private final AnalyticsTracker eventLogger;
    private final StringUseCase stringUseCase;
    private final ActionExecutor actionExecutor;
    private final LaunchRouter launchRouter;
    private final NavigateManuallyUseCase navigateManually;
    /**
     * Receives each successful result string; as a MediatorLiveData it only forwards source values
     * while it has active observers.
     */
    private final MediatorLiveData<String> observable;

    public InstructionsViewModel(AnalyticsTracker eventLogger, StringUseCase stringUseCase, ActionExecutor actionExecutor, LaunchRouter launchRouter, NavigateManuallyUseCase navigateManually, XiaomiInstructionsAction xiaomiInstructionsAction) {
        super();
        Intrinsics.checkNotNullParameter(eventLogger, "");
        Intrinsics.checkNotNullParameter(stringUseCase, "");
        Intrinsics.checkNotNullParameter(actionExecutor, "");
        Intrinsics.checkNotNullParameter(launchRouter, "");
        Intrinsics.checkNotNullParameter(navigateManually, "");
        Intrinsics.checkNotNullParameter(xiaomiInstructionsAction, "");
        this.eventLogger = eventLogger;
        this.stringUseCase = stringUseCase;
        this.actionExecutor = actionExecutor;
        this.launchRouter = launchRouter;
        this.navigateManually = navigateManually;
        // This must exist before the addSource call below, which attaches the action's result to
        // it.
        this.observable = new MediatorLiveData<>();
        LiveData instructionsData = (LiveData) xiaomiInstructionsAction.getResult();
        final class DataSubscriber extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                onResult((Result) value);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<String> result) {
                Intrinsics.checkNotNullParameter(result, "");
                // ResultKt.handle receives three callbacks: ResultForwarder writes the text into
                // observable, IgnoreErrorAction drops an exception, and NoOpAction does nothing.
                ResultKt.handle(result, (Function1) new ResultForwarder(InstructionsViewModel.this), (Function1) IgnoreErrorAction.INSTANCE, (Function0) NoOpAction.INSTANCE);
            }

            DataSubscriber() {
                super(1);
            }
        }
        final DataSubscriber subscriber = new DataSubscriber();
        this.observable.addSource(instructionsData, new ObserverAdapter((Function1) subscriber));
        // Runs the action once for each view model, after the subscription is already in place.
        xiaomiInstructionsAction.execute(Unit.INSTANCE);
    }

    public final MediatorLiveData<String> getObservable() {
        return this.observable;
    }

    public final void onKnowledgePageOpened(String text, Companion.InstructionType type) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(type, "");
        // Hands the page text to stringUseCase before logging the event.
        this.stringUseCase.execute(text);
        this.eventLogger.trackEventWithData("xiaomi_instructions_view", "knowledge_page_opened_action", buildParams(type), null, false);
    }

    public final void onSettingsPressed(Companion.InstructionType type) {
        Intrinsics.checkNotNullParameter(type, "");
        this.eventLogger.trackEventWithData("xiaomi_instructions_view", "settings_pressed_action", buildParams(type), null, false);
    }

    /**
     * For GENERIC, the calls run in this order: actionExecutor.execute(true), then
     * launchRouter.loadSync(true), then a continue event tagged with the generic label. For FINDER
     * there is no executor call; it navigates to ScreenId.ACTION_BACK instead of loading.
     */
    public final void onContinuePressed(Companion.InstructionType type) {
        Intrinsics.checkNotNullParameter(type, "");
        executeGenericAction(type);
        switch (type) {
            case FINDER:
                this.navigateManually.navigate(new NavigationParams((Navigator.NavigationTarget) ScreenId.ACTION_BACK, null, 2, null));
                break;
            default:
                this.launchRouter.loadSync(Boolean.valueOf(true));
                break;
        }
        this.eventLogger.trackEventWithData("xiaomi_instructions_view", "continue_pressed_action", buildParams(type), null, false);
    }

    /**
     * Only GENERIC triggers the executor; FINDER passes through with no effect.
     */
    private final void executeGenericAction(Companion.InstructionType type) {
        switch (type) {
            case GENERIC:
                this.actionExecutor.execute(true);
                break;
        }
    }

    /**
     * Builds the parameters for every event this class logs, pairing the type key with the label
     * from typeName.
     */
    public final JSONObject buildParams(Companion.InstructionType type) {
        Intrinsics.checkNotNullParameter(type, "");
        return this.eventLogger.createParams("xiaomi_instructions_type", typeName(type));
    }

    /**
     * Maps each InstructionType constant to its analytics label; the default branch throws
     * NoWhenBranchMatchedException for any value outside the two cases.
     */
    private final String typeName(Companion.InstructionType type) {
        String s;
        switch (type) {
            case GENERIC:
                s = "xiaomi_instructions_generic";
                break;
            case FINDER:
                s = "xiaomi_instructions_finder";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return s;
    }

    /**
     * Reports, through ComponentHelper.canResolveIntent, whether the intent can be resolved in the
     * given context.
     */
    public final boolean isIntentSupported(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(intent, "");
        return ComponentHelper.canResolveIntent(context, intent);
    }

    /**
     * Holds InstructionType; the private constructor makes the Companion field the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public enum InstructionType {
            GENERIC,
            FINDER
        }
    }
}
