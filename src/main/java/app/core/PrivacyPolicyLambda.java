/*
 * A stateless semantics block, shared through INSTANCE, that marks a Compose node as a traversal
 * group so accessibility focus moves through its children together before leaving it.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

final class PrivacyPolicyLambda extends Lambda implements Function1 {
    public static final PrivacyPolicyLambda INSTANCE = new PrivacyPolicyLambda();

    PrivacyPolicyLambda() {
        super(1);
    }

    public final void invoke(SemanticsPropertyReceiver argsHolder) {
        Preconditions.checkNotNullParameter(argsHolder, "");
        SemanticsPropertiesKt.setTraversalGroup(argsHolder, true);
    }

    /**
     * The generic Function1 entry casts its argument and returns Unit, so the cast throws if any
     * other type is passed.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
