// Shrinker's names for the members of androidx.compose.runtime.Updater and SkippableUpdater
// (set-impl, constructor-impl, box-impl): Java can't name them, these hand on to them.
@file:JvmName("ComposeRuntimeCalls")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/** Updater.set-impl(composer, value, block): sets value on the node through block when it changed. */
fun updaterSet(composer: Composer, value: Any?, block: Function2<*, *, *>) {
    Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}

/** Updater.constructor-impl(composer): the updater's composer itself. */
fun updaterOf(composer: Composer): Composer = composer

/** SkippableUpdater.constructor-impl(composer): the updater's composer itself. */
fun skippableUpdaterOf(composer: Composer): Composer = composer

/**
 * SkippableUpdater.box-impl(composer): the boxed SkippableUpdater that materializers take
 * (typed by the caller, e.g. SkippableUpdater<ComposeUiNode>).
 */
fun <T> skippableUpdater(composer: Composer): T = SkippableUpdater<Any?>(composer) as T

/** Color.box-impl(value): the boxed Color of a packed color long. */
fun colorBox(value: Long): androidx.compose.ui.graphics.Color? = androidx.compose.ui.graphics.Color(value.toULong())

/** TextUnit.getValue-impl(packed) */
fun textUnitValue(packed: Long): Float = androidx.compose.ui.unit.TextUnit(packed).value

/** TextUnit.equals-impl0(a, b) */
fun textUnitEquals(a: Long, b: Long): Boolean = androidx.compose.ui.unit.TextUnit(a) == androidx.compose.ui.unit.TextUnit(b)

/** TextUnit.hashCode-impl(packed) */
fun textUnitHashCode(packed: Long): Int = androidx.compose.ui.unit.TextUnit(packed).hashCode()

/** TextUnit.toString-impl(packed) */
fun textUnitToString(packed: Long): String = androidx.compose.ui.unit.TextUnit(packed).toString()

/** IntSize.getWidth-impl(packed) */
fun intSizeWidth(packed: Long): Int = androidx.compose.ui.unit.IntSize(packed).width

/** IntSize.getHeight-impl(packed) */
fun intSizeHeight(packed: Long): Int = androidx.compose.ui.unit.IntSize(packed).height

/** TextUnit.Companion.getUnspecified-XSAIIZE(): TextUnit.Unspecified as its packed long. */
fun textUnitUnspecified(): Long = androidx.compose.ui.unit.TextUnit.Unspecified.packedValue

/** Color.unbox-impl(boxed): the packed long of a boxed Color. */
@JvmName("colorUnbox")
fun colorUnbox(color: androidx.compose.ui.graphics.Color?): Long = color!!.value.toLong()

