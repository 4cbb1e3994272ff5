/*
 * Handles a foreground-state change by writing a diagnostic entry that pairs a decoded tag with
 * the manager's current extras value, copying that value into the mediator live data, and
 * notifying the manager. The tag comes from decryptString, a 16-round Feistel-style routine in the
 * companion. It first maps the key words through a method looked up by reflection, then turns each
 * pair of input ints into four chars. Every reflective Method is found once through
 * ReflectionCache.read and decodeName, then stored in ReflectionCache.methodCache under a fixed
 * int key so later calls skip the lookup.
 */
package app.core

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import java.lang.reflect.Method
import androidx.lifecycle.MediatorLiveData

/**
 * Works as a Function1, so its argument must be a Boolean or null; any other type makes the cast
 * in invoke throw ClassCastException.
 */
class ActiveStateLogger(
    private val virusScanManager: VirusScanManager,
    private val loggedState: MediatorLiveData<Boolean>
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        savedNext = (savedIndex + 1) % 128
        logForegroundState(p1 as Boolean?)
        savedNext = (savedIndex + 55) % 128
    }

    /**
     * isActive is never read: both the logged and the published value come from
     * virusScanManager.extras.read(), so the manager's state wins over the argument.
     */
    fun logForegroundState(isActive: Boolean?) {
        val uptime = SystemClock.uptimeMillis()
        // compareTo yields -1, 0 or 1, so for a positive uptime tagLength is 10 - 1 = 9, the
        // number of chars kept from the decoded output.
        val tagLength = 10 - uptime.compareTo(0L)
        val decoded = arrayOfNulls<Any>(1)
        // decryptString returns nothing and writes its string into slot 0 of decoded, which is why
        // a one-element array is passed.
        decryptString(tagLength, intArrayOf(), decoded)
        DiagnosticLogger.read(
            (decoded[0] as String).intern(),
            "isForegroundServiceActive to " + virusScanManager.extras.read()
        )
        // extras.read() is called a second time here, so the published value can differ from the
        // logged one if it changes in between; setValue must run on the main thread, as LiveData
        // requires.
        loggedState.setValue(virusScanManager.extras.read())
        // setValue runs first, so by the time the manager is notified the live data already holds
        // the new value.
        VirusScanManager.notifyForegroundStateChanged(virusScanManager)
        val counter = savedNext + 93
        savedIndex = counter % 128
        if (counter % 2 != 0) {
            val missing: Array<Any?>? = null
            missing!!.size
        }
    }

    companion object {
        @JvmField
        val encodedBytes: ByteArray? = byteArrayOf()
        const val keyLength = 168

        private var stateIndex = 0
        private var stateSeed = 1
        private var savedIndex = 0
        private var savedNext = 1
        private var keyWords: IntArray? = intArrayOf()

        /**
         * count must not exceed data.size * 2, the length of output, or the final String
         * constructor throws; data is read in pairs, so state.index + 1 must stay in bounds on
         * every block.
         */
        private fun decryptString(count: Int, data: IntArray, result: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)

            // Generate expanded key using reflection
            var sourceKey = keyWords
            // Each key word is passed through a static method that takes one int and is invoked
            // with a null receiver, building a converted copy instead of changing keyWords.
            if (sourceKey != null) {
                stateIndex = (stateSeed + 45) % 128
                val size = sourceKey.size
                val converted = IntArray(size)
                stateSeed = (stateIndex + 23) % 128
                var index = 0
                while (index < size) {
                    val value = sourceKey[index]
                    val word: Int
                    try {
                        // The lookup runs only on a cache miss; every later word, and every later
                        // call, reuses the stored Method.
                        var method: Any? = ReflectionCache.methodCache.get(1187083214)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val owner = ReflectionCache.read(
                                uptime.compareTo(0L) + 4,
                                16 - elapsed.compareTo(0L),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, -1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1187083214, method)
                        }
                        word = (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                    converted[index] = word
                    index++
                }
                sourceKey = converted
            }
            // Only the length of this first conversion is used; the key material copied below
            // comes from a second pass over keyWords.
            val length = sourceKey!!.size
            val expandedKey = IntArray(length)
            var roundKey = keyWords
            if (roundKey != null) {
                stateIndex = (stateSeed + 29) % 128
                val size = roundKey.size
                val converted = IntArray(size)
                var index = 0
                while (index < size) {
                    val value = roundKey[index]
                    val word: Int
                    try {
                        // This uses the same cache key as the first pass, so the lookup is
                        // normally skipped here because that pass already stored the Method.
                        var method: Any? = ReflectionCache.methodCache.get(1187083214)
                        if (method == null) {
                            val owner = ReflectionCache.read(
                                -16777211 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getTapTimeout() shr 16) + 15,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, -1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1187083214, method)
                        }
                        word = (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = word
                    index++
                    stateSeed = (stateIndex + 47) % 128
                }
                stateIndex = (stateSeed + 59) % 128
                roundKey = converted
            }
            // expandedKey needs at least 18 entries: the rounds read indexes 0 to 15 and the final
            // XOR reads 16 and 17.
            System.arraycopy(roundKey, 0, expandedKey, 0, length)

            // Main decryption loop
            state.index = 0
            while (state.index < data.size) {
                // Read data blocks
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()

                // Combine into left/right parts
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code

                // expandKey runs on the shared array before and after every block, so any change
                // it makes carries into the next block.
                CipherState.expandKey(expandedKey)

                // 16 rounds, each mixing through a reflectively loaded round function
                var round = 0
                // Each round XORs the left word with its round key, transforms it, mixes it
                // through the reflective function and then rotates the halves, so the old right
                // half becomes the left.
                while (round < 16) {
                    state.left = state.left xor expandedKey[round]
                    val input = CipherState.transformWord(state.left)
                    val mixed: Int
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(1133744704)
                        if (method == null) {
                            val zeroFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.read(
                                TextUtils.getOffsetAfter("", 0) + 5,
                                TextUtils.indexOf("", "") + 5,
                                (if (zeroFloat > 0.0f) 1 else if (zeroFloat == 0.0f) 0 else -1).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(1133744704, method)
                        }
                        // The state object is passed three times alongside the transformed word;
                        // the returned int becomes the new right half.
                        mixed = (method as Method).invoke(null, state, input, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = mixed
                    round++
                    stateIndex = (stateSeed + 85) % 128
                }

                // Swap blocks
                val temp = state.left
                // This swap undoes the rotation left by the sixteenth round, as in a standard
                // Feistel network.
                state.left = state.right
                state.right = temp

                // Final XOR
                state.right = state.right xor expandedKey[16]
                state.left = state.left xor expandedKey[17]

                // Write result
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()

                CipherState.expandKey(expandedKey)
                // Each block fills four chars starting at state.index * 2, so output holds two
                // chars per input int.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]

                // Advances the block position
                try {
                    // The advance method has its own cache key and takes two Object arguments,
                    // both filled with the same state.
                    var method: Any? = ReflectionCache.methodCache.get(-2091407144)
                    if (method == null) {
                        val owner = ReflectionCache.read(
                            5 - (ViewConfiguration.getScrollBarSize() shr 8),
                            15 - TextUtils.indexOf("", ""),
                            Drawable.resolveOpacity(0, 0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, -1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2091407144, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first count chars are kept, so trailing chars from the last block are
            // dropped.
            result[0] = String(output, 0, count)
        }

        /**
         * Builds a string of 1 - i * 3 bytes; with i = 0, as in every call here, that is one byte,
         * so the loop stores current once and returns before it reads source.
         */
        private fun decodeName(b: Byte, i: Int, b1: Byte, os: Array<Any?>) {
            var position = b1 + 4
            val size = 1 - i * 3
            var current = b + 110
            val source = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // A null source shifts the start value by position; otherwise each later byte adds
            // source[position] to the previous one, a running sum cut to a byte.
            if (source == null) {
                current += position
            }
            while (true) {
                position++
                bytes[index] = current.toByte()
                if (index == last) {
                    // Each byte becomes the char of its unsigned value
                    os[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                current = source!![position] + current
            }
        }
    }
}
