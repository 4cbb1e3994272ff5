/*
 * Supplies dismiss thresholds per swipe direction: StartToEnd commits after a quarter of the swipe
 * distance, any other direction only after half. The file-level opt-in is needed because these
 * Material swipe types are marked experimental.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.core

import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

object SwipeThresholdFactory : (DismissDirection) -> ThresholdConfig {
    override fun invoke(direction: DismissDirection): ThresholdConfig =
        if (direction == DismissDirection.StartToEnd) FractionalThreshold(0.25f) else FractionalThreshold(
            0.5f
        )
}
