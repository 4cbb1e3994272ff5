/*
 * Renders the antivirus settings content with all four flags set to true and callbacks that do
 * nothing. It then renders the learn-more dialog with its flag true and an empty action, so the
 * output depends on no app state. It is the third composable lambda held by SettingsComposables.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;

final class SettingsScreenContent extends Lambda implements Function2 {
    public static final SettingsScreenContent INSTANCE = new SettingsScreenContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The same skip check as the icon content: when the masked flags equal 2 and the composer
        // is skipping, nothing is emitted.
        if ((i & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1298451791, i, -1, "com.example.ui.settings.ComposableSingletons$AntivirusSettingsFragmentKt.lambda-3.<anonymous> (AntivirusSettingsFragment.kt:404)");
        }
        // Because the flags and callbacks are fixed, every recomposition draws the same state. The
        // trailing integer carries Compose's change flags for these arguments.
        AntivirusSettingsComposables.AvSettingsContent(true, true, true, true, NoOpBooleanReceiver.INSTANCE, NoOpBooleanSetter.INSTANCE, NoOpRunnable.INSTANCE, composer, 1797558);
        AntivirusSettingsComposables.LearnMoreDialog(true, NoOpAction.INSTANCE, composer, 54, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    SettingsScreenContent() {
        super(2);
    }
}
