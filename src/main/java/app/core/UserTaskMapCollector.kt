/*
 * Receives each value from the upstream task flow, logs it under a tag decoded on every emission,
 * and forwards it downstream wrapped in Result.Success. The companion's decodeString runs a keyed
 * pass over prepared characters and resolves its two helpers reflectively, caching them in
 * ReflectionCache. The first four prepared chars act as a header that is mixed into every later
 * char and then dropped from the result.
 */
package app.core

import android.graphics.PointF
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

/**
 * T is unconstrained, but emit casts each value to List, so a non-list value throws
 * ClassCastException; UserTaskCollector supplies List<UserTask>.
 */
class UserTaskMapCollector<T>(private val downstream: FlowCollector<Result.Success<List<UserTask>>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<UserTask>
        val out = arrayOfNulls<Any>(1)
        // The tag is decoded on every emit rather than stored, so each list costs one decode
        // before logging.
        decodeString(View.combineMeasuredStates(0, 0) + 1, charArrayOf(), out)
        DiagnosticLogger.log((out[0] as String).intern(), "map() $list")
        // Logging happens before emitting, so the log line is written even if the downstream
        // collector throws.
        downstream.emit(Result.Success(list))
    }

    companion object {
        /**
         * Declared var; read both as the mask input for prepare and as the key passed to the
         * per-char helper.
         */
        private var streamKey: Long = -2583967224651399531L

        // Расшифровывает строку, зашифрованную обфускатором потоковым ключом; первые 4 символа служебные.
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            if (encoded.isEmpty()) { out[0] = ""; return } // nothing to decode: the table is empty
            val state = KeyedDecoderState()
            // prepare receives the key XORed with a fixed constant plus the requested length; the
            // loop works on the array it returns.
            val decoded = KeyedDecoderState.prepare(streamKey xor 0x22AB786DD2EF4B10L, encoded, length)
            // Starts after the four header chars; position % 4 cycles over them, so position 6
            // mixes with header index 2.
            state.position = 4
            while (state.position < decoded.size) {
                // offset counts from 0 at the first char after the header.
                state.offset = state.position - 4
                val position = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = streamKey
                val charValue = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    var method = ReflectionCache.methods[1811137438]
                    if (method == null) {
                        val classIndex = View.resolveSize(0, 0) + 5
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                    + 627).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1811137438] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the helper's exception as in the other reflective calls.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = charValue
                // The loop never changes state.position itself, so this helper, given the state
                // twice, has to advance it for the loop to end.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[1572290190]
                    if (method == null) {
                        val classIndex = 5 - View.getDefaultSize(0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5,
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1572290190] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Drops the header: a prepared array of 9 chars yields a 5-char string from indices 4
            // to 8.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
