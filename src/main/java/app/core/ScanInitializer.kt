/*
 * Wires a scan service into several modules once a connection reaches the bound state, and builds
 * a log tag when that wiring fails. On STATE_BOUND, onStateChanged gets the manager from the scan
 * service, registers the status callback, attaches and connects it, hands it to the feature
 * module, refreshes extras and marks VirusScanManager ready. A RemoteException from these steps is
 * logged under a tag built by decodeString, and the forwarding subscriber is completed afterwards.
 * decodeString finds a character count and a start position through reflective methods cached in
 * ReflectionCache, then builds each character by adding a shifted, xored table entry to the
 * previous character.
 */
package app.core

import android.os.Process
import android.os.RemoteException
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telteno.ufo.IScanManager
import com.telteno.ufo.IScanStatusCallback
import java.lang.reflect.Method
import kotlin.math.sign

internal class ScanInitializer(
    private val virusScanManager: VirusScanManager,
    private val forwardingSubscriber: ForwardingSubscriber
) : Function1<UltralightManager.ConnectionState, Unit> {
    /**
     * Delegates so this object can be passed wherever a (ConnectionState) -> Unit listener is
     * expected.
     */
    override fun invoke(state: UltralightManager.ConnectionState) {
        onStateChanged(state)
    }

    fun onStateChanged(state: UltralightManager.ConnectionState) {
        // Any other state returns at once, so no module is touched and the subscriber is not
        // completed.
        if (state != UltralightManager.ConnectionState.STATE_BOUND) return
        try {
            // A null manager only skips callback registration; attach and setScanManager still
            // receive that null.
            val manager: IScanManager? = virusScanManager.scanService().getManager()
            manager?.registerScanStatusCallback(
                virusScanManager.statusCallback() as IScanStatusCallback
            )
            // The manager is attached before connect is called, so connect runs with the new
            // manager in place.
            virusScanManager.ultralight().attach(manager)
            virusScanManager.ultralight().connect(true, true)
            virusScanManager.feature().setScanManager(manager)
            virusScanManager.extras().update(true)
            // Reached only if every earlier call returned normally; exceptions other than
            // RemoteException propagate and skip onComplete below.
            virusScanManager.markReady()
        } catch (e: RemoteException) {
            val cpuTime = Process.getElapsedCpuTime()
            // The result is used only as the log tag; its arguments mix fixed numbers with values
            // from platform calls.
            val tag = decodeString(
                -1339808314 - cpuTime.sign,
                (-115 - (Process.myTid() shr 22)).toByte(),
                ExpandableListView.getPackedPositionChild(0L) - 78,
                TextUtils.getCapsMode("", 0, 0).toShort(),
                -2030988653 - TextUtils.indexOf("", "", 0, 0)
            )
            DiagnosticLogger.attach(tag.intern(), "failed to initialize modules", e)
        }
        // Runs after success or after a logged RemoteException alike.
        forwardingSubscriber.onComplete()
    }

    private companion object {
        /** 0xAC79FE27ADF355C0 as a signed long. */
        private const val XOR_KEY = -0x538601d8520caa40L

        val emptyBytes: ByteArray = byteArrayOf()

        val keyConstant: Int = 151

        val bytesTable: ByteArray? = byteArrayOf()

        /**
         * Which table supplies the characters depends on whether bytesTable is null; this table is
         * read only when it is.
         */
        val shortTable: ShortArray? = null

        val seedA: Int = -1376561778

        val seedB: Int = -500658181

        val seedC: Int = -721602450

        /** Decodes an obfuscated string from the lookup tables and seeds. */
        fun decodeString(start: Int, key: Byte, countSeed: Int, shift: Short, bound: Int): String {
            // Carries position, current, previous and index between this method and the reflective
            // call that produces the first character.
            val state = DecoderState()
            val builder = StringBuilder()
            var count: Int = try {
                // Method lookups are cached under fixed integer keys, so class loading and
                // getMethod run only on the first call for each key.
                var method = ReflectionCache.methodCache[-1474075412]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                        KeyEvent.normalizeMetaState(0) + 10,
                        ExpandableListView.getPackedPositionGroup(0L).toChar()
                    ) as Class<*>
                    method = cls.getMethod(
                        buildName(0, 0, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-1474075412] = method
                }
                (method as Method).invoke(null, countSeed, seedA) as Int
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from Method.invoke so the callee's own
                // exception reaches the caller.
                throw e.cause ?: e
            }
            // A count of -1 from the first call means the real length is read from a table
            // instead.
            val fromTable = count == -1
            if (fromTable) {
                var bytes = bytesTable
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        converted[j] = try {
                            var method = ReflectionCache.methodCache[1214431352]
                            if (method == null) {
                                val cpuTime = Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(
                                    6 - cpuTime.sign,
                                    5 - (ViewConfiguration.getTapTimeout() shr 16),
                                    TextUtils.getOffsetAfter("", 0).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1214431352] = method
                            }
                            (method as Method).invoke(null, bytes[j].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = converted
                }
                // The length is the xored entry truncated to a byte plus the decoded seedA,
                // truncated again; for example an entry of 10 plus a seed of 250 gives 260, which
                // becomes the byte 4.
                count = if (bytes != null) {
                    val index = try {
                        var method = ReflectionCache.methodCache[-1474075412]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cls = ReflectionCache.loadClass(
                                4 - Process.getGidForName(""),
                                (ViewConfiguration.getTouchSlop() shr 8) + 10,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                            ) as Class<*>
                            method = cls.getMethod(
                                buildName(0, 0, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-1474075412] = method
                        }
                        (method as Method).invoke(null, start, seedB) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((bytesTable!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (seedA.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![start + (seedB.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                            (seedA.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative count skips decoding and returns an empty string.
            if (count > 0) {
                // The start position depends on count, so longer strings begin further into the
                // table and are read backwards from there.
                state.position = start + count - 2 + (seedB.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
                val target = try {
                    var method = ReflectionCache.methodCache[-523812021]
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.loadClass(
                            6 - nanos.sign,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 16,
                            (TextUtils.indexOf("", '0', 0) + 1).toChar()
                        ) as Class<*>
                        method = cls.getMethod(
                            buildName(0, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-523812021] = method
                    }
                    (method as Method).invoke(null, state, bound, seedC, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // The reflective call is expected to set state.current to the first character; it
                // becomes the base for the next one.
                state.previous = state.current
                // The converted copy only decides whether the byte table is used.
                var bytes = bytesTable
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        converted[j] = (bytes[j].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = converted
                }
                // Only the null check on the converted copy matters; the loop below reads and xors
                // bytesTable itself.
                val useBytes = bytes != null
                state.index = 1
                // Each step reads one entry and moves position back by one; for example previous
                // 'A' (65), a truncated value plus shift of 3 and a key of 1 give 65 + (3 xor 1) =
                // 67, which is 'C'.
                while (state.index < count) {
                    if (useBytes) {
                        val value = (bytesTable!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            return builder.toString()
        }

        /** Builds a reflective method name from [emptyBytes]. */
        private fun buildName(offset: Short, half: Int, start: Short): String {
            // The output has half * 2 + 1 bytes; with half 0 the single byte start * 2 + 66 is
            // written and the method returns before emptyBytes is read.
            var index = 3 - offset * 4
            var value = start * 2 + 66
            val size = half * 2 + 1
            val source = emptyBytes
            val out = ByteArray(size)
            var pos = 0
            while (true) {
                index++
                out[pos++] = value.toByte()
                if (pos == size) {
                    // The hibyte constructor with 0 turns each byte into a char with a zero high
                    // byte, so no charset decoding takes place.
                    return java.lang.String(out, 0).toString()
                }
                value = -source[index] + value
            }
        }
    }
}
