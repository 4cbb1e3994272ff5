/*
 * Tracks whether the app may post notifications as an AccessStatus for the StateReceiver base,
 * stored under "push_notifications_permission". The one-argument statusFor polls
 * NotificationManager.areNotificationsEnabled. The two-argument form reads the blocked flag
 * carried by an app block state broadcast. Every change is reported to SettingsRouter, and
 * statuses are stored by their value string and read back through AccessStatus.fromValue.
 */
package app.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

class PushNotificationsPermission : StateReceiver<AccessStatus>() {
    private val settingsRouter: SettingsRouter by serviceLocator()

    override fun statusFor(context: Context?): AccessStatus {
        return readStatus(context)
    }

    override fun deserialize(value: String): AccessStatus {
        return AccessStatus.Companion.fromValue(value)
    }

    override fun key(): String {
        return "push_notifications_permission"
    }

    override fun statusFor(context: Context?, intent: Intent?): AccessStatus {
        return readStatus(context, intent)
    }

    override fun serialize(status: AccessStatus): String {
        return status.value
    }

    // Block state broadcasts exist only from Android P; before that the status is stored as unknown
    override fun blockStateFilter(): IntentFilter? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            IntentFilter(NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED)
        } else {
            var filter: IntentFilter? = null
            // With no filter returned, no block state updates arrive, so UNKNOWN is reported here
            // instead.
            settingsRouter.reportStatus(key(), AccessStatus.UNKNOWN)
            filter
        }
    }

    override fun onChanged(status: AccessStatus) {
        settingsRouter.reportStatus(key(), status)
    }

    private fun readStatus(context: Context?, intent: Intent?): AccessStatus {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A missing intent or a missing extra counts as not blocked, so it maps to ALLOWED.
            val value = intent?.getBooleanExtra(
                NotificationManager.EXTRA_BLOCKED_STATE, false
            ) ?: false
            if (value) AccessStatus.DENIED else AccessStatus.ALLOWED
        } else {
            AccessStatus.UNKNOWN
        }
    }

    private fun readStatus(context: Context?): AccessStatus {
        val service =
            if (null != context) context.getSystemService(Context.NOTIFICATION_SERVICE) else null
        val manager = service as? NotificationManager
        // A null context, or a service that is not a NotificationManager, yields UNKNOWN.
        return if (null == manager) {
            AccessStatus.UNKNOWN
        } else if (manager.areNotificationsEnabled()) {
            AccessStatus.ALLOWED
        } else {
            AccessStatus.DENIED
        }
    }
}
