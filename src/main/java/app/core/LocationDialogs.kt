package app.core

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The location dialog of the permissions screen. PermissionsFragment shows it when its
 * LocationPermissionFlow asks to confirm that location access is skipped (the user pressed the
 * location row's skip button): onEnabledClicked runs on the confirm button, onDisabledClicked on
 * cancel. Dismissing it with back or an outside tap calls neither, as PermissionDialogs' dialog.
 */
object LocationDialogs {
    fun showSystemLocationDialog(
        fragment: BaseFragment,
        onEnabledClicked: () -> Unit,
        onDisabledClicked: () -> Unit,
    ) {
        val context = fragment.requireContext()
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.location_access)
            .setMessage(context.getString(R.string.app_needs_access_to_location, context.getString(R.string.app_name_short)))
            .setPositiveButton(R.string.alert_dialog_confirm) { _, _ -> onEnabledClicked() }
            .setNegativeButton(R.string.common_cancel) { _, _ -> onDisabledClicked() }
            .show()
    }
}
