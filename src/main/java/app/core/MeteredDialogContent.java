/*
 * Compose content for a button row in the metered-connection dialog. It draws the "got it" label
 * from string resources, adds a test tag for UI tests and colours the text with the theme's
 * onPrimary colour. SettingsComposables wraps the shared INSTANCE as a composable lambda under the
 * same key that the trace call here uses.
 */
package app.core;

import androidx.compose.material.MaterialTheme;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;

final class MeteredDialogContent extends Lambda implements Function3 {
    public static final MeteredDialogContent INSTANCE = new MeteredDialogContent();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The Function3 bridge unboxes the change flags and hands them to the typed overload.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // When the change flags masked with 81 equal 16 and the composer is skipping, the text is
        // not emitted and the composer jumps to the end of the group; otherwise the label is
        // drawn.
        if (!((i & 81) == 16 && composer.getSkipping())) {
            // Trace markers are written only while a composition trace is recording, and the start
            // and end calls have to stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-279927185, i, -1, "com.example.ui.settings.ComposableSingletons$AntivirusSettingsFragmentKt.lambda-1.<anonymous> (AntivirusSettingsFragment.kt:306)");
            }
            // The text, test tag and colour are the only arguments given; the rest keep their
            // defaults.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.want_to_apply_gotit_button, composer, 0), TestTagKt.testTag(Modifier.Companion, "metereddialog_gotitbutton"), MaterialColors.getOnPrimary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    MeteredDialogContent() {
        super(3);
    }
}
