/*
 * Wraps content in a MaterialTheme whose light color set is built from the app's primary,
 * secondary and on_secondary color resources. The content lambda's change bits decide whether the
 * call can be skipped. A restart lambda lets the runtime rerun it with the same content.
 */
package app.core;

import app.core.ColorsKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.ColorResources_androidKt;
import com.telteno.ucf.ui.components.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UcfThemeKt {
    public static final void UcfTheme(final Function2<? super Composer, ? super Integer, Unit> function2, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(function2, "");
        Composer startRestartGroup = composer.startRestartGroup(-1650091526);
        ComposerKt.sourceInformation(startRestartGroup, "C(UcfTheme)22@662L41,23@725L40,24@794L40,25@858L33,29@967L74:UcfTheme.kt#2fnxd0");
        // With one parameter, only the first slot (mask 14) is filled: 4 if the content lambda is
        // a new instance, 2 if it is the same.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changedInstance(function2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Mask 11 keeps bit 0 and two slot bits; a result of 2 means bit 0 is clear and content is
        // unchanged, so the old output is reused if the composer is skipping.
        if ((i2 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1650091526, i2, -1, "com.example.ucf.ui.components.UcfTheme (UcfTheme.kt:20)");
            }
            long jColorResource = ColorResources_androidKt.colorResource(R.color.primary, startRestartGroup, 0);
            long jColorResource2 = ColorResources_androidKt.colorResource(R.color.secondary, startRestartGroup, 0);
            // secondary is read twice and fills both the third and fourth color arguments;
            // on_secondary goes in as the ninth.
            long jColorResource3 = ColorResources_androidKt.colorResource(R.color.secondary, startRestartGroup, 0);
            long jColorResource4 = ColorResources_androidKt.colorResource(R.color.on_secondary, startRestartGroup, 0);
            // Shifting left by 9 and masking with 7168 moves the content slot from bits 1 to 3 up
            // to bits 10 to 12, the slot of MaterialTheme's fourth argument, where function2 is
            // passed; for example, 4 becomes 2048.
            MaterialThemeKt.MaterialTheme(ColorsKt.lightColors(jColorResource, 0L, jColorResource2, jColorResource3, 0L, 0L, 0L, 0L, jColorResource4, 0L, 0L, 0L, 3826, null), null, null, function2, startRestartGroup, (i2 << 9) & 7168, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class ThemeRecomposeLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ThemeRecomposeLambda() {
                    super(2);
                }

                public final void Content(Composer composer2, int i3) {
                    // Reruns UcfTheme with the same content and bit 0 of i set.
                    UcfThemeKt.UcfTheme(function2, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    Content(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ThemeRecomposeLambda());
        }
    }
}
