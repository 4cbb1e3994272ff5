package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class ResultCallback extends fpk implements fnv {
    final InfectionDetailsDialogFragment val$fragment;

    ResultCallback(InfectionDetailsDialogFragment infectionDetailsDialogFragment) {
        super(0);
        this.val$fragment = infectionDetailsDialogFragment;
    }

    @Override
    public Object invoke() {
        onAction();
        return fjr.writeToParcel;
    }

    public final void onAction() {
        InfectionDetailsDialogFragment.getViewModel(this.val$fragment).onActionClicked();
    }
}
