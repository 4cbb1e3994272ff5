/*
 * Reports fine-location access as ALLOWED or DENIED from the runtime permission grant. It also
 * exposes the permission, a 60-second timeout and a storage key to the inherited
 * StatusEventHandler.
 */
package app.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class LocationPermission : StatusEventHandler() {
    private val context: Context by serviceLocator()

    override fun currentStatus(): AccessStatus {
        return accessStatus()
    }

    override val permission: String = Manifest.permission.ACCESS_FINE_LOCATION
    override val timeoutMillis: Long = 60_000L
    override val key: String = "location_permission"

    private fun accessStatus(): AccessStatus {
        return if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            AccessStatus.ALLOWED
        } else {
            AccessStatus.DENIED
        }
    }
}
