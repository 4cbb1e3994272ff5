// Stands in for androidx.compose.foundation.shape.RoundedCornerShapeKt where Java can't name its members: hands on to it.
// Colors and Dp sizes come as their raw long / float, as Java sees them (value-class signatures).
@file:JvmName("RoundedCornerShapeKt")

package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShape-0680j_4(size: Dp) */
@JvmName("RoundedCornerShape")
fun RoundedCornerShapeKt_RoundedCornerShape(size: Float): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(Dp(size))
