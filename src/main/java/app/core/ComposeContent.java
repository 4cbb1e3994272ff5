package app.core;

import app.core.aaa;
import app.core.aad;
import app.core.ads;
import app.core.fjr;
import app.core.fod;
import app.core.fpk;

/**
 * Draws LoginScreen inside the theme with the current activation state.
 */
final class ComposeContent extends fpk implements fod {
    final ads<ActivationViewModel.ActivationState> state;
    final LoginFragment fragment;

    @SuppressWarnings("unchecked")
    ComposeContent(ads<? extends ActivationViewModel.ActivationState> state, LoginFragment fragment) {
        super(2);
        // Only narrows the wildcard type. The state is read here and never written.
        this.state = (ads<ActivationViewModel.ActivationState>) state;
        this.fragment = fragment;
    }

    public final void Content(aaa $composer, int $changed) {
        if ((($changed & 0xB) != 0x2 || !$composer.MediaDescriptionCompat())) {
            if (aad.fromMediaItemList()) {
                // The key -2044218065 must match the one given to agj.writeToParcel in
                // LoginContent.
                aad.writeToParcel(-2044218065, $changed, -0x1, "com.example.ui.corporate.LoginFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (LoginFragment.kt:112)");
            }

            // The state is read at composition time, so each run passes the latest value to the
            // screen.
            LoginViewsKt.LoginScreen(this.state.getValue(), new ActionCallback(this.fragment), $composer, 0);
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
            }
        } else {
            $composer.MediaBrowserCompat$MediaItem$1();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.Content((aaa) object, ((Number) object2).intValue());
        return fjr.writeToParcel;
    }
}
