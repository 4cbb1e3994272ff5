/*
 * Abstract BaseResultLoader whose input is HideUserTaskUseCaseParams and whose result is Unit.
 */
package app.core;

import kotlin.Unit;

public abstract class HideUserTaskUseCase extends BaseResultLoader<HideUserTaskUseCaseParams, Unit> {
}
