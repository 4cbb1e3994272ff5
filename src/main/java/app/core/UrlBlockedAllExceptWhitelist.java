/*
 * A UrlBlockResult subtype carrying only a URL, which must be non-null. Equality, hashing and the
 * printed form all depend on that URL alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UrlBlockedAllExceptWhitelist extends UrlBlockResult {
    private final String url;

    public UrlBlockedAllExceptWhitelist(String url) {
        super(null);
        Intrinsics.checkNotNull(url, "");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof UrlBlockedAllExceptWhitelist)) {
            return false;
        }
        UrlBlockedAllExceptWhitelist other = (UrlBlockedAllExceptWhitelist) o1;
        if (!Intrinsics.areEqual((Object) this.url, (Object) other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal instances have equal URL strings, so hashing the URL alone keeps equals and
        // hashCode consistent.
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return "UrlBlockedAllExceptWhitelist(url=" + this.url + ")";
    }
}
