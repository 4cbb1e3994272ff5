// Java-callable TextStyle constructor of androidx.compose.ui.text in the shape the code calls
// (the 1.5 one with a default mask): Java can't call the real constructors, which take value
// classes. Hands on to TextStyle(...), a parameter whose mask bit is set getting the library's
// default. Colours and text units come as their packed long, as Java sees them.
@file:JvmName("TextStyleCalls")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNUSED_PARAMETER")

package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

@JvmName("textStyle")
fun textStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: TextAlign?,
    textDirection: TextDirection?, lineHeight: Long, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?, lineBreak: LineBreak?, hyphens: Hyphens?, textMotion: TextMotion?,
    mask: Int, marker: Any?
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return TextStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontStyle = if (given(3)) fontStyle else null,
        fontSynthesis = if (given(4)) fontSynthesis else null,
        fontFamily = if (given(5)) fontFamily else null,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift = if (given(8)) baselineShift else null,
        textGeometricTransform = if (given(9)) textGeometricTransform else null,
        localeList = if (given(10)) localeList else null,
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = if (given(12)) textDecoration else null,
        shadow = if (given(13)) shadow else null,
        drawStyle = if (given(14)) drawStyle else null,
        textAlign = if (given(15)) textAlign ?: TextAlign.Unspecified else TextAlign.Unspecified,
        textDirection = if (given(16)) textDirection ?: TextDirection.Unspecified else TextDirection.Unspecified,
        lineHeight = if (given(17)) TextUnit(lineHeight) else TextUnit.Unspecified,
        textIndent = if (given(18)) textIndent else null,
        platformStyle = if (given(19)) platformStyle else null,
        lineHeightStyle = if (given(20)) lineHeightStyle else null,
        lineBreak = if (given(21)) lineBreak ?: LineBreak.Unspecified else LineBreak.Unspecified,
        hyphens = if (given(22)) hyphens ?: Hyphens.Unspecified else Hyphens.Unspecified,
        textMotion = if (given(23)) textMotion else null,
    )
}
