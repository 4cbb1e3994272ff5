/*
 * Value object holding a required UserType and an optional name, whose equality, hashing and
 * toString all use both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    private final String name;
    private final UserType type;

    public UserProfile(UserType userType, String str) {
        Intrinsics.checkNotNullParameter(userType, "");
        this.type = userType;
        // name may be null, and only type is checked.
        this.name = str;
    }

    public final UserType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) obj;
        // type is compared by reference, while name is compared by value.
        if (this.type != userProfile.type) {
            return false;
        }
        // Intrinsics.areEqual treats two null names as equal.
        if (!Intrinsics.areEqual((Object) this.name, (Object) userProfile.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.type.hashCode();
        String str = this.name;
        // Hash is 31 × type hash + name hash, with 0 for a null name, so objects equal under
        // equals hash the same.
        return (hashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        // A null name prints as "null".
        return "UserProfile(type=" + this.type + ", name=" + this.name + ")";
    }
}
