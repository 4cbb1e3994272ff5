package app.core;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configuration block passed to the modifier of the outer copyright column.
 * It sets a boolean property of its receiver to {@code true}.
 */
final class CopyrightThemeConfigurer extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        configure((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public void configure(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "");
        // Sets the boolean property of the receiver to true after the receiver is checked.
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }

    /**
     * The class has no fields, so one shared instance serves every call.
     */
    public static final CopyrightThemeConfigurer INSTANCE = new CopyrightThemeConfigurer();

    CopyrightThemeConfigurer() {
        super(0b0001);
    }
}
