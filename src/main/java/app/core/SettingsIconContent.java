/*
 * Draws the virus-protection icon from a drawable resource. It passes no content description, so
 * accessibility services get no label for the icon, and the tint comes from
 * ColorCalls.getUnspecified. SettingsComposables wraps the shared INSTANCE under the same key that
 * the trace call here uses.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.ComposerKt;

final class SettingsIconContent extends Lambda implements Function2 {
    public static final SettingsIconContent INSTANCE = new SettingsIconContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the masked change flags equal 2 and the composer is skipping, the method jumps to
        // the end of the group and returns without drawing.
        if ((i & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1433150412, i, -1, "com.example.ui.settings.ComposableSingletons$AntivirusSettingsFragmentKt.lambda-2.<anonymous> (AntivirusSettingsFragment.kt:328)");
        }
        // The painter is resolved from resources on every composition that reaches this line, and
        // the icon is drawn with the default modifier.
        IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.icon_controls_vpn_virus_protection, composer, 0), null, null, ColorCalls.getUnspecified(), composer, 3128, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    SettingsIconContent() {
        super(2);
    }
}
