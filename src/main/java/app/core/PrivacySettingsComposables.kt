@file:JvmName("PrivacySettingsComposables")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The privacy settings screen (PrivacySettingsFragment): the browsing-protection and tracking-protection switches as
 * the settings screens' SettingsItem rows, then the row of the apps that bypass the VPN with their count (status),
 * titled as their screen is (SESSION_VPN_BYPASSING_TITLE).
 */
@Composable
fun PrivacySettingsScreen(
    checked: Boolean,
    otherChecked: Boolean,
    enabled: Boolean,
    otherEnabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onOtherCheckedChange: (Boolean) -> Unit,
    status: Int?,
    onAppsBypassingVpnClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.about_app_column))) {
        SettingsItemKt.SettingsItem(
            R.string.privacy_settings_browsing_protection_title, R.string.privacy_settings_browsing_protection_description,
            null, checked, enabled, onCheckedChange, null, "privacysettings_browsingprotection", currentComposer, 0, 0
        )
        SettingsItemKt.SettingsItem(
            R.string.privacy_settings_tracking_protection_title, R.string.privacy_settings_tracking_protection_description,
            null, otherChecked, otherEnabled, onOtherCheckedChange, null, "privacysettings_trackingprotection", currentComposer, 0, 0
        )
        val count = if (status != null && status != 0) " ($status)" else ""
        Text(
            text = stringResource(R.string.SESSION_VPN_BYPASSING_TITLE, count),
            modifier = Modifier.fillMaxWidth().clickable(onClick = onAppsBypassingVpnClick).padding(16.dp)
                .testTag("privacysettings_appsbypassingvpn")
        )
    }
}
