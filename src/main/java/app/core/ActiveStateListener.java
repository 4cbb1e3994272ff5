/*
 * Adapts a Boolean result into the presenter: it records the value as the active flag and then
 * re-runs the AV-off decision.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActiveStateListener extends Lambda implements Function1 {
    final AvSettingsPresenter presenter;

    ActiveStateListener(AvSettingsPresenter avSettingsPresenter) {
        super(1);
        this.presenter = avSettingsPresenter;
    }

    @Override
    public Object invoke(Object value) {
        onActiveChanged((Boolean) value);
        return Unit.INSTANCE;
    }

    public final void onActiveChanged(boolean z) {
        // The field is written before refreshState so that sendAvOff sees the new value.
        AvSettingsPresenter.setActive(this.presenter, z);
        AvSettingsPresenter.refreshState(this.presenter);
    }
}
