/*
 * No-argument callback passed as the third handler of the fold in SettingsViewModel's
 * CollectionObserver. onEmpty does nothing, so that case leaves trackingToggle unchanged.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class SettingsViewModel$EmptyAction extends Lambda implements Function0 {
    public static final SettingsViewModel$EmptyAction INSTANCE = new SettingsViewModel$EmptyAction();

    @Override
    public Object invoke() {
        onEmpty();
        return Unit.INSTANCE;
    }

    SettingsViewModel$EmptyAction() {
        super(0);
    }

    public final void onEmpty() {
    }
}
