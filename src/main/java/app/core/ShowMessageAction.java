/*
 * A callback that starts log sending through the AboutViewModel. It passes the fragment's context
 * and a mail subject built by formatting one string resource with another.
 */
package app.core;

import android.content.Context;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowMessageAction extends Lambda implements Function0 {
    final AboutFragment aboutFragment;
    final ComposeView composeView;

    @Override
    public Object invoke() {
        showMessage();
        return Unit.INSTANCE;
    }

    public final void showMessage() {
        AboutViewModel viewModel = AboutFragment.aboutViewModelOf(aboutFragment);
        // requireContext throws if the fragment is not attached, so this must run while the screen
        // is shown.
        Context context = aboutFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // The short_mail_info_subject text becomes the single format argument of the
        // short_underscore_confirmation template. The template is read through the ComposeView's
        // resources.
        String mailSubject = composeView.getResources().getString(
                R.string.short_underscore_confirmation,
                aboutFragment.getString(R.string.short_mail_info_subject));
        Intrinsics.checkNotNullExpressionValue((Object) mailSubject, "");
        viewModel.openLogSending(context, mailSubject);
    }

    ShowMessageAction(AboutFragment aboutFragment, ComposeView composeView) {
        super(0);
        this.aboutFragment = aboutFragment;
        this.composeView = composeView;
    }

}
