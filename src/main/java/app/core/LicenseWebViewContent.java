/*
 * Composable body that calls LicenseWebViewCompose with a fixed host, the LOADING state, an empty
 * string and a singleton callback that does nothing for each of the five callbacks.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;

final class LicenseWebViewContent extends Lambda implements Function2 {
    public static final LicenseWebViewContent INSTANCE = new LicenseWebViewContent();

    LicenseWebViewContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Same skip rule as the other two-argument bodies: flags masked with 11 equal to 2 and a
        // skipping composer jump to the group end.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-408860243, i, -1, "com.example.ui.aboutview.ComposableSingletons$LicenseWebViewFragmentKt.lambda-2.<anonymous> (LicenseWebViewFragment.kt:388)");
            }
            // Every argument is a constant or a shared singleton, so repeated runs pass identical
            // values.
            LicenseWebViewKt.LicenseWebViewCompose("www.linkedin.com", WebLoadController.LoadState.LOADING, "", NoOpPageFinished.INSTANCE, IgnoreUrlHandler.INSTANCE, IgnoreValueHandler.INSTANCE, IgnoreSslErrorHandler.INSTANCE, NoOpCallback.INSTANCE, composer, 14380470);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
