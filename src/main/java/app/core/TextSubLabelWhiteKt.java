/*
 * Renders text as a centered white label with an 11 sp font in RestrictionTheme's font family at
 * normal weight. The modifier is optional and defaults to Modifier.Companion. The text slot of
 * $changed is the one at mask 14 and the modifier slot is the one at mask 112; both decide whether
 * the call can skip. After the restart group ends, a lambda is registered that calls the function
 * again with the same text and the resolved modifier.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.ComposerKt;

public final class TextSubLabelWhiteKt {
    public static final void TextSubLabelWhite(final String text, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        Intrinsics.checkNotNullParameter(text, "");
        Composer $composer2 = $composer.startRestartGroup(768893538);
        ComposerKt.sourceInformation($composer2, "C(TextSubLabelWhite)P(1)");
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.changed(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            // 48 marks an omitted modifier as static. Otherwise 32 means the composer saw a change
            // and 16 means it did not.
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        // 91 covers the force bit and both slots. For example, text the same (2) and modifier the
        // same (16) give 18, and the call skips if the composer allows it.
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            // The default modifier is chosen only on a full run, because a skipped call reads no
            // modifier.
            if (($default & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(768893538, $dirty, -1, "com.example.ui.composables.TextSubLabelWhite (TextSubLabelWhite.kt:28)");
            }
            long fontSize = TextUnitKt.getSp(11);
            FontFamily fontFamily = RestrictionTheme.fontFamilyA();
            FontWeight normal = FontWeight.Companion.getNormal();
            TextAlign textAlignBox = TextAlignCalls.box(TextAlignCalls.Companion.getCenter());
            // The text and modifier slots of $dirty go straight into Text's own $changed, so Text
            // can skip when neither has changed.
            TextKt.Text(text, modifier, ColorResources_androidKt.colorResource(R.color.white, $composer2, 0), fontSize, null, normal, fontFamily, 0L, null, textAlignBox, 0L, 0, false, 0, 0, null, null, $composer2, ($dirty & 14) | 1772544 | ($dirty & 112), 0, 130448);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // Capturing the resolved modifier lets a restart reuse it, even when it came from the
        // default.
        final Modifier modifier2 = modifier;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    TextSubLabelWhiteKt.TextSubLabelWhite(text, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }
}
