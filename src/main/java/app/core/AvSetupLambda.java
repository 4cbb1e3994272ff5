/*
 * Semantics block shared through one INSTANCE: AvViewKt applies it to the outer box of AvView,
 * where setup turns on test tags as resource IDs for that subtree, so tags such as
 * antivirus_infotitle can be read by UI automation tools.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;

final class AvSetupLambda extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    public static final AvSetupLambda INSTANCE = new AvSetupLambda();

    AvSetupLambda() {
        super(1);
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        setup(semanticsPropertyReceiver);
        return Unit.INSTANCE;
    }

    public final void setup(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // A null receiver fails here, before any property is set.
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(semanticsPropertyReceiver, true);
    }
}
