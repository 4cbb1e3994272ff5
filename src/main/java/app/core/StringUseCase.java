package app.core;

import kotlin.Unit;

/**
 * Use case that takes a String input and produces no value.
 */
public abstract class StringUseCase extends BaseResultLoader<String, Unit> {
}
