/*
 * Builds argument bundles for the license screen, so callers can open the end-user agreement or
 * the privacy policy. Each method resolves a localized title from the given Resources and passes
 * it to LicenseFragment.Companion.createBundle, along with a document address and a view tag.
 */
package app.core;

import android.content.res.Resources;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class LegalDocBundles {
    public static final Bundle eula(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "");
        LicenseFragment.Args args = LicenseFragment.Companion;
        String string = resources.getString(R.string.about_app_aboutapp_licenseterm);
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        return args.createBundle("https://www.vendor.example/en/about-us/legal/eula-en", string, "eula_details_view");
    }

    public static final Bundle privacyPolicy(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "");
        LicenseFragment.Args args = LicenseFragment.Companion;
        String string = resources.getString(R.string.about_app_aboutapp_privacypolicy);
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        return args.createBundle("https://www.vendor.example/en/about-us/legal/privacy-policy", string, "privacy_policy_details_view");
    }

    /**
     * Unlike eula, this method reads the document address from a string resource rather than a
     * literal. Resource qualifiers can therefore swap the address while the title and the
     * eula_details_view tag stay the same.
     */
    public static final Bundle eulaWithLabel(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "");
        LicenseFragment.Args args = LicenseFragment.Companion;
        String string = resources.getString(R.string.eula_terms_url);
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        String string2 = resources.getString(R.string.about_app_aboutapp_licenseterm);
        Intrinsics.checkNotNullExpressionValue((Object) string2, "");
        return args.createBundle(string, string2, "eula_details_view");
    }
}
