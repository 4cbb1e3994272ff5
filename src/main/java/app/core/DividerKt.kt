// Stands in for androidx.compose.material.DividerKt where Java can't name its members: hands on to it.
// Colors and Dp sizes come as their raw long / float, as Java sees them (value-class signatures).
@file:JvmName("DividerKt")

package app.core

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** material Divider-oMI9zvI(modifier, color, thickness, startIndent) with composer, changed and default mask. */
@Composable
@JvmName("Divider")
fun DividerKt_Divider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp
) {
    androidx.compose.material.Divider(modifier, color, thickness, startIndent)
}
