/*
 * Tracks a delete operation as one overall OperationState plus a map from string keys to a
 * FileState for each entry. Every constructor path ends in the two-argument constructor, which
 * rejects null for both values. The no-argument and mask constructors first substitute IDLE and an
 * empty map. Only operationState can be changed in place; a different map needs copy or
 * copyWithDefaults, which build a new instance. equals and hashCode read both fields, so their
 * results change after setOperationState.
 */
package app.core;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteOperationData {
    private OperationState operationState;
    /**
     * Wildcard-typed, so a map declared with any FileState-compatible value type can be stored.
     */
    private Map<String, ? extends FileState> fileState;

    public enum OperationState {
        IDLE,
        IN_PROGRESS,
        COMPLETED
    }

    public enum FileState {
        PENDING,
        SUCCESS,
        IN_PROGRESS,
        ERROR,
        PERMISSION_ERROR
    }

    public DeleteOperationData(OperationState operationState, Map<String, ? extends FileState> fileState) {
        Intrinsics.checkNotNull(operationState, "");
        Intrinsics.checkNotNull(fileState, "");
        this.operationState = operationState;
        this.fileState = fileState;
    }

    // Uses the default for each argument whose bit is set in mask.
    public DeleteOperationData(OperationState operationState, Map fileState, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 gives IDLE and an empty map; mask 1 forces IDLE but keeps the given map,
        // which must then be non-null.
        this((mask & 1) != 0 ? OperationState.IDLE : operationState,
                (mask & 2) != 0 ? MapsKt.emptyMap() : fileState);
    }

    public final void setOperationState(OperationState operationState) {
        Intrinsics.checkNotNull(operationState, "");
        this.operationState = operationState;
    }

    public final OperationState getOperationState() {
        return this.operationState;
    }

    /**
     * Returns the stored map itself, after an unchecked cast that narrows the wildcard type.
     */
    public final Map<String, FileState> getFileState() {
        return (Map<String, FileState>) this.fileState;
    }

    public DeleteOperationData() {
        // Mask 3 sets both bits, so both null arguments are replaced before the null checks in the
        // main constructor run.
        this(null, null, 3, null);
    }

    // Keeps the current value for each argument whose bit is set in mask.
    public static DeleteOperationData copyWithDefaults(DeleteOperationData data, OperationState operationState, Map fileState, int mask, Object o1) {
        // Example: mask 2 with COMPLETED yields copy(COMPLETED, data's current map); mask 0 takes
        // both arguments as given.
        return data.copy((mask & 1) != 0 ? data.operationState : operationState,
                (mask & 2) != 0 ? data.fileState : fileState);
    }

    @Override
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof DeleteOperationData)) {
            return false;
        }
        DeleteOperationData other = (DeleteOperationData) o1;
        if (this.operationState != other.operationState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileState, other.fileState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as 31 times the state hash plus the map hash.
        return this.operationState.hashCode() * 31 + this.fileState.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteOperationData(operationState=" + this.operationState + ", fileState=" + this.fileState + ")";
    }

    public final DeleteOperationData copy(OperationState operationState, Map<String, ? extends FileState> map) {
        Intrinsics.checkNotNull(operationState, "");
        Intrinsics.checkNotNull(map, "");
        return new DeleteOperationData(operationState, map);
    }
}
