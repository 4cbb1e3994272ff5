/*
 * Shows an end-user licence agreement consent screen and keeps its switches, its accept button and
 * a ConsentViewModel in step. onCreateView inflates the layout and fills the linked texts. It
 * wires the second consent switch, and also the optional one when a terms URL string is set. Every
 * switch change goes through handleSwitchChange into the matching LiveData of the view model.
 * onViewCreated observes those LiveData values and pushes them back into the switches; after the
 * first, third and optional ones it calls updateButtonState so the accept button follows them.
 * When showMultipleConsents turns true, initializeMultipleConsentsView hides the title and footer
 * and sets up the first and third consents, and link taps in any text come back through
 * onLinkClick, which routes by URL.
 */
package app.core;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fragment itself is the LinkClickListener handed to each AppTextKt.setHtmlText call below;
 * onLinkClick receives the view and URLSpan of a tapped link.
 */
public final class EulaFragment extends BaseFragment implements LinkClickListener {
    /**
     * These view fields are assigned in onCreateView or initializeMultipleConsentsView.
     * firstConsentView, firstSwitch, thirdConsentView and thirdSwitch are set only in
     * multiple-consent mode, and optionalConsentView and optionalSwitch stay null when no terms
     * URL is set. Reads of the other fields throw through
     * throwUninitializedPropertyAccessException while still unset.
     */
    private Button actionButton;
    private ConsentView firstConsentView;
    private TextView footerText;
    private Switch optionalSwitch;
    private ConsentView optionalConsentView;
    private ConsentView secondConsentView;
    private Switch secondSwitch;
    private ConsentView thirdConsentView;
    private Switch thirdSwitch;
    private Switch firstSwitch;
    private TextView titleText;

    @Override
    public boolean isRequired() {
        return true;
    }

    /**
     * The first call runs ViewModelInit.createViewModel through the lazy holder, and later calls
     * return that same instance. The cast holds because createViewModel resolves ConsentViewModel
     * whatever its fields hold.
     */
    private final ConsentViewModel getConsentViewModel() {
        return (ConsentViewModel) this.viewModel.getValue();
    }

