/*
 * Returns the shared UpdaterServiceHelper, failing the check with "UpdaterServiceHelper is null"
 * when none has been set.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UpdaterServiceHelperKt {
    public static final UpdaterServiceHelper getUpdaterServiceHelper() {
        PreconditionsKt.check(UpdaterServiceHelper.holder.getInstance() != null, "UpdaterServiceHelper is null");
        UpdaterServiceHelper instance = UpdaterServiceHelper.holder.getInstance();
        // Asserts the re-read value is non-null.
        Intrinsics.checkNotNull(instance);
        return instance;
    }
}
