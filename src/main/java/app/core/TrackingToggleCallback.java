/*
 * Success branch of the fold in SettingsViewModel's TrackingObserver: the Boolean from
 * collectionResult becomes the value of the owning view model's collectionToggle. It uses
 * setValue, so it must run on the main thread.
 */
package app.core;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class SettingsViewModel$TrackingToggleCallback extends Lambda implements Function1 {

    final SettingsViewModel settingsViewModel;

    @Override
    public Object invoke(Object value) {
        // The Object is unboxed to boolean here, so a null value throws.
        onToggle((Boolean) value);
        return Unit.INSTANCE;
    }

    public final void onToggle(boolean enabled) {
        SettingsViewModel viewModel = settingsViewModel;
        MediatorLiveData<Boolean> toggle = viewModel.getCollectionToggle();
        Boolean boxed = Boolean.valueOf(enabled);

        toggle.setValue(boxed);
    }

    SettingsViewModel$TrackingToggleCallback(SettingsViewModel viewModel) {
        super(1);
        this.settingsViewModel = viewModel;
    }

}