    public EulaFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so the first read must not race across threads;
        // here only lifecycle and UI callbacks read it. OwnerProvider makes this fragment its own
        // ViewModelStore owner. No qualifier, extras producer or parameters are passed, so
        // ViewModelInit falls back to the fragment's default creation extras.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInit(this, null, ownerProvider, null, null));
    }

    private final Lazy viewModel;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // attachToRoot is false because the fragment returns the view and its container attaches
        // it.
        View inflate = layoutInflater.inflate(R.layout.fragment_eula, viewGroup, false);
        ConsentView consentView = (ConsentView) inflate.findViewById(R.id.eula_consent_view);
        // Only this lookup tolerates a missing view; every later required lookup is null-checked
        // and throws.
        if (consentView != null) {
            consentView.setBackgroundResource(R.color.status_bar_light);
        }
        View findViewById = inflate.findViewById(R.id.eula_title_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        this.titleText = (TextView) findViewById;
        TextView textView = this.titleText;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // is never reached; the same pattern repeats for each late-set field below.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
        }
        // LinkMovementMethod makes the URLSpans in the text react to taps; without it the links
        // show but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView2 = this.titleText;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView2 = null;
        }
        // The link URL resource is formatted into the title, so the tapped span's URL equals
        // eula_link_url exactly and onLinkClick can match it.
        String string = getString(R.string.eula_title_link_format, getString(R.string.eula_link_url));
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        AppTextKt.setHtmlText(textView2, string, this);
        String string2 = getString(R.string.eula_terms_url);
        Intrinsics.checkNotNullExpressionValue((Object) string2, "");
        // The optional consent appears only when eula_terms_url is non-empty. Otherwise
        // optionalSwitch stays null, which updateButtonState reads as already satisfied and which
        // handleSwitchChange can never match.
        if (string2.length() > 0) {
            this.optionalConsentView = (ConsentView) inflate.findViewById(R.id.eula_optional_consent_view);
            ConsentView consentView2 = this.optionalConsentView;
            if (consentView2 != null) {
                consentView2.setVisibility(0);
            }
            ConsentView consentView3 = this.optionalConsentView;
            // The switch is looked up inside the optional consent view, because every ConsentView
            // reuses the same consent_switch and consent_text ids.
            this.optionalSwitch = consentView3 != null ? (Switch) consentView3.findViewById(R.id.consent_switch) : null;
            Switch optionalSwitchView = this.optionalSwitch;
            if (optionalSwitchView != null) {
                optionalSwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // The captured switch is passed on, and handleSwitchChange matches it
                        // against optionalSwitch by reference.
                        EulaFragment.onOptionalSwitchChanged(EulaFragment.this, optionalSwitchView, compoundButton, isChecked);
                    }
                });
            }
            ConsentView consentView4 = this.optionalConsentView;
            TextView textView3 = consentView4 != null ? (TextView) consentView4.findViewById(R.id.consent_text) : null;
            // Throws if the optional consent view or its text view is missing from the layout.
            Intrinsics.checkNotNull(textView3);
            textView3.setMovementMethod(LinkMovementMethod.getInstance());
            String string3 = getString(R.string.eula_terms_accept_link_format, string2);
            Intrinsics.checkNotNullExpressionValue((Object) string3, "");
            AppTextKt.setHtmlText(textView3, string3, this);
        }
        // The second consent is wired in both single and multiple mode. Its text is plain with no
        // links, and its visibility is later driven by getSecondVisible.
        View findViewById2 = inflate.findViewById(R.id.eula_second_consent_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "");
        this.secondConsentView = (ConsentView) findViewById2;
        ConsentView consentView5 = this.secondConsentView;
        if (consentView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            consentView5 = null;
        }
        ((TextView) consentView5.findViewById(R.id.consent_text)).setText((CharSequence) getString(R.string.eula_on_checked_changed_2));
        ConsentView consentView6 = this.secondConsentView;
        if (consentView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            consentView6 = null;
        }
        View findViewById3 = consentView6.findViewById(R.id.consent_switch);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "");
        this.secondSwitch = (Switch) findViewById3;
        Switch secondSwitchView = this.secondSwitch;
        if (secondSwitchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            secondSwitchView = null;
        }
        secondSwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                EulaFragment.onSecondSwitchChanged(EulaFragment.this, compoundButton, isChecked);
            }
        });
        View findViewById4 = inflate.findViewById(R.id.eula_action_button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "");
        this.actionButton = (Button) findViewById4;
        Button button = this.actionButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            button = null;
        }
        // A tap only reports acceptance to the view model; the button's enabled state from
        // updateButtonState decides whether a tap is possible.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EulaFragment.onActionButtonClicked(EulaFragment.this, view);
            }
        });
        // Runs after actionButton is assigned, since updateButtonState reads it. If
        // getShowMultipleConsents has no value yet, it counts as single mode, so only an optional
        // switch can keep the button disabled here.
        updateButtonState();
        View findViewById5 = inflate.findViewById(R.id.eula_footer_text);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "");
        this.footerText = (TextView) findViewById5;
        TextView textView4 = this.footerText;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView4 = null;
        }
        textView4.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView5 = this.footerText;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView5 = null;
        }
        // The privacy policy URL is formatted into the footer so onLinkClick can match it against
        // privacy_policy_url.
        String string4 = getString(R.string.privacy_policy_link_format, getString(R.string.privacy_policy_url));
        Intrinsics.checkNotNullExpressionValue((Object) string4, "");
        AppTextKt.setHtmlText(textView5, string4, this);
        ((TextView) inflate.findViewById(R.id.eula_app_text)).setText((CharSequence) getString(R.string.eula_welcome_format, getString(R.string.app_display_name)));
        return inflate;
    }

    /**
     * The static switch helpers ignore the CompoundButton argument and hand handleSwitchChange the
     * switch from a capture or a field.
     */
    private static final void onOptionalSwitchChanged(EulaFragment eulaFragment, Switch switchView, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(eulaFragment, "");
        Intrinsics.checkNotNullParameter(switchView, "");
        eulaFragment.handleSwitchChange(switchView, isChecked);
    }

    private static final void onSecondSwitchChanged(EulaFragment eulaFragment, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(eulaFragment, "");
        Switch switchView = eulaFragment.secondSwitch;
        if (switchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            switchView = null;
        }
        eulaFragment.handleSwitchChange(switchView, isChecked);
    }

    private static final void onActionButtonClicked(EulaFragment eulaFragment, View view) {
        Intrinsics.checkNotNullParameter(eulaFragment, "");
        // Acceptance is delegated wholly to the view model; the fragment does no navigation
        // itself.
        eulaFragment.getConsentViewModel().onAcceptClicked();
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        // Every observer uses the view lifecycle owner, so all of them detach when the view is
        // destroyed and a recreated view registers a fresh set without duplicates.
        LiveData<Boolean> showMultipleConsents = getConsentViewModel().getShowMultipleConsents();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        final EulaFragment eulaFragment = this;
        showMultipleConsents.observe(lifecycleOwner, new Observer<Boolean>() {
            public final void handleShow(Boolean bool) {
                Intrinsics.checkNotNullExpressionValue(bool, "");
                // Only true sets up the multiple-consent views; false leaves the current views as
                // they are. A repeated true repeats the setup, and setOnCheckedChangeListener
                // replaces the earlier listeners rather than adding more.
                if (bool.booleanValue()) {
                    eulaFragment.initializeMultipleConsentsView(view);
                }
            }

            @Override
            public void onChanged(Boolean bool) {
                handleShow(bool);
            }
        });
        getConsentViewModel().getFirstChecked().observe(lifecycleOwner, new Observer<Boolean>() {
            public final void setFirstChecked(Boolean bool) {
                // Needs firstSwitch, which only initializeMultipleConsentsView assigns, so a value
                // arriving before multiple-consent mode is entered throws here.
                Switch switchView = eulaFragment.firstSwitch;
                if (switchView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    switchView = null;
                }
                Intrinsics.checkNotNullExpressionValue(bool, "");
                // setChecked notifies the listener only when the state actually changes, so the
                // round trip stops. For example, true arrives, the switch turns on, and
                // handleSwitchChange writes true back. That write dispatches true again, but
                // setChecked(true) now changes nothing and no listener fires.
                switchView.setChecked(bool.booleanValue());
                eulaFragment.updateButtonState();
            }

            @Override
            public void onChanged(Boolean bool) {
                setFirstChecked(bool);
            }
        });
        getConsentViewModel().getThirdChecked().observe(lifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                // The cast assumes getThirdChecked carries Boolean values.
                EulaFragment.applyThirdChecked(EulaFragment.this, (Boolean) obj);
            }
        });
        getConsentViewModel().getOptionalChecked().observe(lifecycleOwner, new Observer<Boolean>() {
            public final void setOptionalChecked(Boolean bool) {
                // This is a null check rather than a throw because the optional switch exists only
                // when a terms URL is set; the button is recomputed either way.
                Switch switchView = eulaFragment.optionalSwitch;
                if (switchView != null) {
                    Intrinsics.checkNotNullExpressionValue(bool, "");
                    switchView.setChecked(bool.booleanValue());
                }
                eulaFragment.updateButtonState();
            }

            @Override
            public void onChanged(Boolean bool) {
                setOptionalChecked(bool);
            }
        });
        getConsentViewModel().getSecondChecked().observe(lifecycleOwner, new Observer<Boolean>() {
            // There is no button update here because the second consent takes no part in
            // updateButtonState.
            public final void setSecondChecked(Boolean bool) {
                Switch switchView = eulaFragment.secondSwitch;
                if (switchView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    switchView = null;
                }
                Intrinsics.checkNotNullExpressionValue(bool, "");
                switchView.setChecked(bool.booleanValue());
            }

            @Override
            public void onChanged(Boolean bool) {
                setSecondChecked(bool);
            }
        });
        getConsentViewModel().getSecondVisible().observe(lifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                EulaFragment.applySecondVisible(EulaFragment.this, (Boolean) obj);
            }
        });
    }

    /**
     * Needs thirdSwitch from initializeMultipleConsentsView, and checkNotNullExpressionValue
     * throws if the LiveData holds null.
     */
    private static final void applyThirdChecked(EulaFragment eulaFragment, Boolean bool) {
        Switch switchView = eulaFragment.thirdSwitch;
        if (switchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            switchView = null;
        }
        Intrinsics.checkNotNullExpressionValue(bool, "");
        switchView.setChecked(bool.booleanValue());
        eulaFragment.updateButtonState();
    }

    /**
     * A null value is ignored. 0 and 8 are View.VISIBLE and View.GONE, so a hidden second consent
     * takes no layout space.
     */
    private static final void applySecondVisible(EulaFragment eulaFragment, Boolean bool) {
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            ConsentView consentView = eulaFragment.secondConsentView;
            if (consentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                consentView = null;
            }
            consentView.setVisibility(booleanValue ? 0 : 8);
        }
    }

    /**
     * In multiple mode the title and footer links move into the first and third consent texts,
     * which link to eula_link_url and privacy_policy_url, so the standalone texts are hidden.
     */
    private final void initializeMultipleConsentsView(View view) {
        // getScreenName supplies the tag for this log entry.
        DiagnosticLogger.log(getScreenName(), "initializeMultipleConsentsView");
        TextView textView = this.titleText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
        }
        textView.setVisibility(8);
        TextView textView2 = this.footerText;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView2 = null;
        }
        textView2.setVisibility(8);
        Button button = this.actionButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            button = null;
        }
        // The button label changes only in multiple mode; single mode keeps the layout's label.
        button.setText((CharSequence) getString(R.string.eula_initialize_multiple_consents_view));
        View findViewById = view.findViewById(R.id.eula_first_consent_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        this.firstConsentView = (ConsentView) findViewById;
        ConsentView consentView = this.firstConsentView;
        if (consentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            consentView = null;
        }
        View findViewById2 = consentView.findViewById(R.id.consent_switch);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "");
        Switch firstSwitchView = (Switch) findViewById2;
        this.firstSwitch = firstSwitchView;
        if (firstSwitchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            firstSwitchView = null;
        }
        // The listener goes through onFirstSwitchChanged, which re-reads the firstSwitch field
        // rather than using the callback argument.
        firstSwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                EulaFragment.onFirstSwitchChanged(EulaFragment.this, compoundButton, isChecked);
            }
        });
        ConsentView consentView2 = this.firstConsentView;
        if (consentView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            consentView2 = null;
        }
        TextView textView3 = (TextView) consentView2.findViewById(R.id.consent_text);
        textView3.setMovementMethod(LinkMovementMethod.getInstance());
        Intrinsics.checkNotNullExpressionValue(textView3, "");
        String string = getString(R.string.eula_accept_link_format, getString(R.string.eula_link_url));
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        AppTextKt.setHtmlText(textView3, string, this);
        ConsentView consentView3 = this.firstConsentView;
        if (consentView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            consentView3 = null;
        }
        // The first consent is made visible only after its switch listener and linked text are in
        // place.
        consentView3.setVisibility(0);
        View findViewById3 = view.findViewById(R.id.eula_third_consent_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "");
        this.thirdConsentView = (ConsentView) findViewById3;
        ConsentView consentView4 = this.thirdConsentView;
        if (consentView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            consentView4 = null;
        }
        View findViewById4 = consentView4.findViewById(R.id.consent_switch);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "");
        this.thirdSwitch = (Switch) findViewById4;
        Switch thirdSwitchView = this.thirdSwitch;
        if (thirdSwitchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            thirdSwitchView = null;
        }
        thirdSwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                EulaFragment.onThirdSwitchChanged(EulaFragment.this, compoundButton, isChecked);
            }
        });
        ConsentView consentView5 = this.thirdConsentView;
        if (consentView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            consentView5 = null;
        }
        TextView textView4 = (TextView) consentView5.findViewById(R.id.consent_text);
        Intrinsics.checkNotNullExpressionValue(textView4, "");
        String string2 = getString(R.string.eula_privacy_accept_link_format, getString(R.string.privacy_policy_url));
        Intrinsics.checkNotNullExpressionValue((Object) string2, "");
        AppTextKt.setHtmlText(textView4, string2, this);
        ConsentView consentView6 = this.thirdConsentView;
        if (consentView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            consentView6 = null;
        }
        consentView6.setVisibility(0);
        // Recomputed last, once firstSwitch and thirdSwitch exist, so the button now also requires
        // the first and third consents. For example, if the view model holds first true and third
        // with no value, the button is disabled.
        updateButtonState();
    }

    private static final void onFirstSwitchChanged(EulaFragment eulaFragment, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(eulaFragment, "");
        Switch switchView = eulaFragment.firstSwitch;
        if (switchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            switchView = null;
        }
        eulaFragment.handleSwitchChange(switchView, isChecked);
    }

    private static final void onThirdSwitchChanged(EulaFragment eulaFragment, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(eulaFragment, "");
        Switch switchView = eulaFragment.thirdSwitch;
        if (switchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            switchView = null;
        }
        eulaFragment.handleSwitchChange(switchView, isChecked);
    }

    /**
     * URLs are matched by exact string equality against the same resources used to build the
     * links, tried in the order main, terms, privacy. A URL matching none of them is ignored, and
     * if two resources were equal the earlier branch would win. Only the privacy branch forwards
     * the URL itself; the other two call dedicated view-model methods.
     */
    @Override
    public void onLinkClick(View view, URLSpan uRLSpan) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(uRLSpan, "");
        String url = uRLSpan.getURL();
        if (Intrinsics.areEqual((Object) url, (Object) getString(R.string.eula_link_url))) {
            getConsentViewModel().onMainLinkClicked();
        } else if (Intrinsics.areEqual((Object) url, (Object) getString(R.string.eula_terms_url))) {
            getConsentViewModel().onTermsLinkClicked();
        } else if (Intrinsics.areEqual((Object) url, (Object) getString(R.string.privacy_policy_url))) {
            ConsentViewModel consentViewModel = getConsentViewModel();
            String url2 = uRLSpan.getURL();
            Intrinsics.checkNotNullExpressionValue((Object) url2, "");
            consentViewModel.onUrlClicked(url2);
        }
    }

    // Enabled only when the optional consent (if shown) and, with multiple consents shown, the first and third consents are checked.
    private final void updateButtonState() {
        // A missing optional switch counts as checked, but a shown one whose LiveData has no value
        // counts as unchecked.
        boolean optionalChecked;
        if (this.optionalSwitch != null) {
            Boolean value = (Boolean) getConsentViewModel().getOptionalChecked().getValue();
            if (value == null) {
                optionalChecked = false;
            } else {
                Intrinsics.checkNotNullExpressionValue(value, "");
                optionalChecked = value.booleanValue();
            }
        } else {
            optionalChecked = true;
        }
        boolean firstChecked;
        boolean thirdChecked;
        // For example, with the optional switch shown and checked, multiple mode on, first true
        // and third never set, the result is true && false && true, so the button is disabled.
        Boolean value2 = (Boolean) getConsentViewModel().getShowMultipleConsents().getValue();
        if (value2 != null && value2.booleanValue()) {
            Boolean value3 = (Boolean) getConsentViewModel().getFirstChecked().getValue();
            if (value3 == null) {
                firstChecked = false;
            } else {
                Intrinsics.checkNotNullExpressionValue(value3, "");
                firstChecked = value3.booleanValue();
            }
            Boolean value4 = (Boolean) getConsentViewModel().getThirdChecked().getValue();
            if (value4 == null) {
                thirdChecked = false;
            } else {
                Intrinsics.checkNotNullExpressionValue(value4, "");
                thirdChecked = value4.booleanValue();
            }
        } else {
            firstChecked = true;
            thirdChecked = true;
        }
        Button button = this.actionButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            button = null;
        }
        button.setEnabled(firstChecked && thirdChecked && optionalChecked);
    }

    /**
     * Each switch is mapped to its LiveData by reference, since View keeps Object.equals. The
     * second and optional switches are tried first because they exist without multiple-consent
     * mode.
     */
    private final void handleSwitchChange(Switch switchView, boolean isChecked) {
        // secondSwitch is always assigned in onCreateView before any listener can fire, so this
        // check only throws if that order changes.
        Switch secondSwitchView = this.secondSwitch;
        Switch thirdSwitchOrNull = null;
        if (secondSwitchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            secondSwitchView = null;
        }
        if (Intrinsics.areEqual(switchView, secondSwitchView)) {
            getConsentViewModel().getSecondChecked().setValue(Boolean.valueOf(isChecked));
            return;
        }
        if (Intrinsics.areEqual(switchView, this.optionalSwitch)) {
            getConsentViewModel().getOptionalChecked().setValue(Boolean.valueOf(isChecked));
            return;
        }
        // Every switch other than the second and the optional needs firstSwitch, and then
        // thirdSwitch, to be assigned. Otherwise this throws before the switch is matched.
        Switch firstSwitchView = this.firstSwitch;
        if (firstSwitchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            firstSwitchView = null;
        }
        if (Intrinsics.areEqual(switchView, firstSwitchView)) {
            getConsentViewModel().getFirstChecked().setValue(Boolean.valueOf(isChecked));
            return;
        }
        Switch thirdSwitchView = this.thirdSwitch;
        if (thirdSwitchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            thirdSwitchOrNull = thirdSwitchView;
        }
        if (Intrinsics.areEqual(switchView, thirdSwitchOrNull)) {
            getConsentViewModel().getThirdChecked().setValue(Boolean.valueOf(isChecked));
        } else if (Intrinsics.areEqual(switchView, this.optionalSwitch)) {
            getConsentViewModel().getOptionalChecked().setValue(Boolean.valueOf(isChecked));
        }
    }

    /**
     * A fixed identifier; the same string is used as the log tag in
     * initializeMultipleConsentsView.
     */
    @Override
    public String getScreenName() {
        return "eula_view";
    }
}
