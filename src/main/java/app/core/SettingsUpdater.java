package app.core;

import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpnSettings;

import java.util.Set;
import kotlin.jvm.internal.FunctionBase;

final class SettingsUpdater
extends FunctionBase
implements UnaryFunction {
    final VpnBypassViewModel viewModel;

    SettingsUpdater(VpnBypassViewModel vpnBypassViewModel) {
        super(1);
        this.viewModel = vpnBypassViewModel;
    }

    @Override
    public Object invoke(Object argument) {
        update((PrivacyAppBypassingVpnSettings) argument);
        return NoValue.INSTANCE;
    }

    public final void update(PrivacyAppBypassingVpnSettings privacyAppBypassingVpnSettings) {
        Preconditions2.checkNotNullParameter(privacyAppBypassingVpnSettings, "");
        VpnBypassViewModel.getReadOnlyState(this.viewModel).setState(Boolean.valueOf(privacyAppBypassingVpnSettings.isReadOnly()));
        MutableState mutableState = VpnBypassViewModel.getCountState(this.viewModel);
        Set<String> set = privacyAppBypassingVpnSettings.getExcludedApps();
        mutableState.setState(Integer.valueOf(set != null ? set.size() : 0));
    }
}
