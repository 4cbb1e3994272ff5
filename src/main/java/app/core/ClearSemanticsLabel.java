/*
 * A stateless Function1 passed to semantics() by Header, so the tag given to each section heading
 * is exposed as a resource id; it behaves the same as the learn-more and about row singletons.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Shared single instance used by every Header. Invoking it calls SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true)
 * and returns Unit.
 */
final class ClearSemanticsLabel extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    public static final ClearSemanticsLabel INSTANCE = new ClearSemanticsLabel();

    public final void clearSemantics(SemanticsPropertyReceiver receiver) {
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        clearSemantics(receiver);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the single semantics receiver that invoke takes.
     */
    ClearSemanticsLabel() {
        super(1);
    }
}
