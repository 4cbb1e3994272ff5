/*
 * Kotlin one-argument callback that takes a Boolean and writes it, unchanged, into the view
 * model's AV-feature-active holder, which it reaches through
 * ScanStatusViewModel.getAvFeatureActive; it returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AvFeatureActiveObserver extends Lambda implements Function1 {
    final ScanStatusViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        // The cast unboxes with no null check, so a null argument throws NullPointerException
        // before anything is written.
        onActiveChanged(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onActiveChanged(boolean active) {
        ScanStatusViewModel.getAvFeatureActive(this.viewModel).setValue(Boolean.valueOf(active));
    }

    AvFeatureActiveObserver(ScanStatusViewModel scanStatusViewModel) {
        super(1);
        this.viewModel = scanStatusViewModel;
    }
}
