// Stands in for androidx.compose.ui.text.font.FontKt where Java can't name its members: hands on to it.
// Colors and Dp sizes come as their raw long / float, as Java sees them (value-class signatures).
@file:JvmName("FontKt")

package app.core

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** Font-YpTlLL0$default(resId, weight, style, loadingStrategy): mask bits 1..3 = weight (Normal), style (Normal), loadingStrategy (Blocking) left out. */
@JvmName("Font")
fun FontKt_Font(resId: Int, weight: FontWeight?, style: Int, loadingStrategy: Int, mask: Int, marker: Any?): Font =
    Font(
        resId,
        if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight,
        if (mask and 4 != 0) FontStyle.Normal else FontStyle(style),
        when {
            mask and 8 != 0 -> FontLoadingStrategy.Blocking
            loadingStrategy == FontLoadingStrategy.OptionalLocal.value -> FontLoadingStrategy.OptionalLocal
            loadingStrategy == FontLoadingStrategy.Async.value -> FontLoadingStrategy.Async
            else -> FontLoadingStrategy.Blocking
        }
    )
