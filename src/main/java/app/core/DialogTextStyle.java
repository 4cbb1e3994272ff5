/*
 * A single shared, stateless semantics block that turns on test-tags-as-resource-ids for the node
 * it is attached to. InstructionsDialog attaches it to the dialog's outer box, so tags such as
 * dialog_title are exposed to view-based UI test tools.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DialogTextStyle extends Lambda implements Function1 {
    public static final DialogTextStyle INSTANCE = new DialogTextStyle();

    DialogTextStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((SemanticsPropertyReceiver) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        // A null receiver throws NullPointerException here, before any semantics are set.
        Intrinsics.checkNotNullParameter($this$semantics, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId($this$semantics, true);
    }
}
