/*
 * Draws a 20 by 20 status icon tinted with the theme's on-surface color inside a Box scope. invoke
 * unboxes the BoxScope, Composer and change flags and hands them to Content.
 * MainFragmentComposables wraps the single INSTANCE as lambda1, under the same key used for
 * tracing here.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import app.core.SizeKt;
import app.core.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MainFragmentIconLambda extends Lambda implements Function3 {
    public static final MainFragmentIconLambda INSTANCE = new MainFragmentIconLambda();

    MainFragmentIconLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(BoxScope boxScope, Composer composer, int i) {
        // The receiver is checked even though the icon never uses it; a null scope throws before
        // anything is drawn.
        Intrinsics.checkNotNullParameter(boxScope, "");
        // Nothing changed since the last composition: skip this group.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1476068243, i, -1, "com.example.ui.statusview.ComposableSingletons$MainFragmentKt.lambda-1.<anonymous> (MainFragment.kt:146)");
        }
        // Same size, tint and null description as the bottom icon; only the drawable differs.
        IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_status_small, composer, 0), (String) null, SizeKt.size(Modifier.Companion, 20.0f, 20.0f), ColorResources_androidKt.colorResource(R.color.theme_colorOnSurface, composer, 0), composer, 56, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
