/*
 * Exposes the shared FrameFactory singleton as an extension on Color.Companion, giving callers a
 * function from a ColorSpace to a Color animation converter.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseMapperKt {
    private static final Function1<ColorSpace, TwoWayConverter<Color, AnimationVector4D>> mapper = (Function1) FrameFactory.INSTANCE;

    public static final Function1<ColorSpace, TwoWayConverter<Color, AnimationVector4D>> getMapper(Color.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "");
        // The same function object is returned on every call; only the converters it builds are
        // new.
        return mapper;
    }
}
