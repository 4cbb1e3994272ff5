// The notice on the privacy screen's card (PrivacyViewKt) while the subscription is not active:
// expired or suspended, with the renew action when the user may take it.
@file:JvmName("RestrictionNoticeKt")

package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

@Composable
fun RestrictionNotice(visible: Boolean, suspended: Boolean, showActions: Boolean, onAction: () -> Unit = {}) {
    if (!visible) return
    Column(Modifier.fillMaxWidth().testTag("privacy_restrictionnotice"), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(if (suspended) R.string.usFooterBar_suspendedText else R.string.usFooterBar_expiredText),
            textAlign = TextAlign.Center)
        if (showActions) {
            TextButton(onClick = onAction) { Text(stringResource(R.string.usFooterBar_renewButtonText)) }
        }
    }
}
