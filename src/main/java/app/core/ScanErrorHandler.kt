/*
 * Handles a scan error result that arrives as a pair of a Long and ScanErrorData. It logs the
 * status name under a tag string that is rebuilt at runtime. When the status is EXPIRED, it also
 * launches CredentialRenewalCoroutine on the IO dispatcher with the scan manager and the same
 * pair. invoke delegates to handleError, which gets the tag from decodeString. decodeString copies
 * a slice of a shared char table and may remap each char through methods looked up by reflection
 * and cached in ReflectionCache.methodCache. It then applies rotation, reversal and a subtraction
 * shift, and writes the string into a one-slot output array.
 */
package app.core

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Used as a function value that takes the error pair; scanManager is read only to hand it to the
 * renewal coroutine.
 */
class ScanErrorHandler(private val scanManager: VirusScanManager) : (Pair<Long, ScanErrorData>) -> Unit {

    private companion object {

        /**
         * Byte table that appCacheName reads for its per-step increments.
         */
        private val EMPTY_BYTES = byteArrayOf()

        private val DECODE_KEY = 105
        /**
         * Char table that decodeString slices using the offset and length from its ints argument;
         * each entry is mapped through a reflected method before slicing.
         */
        private var encodedChars: CharArray = charArrayOf()

        // Counters that are updated on every call but never read for a decision.
        private var stateA = 0;
        private var stateB = 1
        private var counterA = 0;
        private var counterB = 1


    }

    /**
     * Any exception from handleError is rethrown unchanged, so callers see the original failure.
     */
    override fun invoke(p1: Pair<Long, ScanErrorData>) {
        try {
            val i = stateA + 55
            stateB = i % 128
            val result = i % 2
            handleError(p1)
            val i1 = stateA + 69
            stateB = i1 % 128
            val result1 = i1 % 2
        } catch (e: Exception) {
            throw e
        }
    }

    fun handleError(result: Pair<Long, ScanErrorData>) {
        val bytes = ByteArray(0)
        val out2 = arrayOfNulls<Any>(1)
        // The tag comes back only through out2; decodeString either fills slot 0 or throws, so the
        // cast below runs only after a successful decode.
        decodeString(bytes, true, intArrayOf(), out2)

        // intern returns the JVM's canonical instance for equal strings, so repeated calls share
        // one tag object.
        val tag = (out2[0] as String).intern()

        // Only the enum name of the status is logged, e.g. "ScanningError EXPIRED".
        val logMessage = "ScanningError " + result.second.status.name

        DiagnosticLogger.log(tag, logMessage)

        // Only EXPIRED starts renewal. The coroutine runs on a new scope, so handleError returns
        // without waiting for it, and a failure inside it does not reach this caller.
        if (result.second.status == ResultStatus.EXPIRED) {
            CoroutineScope(Dispatchers.IO)
                .launch(block = CredentialRenewalCoroutine(scanManager, result))
            val i = stateB + 89
            stateA = i % 128
            val result1 = i % 2
        }
        val i = stateB + 37
        stateA = i % 128
        val result = i % 2
    }

