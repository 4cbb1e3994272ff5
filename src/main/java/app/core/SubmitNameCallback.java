package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class SubmitNameCallback extends fpk implements fns {
    final InfectionDetailsDialogFragment val$fragment;

    SubmitNameCallback(InfectionDetailsDialogFragment infectionDetailsDialogFragment) {
        super(1);
        this.val$fragment = infectionDetailsDialogFragment;
    }

    @Override
    public Object invoke(Object str) {
        submit((String) str);
        return fjr.writeToParcel;
    }

    public final void submit(String str) {
        fpb.RemoteActionCompatParcelizer(str, "");
        InfectionDetailsDialogFragment.getViewModel(this.val$fragment).submitName(str);
    }
}
