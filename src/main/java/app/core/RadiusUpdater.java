/*
 * Layout callback that keeps AvView's radius state in step with the measured size of the box it is
 * attached to; AvViewKt remembers one per state object and invokes it on each global positioning.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RadiusUpdater extends Lambda<Unit> implements Function1<LayoutCoordinates, Unit> {
    final MutableState<Float> $radius;

    RadiusUpdater(MutableState<Float> mutableState) {
        super(1);
        this.$radius = mutableState;
    }

    @Override
    public Unit invoke(LayoutCoordinates coordinates) {
        update(coordinates);
        return Unit.INSTANCE;
    }

    /**
     * Stores twice the hypotenuse of the width and height: a 300 by 400 px box gives a hypotenuse
     * of 500 and a radius of 1000.
     */
    public final void update(LayoutCoordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "");
        // radius is the full diagonal of the laid-out size
        AvViewKt.setRadius(this.$radius, (float) 2 * (float) Math.hypot((float) ComposeRuntimeCalls.intSizeWidth(ComposeRuntimeCalls.layoutSize(coordinates)), (float) ComposeRuntimeCalls.intSizeHeight(ComposeRuntimeCalls.layoutSize(coordinates))));
    }
}
