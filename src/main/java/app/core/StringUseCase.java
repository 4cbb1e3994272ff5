package app.core;

import kotlin.Unit;

/**
 * Use case that takes a String input and produces no value.
 */
public abstract class StringUseCase extends BaseResultLoader<String, Unit> {
    /** Called when the owning screen goes away; a use case that only opens a URL holds nothing to drop. */
    public void clear() {
    }
}
