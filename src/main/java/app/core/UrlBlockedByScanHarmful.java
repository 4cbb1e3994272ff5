/*
 * A UrlBlockResult subtype pairing a non-null URL with a non-null list of category strings.
 * Equality and hashing use both, so list order counts.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UrlBlockedByScanHarmful extends UrlBlockResult {
    private final String url;
    private final List<String> categories;

    public UrlBlockedByScanHarmful(String url, List<String> categories) {
        // The super call receives null and must come first, so the argument checks run after it.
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
        if (!(o1 instanceof UrlBlockedByScanHarmful)) {
            return false;
        }
        UrlBlockedByScanHarmful other = (UrlBlockedByScanHarmful) o1;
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
        // Example: a URL hash u with an empty list, whose hash is 1, gives 31u + 1.
        return this.url.hashCode() * 31 + this.categories.hashCode();
    }

    @Override
    public String toString() {
        return "UrlBlockedByScanHarmful(url=" + this.url + ", categories=" + this.categories + ")";
    }
}
