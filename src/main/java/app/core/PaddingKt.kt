// Stands in for androidx.compose.foundation.layout.PaddingKt where Java can't name its members: hands on to it.
// Paddings come as raw Dp floats; a ...$default member takes the Kotlin default mask (left-out paddings are 0.dp).
@file:JvmName("PaddingKt")

package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private fun dpOr(mask: Int, bit: Int, value: Float): Dp = Dp(if (mask and bit != 0) 0f else value)

@JvmName("padding")
fun PaddingKt_padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

@JvmName("padding")
fun PaddingKt_padding_2(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

@JvmName("padding")
fun PaddingKt_padding_3(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

@JvmName("padding")
fun PaddingKt_padding_4f(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

@JvmName("padding")
fun PaddingKt_padding_4(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
    modifier.padding(dpOr(mask, 1, start), dpOr(mask, 2, top), dpOr(mask, 4, end), dpOr(mask, 8, bottom))

@JvmName("padding")
fun PaddingKt_padding_5(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
    modifier.padding(dpOr(mask, 1, horizontal), dpOr(mask, 2, vertical))

@JvmName("PaddingValues")
fun PaddingKt_PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** PaddingValues-0680j_4 */
@JvmName("PaddingValues")
fun PaddingKt_PaddingValues_2(all: Float): PaddingValues = PaddingValues(Dp(all))
