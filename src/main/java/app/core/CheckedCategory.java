/*
 * Pairs a SiteCategory with a mutable checked flag and compares instances on both values. The mask
 * constructor and copy$default fill in defaults for arguments the caller left out. copy always
 * builds a fresh instance, so calling setChecked on the copy leaves the original untouched.
 * Because checked is mutable and feeds equals and hashCode, toggling an instance that is already a
 * hash set member or map key changes its hash.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedCategory {
    private final SiteCategory category;
    private boolean checked;

    public CheckedCategory(SiteCategory siteCategory , boolean isChecked) {
        super();
        Intrinsics.checkNotNullParameter(siteCategory, "");
        category = siteCategory;
        checked = isChecked;
    }

    // Bit 2 of mask means the checked state defaults to true
    public CheckedCategory(SiteCategory siteCategory, boolean isChecked, int mask, DefaultConstructorMarker marker) {
        // With mask 2 set, the passed isChecked is ignored: (cat, false, 2, null) yields checked =
        // true.
        this(siteCategory, (mask & 2) != 0 ? true : isChecked);
    }

    public final SiteCategory getCategory() {
        return category;
    }

    public final void setChecked(boolean isChecked) {
        checked = isChecked;
    }

    public final boolean isChecked() {
        return checked;
    }

    /**
     * Each set mask bit takes that field from the source instead of the argument: mask 1 keeps the
     * category, mask 2 keeps the flag, and mask 3 is a plain clone.
     */
    public static CheckedCategory copy$default(CheckedCategory checkedCategory, SiteCategory siteCategory, boolean isChecked, int mask, Object obj) {
        if ((mask & 1) != 0) {
            siteCategory = checkedCategory.category;
        }
        if ((mask & 2) != 0) {
            isChecked = checkedCategory.checked;
        }
        return checkedCategory.copy(siteCategory, isChecked);
    }

    public final CheckedCategory copy(SiteCategory siteCategory, boolean isChecked) {
        Intrinsics.checkNotNullParameter(siteCategory, "");
        return new CheckedCategory(siteCategory, isChecked);
    }

    @Override
    public boolean equals(Object pOther) {
        // Check for reference equality
        if (this == pOther) {
            return true;
        }

        // If the object is of a different type
        if (!(pOther instanceof CheckedCategory)) {
            return false;
        }

        // Cast the object to the type of the current class
        CheckedCategory that = (CheckedCategory) pOther;

        // The category is compared with != (reference identity), not equals.
        if (category != that.category) {
            return false;
        }

        if (checked != that.checked) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calculate the hash code based on fields of the class
        int result = category.hashCode();
        result = (31 * result) + (checked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CheckedItem(categoryName=" + category + ", checkedStatus=" + checked + ")";
    }
}
