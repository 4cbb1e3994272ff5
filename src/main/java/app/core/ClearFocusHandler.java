/*
 * Shared semantics block with the same body as ClearFocusAction: it turns on exposing test tags as
 * resource IDs. ListTileForRemoteMessage applies its INSTANCE to the tile's outer Column.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearFocusHandler extends Lambda implements Function1 {
    public static final ClearFocusHandler INSTANCE = new ClearFocusHandler();

    @Override
    public Object invoke(Object receiver) {
        // The cast throws ClassCastException for any argument that is not a
        // SemanticsPropertyReceiver.
        apply((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    public final void apply(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }

    ClearFocusHandler() {
        super(1);
    }
}
