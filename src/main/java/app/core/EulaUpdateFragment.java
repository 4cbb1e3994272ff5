/*
 * Shows a screen that asks the user to accept an updated EULA. The layout is inflated and the
 * message is filled with the product name. The EULA and privacy texts are rendered as HTML links
 * that report clicks back to this fragment. The visibility of a consent view follows the view
 * model's accepted state. On accept, the checkbox state goes to the view model and the dialog is
 * dismissed if one is showing. The view model is resolved on first use, with this fragment as its
 * store owner.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EulaUpdateFragment extends BaseFragment implements LinkClickListener {
    /**
     * Created on the first getValue with LazyThreadSafetyMode.NONE, which has no locking, so it
     * should only be read from the main thread.
     */
    private final Lazy viewModel;

    @Override
    public String getScreenName() {
        // Also used as the tag in the diagnostic log written by onLinkClick.
        return "eula_updated_view";
    }

    public EulaUpdateFragment() {
        Fragment fragment = this;
        Function0<Fragment> ownerProducer = new FragmentProvider(fragment);
        // The null qualifier, extras producer and factory producer make the initializer fall back
        // to the fragment's default creation extras.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new EulaUpdateViewModelInitializer(fragment, null, ownerProducer, null, null));
    }

    private final EulaUpdateViewModel getViewModel() {
        return (EulaUpdateViewModel) this.viewModel.getValue();
    }

    private final String getEulaUrl() {
        // The EULA address is fixed here; any link in the text other than the privacy address is
        // reported as a EULA click in onLinkClick.
        String string = getString(app.core.R.string.eula_update_link_format, new Object[]{"https://www.vendor.example/en/about-us/legal/eula-en"});
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        return string;
    }

    private final String getPrivacyUrl() {
        // This literal must match the one compared in onLinkClick exactly, or privacy clicks are
        // reported as EULA clicks.
        String string = getString(app.core.R.string.privacy_policy_link_format, new Object[]{"https://www.vendor.example/en/about-us/legal/mobile-protection-privacy-policy"});
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        return string;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object) layoutInflater, "");
        super.onCreateView(layoutInflater, container, savedInstanceState);
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = layoutInflater.inflate(app.core.R.layout.fragment_eula_update, container, false);
        ((TextView) rootView.findViewById(R.id.message)).setText(getString(app.core.R.string.eula_update_message, new Object[]{getString(app.core.R.string.product_name)}));
        TextView eulaTextView = (TextView) rootView.findViewById(app.core.R.id.eula_update_eula_text);
        // Without LinkMovementMethod, the spans set by setHtmlText would render but not respond to
        // taps; this fragment is passed as the LinkClickListener.
        eulaTextView.setMovementMethod(LinkMovementMethod.getInstance());
        Intrinsics.checkNotNullExpressionValue(eulaTextView, "");
        AppTextKt.setHtmlText(eulaTextView, getEulaUrl(), this);
        ConsentView consentView = (ConsentView) rootView.findViewById(app.core.R.id.eula_second_consent_view);
        // Captured as final so the accept listener reads the checkbox state at click time, not at
        // creation time.
        final CheckBox checkBox = (CheckBox) consentView.findViewById(app.core.R.id.consent_checkbox);
        // Bound to the view lifecycle owner, so the observer is removed when the view is
        // destroyed, even if the fragment itself survives.
        getViewModel().getAcceptedLiveData().observe(getViewLifecycleOwner(), new ViewVisibilityObserver(consentView, this));
        TextView privacyTextView = (TextView) rootView.findViewById(app.core.R.id.eula_update_privacy_text);
        privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        Intrinsics.checkNotNullExpressionValue(privacyTextView, "");
        AppTextKt.setHtmlText(privacyTextView, getPrivacyUrl(), this);
        ((Button) rootView.findViewById(app.core.R.id.eula_update_accept_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EulaUpdateFragment.onAcceptClicked(EulaUpdateFragment.this, checkBox, view);
            }
        });
        return rootView;
    }

    // Accepts the updated EULA, passing on the checkbox state, and closes the dialog.
    private static final void onAcceptClicked(EulaUpdateFragment fragment, CheckBox solutionCheckbox, View view) {
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.getViewModel().acceptEula(solutionCheckbox.isChecked());
        // getDialog returns null when the fragment is not shown as a dialog; then the acceptance
        // is still recorded, but nothing is dismissed.
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onLinkClick(View view, URLSpan span) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(span, "");
        DiagnosticLogger.log(getScreenName(), "onTextViewLinkClick: " + span);
        // The tag is chosen by exact string comparison. A span whose URL equals the privacy
        // address gets "privacy_terms_link", and any other URL, including the EULA one, gets
        // "eula_terms_link".
        getViewModel().onLinkClick(span, Intrinsics.areEqual((Object) span.getURL(), (Object) "https://www.vendor.example/en/about-us/legal/mobile-protection-privacy-policy") ? "privacy_terms_link" : "eula_terms_link");
    }
}
