/*
 * Renews authentication through the scan manager and acts on the result. On success it logs, and
 * if the stored error is recoverable it resets an active scan or updates the status of an inactive
 * manager. On failure it logs a warning and, while the manager is active, schedules a scan through
 * ScanStatusObserver with the pair's first value. Both log tags are built at run time by
 * decodeString, which reads decodeChars and calls methods looked up by reflection and cached in
 * DynamicLoader.methodCache. Those method names come from decodeStringFromTable, and both helpers
 * return their string through slot 0 of a one-element array.
 */
package app.core

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Renews the credentials, logs the outcome and then updates or reschedules work on the scan manager.
 */
internal class CredentialRenewalCoroutine(
    private val scanManager: VirusScanManager,
    private val pair: Pair<Long, ScanErrorData>
) {
    /**
     * Branches on the boolean from authenticate(true). Each branch builds its own log tag before
     * logging, and only the failure branch can schedule a new scan.
     */
    suspend fun renew() {
        if (scanManager.ultralightManager.authenticate(true)) {
            // The key, length and offset passed to decodeString are computed from platform calls
            // at run time rather than written as constants.
            val `field`: Char = (java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) - 1).toChar()
            val tmpVar: Int = View.combineMeasuredStates(0, 0) + 9
            val fieldNew: Int = ViewConfiguration.getScrollDefaultDelay() shr 16
            val decoded: Array<Any?> = arrayOfNulls<Any>(1)
            decodeString(`field`, tmpVar, fieldNew, decoded)
            DiagnosticLogger.info((decoded[0] as String).intern(), "CCR authentication renewed, credentials set")
            // Recovery runs only when the error carried in the pair is recoverable; otherwise a
            // successful renewal just logs.
            if (pair.second.isRecoverable) {
                if (scanManager.isActive) {
                    scanManager.resetScan()
                } else {
                    scanManager.updateStatus(false)
                }
            }
        } else {
            val `field`: Char = View.resolveSizeAndState(0, 0, 0).toChar()
            val tmpVar: Int = 9 - TextUtils.indexOf("", "", 0)
            val fieldNew: Long = ExpandableListView.getPackedPositionForGroup(0)
            val higherOneVar: Int = java.lang.Long.signum(fieldNew)
            val decoded: Array<Any?> = arrayOfNulls<Any>(1)
            decodeString(`field`, tmpVar, higherOneVar, decoded)
            DiagnosticLogger.warn((decoded[0] as String).intern(), "Failed to set credentials")
            // Rescheduling happens only while the manager is active, so an inactive manager gets
            // no follow-up after a failed renewal.
            if (scanManager.isActive) {
                ScanStatusObserver.scheduleScan(scanManager.scanController, pair.first, 3, false, 4, null)
            }
        }
    }

    companion object {
        private val decodeTable: ByteArray = ByteArray(0)
        private val decodeSeed = 109

        /**
         * Source characters for decodeString, which reads length entries starting at offset, so
         * offset + length must not exceed this array's size.
         */
        private var decodeChars: CharArray = CharArray(0)
        /**
         * Passed unchanged as the third argument of the per-character transform in decodeString.
         */
        private var decodeKey: Long = 1688836871388439854L
    }

    /**
     * Decodes [length] characters of [decodeChars] starting at [offset] through reflectively loaded
     * helpers and stores the result in `out[0]`.
     */
    private fun decodeString(
        key: Char,
        length: Int,
        offset: Int,
        out: Array<Any?>
    ) {
        // A mutable holder is used so the reflectively invoked increment method can advance it;
        // both loops rely on that call to terminate.
        val counter = Counter()
        // Holds one transformed long per output character; the first loop fills it and the second
        // narrows each entry to a char.
        val values = LongArray(length)
        counter.value = 0
        while (counter.value < length) {
            val index = counter.value
            val encoded = decodeChars[offset + counter.value]

            // Maps the encoded character to a numeric value
            val mapped: Long = try {
                // The mapping method is resolved once and stored under a fixed cache key, so later
                // characters and later calls skip class loading.
                var method = DynamicLoader.methodCache[1157113468]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val loaded = DynamicLoader.loadClass(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4,
                        (KeyEvent.getMaxKeyCode() shr 16) + 10,
                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                    ) as Class<*>
                    val b: Byte = -1
                    val b1: Byte = (b + 1).toByte()
                    val name: Array<Any?> = arrayOfNulls<Any>(1)
                    decodeStringFromTable(b.toInt(), b1.toShort(), b1.toInt(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.java)
                    DynamicLoader.methodCache.put(1157113468, method)
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so rethrowing the
                // cause surfaces the original error instead of the wrapper.
                throw e.cause ?: e
            }

            // Combines the mapped value with its position, the decode key and the character key
            val position: Long = counter.value.toLong()
            val keyValue: Long = decodeKey
            // The result depends on the mapped code, the character's index, decodeKey and the key
            // char, so equal source characters can decode differently at different positions.
            val transformed: Long = try {
                var method = DynamicLoader.methodCache[-825291424]
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val elapsedRealtime1 = SystemClock.elapsedRealtime()
                    method = (DynamicLoader.loadClass(
                        java.lang.Long.signum(elapsedRealtime) + 4,
                        java.lang.Long.signum(elapsedRealtime1) - 1,
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 628).toChar()
                    ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    DynamicLoader.methodCache.put(-825291424, method)
                }
                (method as Method).invoke(null, mapped, position, keyValue, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[index] = transformed

            // Advances the counter
            try {
                // This cache key is shared with the increment in the second loop, so whichever
                // loop loads the method first supplies it to both.
                var method = DynamicLoader.methodCache[384900017]
                if (method == null) {
                    val loaded = DynamicLoader.loadClass(
                        (android.os.Process.myTid() shr 22) + 5,
                        15 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        TextUtils.getOffsetAfter("", 0).toChar()
                    ) as Class<*>
                    val b: Byte = -1
                    val b1: Byte = (-b).toByte()
                    val name: Array<Any?> = arrayOfNulls<Any>(1)
                    decodeStringFromTable(b.toInt(), b1.toShort(), (b1 - 1).toByte().toInt(), name)
                    method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DynamicLoader.methodCache.put(384900017, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val chars = CharArray(length)
        counter.value = 0
        while (counter.value < length) {
            // toInt().toChar() keeps only the low 16 bits of each long, which become the UTF-16
            // code unit.
            chars[counter.value] = values[counter.value].toInt().toChar()

            // Advances the counter
            try {
                var method = DynamicLoader.methodCache[384900017]
                if (method == null) {
                    val loaded = DynamicLoader.loadClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 6,
                        java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 14,
                        Color.green(0).toChar()
                    ) as Class<*>
                    val b: Byte = -1
                    val b1: Byte = (-b).toByte()
                    val name: Array<Any?> = arrayOfNulls<Any>(1)
                    decodeStringFromTable(b.toInt(), b1.toShort(), (b1 - 1).toByte().toInt(), name)
                    method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DynamicLoader.methodCache.put(384900017, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The caller reads this slot, casts it to String and interns it.
        out[0] = String(chars)
    }

    /**
     * Builds a string from [decodeTable], starting at [start] and seeded by [seed]; the number of
     * characters follows from [count].
     */
    private fun decodeStringFromTable(
        start: Int,
        seed: Short,
        count: Int,
        out: Array<Any?>
    ) {
        // Index starts four past start and advances once per byte, so the table byte subtracted
        // after byte k is table[start + 5 + k].
        var index = start + 4
        val table = decodeTable
        // The first byte is seed * 7 + 65 truncated to a byte; each later byte subtracts the next
        // table byte from this running Int.
        var value = seed * 7 + 65
        // Size is 1 - 4 * count, so count must be zero or negative: count 0 yields one byte, count
        // -1 yields five, and a positive count makes ByteArray throw.
        val size = 1 - count * 4
        val bytes = ByteArray(size)
        var position = -1
        val last = size - 1
        if (table == null) {
            value += -last
            position = -1
        }
        while (true) {
            position++
            bytes[position] = value.toByte()
            // The loop stops as soon as the byte at index last is written, so no table byte is
            // read after the final character.
            index++
            if (position == last) {
                // Each byte becomes the character with the same low byte
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += -table[index]
        }
    }

}
