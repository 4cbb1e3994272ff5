/*
 * Copies the read-only flag and the excluded-app count from a PrivacyAppBypassingVpnSettings into
 * a VpnBypassViewModel's LiveData, reaching them through the view model's static accessors. The
 * view model's SettingsObserver builds one per successful result and passes it as the first
 * handler to ResultKt.fold; invoke returns Unit.
 */
package app.core;

import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpnSettings;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

final class SettingsUpdater
extends Lambda
implements Function1 {
    final VpnBypassViewModel viewModel;

    SettingsUpdater(VpnBypassViewModel vpnBypassViewModel) {
        super(1);
        this.viewModel = vpnBypassViewModel;
    }

    @Override
    public Object invoke(Object argument) {
        update((PrivacyAppBypassingVpnSettings) argument);
        return Unit.INSTANCE;
    }

    public final void update(PrivacyAppBypassingVpnSettings privacyAppBypassingVpnSettings) {
        Intrinsics.checkNotNullParameter(privacyAppBypassingVpnSettings, "");
        VpnBypassViewModel.getReadOnlyState(this.viewModel).setValue(Boolean.valueOf(privacyAppBypassingVpnSettings.isReadOnly()));
        MutableLiveData mutableState = VpnBypassViewModel.getCountState(this.viewModel);
        Set<String> set = privacyAppBypassingVpnSettings.getExcludedApps();
        // This counts every excluded package, installed or not, while buildApps counts only
        // installed ones; a null set gives 0, and setValue must run on the main thread.
        mutableState.setValue(Integer.valueOf(set != null ? set.size() : 0));
    }
}
