/*
 * Applies credentials to an UltralightManager when it has a current token, and logs an error if
 * applying them reports failure. The log tag comes from decodeString, which maps byte, char or int
 * input through a character table and a key that are both obtained by reflective static calls.
 * decodeName builds the names of some of the reflected methods. Looked-up Method objects are
 * cached in ReflectionCache under fixed integer keys, so each lookup runs only on first use. The
 * seed, step and flag fields are object-wide state shared by every call and are not synchronized.
 */
package app.core

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

internal object CredentialSetupCoroutine {

    /**
     * Source bytes for decodeName: after the first output value, each byte is added to the running
     * value.
     */
    val nameBytes: ByteArray = byteArrayOf()

    const val NAME_SEED = 82

    private var decodeSeed = 0

    private var decodeStep = 1

    /**
     * execute recomputes flowSeed from flowStep mod 128, and flowStep is never reassigned in this
     * object.
     */
    private var flowSeed = 0

    private var flowStep = 1

    /**
     * These flags choose decodeString's input: the byte path runs while useByteInput is true, the
     * char path only when it is false and useCharInput is true, and the int path only when both
     * are false.
     */
    private var useByteInput = true

    private var useCharInput = true

    /**
     * When non-null, each entry is first remapped through a reflective call, and the remapped copy
     * is used only for that decodeString call.
     */
    private var charTable: CharArray? = charArrayOf()

    /**
     * Argument to the reflective call whose Int result is subtracted from every table char.
     */
    private var keySeed = -364830132

    suspend fun execute(ultralight: UltralightManager) {
        // Without a token, only flowSeed is updated and no credentials are applied.
        if (UltralightManager.currentToken(ultralight) != null) {
            // Counters that pick the branch below.
            flowSeed = (flowStep + 59) % 128
            // With flowStep at its initial 1, (1 + 59) % 128 is 60, which is even, so
            // applyCredentials(true) runs.
            val result =
                if (flowSeed % 2 != 0) {
                    ultralight.applyCredentials(false)
                } else {
                    ultralight.applyCredentials(true)
                }
            if (!result) {
                val out = arrayOfNulls<Any?>(1)
                // The byte path is taken because useByteInput starts true, and the offset is 127
                // because Color.green(0) is 0.
                decodeString(byteArrayOf(), 127 - Color.green(0), null, null, out)
                DiagnosticLogger.logError((out[0] as String).intern(), "Failed to set credentials for Ultralight")
            }
        }
        // This runs whether or not a token was present.
        flowSeed = (flowStep + 57) % 128
    }

    /**
     * Puts into out[0] a string built from one input read last element first: each value is
     * shifted by offset (added for bytes, subtracted for chars and ints), used as an index into
     * the table, and the key is subtracted from the char found there.
     */
    private fun decodeString(
        bytes: ByteArray,
        offset: Int,
        ints: IntArray?,
        chars: CharArray?,
        out: Array<Any?>
    ) {
        // Holds the loop index and length; in the byte and char paths, only the reflective call
        // that receives it moves index forward, so those loops end only once that call has brought
        // index to length.
        val state = DecodeState()

        var table = charTable
        // charTable starts as an empty array, so this loop runs zero times and only decodeStep
        // changes: (0 + 41) % 128 gives 41.
        if (table != null) {
            val length = table.size
            val decoded = CharArray(length)
            var index = 0
            while (index < length) {
                val c0 = table[index]
                decoded[index] = try {
                    val args = arrayOf<Any?>(
                        c0.code
                    )
                    // The method is resolved and cached only on the first call, and later calls
                    // reuse the cached Method.
                    var method = ReflectionCache.methods.get(1158424272)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 9,
                            (-16777216 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeName(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1158424272, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    // Rethrows the cause of a reflective failure, such as the target's own
                    // exception, rather than its wrapper.
                    throw t.cause ?: t
                }
                index++
            }
            decodeStep = (decodeSeed + 41) % 128
            table = decoded
        }

        // The key is the Int returned by a reflected static method given keySeed, and it is
        // resolved once and cached.
        val key =
            try {
                val args = arrayOf<Any?>(
                    keySeed
                )
                var method = ReflectionCache.methods.get(1072655983)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (ReflectionCache.loadClass(
                        5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        Drawable.resolveOpacity(0, 0),
                        (628 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1072655983, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        if (useByteInput) {
            val step = decodeStep + 123
            decodeSeed = step % 128
            state.length = bytes.size
            val decoded = CharArray(state.length)
            // With decodeStep at 41, step is 164, which is even, so decoding starts at index 0 and
            // decodeSeed becomes 164 % 128 = 36. An odd step would start at 1 and leave decoded[0]
            // unwritten.
            state.index = if (step % 2 != 0) 1 else 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(
                        state,
                        state
                    )
                    // The char path caches its lookup under this same key, so whichever path runs
                    // first fills it for both.
                    var method = ReflectionCache.methods.get(716596504)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5,
                            ExpandableListView.getPackedPositionChild(0L) + 11,
                            KeyEvent.getDeadChar(0, 0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(716596504, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            out[0] = String(decoded)
            return
        }
        if (useCharInput) {
            // Reached only when useByteInput is false, and chars must then be non-null.
            state.length = chars!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(
                        state,
                        state
                    )
                    var method = ReflectionCache.methods.get(716596504)
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(
                            5 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                            10 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(716596504, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            out[0] = String(decoded)
            return
        }
        // Reached only when both flags are false; ints must then be non-null, and this loop
        // advances its own index.
        state.length = ints!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            decodeSeed = (decodeStep + 61) % 128
            decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
            state.index++
        }
        out[0] = String(decoded)
    }

    /**
     * Builds a string of 1 - 3 * lengthKey chars. The first code is 112 - 3 * startKey, and each
     * later code adds the next source byte, read from index 4 + 4 * offsetKey onward. Both callers
     * pass lengthKey 0, so the result is one char and source is never read.
     */
    private fun decodeName(lengthKey: Int, startKey: Byte, offsetKey: Int, out: Array<Any?>) {
        val source = nameBytes
        var value = 112 - startKey * 3
        val length = 1 - lengthKey * 3
        var position = offsetKey * 4 + 4
        val result = ByteArray(length)
        val last = length - 1
        var index = 0
        if (source == null) {
            value = last + position
            position++
        }
        while (true) {
            result[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                // Masking with 0xff maps each stored byte to a char from 0 to 255, not to a
                // sign-extended value.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            val b = source[position]
            position++
            index = next
            // value is an Int, but only its low 8 bits are stored, so sums past a byte's range
            // wrap.
            value = b + value
        }
    }
}
