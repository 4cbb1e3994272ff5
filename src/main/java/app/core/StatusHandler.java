/*
 * Passes each connection state it receives to the view model: invoke casts the argument to
 * VpnConnectionState, and handleStatus null-checks it and sets it on viewModel.connectionState().
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

final class StatusHandler extends Lambda implements Function1 {
   final VpnPrivacyViewModel viewModel;

   @Override
   public Object invoke(Object status) {
      this.handleStatus((VpnConnectionState) status);
      return Unit.INSTANCE;
   }

   public final void handleStatus(VpnConnectionState status) {
      // A null state throws NullPointerException instead of being stored.
      Intrinsics.checkNotNullParameter(status, "");
      this.viewModel.connectionState().setValue(status);
   }

   StatusHandler(VpnPrivacyViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
