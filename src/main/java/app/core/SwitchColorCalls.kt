// Java-callable SwitchDefaults.colors of androidx.compose.material, whose real name is mangled
// (colors-SQMK_m0): hands on to it, with the library's defaults. Colours come as their packed
// long, as Java sees them.
@file:JvmName("SwitchColorCalls")

package app.core

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

@Composable
@JvmName("colors")
fun SwitchColorCalls_colors(
    checkedThumbColor: Color = MaterialTheme.colors.secondaryVariant,
    checkedTrackColor: Color = checkedThumbColor,
    checkedTrackAlpha: Float = 0.54f,
    uncheckedThumbColor: Color = MaterialTheme.colors.surface,
    uncheckedTrackColor: Color = MaterialTheme.colors.onSurface,
    uncheckedTrackAlpha: Float = 0.38f,
    disabledCheckedThumbColor: Color = checkedThumbColor.copy(alpha = ContentAlpha.disabled)
        .compositeOver(MaterialTheme.colors.surface),
    disabledCheckedTrackColor: Color = checkedTrackColor.copy(alpha = ContentAlpha.disabled)
        .compositeOver(MaterialTheme.colors.surface),
    disabledUncheckedThumbColor: Color = uncheckedThumbColor.copy(alpha = ContentAlpha.disabled)
        .compositeOver(MaterialTheme.colors.surface),
    disabledUncheckedTrackColor: Color = uncheckedTrackColor.copy(alpha = ContentAlpha.disabled)
        .compositeOver(MaterialTheme.colors.surface)
): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor, checkedTrackColor, checkedTrackAlpha, uncheckedThumbColor, uncheckedTrackColor,
    uncheckedTrackAlpha, disabledCheckedThumbColor, disabledCheckedTrackColor, disabledUncheckedThumbColor,
    disabledUncheckedTrackColor
)
