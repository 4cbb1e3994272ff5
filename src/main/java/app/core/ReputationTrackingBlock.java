package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Block result holding a URL and a list of categories. The list is kept by reference, so later
 * changes to the caller's list change equals, hashCode and toString.
 */
public final class ReputationTrackingBlock extends UrlBlockResult {
    private final String url;
    private final List<String> categories;

    public ReputationTrackingBlock(String pUrl, List<String> pCategories) {
        super(null);
        Intrinsics.checkNotNullParameter(pUrl, "");
        Intrinsics.checkNotNullParameter(pCategories, "");
        url = pUrl;
        categories = pCategories;
    }

    public final String getUrl() {
        return url;
    }

    public final List<String> getCategories() {
        return categories;
    }

    @Override
    public boolean equals(Object pOther) {
        // Check for reference equality
        if (this == pOther) {
            return true;
        }

        // If the object is of a different type
        if (!(pOther instanceof ReputationTrackingBlock)) {
            return false;
        }

        // Cast the object to the type of the current class
        ReputationTrackingBlock that = (ReputationTrackingBlock) pOther;

        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }

        if (!Intrinsics.areEqual(categories, that.categories)) {
            return false;
        }
        return true;
    }

    /**
     * Both fields are dereferenced directly here, relying on the null checks in the constructor.
     */
    @Override
    public int hashCode() {
        // Calculate the hash code based on fields of the class
        int result = url.hashCode();
        result = 31 * result + categories.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Log text begins with UrlBlockedByReputationTracking, not the class name.
        return "UrlBlockedByReputationTracking" + "(url=" + url + ", categories=" + categories + ")";
    }
}
