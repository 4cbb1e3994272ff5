// Text with a shadow (the privacy screen's VPN status, PrivacyViewKt): the shadow spec gives its
// blur size, color and offset; the rest are the material Text parameters.
@file:JvmName("ShadowTextKt")

package app.core

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
@JvmName("ShadowText")
fun ShadowText(
    text: String,
    shadow: TextShadowSpec,
    modifier: Modifier,
    color: Color,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle? = null
) {
    val blur = with(LocalDensity.current) { textUnitValue(shadow.size).sp.toPx() }
    Text(text, modifier, color, fontStyle = fontStyle, fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = letterSpacing, textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight,
        overflow = overflow, softWrap = softWrap, maxLines = maxLines,
        style = (style ?: LocalTextStyle.current).copy(shadow = Shadow(Color(shadow.color.toULong()), Offset(shadow.offset), blur)))
}
