// Stands in for the members of androidx.compose.ui.text.style.TextOverflow.Companion where Java can't name them: hands on to it.
// A TextOverflow is its int value, as Java sees it (value-class signatures).
@file:JvmName("TextOverflow")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.ui.text.style.TextOverflow

/** TextOverflow.Ellipsis (TextOverflow.Companion.getEllipsis-gIe3tQ8) as its int value. */
fun getEllipsis(): Int = TextOverflow.Ellipsis.value

/** TextOverflow.Clip (TextOverflow.Companion.getClip-gIe3tQ8) as its int value. */
fun getClip(): Int = TextOverflow.Clip.value
