// Shrinker's calls of the Kotlin constructors of androidx.compose.ui.text.TextStyle and
// androidx.compose.material.Typography with default arguments (mask, marker), which Java can't
// name: these hand on to them. Sizes come as the packed long of TextUnit, as Java sees them.
@file:JvmName("TypographyCalls")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** TextStyle with fontSize, fontWeight, fontFamily and letterSpacing set, the rest left at their defaults. */
fun textStyle(fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long): TextStyle =
    TextStyle(fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = TextUnit(letterSpacing))

/** Material Typography with h6, subtitle1, subtitle2, body1, body2 and caption set, the rest left at their defaults. */
fun typography(h6: TextStyle, subtitle1: TextStyle, subtitle2: TextStyle, body1: TextStyle, body2: TextStyle, caption: TextStyle): Typography =
    Typography(h6 = h6, subtitle1 = subtitle1, subtitle2 = subtitle2, body1 = body1, body2 = body2, caption = caption)
