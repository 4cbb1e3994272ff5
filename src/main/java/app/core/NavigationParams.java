/*
 * Pairs a navigation target with an optional Bundle of arguments, and compares by both.
 * NavigateManuallyUseCase takes one of these and passes its two parts to Navigator.navigate.
 */
package app.core;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationParams {
    private final Bundle params;
    private final Navigator.NavigationTarget target;

    public NavigationParams(Navigator.NavigationTarget navigationTarget, Bundle bundle) {
        this.target = navigationTarget;
        this.params = bundle;
    }


    /**
     * Kotlin default-argument bridge. If bit 2 of the mask is set, the bundle argument is replaced
     * by null. Mask 2 gives a null Bundle, and mask 0 keeps the one passed.
     */
    public NavigationParams(Navigator.NavigationTarget navigationTarget, Bundle bundle, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(navigationTarget, (i & 2) != 0 ? null : bundle);
    }

    public final Bundle getParams() {
        return this.params;
    }

    public final Navigator.NavigationTarget getTarget() {
        return this.target;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationParams)) {
            return false;
        }
        NavigationParams navigationParams = (NavigationParams) other;
        return Intrinsics.areEqual(this.target, navigationParams.target) && Intrinsics.areEqual(this.params, navigationParams.params);
    }


    public int hashCode() {
        // target is dereferenced without a null check, so hashCode needs a non-null target,
        // although equals accepts a null one.
        int hashCode = this.target.hashCode();
        Bundle bundle = this.params;
        return (hashCode * 31) + (bundle == null ? 0 : bundle.hashCode());
    }


    public String toString() {
        return "NavigationParams(target=" + this.target + ", params=" + this.params + ")";
    }
}
