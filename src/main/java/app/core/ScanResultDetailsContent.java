/*
 * Draws the content of one row: a single Text with the remove_all string in upper case, centred
 * and tagged "antivirus_scandetailsremoveall" for UI tests. invoke unboxes the Compose change
 * flags and passes them to drawContent, which follows the Compose runtime's pattern of skipping
 * work when nothing changed and tracing when tracing is on.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.TextAlignCalls;
import androidx.compose.foundation.layout.RowScope;
import app.core.TextKt;

final class ScanResultDetailsContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ScanResultDetailsContent INSTANCE = new ScanResultDetailsContent();

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer num) {
        drawContent(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void drawContent(RowScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // When the masked change flags equal 16 and the composer allows skipping, the earlier
        // output is kept and nothing is drawn again.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace section uses the same key as the lambda instance, so traces match the
                // cached lambda.
                ComposerKt.traceEventStart(-590695369, i, -1, "com.telteno.ui.antivirus.scanresultdetails.ComposableSingletons$ScanResultDetailsViewKt.lambda-1.<anonymous> (ScanResultDetailsView.kt:225)");
            }
            int textAlign = TextAlignCalls.Companion.getCenter();
            // Upper-casing with Locale.ROOT gives the same result on every device; with a Turkish
            // locale, for instance, "i" would otherwise become a dotted capital I.
            String upperCase = StringResources_androidKt.stringResource(R.string.remove_all, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "");
            TextKt.Text(upperCase, TestTagKt.testTag(Modifier.Companion, "antivirus_scandetailsremoveall"), 0L, 0L, null, null, null, 0L, null, TextAlignCalls.box(textAlign), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ScanResultDetailsContent() {
        super(3);
    }
}
