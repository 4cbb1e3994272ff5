package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class DismissAction extends fpk implements fnv {
    final InfectionDetailsDialogFragment val$fragment;

    DismissAction(InfectionDetailsDialogFragment infectionDetailsDialogFragment) {
        super(0);
        this.val$fragment = infectionDetailsDialogFragment;
    }

    @Override
    public Object invoke() {
        close();
        return fjr.writeToParcel;
    }

    public final void close() {
        InfectionDetailsDialogFragment.getViewModel(this.val$fragment).onClose();
        this.val$fragment.dismiss();
    }
}
