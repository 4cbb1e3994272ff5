/*
 * Backward half of the color converter: rebuilds an Oklab color from an animation vector and
 * converts it into the color space given at construction.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

final class LicenseFrameMapper extends Lambda<Color> implements Function1<AnimationVector4D, Color> {
    /**
     * Target color space for every result; fixed when the converter is created.
     */
    final ColorSpace context;

    @Override
    public Color invoke(AnimationVector4D frame) {
        return ComposeRuntimeCalls.colorBox(toBits(frame));
    }

    public final long toBits(AnimationVector4D frame) {
        Intrinsics.checkNotNullParameter(frame, "");
        // Components are clamped before building the color, so an overshooting animation still
        // gives a valid Oklab color; e.g. L 1.08 becomes 1.0 and a -0.7 becomes -0.5, while alpha
        // stays within 0 to 1.
        return ComposeRuntimeCalls.colorConvert(ColorKt.Color(RangesKt.coerceIn(frame.getV2(), 0.0f, 1.0f), RangesKt.coerceIn(frame.getV3(), -0.5f, 0.5f), RangesKt.coerceIn(frame.getV4(), -0.5f, 0.5f), RangesKt.coerceIn(frame.getV1(), 0.0f, 1.0f), ColorSpaces.INSTANCE.getOklab()), this.context);
    }

    LicenseFrameMapper(ColorSpace frameContext) {
        super(1);
        this.context = frameContext;
    }
}
