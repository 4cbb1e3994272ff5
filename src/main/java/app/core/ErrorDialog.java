package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dialog fragment for displaying error messages with customizable properties.
 *
 * <p>This fragment provides a flexible way to display error dialogs with:
 * <ul>
 *   <li>Custom title and description</li>
 *   <li>Optional icon</li>
 *   <li>Optional list of suggested steps</li>
 *   <li>Primary and cancel buttons with separate result keys/bundles per button</li>
 *   <li>Optional vertical button layout</li>
 * </ul>
 *
 * <p><b>Button Behavior:</b>
 * <ul>
 *   <li>Primary button: Sends a fragment result on click when its result key and result bundle are both set</li>
 *   <li>Cancel button: Sends a fragment result on click when its result key and result bundle are both set</li>
 *   <li>Result keys and bundles are configurable per button via bundle arguments</li>
 * </ul>
 *
 * @see ErrorDialogViewModel
 */
public class ErrorDialog extends BaseFragment {

    public static final Companion Companion = new Companion();

    // Compose stability marker.
    public static final int $stable = 8;
    /**
     * Created on first access and never again, without locking (NONE), so the view model must only
     * be read from the main thread. FragmentProvider makes this dialog the store owner, so the
     * view model lives as long as the dialog's own store.
     */
    private final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewModelInitializer(this, null,
                    new FragmentProvider(this),
                    null,
                    null)
    );

    /**
     * Set only in onCreateView, so getScreenName reports "error_view" for anything tracked before
     * the view is created.
     */
    private String trackingId;

    /**
     * Static bridges let the click lambdas reach the private getViewModel and setFragmentResult.
     */
    public static final ErrorDialogViewModel viewModelOf(ErrorDialog errorDialog) {
        return errorDialog.getViewModel();
    }

    public static final void sendFragmentResult(ErrorDialog errorDialog, String resultKey, String resultBundleKey) {
        errorDialog.setFragmentResult(resultKey, resultBundleKey);
    }

    /**
     * Returns the screen name for tracking purposes.
     *
     * <p>If no tracking ID is provided in the arguments, defaults to "error_view".
     * The tracking ID should be set from bundle arguments during [onCreateView].
     */
    @Override
    public String getScreenName() {
        // Falls back when onCreateView has not run yet or the arguments carry no
        // "tracking_id_key".
        return trackingId != null ? trackingId : "error_view";
    }

    private ErrorDialogViewModel getViewModel() {
        return (ErrorDialogViewModel) viewModel.getValue();
    }

    /**
     * Creates the dialog view with Compose UI.
     *
     * <p>The content reads its configuration from bundle arguments and passes it to [InstructionsDialog].
     *
     * <p>This method:
     * <ol>
     *   <li>Sets the content view with Compose</li>
     *   <li>Renders [InstructionsDialog] with properties taken from bundle arguments</li>
     *   <li>Handles button clicks by calling appropriate handlers</li>
     *   <li>Reads the tracking ID from bundle arguments</li>
     * </ol>
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        var composeView = new ComposeView(context, null, 0);

        // The same key is passed to traceEventStart below, so trace events line up with this
        // group.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
                -1924849057, true, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer, Integer integer) {
                        // When the changed flags match this pattern and the composer allows
                        // skipping, the previous content is reused and nothing below runs.
                        if ((integer & 11) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1924849057, integer, -1,
                                        "com.example.ui.app.ErrorDialog.onCreateView" +
                                                ".<anonymous>.<anonymous> (ErrorDialog.kt:116)");
                            }

                            // The key passed here is the one ContentLambda uses for its own trace
                            // event. Arguments are read inside the lambda at composition time, not
                            // here.
                            UcfThemeKt.UcfTheme((Function2) ComposableLambdaKt.composableLambda(
                                    composer, -1587420291, true,
                                    new ErrorDialogContentLambda(ErrorDialog.this)), composer, 6
                            );
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
        ));

        Bundle arguments = getArguments();
        // Read before the view is returned but after setContent. Composition and clicks happen
        // later, so both already see this value through getScreenName.
        trackingId = arguments != null ? arguments.getString("tracking_id_key") : null;

        return composeView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the superclass handling, on every dismissal path, including the dismiss()
        // calls made by both click handlers.
        getViewModel().removeErrorNotification();
    }

    /**
     * Both parameters name argument entries, not the result itself. The real result key and bundle
     * are looked up from the arguments. Nothing is sent, and nothing is logged, unless both are
     * present. An empty key string still counts as present.
     */
    private void setFragmentResult(String resultKey, String resultBundleKey) {
        Bundle arguments = getArguments();
        var key = arguments != null ? arguments.getString(resultKey) : null;
        var resultBundle = arguments != null ? arguments.getBundle(resultBundleKey) : null;

        if (key != null && resultBundle != null) {
            DiagnosticLogger.log(getScreenName(), "setFragmentResult for key:" + key);
            // Sent through the activity's support fragment manager, so only listeners registered
            // there receive it. requireActivity() throws if the fragment is not attached.
            requireActivity().getSupportFragmentManager().setFragmentResult(key, resultBundle);
        }
    }

    /**
     * Companion object providing factory methods for creating [ErrorDialog] argument bundles.
     */
    public static final class Companion {
        /**
         * The only instance is ErrorDialog.Companion.
         */
        private Companion() {}

        /**
         * Creates a bundle with the provided parameters and Kotlin-style defaults.
         *
         * <p>Every optional parameter whose bit is set in {@code defaultsMask} is replaced by
         * {@code null} (or {@code false} for the boolean flags) before delegating to [createBundle].
         *
         * @return Bundle ready to be used as [ErrorDialog] arguments
         */
        public static Bundle createBundleWithDefaults(
                final Companion companion,
                final String title,
                final String description,
                final String trackingId,
                final String trackingContext,
                final ArrayList<String> steps,
                final String primaryButtonText,
                final String primaryButtonIntentTarget,
                final String primaryButtonResultKey,
                final Bundle primaryButtonResultBundle,
                final String primaryButtonEventId,
                final String cancelButtonText,
                final String cancelButtonResultKey,
                final Bundle cancelButtonResultBundle,
                final String cancelButtonEventId,
                final Integer iconResId,
                final boolean emphasizeCancel,
                final boolean emphasizePrimary,
                final boolean verticalButtons,
                final int defaultsMask,
                final Object marker
        ) {
            // The low bits 0x1, 0x2 and 0x4 are never checked, so title, description and
            // trackingId are always passed through as given. Each bit from 0x8 upward drops one
            // optional parameter in declaration order. For example, defaultsMask = 0x10 | 0x4000
            // keeps everything except steps and iconResId, which become null. The marker argument
            // is ignored.
            return companion.createBundle(
                    title,
                    description,
                    trackingId,
                    (defaultsMask & 0x8) != 0 ? null : trackingContext,
                    (defaultsMask & 0x10) != 0 ? null : steps,
                    (defaultsMask & 0x20) != 0 ? null : primaryButtonText,
                    (defaultsMask & 0x40) != 0 ? null : primaryButtonIntentTarget,
                    (defaultsMask & 0x80) != 0 ? null : primaryButtonResultKey,
                    (defaultsMask & 0x100) != 0 ? null : primaryButtonResultBundle,
                    (defaultsMask & 0x200) != 0 ? null : primaryButtonEventId,
                    (defaultsMask & 0x400) != 0 ? null : cancelButtonText,
                    (defaultsMask & 0x800) != 0 ? null : cancelButtonResultKey,
                    (defaultsMask & 0x1000) != 0 ? null : cancelButtonResultBundle,
                    (defaultsMask & 0x2000) != 0 ? null : cancelButtonEventId,
                    (defaultsMask & 0x4000) != 0 ? null : iconResId,
                    (defaultsMask & 0x8000) != 0 ? false : emphasizeCancel, // emphasizeCancel default
                    (defaultsMask & 0x10000) != 0 ? false : emphasizePrimary, // emphasizePrimary default
                    (defaultsMask & 0x20000) != 0 ? false : verticalButtons
            );
        }

        /**
         * Creates a bundle with the provided parameters for [ErrorDialog].
         *
         * @param title Main title displayed prominently in the dialog
         * @param description Detailed description providing context
         * @param trackingId Unique identifier for analytics tracking
         * @param trackingContext Optional context for analytics tracking
         * @param steps Optional list of steps to display
         * @param primaryButtonText Text for primary button
         * @param primaryButtonIntentTarget Intent target handled on primary button click
         * @param primaryButtonResultKey Result key for primary button fragment result
         * @param primaryButtonResultBundle Result bundle for primary button fragment result
         * @param primaryButtonEventId Optional event ID tracked on primary button click
         * @param cancelButtonText Text for cancel button
         * @param cancelButtonResultKey Result key for cancel button fragment result
         * @param cancelButtonResultBundle Result bundle for cancel button fragment result
         * @param cancelButtonEventId Optional event ID tracked on cancel button click
         * @param iconResId Optional icon drawable resource ID
         * @param emphasizeCancel Whether to emphasize the cancel button
         * @param emphasizePrimary Whether to emphasize the primary button
         * @param verticalButtons Whether to stack buttons vertically
         * @return Bundle ready to be used as [ErrorDialog] arguments
         */
        public final Bundle createBundle(
                @NonNull final String title,
                @NonNull final String description,
                @NonNull final String trackingId,
                final String trackingContext,
                final ArrayList<String> steps,
                final String primaryButtonText,
                final String primaryButtonIntentTarget,
                final String primaryButtonResultKey,
                final Bundle primaryButtonResultBundle,
                final String primaryButtonEventId,
                final String cancelButtonText,
                final String cancelButtonResultKey,
                final Bundle cancelButtonResultBundle,
                final String cancelButtonEventId,
                final Integer iconResId,
                final boolean emphasizeCancel,
                final boolean emphasizePrimary,
                final boolean verticalButtons
        ) {
            // Every key written here must match the reads in ContentLambda, CancelClick,
            // PrimaryClick and onCreateView. Renaming one side silently turns that value into its
            // fallback.
            var bundle = new Bundle();
            bundle.putString("title_key", title);
            bundle.putString("description_key", description);
            bundle.putString("tracking_id_key", trackingId);
            // Tracking context, event ids and icon are written only when non-null. The other
            // values are written even when null, which reads back as null either way.
            if (trackingContext != null) {
                bundle.putString("tracking_context_key", trackingContext);
            }
            // A null steps list is stored as null, and the dialog then gets no steps.
            bundle.putStringArrayList("steps_list_key", steps);

            // Store result configuration for each button
            bundle.putString("primary_button_text_key", primaryButtonText);
            bundle.putString("primary_button_intent_target_key", primaryButtonIntentTarget);
            // Only the key and bundle names are stored here. setFragmentResult later requires both
            // to be non-null before sending.
            bundle.putString("primary_button_result_key", primaryButtonResultKey);
            bundle.putBundle("primary_button_result_bundle_key", primaryButtonResultBundle);
            if (primaryButtonEventId != null) {
                bundle.putString("primary_button_event_id_key", primaryButtonEventId);
            }
            bundle.putString("cancel_button_text_key", cancelButtonText);
            bundle.putString("cancel_button_result_key", cancelButtonResultKey);
            bundle.putBundle("cancel_button_result_bundle_key", cancelButtonResultBundle);
            if (cancelButtonEventId != null) {
                bundle.putString("cancel_button_event_id_key", cancelButtonEventId);
            }

            if (iconResId != null) {
                // When this entry is omitted, the reader's getInt returns 0, which ContentLambda
                // treats as "no icon".
                bundle.putInt("icon_resource_id", iconResId);
            }
            bundle.putBoolean("emphasize_cancel_button", emphasizeCancel);
            bundle.putBoolean("emphasize_primary_button", emphasizePrimary);
            bundle.putBoolean("vertical_buttons", verticalButtons);

            return bundle;
        }
    }
}
