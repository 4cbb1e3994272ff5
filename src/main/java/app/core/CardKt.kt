// Stands in for androidx.compose.material.CardKt where Java can't name its members: hands on to it.
// Colors and Dp sizes come as their raw long / float, as Java sees them (value-class signatures).
@file:JvmName("CardKt")

package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** material Card-F-jzlyU(modifier, shape, backgroundColor, contentColor, border, elevation, content) with composer, changed and default mask. */
@Composable
@JvmName("Card")
fun CardKt_Card(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    content: @Composable () -> Unit
) {
    androidx.compose.material.Card(modifier, shape, backgroundColor, contentColor, border, elevation, content)
}
