/*
 * Draws one icon from a drawable resource, tinted with the system white colour, as the body of a
 * composable lambda. invoke unpacks the Composer and the integer flags from its two generic
 * arguments, delegates to Content and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.core.IconKt;

final class PrivacyScreenContent extends Lambda implements Function2 {
    public static final PrivacyScreenContent INSTANCE = new PrivacyScreenContent();

    @Override
    public Object invoke(Object o1, Object o2) {
        this.Content((Composer)o1, ((Number)o2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // When the masked flags equal 2 and the composer reports it may skip, the group is skipped
        // and the previous output is reused.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end sit behind the same check, so events are only recorded in pairs
            // while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1216982880, i, -1, "com.example.ui.privacy.ComposableSingletons$PrivacyFragmentKt.lambda-1.<anonymous> (PrivacyFragment.kt:144)");
            }

            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.privacy_screen_content_drawable_d1, composer, 0), null, null, ColorResources_androidKt.colorResource(R.color.system_white, composer, 0), composer, 56, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    /**
     * The arity 2 passed to Lambda matches the two arguments of Function2.
     */
    PrivacyScreenContent() {
        super(2);
    }
}
