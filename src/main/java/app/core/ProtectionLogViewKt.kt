/*
 * Renders a protection log screen in Compose: a paged list of log entries with a modal bottom
 * sheet for choosing which log types are shown and whether recording is on. ProtectionLogView owns
 * the sheet state, the coroutine scope and a remembered map of filter edits keyed by index, and
 * passes callbacks down to BottomSheetContent. BottomSheetContent writes edits into that map and
 * hides the sheet from Cancel or Save. The caller opens and closes the sheet through
 * showBottomSheet and receives the edit map on Save. The list hides entries whose type name,
 * ignoring case, matches an unchecked filter.
 */
@file:JvmName("ProtectionLogViewKt")

package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date

/**
 * Builds the filter sheet body. Apart from the per-row checkbox state, every edit is reported by
 * index into filters through onFilterChecked, and the parent decides what to keep. Cancel and Save
 * hide the sheet inside scope and only then report false through onSheetVisibilityChanged. Their
 * own callbacks run at once, before the hide animation ends.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun BottomSheetContent(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    filters: List<LogFilter>,
    onSheetVisibilityChanged: (Boolean) -> Unit,
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
    onFilterChecked: (Int, Boolean) -> Unit,
    onCancel: () -> Unit,
    onSelectChanged: (Boolean) -> Unit,
    onSave: () -> Unit
) {
    // testTagsAsResourceId exposes the testTag strings below as resource IDs, so UI automation
    // tools can find these nodes.
    Column(
        modifier = Modifier.fillMaxWidth().semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Flipped by the select/unselect all buttons so the filter list reads its state again
        val selectAllToggle = remember { mutableStateOf(false) }
        Text(
            text = stringResource(R.string.protection_log_view_bottom_sheet_content),
            modifier = Modifier
                .padding(dimensionResource(R.dimen.about_app_horizontal))
                .align(Alignment.Start)
                .testTag("protectionview_logfiltertitle"),
            color = colorResource(R.color.text_on_light),
            fontSize = 20.sp,
            fontFamily = primaryFontFamily
        )
        Row(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.about_app_horizontal), end = dimensionResource(R.dimen.about_app_horizontal))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.protection_log_view_bottom_sheet_content_3),
                modifier = Modifier.testTag("trafficprotection_recordtrackingtitle"),
                color = colorResource(R.color.action_list_content_color),
                lineHeight = 19.84.sp,
                style = MaterialTheme.typography.subtitle1
            )
            // The switch only reflects the checked argument; a tap calls onToggle, and the thumb
            // moves only once the caller passes back a new value.
            Switch(
                checked = checked,
                onCheckedChange = { onToggle(it) },
                modifier = Modifier.testTag("trafficprotection_recordswitchbutton"),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(R.color.accent_connected),
                    checkedTrackColor = colorResource(R.color.protection_log_view_checked_track_color)
                )
            )
        }
        Text(
            text = stringResource(R.string.protection_log_view_bottom_sheet_content_2),
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.about_app_horizontal),
                    end = dimensionResource(R.dimen.about_app_horizontal),
                    bottom = dimensionResource(R.dimen.about_app_horizontal)
                )
                .align(Alignment.Start)
                .testTag("protectionview_logfiltershowallcontent"),
            letterSpacing = 0.1.sp,
            lineHeight = 20.16.sp,
            style = MaterialTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.bypass_apps_padding_default)))
        LogFilterDivider()
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.bypass_apps_padding_default)))
        Row(
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(horizontal = dimensionResource(R.dimen.about_app_horizontal), vertical = dimensionResource(R.dimen.about_app_horizontal))
        ) {
            Text(
                text = stringResource(R.string.protection_log_view_bottom_sheet_content_4).uppercase(),
                modifier = Modifier.testTag("protectionview_logfiltershow"),
                color = colorResource(R.color.detections_card_description_color),
                fontSize = 11.sp,
                fontFamily = secondaryFontFamily
            )
            // The weighted spacer takes all spare width, pushing both links to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // Unselect all reports false to onSelectChanged, then false for each index. With three
            // filters that is (0,false), (1,false), (2,false). It then flips selectAllToggle so
            // every row rebuilds its checkbox state.
            ClickableText(
                text = AnnotatedString(stringResource(R.string.protection_log_view_clickable_text_4)),
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.about_app_horizontal))
                    .testTag("protectionview_logfilterunselect"),
                style = TextStyle(
                    color = colorResource(R.color.accent_connected),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = primaryFontFamily
                ),
                onClick = {
                    onSelectChanged(false)
                    filters.indices.forEach { onFilterChecked(it, false) }
                    selectAllToggle.value = !selectAllToggle.value
                }
            )
            // Mirror of Unselect all: reports true to onSelectChanged, then true for each index,
            // then flips selectAllToggle.
            ClickableText(
                text = AnnotatedString(stringResource(R.string.protection_log_view_clickable_text_3)),
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.about_app_horizontal))
                    .testTag("protectionview_logfilterseletall"),
                style = TextStyle(
                    color = colorResource(R.color.accent_connected),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = primaryFontFamily
                ),
                onClick = {
                    onSelectChanged(true)
                    filters.indices.forEach { onFilterChecked(it, true) }
                    selectAllToggle.value = !selectAllToggle.value
                }
            )
        }
        // weight with fill = false lets the list take at most the height left after the other
        // children, so the Cancel/Save row below stays on screen when there are many filters.
        LazyColumn(modifier = Modifier.weight(1f, fill = false).wrapContentHeight()) {
            // All filter rows sit in a single item, so they are composed together rather than one
            // by one as they scroll in.
            item {
                // Each row's state is keyed on selectAllToggle.value. When any of the four buttons
                // flips it, the row starts again from filter.checked as passed in. Between flips,
                // a tap changes only the local state and the reported edit. So after Select all,
                // the boxes show whatever filter.checked the caller now supplies.
                filters.forEachIndexed { index, filter ->
                    var filterChecked by remember(selectAllToggle.value) { mutableStateOf(filter.checked) }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = filterChecked,
                            onCheckedChange = {
                                filterChecked = it
                                onFilterChecked(index, it)
                            }
                        )
                        // The label is filter.type.name as it stands; the log list matches the
                        // same name lowercased.
                        Text(text = filter.type.name)
                    }
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(horizontal = dimensionResource(R.dimen.about_app_horizontal), vertical = dimensionResource(R.dimen.about_app_horizontal)),
            horizontalArrangement = Arrangement.End
        ) {
            // Cancel: the hide runs in a coroutine, while onCancel and the toggle flip run right
            // away. That clears the parent's edit map and resets each row to filter.checked.
            ClickableText(
                text = AnnotatedString(stringResource(R.string.protection_log_view_clickable_text)),
                modifier = Modifier
                    .padding(
                        top = dimensionResource(R.dimen.about_app_horizontal),
                        end = dimensionResource(R.dimen.about_app_horizontal),
                        bottom = dimensionResource(R.dimen.bypass_apps_padding_default)
                    )
                    .testTag("protectionview_logfiltercancel"),
                style = TextStyle(
                    color = colorResource(R.color.accent_connected),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = primaryFontFamily
                ),
                onClick = {
                    scope.launch {
                        // hide suspends until the animation ends. If that animation is
                        // interrupted, the coroutine is cancelled and the next line does not run.
                        sheetState.hide()
                        onSheetVisibilityChanged(false)
                    }
                    onCancel()
                    selectAllToggle.value = !selectAllToggle.value
                }
            )
            // Save hands over the edits through onSave before the sheet has finished hiding, then
            // resets the rows to filter.checked.
            ClickableText(
                text = AnnotatedString(stringResource(R.string.protection_log_view_clickable_text_2)),
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.about_app_horizontal),
                        top = dimensionResource(R.dimen.about_app_horizontal),
                        end = dimensionResource(R.dimen.about_app_horizontal),
                        bottom = dimensionResource(R.dimen.bypass_apps_padding_default)
                    )
                    .testTag("protectionview_logfiltersave"),
                style = TextStyle(
                    color = colorResource(R.color.accent_connected),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = primaryFontFamily
                ),
                onClick = {
                    scope.launch {
                        sheetState.hide()
                        onSheetVisibilityChanged(false)
                    }
                    onSave()
                    selectAllToggle.value = !selectAllToggle.value
                }
            )
        }
    }
}

/**
 * Screen entry point. logs, showBottomSheet and recordEnabled may be null. A null logs gives an
 * empty list, a null showBottomSheet makes no change to the sheet, and a null recordEnabled shows
 * the switch off.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ProtectionLogView(
    logs: LazyPagingItems<LogItem>?,
    filters: List<LogFilter>,
    showBottomSheet: Boolean?,
    recordEnabled: Boolean?,
    onSheetVisibilityChanged: (Boolean) -> Unit,
    onRecordEnabledChanged: (Boolean) -> Unit,
    onCheckedFilters: (HashMap<Int, Boolean>) -> Unit,
    onCancel: () -> Unit,
    onSelectChanged: (Boolean) -> Unit,
    onItemClick: (LogItem) -> Unit,
    format: DateFormat
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.about_app_column))
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A plain HashMap rather than Compose state, so writes do not cause recomposition; it
        // survives recompositions only while this screen stays composed. Keys are indices into
        // filters. Ticking the second filter stores 1 to true. Save passes this same instance
        // without clearing it, so edits carry over into later sheet sessions until Cancel clears
        // them.
        val checkedFilters = remember { HashMap<Int, Boolean>() }
        val scope = rememberCoroutineScope()
        // The sheet opens straight to full height: skipHalfExpanded leaves out the half state, and
        // confirmValueChange refuses any move to HalfExpanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true
        )
        // Rebuilt on every recomposition from the current filters. For example, a filter whose
        // type name is TRACKER with checked false gives the entry "tracker" to false.
        val filterStates = filters.associate { it.type.name.lowercase() to it.checked }

        // Opens or closes the sheet to match the requested state
        LaunchedEffect(showBottomSheet) {
            // The effect restarts only when showBottomSheet changes value. Passing the same true
            // again after the user swipes the sheet away does not reopen it.
            if (showBottomSheet != null) {
                if (showBottomSheet) {
                    // The isVisible checks skip calling show on a visible sheet, or hide on a
                    // hidden one.
                    if (!sheetState.isVisible) sheetState.show()
                } else if (sheetState.isVisible) {
                    sheetState.hide()
                }
            }
        }

        // The callbacks close over the same checkedFilters map. Cancel clears it before telling
        // the caller, and Save passes it whole to onCheckedFilters.
        ModalBottomSheetLayout(
            sheetContent = {
                BottomSheetContent(
                    scope = scope,
                    sheetState = sheetState,
                    filters = filters,
                    onSheetVisibilityChanged = onSheetVisibilityChanged,
                    checked = recordEnabled ?: false,
                    onToggle = onRecordEnabledChanged,
                    onFilterChecked = { id, checked -> checkedFilters[id] = checked },
                    onCancel = { checkedFilters.clear(); onCancel() },
                    onSelectChanged = onSelectChanged,
                    onSave = { onCheckedFilters(checkedFilters) }
                )
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        ) {
            // The empty message needs a non-null logs with zero items; a null logs falls through
            // to an empty LazyColumn instead.
            if (logs != null && logs.itemCount == 0) {
                ShowNoResultView()
            } else {
                // Display protection log entries
                LazyColumn {
                    // Reading logs.get marks that index as accessed, which lets paging load nearby
                    // pages. A placeholder returns null, and that slot renders nothing.
                    items(logs?.itemCount ?: 0) { index ->
                        val log = logs?.get(index) ?: return@items
                        // Only an explicit false hides an entry. With the map above, a log of type
                        // Tracker is hidden, and a type with no matching filter gives null and is
                        // shown. A hidden entry still uses its index and renders nothing.
                        if (filterStates[log.type.name.lowercase()] != false) {
                            ProtectionLogItem(
                                name = log.name,
                                time = log.time,
                                iconRes = log.iconRes,
                                attempts = log.attempts,
                                format = format,
                                onClick = { onItemClick(log) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Centered message shown in place of the list when the loaded log list is empty.
 */
