package app.core;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Single shared instance passed to the container modifier in SubscriptionView; apply passes every
 * argument to SemanticsProperties_androidKt.setTestTagsAsResourceId with true.
 */
final class SubscriptionActionHandler extends Lambda implements Function1 {
    public static final SubscriptionActionHandler INSTANCE = new SubscriptionActionHandler();

    SubscriptionActionHandler() {
        super(1);
    }

    public final void apply(SemanticsPropertyReceiver args) {
        SemanticsProperties_androidKt.setTestTagsAsResourceId(args, true);
    }

    @Override
    public Object invoke(Object p1) {
        apply((SemanticsPropertyReceiver) p1);
        return Unit.INSTANCE;
    }
}
