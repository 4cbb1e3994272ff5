package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identified only by url, so two instances with the same url are equal and hash alike.
 */
public final class BlacklistBlock extends UrlBlockResult {
    private final String url;

    public BlacklistBlock(String pUrl) {
        super(null);
        Intrinsics.checkNotNullParameter(pUrl, "");
        url = pUrl;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object pOther) {
        // Check for reference equality
        if (this == pOther) {
            return true;
        }

        // If the object is of a different type
        if (!(pOther instanceof BlacklistBlock)) {
            return false;
        }

        // Cast the object to the type of the current class
        BlacklistBlock that = (BlacklistBlock) pOther;

        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        return true;
    }

    /**
     * The result is url.hashCode() alone, which relies on the constructor's null check on url.
     */
    @Override
    public int hashCode() {
        // Calculate the hash code based on fields of the class
        int result = url.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UrlBlockedByBlacklist(url=" + url + ")";
    }
}
