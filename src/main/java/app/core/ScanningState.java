/*
 * Immutable snapshot of a scan: its type and state, the file being scanned, file and app counters,
 * a start time, the infections found, a progress value and two flags. The constructor rejects null
 * for the type, the state and the infections list, while the current file may be null. The four
 * PUA helpers each walk the infections list and keep entries by InfectedFile.isPua. They then
 * either count the kept list or test whether it is empty. hasInfections tests only the list
 * itself. equals and hashCode cover all eleven fields.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScanningState {
    /**
     * Declared as ScanType2; equals compares it by reference.
     */
    private final ScanType2 scanJobType;

    private final ScanState2 scanState;
    /**
     * May be null; equals and hashCode both handle that case.
     */
    private final String currentScanningFile;
    private final int totalFileCount;
    private final int scannedFilesCount;
    private final int scannedAppsCount;
    private final long scanningStartedTime;
    /**
     * Stored as given, without a copy, and read again on every call to the counting and has
     * methods.
     */
    private final List<InfectedFile> infections;
    private final float progressPercentage;
    private final boolean isUpdate;
    private final boolean isUserInitiated;

    public ScanningState(ScanType2 scanJobType, ScanState2 scanState, String currentScanningFile, int totalFileCount, int scannedFilesCount, int scannedAppsCount, long scanningStartedTime, List<InfectedFile> infections, float progressPercentage, boolean isUpdate, boolean isUserInitiated) {
        Intrinsics.checkNotNull(scanJobType, "");
        Intrinsics.checkNotNull(scanState, "");
        // The current file is not checked here, so null is an accepted value for it.
        Intrinsics.checkNotNull(infections, "");
        this.scanJobType = scanJobType;
        this.scanState = scanState;
        this.currentScanningFile = currentScanningFile;
        this.totalFileCount = totalFileCount;
        this.scannedFilesCount = scannedFilesCount;
        this.scannedAppsCount = scannedAppsCount;
        this.scanningStartedTime = scanningStartedTime;
        this.infections = infections;
        this.progressPercentage = progressPercentage;
        this.isUpdate = isUpdate;
        this.isUserInitiated = isUserInitiated;
    }

    public final ScanType2 getScanJobType() {
        return this.scanJobType;
    }

    public final ScanState2 getScanState() {
        return this.scanState;
    }

    public final String getCurrentScanningFile() {
        return this.currentScanningFile;
    }

    public final int getTotalFileCount() {
        return this.totalFileCount;
    }

    public final int getScannedFilesCount() {
        return this.scannedFilesCount;
    }

    public final int getScannedAppsCount() {
        return this.scannedAppsCount;
    }

    public final long getScanningStartedTime() {
        return this.scanningStartedTime;
    }

    /**
     * Returns the stored list itself.
     */
    public final List<InfectedFile> getInfections() {
        return this.infections;
    }

    public final float getProgressPercentage() {
        return this.progressPercentage;
    }

    public final boolean isUpdate() {
        return this.isUpdate;
    }

    public final boolean isUserInitiated() {
        return this.isUserInitiated;
    }

    /**
     * Example: infections [pua, non-pua, non-pua] give 2, and an empty list gives 0.
     */
    public final int countNonPuaFiles() {
        Iterable<InfectedFile> infections = this.infections;
        // Collects the matching entries into a new list and returns its size, so each call is
        // linear in the list length.
        Collection<InfectedFile> result = (Collection<InfectedFile>) new ArrayList();
        for (Object file : infections) {
            InfectedFile infectedFile;
            InfectedFile element = infectedFile = (InfectedFile) file;
            if (!infectedFile.isPua()) {
                result.add(element);
            }
        }
        return ((List) result).size();
    }

    /**
     * Mirrors countNonPuaFiles with the filter inverted; the example list [pua, non-pua, non-pua]
     * gives 1 here.
     */
    public final int countPuaFiles() {
        Iterable<InfectedFile> infections = this.infections;
        Collection<InfectedFile> result = (Collection<InfectedFile>) new ArrayList();
        for (Object file : infections) {
            InfectedFile infectedFile;
            InfectedFile element = infectedFile = (InfectedFile) file;
            if (infectedFile.isPua()) {
                result.add(element);
            }
        }
        return ((List) result).size();
    }

    /**
     * True for any entry, PUA or not, so a list holding only PUA entries gives true here but false
     * from hasNonPuaFiles.
     */
    public final boolean hasInfections() {
        return !((Collection) this.infections).isEmpty();
    }

    /**
     * Builds the whole filtered list before testing it, instead of stopping at the first match.
     */
    public final boolean hasNonPuaFiles() {
        Iterable<InfectedFile> infections = this.infections;
        Collection<InfectedFile> result = (Collection<InfectedFile>) new ArrayList();
        for (Object file : infections) {
            InfectedFile infectedFile;
            InfectedFile element = infectedFile = (InfectedFile) file;
            if (!infectedFile.isPua()) {
                result.add(element);
            }
        }
        return !((Collection) result).isEmpty();
    }

    /**
     * Example: [non-pua] gives false and [pua, non-pua] gives true; an empty list gives false.
     */
    public final boolean hasPuaFiles() {
        Iterable<InfectedFile> infections = this.infections;
        Collection<InfectedFile> result = (Collection<InfectedFile>) new ArrayList();
        for (Object file : infections) {
            InfectedFile infectedFile;
            InfectedFile element = infectedFile = (InfectedFile) file;
            if (infectedFile.isPua()) {
                result.add(element);
            }
        }
        return !((Collection) result).isEmpty();
    }

    @Override
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof ScanningState)) {
            return false;
        }
        ScanningState other = (ScanningState) o1;
        if (this.scanJobType != other.scanJobType) {
            return false;
        }
        if (this.scanState != other.scanState) {
            return false;
        }
        // Null-tolerant comparison, so two null current files count as equal.
        if (!Intrinsics.areEqual((Object) this.currentScanningFile, (Object) other.currentScanningFile)) {
            return false;
        }
        if (this.totalFileCount != other.totalFileCount) {
            return false;
        }
        if (this.scannedFilesCount != other.scannedFilesCount) {
            return false;
        }
        if (this.scannedAppsCount != other.scannedAppsCount) {
            return false;
        }
        if (this.scanningStartedTime != other.scanningStartedTime) {
            return false;
        }
        // Uses list equality, so both element order and each element's equals matter.
        if (!Intrinsics.areEqual(this.infections, other.infections)) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to NaN and treats 0.0f as different from
        // -0.0f.
        if (Float.compare(this.progressPercentage, other.progressPercentage) != 0) {
            return false;
        }
        if (this.isUpdate != other.isUpdate) {
            return false;
        }
        return this.isUserInitiated == other.isUserInitiated;
    }

    @Override
    public int hashCode() {
        int scanJobTypeHash = this.scanJobType.hashCode();
        int scanStateHash = this.scanState.hashCode();
        String currentFile = this.currentScanningFile;
        // A null current file hashes as 0.
        int currentFileHash = currentFile == null ? 0 : currentFile.hashCode();
        int totalFileCountHash = Integer.hashCode(this.totalFileCount);
        int scannedFilesCountHash = Integer.hashCode(this.scannedFilesCount);
        int scannedAppsCountHash = Integer.hashCode(this.scannedAppsCount);
        int startedTimeHash = Long.hashCode(this.scanningStartedTime);
        int infectionsHash = this.infections.hashCode();
        int progressHash = Float.hashCode(this.progressPercentage);
        int isUpdateBit = this.isUpdate ? 1 : 0;
        int isUpdateFlag = isUpdateBit != 0 ? 1 : isUpdateBit;
        int isUserInitiatedBit = this.isUserInitiated ? 1 : 0;
        // Each step multiplies the running hash by 31 and adds the next field's hash. The two
        // flags add 1 for true and 0 for false.
        return (((((((((scanJobTypeHash * 31 + scanStateHash) * 31 + currentFileHash) * 31 + totalFileCountHash) * 31 + scannedFilesCountHash) * 31 + scannedAppsCountHash) * 31 + startedTimeHash) * 31 + infectionsHash) * 31 + progressHash) * 31 + isUpdateFlag) * 31 + (isUserInitiatedBit == 0 ? isUserInitiatedBit : 1);
    }

    @Override
    public String toString() {
        // The printed label is ScanningStateData rather than the class name.
        return "ScanningStateData(scanJobType=" + this.scanJobType + ", scanState=" + this.scanState + ", currentScanningFile=" + this.currentScanningFile + ", totalFileCount=" + this.totalFileCount + ", scannedFilesCount=" + this.scannedFilesCount + ", scannedAppsCount=" + this.scannedAppsCount + ", scanningStartedTime=" + this.scanningStartedTime + ", infections=" + this.infections + ", progressPercentage=" + this.progressPercentage + ", isUpdate=" + this.isUpdate + ", isUserInitiated=" + this.isUserInitiated + ")";
    }
}
