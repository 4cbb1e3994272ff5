/*
 * Keeps the user's task list in a settings store under the single TASKS key, saving each task as a
 * parcelable item whose id is written as the enum constant name. Reads decode the stored list
 * afresh, and writes replace it whole. create, deleteTask and updateHiddenUntil therefore read the
 * current list, change it and store it back. A settings-changed listener re-reads the list
 * whenever TASKS changes and publishes it through a state flow.
 */
package com.telteno.ucf.services.usertaskservice

import android.content.Context
import android.os.Parcelable
import app.core.Identifiable
import app.core.SettingsStore
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize

class UserTaskSettings(val context: Context) : SettingsStore<UserTaskSettings.SettingKey>(context, SETTINGS_FILE_NAME) {

    /**
     * Seeded from the store at construction, so collectors see the saved list before any change
     * happens.
     */
    private val _userTasksFlow = MutableStateFlow<List<HidableUserTask>>(userTasks)
    val userTasksFlow: StateFlow<List<HidableUserTask>> = _userTasksFlow

    init {
        addSettingsChangedListener { settingKey ->
            if (settingKey == SettingKey.TASKS) {
                _userTasksFlow.value = userTasks
            }
        }
    }

    var userTasks: List<HidableUserTask>
        get() = readAllTasks()
        set(value) {
            storeTasks(value)
        }

    private fun readAllTasks(): List<HidableUserTask> {
        val tasks: MutableList<HidableUserTask> = mutableListOf()
        synchronized(this) {
            // When nothing is stored under TASKS, the result is an empty list.
            getValue(SettingKey.TASKS, UserTaskData::class.java)?.userTaskSettingItemData?.forEach { storableTask ->
                storableTask.toHidableUserTaskOrNull()?.let {
                    tasks += it
                }
            }
        }
        return tasks
    }

    private fun storeTasks(tasks: List<HidableUserTask>) {
        synchronized(this) {
            storeStorableTasks(tasks.map { UserTaskData.UserTaskSettingItem(it) })
        }
    }

    fun storeStorableTasks(storableTasks: List<UserTaskData.UserTaskSettingItem>) {
        setValue(SettingKey.TASKS, UserTaskData(storableTasks), UserTaskData::class.java)
    }

    fun create(task: UserTask) {
        // The new task goes first, and any stored task with the same id is removed, so ids stay
        // unique. For example, with [A, B] stored, create(B) stores [B, A], and B's hidden time is
        // reset to null.
        val newElements = buildList {
            add(HidableUserTask(task))
            userTasks.filter { it.id != task.id }.forEach { add(it) }
        }
        storeTasks(newElements)
    }

    fun deleteTask(taskId: UserTask.TaskId) {
        userTasks = userTasks.filterNot { it.id == taskId }
    }

    fun deleteTasks() {
        userTasks = emptyList()
    }

    fun updateHiddenUntil(taskId: UserTask.TaskId, hiddenUntil: Long?) {
        val updated = userTasks
        // The getter builds fresh objects, so this change only takes effect through the assignment
        // below. An unknown id stores the list unchanged.
        updated.firstOrNull { it.id == taskId }?.hiddenUntil = hiddenUntil
        userTasks = updated
    }

    data class UserTaskData(val userTaskSettingItemData: List<UserTaskSettingItem>) {
        @Parcelize
        data class UserTaskSettingItem(
            val id: String,
            val dismissible: Boolean,
            var hiddenUntil: Long?,
            val properties: List<String>
        ) : Parcelable {
            /**
             * The id is kept as the enum constant name, which toHidableUserTaskOrNull maps back
             * when the list is read.
             */
            constructor(task: HidableUserTask) : this(
                id = task.id.name,
                dismissible = task.dismissible,
                hiddenUntil = task.hiddenUntil,
                properties = task.properties
            )
        }
    }

    data class HidableUserTask(
        val id: UserTask.TaskId,
        val dismissible: Boolean,
        val properties: List<String> = emptyList(),
        var hiddenUntil: Long? = null
    ) {
        constructor(task: UserTask) : this(task.id, task.dismissible, task.properties)
    }

    private fun UserTaskData.UserTaskSettingItem.toHidableUserTaskOrNull(): HidableUserTask? {
        // enumValueOf throws for a name with no matching constant, and valueOf turns that into
        // null, so the item is skipped.
        val id: UserTask.TaskId = valueOf<UserTask.TaskId>(id) ?: return null
        return HidableUserTask(id, dismissible, properties, hiddenUntil)
    }

    // Returns the enum constant with the given name, or null if there is none.
    inline fun <reified T : Enum<T>> valueOf(s: String): T? = try {
        enumValueOf<T>(s)
    } catch (e: Exception) {
        null
    }

    enum class SettingKey(private val id: Int) : Identifiable {
        TASKS(0);

        override fun getId(): Int = id
    }

    companion object {
        const val SETTINGS_FILE_NAME = "12deadbeef-2b0b-4f0c-997c-c0ffeeaaf80c"
    }

}
