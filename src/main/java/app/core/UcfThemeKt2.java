/*
 * Wraps content in a MaterialTheme built from a light palette and RestrictionTheme's typography.
 * In Material's lightColors order, the arguments set primary from the ignition color, secondary
 * and secondaryVariant from black, and onSecondary from white. Mask 3826 leaves every other color
 * at its default. Only the content lambda is tracked for skipping, and after the restart group
 * ends a lambda is registered that calls the theme again with the same content.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.ComposerKt;

public final class UcfThemeKt2 {
    public static final void UcfTheme(final Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(content, "");
        Composer $composer2 = $composer.startRestartGroup(1831004808);
        ComposerKt.sourceInformation($composer2, "C(UcfTheme)");
        if (($changed & 14) == 0) {
            // changedInstance compares the lambda by instance: 4 means a new instance and 2 means
            // the same one.
            $dirty = $changed | ($composer2.changedInstance(content) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Mask 11 covers the force bit and the content slot. A value of 2 means the content is
        // unchanged, so the theme can skip.
        if (($dirty & 11) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1831004808, $dirty, -1, "com.example.ui.composables.UcfTheme (UcfTheme.kt:17)");
            }
            // Shifting left by 9 moves the content slot to MaterialTheme's fourth parameter at
            // mask 7168, so a same-content value of 2 becomes 1024. The 48 marks typography
            // static, and default mask 4 leaves shapes at their default.
            MaterialThemeKt.MaterialTheme(ColorsKt.lightColors(ColorResources_androidKt.colorResource(R.color.ignition, $composer2, 0), 0L, ColorResources_androidKt.colorResource(R.color.black, $composer2, 0), ColorResources_androidKt.colorResource(R.color.black, $composer2, 0), 0L, 0L, 0L, 0L, ColorResources_androidKt.colorResource(R.color.white, $composer2, 0), 0L, 0L, 0L, 3826, null), RestrictionTheme.typography(), null, content, $composer2, (($dirty << 9) & 7168) | 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // Setting bit 1 of $changed makes the restarted theme compose fully and not
                    // skip.
                    UcfThemeKt2.UcfTheme(content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }
    }
}
