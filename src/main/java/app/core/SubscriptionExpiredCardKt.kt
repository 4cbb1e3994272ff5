@file:JvmName("SubscriptionExpiredCardKt")

package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The card that tells that the subscription has expired or is suspended: a title, an optional
 * subtitle and, when a button text is given, a button that runs onClick.
 */
@Composable
fun SubscriptionExpiredCard(title: String, subtitle: String?, buttonText: String?, onClick: () -> Unit = {}) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), elevation = 2.dp) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, style = MaterialTheme.typography.subtitle1)
            if (subtitle != null) {
                Text(text = subtitle, style = MaterialTheme.typography.body2, modifier = Modifier.padding(top = 4.dp))
            }
            if (buttonText != null) {
                TextButton(onClick = onClick, modifier = Modifier.padding(top = 8.dp)) {
                    Text(text = buttonText)
                }
            }
        }
    }
}
