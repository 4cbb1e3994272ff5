/*
 * Singleton semantics block that turns on testTagsAsResourceId for the node it is applied to.
 * ScanDetailsSection passes INSTANCE to its column's semantics modifier, so the row test tags
 * inside it can be exposed as resource ids.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanDetailsSectionDefaults extends Lambda implements Function1 {
    public static final ScanDetailsSectionDefaults INSTANCE = new ScanDetailsSectionDefaults();

    @Override
    public Object invoke(Object receiverArg) {
        configure((SemanticsPropertyReceiver) receiverArg);
        return Unit.INSTANCE;
    }

    public final void configure(SemanticsPropertyReceiver receiver) {
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }

    ScanDetailsSectionDefaults() {
        super(1);
    }
}
