// Stands in for androidx.compose.animation.core.AnimationSpecKt where Java can't name its members: hands on to it.
@file:JvmName("AnimationSpecKt")

package app.core

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** tween$default(durationMillis, delayMillis, easing, mask, marker): mask bits 0..2 = the three left out (300, 0, FastOutSlowIn). */
@JvmName("tween")
fun AnimationSpecKt_tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int, marker: Any?): TweenSpec<Any?> =
    tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing
    )