/** LayoutCoordinates.getSize-YbymL2g(): the laid-out size as IntSize's packed long (read it with intSizeWidth / intSizeHeight). */
@JvmName("layoutSize")
fun layoutSize(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.unit.IntSize = coordinates.size

/** TransformOrigin.equals-impl0(a, b) */
fun transformOriginEquals(a: Long, b: Long): Boolean = androidx.compose.ui.graphics.TransformOrigin(a) == androidx.compose.ui.graphics.TransformOrigin(b)

/** TransformOrigin.hashCode-impl(packed) */
fun transformOriginHashCode(packed: Long): Int = androidx.compose.ui.graphics.TransformOrigin(packed).hashCode()

/** TransformOrigin.toString-impl(packed) */
fun transformOriginToString(packed: Long): String = androidx.compose.ui.graphics.TransformOrigin(packed).toString()

/** Color.convert-vNxB06k(packed, colorSpace): the color in that color space, as its packed long. */
fun colorConvert(packed: Long, colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): Long =
    androidx.compose.ui.graphics.Color(packed.toULong()).convert(colorSpace).value.toLong()

/** Color.getAlpha-impl(packed) */
fun colorAlpha(packed: Long): Float = androidx.compose.ui.graphics.Color(packed.toULong()).alpha

/** Color.getRed-impl(packed) */
fun colorRed(packed: Long): Float = androidx.compose.ui.graphics.Color(packed.toULong()).red

/** Color.getGreen-impl(packed) */
fun colorGreen(packed: Long): Float = androidx.compose.ui.graphics.Color(packed.toULong()).green

/** Color.getBlue-impl(packed) */
fun colorBlue(packed: Long): Float = androidx.compose.ui.graphics.Color(packed.toULong()).blue

/** Measurable.measure-BRTryo0(constraints), the Constraints as their packed long. */
fun measurableMeasure(measurable: androidx.compose.ui.layout.Measurable, constraints: Long): androidx.compose.ui.layout.Placeable =
    measurable.measure(androidx.compose.ui.unit.Constraints(constraints))

/** IntSize.box-impl(packed) */
fun intSizeBox(packed: Long): androidx.compose.ui.unit.IntSize? = androidx.compose.ui.unit.IntSize(packed)

/** IntSize.Companion.getZero-YbymL2g(): IntSize.Zero as its packed long. */
fun intSizeZero(): Long = androidx.compose.ui.unit.IntSize.Zero.packedValue

/** IntOffset.box-impl(packed) */
fun intOffsetBox(packed: Long): androidx.compose.ui.unit.IntOffset? = androidx.compose.ui.unit.IntOffset(packed)

/** IntOffset.unbox-impl(boxed) */
@JvmName("intOffsetUnbox")
fun intOffsetUnbox(offset: androidx.compose.ui.unit.IntOffset?): Long = offset!!.packedValue

/** IntOffset.Companion.getZero-nOcc-ac(): IntOffset.Zero as its packed long. */
fun intOffsetZero(): Long = androidx.compose.ui.unit.IntOffset.Zero.packedValue

/** PlacementScope.placeWithLayer-aW-9-wM(placeable, position, zIndex) with the default layer block. */
fun placeWithLayer(scope: androidx.compose.ui.layout.Placeable.PlacementScope, placeable: androidx.compose.ui.layout.Placeable, position: Long, zIndex: Float) =
    with(scope) { placeable.placeWithLayer(androidx.compose.ui.unit.IntOffset(position), zIndex) }

/** MeasurePolicy whose measure-3p2s80s Java can't override: hands on to measure(scope, measurables, packed constraints). */
abstract class MeasurePolicyBase : androidx.compose.ui.layout.MeasurePolicy {
    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>, constraints: androidx.compose.ui.unit.Constraints
    ) = measure(this, measurables, constraints.value)

    abstract fun measure(scope: androidx.compose.ui.layout.MeasureScope, measurables: List<androidx.compose.ui.layout.Measurable>, constraints: Long):
        androidx.compose.ui.layout.MeasureResult
}

/** BaseItemSizer (a LayoutModifier) whose measure-3p2s80s Java can't override: hands on to measure(scope, measurable, packed constraints). */
abstract class LayoutModifierBase : BaseItemSizer() {
    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurable: androidx.compose.ui.layout.Measurable, constraints: androidx.compose.ui.unit.Constraints
    ) = measure(this, measurable, constraints.value)

    abstract fun measure(scope: androidx.compose.ui.layout.MeasureScope, measurable: androidx.compose.ui.layout.Measurable, constraints: Long):
        androidx.compose.ui.layout.MeasureResult
}

/** SplineBasedDecayKt.computeSplineInfo is private and its accessor access$computeSplineInfo synthetic: called through reflection. */
fun computeSplineInfo(positions: FloatArray, times: FloatArray, samples: Int) {
    Class.forName("androidx.compose.animation.SplineBasedDecayKt")
        .getMethod("access\$computeSplineInfo", FloatArray::class.java, FloatArray::class.java, Int::class.javaPrimitiveType)
        .invoke(null, positions, times, samples)
}

/** EnterExitTransitionKt's private DefaultOffsetAnimationSpec, through its synthetic accessor (reflection, once). */
private val DefaultOffsetAnimationSpec: Any? by lazy {
    Class.forName("androidx.compose.animation.EnterExitTransitionKt").getMethod("access\$getDefaultOffsetAnimationSpec\$p").invoke(null)
}

fun defaultOffsetAnimationSpec(): Any? = DefaultOffsetAnimationSpec
