@file:JvmName("CircleProgressKt")

package app.core

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/**
 * The scan progress behind AvView's scan button while a scan runs: a pie swept clockwise from
 * twelve o'clock over progress (0..1) of the full turn, with the given radius in px, centred where
 * it is placed. AvView gives it a radius larger than its box (RadiusUpdater) and clips the box.
 */
@Composable
fun CircleProgress(radius: Float, progress: Float) {
    Canvas(Modifier) {
        drawArc(
            color = Color.White.copy(alpha = 0.2f),
            startAngle = -90f,
            sweepAngle = 360f * progress.coerceIn(0f, 1f),
            useCenter = true,
            topLeft = Offset(center.x - radius, center.y - radius),
            size = Size(radius * 2, radius * 2)
        )
    }
}
