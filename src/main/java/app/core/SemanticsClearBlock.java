/*
 * Holds one shared, stateless one-argument function, reached through INSTANCE, that turns on
 * test-tags-as-resource-ids for the semantics receiver it gets and returns Unit, so it fits a
 * Kotlin Function1 slot.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;

final class SemanticsClearBlock extends Lambda implements Function1 {
    public static final SemanticsClearBlock INSTANCE = new SemanticsClearBlock();

    @Override
    public Object invoke(Object receiver) {
        apply((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    public final void apply(SemanticsPropertyReceiver receiver) {
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }

    SemanticsClearBlock() {
        // Arity 1 tells the Lambda base that invoke takes one argument.
        super(1);
    }
}
