package app.core;

// Shrinker's name for androidx.compose.runtime.SnapshotStateKt: hands on to it.
public final class StateFactory {
    private StateFactory() {
    }

    // mutableStateOf$default: bit 1 of mask = the policy is left out (structural equality).
    public static <T> androidx.compose.runtime.MutableState<T> mutableStateOf(T value, androidx.compose.runtime.SnapshotMutationPolicy<T> policy, int mask, Object marker) {
        if ((mask & 2) != 0) {
            policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        }
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }

    // mutableStateOf$default: bit 1 of mask = the policy is left out (structural equality).
    public static <T> androidx.compose.runtime.MutableState<T> create(T value, androidx.compose.runtime.SnapshotMutationPolicy<T> policy, int mask, Object marker) {
        if ((mask & 2) != 0) {
            policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        }
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }
}
