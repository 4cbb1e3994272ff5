/*
 * Draws the login view from the observed activation state. Content reads the current state value
 * and passes it, with a new ActionCallback bound to the fragment, to LoginView, so user actions go
 * back to the view model's login. LoginContent wraps it in a composable lambda that UcfTheme
 * renders.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposeContent extends Lambda implements Function2 {
    final State<ActivationViewModel.ActivationState> state;
    final LoginFragment fragment;

    @SuppressWarnings("unchecked")
    ComposeContent(State<? extends ActivationViewModel.ActivationState> state, LoginFragment fragment) {
        super(2);
        this.state = (State<ActivationViewModel.ActivationState>) state;
        this.fragment = fragment;
    }

    public final void Content(Composer $composer, int $changed) {
        // When the masked change bits equal 0x2 and the composer reports skipping, the body is not
        // run and the previous output is kept; any other combination draws the view again.
        if ((($changed & 0xB) != 0x2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                // The key -2044218065 must match the one given to ComposableLambdaKt.composableLambda in
                // LoginContent.
                ComposerKt.traceEventStart(-2044218065, $changed, -0x1, "com.example.ui.corporate.LoginFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (LoginFragment.kt:112)");
            }

            // The state value is read here rather than in LoginContent, so a new activation state
            // redraws only this group; each redraw builds a fresh ActionCallback.
            LoginViewsKt.access$LoginView(this.state.getValue(), new ActionCallback(this.fragment), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps past this group's content, so nothing in it changes.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.Content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
