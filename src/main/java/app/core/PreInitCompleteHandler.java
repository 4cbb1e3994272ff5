package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** MainApplication's onComplete for the pre-init: the result handler has done the work already. */
final class PreInitCompleteHandler extends Lambda<Unit> implements Function0<Unit> {
    public static final PreInitCompleteHandler INSTANCE = new PreInitCompleteHandler();

    PreInitCompleteHandler() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
