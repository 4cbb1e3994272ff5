/*
 * Semantics block applied to the dialog's full-screen box. It marks the box as a traversal group,
 * so accessibility services visit its contents together before moving on.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

final class SemanticsLambda extends Lambda implements Function1 {
    public static final SemanticsLambda INSTANCE = new SemanticsLambda();

    SemanticsLambda() {
        super(1);
    }

    public final void configure(SemanticsPropertyReceiver receiver) {
        // checkNotNullParameter throws if the receiver is null, before any property is set.
        Intrinsics.checkNotNullParameter(receiver, "");
        SemanticsPropertiesKt.setTraversalGroup(receiver, true);
    }

    @Override
    public Object invoke(Object receiver) {
        configure((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }
}
