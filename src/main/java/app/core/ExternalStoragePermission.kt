/*
 * Reports whether the app may access shared storage, and gives the inherited StatusEventHandler a
 * 4-second timeout and a storage key. From Android R the answer comes from the all-files-access
 * check. Below R it checks the WRITE_EXTERNAL_STORAGE runtime grant instead.
 */
package app.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

class ExternalStoragePermission : StatusEventHandler() {
    private val context: Context by serviceLocator()

    override fun currentStatus(): AccessStatus {
        return accessStatus()
    }

    /**
     * On R and above this permission string is never checked for the status, though the base class
     * still receives it.
     */
    override val permission: String = Manifest.permission.WRITE_EXTERNAL_STORAGE
    override val timeoutMillis: Long = 4_000L
    override val key: String = "file_access_permission"

    private fun accessStatus(): AccessStatus {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hasAllFilesAccess()
        } else {
            legacyAccessStatus()
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun hasAllFilesAccess(): AccessStatus {
        return if (Environment.isExternalStorageManager()) {
            AccessStatus.ALLOWED
        } else {
            AccessStatus.DENIED
        }
    }

    private fun legacyAccessStatus(): AccessStatus {
        return if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            AccessStatus.ALLOWED
        } else {
            AccessStatus.DENIED
        }
    }
}
