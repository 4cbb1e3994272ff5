/*
 * Adapts the screen's change callback. A toggle for one app is written to the view model and the
 * bypass count is adjusted, but only while the observed read-only flag is exactly false.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;

final class ApplyChangeAction extends Lambda implements Function2 {
    final AppsBypassingVpnFragment fragment;
    final State<Boolean> state;

    ApplyChangeAction(State<Boolean> state2, AppsBypassingVpnFragment appsBypassingVpnFragment) {
        super(2);
        this.state = state2;
        this.fragment = appsBypassingVpnFragment;
    }

    /**
     * A null flag is not equal to false, so changes are dropped until the LiveData has a value. A
     * null package name is also ignored.
     */
    public final void applyChange(String str, boolean z) {
        if (Intrinsics.areEqual(this.state.getValue(), (Object) false) && str != null) {
            AppsBypassingVpnFragment appsBypassingVpnFragment = this.fragment;
            AppsBypassingVpnFragment.viewModelOf(appsBypassingVpnFragment).putSetting(str, z);
            AppsBypassingVpnFragment.viewModelOf(appsBypassingVpnFragment).updateCount(z);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        applyChange((String) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }
}
