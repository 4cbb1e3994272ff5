package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

final class AntivirusSettingsEnabledHandler extends fpk implements fns {
    final AntivirusViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        apply((CosmosSchema.Android.Properties.Antivirus) o);
        return fjr.writeToParcel;
    }

    public final void apply(CosmosSchema.Android.Properties.Antivirus antivirus) {
        fpb.RemoteActionCompatParcelizer(antivirus, "");
        Boolean readOnly = antivirus.properties.enabled.readOnly;
        if (readOnly != null) {
            AntivirusViewModel viewModel = this.viewModel;
            readOnly.booleanValue();
            AntivirusViewModel.getAntivirusSettings(viewModel).update(readOnly);
        }
    }

    AntivirusSettingsEnabledHandler(AntivirusViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
