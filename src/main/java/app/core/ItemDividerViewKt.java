/*
 * Draws a horizontal divider whose color and thickness come from app resources, as a restartable
 * composable that takes only the composer and change flags. With zero flags and a composer that
 * allows skipping, it skips to the group end; otherwise it emits a Divider. Afterwards it
 * registers a Restart lambda that re-invokes it with the same flags plus bit 0.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.runtime.ComposerKt;

public final class ItemDividerViewKt {
    /**
     * i is declared final so the local Restart class can capture it.
     */
    public static final void ItemDividerView(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(697206630);
        ComposerKt.sourceInformation(startRestartGroup, "C(ItemDividerView)");
        // Having no parameters of its own, any nonzero flag value forces composition, such as the
        // bit 0 set on restart. Zero flags skip only if the composer reports skipping is allowed.
        if ((i != 0) || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(697206630, i, -1, "com.example.ui.composables.ItemDividerView (ItemDividerView.kt:22)");
            }
            // The color and dimension lookups use the restart group's composer, so their reads
            // belong to this group.
            DividerKt.Divider(null, ColorResources_androidKt.colorResource(R.color.item_divider_view_1, startRestartGroup, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_click_2, startRestartGroup, 0), 0.0f, startRestartGroup, 0, 9);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes the divider with the same flags
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // OR-ing 1 makes the flags nonzero, so the check at 324 composes rather than
                    // skips on restart.
                    ItemDividerViewKt.ItemDividerView(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope((Function2) new Restart());
        }
    }
}
