// Shrinker's name for androidx.compose.foundation.layout.PaddingKt: hands on to it.
// Paddings come as raw Dp floats; a ...$default member takes the Kotlin default mask (left-out paddings are 0.dp).
@file:JvmName("ms")

package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private fun dpOr(mask: Int, bit: Int, value: Float): Dp = Dp(if (mask and bit != 0) 0f else value)

/** padding-qDBjuR0$default */
@JvmName("read")
fun ms_read(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
    modifier.padding(dpOr(mask, 1, start), dpOr(mask, 2, top), dpOr(mask, 4, end), dpOr(mask, 8, bottom))

/** padding-qDBjuR0 */
@JvmName("SeekBarPreference\$SavedState\$1")
fun ms_SeekBarPreference_SavedState_1(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** padding-VpY3zN4 */
@JvmName("SeekBarPreference\$SavedState\$1")
fun ms_SeekBarPreference_SavedState_1_2(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(Dp(horizontal), Dp(vertical))

/** padding-VpY3zN4$default */
@JvmName("RemoteActionCompatParcelizer")
fun ms_RemoteActionCompatParcelizer(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
    modifier.padding(dpOr(mask, 1, horizontal), dpOr(mask, 2, vertical))

/** padding-3ABfNKs */
@JvmName("read")
fun ms_read_2(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/** PaddingValues-0680j_4 */
@JvmName("read")
fun ms_read_3(all: Float): PaddingValues = PaddingValues(Dp(all))

/** PaddingValues-a9UjIt4 */
@JvmName("read")
fun ms_read_4(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
