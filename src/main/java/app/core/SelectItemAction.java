/*
 * Semantics block that sets testTagsAsResourceId to true, so test tags under the node it modifies
 * appear as resource ids to Android UI automation tools. ListItem applies it to each row's outer
 * column.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectItemAction extends Lambda implements Function1 {

    public static final SelectItemAction INSTANCE = new SelectItemAction();

    @Override
    public Object invoke(Object obj0) {

        selectItem((SemanticsPropertyReceiver) obj0);
        return Unit.INSTANCE;
    }

    /**
     * checkNotNullParameter throws if the semantics receiver is null.
     */
    public final void selectItem(SemanticsPropertyReceiver argsHolder) {

        Intrinsics.checkNotNullParameter(argsHolder, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(argsHolder, true);
    }

    SelectItemAction() {
        super(1);
    }
}
