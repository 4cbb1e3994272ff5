/*
 * Composable content that draws the account icon. invoke unboxes the change flags and calls
 * content, which either skips, or loads the drawable as a painter through the composer and passes
 * it to the Icon helper, inside an optional trace section.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.core.IconKt;

final class LoginLambda4 extends Lambda implements Function2 {
    public static final LoginLambda4 INSTANCE = new LoginLambda4();

    LoginLambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        // Skips only when the masked flags equal 2 and the composer allows skipping; otherwise the
        // painter is loaded again and the icon redrawn.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(562264663, $changed, -1, "com.telteno.ui.corporate.ComposableSingletons$LoginFragmentKt.lambda-4.<anonymous> (LoginFragment.kt:349)");
        }
        Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_account_white, $composer, 0);
        // The painter is the only argument specific to this icon; the rest are fixed values passed
        // to the Icon helper.
        IconKt.Icon(painter, null, null, 0L, $composer, 56, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
