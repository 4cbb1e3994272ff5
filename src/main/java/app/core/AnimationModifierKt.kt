// Stands in for androidx.compose.animation.AnimationModifierKt where Java can't name its members: hands on to it.
// Colors and Dp sizes come as their raw long / float, as Java sees them (value-class signatures).
@file:JvmName("AnimationModifierKt")

package app.core

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/** animateContentSize$default(modifier, animationSpec, finishedListener): mask bits 0, 1 = spec (spring), listener (null) left out. */
@JvmName("animateContentSize")
fun AnimationModifierKt_animateContentSize(modifier: Modifier, animationSpec: FiniteAnimationSpec<IntSize>?, finishedListener: ((IntSize, IntSize) -> Unit)?, mask: Int, marker: Any?): Modifier {
    val listener = if (mask and 2 != 0) null else finishedListener
    return if (mask and 1 != 0 || animationSpec == null) modifier.animateContentSize(finishedListener = listener)
    else modifier.animateContentSize(animationSpec, listener)
}
