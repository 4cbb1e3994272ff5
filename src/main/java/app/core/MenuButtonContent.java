package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Content of the events button: icon with a count badge.
 */
final class MenuButtonContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    final Integer $count;

    MenuButtonContent(Integer num) {
        super(2);
        this.$count = num;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * This draws the events icon in a badged box. The badge slot decides from the count whether
     * anything is drawn.
     */
    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1386178905, i, -1, "com.telteno.ui.statusview.MainFragment.MenuButton.<anonymous>.<anonymous>.<anonymous> (MainFragment.kt:138)");
        }
        // The same count reaches the badge slot. Changing the count means this content must be
        // recomposed.
        BadgeKt.BadgedBox((Function3) ComposableLambdaKt.composableLambda(composer, 459853615, true, new MenuButtonRowContent(this.$count)), null, MainFragmentComposables.INSTANCE.getLambda1(), composer, 390, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