@Composable
private fun ShowNoResultView() {
    Box(
        modifier = Modifier.fillMaxSize().padding(dimensionResource(R.dimen.about_app_horizontal)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.protection_log_view_show_no_result_view),
            modifier = Modifier.testTag("protectionlogview_noresult"),
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * One tappable log row: icon, then name and detail text, then a trailing arrow icon; the whole row
 * calls onClick.
 */
@Composable
private fun ProtectionLogItem(
    name: String,
    time: Long,
    iconRes: Int?,
    attempts: String,
    format: DateFormat,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .background(colorResource(R.color.text_on_primary)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // iconRes must be non-null here, because the !! throws for a log item without an icon.
        Image(
            painter = painterResource(iconRes!!),
            contentDescription = stringResource(R.string.all_clear_header_description),
            modifier = Modifier
                .padding(dimensionResource(R.dimen.about_app_horizontal))
                .testTag("protectionlogview_itemicon")
        )
        // The weighted column takes all width between the two icons. Long names are cut to one
        // line with an ellipsis, so the arrow keeps its place.
        Column(modifier = Modifier.weight(1f, fill = true)) {
            Text(
                text = name,
                modifier = Modifier.testTag("protectionlogview_itemname"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
            // time is epoch milliseconds, as Date(Long) expects. An attempts value of "3 attempts"
            // gives "3 attempts, " followed by the date as format renders it.
            Text(
                text = "$attempts, ${format.format(Date(time))}",
                modifier = Modifier.testTag("protectionlogview_itemattempts"),
                style = MaterialTheme.typography.body2
            )
        }

        // Fixed at 24dp and tinted with the theme's onSurface color; it reuses the same content
        // description as the leading image.
        Icon(
            painter = painterResource(R.drawable.protection_log_view_icon),
            contentDescription = stringResource(R.string.all_clear_header_description),
            modifier = Modifier
                .padding(dimensionResource(R.dimen.bypass_apps_padding_default))
                .size(24.dp)
                .testTag("protectionlogview_itemarrow"),
            tint = MaterialTheme.colors.onSurface
        )
    }
}
