package app.core;

import app.core.bff;
import app.core.bfi;
import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class DialogTextStyle extends fpk implements fns {
    public static final DialogTextStyle INSTANCE = new DialogTextStyle();

    DialogTextStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((bfi) p1);
        return fjr.writeToParcel;
    }

    public final void invoke(bfi $this$semantics) {
        fpb.RemoteActionCompatParcelizer($this$semantics, "");
        bff.writeToParcel($this$semantics, true);
    }
}
