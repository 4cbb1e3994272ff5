package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Screen callback that forwards each invocation to AboutViewModel.refresh.
 */
final class AboutRefreshAction extends Lambda implements Function0 {
    final AboutFragment aboutFragment;

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        AboutFragment.aboutViewModelOf(aboutFragment).openCopyright();
    }

    AboutRefreshAction(AboutFragment aboutFragment) {
        super(0);
        this.aboutFragment = aboutFragment;
    }
}
