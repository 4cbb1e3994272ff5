// Stands in for androidx.compose.foundation.layout.SizeKt where Java can't name its members: hands on to it.
// Sizes come as raw Dp floats; a ...$default member takes the Kotlin default mask (bit 0 = first parameter after the modifier).
@file:JvmName("SizeKt")

package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private fun fraction(mask: Int, value: Float): Float = if (mask and 1 != 0) 1f else value
private fun dpOr(mask: Int, bit: Int, value: Float, default: Float): Dp = Dp(if (mask and bit != 0) default else value)

@JvmName("fillMaxWidth")
fun SizeKt_fillMaxWidth_default(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxWidth(fraction(mask, fraction))

@JvmName("fillMaxSize")
fun SizeKt_fillMaxSize(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxSize(fraction(mask, fraction))

@JvmName("fillMaxWidth")
fun SizeKt_fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

@JvmName("size")
fun SizeKt_size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

@JvmName("size")
fun SizeKt_size_2(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

@JvmName("width")
fun SizeKt_width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

@JvmName("height")
fun SizeKt_height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

@JvmName("wrapContentWidth")
fun SizeKt_wrapContentWidth_default(modifier: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.wrapContentWidth(if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align, mask and 2 == 0 && unbounded)

@JvmName("wrapContentHeight")
fun SizeKt_wrapContentHeight_default(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.wrapContentHeight(if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align, mask and 2 == 0 && unbounded)

@JvmName("widthIn")
fun SizeKt_widthIn_default(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier =
    modifier.widthIn(dpOr(mask, 1, min, Float.NaN), dpOr(mask, 2, max, Float.NaN))

/** fillMaxHeight$default */
@JvmName("fillMaxHeight")
fun SizeKt_fillMaxHeight(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxHeight(fraction(mask, fraction))

/** defaultMinSize-VpY3zN4$default */
@JvmName("defaultMinSize")
fun SizeKt_defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int, marker: Any?): Modifier =
    modifier.defaultMinSize(dpOr(mask, 1, minWidth, Float.NaN), dpOr(mask, 2, minHeight, Float.NaN))
