/*
 * A shared semantics block that turns on `testTagsAsResourceId`, so the scan button's test tags
 * are exposed as resource ids to UI automation tools. `invoke` casts its argument and delegates to
 * `applySemantics`.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* JADX INFO: compiled from: ScanButton.kt */
final class ScanButtonLambda extends Lambda implements Function1 {
    /**
     * The lambda captures nothing, so one instance is shared by every use.
     */
    public static final ScanButtonLambda INSTANCE = new ScanButtonLambda();

    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }

    @Override
    public Object invoke(Object o1) {
        applySemantics((SemanticsPropertyReceiver) o1);
        return Unit.INSTANCE;
    }

    ScanButtonLambda() {
        super(1);
    }
}
