/*
 * Success branch of the fold in SettingsViewModel's CollectionObserver: it takes the Boolean from
 * the checkAction stream and sets it as the value of the owning view model's trackingToggle. It
 * uses setValue, so it must run on the main thread.
 */
package app.core;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class SettingsViewModel$CollectionToggleCallback extends Lambda implements Function1 {

    final SettingsViewModel settingsViewModel;

    @Override
    public Object invoke(Object value) {
        // The Object is unboxed to boolean here, so a null value throws.
        onToggle((Boolean) value);
        return Unit.INSTANCE;
    }

    public final void onToggle(boolean enabled) {
        SettingsViewModel viewModel = settingsViewModel;
        MediatorLiveData<Boolean> toggle = viewModel.getTrackingToggle();
        Boolean boxed = Boolean.valueOf(enabled);

        toggle.setValue(boxed);
    }

    SettingsViewModel$CollectionToggleCallback(SettingsViewModel viewModel) {
        super(1);
        this.settingsViewModel = viewModel;
    }

}
