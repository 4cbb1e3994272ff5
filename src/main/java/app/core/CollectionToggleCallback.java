package app.core;

import app.core.cna;
import app.core.fjr;
import app.core.fns;
import app.core.fpk;

final class SettingsViewModel$CollectionToggleCallback extends fpk implements fns {

    final SettingsViewModel settingsViewModel;

    @Override
    public Object invoke(Object value) {
        onToggle((Boolean) value);
        return fjr.writeToParcel;
    }

    public final void onToggle(boolean enabled) {
        SettingsViewModel viewModel = settingsViewModel;
        cna<Boolean> toggle = viewModel.getTrackingToggle();
        Boolean boxed = Boolean.valueOf(enabled);

        toggle.read(boxed);
    }

    SettingsViewModel$CollectionToggleCallback(SettingsViewModel viewModel) {
        super(1);
        this.settingsViewModel = viewModel;
    }

}
