// Shrinker's name for androidx.compose.ui.geometry.Offset: hands on to it.
// Colors and Dp sizes come as their raw long / float, as Java sees them (value-class signatures).
@file:JvmName("Offsets")

package app.core

import androidx.compose.ui.geometry.Offset

/** Offset.getX-impl(packed) */
@JvmName("getX")
fun Offsets_getX(offset: Long): Float = Offset(offset).x

/** Offset.getY-impl(packed) */
@JvmName("getY")
fun Offsets_getY(offset: Long): Float = Offset(offset).y
