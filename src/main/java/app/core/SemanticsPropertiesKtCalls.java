// Stands in for androidx.compose.ui.semantics.SemanticsPropertiesKt where Java can't name its members: hands on to it.
// Each member sets a boolean semantics property on a layout group; the one this app sets by its
// real name elsewhere (SemanticsLambda) is the traversal group, so setTraversalGroup hands on to it.
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsPropertiesKtCalls {
    private SemanticsPropertiesKtCalls() {
    }

    public static void setTraversalGroup(SemanticsPropertyReceiver receiver, boolean value) {
        SemanticsPropertiesKt.setTraversalGroup(receiver, value);
    }
}
