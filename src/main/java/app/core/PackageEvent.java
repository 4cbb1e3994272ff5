package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PackageEvent {
    private final String packageName;
    private final PackageEventType type;

    /**
     * Both arguments are null-checked, and hashCode relies on that.
     */
    public PackageEvent(String pPackageName, PackageEventType pType) {
        super();
        Intrinsics.checkNotNullParameter(pPackageName, "");
        Intrinsics.checkNotNullParameter(pType, "");
        packageName = pPackageName;
        type = pType;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final PackageEventType getType() {
        return type;
    }

    @Override
    public boolean equals(Object pOther) {
        // Check for reference equality
        if (this == pOther) {
            return true;
        }

        // If the object is of a different type
        if (!(pOther instanceof PackageEvent)) {
            return false;
        }

        // Cast the object to the type of the current class
        PackageEvent that = (PackageEvent) pOther;

        if (!Intrinsics.areEqual(packageName, that.packageName)) {
            return false;
        }

        // Enum constants are singletons, so identity comparison is exact.
        if (type != that.type) {
            return false;
        }
        return true;
    }

    /**
     * Enum hashCode is identity-based, so this hash can differ between process runs and should not
     * be persisted.
     */
    @Override
    public int hashCode() {
        // Calculate the hash code based on fields of the class
        int result = packageName.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text prefix and labels differ from the class and field names.
        return "PackageModifierEvent(packageName=" + packageName + ", packageModificationAction=" + type + ")";
    }
}
