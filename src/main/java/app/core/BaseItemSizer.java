/*
 * Answers all four intrinsic size queries of a Compose layout modifier by passing the given extent
 * straight to the wrapped measurable, so this modifier never changes an intrinsic size. Because
 * the class stays abstract and does not implement measure, a subclass must still supply the actual
 * measuring step.
 */
package app.core;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.LayoutModifier;
import kotlin.jvm.internal.Intrinsics;

/**
 * The measurable measures each intrinsic size from the given extent, and the scope is only null-checked.
 * The methods are final, so subclasses cannot change this delegation.
 */
public abstract class BaseItemSizer implements LayoutModifier {
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope dataset, IntrinsicMeasurable item, int rawWidth) {
        // Both checks throw at once on a null argument, before the measurable is called.
        Intrinsics.checkNotNullParameter(dataset, "");
        Intrinsics.checkNotNullParameter(item, "");
        // Example: a query with width 120 returns exactly what the measurable reports for 120,
        // with no padding, offset or clamping.
        return item.minIntrinsicWidth(rawWidth);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope dataset, IntrinsicMeasurable item, int rawHeight) {
        Intrinsics.checkNotNullParameter(dataset, "");
        Intrinsics.checkNotNullParameter(item, "");
        return item.minIntrinsicHeight(rawHeight);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope dataset, IntrinsicMeasurable item, int rawMargin) {
        Intrinsics.checkNotNullParameter(dataset, "");
        Intrinsics.checkNotNullParameter(item, "");
        return item.maxIntrinsicWidth(rawMargin);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope dataset, IntrinsicMeasurable item, int rawMargin) {
        Intrinsics.checkNotNullParameter(dataset, "");
        Intrinsics.checkNotNullParameter(item, "");
        return item.maxIntrinsicHeight(rawMargin);
    }
}
