/*
 * A singleton zero-argument function whose provide, reached through invoke, always returns the
 * ScanState2.IDLE constant.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IdleStateProvider extends Lambda<ScanState2> implements Function0<ScanState2> {
    public static final IdleStateProvider INSTANCE = new IdleStateProvider();

    IdleStateProvider() {
        super(0);
    }

    @Override
    public ScanState2 invoke() {
        return provide();
    }

    public final ScanState2 provide() {
        return ScanState2.IDLE;
    }
}
