/*
 * Describes one detected threat: its file path, detection name, installed flag, package name,
 * SHA-1 and the action taken on it. toContentValues writes only four of the six fields (file path,
 * detection name, action value and SHA-1), so isInstalled and packageName never reach the database
 * through it. equals, hashCode and toString cover all six fields. Every field is final, and each
 * one except the boolean is checked for null at construction.
 */
package app.core;

import android.content.ContentValues;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DetectionEntry {
    public static final Companion Companion = new Companion(null);
    private final String filePath;
    private final String infectionName;
    private final boolean isInstalled;
    private final String packageName;
    private final String sha1;
    private final ThreatAction infectionAction;

    /**
     * Each non-boolean argument is null-checked before any field is assigned, so a null argument
     * throws and no entry is created.
     */
    public DetectionEntry(String filePath, String infectionName, boolean isInstalled, String packageName, String sha1, ThreatAction infectionAction) {
        Intrinsics.checkNotNullParameter(filePath, "");
        Intrinsics.checkNotNullParameter(infectionName, "");
        Intrinsics.checkNotNullParameter(packageName, "");
        Intrinsics.checkNotNullParameter(sha1, "");
        Intrinsics.checkNotNullParameter(infectionAction, "");
        this.filePath = filePath;
        this.infectionName = infectionName;
        this.isInstalled = isInstalled;
        this.packageName = packageName;
        this.sha1 = sha1;
        this.infectionAction = infectionAction;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getInfectionName() {
        return this.infectionName;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getSha1() {
        return this.sha1;
    }

    public final ThreatAction getInfectionAction() {
        return this.infectionAction;
    }

    /**
     * A row built only from these four columns cannot restore isInstalled or packageName. The
     * action is stored as its getValue result, not the object itself.
     */
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("fld_filepath", this.filePath);
        contentValues.put("fld_name", this.infectionName);
        contentValues.put("fld_action", this.infectionAction.getValue());
        contentValues.put("fld_sha1", this.sha1);
        return contentValues;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetectionEntry)) {
            return false;
        }
        DetectionEntry detectionEntry = (DetectionEntry) obj;
        if (!Intrinsics.areEqual(this.filePath, detectionEntry.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infectionName, detectionEntry.infectionName)) {
            return false;
        }
        if (this.isInstalled != detectionEntry.isInstalled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, detectionEntry.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha1, detectionEntry.sha1)) {
            return false;
        }
        if (this.infectionAction != detectionEntry.infectionAction) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int filePathHash = this.filePath.hashCode();
        int infectionNameHash = this.infectionName.hashCode();
        // The flag contributes 1 or 0. The following branch resets any nonzero value to 1, which
        // it already is, so the result is unchanged.
        int installedHash = this.isInstalled ? 1 : 0;
        if (installedHash != 0) {
            installedHash = 1;
        }
        // Fields are folded in the same order equals checks them, each step multiplying by 31, so
        // entries that are equal always hash alike.
        return (((((((((filePathHash * 31) + infectionNameHash) * 31) + installedHash) * 31) + this.packageName.hashCode()) * 31) + this.sha1.hashCode()) * 31) + this.infectionAction.hashCode();
    }

    public String toString() {
        // The label and field names differ from the class and field names, so log searches must
        // look for this text.
        return "InfectionEntry(mFilePath=" + this.filePath + ", mInfectionName=" + this.infectionName + ", mIsInstalled=" + this.isInstalled + ", mPackageName=" + this.packageName + ", mSha1=" + this.sha1 + ", infectionAction=" + this.infectionAction + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
