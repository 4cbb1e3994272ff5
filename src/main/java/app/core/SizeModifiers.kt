// Shrinker's name for androidx.compose.foundation.layout.SizeKt: hands on to it.
// Colors and Dp sizes come as their raw long / float, as Java sees them (value-class signatures).
@file:JvmName("SizeModifiers")

package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** fillMaxSize$default: bit 0 of mask = fraction left out (1f). */
@JvmName("fill")
fun SizeModifiers_fill(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)
