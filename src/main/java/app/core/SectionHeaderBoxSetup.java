/*
 * A stateless singleton semantics block that marks its receiver as a traversal group, so
 * accessibility services visit the node's children together before moving on.
 * SectionHeaderCorporate passes INSTANCE to its box's semantics modifier, and invoke only forwards
 * to apply and returns Unit.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

final class SectionHeaderBoxSetup extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    public static final SectionHeaderBoxSetup INSTANCE = new SectionHeaderBoxSetup();

    @Override
    public Unit invoke(SemanticsPropertyReceiver argsHolder) {
        apply(argsHolder);
        return Unit.INSTANCE;
    }

    public final void apply(SemanticsPropertyReceiver $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "");
        SemanticsPropertiesKt.setTraversalGroup($this$null, true);
    }

    SectionHeaderBoxSetup() {
        super(1);
    }
}
