/*
 * Supplies the semantics block SettingsItem attaches to its outer column: one shared instance that
 * sets testTagsAsResourceId to true, exposing that subtree's test tags as resource ids.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;

final class SettingsItemKtArgsAction extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    public static final SettingsItemKtArgsAction INSTANCE = new SettingsItemKtArgsAction();

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        applySemantics(receiver);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the single receiver argument.
     */
    SettingsItemKtArgsAction() {
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        // A null receiver throws here.
        Intrinsics.checkNotNullParameter(receiver, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }
}
