/*
 * Shared semantics block that turns on exposing test tags as resource IDs for the node it is
 * applied to. ListTile passes its single INSTANCE to the semantics modifier of its row.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearFocusAction extends Lambda implements Function1 {
    public static final ClearFocusAction INSTANCE = new ClearFocusAction();

    public final void apply(SemanticsPropertyReceiver receiver) {
        // Throws on a null receiver before any semantics property is set.
        Intrinsics.checkNotNullParameter(receiver, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }

    @Override
    public Object invoke(Object receiver) {
        // The cast throws ClassCastException for an argument that is not a
        // SemanticsPropertyReceiver.
        apply((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    ClearFocusAction() {
        super(1);
    }
}
