/*
 * Exposes the user tasks kept in UserTaskSettings as a UserTaskStore. Each emission of the
 * settings' task flow is filtered by its hiddenUntil value, then copied and sorted into the list
 * that getTasks returns. create, delete, hide and reset write straight through to the settings,
 * and hide turns a duration into an absolute millisecond deadline. The companion builds the log
 * tag through decode, which resolves helper methods reflectively and caches them by id through
 * callCached.
 */
package app.core

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask
import com.telteno.ucf.services.usertaskservice.UserTaskSettings
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserTaskManager(private val userTaskSettings: UserTaskSettings) : UserTaskStore {

    private val tasks: Flow<List<UserTask>> = userTaskSettings
        .userTasksFlow
        .map { tasks ->
            val now = System.currentTimeMillis()
            tasks
                .filter { it.hiddenUntil ?: 0L < now }
                .map { UserTask(it.id, it.dismissible, it.properties) }
                .sortedBy { it.id }
        }

    // The store's task list (UserTaskStore.getTasks, a Java getter a Kotlin property can't override).
    override fun getTasks(): Flow<List<UserTask>> = tasks

    override fun create(task: UserTask) {
        Logger.debug(TAG, "create() $task")
        userTaskSettings.create(task)
    }

    override fun delete(task: UserTask) {
        Logger.debug(TAG, "delete() $task")
        userTaskSettings.deleteTask(task.id)
    }

    override fun hide(task: UserTask, seconds: Long) {
        Logger.debug(TAG, "hide() $task for $seconds")
        // Seconds become an epoch-millisecond deadline: for example, 60 seconds gives now plus
        // 60000.
        val hiddenUntil = System.currentTimeMillis() + (seconds * 1_000)
        userTaskSettings.updateHiddenUntil(task.id, hiddenUntil)
    }

    override fun reset() {
        Logger.debug(TAG, "reset()")
        userTaskSettings.reset()
    }

    // Refreshable's member: the app-reset hook, as CampaignController's onReset.
    override fun refresh() = reset()

    companion object {
        @JvmField
        val NAME_DATA = byteArrayOf()

        @JvmField
        val NAME_SEED = 19

        private val CHAR_TABLE = charArrayOf()
        private const val KEY = -364830176

        private val TAG = decode(byteArrayOf(), 127).intern()

        // Decodes an encoded string constant against the character table and key.
        private fun decode(data: ByteArray, offset: Int): String {
            if (data.isEmpty()) return "" // nothing to decode: the table is empty
            // Each table entry is the char returned by a cached static call on the matching
            // CHAR_TABLE code; the key below is produced the same way from KEY.
            val table = CharArray(CHAR_TABLE.size) { index ->
                callCached(1158424272, CHAR_TABLE[index].code) {
                    val first = (NAME_SEED and 5).toByte()
                    val second = (first - 1).toByte()
                    (ReflectionCache.loadClass(5, 10, 0.toChar()) as Class<*>)
                        .getMethod(decodeName(first, second, second), Int::class.javaPrimitiveType)
                } as Char
            }
            val key = callCached(1072655983, KEY) {
                (ReflectionCache.loadClass(5, 0, 628.toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
            } as Int

            val cursor = DecodeCursor()
            cursor.length = data.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Bytes are read from the end of data backwards, so with three bytes, index 0
                // takes data[2]. Each byte plus offset picks a table entry, and the key is
                // subtracted from that entry's code.
                result[cursor.index] = (table[data[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                // Advances the cursor.
                callCached(716596504, cursor, cursor) {
                    (ReflectionCache.loadClass(5, 10, 0.toChar()) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            return String(result)
        }

        // Looks up the Method stored under id in ReflectionCache.methods, resolving and storing it
        // on first use, then invokes it with a null receiver, so it must be static.
        private fun callCached(id: Int, vararg args: Any?, lookup: () -> Method): Any? = try {
            val method = ReflectionCache.methods[id] as Method?
                ?: lookup().also { ReflectionCache.methods[id] = it }
            method.invoke(null, *args)
        } catch (e: Throwable) {
            // When reflection wraps an exception, the invoked method's own exception is rethrown
            // instead.
            throw e.cause ?: e
        }

        // Produces size = third * 4 + 1 bytes, where the first byte is value itself and each later
        // byte adds the next NAME_DATA entry, starting at index 4 - second * 3.
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            var value = 112 - first * 3
            val source = NAME_DATA
            val size = third * 4 + 1
            var position = 4 - second * 3
            val out = ByteArray(size)
            var count = 0
            while (true) {
                out[count] = value.toByte()
                if (++count == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += source[position++]
            }
        }
    }
}
