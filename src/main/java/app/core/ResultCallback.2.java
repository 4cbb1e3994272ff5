/*
 * Removal callback for InfectionDetailsScreen: when invoked it calls removeDetection on the
 * fragment's view model, reached through the static getViewModel accessor.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class InfectionActionCallback extends Lambda implements Function0 {
    final InfectionDetailsDialogFragment val$fragment;

    InfectionActionCallback(InfectionDetailsDialogFragment infectionDetailsDialogFragment) {
        super(0);
        this.val$fragment = infectionDetailsDialogFragment;
    }

    @Override
    public Object invoke() {
        onAction();
        return Unit.INSTANCE;
    }

    public final void onAction() {
        InfectionDetailsDialogFragment.getViewModel(this.val$fragment).removeDetection();
    }
}
