package app.core;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface UserTaskStore extends Refreshable {

    Flow<List<UserTask>> getTasks();

    void save(UserTask task);

    void update(UserTask task, long timeInMillis);

    void remove(UserTask task);
}
