// The protection log's filter button icon (ProtectionLogFragment's app bar action).
@file:JvmName("ProtectionLogIcons")

package app.core

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

val filterButtonIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.remote_message_filter_icon), contentDescription = null)
}
