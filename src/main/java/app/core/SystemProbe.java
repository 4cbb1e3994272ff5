package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Base of the one-shot device probes (RootProbe, EmulatorProbe, FreeDiskSpaceProbe) that the events
 * service locator starts: check() takes the probe's value and keeps it as text under key() in the
 * StateRepository, as the timed values of the same locator do.
 */
public abstract class SystemProbe {

    public abstract Object parse(String value);

    public abstract String format(Object value);

    public abstract String key();

    public abstract Object probe(kotlin.coroutines.Continuation continuation);

    public void check() {
        Object value;
        try {
            value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> probe(continuation));
        } catch (InterruptedException e) {
            return;
        }
        StateRepository storage = (StateRepository) ServiceLocator.INSTANCE.get(StateRepository.class);
        StateEntry stored = storage.load(key());
        if (stored != null && value.equals(parse(stored.getStateData()))) {
            return;
        }
        storage.save(key(), format(value));
    }
}
