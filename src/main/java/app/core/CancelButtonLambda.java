/*
 * Renders the cancel button's label as a Text tagged with the prefix plus cancelbutton.
 * DialogContentLambda uses it as the TextButton's row content.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;

final class CancelButtonLambda extends Lambda implements Function3 {
    final String text;
    final String tagPrefix;

    CancelButtonLambda(String text, String tagPrefix) {
        super(3);
        this.text = text;
        this.tagPrefix = tagPrefix;
    }

    /**
     * Masked with 81 (bits 0, 4 and 6), flags equal to 16 mean the field at bit 4 reports
     * unchanged and no recomposition is forced. If skipping is also allowed, the previous label is
     * kept.
     */
    public final void content(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "");
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-230855698, changed, -1, "com.example.ui.privacy.composables.AlertDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlertDialog.kt:167)");
        }
        // The test tag is the prefix concatenated with cancelbutton, so a prefix of dlg_ gives
        // dlg_cancelbutton. The text carries no style overrides.
        TextKt.Text(this.text, TestTagKt.testTag((Modifier) Modifier.Companion, this.tagPrefix + "cancelbutton"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
