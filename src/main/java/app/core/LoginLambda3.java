/*
 * Composable content that draws the label of the login-with-company-credentials button. invoke
 * unboxes the change flags and calls content, which either skips, or looks up the string resource
 * and draws it as text inside an optional trace section.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.core.TextKt;

final class LoginLambda3 extends Lambda implements Function2 {
    public static final LoginLambda3 INSTANCE = new LoginLambda3();

    LoginLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        // Skipping happens only when the masked flags equal 2 and the composer reports that it may
        // skip; otherwise the label is resolved again and redrawn.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-599045731, $changed, -1, "com.telteno.ui.corporate.ComposableSingletons$LoginFragmentKt.lambda-3.<anonymous> (LoginFragment.kt:372)");
        }
        String str = StringResources_androidKt.stringResource(R.string.login_with_company_credentials_button, $composer, 0);
        TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
