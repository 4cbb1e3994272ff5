// Java-callable Density.toDp / toPx of androidx.compose.ui.unit, whose real names are mangled
// (toDp-u2uoSUM, toPx-0680j_4): hands on to them. Dp comes as its raw float.
@file:JvmName("DensityCalls")

package app.core

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
