// Stands in for androidx.compose.ui.layout.LayoutCoordinatesKt (boundsInRoot) where Java can't name its members: hands on to it.
// The bounds' center comes as the packed Offset, as Java sees it (value-class signatures).
@file:JvmName("LayoutCoordinatesKt")

package app.core

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

class LayoutBounds(private val rect: Rect) {
    fun getCenter(): Long = rect.center.let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL) }
}

@JvmName("boundsInRoot")
fun LayoutCoordinatesKt_boundsInRoot(coordinates: LayoutCoordinates): LayoutBounds = LayoutBounds(coordinates.boundsInRoot())
