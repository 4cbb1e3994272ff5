/*
 * A UrlBlockResult subtype holding a non-null URL and its category strings. A mask constructor
 * lets the categories default to an empty list. Equality, hashing and the printed form use both
 * values.
 */
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UrlAllowedByWhitelist extends UrlBlockResult {
    private final String url;
    private final List<String> categories;

    // Uses an empty category list when bit 2 of mask is set.
    public UrlAllowedByWhitelist(String url, List categories, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 with a null list still builds, because the null is replaced before the
        // checks run. Mask 0 with a null list fails the categories check. The url is always passed
        // through unchanged.
        this(url, (mask & 2) != 0 ? CollectionsKt.emptyList() : categories);
    }

    public UrlAllowedByWhitelist(String url, List<String> categories) {
        // The super call receives null and runs before url and categories are checked.
        super(null);
        Intrinsics.checkNotNull(url, "");
        Intrinsics.checkNotNull(categories, "");
        this.url = url;
        this.categories = categories;
    }

    public final String getUrl() {
        return this.url;
    }

    public final List<String> getCategories() {
        return this.categories;
    }

    @Override
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof UrlAllowedByWhitelist)) {
            return false;
        }
        UrlAllowedByWhitelist other = (UrlAllowedByWhitelist) o1;
        if (!Intrinsics.areEqual((Object) this.url, (Object) other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, other.categories)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31 times URL hash plus list hash formula as the other URL results.
        return this.url.hashCode() * 31 + this.categories.hashCode();
    }

    @Override
    public String toString() {
        return "UrlAllowedByWhitelist(url=" + this.url + ", categories=" + this.categories + ")";
    }
}
