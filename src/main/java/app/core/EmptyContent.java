/*
 * Composable body that renders the protection log view with no arguments of its own. It skips when
 * the composer allows it and emits trace events only while tracing is active. The single INSTANCE
 * is wrapped as the third ComposableSingletons lambda.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EmptyContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final EmptyContent INSTANCE = new EmptyContent();

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(830360991, i, -1, "com.example.ui.privacy.ComposableSingletons$ProtectionLogFragmentKt.lambda-3.<anonymous> (ProtectionLogFragment.kt:691)");
        }
        ProtectionLogViewKt.ProtectionLogView(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    EmptyContent() {
        // Arity 2 matches the Function2 it implements: a composer and its change flags.
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
