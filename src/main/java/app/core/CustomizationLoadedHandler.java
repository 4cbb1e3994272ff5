/*
 * Turns the Boolean customization result into a list load: true fills the items with the online
 * help entry and false with the learn-more entries. It calls the view model's static bridges
 * because the loaders are private.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CustomizationLoadedHandler extends Lambda implements Function1 {
    final AboutAndHelpViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        onLoaded((Boolean) obj);
        return Unit.INSTANCE;
    }

    /**
     * A null Boolean passed to invoke fails when it is unboxed here, before either loader runs.
     */
    public final void onLoaded(boolean useOnlineHelp) {
        if (useOnlineHelp) {
            AboutAndHelpViewModel.loadOnlineHelpItem(this.viewModel);
        } else {
            AboutAndHelpViewModel.loadLearnMoreItems(this.viewModel);
        }
    }

    CustomizationLoadedHandler(AboutAndHelpViewModel aboutAndHelpViewModel) {
        super(1);
        this.viewModel = aboutAndHelpViewModel;
    }
}
