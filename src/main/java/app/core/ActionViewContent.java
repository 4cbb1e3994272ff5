/*
 * Header content: a single IconButton whose click runs the fragment's settingsClicked and whose
 * body is the shared settings icon lambda. A new ActionSettingsRef is built each time the body
 * runs, always bound to the same fragment.
 */
package app.core;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;

final class ActionViewContent extends Lambda implements Function2 {
    final AVFragment fragment;

    ActionViewContent(final AVFragment aVFragment) {
        super(2);
        this.fragment = aVFragment;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Unboxes the generic Function2 call into the typed invoke below.
        invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skipped only when the change bits show no change and the composer allows skipping. For
        // example, i = 2 may skip, while i = 3 always runs.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1668415331, i, -1,
                        "com.example.ui.antivirus.AVFragment.rightActionView$delegate.<anonymous>.<anonymous>.<anonymous> (AVFragment.kt:116)");
            }
            IconButtonKt.IconButton((Function0) new ActionSettingsRef(this.fragment), null, false, null,
                    AVFragmentComposablesKt.INSTANCE.getLambda1(), composer, 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
