/*
 * Draws the settings icon inside the header IconButton, painting a drawable resource tinted with a
 * color resource.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;

final class AVFragmentLambda1 extends Lambda implements Function2 {
    public static final AVFragmentLambda1 INSTANCE = new AVFragmentLambda1();

    AVFragmentLambda1() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        // The same change-bit check as in ContentLambda: the body is skipped only when nothing
        // changed and the composer allows skipping.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(301332097, i, -1, "com.example.ui.antivirus.ComposableSingletons$AVFragmentKt.lambda-1.<anonymous> (AVFragment.kt:120)");
            }
            // Passes null as the content description. The painter and the tint are both read from
            // resources through the current composer.
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_settingscustomize, composer, 0), null, null, ColorResources_androidKt.colorResource(R.color.gems_color_fill_primary, composer, 0), composer, 56, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Unboxes the generic Function2 call into the typed invoke above.
        invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
