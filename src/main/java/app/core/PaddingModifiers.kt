// Shrinker's name for androidx.compose.foundation.layout.PaddingKt: hands on to it.
// Colors and Dp sizes come as their raw long / float, as Java sees them (value-class signatures).
@file:JvmName("PaddingModifiers")

package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private fun dpOr(mask: Int, bit: Int, value: Float): Dp = Dp(if (mask and bit != 0) 0f else value)

/** padding-3ABfNKs */
@JvmName("padding")
fun PaddingModifiers_padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
