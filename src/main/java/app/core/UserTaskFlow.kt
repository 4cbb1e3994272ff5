/*
 * Supplies the task-list use case and, in its companion, a string decoder that produces the tag
 * field when the class is initialized. read delegates to loadTasks, which wraps store.getTasks()
 * in UserTaskCollector, so each emitted list reaches callers of UseCase.invoke as Result.Success,
 * with the base class adding error mapping and the dispatcher. The init block must call
 * initCipherTable before decodeString, because decodeString reads cipherKey and cipherTable.
 * decodeString decodes character pairs against a grid and resolves its helper methods reflectively
 * through ReflectionCache, building their names with decodeMethodName from methodNameBytes.
 */
package app.core

import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Method

/**
 * Фича «Задачи»: read возвращает Flow<Result<List<UserTask>>>, который берёт
 * Flow<List<UserTask>> из store.load() и мапит каждый список задач в Result.Success.
 */
class UserTaskFlow(private val store: UserTaskStore, callbacks: CoroutineDispatcher) :
    UseCase<Unit, List<UserTask>>(callbacks) {

    /**
     * Public although the base declares it protected, so it can be called directly; a direct call
     * skips the catch and flowOn that invoke adds.
     */
    public override fun read(params: Unit): Flow<Result<List<UserTask>>> {
        return loadTasks(params)
    }

    /**
     * params is not read; each call asks store.getTasks() for a source flow and wraps it, and
     * UserTaskCollector does not collect that source until it is itself collected.
     */
    protected fun loadTasks(params: Unit): Flow<Result<List<UserTask>>> {
        return UserTaskCollector(store.getTasks())
    }

    companion object {
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        /**
         * Read only as methodNameSeed and 7, which for 65 yields 1, the start value for one
         * method-name lookup in decodeString.
         */
        @JvmField
        val methodNameSeed: Int = 65

        /**
         * Set by initCipherTable; decodeString maps it through a reflected helper, and the code of
         * the resulting char is the grid width.
         */
        private var cipherKey: Char = '\u0000'
        /**
         * Null until initCipherTable runs; when non-null, decodeString builds a decoded copy of it
         * char by char before any grid lookups.
         */
        private var cipherTable: CharArray? = null
        /**
         * Assigned once in init from decodeString's output and interned, so equal strings share
         * one instance.
         */
        private val tag: String

        init {
            initCipherTable()
            // PointF.length(0, 0) is 0, so the sign expression below yields 0 and the shift passed
            // is 79.
            val length = PointF.length(0.0f, 0.0f)
            // Single-slot array used as an out-parameter; decodeString writes slot 0 on every
            // normal return.
            val out = arrayOfNulls<Any>(1)
            decodeString(
                26 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                (79 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toByte(),
                charArrayOf(),
                out
            )
            tag = (out[0] as String).intern()
        }

        /**
         * Resets both inputs of decodeString; internal visibility lets other code in the module
         * run it again.
         */
        internal fun initCipherTable() {
            cipherKey = '\u8379'
            cipherTable = charArrayOf()
        }

        // Расшифровывает строку, зашифрованную обфускатором: символы идут парами по таблице cipherTable.
        private fun decodeString(length: Int, shift: Byte, encoded: CharArray, out: Array<Any?>) {
            if (encoded.isEmpty()) { out[0] = ""; return } // nothing to decode: the table is empty
            // The reflected helpers receive this same object, and the branches read firstRow,
            // secondRow, firstColumn and secondColumn without setting them first, so those helpers
            // must fill them.
            val state = PairCipherState()
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                // Each table char goes through the same reflected Int-to-Char helper used for the
                // key, so the grid is decoded once per decodeString call.
                for (i in 0 until size) {
                    val tableChar = try {
                        val args = arrayOf<Any?>(table[i].code)
                        // The resolved Method is cached under a fixed key, so class loading and
                        // name building happen only on the first miss; later calls only invoke.
                        var method = ReflectionCache.methods[1158275317]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val clazz = ReflectionCache.loadClass(
                                6 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                View.resolveSize(0, 0) + 10,
                                View.resolveSizeAndState(0, 0, 0).toChar()
                            ) as Class<*>
                            val nameStart = 2.toByte()
                            val nameOffset = (nameStart - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameStart.toShort(), nameOffset.toShort(), nameOffset, name)
                            // Looked up as a public method taking one primitive int and invoked
                            // with a null receiver, so it must be static.
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1158275317] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's own exception in
                        // InvocationTargetException; rethrowing the cause surfaces the original,
                        // and a throwable without a cause, such as a failed lookup, is rethrown as
                        // is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[i] = tableChar
                }
                table = decodedTable
            }

            val key = cipherKey
            // The key char goes through the same cached helper; the code of its result is the
            // width used in every row * width + column index below.
            val gridWidth = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methods[1158275317]
                if (method == null) {
                    val clazz = ReflectionCache.loadClass(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                        10 - KeyEvent.normalizeMetaState(0),
                        View.combineMeasuredStates(0, 0).toChar()
                    ) as Class<*>
                    val nameStart = 2.toByte()
                    val nameOffset = (nameStart - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameStart.toShort(), nameOffset.toShort(), nameOffset, name)
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1158275317] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // length, not encoded.size, sizes the output; encoded must hold at least length chars
            // or the indexing throws.
            val decoded = CharArray(length)
            val pairLength: Int
            // Pairs cover an even prefix; for odd length the trailing char is decoded alone by
            // subtracting shift. Example: length 7 gives pairLength 6 and decodes only index 6
            // this way.
            if (length % 2 == 0) {
                pairLength = length
            } else {
                pairLength = length - 1
                decoded[pairLength] = (encoded[pairLength].code - shift).toChar()
            }
            // pairLength 0 skips the loop, since a pair needs at least two chars.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // Identical chars in a pair are not looked up in the grid; each is only
                    // shifted down by shift.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (state.firstChar.code - shift).toChar()
                        decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // This helper receives the state and the grid width; its Int result is
                        // compared with state.secondColumn to pick the same-column case.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, gridWidth.code, state, state, gridWidth.code,
                                state, state, gridWidth.code, state, state, gridWidth.code, state
                            )
                            var method = ReflectionCache.methods[-2061019554]
                            if (method == null) {
                                val clazz = ReflectionCache.loadClass(
                                    5 - KeyEvent.keyCodeFromString(""),
                                    View.combineMeasuredStates(0, 0) + 10,
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                                ) as Class<*>
                                val nameStart = 0.toByte()
                                val nameOffset = nameStart
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameStart.toShort(), nameOffset.toShort(), nameOffset, name)
                                method = clazz.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-2061019554] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Unwraps the helper's exception the same way as the lookups above.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Same column: the first index comes from another reflected helper, while
                        // the second is computed directly from state.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, gridWidth.code, gridWidth.code, state, state,
                                    gridWidth.code, gridWidth.code, state, gridWidth.code, state
                                )
                                var method = ReflectionCache.methods[1074488342]
                                if (method == null) {
                                    val classIndex = TextUtils.indexOf("", '0', 0) + 6
                                    val classLength = MotionEvent.axisFromString("") + 11
                                    val minVolume = AudioTrack.getMinVolume()
                                    val clazz = ReflectionCache.loadClass(
                                        classIndex,
                                        classLength,
                                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                                    ) as Class<*>
                                    val nameStart = (methodNameSeed and 7).toByte()
                                    val nameOffset = (nameStart - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(nameStart.toShort(), nameOffset.toShort(), nameOffset, name)
                                    method = clazz.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[1074488342] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // Example: width 5, secondRow 2, secondColumn 3 gives index 13.
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left with wrap-around; adding
                            // the width before the modulo keeps the value non-negative. Example:
                            // width 5 turns column 0 into (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                            state.secondColumn = (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table!![secondIndex]
                        } else {
                            // Rectangle case: each char keeps its own row and takes the other's
                            // column. Example: width 5, rows 1 and 3, columns 0 and 4 give indices
                            // 1*5+4 = 9 and 3*5+0 = 15.
                            val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table!![secondIndex]
                        }
                    }
                    // Always advances by two, so pairs never overlap.
                    state.index += 2
                }
            }
            // The final pass runs over all length chars, including the odd trailing one and the
            // shifted pairs, and XORs each with the same constant.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        // Собирает имя метода из байтов methodNameBytes.
        private fun decodeMethodName(start: Short, offset: Short, count: Byte, out: Array<Any?>) {
            val bytes = methodNameBytes
            // count 0, as at every call in this class, gives size 1: one byte, start + 102, is
            // written and the loop returns before reading methodNameBytes; a count of -1 would
            // give 5 bytes.
            val size = 1 - count * 4
            var value = start + 102
            // Reading of methodNameBytes starts at 4 - offset * 3, so offset 0 starts at index 4.
            var position = 4 - offset * 3
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                value += position
                position++
                index = 0
            } else {
                index = 0
            }
            // Each later byte is the previous value plus the next entry, so the table holds
            // differences between bytes.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xFF widens each byte unsigned, so values above 127 become
                    // chars 128 to 255 instead of negative codes.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                value += bytes[position]
                position++
            }
        }
    }
}
