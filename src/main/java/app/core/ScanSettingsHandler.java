package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ScanSettingsHandler extends fpk implements fns {
    final MeteredScanController controller;

    public final void handle(UserProfile userProfile) {
        fpb.RemoteActionCompatParcelizer(userProfile, "");
        MeteredScanController.getScanSettingsHandler(this.controller).setValue(userProfile.getSettings());
    }

    @Override
    public Object invoke(Object o1) {
        handle((UserProfile) o1);
        return fjr.writeToParcel;
    }

    ScanSettingsHandler(MeteredScanController meteredScanController) {
        super(1);
        this.controller = meteredScanController;
    }
}
