package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Main view content built from the fragment's view models.
 */
final class MainContentSlot extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    final MainFragment this$0;

    MainContentSlot(MainFragment mainFragment) {
        super(2);
        this.this$0 = mainFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * This builds the card from all three view models. The first composition triggers their lazy
     * creation on the composition thread.
     */
    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1176990641, i, -1, "com.telteno.ui.statusview.MainFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MainFragment.kt:106)");
        }
        // The argument order is flags, now playing, then main; changing the order of these three
        // calls changes which model fills which parameter.
        ExpandableCardKt.ExpandableCard(MainFragment.access$getFlagsViewModel(this.this$0), MainFragment.access$getNowPlayingViewModel(this.this$0), MainFragment.access$getMainViewModel(this.this$0), composer, 584, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
