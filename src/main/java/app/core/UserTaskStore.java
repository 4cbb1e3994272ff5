/*
 * Exposes UserTask items as a Flow of lists, and lets callers create them, hide one for a number
 * of seconds, delete one or reset.
 */
package app.core;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface UserTaskStore extends Refreshable {

    Flow<List<UserTask>> getTasks();

    void create(UserTask task);

    void hide(UserTask task, long seconds);

    void delete(UserTask task);

    void reset();
}
