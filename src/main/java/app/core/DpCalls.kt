// Stands in for androidx.compose.ui.unit.Dp where Java can't name its members: hands on to it.
// Colors and Dp sizes come as their raw long / float, as Java sees them (value-class signatures).
@file:JvmName("DpCalls")

package app.core

import androidx.compose.ui.unit.Dp

/** Dp(value) as its raw float */
@JvmName("dp")
fun DpCalls_dp(value: Float): Dp = Dp(value)

@JvmName("dp")
fun DpCalls_dp_2(value: Int): Dp = Dp(value.toFloat())
