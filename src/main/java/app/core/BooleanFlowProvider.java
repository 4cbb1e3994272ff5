/*
 * A singleton zero-argument function (arity 0 passed to Lambda) whose invoke delegates to provide.
 * It returns EventSink.create(), typed for results pairing a Long with a Boolean.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BooleanFlowProvider extends Lambda<EventSink<Result<Pair<Long, Boolean>>>> implements Function0<EventSink<Result<Pair<Long, Boolean>>>> {
    public static final BooleanFlowProvider INSTANCE = new BooleanFlowProvider();

    BooleanFlowProvider() {
        super(0);
    }

    @Override
    public EventSink<Result<Pair<Long, Boolean>>> invoke() {
        return provide();
    }

    public final EventSink<Result<Pair<Long, Boolean>>> provide() {
        return EventSink.create();
    }
}
