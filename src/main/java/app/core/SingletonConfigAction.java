package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

/**
 * Semantics block of the inner menu row.
 */
final class SingletonConfigAction extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * The block holds no state, so one shared instance serves every composition.
     */
    public static final SingletonConfigAction INSTANCE = new SingletonConfigAction();

    SingletonConfigAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SemanticsPropertyReceiver argsHolder) {
        configure(argsHolder);
        return Unit.INSTANCE;
    }

    public final void configure(SemanticsPropertyReceiver argsHolder) {
        Intrinsics.checkNotNullParameter(argsHolder, "");
        // This makes accessibility services visit both menu buttons together before moving to
        // other content.
        SemanticsPropertiesKt.setTraversalGroup(argsHolder, true);
    }
}
