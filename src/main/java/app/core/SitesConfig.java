/*
 * Holds a sites configuration: an enabled flag, an allow-unknown flag and a list of SiteItem.
 * Equality, hashing and the text form are all built from these three fields.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SitesConfig {
    private boolean enabled;
    private List<SiteItem> sites;
    private boolean allowUnknown;

    public SitesConfig(boolean enabled, boolean allowUnknown, List<SiteItem> list) {
        // The list may not be null, which lets hashCode call sites.hashCode without a null check.
        Intrinsics.checkNotNullParameter(list, "");
        this.enabled = enabled;
        this.allowUnknown = allowUnknown;
        // The list is stored as passed, so later changes the caller makes to it show through
        // getSites, equals and hashCode.
        sites = list;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getAllowUnknown() {
        return this.allowUnknown;
    }

    public final List<SiteItem> getSites() {
        return this.sites;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance short-circuits to true. Otherwise the fields are compared in the order
        // enabled, allowUnknown, sites, stopping at the first difference.
        boolean match = true;
        if (this != other) {
            match = true;
            if (!(other instanceof SitesConfig)) {
                return false;
            }
            else {
                if (enabled != ((SitesConfig) other).enabled) {
                    match = false;
                } else {
                    if (allowUnknown != ((SitesConfig) other).allowUnknown)
                        match = false;
                    else {
                        if (!Intrinsics.areEqual(sites, ((SitesConfig) other).sites))
                            match = false;
                    }
                }
            }
        }
        return match;
    }

    @Override
    public int hashCode() {
        int result = enabled ? 1 : 0;

        // Example: enabled true and allowUnknown false give 1*31+0 = 31, and the return then adds
        // the list hash to 31*31 = 961.
        result = result * 31 + (allowUnknown ? 1 : 0);

        return (result * 31) + ((Object) this.sites).hashCode();
    }

    @Override
    public String toString() {
        // The sites field is labelled list in this output.
        return "Sites(enabled=" + enabled + ", allowUnknown=" + allowUnknown + ", list=" + sites + ")";
    }

}
