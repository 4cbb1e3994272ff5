/*
 * A callback that asks the fragment's AboutViewModel to open the EULA each time it is invoked.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnItemClickAction extends Lambda implements Function0 {
    final AboutFragment aboutFragment;

    @Override
    public Object invoke() {
        onItemClick();
        return Unit.INSTANCE;
    }

    public final void onItemClick() {
        AboutFragment.aboutViewModelOf(aboutFragment).openEula();
    }

    OnItemClickAction(AboutFragment aboutFragment) {
        super(0);
        this.aboutFragment = aboutFragment;
    }

}
