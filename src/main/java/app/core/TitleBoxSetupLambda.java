/*
 * Supplies, as one shared instance, the semantics block for the stats column, turning on the flag
 * that exposes test tags as resource IDs for the column's subtree.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TitleBoxSetupLambda extends Lambda implements Function1 {
    public static final TitleBoxSetupLambda INSTANCE = new TitleBoxSetupLambda();

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a SemanticsPropertyReceiver, or the cast throws.
        setup((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    public final void setup(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }

    TitleBoxSetupLambda() {
        super(1);
    }
}
