package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * A list row: leading content, then a column with the optional overline, the title, the optional
 * supporting content and the optional description, then the optional trailing content; the whole
 * row is clickable when onClick is given. Written from its callers: the remote messages list (named
 * arguments), the infected file rows, the scan history rows and the scan result headers (positional,
 * from Java). descriptionColor is a Color as Java passes it (boxed), or null for the theme's colour.
 */
@Composable
fun AppListItem(
    leadingContent: @Composable () -> Unit,
    title: String,
    overlineContent: (@Composable () -> Unit)? = null,
    description: String? = null,
    descriptionColor: Any? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    testTag: String = "",
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: (() -> Unit)? = null,
) {
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Row(
        modifier = Modifier.fillMaxWidth().then(clickModifier).padding(contentPadding).testTag(testTag),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingContent()
        Column(modifier = Modifier.weight(1f)) {
            overlineContent?.invoke()
            Text(text = title, style = MaterialTheme.typography.subtitle1)
            supportingContent?.invoke()
            if (description != null) {
                Text(
                    text = description,
                    style = MaterialTheme.typography.body2,
                    color = (descriptionColor as? Color) ?: Color.Unspecified,
                )
            }
        }
        trailingContent?.invoke()
    }
}
