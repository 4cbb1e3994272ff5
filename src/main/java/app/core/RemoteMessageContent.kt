/*
 * Row-scoped composable that delegates drawing one message in the given style to
 * RemoteMessageListRenderer.renderMessage.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.RemoteMessageContent(style: MessageStyle, message: Message2) {
    RemoteMessageListRenderer.renderMessage(style, message)
}
