/*
 * Value object for one site entry, holding a name, a url and an allowed flag. The constructor
 * rejects a null name or url through Kotlin's parameter checks, which is why hashCode calls
 * hashCode on both without null guards. name has no getter here and only takes part in equals,
 * hashCode and toString.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SiteItem {
    private boolean allowed;
    private String name;
    private String url;

    public SiteItem(String name, String url, boolean allowed) {
        super();
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(url, "");
        this.name = name;
        this.url = url;
        this.allowed = allowed;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isAllowed() {
        return this.allowed;
    }

    /**
     * All three fields must match. The strings are compared with areEqual and the flag directly.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SiteItem)) {
                return false;
            }

            SiteItem var2 = (SiteItem)other;
            if (!Intrinsics.areEqual((Object)this.name, (Object)var2.name)) {
                return false;
            }

            if (!Intrinsics.areEqual((Object)this.url, (Object)var2.url)) {
                return false;
            }

            if (this.allowed != var2.allowed) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // (hash(name) * 31 + hash(url)) * 31, plus 1 when allowed and 0 otherwise. The int
        // arithmetic wraps on overflow, so equal items always hash alike and two items differing
        // only in allowed differ by 1.
        return (this.name.hashCode() * 31 + this.url.hashCode()) * 31 + (this.allowed ? 1 : 0);
    }

    public String toString() {
        StringBuilder var1 = new StringBuilder();
        var1.append("SiteItem(name=");
        var1.append(this.name);
        var1.append(", url=");
        var1.append(this.url);
        var1.append(", allowed=");
        var1.append(this.allowed);
        var1.append(')');
        return var1.toString();
    }
}
