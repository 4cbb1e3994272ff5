package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Badge slot of the events button; shown only for a positive count.
 */
final class MenuButtonRowContent extends Lambda<Unit> implements Function3<BoxScope, Composer, Integer, Unit> {
    final Integer $count;

    MenuButtonRowContent(Integer num) {
        super(3);
        this.$count = num;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(BoxScope boxScope, Composer composer, Integer num) {
        content(boxScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The badge is drawn only for a positive count. Null, 0 and negative counts leave the slot
     * empty, so no badge is shown.
     */
    public final void content(BoxScope boxScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(boxScope, "");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(459853615, i, -1, "com.telteno.ui.statusview.MainFragment.MenuButton.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainFragment.kt:140)");
        }
        Integer num = this.$count;
        if (num != null) {
            num.intValue();
            if (num.intValue() > 0) {
                // The count is passed unchanged, so the badge text is the full number.
                BadgeKt.Badge(null, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda(composer, -1384597951, true, new MenuButtonBadgeContent(num)), composer, 3072, 7);
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
