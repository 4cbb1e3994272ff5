/*
 * Loader that ignores its Unit input and returns the title read from the ProtectionStatus given at
 * construction. load casts its argument to Unit and delegates to loadTitle.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemTitleProvider extends BaseResultLoader {
    private final ProtectionStatus protectionStatus;

    @Override
    public Object load(Object obj) {
        return loadTitle((Unit) obj);
    }

    public MediaItemTitleProvider(ProtectionStatus protectionStatus2) {
        super();
        // A null status is rejected here with an exception, so loadTitle can use the field without
        // its own check.
        Intrinsics.checkNotNullParameter(protectionStatus2, "");
        this.protectionStatus = protectionStatus2;
    }

    protected String loadTitle(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        return this.protectionStatus.getTitle();
    }
}
