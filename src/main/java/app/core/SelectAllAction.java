/*
 * Semantics block that sets testTagsAsResourceId to true, so test tags under the node it modifies
 * appear as resource ids to Android UI automation tools. RoundedCheckBox applies it to its
 * clickable box.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectAllAction extends Lambda implements Function1 {
    public static final SelectAllAction INSTANCE = new SelectAllAction();

    /**
     * checkNotNullParameter throws if the semantics receiver is null.
     */
    public final void selectAll(SemanticsPropertyReceiver argsHolder) {

        Intrinsics.checkNotNullParameter(argsHolder, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(argsHolder, true);
    }

    @Override
    public Object invoke(Object obj0) {
        selectAll((SemanticsPropertyReceiver) obj0);
        return Unit.INSTANCE;
    }

    SelectAllAction() {
        super(1);
    }
}
