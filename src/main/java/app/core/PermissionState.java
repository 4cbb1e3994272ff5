/*
 * Immutable value that pairs a permission type with its status; two instances are equal only when
 * both fields match. The constructor rejects null for either field through Kotlin's parameter
 * checks. Only the status has a getter.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionState {
    private final PermissionType permission;
    private final PermissionStatus status;

    public PermissionState(PermissionType permission, PermissionStatus status) {
        // Each check throws if its argument is null, so both fields are never null and equals,
        // hashCode and toString can use them without null checks.
        Intrinsics.checkNotNullParameter(permission, "");
        Intrinsics.checkNotNullParameter(status, "");
        this.permission = permission;
        this.status = status;
    }

    public final PermissionStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionState)) {
            return false;
        }
        PermissionState permissionState = (PermissionState) other;
        if (this.permission != permissionState.permission) {
            return false;
        }
        return this.status == permissionState.status;
    }

    @Override
    public int hashCode() {
        // Combines the two enum hash codes as permission times 31 plus status. Enum hash codes are
        // identity-based, so the result can change from one process run to the next and should not
        // be stored.
        return (this.permission.hashCode() * 31) + this.status.hashCode();
    }

    @Override
    public String toString() {
        return "PermissionState(permission=" + this.permission + ", status=" + this.status + ')';
    }
}
