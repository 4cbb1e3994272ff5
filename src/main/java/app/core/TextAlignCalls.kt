// Stands in for androidx.compose.ui.text.style.TextAlign where Java can't name its members: hands on to it.
// A TextAlign is its int value, as Java sees it (value-class signatures).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.ui.text.style.TextAlign

object TextAlignCalls {
    /** TextAlign.box-impl(value): the boxed TextAlign of its int value. */
    @JvmStatic
    @JvmName("box")
    fun box(value: Int): TextAlign? = TextAlign(value)

    /** TextAlign.Companion: its values as ints. */
    @JvmField
    val Companion = Values

    object Values {
        fun getCenter(): Int = TextAlign.Center.value
        /** TextAlign.End */
        fun getEnd(): Int = TextAlign.End.value
        /** TextAlign.Start */
        fun getStart(): Int = TextAlign.Start.value
    }
}
