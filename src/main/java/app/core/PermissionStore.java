/*
 * Persists permission bookkeeping through SettingsStore under a fixed store identifier and exposes
 * the set of manifest permission names that PermissionManager treats as denied. Reads and writes
 * use Gson type tokens for HashSet<String>, so the generic element type is kept despite erasure.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.HashSet;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionStore extends SettingsStore<PermissionStore.StoreKey> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final Context context;

    public PermissionStore(Context context2) {
        super(requireContext(context2), "797710bc-e720-49f2-a1d0-cfaff59f1670");
        this.context = context2;
    }

    // Checks the argument before the superclass constructor runs.
    private static Context requireContext(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "");
        return context2;
    }

    /**
     * Can return null; PermissionManager checks for null on each read.
     */
    public final HashSet<String> getDeniedPermissions() {
        Type type = new DeniedPermissionsGetToken().getType();
        return (HashSet) getValue(StoreKey.DENIED_PERMISSIONS, type);
    }

    /**
     * Replaces the whole stored set with value, so callers read the set, change it and write it
     * back.
     */
    public final void setDeniedPermissions(HashSet<String> value) {
        Type type = new DeniedPermissionsSetToken().getType();
        setValue(StoreKey.DENIED_PERMISSIONS, value, type);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Each key has a fixed id, 0 or 1, returned by getId.
     */
    public enum StoreKey implements Identifiable {
        PREVIOUSLY_ACCEPTED_PERMISSIONS(0),
        DENIED_PERMISSIONS(1);

        private final int id;

        StoreKey(int id2) {
            this.id = id2;
        }

        @Override
        public int getId() {
            return this.id;
        }
    }
}
