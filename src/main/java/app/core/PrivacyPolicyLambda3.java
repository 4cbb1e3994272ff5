/*
 * Composable body behind lambda3. It emits PrivacyPolicyView directly, with no theme wrapper,
 * using the same skip and trace handling as lambda1.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PrivacyPolicyLambda3 extends Lambda implements Function2 {
    public static final PrivacyPolicyLambda3 INSTANCE = new PrivacyPolicyLambda3();

    PrivacyPolicyLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips only when ($changed & 11) == 2 and the composer is skipping. For example, $changed
        // 10 gives 10 & 11 = 10, so the body runs.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing starts only when a trace is in progress, and the matching traceEventEnd
                // below is guarded by the same check, so starts and ends stay paired.
                ComposerKt.traceEventStart(-200893294, $changed, -1, "com.example.ui.privacy.ComposableSingletons$PrivacyPolicyFragmentKt.lambda-3.<anonymous> (PrivacyPolicyFragment.kt:116)");
            }
            PrivacyPolicyViewKt.PrivacyPolicyView($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
