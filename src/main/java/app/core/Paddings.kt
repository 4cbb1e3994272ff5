// Shrinker's name for androidx.compose.foundation.layout.PaddingKt: hands on to it.
// Colors and Dp sizes come as their raw long / float, as Java sees them (value-class signatures).
@file:JvmName("Paddings")

package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private fun dpOr(mask: Int, bit: Int, value: Float): Dp = Dp(if (mask and bit != 0) 0f else value)

/** padding-qDBjuR0$default: left-out paddings (mask bits 0..3) are 0.dp. */
@JvmName("padding")
fun Paddings_padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
    modifier.padding(dpOr(mask, 1, start), dpOr(mask, 2, top), dpOr(mask, 4, end), dpOr(mask, 8, bottom))

/** padding-VpY3zN4$default: left-out paddings (mask bits 0, 1) are 0.dp. */
@JvmName("paddingSymmetric")
fun Paddings_paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
    modifier.padding(dpOr(mask, 1, horizontal), dpOr(mask, 2, vertical))
