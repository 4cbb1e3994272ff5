/*
 * A stateless Function1 singleton that ClickableLearnMore passes to semantics(), so the "label",
 * "arrow" and "description" test tags under each row are exposed as resource ids to UI Automator.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Shared single instance, passed by every ClickableLearnMore row. Invoking it calls
 * SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true).
 */
final class ClearSemanticsAction extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    public static final ClearSemanticsAction INSTANCE = new ClearSemanticsAction();

    public final void clearSemantics(SemanticsPropertyReceiver receiver) {
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        clearSemantics(receiver);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 tells the Lambda base class that invoke takes one argument, the semantics receiver.
     */
    ClearSemanticsAction() {
        super(1);
    }
}
