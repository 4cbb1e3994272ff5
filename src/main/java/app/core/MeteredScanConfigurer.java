/*
 * The semantics block applied, with mergeDescendants false, to the dialog's full-screen box in
 * showMatchscreenDialog. Turning testTagsAsResourceId on exposes the test tags set beneath that
 * box, such as metereddialog_title and metereddialog_description in SettingsContentLambda, as
 * resource ids that UI automation tools can find.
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

/**
 * Holds no state, so the single INSTANCE is shared. configure always passes true to
 * SemanticsProperties_androidKt.setTestTagsAsResourceId.
 */
final class MeteredScanConfigurer extends Lambda implements Function1 {
    public static final MeteredScanConfigurer INSTANCE = new MeteredScanConfigurer();

    @Override
    public Object invoke(Object receiver) {
        configure((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    MeteredScanConfigurer() {
        super(1);
    }

    public final void configure(SemanticsPropertyReceiver receiver) {
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }
}
