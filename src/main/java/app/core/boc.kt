// Shrinker's name for androidx.compose.ui.text.style.TextAlign: hands on to it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.ui.text.style.TextAlign

class boc private constructor() {
    /** TextAlign.Companion as the shrinker names it; values are the raw ints Java sees. */
    class if_ internal constructor() {
        /** TextAlign.Center */
        fun writeToParcel(): Int = TextAlign.Center.value
        /** TextAlign.End */
        fun `SeekBarPreference$SavedState$1`(): Int = TextAlign.End.value
        /** TextAlign.Start */
        fun `MediaBrowserCompat$CustomActionResultReceiver`(): Int = TextAlign.Start.value
    }

    companion object {
        @JvmField
        val RemoteActionCompatParcelizer = if_()

        /** TextAlign.box-impl: the boxed TextAlign that the Text shims take. */
        @JvmStatic
        @JvmName("read")
        fun read(value: Int): TextAlign? = TextAlign(value)
    }
}
