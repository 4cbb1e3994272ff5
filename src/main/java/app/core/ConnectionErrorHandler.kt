/*
 * Logs connection-status failures under a tag that is decoded at run time. invoke and reportError
 * form the entry path: the exception text goes into the log message, while the tag comes from
 * decodeSensitiveString, which runs a 16-round pairwise routine over chars using four key chars
 * that readKeys sets in the initializer. The per-round arithmetic and the step that ends each pair
 * are done by methods found through ReflectionCache and kept in its methodCache, so each lookup
 * happens once per cache key. decodeMethodName builds the name of one such method from byte deltas
 * in encodedData.
 */
package app.core

import android.graphics.Color
import android.os.Process
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ConnectionErrorHandler : Lambda<Unit>(1), Function1<Exception, Unit> {
    private var sequenceIndex: Int = 0
    private var sequenceStep: Int = 1
    private var stateA: Int = 0
    private var stateB: Int = 1
    const val blockSize: Int = 40

    private var cipherKeyA: Char = '\u0000'
    private var cipherKeyB: Char = '\u0000'
    private var cipherKeyC: Char = '\u0000'
    private var cipherKeyD: Char = '\u0000'

    /**
     * Exposed as a plain static field, so callers outside Kotlin read it without a getter.
     */
    @JvmField
    val encodedData: ByteArray = byteArrayOf()

    /**
     * Implements Function1 so the singleton can be handed over directly as an exception callback;
     * the work itself is done in reportError.
     */
    override fun invoke(p1: Exception) {
        stateA = (stateB + 89) % 128
        reportError(p1)
        val next = stateB + 19
        stateA = next % 128
        if (next % 2 != 0) {
            val size = (null as Array<Any>?)!!.size
        }
    }

    /**
     * Decodes the log tag into a one-slot array, interns it so repeated calls share one String
     * instance, and logs it with the exception's toString appended to the message.
     */
    fun reportError(p0: Exception) {
        val out = arrayOfNulls<Any>(1)
        decodeSensitiveString(KeyEvent.normalizeMetaState(0) + 31, charArrayOf(), out)
        DiagnosticLogger.log((out[0] as String).intern(), "Failed to get connection status: $p0")
        val next = stateB + 55
        stateA = next % 128
        if (next % 2 == 0) {
            return
        } else {
            val trap = 9 / 0
        }
    }

    // Decrypts the given characters pairwise in 16 rounds and stores the first [length] chars in out[0].
    private fun decodeSensitiveString(length: Int, encoded: CharArray, out: Array<Any?>) {
        // The state object is passed as both arguments to the per-pair method once a pair is
        // finished; nothing in this method advances state.index, so the outer loop depends on that
        // call to move on.
        val state = CharDecodeState()

        val decoded = CharArray(encoded.size)

        state.index = 0
        val plainCharArray = CharArray(2)

        // Input is read two chars at a time, so encoded must hold an even number of chars.
        while (state.index < encoded.size) {
            sequenceIndex = (sequenceStep + 73) % 128

            plainCharArray[0] = encoded[state.index]
            plainCharArray[1] = encoded[state.index + 1]

            // The round key starts at 58224 and drops by 40503 per round as an Int, giving 17721
            // after round one and -22782 after round two; it is never masked to 16 bits.
            var key = 58224
            var i2 = 0

            while (true) {
                if (i2 >= 16) {
                    decoded[state.index] = plainCharArray[0]
                    decoded[state.index + 1] = plainCharArray[1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // Looked up first and resolved and cached only on a miss, so the
                        // reflection cost is paid once per cache key.
                        var method = ReflectionCache.methodCache.get(475523105)
                        if (method == null) {
                            val owner = ReflectionCache.read(
                                5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (Process.myTid() shr 22).toChar()
                            ) as Class<*>
                            // Both seeds for the method name come from the fourth byte, so
                            // encodedData must hold at least four bytes.
                            val first = (encodedData[3] - 1).toByte()
                            val second = (-encodedData[3]).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), first.toInt(), second, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(475523105, method)
                        }
                        (method as Method).invoke(null, *args)
                        break
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception.
                        throw e.cause ?: e
                    }
                }

                sequenceIndex = (sequenceStep + 59) % 128

                // First half-step: the left char is mixed with the round key and a term from
                // cipherKeyD, and the reflected four-Int method combines these with the right char
                // and cipherKeyB to produce the new right char.
                val right = plainCharArray[1]
                var b = (plainCharArray[0].code + key) xor
                        ((plainCharArray[0].code shl 4) +
                                (cipherKeyD.code.toLong() xor 0xa7b86294de7d03cL).toInt().toChar().code)
                var c = plainCharArray[0].code ushr 5
                val roundKeyB = cipherKeyB

                var result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = roundKeyB.code
                    args[2] = c
                    args[1] = b
                    args[0] = right.code
                    // Both half-steps use this cache key, so whichever one resolves the method
                    // first supplies it to the other.
                    var method = ReflectionCache.methodCache.get(-1409409980)
                    if (method == null) {
                        method = (ReflectionCache.read(
                            Color.green(0) + 5,
                            View.resolveSizeAndState(0, 0, 0) + 20,
                            (Color.red(0) + 45072).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1409409980, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                plainCharArray[1] = result

                // Second half-step runs the same way in the other direction with cipherKeyC and
                // cipherKeyA, and reads the right char just written, so the two half-steps cannot
                // be swapped.
                val left = plainCharArray[0]
                b = (plainCharArray[1].code + key) xor
                        ((plainCharArray[1].code shl 4) +
                                (cipherKeyC.code.toLong() xor 0xa7b86294de7d03cL).toInt().toChar().code)
                c = plainCharArray[1].code ushr 5
                val roundKeyA = cipherKeyA

                result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = roundKeyA.code
                    args[2] = c
                    args[1] = b
                    args[0] = left.code
                    var method = ReflectionCache.methodCache.get(-1409409980)
                    if (method == null) {
                        method = (ReflectionCache.read(
                            5 - Gravity.getAbsoluteGravity(0, 0),
                            20 - KeyEvent.keyCodeFromString(""),
                            (ExpandableListView.getPackedPositionChild(0L) + 45073).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1409409980, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                plainCharArray[0] = result

                key -= 40503
                i2++

                sequenceStep = (sequenceIndex + 49) % 128
            }
        }

        // Only the first length chars of the decoded buffer are kept.
        out[0] = String(decoded, 0, length)
    }

    // Builds a method name from the deltas in encodedData and stores it in out[0].
    private fun decodeMethodName(base: Int, lengthSeed: Int, offsetSeed: Byte, out: Array<Any?>) {
        val source: ByteArray? = encodedData
        var index = offsetSeed + 4
        // The byte count is 1 - lengthSeed * 4 and the first byte is 121 - base * 3; with base =
        // lengthSeed = -1 that gives five bytes starting at 124, and lengthSeed must be zero or
        // less for the array size to be valid.
        val size = 1 - lengthSeed * 4
        var value = 121 - base * 3
        val nameBytes = ByteArray(size)
        var written: Int
        if (source == null) {
            written = 0
            value = size + index
        } else {
            written = 0
        }
        while (true) {
            val nextWritten = written + 1
            nameBytes[written] = value.toByte()
            // index is advanced before the read, so the first delta comes from offsetSeed + 5;
            // each byte is the previous value plus that delta, cut to 8 bits by toByte.
            index++
            if (nextWritten == size) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has exactly size
                // chars.
                out[0] = String(nameBytes, Charsets.ISO_8859_1)
                return
            }
            val delta = source!![index]
            written = nextWritten
            value = delta + value
        }
    }

    /**
     * The four key chars start as zero and must be set here before any decoding, which is why the
     * initializer calls this first.
     */
    fun readKeys() {
        cipherKeyA = '\ud8ab'  // 55467
        cipherKeyD = '\u083e'  // 2110
        cipherKeyC = '\u3ee8'  // 16104
        cipherKeyB = '\u2072'  // 8306
    }

    init {
        readKeys()
        val next = stateA + 85
        stateB = next % 128
        if (next % 2 == 0) {
            val trap = 62 / 0
        }
    }
}
