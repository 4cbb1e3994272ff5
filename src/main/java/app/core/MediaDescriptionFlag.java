/*
 * Loader that ignores its Unit input and returns the flag read from the ProtectionStatus given at
 * construction. load is the untyped entry point that casts its argument to Unit and delegates to
 * loadFlag.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MediaDescriptionFlag extends BaseResultLoader {
    private final ProtectionStatus protectionStatus;

    @Override
    public Object load(Object obj) {
        return loadFlag((Unit) obj);
    }

    public MediaDescriptionFlag(ProtectionStatus protectionStatus2) {
        super();
        // A null status is rejected here with an exception, so loadFlag can use the field without
        // its own check.
        Intrinsics.checkNotNullParameter(protectionStatus2, "");
        this.protectionStatus = protectionStatus2;
    }

    protected Boolean loadFlag(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        return this.protectionStatus.getFlag();
    }
}
