/*
 * Shows one line of Compose text holding a localized string, as a shared stateless singleton that
 * takes a row scope, the composer and change flags. invoke unboxes the flags and passes them to
 * renderHeader. renderHeader either skips its work or wraps the text call in optional trace
 * events.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import app.core.TextKt;

final class AboutHeaderComposable extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final AboutHeaderComposable INSTANCE = new AboutHeaderComposable();

    @Override
    public Unit invoke(RowScope modifier, Composer composer, Integer num) {
        renderHeader(modifier, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void renderHeader(RowScope modifier, Composer composer, int i) {
        // Skip recomposition when nothing relevant changed
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key matches the one AboutViewSingletons passes to composableLambdaInstance, and
            // the traceEventEnd below must pair with this start.
            ComposerKt.traceEventStart(-304340125, i, -1, "com.telteno.ui.aboutview.ComposableSingletons$AboutFragmentKt.lambda-1.<anonymous> (AboutFragment.kt:356)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(R.string.about_header_render_header, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    AboutHeaderComposable() {
        super(3);
    }
}
