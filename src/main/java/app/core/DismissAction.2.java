/*
 * Dismiss callback for InfectionDetailsScreen: it first tells the fragment's view model the dialog
 * was cancelled through onCancel, and only then dismisses the dialog fragment itself.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InfectionDismissAction extends Lambda implements Function0 {
    final InfectionDetailsDialogFragment val$fragment;

    InfectionDismissAction(InfectionDetailsDialogFragment infectionDetailsDialogFragment) {
        super(0);
        this.val$fragment = infectionDetailsDialogFragment;
    }

    @Override
    public Object invoke() {
        close();
        return Unit.INSTANCE;
    }

    public final void close() {
        InfectionDetailsDialogFragment.getViewModel(this.val$fragment).onCancel();
        this.val$fragment.dismiss();
    }
}
