// Stands in for androidx.compose.material.ColorsKt where Java can't name its members: hands on to it.
// A Color comes and goes as its packed long, as Java sees it (value-class signatures).
@file:JvmName("ColorsKt")

package app.core

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/** lightColors with the default mask: bit 1 shl i set means the i-th colour takes its default. */
@JvmName("lightColors")
fun ColorsKt_lightColors(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long,
    background: Long, surface: Long, error: Long, onPrimary: Long, onSecondary: Long,
    onBackground: Long, onSurface: Long, onError: Long, mask: Int, marker: Any?
): Colors {
    val d = lightColors()
    fun pick(bit: Int, value: Long, default: Color) = if (mask and bit != 0) default else Color(value.toULong())
    return lightColors(
        primary = pick(1, primary, d.primary),
        primaryVariant = pick(2, primaryVariant, d.primaryVariant),
        secondary = pick(4, secondary, d.secondary),
        secondaryVariant = pick(8, secondaryVariant, d.secondaryVariant),
        background = pick(16, background, d.background),
        surface = pick(32, surface, d.surface),
        error = pick(64, error, d.error),
        onPrimary = pick(128, onPrimary, d.onPrimary),
        onSecondary = pick(256, onSecondary, d.onSecondary),
        onBackground = pick(512, onBackground, d.onBackground),
        onSurface = pick(1024, onSurface, d.onSurface),
        onError = pick(2048, onError, d.onError)
    )
}
