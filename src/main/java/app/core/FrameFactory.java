/*
 * Builds a Compose TwoWayConverter between Color and a four-component animation vector for a
 * chosen target color space, so colors can be animated by interpolating the vector. The forward
 * direction is always the shared FrameToStateMapper singleton. The backward direction is a new
 * LicenseFrameMapper that keeps the target color space so results return in it.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FrameFactory extends Lambda<TwoWayConverter<? extends Color, ? extends AnimationVector4D>> implements Function1<ColorSpace, TwoWayConverter<? extends Color, ? extends AnimationVector4D>> {
    public static final FrameFactory INSTANCE = new FrameFactory();

    @Override
    public TwoWayConverter<? extends Color, ? extends AnimationVector4D> invoke(ColorSpace frameContext) {
        return create(frameContext);
    }

    FrameFactory() {
        super(1);
    }

    public final TwoWayConverter<Color, AnimationVector4D> create(ColorSpace frameContext) {
        Intrinsics.checkNotNullParameter(frameContext, "");
        // A new backward mapper is made on every call because it carries the color space, while
        // the forward mapper needs no state and is shared.
        return VectorConvertersKt.TwoWayConverter(FrameToStateMapper.INSTANCE, new LicenseFrameMapper(frameContext));
    }
}
