package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;

/**
 * Badge text showing the event count.
 */
final class MenuButtonBadgeContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    final Integer $count;

    MenuButtonBadgeContent(Integer num) {
        super(3);
        this.$count = num;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        content(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope rowScope, Composer composer, int i) {
        // The row scope must not be null; this throws on null.
        Intrinsics.checkNotNullParameter(rowScope, "");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1384597951, i, -1, "com.telteno.ui.statusview.MainFragment.MenuButton.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainFragment.kt:143)");
        }
        // This is only built for a positive count, so the toString call here never sees null. A
        // count of 120 shows as "120", with no cap or shortening.
        TextKt.Text(this.$count.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
