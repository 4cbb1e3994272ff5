/*
 * A callback that asks the fragment's AboutViewModel to open the privacy policy, passing it the
 * text of the underscore string resource.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CopyTextAction extends Lambda implements Function0 {
    final AboutFragment aboutFragment;

    @Override
    public Object invoke() {
        copyText();
        return Unit.INSTANCE;
    }

    public final void copyText() {
        AboutViewModel aboutViewModel = AboutFragment.aboutViewModelOf(aboutFragment);
        // Fragment.getString needs an attached fragment, so invoking this after the fragment is
        // detached throws.
        String string = aboutFragment.getString(R.string.underscore);
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        aboutViewModel.openPrivacyPolicy(string);
    }

    CopyTextAction(AboutFragment aboutFragment) {
        super(0);
        this.aboutFragment = aboutFragment;
    }
}
