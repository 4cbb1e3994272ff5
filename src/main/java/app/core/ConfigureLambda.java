package app.core;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One shared instance is passed as the configuring block for cardModifier. Each call passes true
 * with the receiver to SemanticsProperties_androidKt.setTestTagsAsResourceId.
 */
final class ConfigureLambda extends Lambda implements Function1 {
    public static final ConfigureLambda INSTANCE = new ConfigureLambda();

    public final void configure(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }

    ConfigureLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        configure((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
