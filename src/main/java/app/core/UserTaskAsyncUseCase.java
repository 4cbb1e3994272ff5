/*
 * Abstract BaseResultLoader whose input is a UserTask and whose result is Unit.
 */
package app.core;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

import kotlin.Unit;

public abstract class UserTaskAsyncUseCase extends BaseResultLoader<UserTask, Unit> {
}
