// Stands in for androidx.compose.animation.EnterExitTransitionKt where Java can't name its members: hands on to it.
// The ...$default forms, as Java sees them: a set bit of mask = that parameter (after the spec) left out.
@file:JvmName("EnterExitTransitionKt")

package app.core

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntSize

/** scaleIn-L8ZKh-E$default(animationSpec, initialScale, transformOrigin, mask, marker) */
@JvmName("scaleIn")
fun EnterExitTransitionKt_scaleIn(spec: FiniteAnimationSpec<Float>, initialScale: Float, transformOrigin: Long, mask: Int, marker: Any?): EnterTransition =
    scaleIn(spec, if (mask and 2 != 0) 0f else initialScale, if (mask and 4 != 0) TransformOrigin.Center else TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt())))

/** fadeIn$default(animationSpec, initialAlpha, mask, marker) */
@JvmName("fadeIn")
fun EnterExitTransitionKt_fadeIn(spec: FiniteAnimationSpec<Float>, initialAlpha: Float, mask: Int, marker: Any?): EnterTransition =
    fadeIn(spec, if (mask and 2 != 0) 0f else initialAlpha)

/** shrinkVertically$default(animationSpec, shrinkTowards, clip, targetHeight, mask, marker) */
@JvmName("shrinkVertically")
fun EnterExitTransitionKt_shrinkVertically(spec: FiniteAnimationSpec<IntSize>, shrinkTowards: Alignment.Vertical?, clip: Boolean, targetHeight: ((Int) -> Int)?, mask: Int, marker: Any?): ExitTransition =
    shrinkVertically(
        spec,
        if (mask and 2 != 0 || shrinkTowards == null) Alignment.Bottom else shrinkTowards,
        if (mask and 4 != 0) true else clip,
        if (mask and 8 != 0 || targetHeight == null) { _ -> 0 } else targetHeight
    )

/** fadeOut$default(animationSpec, targetAlpha, mask, marker) */
@JvmName("fadeOut")
fun EnterExitTransitionKt_fadeOut(spec: FiniteAnimationSpec<Float>, targetAlpha: Float, mask: Int, marker: Any?): ExitTransition =
    fadeOut(spec, if (mask and 2 != 0) 0f else targetAlpha)
