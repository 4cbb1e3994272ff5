/*
 * Function reference to AVFragment.settingsClicked, bound to one fragment and used as the header
 * IconButton's click handler. invoke goes through the static accessor because settingsClicked is
 * private.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ActionSettingsRef extends FunctionReferenceImpl implements Function0 {
    ActionSettingsRef(Object object) {
        super(0, object, AVFragment.class, "settingsClicked", "settingsClicked()V", 0);
    }

    public final void onSettingsClicked() {
        AVFragment.access$settingsClicked((AVFragment) this.receiver);
    }

    @Override
    public Object invoke() {
        onSettingsClicked();
        return Unit.INSTANCE;
    }
}
