package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class StatusHandler extends fpk implements fns {
   final VpnPrivacyViewModel viewModel;

   @Override
   public Object invoke(Object status) {
      this.handleStatus((VpnConnectionState) status);
      return fjr.writeToParcel;
   }

   public final void handleStatus(VpnConnectionState status) {
      fpb.RemoteActionCompatParcelizer(status, "");
      this.viewModel.getStatusObserver().onStatus(status);
   }

   StatusHandler(VpnPrivacyViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
