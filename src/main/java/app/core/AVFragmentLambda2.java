/*
 * Shows the privacy title string in MaterialTheme's subtitle1 style as the content of a row. The
 * RowScope receiver must not be null, but it is otherwise unused.
 */
package app.core;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;

final class AVFragmentLambda2 extends Lambda implements Function3 {
    public static final AVFragmentLambda2 INSTANCE = new AVFragmentLambda2();

    AVFragmentLambda2() {
        super(3);
    }

    public final void invoke(RowScope scope, Composer composer, int i) {
        // Throws at once if the row scope is null.
        Intrinsics.checkNotNullParameter(scope, "");
        // The mask 0x51 checks a different set of change bits than the 11 used by two-argument
        // lambdas. For example, i = 16 gives 16 & 0x51 = 16 and may skip, while i = 32 gives 0 and
        // always runs.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1718699530, i, -1, "com.example.ui.antivirus.ComposableSingletons$AVFragmentKt.lambda-2.<anonymous> (AVFragment.kt:466)");
            }
            TextKt.Text(StringResources_androidKt.stringResource(R.string.av_privacy_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle1(), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Unboxes the generic Function3 call into the typed invoke above.
        invoke((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }
}
