// Stands in for androidx.compose.ui.graphics.Color where Java can't name its members: hands on to it.
// Colors and Dp sizes come as their raw long / float, as Java sees them (value-class signatures).
@file:JvmName("ColorCalls")

package app.core

import androidx.compose.ui.graphics.Color

/** Color.copy-wmQWz5c$default(color, alpha, red, green, blue): left-out components (mask bits 0..3) keep the color's own. */
@JvmName("copy")
fun ColorCalls_copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Color {
    val c = Color(color.toULong())
    return c.copy(
        if (mask and 1 != 0) c.alpha else alpha,
        if (mask and 2 != 0) c.red else red,
        if (mask and 4 != 0) c.green else green,
        if (mask and 8 != 0) c.blue else blue
    )
}

/** Color.Unspecified (Color.Companion.getUnspecified-0d7_KjU) as its raw long. */
@JvmName("getUnspecified")
fun ColorCalls_getUnspecified(): Long = Color.Unspecified.value.toLong()

/** Color.White (Color.Companion.getWhite-0d7_KjU) as its raw long. */
@JvmName("getWhite")
fun ColorCalls_getWhite(): Long = Color.White.value.toLong()

/** Color.box-impl: a raw colour long as a Color object (what Java holds in a nullable Color). */
@JvmName("box")
fun ColorCalls_box(value: Long): Color? = Color(value.toULong())

/** Color.Black (Color.Companion.getBlack-0d7_KjU) as its raw long. */
@JvmName("getBlack")
fun ColorCalls_getBlack(): Long = Color.Black.value.toLong()

/** Color.Red (Color.Companion.getRed-0d7_KjU) as its raw long. */
@JvmName("getRed")
fun ColorCalls_getRed(): Long = Color.Red.value.toLong()
