// Java can't call BorderStroke(Dp, Brush) or SolidColor(Color) (value-class parameters): hands on to them.
@file:JvmName("BorderStrokes")

package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

/** A solid border of the given width (dp) and colour (Color's packed value, as the callers hold it). */
fun solidBorder(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), SolidColor(Color(color.toULong())))
