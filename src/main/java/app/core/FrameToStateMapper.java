/*
 * Forward half of the color converter: unboxes a Compose Color to its packed long, converts it to
 * Oklab and splits it into an animation vector.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FrameToStateMapper extends Lambda<AnimationVector4D> implements Function1<Color, AnimationVector4D> {
    public static final FrameToStateMapper INSTANCE = new FrameToStateMapper();

    @Override
    public AnimationVector4D invoke(Color frameCodec) {
        return toFrame(ComposeRuntimeCalls.colorUnbox(frameCodec));
    }

    FrameToStateMapper() {
        super(1);
    }

    public final AnimationVector4D toFrame(long j) {
        long converted = ComposeRuntimeCalls.colorConvert(j, ColorSpaces.INSTANCE.getOklab());
        // Order is alpha first, then the Oklab L, a and b held in the red, green and blue slots,
        // matching the V1 to V4 order LicenseFrameMapper reads back.
        return new AnimationVector4D(ComposeRuntimeCalls.colorAlpha(converted), ComposeRuntimeCalls.colorRed(converted), ComposeRuntimeCalls.colorGreen(converted), ComposeRuntimeCalls.colorBlue(converted));
    }
}
