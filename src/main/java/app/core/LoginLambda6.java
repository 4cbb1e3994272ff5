/*
 * Composable content that renders the login view with a null first argument and the
 * CredentialsValidator singleton as its callback. It uses the same skip check and optional trace
 * section as the other login lambdas.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class LoginLambda6 extends Lambda implements Function2 {
    public static final LoginLambda6 INSTANCE = new LoginLambda6();

    LoginLambda6() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-4865122, $changed, -1, "com.telteno.ui.corporate.ComposableSingletons$LoginFragmentKt.lambda-6.<anonymous> (LoginFragment.kt:405)");
        }
        // CredentialsValidator's validate has an empty body, so anything this view reports through
        // that callback has no effect here.
        LoginViewsKt.access$LoginView(null, CredentialsValidator.INSTANCE, $composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
