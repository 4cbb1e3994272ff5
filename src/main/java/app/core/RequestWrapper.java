/*
 * Acts as a coroutine scope that uses the context it is given, or ContextHolder3.defaultContext()
 * when built without one.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RequestWrapper implements CoroutineScope {
    private final CoroutineContext context;

    public RequestWrapper(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "");
        this.context = coroutineContext;
    }

    /**
     * Bit 1 of the mask marks the context argument as omitted, so the no-argument constructor,
     * which passes 1 and null, always gets the default context.
     */
    public RequestWrapper(CoroutineContext coroutineContext, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? ContextHolder3.defaultContext() : coroutineContext);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public RequestWrapper() {
        this(null, 1, null);
    }
}
