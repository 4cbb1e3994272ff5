package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Reads whether the finder is on (FinderStatusReaderFactory; bound by RouteDeclarations). */
public final class FinderStatusReader extends BaseResultLoader<Unit, Boolean> {
    private final FinderStatusProvider finderStatusProvider;

    public FinderStatusReader(FinderStatusProvider finderStatusProvider) {
        Intrinsics.checkNotNull(finderStatusProvider, "");
        this.finderStatusProvider = finderStatusProvider;
    }

    @Override
    protected Boolean execute(Unit unit) {
        return Boolean.valueOf(finderStatusProvider.isEnabled());
    }
}
