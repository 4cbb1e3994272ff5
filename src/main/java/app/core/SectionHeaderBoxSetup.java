package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Inspector data for the header box. It records matchParentSize as true and captures nothing, so
 * one shared instance is enough.
 */
final class SectionHeaderBoxSetup extends Lambda<Unit> implements Function1<ArgsHolder, Unit> {
    public static final SectionHeaderBoxSetup INSTANCE = new SectionHeaderBoxSetup();

    @Override
    public Unit invoke(ArgsHolder argsHolder) {
        apply(argsHolder);
        return Unit.INSTANCE;
    }

    public final void apply(ArgsHolder $this$null) {
        Preconditions2.checkNotNullParameter($this$null, "");
        ArgsUtil.matchParentSize($this$null, true);
    }

    SectionHeaderBoxSetup() {
        super(1);
    }
}