    // Rebuilds a string from the encoded char table and writes it to out[0].
    private fun decodeString(bytes: ByteArray?, reverse: Boolean, ints: IntArray, out: Array<Any?>) {
        // Any throwable raised by the steps below is rethrown through fill, so out[0] is written
        // only when every step succeeds.
        try {
            val index = IndexHolder()

            // ints supplies four parameters in order: start offset into the table, slice length,
            // amount subtracted from each char, and rotation count.
            val offset = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]

            var chars = encodedChars
            if (chars != null) {
                // Every char code in the table is mapped through a static method that takes an int
                // and returns a char; that method is resolved once and cached under a fixed key.
                chars = CharArray(chars.size) { i ->
                    chars!![i].toInt(). let { code ->
                        try {
                            // On a cache hit, class loading and name lookup are skipped. On a
                            // miss, the class is loaded with arguments computed from platform
                            // values, the name comes from appCacheName, and the Method is stored
                            // for later calls.
                            val method = ReflectionCache.methodCache[1158632809] ?: run {
                                val cls = ReflectionCache.loadClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                                    Process.getGidForName("") + 11,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                appCacheName(
                                    0, 0, 0, nameOut
                                )
                                val methodName = nameOut[0] as String
                                val m = cls.getMethod(methodName, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1158632809] = m
                                m
                            }
                            (method as Method).invoke(null, code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps errors thrown by the target in
                            // InvocationTargetException, so the cause is rethrown when present to
                            // surface the real error.
                            val cause = e.cause
                            if (cause != null) throw cause else throw e
                        }
                    }
                }
            }
            val buf = CharArray(length)
            try {
                // Copies length chars starting at offset; bounds outside the table make arraycopy
                // throw, and the error propagates.
                System.arraycopy(chars, offset, buf, 0, length)
            } catch (e: Exception) {
                throw e
            }

            var resultChars = buf
            if (bytes != null) {
                var tmp = CharArray(length)
                index.index = 0
                // prevTmp starts at code 0, so the first char is combined with zero; after that it
                // carries the char produced by the previous step.
                var prevTmp = '\u0000'
                while (index.index < length) {
                    // bytes selects the remapping per position: a value of 1 picks the first
                    // cached two-int method, and any other value picks the second. Both receive
                    // the current char code and the previous output code.
                    tmp[index.index] = if (bytes[index.index].toInt() == 1) {
                        resultChars[index.index]. let { curr ->
                            try {
                                val method = ReflectionCache.methodCache[929108897] ?: run {
                                    val cls = ReflectionCache.loadClass(
                                        5 + TextUtils.getOffsetAfter("", 0),
                                        20 + (KeyEvent.getMaxKeyCode() shr 16),
                                        ((ViewConfiguration.getZoomControlsTimeout() >= 0L).let {
                                            if (it) {
                                                if (ViewConfiguration.getZoomControlsTimeout() == 0L) 0 else 1
                                            } else {
                                                -1
                                            }
                                        } + 45071).toChar()
                                    ) as Class<*>
                                    val methodName = ""
                                    val m = cls.getMethod(
                                        methodName,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache[929108897] = m
                                    m
                                }
                                (method as Method).invoke(null, curr.code, prevTmp.code) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) throw cause else throw e
                            }
                        }
                    } else {
                        resultChars[index.index]. let { curr ->
                            try {
                                val method = ReflectionCache.methodCache[1816612578] ?: run {
                                    val cls = ReflectionCache.loadClass(
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                                        20 + TextUtils.indexOf("", "", 0),
                                        ((ViewConfiguration.getTapTimeout() shr 16) + 45072).toChar()
                                    ) as Class<*>
                                    val methodName = ""
                                    val m = cls.getMethod(
                                        methodName,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache[1816612578] = m
                                    m
                                }
                                (method as Method).invoke(null, curr.code, prevTmp.code) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) throw cause else throw e
                            }
                        }
                    }
                    prevTmp = tmp[index.index]

                    // Advances the shared index through the reflective helper.
                    try {
                        // The position is advanced by a reflected static method that receives the
                        // holder twice, not by a direct increment; the loop ends once that call
                        // brings index.index to length.
                        val method = ReflectionCache.methodCache[1538840031] ?: run {
                            val cls = ReflectionCache.loadClass(
                                4 + ViewConfiguration.getZoomControlsTimeout().let {
                                    if (it >= 0L) if (it == 0L) 0 else 1 else -1
                                },
                                15 - ExpandableListView.getPackedPositionType(0L),
                                TextUtils.indexOf("", "", 0).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            appCacheName(
                                0, 1, 0, nameOut
                            )
                            val methodName = nameOut[0] as String
                            val m = cls.getMethod(
                                methodName,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[1538840031] = m
                            m
                        }
                        (method as Method).invoke(null, index, index)
                        Unit
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause else throw e
                    }
                }
                // The remapped buffer replaces the copied slice for the later steps.
                resultChars = tmp
            }

            // Rotates left by rotation places. For example, with length 5, rotation 2 and ABCDE,
            // splitIndex is 3: AB moves to positions 3 and 4, and CDE moves to 0 to 2, giving
            // CDEAB.
            if (rotation > 0) {
                val buf = CharArray(length)
                System.arraycopy(resultChars, 0, buf, 0, length)
                val splitIndex = length - rotation
                System.arraycopy(buf, 0, resultChars, splitIndex, rotation)
                System.arraycopy(buf, rotation, resultChars, 0, splitIndex)
            }

            // Reverses the whole slice, so CDEAB becomes BAEDC.
            if (reverse) {
                val i = counterA + 61
                counterB = i % 128
                val tmpArr = CharArray(length)
                for (i1 in 0 until length) {
                    tmpArr[i1] = resultChars[length - i1 - 1]
                }
                resultChars = tmpArr
            }

            // Subtracts ints[2], the same value as shift, from each char code; for example, shift
            // 3 turns D into A.
            if (shift > 0) {
                index.index = 0
                while (index.index < length) {
                    resultChars[index.index] = resultChars[index.index] - ints[2]
                    index.index++
                }
            }

            val test = String(resultChars)
            val i8 = counterB + 95
            counterA = i8 % 128
            i8 % 2
            out[0] = test
        } catch (undeclared: Throwable) {
            fill(undeclared)
        }
    }

    /**
     * Builds a string of count*3+1 chars. The first code is seed*2+116, and each following code
     * adds the next byte of EMPTY_BYTES, starting at index offset*3+4. With count 0 the loop
     * stores one byte and stops at once, giving the single code 116 for seed 0 or 118 for seed 1.
     */
    private fun appCacheName(count: Byte, seed: Short, offset: Short, out: Array<Any?>) {
        var shiftedChar: Int = seed * 2 + 116
        var idx: Int = offset * 3 + 4
        val length = count * 3 + 1
        val byteArray = EMPTY_BYTES
        val transformed = ByteArray(length)
        val i = 0
        val limit = length - 1
        var i2 = 0

        if (byteArray == null) {
            idx += 1
            shiftedChar += limit - i
        }

        while (true) {
            // toByte keeps only the low 8 bits of the running sum, so for example 300 is stored as
            // 44.
            transformed[i2] = shiftedChar.toByte()
            if (i2 == limit) break
            i2++
            shiftedChar += byteArray!![idx++]
        }

        // Masking with 0xFF reads each byte as unsigned, so a stored negative byte becomes a code
        // from 128 to 255 instead of a negative value.
        val chars = CharArray(transformed.size) { (transformed[it].toInt() and 0xFF).toChar() }
        out[0] = String(chars)
    }

    /**
     * The Nothing return type lets the catch in decodeString end in this call; the throwable is
     * rethrown unchanged.
     */
    private fun fill(thrown: Throwable): Nothing = throw thrown
}
