package app.core;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The web categories the URL look-up gave one logged site (empty when it named none). A traffic
 * log record holds one; the verdict handler fills it in after construction.
 */
public final class SiteCategories {
    private List<String> categories;

    public SiteCategories(List<String> categories) {
        Intrinsics.checkNotNullParameter(categories, "");
        this.categories = categories;
    }

    /**
     * Kotlin default-argument constructor: bit 0 of mask leaves out categories (empty list).
     */
    public SiteCategories(List<String> categories, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Collections.<String>emptyList() : categories);
    }

    public List<String> getCategories() {
        return this.categories;
    }

    public void setCategories(List<String> categories) {
        Intrinsics.checkNotNullParameter(categories, "");
        this.categories = categories;
    }

    /**
     * The categories as one comma-separated text, empty when there are none.
     */
    public String describe() {
        return String.join(", ", this.categories);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SiteCategories && this.categories.equals(((SiteCategories) other).categories));
    }

    @Override
    public int hashCode() {
        return this.categories.hashCode();
    }

    @Override
    public String toString() {
        return "SiteCategories(categories=" + this.categories + ")";
    }
}
