/*
 * Immutable holder for the two category maps that execute consumes. value maps category names to
 * explicit allowed flags, and defaultValue maps names to schema default entries. Either map may be
 * null, and equals, hashCode and toString handle both fields, nulls included.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SetWebContentControlCategoriesUseCaseParams {
    private final Map<String, CosmosSchema.Common.Properties.Content.AllowedCategoriesProperties.CategoryDefaultValue> defaultValue;
    private final Map<String, Boolean> value;

    @SuppressWarnings("unchecked")
    public SetWebContentControlCategoriesUseCaseParams(Map<String, Boolean> value,
            Map<String, ? extends CosmosSchema.Common.Properties.Content.AllowedCategoriesProperties.CategoryDefaultValue> defaultValue) {
        this.value = value;
        // The unchecked cast only narrows the wildcard type. The same map object is stored, so
        // later changes made through the caller's reference show up here.
        this.defaultValue = (Map<String, CosmosSchema.Common.Properties.Content.AllowedCategoriesProperties.CategoryDefaultValue>) defaultValue;
    }

    public final Map<String, Boolean> getValue() {
        return this.value;
    }

    public final Map<String, CosmosSchema.Common.Properties.Content.AllowedCategoriesProperties.CategoryDefaultValue> getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Identity returns true at once. Otherwise both maps must match under Intrinsics.areEqual,
     * which counts two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SetWebContentControlCategoriesUseCaseParams)) {
                return false;
            }

            SetWebContentControlCategoriesUseCaseParams var2 = (SetWebContentControlCategoriesUseCaseParams)other;
            if (!Intrinsics.areEqual(this.value, var2.value)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.defaultValue, var2.defaultValue)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        int var1 = 0;
        Map<String, Boolean> var2 = this.value;
        int var3;
        if (var2 == null) {
            var3 = 0;
        } else {
            var3 = var2.hashCode();
        }

        // The hash is 31 * hash(value) + hash(defaultValue), with null counting as 0. For example,
        // a null value and a defaultValue hashing to 7 give 7.
        var3 *= 31;
        Map<String, CosmosSchema.Common.Properties.Content.AllowedCategoriesProperties.CategoryDefaultValue> var4 = this.defaultValue;
        if (var4 != null) {
            var1 = var4.hashCode();
        }

        return var3 + var1;
    }

    public String toString() {
        return "SetWebContentControlCategoriesUseCaseParams(value=" + this.value + ", defaultValue="
                + this.defaultValue + ")";
    }
}
