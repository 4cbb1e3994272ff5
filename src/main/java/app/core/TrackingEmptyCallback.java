/*
 * No-argument callback passed as the third handler of the fold in SettingsViewModel's
 * TrackingObserver. onEmpty does nothing, so that case leaves collectionToggle as it was.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class SettingsViewModel$TrackingEmptyCallback extends Lambda implements Function0 {
    public static final SettingsViewModel$TrackingEmptyCallback INSTANCE = new SettingsViewModel$TrackingEmptyCallback();

    @Override
    public Object invoke() {
        onEmpty();
        return Unit.INSTANCE;
    }

    SettingsViewModel$TrackingEmptyCallback() {
        super(0);
    }

    public final void onEmpty() {
    }
}
