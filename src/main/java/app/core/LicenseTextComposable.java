/*
 * Row content that shows the third-party license string resource as Text with default styling.
 * LicenseWebViewComposables wraps this singleton in a composable lambda under the same key it
 * reports to the tracer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;

final class LicenseTextComposable extends Lambda implements Function3 {
    public static final LicenseTextComposable INSTANCE = new LicenseTextComposable();

    LicenseTextComposable() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope scope, Composer composer, int i) {
        // The RowScope receiver is checked for null but not otherwise used.
        Preconditions.checkNotNullParameter(scope, "");
        // Example: with i = 16, (16 & 81) == 16, so the body is skipped when the composer allows
        // skipping; with i = 17, (17 & 81) == 17, so it runs.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-988978615, i, -1, "com.example.ui.aboutview.ComposableSingletons$LicenseWebViewFragmentKt.lambda-1.<anonymous> (LicenseWebViewFragment.kt:249)");
            }
            // The string is looked up through the composer on every run, so it follows the current
            // configuration.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.fs_about_thirdparty, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Taken only when the masked flags equal 16 and the composer is skipping.
        composer.skipToGroupEnd();
    }
}
