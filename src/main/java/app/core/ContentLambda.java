package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Restarts AvStatsNumberWithTitleBox with the arguments it was first called with
final class ContentLambda extends Lambda implements Function2 {
    /**
     * The arguments are captured so that a restart can repeat the original call unchanged.
     */
    final String value;
    final String title;
    final String testTag;
    final int $changed;

    ContentLambda(String value, String title, String testTag, int $changed) {
        super(2);
        this.value = value;
        this.title = title;
        this.testTag = testTag;
        this.$changed = $changed;
    }

    public final void content(Composer composer, int changed) {
        // The changed argument is ignored. The stored mask, with bit 0 set, is passed on, and that
        // bit is checked by the 731 skip test.
        AvStatsNumberWithTitleBoxKt.AvStatsNumberWithTitleBox(value, title, testTag, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments must be an Composer and a Number; any other type throws ClassCastException.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
