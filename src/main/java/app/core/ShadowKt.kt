// Stands in for androidx.compose.ui.draw.ShadowKt where Java can't name its members: hands on to it.
// Colors and Dp sizes come as their raw long / float, as Java sees them (value-class signatures).
@file:JvmName("ShadowKt")

package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * shadow-s4CzXII$default(modifier, elevation, shape, clip, ambientColor, spotColor): mask bits 1..4 = shape (RectangleShape),
 * clip (elevation > 0), ambientColor and spotColor (DefaultShadowColor) left out.
 */
@JvmName("shadow")
fun ShadowKt_shadow(modifier: Modifier, elevation: Float, shape: Shape?, clip: Boolean, ambientColor: Long, spotColor: Long, mask: Int, marker: Any?): Modifier {
    val s = if (mask and 2 != 0 || shape == null) RectangleShape else shape
    return modifier.shadow(
        Dp(elevation),
        s,
        if (mask and 4 != 0) elevation > 0f else clip,
        if (mask and 8 != 0) DefaultShadowColor else androidx.compose.ui.graphics.Color(ambientColor.toULong()),
        if (mask and 16 != 0) DefaultShadowColor else androidx.compose.ui.graphics.Color(spotColor.toULong())
    )
}
