/*
 * Forwards each item from a reactive stream, cast to a Result of ConnectionState, to
 * dispatchResult together with a ScanInitializer bound to the outer VirusScanManager, an error
 * logger and an empty action, after logging it under a tag from decodeString. onError hands a
 * fixed message to fail and does not pass on the throwable, and onComplete only updates counters.
 * The companion holds counters shared by every instance; each callback advances them modulo 128,
 * and their parity picks a branch. decodeString builds its output through static methods resolved
 * by reflection and cached in ReflectionCache.methodCache under fixed keys, with unpackName
 * supplying method names from PAYLOAD_BYTES.
 */
package app.core

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class ForwardingSubscriber(private val outer : VirusScanManager) : BaseObserver<Any>() {

    /**
     * Both parity branches call handleResult with the same cast; a value that is not a Result
     * throws ClassCastException here, while the ConnectionState type argument is erased and goes
     * unchecked.
     */
    override fun onNext(value: Any) {
        // Adding a constant and taking the remainder mod 128 keeps counterB in 0..127; for
        // example, counterA 0 gives 93, so counterB becomes 93 and the odd branch runs.
        val i = counterA + 93
        counterB = i % 128
        if (i % 2 == 0) {
            handleResult(value as Result<out ConnectionState>)
            val length = (null as Array<Any>?)!!.size
        } else {
            handleResult(value as Result<out ConnectionState>)
        }
    }

    fun handleResult(result: Result<out ConnectionState>) {
        // A one-slot array receives decodeString's output through its out parameter.
        val tag = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), 127 - (ViewConfiguration.getJumpTapTimeout() shr 16), null, null, tag)
        // The cast needs decodeString to have filled slot 0; every path that returns normally
        // writes out[0], and intern returns the pooled instance of the string.
        DiagnosticLogger.log((tag[0] as String).intern(), "onNext $result")
        // ScanInitializer gets both the outer manager and this subscriber, so any work it starts
        // can refer back to either.
        dispatchResult(result,
            ScanInitializer(outer, this),
            ErrorLogger.INSTANCE,
            EmptyAction.INSTANCE
        )
        val next = counterB + 105
        counterA = next % 128
        if (next % 2 != 0) {
            val fault = 53 / 0
        }
    }

    /**
     * The incoming throwable is dropped; both branches only call fail with the same message.
     */
    override fun onError(e: Throwable) {
        val i = counterB + 19
        counterA = i % 128
        if (i % 2 != 0) {
            fail("Do not use")
            val fault = 64 / 0
        }
        else {
            fail("Do not use")
        }
    }

    /**
     * Only counterB is updated here.
     */
    override fun onComplete() {
        val next = counterA + 89
        counterB = next % 128
        if (next % 2 != 0) return
        val fault = 56 / 0
    }
    companion object {
        /**
         * Shared by all instances and read and written without locking; only the low 7 bits
         * survive each update.
         */
        private var counterA = 0
        private var counterB = 1
        private var flagA = true

        /**
         * Starts non-null but empty, so decodeString's remap loop runs zero times and leaves an
         * empty table; any later lookup into it then throws ArrayIndexOutOfBoundsException.
         */
        private var charTable: CharArray? = CharArray(0)
        private var flagB = true

        private var cursorA = 0
        private var cursorB = 1
        /**
         * Passed to a reflectively resolved method whose Int result is subtracted from every
         * output char.
         */
        private var seedValue = -364830085

        /**
         * unpackName reads its per-character deltas from this array.
         */
        val PAYLOAD_BYTES: ByteArray = byteArrayOf()

        const val PAYLOAD_LENGTH: Int = 148


        // Decodes an obfuscated string into out[0]; helper methods are resolved reflectively and cached.
        private fun decodeString(bs: ByteArray, i: Int, ints: IntArray?, chars: CharArray?, out: Array<Any?>) {
            // Carries length and pos for the decode loops; in the byte and char loops only the
            // reflective call receives state, so that call must advance pos or the loop never
            // ends.
            val state = DecodeState5()
            var cs: CharArray? = charTable
            // Each table char is mapped through a static method taking an Int and returning Char;
            // both parity branches use cache key 1158424272, so whichever branch resolves it first
            // serves all later calls.
            if (cs != null) {
                cursorB = (cursorA + 93) % 128
                val rawChars = CharArray(cs.size)
                for (index in rawChars.indices) {
                    val nextIdx1 = cursorB + 13
                    cursorA = nextIdx1 % 128
                    if (nextIdx1 % 2 != 0) {
                        rawChars[index] = try {
                            var method = ReflectionCache.methodCache[1158424272]
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val type = ReflectionCache.loadClass(
                                    5 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 10,
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                                ) as Class<*>
                                // Static lookup by a name built by unpackName, with one primitive
                                // int parameter; invoke receives null as its target.
                                method = type.getMethod(unpackName(1, 0, 0), Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1158424272] = method
                            }
                            (method as Method).invoke(null, cs[index].code) as Char
                        } catch (e: Throwable) {
                            // Unwrapping the cause lets callers see the exception thrown inside
                            // the invoked method instead of InvocationTargetException.
                            throw e.cause ?: e
                        }
                    } else {
                        rawChars[index] = try {
                            var method = ReflectionCache.methodCache[1158424272]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    5 - Drawable.resolveOpacity(0, 0),
                                    9 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                                ) as Class<*>
                                method = type.getMethod(unpackName(1, 0, 0), Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1158424272] = method
                            }
                            (method as Method).invoke(null, cs[index].code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                cs = rawChars
            }
            // Resolved and computed once per call, then applied to every output char.
            val intValue: Int = try {
                var method = ReflectionCache.methodCache[1072655983]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        6 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
                        (628 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1072655983] = method
                }
                (method as Method).invoke(null, seedValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Three input modes are tried in order: bytes when flagA is set, chars when flagB is
            // set, otherwise ints; in each, output position p reads input element length-1-p, so a
            // 3-element input puts element 2 first.
            if (flagA) {
                state.length = bs.size
                val rawChars = CharArray(state.length)
                state.pos = 0
                while (state.pos < state.length) {
                    // The offset i is added to the signed byte, so it must shift negative bytes
                    // into the table's index range.
                    rawChars[state.pos] = (cs!![bs[state.length - 1 - state.pos].toInt() + i].code - intValue).toChar()
                    try {
                        var method = ReflectionCache.methodCache[716596504]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val classArg = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5
                            val lengthArg = (ViewConfiguration.getJumpTapTimeout() shr 16) + 10
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val type = ReflectionCache.loadClass(classArg, lengthArg,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar()
                            ) as Class<*>
                            method = type.getMethod(unpackName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[716596504] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(rawChars)
                return
            }
            // The char mode requires chars to be non-null, and ints mode requires ints, or !!
            // throws NullPointerException.
            if (flagB) {
                val nextIdx = cursorA + 1
                cursorB = nextIdx % 128
                val rawChars: CharArray
                // Both parity branches do the same setup; only cursorB changes.
                if (nextIdx % 2 != 0) {
                    state.length = chars!!.size
                    rawChars = CharArray(state.length)
                    state.pos = 0
                } else {
                    state.length = chars!!.size
                    rawChars = CharArray(state.length)
                    state.pos = 0
                }
                while (state.pos < state.length) {
                    // Here i is subtracted from the char code instead of being added.
                    rawChars[state.pos] = (cs!![chars[state.length - 1 - state.pos].code - i].code - intValue).toChar()
                    try {
                        var method = ReflectionCache.methodCache[716596504]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionCache.loadClass(
                                6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                MotionEvent.axisFromString("") + 11,
                                View.MeasureSpec.getMode(0).toChar()
                            ) as Class<*>
                            method = type.getMethod(unpackName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[716596504] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(rawChars)
                return
            }
            state.length = ints!!.size
            val rawChars = CharArray(state.length)
            state.pos = 0
            // This loop advances pos itself instead of using the reflective step.
            while (state.pos < state.length) {
                rawChars[state.pos] = (cs!![ints[state.length - 1 - state.pos] - i].code - intValue).toChar()
                state.pos++
            }
            out[0] = String(rawChars)
        }


        /**
         * Builds a string of verification*3+1 chars, each char holding one byte with its high bits
         * cleared; the first byte is 112 - offset*3, and each next byte subtracts
         * PAYLOAD_BYTES[currentKey] from the running key, with currentKey starting at
         * initialKey*4+4.
         */
        private fun unpackName(
            offset: Int, initialKey: Byte, verification: Int): String {
            val payload: ByteArray = PAYLOAD_BYTES
            val resultLength: Int = verification * 3 + 1
            var currentKey = initialKey * 4 + 4
            var key = 112 - offset * 3
            val resultBytes = ByteArray(resultLength)
            var i = 0
            var index: Int
            if (payload == null) {
                val nextKey = currentKey + 1
                key += -currentKey
                currentKey = nextKey
            }
            while (true) {
                index = i + 1
                resultBytes[i] = key.toByte()
                // With verification 0 the length is 1, so the method returns after storing the
                // starting key and never reads the payload.
                if (index == resultLength) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(resultLength) { (resultBytes[it].toInt() and 0xFF).toChar() })
                }
                // Reads resultLength-1 consecutive payload bytes starting at initialKey*4+4; that
                // range must lie inside PAYLOAD_BYTES or indexing throws.
                val delta: Byte = payload[currentKey]
                currentKey += 1
                key += -delta
                i = index
            }
        }

    }
}
