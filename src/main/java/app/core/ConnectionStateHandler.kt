/*
 * Keeps the privacy manager's activity flags in step with VPN connection state changes.
 * handleState first decodes a log tag through the private decrypt routine, then branches on the
 * state. DISCONNECTED clears the active flags, and states other than CONNECTED, CONNECTING and
 * NO_NETWORK leave everything unchanged. Those three mark the session active and record that VPN
 * permission was granted, and CONNECTED also clears the stored error. The decrypt routine loads
 * its helper methods reflectively and keeps them in ReflectionCache, so each lookup runs only once
 * per process.
 */
package app.core

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

class ConnectionStateHandler(
    private val privacyManager: PrivacyManager,
    private val result: Outcome<out VpnConnectionState>
) : (VpnConnectionState) -> Unit {
    /**
     * Lets an instance be passed wherever a (VpnConnectionState) -> Unit callback is expected.
     */
    override fun invoke(vpnConnectionState: VpnConnectionState) {
        handleState(vpnConnectionState)
    }

    fun handleState(vpnConnectionState: VpnConnectionState) {
        // One-slot output array; decrypt stores its decoded String in out[0].
        val out = arrayOfNulls<Any>(1)
        decrypt(
            charArrayOf(),
            Color.red(0),
            charArrayOf(),
            (KeyEvent.getModifierMetaStateMask().toByte() + 10911).toChar(),
            charArrayOf(),
            out
        )
        // Interning makes repeated calls share a single String instance for the tag.
        val tag = (out[0] as String).intern()

        // CONNECTED, CONNECTING and NO_NETWORK do nothing here and fall through to the activation
        // steps below. Every other branch returns early.
        when (vpnConnectionState) {
            VpnConnectionState.CONNECTED,
            VpnConnectionState.CONNECTING,
            VpnConnectionState.NO_NETWORK -> {}
            VpnConnectionState.DISCONNECTED -> {
                DiagnosticLogger.debug(tag, "connectionStatus: $result -> isForegroundServiceActive set false")
                // The check is != false, so a null value is also overwritten with false.
                if (privacyManager.isActive.read() != false) {
                    DiagnosticLogger.debug(tag, "Posting isActive false")
                    privacyManager.isActive.read(false)
                    // On disconnect the user-initiated preference is reset together with isActive.
                    privacyManager.prefs().setUserInitiated(false)
                }
                // Set to false on every disconnect, even when isActive was already false.
                privacyManager.isForegroundServiceActive.read(false)
                return
            }
            else -> {
                DiagnosticLogger.debug(tag, "connectionStatus: $result -> isForegroundServiceActive not changed")
                return
            }
        }

        // Only a full connection clears the error. CONNECTING and NO_NETWORK still run the
        // activation steps that follow.
        if (vpnConnectionState == VpnConnectionState.CONNECTED) {
            DiagnosticLogger.debug(tag, "Successfully connected, lets clear error.")
            // Clears the error held by liveState, cast to Subscription, with a null second
            // argument.
            clear(privacyManager.liveState() as Subscription, null)
            val cert = privacyManager.certificates().clientCertificate()
            DiagnosticLogger.debugDetailed(tag, "client certificate = $cert", true)
        }

        // As with the disconnect branch, null counts as not active, so true is posted.
        if (privacyManager.isActive.read() != true) {
            // The permission preference is recorded before isActive flips to true.
            privacyManager.prefs().setVpnPermissionPreviouslyGranted(true)
            DiagnosticLogger.debug(tag, "Posting isActive true")
            privacyManager.isActive.read(true)
        }

        DiagnosticLogger.debug(tag, "connectionStatus: $result -> isForegroundServiceActive set true")
        // Reached for CONNECTED, CONNECTING and NO_NETWORK.
        privacyManager.isForegroundServiceActive.read(true)
    }

    /**
     * Each KEY_* constant is XORed with the same 64-bit mask before it is folded into the
     * per-character XOR, so only the masked results affect the output.
     */
    private companion object {
        private const val KEY_CHAR = '\uda61'
        private const val KEY_LONG = -9177873341425500561L
        private const val KEY_INT = 718002785

        // Character stream cipher; its helper methods are resolved reflectively and cached by id.
        private fun decrypt(
            data: CharArray,
            shift: Int,
            key: CharArray,
            seed: Char,
            table: CharArray,
            out: Array<Any?>
        ) {
            // Carries the running index and current character, which the reflective helpers read
            // and update.
            val state = CipherState()
            // The key and table are copied, so the caller's arrays are never modified.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // The seed changes only the first key character, and the shift changes only the third
            // table character.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val decoded = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val first = try {
                    // Each helper Method is cached under a fixed integer id, so the class load and
                    // getMethod run only the first time.
                    var method = ReflectionCache.methods.get(1349032033)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            20 - Color.blue(0),
                            (45072 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(1349032033, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions, so the underlying cause is rethrown when
                    // one exists.
                    throw e.cause ?: e
                }

                val second = try {
                    var method = ReflectionCache.methods.get(1983084772)
                    if (method == null) {
                        val classIndex = -16777211 - Color.rgb(0, 0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 19,
                            (45071 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(1983084772, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key is indexed modulo 4, so only its first four characters are used here.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methods.get(1959202370)
                    if (method == null) {
                        val classIndex = (ViewConfiguration.getEdgeSlop() shr 16) + 5
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 20,
                            (45120 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1959202370, method)
                    }
                    (method as Method).invoke(null, state, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The second helper's result is used as an index into both the key and table
                // copies.
                val mixedKey2 = keyCopy[second].code * 32718
                val tableChar2 = tableCopy[first]
                val nextChar = try {
                    var method = ReflectionCache.methods.get(-1868781490)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4,
                            android.os.Process.myTid() shr 22,
                            (View.combineMeasuredStates(0, 0) + 628).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1868781490, method)
                    }
                    (method as Method).invoke(null, mixedKey2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back into the copies makes each decoded character depend on the ones
                // before it.
                tableCopy[second] = nextChar
                keyCopy[second] = state.current
                val index = state.index
                val dataChar = data[state.index]
                // The output character is the updated key character XORed with the data character
                // and the three masked constants, then narrowed to a Char.
                decoded[index] = ((keyCopy[second].code xor dataChar.code).toLong()
                        xor (KEY_LONG xor 0xa8afa2e2acbda61L)
                        xor (KEY_INT.toLong() xor 0xa8afa2e2acbda61L).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor 0xa8afa2e2acbda61L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The index lives in state, so the helpers see the same position as this loop.
                state.index++
            }
            // Decoded characters are returned through out[0] rather than as a return value.
            out[0] = String(decoded)
        }
    }
}
