/*
 * Immutable holder for five OS build attributes, an Integer API level and four strings, stored
 * exactly as passed, so any of them may be null. Equality, hashing and the text form all cover the
 * five fields, including incrementBuild, which has no accessor and is reachable only through those
 * three methods.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class OsVersionData {
    private final Integer apiLevel;
    private final String baseVersion;
    private final String incrementBuild;
    private final String securityPatchDate;
    private final String fingerprint;

    /**
     * Arguments map by position: num to apiLevel, str to baseVersion, str2 to incrementBuild, str3
     * to securityPatchDate, str4 to fingerprint. Swapping two string arguments still compiles and
     * silently stores the wrong values.
     */
    public OsVersionData(Integer num, String str, String str2, String str3, String str4) {
        this.apiLevel = num;
        this.baseVersion = str;
        this.incrementBuild = str2;
        this.securityPatchDate = str3;
        this.fingerprint = str4;
    }

    public final Integer apiLevel() {
        return this.apiLevel;
    }

    public final String baseVersion() {
        return this.baseVersion;
    }

    public final String securityPatchDate() {
        return this.securityPatchDate;
    }

    public final String fingerprint() {
        return this.fingerprint;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OsVersionData)) {
            return false;
        }
        OsVersionData osVersionData = (OsVersionData) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so two
        // instances whose fields are all null compare equal, and the first differing field ends
        // the check.
        if (!Intrinsics.areEqual(this.apiLevel, osVersionData.apiLevel) || !Intrinsics.areEqual((Object) this.baseVersion, (Object) osVersionData.baseVersion) || !Intrinsics.areEqual((Object) this.incrementBuild, (Object) osVersionData.incrementBuild) || !Intrinsics.areEqual((Object) this.securityPatchDate, (Object) osVersionData.securityPatchDate) || !Intrinsics.areEqual((Object) this.fingerprint, (Object) osVersionData.fingerprint)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.apiLevel;
        // A null field adds 0, and each running total is multiplied by 31 before the next field is
        // added, so field order changes the result; apiLevel 34 with every string null gives 34 *
        // 31^4 = 31399714, and larger values wrap on int overflow.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.baseVersion;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.incrementBuild;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.securityPatchDate;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.fingerprint;
        return hashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields are printed as the text "null" by string concatenation.
        return "OSVersionData(apiLevel=" + this.apiLevel + ", baseVersion=" + this.baseVersion + ", incrementBuild=" + this.incrementBuild + ", securityPatchDate=" + this.securityPatchDate + ", fingerprint=" + this.fingerprint + ")";
    }
}
