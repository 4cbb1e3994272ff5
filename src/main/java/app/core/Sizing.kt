// Shrinker's name for androidx.compose.foundation.layout.SizeKt: hands on to it.
// Sizes come as raw Dp floats; a $default-shaped member takes the Kotlin default mask (bit 0 = first parameter after the modifier).
@file:JvmName("Sizing")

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
fun Sizing_fillMaxWidth(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxWidth(fraction(mask, fraction))

@JvmName("fillMaxSize")
fun Sizing_fillMaxSize(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxSize(fraction(mask, fraction))

@JvmName("height")
fun Sizing_height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

@JvmName("size")
fun Sizing_size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

@JvmName("wrapContentHeight")
fun Sizing_wrapContentHeight(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.wrapContentHeight(if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align, mask and 2 == 0 && unbounded)
