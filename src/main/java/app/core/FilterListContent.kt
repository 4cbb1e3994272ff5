/*
 * Draws one row per category, each with a checkbox and a semibold title, and reports each tick to
 * onToggle with the ordinal of the category's kind. Each checkbox keeps its own state, which
 * starts from the category and is reset whenever the shared checked flag changes.
 */
package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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

internal class FilterListContent(
    private val categories: List<CheckedCategory>?,
    private val checked: MutableState<Boolean>,
    private val onToggle: (Int, Boolean) -> Unit
) {
    @Composable
    fun Content(scope: ColumnScope) {
        // A null list draws no rows, the same as an empty one.
        categories?.forEach { category ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Keyed on checked.value: changing that shared flag throws away local ticks and
                // reloads isEnabled(), while otherwise the user's last tick survives
                // recomposition.
                val iconChecked = remember(checked.value) { mutableStateOf(category.isEnabled()) }

                Checkbox(
                    checked = iconChecked.value,
                    onCheckedChange = { isChecked ->
                        iconChecked.value = isChecked
                        onToggle(category.kind().ordinal, isChecked)
                    },
                    modifier = Modifier.testTag("protectionview_logfiltercheckicon"),
                    colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colors.primary)
                )
                Text(
                    text = stringResource(id = resourceId(category.kind().name)),
                    modifier = Modifier.testTag("protectionview_logfilterchecktitle"),
                    color = colorResource(id = R.color.STR_TitleText),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}
