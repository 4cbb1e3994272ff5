// Stands in for androidx.compose.ui.unit.TextUnitKt where Java can't name its members: hands on to it.
// A TextUnit comes and goes as its packed long, as Java sees it (value-class signatures).
@file:JvmName("TextUnitKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.checkArithmetic

/** checkArithmetic(a, b): both specified and of the same type. */
@JvmName("checkArithmetic")
fun TextUnitKt_checkArithmetic(a: Long, b: Long) {
    checkArithmetic(TextUnit(a), TextUnit(b))
}
