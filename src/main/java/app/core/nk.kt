// Shrinker's name for androidx.compose.foundation.layout.SizeKt: hands on to it.
// Sizes come as raw Dp floats; a ...$default member takes the Kotlin default mask (bit 0 = first parameter after the modifier).
@file:JvmName("nk")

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

/** fillMaxWidth$default */
@JvmName("writeToParcel")
fun nk_writeToParcel(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxWidth(fraction(mask, fraction))

/** fillMaxSize$default */
@JvmName("SeekBarPreference\$SavedState\$1")
fun nk_SeekBarPreference_SavedState_1(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxSize(fraction(mask, fraction))

/** fillMaxHeight$default */
@JvmName("RemoteActionCompatParcelizer")
fun nk_RemoteActionCompatParcelizer(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxHeight(fraction(mask, fraction))

/** wrapContentHeight$default */
@JvmName("SeekBarPreference\$SavedState\$1")
fun nk_SeekBarPreference_SavedState_1_2(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.wrapContentHeight(if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align, mask and 2 == 0 && unbounded)

/** wrapContentWidth$default */
@JvmName("SeekBarPreference\$SavedState\$1")
fun nk_SeekBarPreference_SavedState_1_3(modifier: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.wrapContentWidth(if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align, mask and 2 == 0 && unbounded)

/** size-3ABfNKs */
@JvmName("MediaBrowserCompat\$ItemReceiver")
fun nk_MediaBrowserCompat_ItemReceiver(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/** height-3ABfNKs */
@JvmName("RemoteActionCompatParcelizer")
fun nk_RemoteActionCompatParcelizer_2(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

/** width-3ABfNKs */
@JvmName("write")
fun nk_write(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

/** widthIn-VpY3zN4$default */
@JvmName("writeToParcel")
fun nk_writeToParcel_2(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier =
    modifier.widthIn(dpOr(mask, 1, min, Float.NaN), dpOr(mask, 2, max, Float.NaN))

/** defaultMinSize-VpY3zN4$default */
@JvmName("SeekBarPreference\$SavedState")
fun nk_SeekBarPreference_SavedState(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int, marker: Any?): Modifier =
    modifier.defaultMinSize(dpOr(mask, 1, minWidth, Float.NaN), dpOr(mask, 2, minHeight, Float.NaN))
