// Stands in for androidx.compose.ui.geometry.Offset where Java can't name its members: hands on to it.
// Colors and Dp sizes come as their raw long / float, as Java sees them (value-class signatures).
@file:JvmName("Offset")

package app.core

import androidx.compose.ui.geometry.Offset

/** Offset.getX-impl(packed) */
@JvmName("getX")
fun Offset_getX(offset: Long): Float = Offset(offset).x

/** Offset.getY-impl(packed) */
@JvmName("getY")
fun Offset_getY(offset: Long): Float = Offset(offset).y
