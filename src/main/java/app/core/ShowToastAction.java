/*
 * Callback that shows a short error toast from the fragment's activity whenever the observed
 * read-only flag is anything but false, null included. These are exactly the cases in which
 * ApplyChangeAction drops a change.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;

final class ShowToastAction extends Lambda implements Function0 {
    final AppsBypassingVpnFragment fragment;
    final State<Boolean> state;

    @Override
    public Object invoke() {
        showToastIfNeeded();
        return Unit.INSTANCE;
    }

    ShowToastAction(State<Boolean> state2, AppsBypassingVpnFragment appsBypassingVpnFragment) {
        super(0);
        this.state = state2;
        this.fragment = appsBypassingVpnFragment;
    }

    public final void showToastIfNeeded() {
        // Duration 0 is Toast.LENGTH_SHORT.
        if (!Intrinsics.areEqual(this.state.getValue(), (Object) false)) {
            Toast.makeText((Context) this.fragment.getActivity(), (int) R.string.NETWORK_SETTINGS_TITLE_ERROR, 0).show();
        }
    }
}
