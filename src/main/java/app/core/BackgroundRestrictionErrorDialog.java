/*
 * Hosts a Compose dialog about background restriction. onCreateView builds a ComposeView whose
 * ContentView observes two view-model LiveData streams and passes their values, plus callback
 * objects, to RestrictionDialogContentLambda. onResume asks the view model to reload the
 * restriction state. The callbacks reach back into viewModel(), dismiss() and trackWarningShown,
 * and onDismiss clears the notification. The view model and the analytics tracker are created
 * lazily on first use and then reused for the life of the fragment.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import org.json.JSONObject;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BackgroundRestrictionErrorDialog extends BaseFragment {
    private boolean isIgnoringOptimizations;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first viewModel() call must not race
     * across threads. The owner producer is this fragment, so the instance comes from the dialog's
     * own ViewModelStore.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new ViewModelProviderLambda(this, null, new FragmentProvider(this), null, null));
    /**
     * SYNCHRONIZED mode lets the tracker be requested first from any thread while still creating a
     * single instance.
     */
    private final Lazy eventLoggerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0) new ModelLazyProvider(this, null, null));
    /**
     * Guard for trackWarningShown: it is set on the first call and never reset, so later calls on
     * the same instance log nothing.
     */
    private boolean warningShown;

    final BackgroundRestrictionViewModel viewModel() {
        return (BackgroundRestrictionViewModel) this.viewModelLazy.getValue();
    }

    private final AnalyticsTracker eventLogger() {
        return (AnalyticsTracker) this.eventLoggerLazy.getValue();
    }

    @Override
    public String getScreenName() {
        return "background_restricted_error";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        ComposeView composeView = new ComposeView(context, null, 0);
        // The group key matches the one ContentView passes to traceEventStart. Compose re-runs
        // this content whenever state it reads changes.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1303785457, true, new ContentView(this)));
        return composeView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not only on creation, picks up a restriction state that
        // changed while the dialog was paused.
        viewModel().loadRestrictionState();
    }

    // Logs the shown dialog variant at most once per dialog instance.
    final void trackWarningShown(boolean shown) {
        if (this.warningShown) {
            return;
        }
        // The flag is set before logging, so a repeated call, such as one from a recomposition,
        // returns at the check above even if logging throws.
        this.warningShown = true;
        // Variant choice traced: shown=false keeps this default; shown=true with
        // isIgnoringOptimizations=true gives the battery-optimization variant; shown=true with it
        // false gives the settings variant.
        String variant = "background_restricted_no_more";
        if (shown && this.isIgnoringOptimizations) {
            variant = "requesting_to_ignore_battery_optimizations";
        } else if (shown && !this.isIgnoringOptimizations) {
            variant = "should_check_settings";
        }
        JSONObject eventData = eventLogger().createParams("background_restriction_warning_ui_variant", variant);
        eventLogger().logEvent("displaying_background_restriction_warning_dialog_action", eventData, null, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "");
        super.onDismiss(dialog);
        // super runs first; the notification is then removed on every dismissal that reaches this
        // method.
        viewModel().removeNotification();
    }

    public static final class ContentView extends Lambda implements Function2 {
        final BackgroundRestrictionErrorDialog dialog;

        ContentView(BackgroundRestrictionErrorDialog dialog) {
            super(2);
            this.dialog = dialog;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void content(Composer $composer, int $changed) {
            // When the change flags report nothing new and the composer allows skipping, the
            // previous output is kept and nothing below runs.
            if (($changed & 11) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1303785457, $changed, -1, "com.example.ui.app.BackgroundRestrictionErrorDialog.onCreateView.<anonymous>.<anonymous> (BackgroundRestrictionErrorDialog.kt:50)");
            }
            // observeAsState starts from the LiveData's current value, so either State can hold
            // null until a value is posted. Reading them inside the nested lambda ties
            // recomposition to that scope.
            State<Boolean> shown = LiveDataAdapterKt.observeAsState(this.dialog.viewModel().getIgnoringBatteryOptimizations(), $composer, 8);
            State<BackgroundRestrictionState> status = LiveDataAdapterKt.observeAsState((LiveData) this.dialog.viewModel().getRestrictionState(), $composer, 8);
            UcfThemeKt.UcfTheme((Function2) ComposableLambdaKt.composableLambda($composer, -1325618289, true, new RestrictionDialogContentLambda(shown, status, this.dialog)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        /**
         * Reading getValue() inside the caller's composable registers the read there, so a new
         * LiveData value recomposes that caller.
         */
        static Boolean showDialogValue(State<Boolean> state) {
            return state.getValue();
        }

        static BackgroundRestrictionState stateValue(State<BackgroundRestrictionState> state) {
            return state.getValue();
        }
    }
}
