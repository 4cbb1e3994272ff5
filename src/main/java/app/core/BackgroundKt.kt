// Stands in for androidx.compose.foundation.BackgroundKt where Java can't name its members: hands on to it.
// Colors come as Color's packed long, as Java sees it.
@file:JvmName("BackgroundKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

private fun shapeOr(mask: Int, shape: Shape?): Shape = if (mask and 2 != 0 || shape == null) RectangleShape else shape

/** background-bw27NRU$default: bit 1 of mask = shape left out (RectangleShape). */
@JvmName("background")
fun BackgroundKt_background(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier =
    modifier.background(Color(color.toULong()), shapeOr(mask, shape))

/** background-bw27NRU */
@JvmName("background")
fun BackgroundKt_background_2(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
