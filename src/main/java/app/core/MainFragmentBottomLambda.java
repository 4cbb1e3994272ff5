/*
 * Draws a 20 by 20 security icon tinted with the theme's on-surface color, as a composable body
 * that takes no receiver. MainFragmentComposables wraps the single INSTANCE under the same group
 * key used in the trace call below. invoke unboxes the Composer and change flags before Content
 * runs.
 */
package app.core;

import app.core.SizeKt;
import app.core.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MainFragmentBottomLambda extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every composition.
     */
    public static final MainFragmentBottomLambda INSTANCE = new MainFragmentBottomLambda();

    MainFragmentBottomLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The end call at the bottom is guarded the same way, so start and end stay paired.
            ComposerKt.traceEventStart(-851370914, i, -1, "com.example.ui.statusview.ComposableSingletons$MainFragmentKt.lambda-2.<anonymous> (MainFragment.kt:162)");
        }
        // No content description is passed, so accessibility services get no label for this icon.
        IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_security, composer, 0), (String) null, SizeKt.size(Modifier.Companion, 20.0f, 20.0f), ColorResources_androidKt.colorResource(R.color.theme_colorOnSurface, composer, 0), composer, 56, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
