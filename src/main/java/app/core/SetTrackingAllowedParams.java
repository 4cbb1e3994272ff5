/*
 * Immutable value holder carrying one flag for whether tracking is allowed, with equality, hashing
 * and text based on that flag alone.
 */
package app.core;

public final class SetTrackingAllowedParams {
    private final boolean allowTracking;

    public SetTrackingAllowedParams(boolean allowTracking) {
        this.allowTracking = allowTracking;
    }

    public final boolean getAllowTracking() {
        return this.allowTracking;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equal only to another SetTrackingAllowedParams with the same flag.
        return (object instanceof SetTrackingAllowedParams) && this.allowTracking == ((SetTrackingAllowedParams) object).allowTracking;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hash is 1 for true and 0 for false, so equal instances hash alike.
        boolean value = this.allowTracking;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "SetTrackingAllowedUseCaseParams(allowTracking=" + this.allowTracking + ")";
    }
}
