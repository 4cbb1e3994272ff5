/*
 * A callback that asks the subscription view model to refresh, then marks the About screen as
 * dismissed.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissAction extends Lambda implements Function0 {
    final AboutFragment aboutFragment;

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        AboutFragment.subscriptionViewModelOf(aboutFragment).refresh();
        // A composable reading dismissed recomposes when it changes to true; setting true again
        // changes nothing.
        AboutFragment.dismissedOf(aboutFragment).setValue(true);
    }

    DismissAction(AboutFragment aboutFragment) {
        super(0);
        this.aboutFragment = aboutFragment;
    }
}
