/*
 * Renders one row per message setting inside a column, each row pairing a checkbox with a title
 * looked up from the setting's type. Each checkbox keeps its own remembered checked value, seeded
 * from the setting's enabled flag. Toggles go through CheckedChangeHandler, which updates that row
 * value and then reports the type's ordinal and the new value to onChecked.
 */
package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ColumnScope.ActionListContent(
    messages: List<MessageSetting>?,
    checkedState: MutableState<Boolean>,
    onChecked: (Int, Boolean) -> Unit
) {
    // A null list renders no rows, the same as an empty one.
    messages?.forEach { message ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Re-created whenever the shared checked state changes
            val checkedCopy = remember(checkedState.value) {
                // Seeds from message.enabled, so any change to checkedState drops local toggles
                // and shows each setting's stored flag again.
                mutableStateOf(message.enabled)
            }
            // The handler writes the row's copy before calling onChecked, so the box redraws even
            // if the caller ignores the event.
            Checkbox(
                checked = checkedCopy.value,
                onCheckedChange = CheckedChangeHandler(checkedCopy, onChecked, message),
                modifier = Modifier.testTag("remote_action_messagefiltercheckicon"),
                colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colors.primary)
            )
            // Title text comes from StatusTextMapper.getTitleRes for the setting's type, not from
            // the message itself.
            Text(
                text = stringResource(StatusTextMapper.getTitleRes(message.type)),
                modifier = Modifier.testTag("remote_action_messagefilterchecktitle"),
                color = colorResource(id = R.color.action_list_content_color),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.body1
            )
        }
    }
}
