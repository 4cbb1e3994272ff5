/*
 * Immutable record of one detected infection: file path, infection name, installed and deleted
 * flags, package name and an optional SHA1. File path, name and package are null-checked at
 * construction; only sha1 may be null. equals and hashCode treat a null sha1 as a value of its
 * own, so two items that differ only by null versus a hash are unequal. The five-argument and mask
 * constructors both funnel into the six-argument constructor.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InfectionItem {
    private final String filePath;
    private final String infectionName;
    // Indicates whether the package is installed
    private final boolean installed;
    private final boolean deleted;
    private final String packageName;
    private final String sha1;

    public InfectionItem(String pFilePath, String pInfectionMalwareName, boolean pIsInstalled, boolean isDeleted, String pPackage, String pSha1) {
        super();
        Intrinsics.checkNotNullParameter(pFilePath, "");
        Intrinsics.checkNotNullParameter(pInfectionMalwareName, "");
        Intrinsics.checkNotNullParameter(pPackage, "");
        filePath = pFilePath;
        infectionName = pInfectionMalwareName;
        installed = pIsInstalled;
        deleted = isDeleted;
        packageName = pPackage;
        sha1 = pSha1;
    }

    // Without a SHA1 (the default the mask constructor gives), as Kotlin callers write it.
    public InfectionItem(String pFilePath, String pInfectionMalwareName, boolean pIsInstalled, boolean isDeleted, String pPackage) {
        this(pFilePath, pInfectionMalwareName, pIsInstalled, isDeleted, pPackage, null);
    }

    // Bit 0x20 of mask means the SHA1 defaults to null
    public InfectionItem(String pFilePath, String pInfectionMalwareName, boolean pIsInstalled, boolean isDeleted, String pPackage, String pSha1, int mask, DefaultConstructorMarker marker) {
        // Only the sha1 slot has a default; other mask bits have no effect here, so mask 33
        // behaves like mask 32.
        this(pFilePath, pInfectionMalwareName, pIsInstalled, isDeleted, pPackage, (mask & 32) != 0 ? null : pSha1);
    }

    public final String getFilePath() {
        return filePath;
    }

    public final String getInfectionName() {
        return infectionName;
    }

    public final boolean isInstalled() {
        return installed;
    }

    public final boolean isDeleted() {
        return deleted;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getSha1() {
        return sha1;
    }

    @Override
    public boolean equals(Object pOther) {
        if (this == pOther) {
            return true;
        }

        // If the object is of a different type
        if (!(pOther instanceof InfectionItem)) {
            return false;
        }

        InfectionItem that = (InfectionItem) pOther;

        // Fields are compared in declaration order, the same order hashCode folds them, so equal
        // items always give equal hashes.
        if (!Intrinsics.areEqual(filePath, that.filePath)) {
            return false;
        }

        if (!Intrinsics.areEqual(infectionName, that.infectionName)) {
            return false;
        }

        if (installed != that.installed) {
            return false;
        }

        if (deleted != that.deleted) {
            return false;
        }

        if (!Intrinsics.areEqual(packageName, that.packageName)) {
            return false;
        }

        if (!Intrinsics.areEqual(sha1, that.sha1)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calculate the hash code based on fields of the class
        int result = filePath.hashCode();
        result = 31 * result + infectionName.hashCode();
        // Each step multiplies by 31 before adding, so the same values in different fields give
        // different hashes; booleans add 1 for true and 0 for false.
        result = 31 * result + (installed ? 1 : 0);
        result = 31 * result + (deleted ? 1 : 0);
        result = 31 * result + packageName.hashCode();
        // A null sha1 contributes 0 rather than throwing, matching the null-tolerant comparison in
        // equals.
        result = 31 * result + (sha1 == null ? 0 : sha1.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The output is labelled InfectionItemAdapter with p-prefixed keys, not the class and
        // field names, so search logs for those labels.
        return "InfectionItemAdapter(filePath=" + filePath + ", pInfectionName=" + infectionName + ", pIsInstalled=" + installed + ", pDeleted=" + deleted + ", pPackage=" + packageName + ", pSha1=" + sha1 + ")";
    }
}
