/*
 * Turns a flow of task lists into Result.Success values: collecting it forwards the source into
 * UserTaskMapCollector, which wraps every list.
 */
package app.core

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserTaskCollector(private val source: Flow<List<UserTask>>) : Flow<Result.Success<List<UserTask>>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<List<UserTask>>>) {
        source.collect(UserTaskMapCollector(collector))
    }
}
