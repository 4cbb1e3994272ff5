/*
 * Pairs a category-to-flag map with a default map; equality and hashing follow the maps' entries,
 * so two instances holding equal maps compare equal.
 */
package app.core;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WebContentControlCategoriesParams {
    private final HashMap<String, Boolean> defaultValue;
    private final HashMap<String, Boolean> value;

    /**
     * Stores the given maps by reference, and the getters return them, so later edits to a map
     * change what equals, hashCode and toString see.
     */
    public WebContentControlCategoriesParams(HashMap<String, Boolean> value, HashMap<String, Boolean> defaultValue) {
        this.value = value;
        this.defaultValue = defaultValue;
    }

    public final HashMap<String, Boolean> getValue() {
        return this.value;
    }

    public final HashMap<String, Boolean> getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebContentControlCategoriesParams)) {
            return false;
        }
        WebContentControlCategoriesParams webContentControlCategoriesParams = (WebContentControlCategoriesParams) other;
        // HashMap equality compares entries, so separate maps with the same keys and flags match,
        // and two nulls match through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.value, webContentControlCategoriesParams.value) || !Intrinsics.areEqual(this.defaultValue, webContentControlCategoriesParams.defaultValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        HashMap<String, Boolean> valueMap = this.value;
        // Null counts as 0, and an empty map also hashes to 0, so an empty value with a null
        // default gives 0 * 31 + 0 = 0.
        int result = (valueMap == null ? 0 : valueMap.hashCode()) * 31;
        HashMap<String, Boolean> defaultMap = this.defaultValue;
        return result + (defaultMap != null ? defaultMap.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SetWebContentControlCategoriesAlertsUseCaseParams(value=" + this.value + ", defaultValue=" + this.defaultValue + ')';
    }
}
