/*
 * Supplies the one shared semantics block that the card applies to its root, so that test tags are
 * exposed as resource ids for UI automation.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

final class DetectionsCardScope extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    public static final DetectionsCardScope INSTANCE = new DetectionsCardScope();

    DetectionsCardScope() {
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "");
        // The flag applies to this node and its descendants, so the card's inner test tags are
        // covered too.
        SemanticsProperties_androidKt.setTestTagsAsResourceId(semantics, true);
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver semantics) {
        applySemantics(semantics);
        return Unit.INSTANCE;
    }
}
