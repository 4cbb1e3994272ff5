/*
 * Shows a string as centered label text in the h5 typography style, with the
 * R.color.text_on_primary colour, medium weight, 0.4 sp letter spacing and 28 sp line height; font
 * size, font family and modifier are optional. It builds a dirty mask from the changed flags and
 * the defaults mask, and skips the body when all four parameters are unchanged. Otherwise it
 * resolves the defaults and calls Text, then registers a lambda that re-invokes the function with
 * the resolved values.
 */
package app.core;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.ComposerKt;

public final class TextLabelWhiteKt {
    public static final void TextLabelWhite(String text, long fontSize, FontFamily fontFamily, Modifier modifier,
            Composer composer, int changed, int defaults) {
        // Slots in dirty are text at 0xe, fontSize at 0x70, fontFamily at 0x380 and modifier at
        // 0x1c00. The low bit of a slot means unchanged and the middle bit means changed.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(853153262);
        ComposerKt.sourceInformation(restartComposer, "C(TextLabelWhite)P(3,1:c#ui.unit.TextUnit)");
        // Record which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        int fontSizeDefault = defaults & 2;
        if (fontSizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 32 : 16;
        }
        int fontFamilyDefault = defaults & 4;
        FontFamily currentFontFamily;
        if (fontFamilyDefault != 0) {
            dirty |= 0x180;
            currentFontFamily = fontFamily;
        } else if ((changed & 0x380) == 0) {
            currentFontFamily = fontFamily;
            dirty |= restartComposer.changed(fontFamily) ? 256 : 128;
        } else {
            currentFontFamily = fontFamily;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // 1170 is 2|16|128|1024, with every slot unchanged. Because 0x16db hides the changed bits,
        // a changed parameter clears a required low bit: a changed fontSize gives 2|32|128|1024 =
        // 1186, which masks to 1154, so the body runs.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // An unspecified font size makes Text fall back to the h5 style's size.
            fontSize = fontSizeDefault != 0 ? ComposeRuntimeCalls.textUnitUnspecified() : fontSize;
            if (fontFamilyDefault != 0) {
                // A null family likewise leaves the style's font family in effect.
                currentFontFamily = null;
            }
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(853153262, dirty, -1, "com.telteno.ui.composables.TextLabelWhite (TextLabelWhite.kt:31)");
            }
            TextStyle style = MaterialTheme.INSTANCE.getTypography(restartComposer,
                    MaterialTheme.$stable).getH5();
            long color = ColorResources_androidKt.colorResource(R.color.text_on_primary, restartComposer, 0);
            int textAlign = TextAlignCalls.Companion.getCenter();
            long lineHeight = TextUnitKt.getSp(28);
            // The flags map each slot onto Text's parameter order: text stays at 0xe, modifier
            // moves from 0x1c00 >> 6 to 0x70, fontSize from 0x70 << 6 to 0x1c00 and fontFamily
            // from 0x380 << 12 to 0x380000. 0xc30000 fills the fontWeight and letterSpacing slots
            // for the constants passed there.
            TextKt.Text(text, currentModifier, color, fontSize, null,
                    FontWeight.Companion.getMedium(), currentFontFamily, TextUnitKt.getSp(0.4), null,
                    TextAlignCalls.box(textAlign), lineHeight, 0, false, 0, 0, null, style, restartComposer,
                    dirty & 0xe | 0xc30000 | dirty >> 6 & 0x70 | dirty << 6 & 0x1c00 | dirty << 12 & 0x380000, 6, 63760);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved font size and family, so a restart keeps the defaults chosen
            // in this pass; text is captured as passed.
            long restartFontSize = fontSize;
            FontFamily restartFontFamily = currentFontFamily;
            // Re-runs this composable with the same arguments when its scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                final Modifier modifier;
                final int defaults;

                RestartLambda(Modifier modifier, int defaults) {
                    super(2);
                    this.modifier = modifier;
                    this.defaults = defaults;
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    restart((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Ignores its flag argument and re-enters with the original changed plus bit 0,
                 * passed through updateChangedFlags.
                 */
                public final void restart(Composer nextComposer, int ignored) {
                    TextLabelWhiteKt.TextLabelWhite(text, restartFontSize, restartFontFamily, this.modifier, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                }
            }
            scope.updateScope(new RestartLambda(currentModifier, defaults));
        }
    }
}
