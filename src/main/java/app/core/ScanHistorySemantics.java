/*
 * Singleton semantics block. applySemantics turns on exposing test tags as resource ids for the
 * node it receives. invoke casts its argument to that receiver and returns Unit.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;

/** Semantics block applied to the root of the scan history screen. */
final class ScanHistorySemantics extends Lambda implements Function1 {
    public static final ScanHistorySemantics INSTANCE = new ScanHistorySemantics();

    ScanHistorySemantics() {
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // A null receiver throws before any property is set.
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(semanticsPropertyReceiver, true);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // An argument that is not a SemanticsPropertyReceiver fails here with ClassCastException.
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
