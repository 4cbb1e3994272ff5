// The ring drawn around the privacy screen's VPN button (PrivacyViewKt): centered on the button
// (its stored center x, else the middle of the area), solid while connected, faint otherwise.
@file:JvmName("VpnStatusRingKt")

package app.core

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke

@Composable
fun VpnStatusRing(state: VpnConnectionState?, halfWidth: Float, radius: Float, buttonCenterX: Float) {
    val color = MaterialTheme.colors.primary.copy(alpha = if (state == VpnConnectionState.CONNECTED) 1f else 0.3f)
    Canvas(Modifier.fillMaxSize()) {
        val x = if (buttonCenterX > 0f) buttonCenterX else halfWidth
        drawCircle(color, radius, Offset(x, size.height / 2f), style = Stroke(width = radius / 12f))
    }
}
