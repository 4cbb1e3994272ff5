/*
 * Holds shared text styling: two font families, each made of a regular face and a bold face, and a
 * Typography built once from six text styles. All six styles use fontFamilyA; fontFamilyB is
 * reachable only through its getter. Every value is built during class initialization, and each
 * getter returns that same instance.
 */
package app.core;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontFamily;
import app.core.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material.Typography;

public final class RestrictionTheme {
    private static final Typography typography;
    private static final FontFamily fontFamilyA = FontFamilyKt.FontFamily(FontKt.Font(R.font.restriction_font_a_regular, FontWeight.Companion.getW400(), 0, 0, 12, null), FontKt.Font(R.font.restriction_font_a_bold, FontWeight.Companion.getW700(), 0, 0, 12, null));
    /**
     * getBold() is the same weight as W700, so both families pair a 400-weight regular face with a
     * 700-weight bold face.
     */
    private static final FontFamily fontFamilyB = FontFamilyKt.FontFamily(FontKt.Font(R.font.restriction_font_b_regular, FontWeight.Companion.getW400(), 0, 0, 12, null), FontKt.Font(R.font.restriction_font_b_bold, FontWeight.Companion.getBold(), 0, 0, 12, null));

    public static final FontFamily fontFamilyA() {
        return fontFamilyA;
    }

    public static final FontFamily fontFamilyB() {
        return fontFamilyB;
    }

    public static final Typography typography() {
        return typography;
    }

    static {
        // This block runs after the font family field initializers above, because Java runs static
        // initializers in source order; placed before them, it would pass a null family. Each call
        // takes a size in sp, a weight, the family and a letter spacing in sp; for example, this
        // first style is 20sp medium with 0.15sp spacing.
        TextStyle stylesA = TypographyCalls.textStyle(androidx.compose.ui.unit.TextUnitKt.getSp(20), FontWeight.Companion.getMedium(), fontFamilyA, androidx.compose.ui.unit.TextUnitKt.getSp(0.15d));
        TextStyle stylesB = TypographyCalls.textStyle(androidx.compose.ui.unit.TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), fontFamilyA, androidx.compose.ui.unit.TextUnitKt.getSp(0.1d));
        TextStyle stylesC = TypographyCalls.textStyle(androidx.compose.ui.unit.TextUnitKt.getSp(14), FontWeight.Companion.getBold(), fontFamilyA, androidx.compose.ui.unit.TextUnitKt.getSp(0.1d));
        TextStyle stylesD = TypographyCalls.textStyle(androidx.compose.ui.unit.TextUnitKt.getSp(16), FontWeight.Companion.getBold(), fontFamilyA, androidx.compose.ui.unit.TextUnitKt.getSp(0.12d));
        TextStyle stylesE = TypographyCalls.textStyle(androidx.compose.ui.unit.TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), fontFamilyA, androidx.compose.ui.unit.TextUnitKt.getSp(0.18d));
        TextStyle stylesF = TypographyCalls.textStyle(androidx.compose.ui.unit.TextUnitKt.getSp(12), FontWeight.Companion.getW400(), fontFamilyA, androidx.compose.ui.unit.TextUnitKt.getSp(0.4d));
        typography = TypographyCalls.typography(stylesA, stylesB, stylesC, stylesD, stylesE, stylesF);
    }
}
