/*
 * Observer that EulaUpdateFragment attaches to the accepted state. It holds the consent view to
 * toggle and the fragment whose getString supplies the consent text.
 */
package app.core;

import android.widget.TextView;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

final class ViewVisibilityObserver implements Observer<Boolean> {
    final ConsentView consentView;
    final EulaUpdateFragment fragment;

    ViewVisibilityObserver(ConsentView consentView, EulaUpdateFragment eulaUpdateFragment) {
        this.consentView = consentView;
        this.fragment = eulaUpdateFragment;
    }

    // Hides the consent view when the state is true, shows it with its text when false.
    @Override
    public final void onChanged(Boolean bool) {
        // areEqual against boxed true and false means a null value matches neither branch and
        // leaves the view as it was.
        if (Intrinsics.areEqual(bool, (Object) true)) {
            // 8 is View.GONE, so the view takes no layout space.
            this.consentView.setVisibility(8);
        } else if (Intrinsics.areEqual(bool, (Object) false)) {
            // 0 is View.VISIBLE; the text is set again on each false value.
            this.consentView.setVisibility(0);
            ((TextView) this.consentView.findViewById(R.id.consent_text)).setText(this.fragment.getString(R.string.eula_on_checked_changed_2));
        }
    }
}
