package app.core;

import app.core.aaa;
import app.core.aad;
import app.core.fjr;
import app.core.fod;
import app.core.fpk;

final class PrivacyPolicyLambda3 extends fpk implements fod {
    public static final PrivacyPolicyLambda3 INSTANCE = new PrivacyPolicyLambda3();

    PrivacyPolicyLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((aaa) obj, ((Number) obj2).intValue());
        return fjr.writeToParcel;
    }

    public final void invoke(aaa $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.MediaDescriptionCompat()) {
            if (aad.fromMediaItemList()) {
                aad.writeToParcel(-200893294, $changed, -1, "com.example.ui.privacy.ComposableSingletons$PrivacyPolicyFragmentKt.lambda-3.<anonymous> (PrivacyPolicyFragment.kt:116)");
            }
            PrivacyPolicyViewKt.PrivacyPolicyView($composer, 0);
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
                return;
            }
            return;
        }
        $composer.MediaBrowserCompat$MediaItem$1();
    }
}
