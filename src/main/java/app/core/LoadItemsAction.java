/*
 * A callback that asks the fragment's AboutViewModel to open the third-party licenses each time it
 * is invoked.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadItemsAction extends Lambda implements Function0 {
    final AboutFragment aboutFragment;

    @Override
    public Object invoke() {
        loadItems();
        return Unit.INSTANCE;
    }

    public final void loadItems() {
        AboutFragment.aboutViewModelOf(aboutFragment).openThirdPartyLicenses();
    }

    LoadItemsAction(AboutFragment aboutFragment) {
        super(0);
        this.aboutFragment = aboutFragment;
    }
}
