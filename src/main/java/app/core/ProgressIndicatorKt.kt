// Stands in for androidx.compose.material.ProgressIndicatorKt where Java can't name its members: hands on to it.
// Colors and Dp sizes come as their raw long / float, as Java sees them (value-class signatures).
@file:JvmName("ProgressIndicatorKt")

package app.core

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/** material CircularProgressIndicator-LxG7B9w(modifier, color, strokeWidth, backgroundColor, strokeCap) with composer, changed and default mask. */
@Composable
@JvmName("CircularProgressIndicator")
fun ProgressIndicatorKt_CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
    backgroundColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Square
) {
    androidx.compose.material.CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap)
}
