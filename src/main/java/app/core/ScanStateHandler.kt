/*
 * Reacts to each scan state by writing a diagnostic log line and, for any state other than
 * SCANNING_FILES, logging again and turning off the initial scan on VirusScanManager. The log tags
 * are not literals: decodeString builds them by mapping every character of encodedChars through a
 * reflectively found method, cutting out a slice and reshaping it. Found Method objects are kept
 * in MethodCache.methods under fixed keys, so each lookup happens once, and decodeName supplies
 * two of the method names.
 */
package app.core

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

internal class ScanStateHandler(
    private val virusScanManager: VirusScanManager
) : Function1<ScanState2, Unit> {
    override fun invoke(state: ScanState2) {
        handleScanState(state)
    }

    fun handleScanState(state: ScanState2) {
        // A one-slot array acts as an out-parameter, because decodeString returns nothing and
        // writes its string into out[0].
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(null, true, intArrayOf(), tagOut)
        DiagnosticLogger.log((tagOut[0] as String).intern(), "doInitScanIfNeeded() - onNext - onSuccess: $state")
        // Every state except SCANNING_FILES disables the initial scan, and a repeated non-scanning
        // state just sets the flag to false again.
        if (state != ScanState2.SCANNING_FILES) {
            val scanTagOut = arrayOfNulls<Any>(1)
            decodeString(null, true, intArrayOf(), scanTagOut)
            DiagnosticLogger.log((scanTagOut[0] as String).intern(), "Do initial scan")
            virusScanManager.setInitialScanEnabled(false)
        }
    }

    companion object {
        /**
         * Source for decodeString; each call maps this whole array before slicing, so the work
         * grows with its size rather than with the requested length.
         */
        private var encodedChars = charArrayOf()
        private val emptyBytes = byteArrayOf()

        // Decodes a string from encodedChars; params hold offset, length, shift and rotation
        private fun decodeString(data: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // offset and length select the slice of the mapped array, and offset + length must not
            // exceed encodedChars.size or System.arraycopy throws IndexOutOfBoundsException.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source: CharArray = encodedChars
            val mapped = CharArray(source.size)
            // First stage: each source character is replaced by the result of a reflective one-int
            // call before any slicing, so offset counts positions in the mapped array.
            for (index in source.indices) {
                val ch = source[index]
                val decoded: Char
                try {
                    // The Method is looked up once per key and stored in MethodCache.methods, so
                    // later iterations and later calls skip loadClass and getMethod.
                    var method = MethodCache.methods[1158632809]
                    if (method == null) {
                        val clazz = MethodCache.loadClass(
                            5 - TextUtils.getTrimmedLength(""),
                            Color.red(0) + 10,
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = clazz.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods[1158632809] = method
                    }
                    decoded = (method as Method).invoke(null, ch.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the original exception, with e as the fallback.
                    throw e.cause ?: e
                }
                mapped[index] = decoded
            }
            source = mapped

            var result = CharArray(length)
            System.arraycopy(source, offset, result, 0, length)

            if (data != null) {
                val decodedChars = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    // data is read at the same positions as result, so it needs at least length
                    // bytes; a value of 1 picks one reflected method, any other value the other.
                    if (data[cursor.position].toInt() == 1) {
                        val index = cursor.position
                        val current = result[cursor.position]
                        val decoded: Char
                        try {
                            var method = MethodCache.methods[929108897]
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 20,
                                    (45072 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods[929108897] = method
                            }
                            decoded = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedChars[index] = decoded
                    } else {
                        val index = cursor.position
                        val current = result[cursor.position]
                        val decoded: Char
                        try {
                            var method = MethodCache.methods[1816612578]
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    5 - Color.blue(0),
                                    20 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 45072).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods[1816612578] = method
                            }
                            decoded = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedChars[index] = decoded
                    }
                    previous = decodedChars[cursor.position]
                    // Advances the cursor position
                    try {
                        // No other line in this loop changes cursor.position, so this reflected
                        // call, given the cursor as both arguments, is what lets the loop end.
                        var method = MethodCache.methods[1538840031]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val first = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                            val second = (ViewConfiguration.getWindowTouchSlop() shr 8) + 15
                            val minVolume = AudioTrack.getMinVolume()
                            val clazz = MethodCache.loadClass(
                                first,
                                second,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(1, 0, 0, nameOut)
                            method = clazz.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods[1538840031] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decodedChars
            }

            // Left rotation: with length 5 and rotation 2, split is 3, copy[0..1] goes to
            // result[3..4] and copy[2..4] to result[0..2], so abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }

            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }

            // The last stage subtracts shift from every character code, for example 70 becomes 68
            // with a shift of 2.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = result[cursor.position] - shift
                    cursor.position++
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from the seed values and emptyBytes
        private fun decodeName(seed: Byte, count: Int, offsetSeed: Byte, out: Array<Any?>) {
            var keyIndex = offsetSeed * 3 + 4
            var value = seed * 2 + 116
            val key = emptyBytes
            // With count 0, size is 1, so the loop stores one byte, reaches index == last on the
            // first pass and returns before key is read; a positive count makes size negative and
            // ByteArray throws.
            val size = 1 - count * 3
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += key[keyIndex]
                keyIndex++
            }
        }
    }
}
