/*
 * Reports whether the protection status has a non-empty secondary identifier, returned as a
 * Boolean through load.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HasFlagsUseCase extends BaseResultLoader {
    private final ProtectionStatus status;

    @Override
    public Object load(Object obj) {
        // A non-Unit argument fails the cast with ClassCastException.
        return hasFlags((Unit) obj);
    }

    public HasFlagsUseCase(ProtectionStatus protectionStatus) {
        Intrinsics.checkNotNullParameter(protectionStatus, "");
        this.status = protectionStatus;
    }

    protected Boolean hasFlags(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        return Boolean.valueOf(((CharSequence) this.status.getSecondaryIdentifier()).length() > 0);
    }
}
