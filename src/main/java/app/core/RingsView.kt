/*
 * Draws concentric rings centred in the available space to show a connection state: RingsView maps
 * the state to OFF, ON or PULSING and picks which ring layers to compose. StaticRings draws fixed
 * outlines and fades them in and out as the state enters or leaves OFF. AnimatedRings is composed
 * only while the state is not OFF. It grows a radius limit step by step and draws filled circles
 * whose extra radius springs towards a per-state target.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import kotlinx.coroutines.delay

@Composable
fun RingsView(
  connectionState: VpnConnectionState?,
  innerRadiusPx: Float,
  ringWidthPx: Float,
  gapPx: Float,
) {

  // CONNECTED and NO_NETWORK both show steady rings; a null state falls into the else branch and
  // gives OFF.
  val ringState =
    when (connectionState) {
      VpnConnectionState.CONNECTING -> RingState.PULSING
      VpnConnectionState.CONNECTED -> RingState.ON
      VpnConnectionState.NO_NETWORK -> RingState.ON
      else -> RingState.OFF
    }

  // Composed in every state so that AnimatedVisibility can run its delayed fade-out after the
  // state leaves OFF.
  StaticRings(
    isOff = ringState == RingState.OFF,
    innerRadiusPx = innerRadiusPx,
    ringWidthPx = ringWidthPx,
    gapPx = gapPx,
  )
  if (ringState != RingState.OFF) {
    AnimatedRings(
      ringState = ringState,
      innerRadiusPx = innerRadiusPx,
      ringWidthPx = ringWidthPx,
      gapPx = gapPx,
    )
  }
}

enum class RingState {
  OFF,
  ON,
  PULSING,
}

@Composable
fun AnimatedRings(
  ringState: RingState,
  innerRadiusPx: Float,
  ringWidthPx: Float,
  gapPx: Float,
  strokeWidth: Float = 2f,
  ringCount: Int = 4,
  color: Color = colorResource(R.color.tx_dark),
) {
  DiagnosticLogger.debug("PrivacyFragment", "innerRadiusPx: $innerRadiusPx - ringWidthPx: $ringWidthPx")

  // Reveal the rings one after another by growing the maximum radius
  var ringRadius by remember { mutableStateOf(0f) }
  LaunchedEffect(Unit) {
    // The loop runs ringCount + 1 times. The lambda keeps the ringState from the first
    // composition, because the Unit key never restarts the effect. The 200 ms steps are skipped
    // only when that first state was ON.
    for (i: Int in 0..ringCount) {
      if (ringState != RingState.ON) {
        delay(200L)
      }
      // With innerRadiusPx 100 and ringWidthPx 20, the limit steps 120, 140, 160, 180, 200.
      ringRadius = innerRadiusPx + (i + 1) * ringWidthPx
    }
  }

  val ringStateLocal = remember { MutableTransitionState(RingState.OFF) }
  ringStateLocal.targetState = ringState

  val transition = updateTransition(targetState = ringState, label = "rings")

  val infiniteTransition = rememberInfiniteTransition()
  // Swings between strokeWidth and ringWidthPx, waiting 1000 ms before each 750 ms leg, and drives
  // the PULSING target below.
  val pulse by
    infiniteTransition.animateFloat(
      initialValue = strokeWidth,
      targetValue = ringWidthPx,
      animationSpec =
        infiniteRepeatable(
          animation =
            tween(durationMillis = 750, delayMillis = 1000, easing = FastOutSlowInEasing),
          repeatMode = RepeatMode.Reverse,
        ),
    )

  // A damping ratio above 1 settles without overshoot. For PULSING, the target follows pulse on
  // every frame.
  val extraRadius: Float by
    transition.animateFloat(
      label = "extraRadius",
      transitionSpec = { spring(dampingRatio = 4f) },
      targetValueByState = { s ->
        when (s) {
          RingState.OFF -> 0f
          RingState.ON -> ringWidthPx
          RingState.PULSING -> pulse
        }
      },
    )

  Canvas(modifier = Modifier
    .fillMaxSize()
    .testTag("privacy_vpnconnectionrings")) {
    // PULSING draws one more ring than ON (5 against 4 by default), so its outermost ring reaches
    // the full revealed limit.
    @Suppress("NAME_SHADOWING") val ringCount = if (ringState == RingState.PULSING) {
      ringCount
    } else {
      ringCount - 1
    }
    // ON example (100, 20, extraRadius 20): rings 0..3 give 120..180, all within the final limit
    // of 200.
    repeat(ringCount + 1) { ring ->
      // A ring never grows past the radius revealed so far
      val radius = (innerRadiusPx + (ring * ringWidthPx) + extraRadius).coerceAtMost(ringRadius)
      // Fill applies in both states that RingsView passes here; Stroke is used only if OFF arrives
      // directly.
      val style =
        if (ringState == RingState.ON || ringState == RingState.PULSING) {
          Fill
        } else {
          Stroke(strokeWidth)
        }
      drawCircle(
        center = size.center,
        color = color,
        style = style,
        radius = radius,
      )
    }
  }
}

@Composable
fun StaticRings(
  isOff: Boolean,
  innerRadiusPx: Float,
  ringWidthPx: Float,
  gapPx: Float,
  strokeWidth: Float = 2f,
  ringCount: Int = 4,
  color: Color = colorResource(R.color.tx_dark),
) {
  // The 1000 ms exit delay keeps the outlines visible while the animated rings start growing.
  AnimatedVisibility(
    visible = isOff,
    enter = fadeIn(animationSpec = tween(durationMillis = 250)),
    exit = fadeOut(animationSpec = tween(durationMillis = 300, delayMillis = 1000)),
  ) {
    Canvas(modifier = Modifier
      .fillMaxSize()
      .testTag("privacy_vpnconnectionrings")) {
      // Radii run from innerRadiusPx in ringWidthPx steps, for example 100, 120, 140, 160, 180.
      repeat(ringCount + 1) { ring ->
        val radius = innerRadiusPx + (ring * ringWidthPx)
        drawCircle(
          center = size.center,
          color = color,
          style = Stroke(strokeWidth),
          radius = radius,
        )
      }
    }
  }
}
