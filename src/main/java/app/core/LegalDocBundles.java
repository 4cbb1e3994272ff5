package app.core;

import android.content.res.Resources;
import android.os.Bundle;

public final class LegalDocBundles {
    public static final Bundle eula(Resources resources) {
        Preconditions2.checkNotNullParameter(resources, "");
        LicenseFragment.Args args = LicenseFragment.Companion;
        String string = resources.getString(2131886872);
        Preconditions2.checkNotNullExpressionValue((Object) string, "");
        return args.createBundle("https://www.vendor.example/en/about-us/legal/eula-en", string, "eula_details_view");
    }

    public static final Bundle privacyPolicy(Resources resources) {
        Preconditions2.checkNotNullParameter(resources, "");
        LicenseFragment.Args args = LicenseFragment.Companion;
        String string = resources.getString(2131887305);
        Preconditions2.checkNotNullExpressionValue((Object) string, "");
        return args.createBundle("https://www.vendor.example/en/about-us/legal/privacy-policy", string, "privacy_policy_details_view");
    }

    public static final Bundle eulaWithLabel(Resources resources) {
        Preconditions2.checkNotNullParameter(resources, "");
        LicenseFragment.Args args = LicenseFragment.Companion;
        String string = resources.getString(2131887603);
        Preconditions2.checkNotNullExpressionValue((Object) string, "");
        String string2 = resources.getString(2131886872);
        Preconditions2.checkNotNullExpressionValue((Object) string2, "");
        return args.createBundle(string, string2, "eula_details_view");
    }
}
