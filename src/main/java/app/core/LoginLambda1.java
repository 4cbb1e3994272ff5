/*
 * Composable row content that shows the sign-in top bar title as text. invoke unboxes the change
 * flags and forwards them to content. content either skips the whole group, or resolves the string
 * resource through the composer and draws it, wrapped in a trace section when tracing is on.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;
import app.core.TextKt;

final class LoginLambda1 extends Lambda implements Function3 {
    public static final LoginLambda1 INSTANCE = new LoginLambda1();

    LoginLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope scope, Composer $composer, int $changed) {
        // When the masked change flags equal 16 and the composer allows skipping, the group is
        // closed early and nothing is redrawn; the scope argument is never read.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-381571490, $changed, -1, "com.telteno.ui.corporate.ComposableSingletons$LoginFragmentKt.lambda-1.<anonymous> (LoginFragment.kt:219)");
        }
        String str = StringResources_androidKt.stringResource(R.string.sign_in_top_bar_title, $composer, 0);
        // Only the string and the composer are specific to this call; every other argument is
        // passed as null, zero or false.
        TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
