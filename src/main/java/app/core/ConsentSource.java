package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the app's signing certificate was found wrong: DecodingHandler then opens the
 * wrong-certificate warning. FlagProvider.isActive() runs IntegrityChecker's signature check and
 * answers true when it found a mismatch.
 */
public final class ConsentSource extends BaseResultLoader<Unit, Boolean> {
    private final FlagProvider flagProvider;

    public ConsentSource(FlagProvider flagProvider) {
        Intrinsics.checkNotNull(flagProvider, "");
        this.flagProvider = flagProvider;
    }

    @Override
    protected Boolean execute(Unit unit) {
        return Boolean.valueOf(flagProvider.isActive());
    }
}
